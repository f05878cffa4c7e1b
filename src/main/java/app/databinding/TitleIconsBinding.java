/*
 * Binds a MeasurementEntry to an item row. setItem registers the entry, stores it and sets bit
 * 0x1, while invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock
 * and, if either bit was set, pushes the entry's values into three views. A null entry leaves the
 * image resource at 0 and makes both icons invisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import health.entry.MeasurementEntry;

/**
 * Binds a MeasurementEntry: iconRes goes to one image, and selected sets the visibility of two
 * icons.
 */
public class TitleIconsBinding extends ItemIconBinding  {

    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    public long mDirtyFlags = -1L;

    public TitleIconsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the container root at 0, three views at 1 to 3 found by their
        // layout tags, and R.id.titls at 4, which is passed as the base class's TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TitleIconsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
              , (android.widget.ImageView) bindings[1]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.TextView) bindings[4]
        );
        // iconView in slot 1 and mboundView3 in slot 3 later take the same visibility, while
        // mboundView2 in slot 2 shows the icon resource.
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.titls, 4);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MeasurementEntry Item) {
        // Slot 0 matches the case in onFieldChange, so a full property change of an observable
        // entry sets 0x1 again and leads to a rebind.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem((MeasurementEntry) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MeasurementEntry Item, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // loading values from variables
        int dayIndex = 0;
        MeasurementEntry item = this.item;
        boolean metric = false;
        int metricVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // iconRes is passed to setImageResource as a resource id; with a null item,
                // dayIndex stays 0 and 0 is what gets passed.
                dayIndex = item.iconRes;
            }
            if (item != null) {
                metric = item.selected;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= metric ? 0x8L : 0x4L;
            }

                // INVISIBLE rather than GONE keeps the space of the hidden icons. A selected value
                // of true gives VISIBLE to both icons, and false gives INVISIBLE to both.
                metricVisibility = (metric) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // All three setters run together whenever bit 0x1 or 0x2 is set, so an invalidation
        // reapplies the image and the visibility even when the entry is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(metricVisibility);
            this.mboundView2.setImageResource(dayIndex);
            this.mboundView3.setVisibility(metricVisibility);
        }
    }

}
