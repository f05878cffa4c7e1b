/*
 * Shows a FormatOption's selectValue in a single TextView with androidx data binding. Construction
 * maps four views, registers the binding on the root view and calls invalidateAll. Item changes
 * set bit 0x1 and invalidateAll sets bit 0x2. executeBindings swaps the flags out under the object
 * lock and rewrites the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import optionmodel.FormatOption;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExpandableItemBindingImpl extends ExpandableItemBinding {

    /**
     * imgArrow and imgDown are found by id into slots 2 and 3; slots 0 and 1 hold the root layout
     * and the text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgArrow, 2);
        sViewsWithIds.put(R.id.imgDown, 3);
    }

    // views
    public final TextView mboundView1;

    public ExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout, the text view, then the two images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        // mboundView1 is the only view this binding writes to.
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        FormatOption item = mItem;

        // 0x3 covers bit 0x1 (item changed) and bit 0x2 (set by invalidateAll()). Either bit rewrites the
        // subtitle.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, an item whose selectValue is "Daily" shows Daily, while a null item
            // leaves the text null and clears the view.
            if (item != null) {
                // read item.subtitle
                itemSubtitle = item.selectValue;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemSubtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only observed field; other slots return false.
                return onChangeItem((FormatOption) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(FormatOption Item, int fieldId) {
        // Only field id 0 sets the dirty bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(FormatOption Item) {
        // Makes the new item observed slot 0 in place of the previous one, so its changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        // Bit 0x1 makes the next executeBindings() rewrite the subtitle from the new item.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, such as 0x2 just after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
