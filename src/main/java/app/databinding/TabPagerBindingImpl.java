/*
 * Styles a two-tab header from ChartModel.selectedTab. setTabItem and whole-object notifications
 * set bit 0x1, and invalidateAll sets 0x2. executeBindings recomputes both tabs' text colours and
 * backgrounds whenever either bit is set. The view pager is located by id and is not written here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.utils.NonSwipeableViewPager;

import models.ChartModel;
import androidx.appcompat.content.res.AppCompatResources;

public class TabPagerBindingImpl extends TabPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the pager (slot 3) is found by id; the container and both tabs come from binding
        // tags in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    /**
     * Holds all bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // firstTab takes slot 2 and secondTab takes slot 1; keep this pairing in step with the
        // layout's binding tags.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (NonSwipeableViewPager) bindings[3]
        );
        this.tabContainer.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        setRootTag(root);
        // The full invalidation makes the first pass style both tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTabItem((ChartModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabItem(ChartModel TabItem, int fieldId) {
        // Only field id 0, a whole-object change, marks the model dirty; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing the bits under the lock keeps any change made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses a single model reference.
        ChartModel TabItem = this.tabItem;

        int firstTabTextColor = 0;
        Drawable secondTabBackground = null;
        Drawable firstTabBackground = null;
        boolean tabItemSelectedTab = false;
        int secondTabTextColor = 0;


        if ((dirtyFlags & 0x3L) != 0) {


            // Any non-zero selectedTab, such as 1 or 2, counts as selected; 0 or a null TabItem
            // gives the other styling.
            if (TabItem != null) {
                // read TabItem.selectedTab != 0
                tabItemSelectedTab = TabItem.selectedTab != 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tabItemSelectedTab) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tabItemSelectedTab) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read TabItem.selectedTab ? @color/actionbar : @color/white
            secondTabTextColor = ((tabItemSelectedTab) ? (getColorFromResource(secondTab, R.color.actionbar)) : (getColorFromResource(secondTab, R.color.white)));

            // read TabItem.selectedTab ? @drawable/tab_selector_un_selected : @drawable/tab_selector_selected_right
            firstTabBackground = ((tabItemSelectedTab) ? (AppCompatResources.getDrawable(firstTab.getContext(), R.drawable.tab_selector_un_selected)) : (AppCompatResources.getDrawable(firstTab.getContext(), R.drawable.tab_selector_selected_right)));

            // read TabItem.selectedTab ? @drawable/tab_selector_selected_left : @drawable/tab_selector_un_selected
            secondTabBackground = ((tabItemSelectedTab) ? (AppCompatResources.getDrawable(secondTab.getContext(), R.drawable.tab_selector_selected_left)) : (AppCompatResources.getDrawable(secondTab.getContext(), R.drawable.tab_selector_un_selected)));

            // read TabItem.selectedTab ? @color/white : @color/actionbar
            firstTabTextColor = ((tabItemSelectedTab) ? (getColorFromResource(firstTab, R.color.white)) : (getColorFromResource(firstTab, R.color.actionbar)));
        }
        // Example: selectedTab 1 gives firstTab white text on tab_selector_un_selected and
        // secondTab actionbar text on tab_selector_selected_left. selectedTab 0 gives firstTab
        // actionbar text on tab_selector_selected_right and secondTab white text on
        // tab_selector_un_selected.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstTab.setTextColor(firstTabTextColor);
            this.firstTab.setBackground(firstTabBackground);
            this.secondTab.setTextColor(secondTabTextColor);
            this.secondTab.setBackground(secondTabBackground);
        }
    }

    @Override
    public void setTabItem(ChartModel TabItem) {
        // Registers the model as local field 0 so its notifications reach onChangeTabItem; passing
        // null unregisters the previous model.
        updateRegistration(0, TabItem);
        this.tabItem = TabItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
