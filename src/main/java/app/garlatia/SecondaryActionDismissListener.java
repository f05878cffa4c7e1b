/*
 * On click, calls onConfirm, not onCancel, then closes the dialog. Exceptions from dismiss are
 * printed and dropped, while one from onConfirm leaves the dialog open.
 */
package app.garlatia;

import android.app.Dialog;
import android.view.View;

public final class SecondaryActionDismissListener implements View.OnClickListener {
  public final DialogCallbacks callbacks;
  public final Dialog dialog;

  public SecondaryActionDismissListener(DialogCallbacks callbacks, Dialog dialog) {
    this.callbacks = callbacks;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    callbacks.onConfirm();
    try {
      dialog.dismiss();
    } catch (Exception x) {
      x.printStackTrace();
    }
  }
}
