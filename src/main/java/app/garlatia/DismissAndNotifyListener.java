/*
 * Closes the dialog on click, then requires the holder to be non-null, so a null holder throws
 * NullPointerException only after the dialog is gone.
 */
package app.garlatia;

import android.app.Dialog;
import android.view.View;

import java.util.Objects;

public final class DismissAndNotifyListener implements View.OnClickListener {
  public final Dialog dialog;
  public final ActivityHolder listener;

  public DismissAndNotifyListener(Dialog dialog, ActivityHolder callbacks) {
    this.dialog = dialog;
    this.listener = callbacks;
  }

  @Override public void onClick(View v) {
    dialog.dismiss();
    Objects.requireNonNull(listener);
  }
}
