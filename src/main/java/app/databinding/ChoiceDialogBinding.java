/*
 * Maps a dialog layout's views by id into an eight-slot array, passes them to RadioDialogBinding
 * and binds no data. The constructor tags the root with this binding and calls invalidateAll,
 * which sets the dirty flag; executeBindings only clears it, so hasPendingBindings reports true
 * until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalnolor.ovulationtracker.periodcalendar.R;

public class ChoiceDialogBinding extends RadioDialogBinding {
  /**
   * Maps layout ids to array slots for mapBindings; slot 0 is left for the root LinearLayout, so
   * the seven ids fill slots 1 to 7.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.txtTitle, 1);
    VIEW_IDS.put(R.id.txtDec, 2);
    VIEW_IDS.put(R.id.radioGroup, 3);
    VIEW_IDS.put(R.id.radioLocal, 4);
    VIEW_IDS.put(R.id.radioDrive, 5);
    VIEW_IDS.put(R.id.btnCancel, 6);
    VIEW_IDS.put(R.id.btnOk, 7);
  }


  /**
   * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
   * narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  public ChoiceDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private ChoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[6],
        (TextView) bindings[7],
        (RadioButton) bindings[5],
        (RadioGroup) bindings[3],
        (RadioButton) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  /**
   * Invalidates all binding expressions.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * @return whether any binding is still pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object model, int fieldId) {
    return false;
  }
}
