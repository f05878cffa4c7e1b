package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog bindings that expose a message and three button text views, all fixed at
 * construction.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {

  public final TextView btnCancel;

  public final TextView btnDelete;

  public final TextView btnMerge;

  public final TextView txtDec;

  public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount,
      TextView btnCancel, TextView btnDelete, TextView btnMerge, LinearLayout linButton,
      TextView txtDec, TextView txtTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnMerge = btnMerge;
    this.txtDec = txtDec;
  }
}
