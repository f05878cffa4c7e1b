/*
 * Maps an icon-and-title row layout into IconTitleBinding's fields without binding any data, so
 * executeBindings only clears dirtyFlags. The pending flag still follows the usual cycle:
 * invalidateAll sets it and the next executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconTitleItemBinding extends IconTitleBinding {

    public long dirtyFlags = -1;
    /**
     * The icon and the title are both found by id; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.imgIcon, 1);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.textTitle, 2);
    }

    public IconTitleItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private IconTitleItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 means no observed objects, since this binding watches no data.
        super(component, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        view.setTag(com.dalnolor.ovulationtracker.periodcalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every change event is refused.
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
            // Sets the single pending bit so hasPendingBindings reports true until the next
            // executeBindings.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
