/*
 * Maps a layout of title rows into SixTitleBinding's six view fields and binds no data, so
 * executeBindings only clears the pending flag that invalidateAll sets. Callers get typed view
 * references from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleRowsBinding extends SixTitleBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // All six child views are found by id at slots 1 to 6; slot 0 is the root LinearLayout.
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.title, 1);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.title1, 2);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.title1Des, 3);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.title2, 4);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.title2Des, 5);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.title3View, 6);
    }

    public TitleRowsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private TitleRowsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order follows the base constructor: title, title1, title1Des, title2,
        // title2Des, then the title3View layout.
        super(component, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6]);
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
        // Nothing is observed, so every change event is refused.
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
            // Marks the binding pending until the next executeBindings clears it.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
