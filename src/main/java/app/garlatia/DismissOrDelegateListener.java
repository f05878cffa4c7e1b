/*
 * One click handler with two modes fixed by the constructor: mode 0 closes the given dialog,
 * printing any exception, and mode 1 passes the click and its view to the TodayFragment's onClick.
 */
package app.garlatia;

import android.app.Dialog;
import android.view.View;

import calendar.TodayFragment;

public final class DismissOrDelegateListener implements View.OnClickListener {
  /**
   * Only 0 or 1, set once; it tells onClick how to cast target.
   */
  public final int kind;
  public final Object target;

  public DismissOrDelegateListener(Dialog dialog) {
    kind = 0;
    target = dialog;
  }

  public DismissOrDelegateListener(TodayFragment fragment) {
    kind = 1;
    target = fragment;
  }

  @Override public void onClick(View view) {
    switch (kind) {
      case 0:
        final Dialog dialog = (Dialog) target;
        try {
          dialog.dismiss();
        } catch (Exception x) {
          x.printStackTrace();
        }
        break;
      case 1:
        final TodayFragment fragment = (TodayFragment) target;
        fragment.onClick(view);
        break;
    }
  }
}
