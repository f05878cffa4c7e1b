/*
 * Maps a row of three info icons into ThreeIconBinding's fields without binding any data.
 * executeBindings only clears the pending flag that invalidateAll sets. Nothing here sets the
 * images, so what they show comes from the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoIconsBinding extends ThreeIconBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        // The three icons are found by id at slots 1 to 3; slot 0 is the root LinearLayout.
        viewIds = new SparseIntArray();
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.infoO, 1);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.infoPO, 2);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.infoFertile, 3);
    }

    public InfoIconsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private InfoIconsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order follows the base constructor: slot 3 goes to fertileIcon, slot 1 to
        // ovulationIcon and slot 2 to preOvulationIcon.
        super(component, view, 0, (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // No objects are observed, so change events are always refused.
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
            // One bit is enough, since executeBindings checks none.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
