/*
 * On click, calls onCancel and then closes the dialog. Exceptions from dismiss are printed and
 * dropped, while one from onCancel leaves the dialog open.
 */
package app.garlatia;

import android.app.Dialog;
import android.view.View;

public final class TertiaryActionDismissListener implements View.OnClickListener {
  public final DialogCallbacks callbacks;
  public final Dialog dialog;

  public TertiaryActionDismissListener(DialogCallbacks callbacks, Dialog dialog) {
    this.callbacks = callbacks;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    callbacks.onCancel();
    try {
      dialog.dismiss();
    } catch (Exception x) {
      x.printStackTrace();
    }
  }
}
