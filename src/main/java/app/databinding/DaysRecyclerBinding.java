/*
 * Binds a ChartModel's average cycle and period lengths into two text views placed beside a
 * recycler. setItem stores the item, registers it for change callbacks and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import models.ChartModel;

public class DaysRecyclerBinding extends RecyclerBinding3  {

    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    public long mDirtyFlags = -1L;

    public DaysRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root container at 0, the two bound texts at 1 and 2 found by
        // their layout tags, and the recycler at 3 found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private DaysRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
              , (android.widget.LinearLayout) bindings[0]
              , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.recycler, 3);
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
    public void setItem(@Nullable ChartModel Item) {
        // Registering at local field 0 routes later changes of an observable item through
        // onFieldChange; registering a new item replaces the previous one in that slot.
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
            return onChangeItem((ChartModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ChartModel Item, int fieldId) {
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
        java.lang.String days = null;
        java.lang.String periodDays = null;
        // Reads the field once into a local, so both texts come from the same item even if setItem
        // runs again during this pass.
        ChartModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // String concatenation formats the numbers, so an avgCycleLength of 28 gives "28
                // Days". With a null item both strings stay null, and the texts are set to null.
                days = item.avgCycleLength + " Days";
                periodDays = item.avgPeriodLength + " Days";
            }
        }

        // The mask tests bits 0x1 and 0x2, so either a setItem or an invalidateAll rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, days);
            TextViewBindingAdapter.setText(this.mboundView2, periodDays);
        }
    }

}
