/*
 * On click, calls onConfirm and then closes the dialog. An exception from dismiss is printed and
 * dropped, while one from onConfirm propagates and leaves the dialog open.
 */
package app.garlatia;

import android.app.Dialog;
import android.view.View;

public final class PrimaryActionDismissListener implements View.OnClickListener {
  public final DialogCallbacks callbacks;
  public final Dialog dialog;

  public PrimaryActionDismissListener(DialogCallbacks callbacks, Dialog dialog) {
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
