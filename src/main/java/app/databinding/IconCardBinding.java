/*
 * Binds a card row to a DateStyle. setItem observes the style, and executeBindings passes the
 * style's textColor value to the icon's setImageResource and its pattern to the title text. In
 * dirtyFlags, bit 1 marks an item change and bit 2 a full refresh. Both bits are read and cleared
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.calendar.style.DateStyle;

public class IconCardBinding extends IconListBinding {

    public long dirtyFlags = -1;
    public final TextView titleView;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the inner linMain layout is found by id; the card root, icon and title come from
        // binding tags.
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.linMain, 3);
    }

    public IconCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private IconCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the icon and 3 the inner layout; the CardView root at slot 0 only has its tag
        // cleared.
        super(component, view, 1, (ImageView) bindings[1], (LinearLayout) bindings[3]);
        this.iconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        view.setTag(com.dalnolor.ovulationtracker.periodcalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(DateStyle dateStyle) {
        // Registers the style at slot 0 so its whole-object change events set bit 1.
        updateRegistration(0, dateStyle);
        this.item = dateStyle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // iconRes stays 0 and pattern stays null when there is no item, so a null style still
        // updates both views.
        int iconRes = 0;
        String pattern = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateStyle dateStyle = this.item;
        // For example, after invalidateAll dirtyFlags is 2, and 2 & 3 is nonzero, so both values
        // are read whenever an item is set.
        if ((dirtyFlags & 3) != 0 && dateStyle != null) {
            iconRes = dateStyle.textColor;
            pattern = dateStyle.pattern;
        }
        if ((dirtyFlags & 3) != 0) {
            this.iconView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.titleView, pattern);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((DateStyle) object, fieldId);
    }

    private boolean onChangeItem(DateStyle dateStyle, int fieldId) {
        // Only field id 0, the whole-object change, causes a rebind.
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
            // Replaces any pending bits with bit 2, which alone passes the mask 3 check.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }
}
