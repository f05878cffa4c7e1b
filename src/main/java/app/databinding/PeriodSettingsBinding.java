/*
 * Concrete binding for the period settings screen. It maps fourteen view slots by id, passes them
 * to BaseSettingsBinding, and binds no data, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;

public class PeriodSettingsBinding extends BaseSettingsBinding  {

    public long mDirtyFlags = -1L;

    public PeriodSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen ids are listed in viewIds at slots 1 through 13; slot 0 is the tagged root,
        // which is cast to LinearLayout and becomes rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private PeriodSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each base field takes the slot at its argument position; the root in slot 0 becomes
        // rootLayout. Changing viewIds or this order changes which view a field refers to, with
        // no compile error between same-typed views.
        super(bindingComponent, root, 0
              , (android.widget.Button) bindings[13]
, (android.widget.Button) bindings[10]
, (android.widget.Button) bindings[11]
, (android.widget.LinearLayout) bindings[12]
, (android.widget.LinearLayout) bindings[7]
, (android.widget.LinearLayout) bindings[3]
, (android.widget.LinearLayout) bindings[4]
, (android.widget.LinearLayout) bindings[0]
, (android.widget.LinearLayout) bindings[6]
, (android.widget.LinearLayout) bindings[9]
, (android.widget.Spinner) bindings[2]
, (android.widget.Spinner) bindings[8]
, (android.widget.Spinner) bindings[1]
, (android.widget.TextView) bindings[5]
        );
        // Only the root's tag is cleared here, because it is the one view mapped by tag rather
        // than by id.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Slot numbers only need to match the bindings indexes in the constructor: for example,
     * btnCancel at 10 becomes cancelButton, and linBack at 12 becomes the backLayout argument,
     * which the base class does not keep.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.spinnerPeriodLength, 1);
        viewIds.put(R.id.spinnerCycleLength, 2);
        viewIds.put(R.id.linFirstTime, 3);
        viewIds.put(R.id.linLastPeriodDate, 4);
        viewIds.put(R.id.textLastPeriodDate, 5);
        viewIds.put(R.id.linNext, 6);
        viewIds.put(R.id.linEveryTime, 7);
        viewIds.put(R.id.spinnerLutealPhase, 8);
        viewIds.put(R.id.linSubmit, 9);
        viewIds.put(R.id.btnCancel, 10);
        viewIds.put(R.id.btnSave, 11);
        viewIds.put(R.id.linBack, 12);
        viewIds.put(R.id.btnBack, 13);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag because there is no model; it marks the binding as
                // pending until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since localFieldCount is 0, so no change can arrive here.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
