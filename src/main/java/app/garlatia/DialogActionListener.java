/*
 * One click handler with two modes fixed by the constructor. Mode 0 calls onCancel and closes a
 * plain dialog. Mode 1 clears the note of the day record's second entry, refreshes the note
 * screen's list and closes its bottom sheet.
 */
package app.garlatia;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;

import health.entry.CycleCategory;

import java.util.Objects;

public final class DialogActionListener implements View.OnClickListener {
  public final Object dialog;
  public final Object target;
  /**
   * Only 0 or 1, set once per constructor; it tells onClick how to cast target and dialog.
   */
  public final int kind;

  public DialogActionListener(DialogCallbacks callbacks, Dialog dialog) {
    kind = 0;
    target = callbacks;
    this.dialog = dialog;
  }

  public DialogActionListener(AddEditNoteActivity activity, BottomSheetDialog sheet) {
    kind = 1;
    target = activity;
    this.dialog = sheet;
  }

  @Override public void onClick(View view) {
    switch (kind) {
      case 0:
        final DialogCallbacks callbacks = (DialogCallbacks) target;
        final Dialog dialog = (Dialog) this.dialog;

        // The callback runs before dismiss, so it still happens if dismiss throws.
        callbacks.onCancel();
        try {
          dialog.dismiss();
        } catch (Exception x) {
          x.printStackTrace();
        }
        break;
      case 1:
        final AddEditNoteActivity activity = (AddEditNoteActivity) target;
        BottomSheetDialog mBottomSheetDialog = (BottomSheetDialog) this.dialog;
        // Assumes entry index 1 is a CycleCategory; otherwise a ClassCastException or index error
        // is thrown and the sheet stays open.
        CycleCategory category = (CycleCategory) activity.dayRecord.getEntries().get(1);
        category.note = "";
        category.notifyChange();
        // Throws NullPointerException if the recycler has no adapter, before the sheet is
        // dismissed.
        Objects.requireNonNull(activity.binding.recyclerView.getAdapter()).notifyDataSetChanged();
        try {
          mBottomSheetDialog.dismiss();
        } catch (Exception x) {
          x.printStackTrace();
        }
        break;
    }
  }
}
