/*
 * Finds the tapped category in the activity's dayRecord by its section index, and the tapped entry
 * within it by its option index. For a measure, it prepares an EntryState holding the stored value
 * converted to the user's unit and leaves the sheet to the activity's showEditDialog. For a note,
 * it builds the sheet itself around the category's saved text.
 */
package callbacks;

import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.EditDialogBinding;
import app.garlatia.DialogActionListener;
import app.garlatia.OnPairChangedListener;
import app.garlatia.PeriodUtils;
import app.note.listener.DiaryNoteClickListener;
import app.pref.UserPrefs;
import app.state.EntryState;
import health.entry.CycleCategory;
import health.entry.MeasurementEntry;

/**
 * Opens the sheet a tap on the note screen asks for: the weight or temperature sheet for an option
 * of section 1, the diary note sheet for section 2. Other sections need nothing from here.
 */
public class NoteActionListener implements OnPairChangedListener {

    public final AddEditNoteActivity activity;

    public NoteActionListener(AddEditNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValuesChanged(int section, int option) {
        CycleCategory category = activity.dayRecord.getEntries().get(section);
        if (category.categoryId == 1) {
            MeasurementEntry entry = category.getEntries().get(option);
            EntryState state = new EntryState();
            // Entry type 1 is weight; any other type is treated as a temperature.
            state.isWeight = entry.type == 1;
            state.text = "";
            // An unlogged entry opens with empty text; a logged one shows its value.
            if (entry.selected) {
                // Stored in kg or °C; typed in the user's unit.
                double value = Double.parseDouble(entry.amount);
                if (state.isWeight && !UserPrefs.isKgMeasurement(activity)) {
                    value = PeriodUtils.kgToLb(value);
                } else if (!state.isWeight && !UserPrefs.isCelsius(activity)) {
                    value = PeriodUtils.celsiusToFahrenheit(value);
                }
                state.text = PeriodUtils.formatDecimal(value);
            }
            // Section and option are passed on with the state, naming the entry being edited.
            activity.showEditDialog(state, section, option);
        } else if (category.categoryId == 2) {
            showNoteDialog(category);
        }
    }

    /** The long text sheet: save keeps the typed note, cancel empties it. */
    public void showNoteDialog(CycleCategory category) {
        EditDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.bottomsheet_dialog_edittext_long, null, false);
        // A fresh EntryState starts from the category's saved note, and the same object goes to
        // both the layout and the save listener.
        EntryState note = new EntryState();
        note.text = category.note;
        dialogBinding.setData(note);
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppThemeDialogActionBar);
        // ADJUST_RESIZE shrinks the sheet's window when the keyboard opens, keeping the buttons in
        // view.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.cancelButton.setOnClickListener(new DialogActionListener(activity, dialog));
        dialogBinding.saveButton.setOnClickListener(new DiaryNoteClickListener(activity, note, dialog));
        dialog.show();
    }
}
