package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog bindings that expose a title, a message and two button text views, all fixed at
 * construction.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView messageView;

  public final TextView positiveView;

  public final TextView negativeView;

  public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount,
      TextView txtTitle, TextView txtDec, TextView btnCancel, LinearLayout linButton,
      TextView btnOk, TextView btnDel) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = txtTitle;
    this.messageView = txtDec;
    this.positiveView = btnCancel;
    this.negativeView = btnOk;
  }
}
