/*
 * Binds a detail row to a FormatOption. setItem stores and observes the option, and
 * executeBindings writes its selectLabel into titleView and its selectValue into subtitleView. The
 * arrow image and bottom view are mapped by id, the two text views by binding tags. In dirtyFlags,
 * bit 1 marks an item change and bit 2 a full refresh, and the flags are only touched under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import optionmodel.FormatOption;

public class ItemDetailBinding extends ItemFrameBinding {

    /**
     * -1 sets every bit, so the first pass always writes the texts.
     */
    public long dirtyFlags = -1;
    public final TextView subtitleView;
    public final TextView titleView;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.imgArrow, 3);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.viewBottom, 4);
    }

    public ItemDetailBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ItemDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is the arrow image, 0 the container and 4 the bottom view; the text views at
        // slots 1 and 2 are kept in this class.
        super(component, view, 1, (ImageView) bindings[3], (LinearLayout) bindings[0], (View) bindings[4]);
        this.container.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        view.setTag(com.dalnolor.ovulationtracker.periodcalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(FormatOption formatOption) {
        // Moves observation to the new option at slot 0, dropping any earlier one.
        updateRegistration(0, formatOption);
        this.item = formatOption;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String selectValue;
        // Taking and clearing the flags together means bits set during the pass are kept for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormatOption formatOption = this.item;
        String selectLabel = null;
        // Both strings stay null unless bit 1 or 2 is set and an item exists. For example,
        // setItem(null) sets bit 1, so both text views are cleared.
        if ((dirtyFlags & 3) == 0 || formatOption == null) {
            selectValue = null;
        } else {
            selectValue = formatOption.selectValue;
            selectLabel = formatOption.selectLabel;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, selectValue);
            TextViewBindingAdapter.setText(this.titleView, selectLabel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Events from any slot but 0 are ignored, since nothing else is registered.
        return onChangeItem((FormatOption) object, fieldId);
    }

    private boolean onChangeItem(FormatOption formatOption, int fieldId) {
        // Only the whole-object change, field id 0, is handled; specific property ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with bit 2, which on its own passes the mask 3 check.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
}
