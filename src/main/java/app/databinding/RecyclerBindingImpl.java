/*
 * Formats a DateItem's dateMillis into one TextView using the user's date format setting,
 * alongside a RecyclerView that it only exposes. Item changes set dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings snapshots and clears the flags under the object lock, then recomputes
 * and sets the text whenever either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.MyApp;

import app.garlatia.PeriodUtils;
import app.pref.UserPrefs;

import app.model.DateItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerBindingImpl extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // linMain, linHeader and recycler are found by id into slots 2 to 4; slot 1 is the date
        // TextView and slot 0 the root.
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.linHeader, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    // views
    public final TextView mboundView1;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the DateItem observed in slot 0. Slot 3 goes to linHeader and
        // slot 2 to linMain, matching the superclass parameter order.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock lets changes made during this pass set bits for the next one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        DateItem item = mItem;

        // 0x3 is the item bit 0x1 plus bit 0x2 set by invalidateAll(); either rewrites the date text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemDate null, so the TextView is cleared.
            if (item != null) {
                long dateMillis = item.dateMillis;
                // Zero or negative millis gives an empty string, so 0 shows nothing. A positive
                // value is formatted with the pattern read from UserPrefs through the app instance
                // on each pass, so a changed setting takes effect at the next rebind.
                itemDate = dateMillis > 0 ? PeriodUtils.formatDate(dateMillis, UserPrefs.getDateFormat(MyApp.getInstance())) : "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemDate);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((DateItem) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(DateItem Item, int fieldId) {
        // Only field id 0 marks the date dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(DateItem Item) {
        // Makes the new item observed slot 0 in place of the previous one, so its changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        // Bit 0x1 makes the next executeBindings() reformat the date from the new item.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, such as 0x2 right after construction.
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
