/*
 * Implements ItemTitleBinding with one observed local field, the MeasurementEntry. setItem, or a
 * whole-object change on the entry, sets bit 0x1 in mDirtyFlags, and invalidateAll sets 0x2.
 * executeBindings writes the image whenever either bit is set; it does not write the title text
 * view.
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

import health.entry.MeasurementEntry;

/**
 * Sets the row image from MeasurementEntry.iconRes, which is passed straight to setImageResource.
 */
public class ItemTitleBindingImpl extends ItemTitleBinding {

    /**
     * Maps R.id.titles to slot 2; slot 0 (the container) and slot 1 (the image) are found through
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView mboundView1;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titles, 2);
    }

    public ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses a 3-slot bindings array with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );

        this.container.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
                return onChangeItem((MeasurementEntry) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MeasurementEntry Item, int fieldId) {
        // Only field id 0, a whole-object change, schedules a rebind; single-property
        // notifications are ignored.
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
        // Snapshotting and clearing the bits under the lock keeps any change made during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeasurementEntry Item = this.item;
        int itemDayIndex = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemDayIndex at 0, so the image is set to resource 0.
            if (Item != null) {
                // read Item.iconRes
                itemDayIndex = Item.iconRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageResource takes this value as a resource id, so iconRes must hold a drawable
            // id here.
            this.mboundView1.setImageResource(itemDayIndex);
        }
    }

    @Override
    public void setItem(MeasurementEntry Item) {
        // Registers the entry as local field 0 so its notifications reach onChangeItem; passing
        // null unregisters the previous entry.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
