/*
 * Binds a list row to a FormatOption: setItem stores and observes the option, and executeBindings
 * later copies its selectLabel and selectValue into two TextViews. The views come from
 * mapBindings, which finds imgArrow and viewBottom by id and the root and both text views by
 * layout binding tags. In dirtyFlags, bit 1 means the item changed and bit 2 means a full refresh
 * was asked for. Every read or write of dirtyFlags happens while holding this object's lock.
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

public class ArrowItemBinding2 extends ListItemBinding {

    /**
     * Starts as -1 so every bit is set and the first pass writes the texts whatever else happens.
     */
    public long dirtyFlags = -1;
    public final TextView titleView;
    /**
     * Maps view ids to slots in the array built by mapBindings; slots 1 and 2 are absent because
     * those views are found through binding tags instead.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.imgArrow, 3);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.viewBottom, 4);
    }

    public ArrowItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ArrowItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root layout, 2 a TextView, 3 the arrow image and 4 the bottom view; the 1
        // reserves one observed-object slot for the item.
        super(component, view, 1, (ImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[2], (View) bindings[4]);
        // Clears the binding tags that mapBindings used, now that this binding holds the views.
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        view.setTag(com.dalnolor.ovulationtracker.periodcalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(FormatOption formatOption) {
        // Watches the new option at local slot 0 so its change events reach onFieldChange; a later
        // call moves the watch to the new option.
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
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormatOption formatOption = this.item;
        String selectLabel = null;
        // Values are read only when bit 1 or 2 is set. With a null item both strings stay null and
        // the row is cleared; for example, dirtyFlags 2 with no item empties both TextViews.
        if ((dirtyFlags & 3) == 0 || formatOption == null) {
            selectValue = null;
        } else {
            selectValue = formatOption.selectValue;
            selectLabel = formatOption.selectLabel;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, selectValue);
            TextViewBindingAdapter.setText(this.titleView, selectLabel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0 is registered, so events for any other slot are refused.
        return onChangeItem((FormatOption) object, fieldId);
    }

    private boolean onChangeItem(FormatOption formatOption, int fieldId) {
        // Field id 0 is data binding's whole-object change; specific FormatOption property ids
        // cause no rebind here.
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
            // Assigns rather than ORs, because bit 2 alone passes the mask 3 check and refreshes
            // everything.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
}
