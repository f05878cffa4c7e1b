/*
 * Saves the text typed into a bottom-sheet dialog as the day's diary note when its button is
 * clicked, then refreshes the list and closes the dialog; if the text is blank it shows a toast
 * and leaves the dialog open.
 */
package app.note.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;

import app.garlatia.PeriodUtils;
import app.state.EntryState;
import health.entry.CycleCategory;

import java.util.Objects;

public final class DiaryNoteClickListener implements View.OnClickListener {

    public final AddEditNoteActivity activity;
    public final EntryState noteItem;
    public final BottomSheetDialog dialog;


    public DiaryNoteClickListener(AddEditNoteActivity activity, EntryState noteItem, BottomSheetDialog dialog) {
        this.activity = activity;
        this.noteItem = noteItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        // Trimming first makes text of only spaces count as empty, and a stored note never keeps
        // whitespace at its ends.
        String noteText = noteItem.text.trim();
        int length = noteText.length();
        CycleCategory dayNote;
        if (length > 0) {
            // The diary note lives in the second category
            dayNote = activity.dayRecord.getEntries().get(1);
            dayNote.note = noteText;
            dayNote.notifyChange();
            RecyclerView.Adapter<?> adapter = activity.binding.recyclerView.getAdapter();
            Objects.requireNonNull(adapter);
            adapter.notifyDataSetChanged();
            // A failed dismiss is only printed, because the note has already been saved by this
            // point.
            try {
                dialog.dismiss();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            PeriodUtils.showToast(activity.context, "Enter diary note");
        }

    }


}
