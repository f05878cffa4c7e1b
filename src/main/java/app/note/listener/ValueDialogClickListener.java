/*
 * Applies a click in the bottom-sheet dialog for a temperature or weight entry of the day record.
 * In clearing mode the entry goes back to its placeholder label, is unselected and gets an empty
 * note. In other modes the typed text is parsed and converted to kilograms or Celsius according to
 * the user's settings. It is then stored with a unit note and marked selected. Each successful
 * path refreshes the whole list and closes the dialog. A value that fails to parse, or is not
 * above Constants.ZERO, only shows a toast.
 */
package app.note.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;

import constants.Constants;
import app.garlatia.PeriodUtils;
import app.pref.UserPrefs;
import app.state.EntryState;
import health.entry.MeasurementEntry;

import java.util.List;
import java.util.Objects;

public final class ValueDialogClickListener implements View.OnClickListener {
    /**
     * 0 clears the entry; any other value saves the typed number.
     */
    public final int mode;
    public final AddEditNoteActivity activity;
    public final EntryState valueItem;
    /**
     * sectionIndex picks the category in dayRecord and optionIndex picks the entry within it; both
     * must be in range, or List.get throws.
     */
    public final int sectionIndex;
    public final int optionIndex;
    public final BottomSheetDialog dialog;


    public ValueDialogClickListener(AddEditNoteActivity activity, EntryState valueItem, int sectionIndex, int optionIndex, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.valueItem = valueItem;
        this.sectionIndex = sectionIndex;
        this.optionIndex = optionIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Starts as the weight wording and is switched to the temperature wording or a unit mark
        // as each branch needs, serving as the placeholder, the toast text or the note.
        String label = "Weight";
        switch (mode) {
            // Mode 0 resets the entry to its placeholder label, any other mode stores the entered value
            case 0:
                Objects.requireNonNull(activity);
                // Clearing sets selected to false, so NoteDataCollector.work skips this entry and
                // never parses the label text in amount as a number.
                if (valueItem.isWeight) {
                    activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).amount = label;
                } else {
                    label = "Temperature";
                    activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).amount = label;
                }
                activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).note = "";
                activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).selected = false;
                activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).notifyChange();
                RecyclerView.Adapter<?> adapter = activity.binding.recyclerView.getAdapter();
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                Objects.requireNonNull(activity);
                double value;
                try {
                    value = Double.parseDouble(valueItem.text);
                } catch (NumberFormatException e3) {
                    e3.printStackTrace();
                    // A parse failure becomes 0.0, which fails the check below; for example, the
                    // text abc on a weight entry shows the toast Enter valid Weight.
                    value = 0.0d;
                }
                if (value > Constants.ZERO) {
                    activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).amount = PeriodUtils.formatDecimal(value);
                    // For a weight entered with pounds selected, 150 is stored as 150 / 2.2046,
                    // about 68.04, written with String.valueOf's full digits; with kilograms
                    // selected the value is kept.
                    if (valueItem.isWeight) {
                        // Pounds are converted to kilograms
                        activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).amount = String.valueOf(!UserPrefs.isKgMeasurement(activity.context) ? value / 2.2046d : value);
                        // note records the unit set in preferences at save time.
                        activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).note = UserPrefs.isKgMeasurement(activity.context) ? "kg" : "lb";
                    } else {
                        // Fahrenheit is converted to Celsius
                        activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).amount = String.valueOf(!UserPrefs.isCelsius(activity.context) ? (value - 32.0d) / 1.8d : value);
                        // With Fahrenheit set, the amount just stored is (value − 32) / 1.8, so
                        // 98.6 becomes about 37.
                        List<MeasurementEntry> measurementEntries = activity.dayRecord.getEntries().get(sectionIndex).getEntries();
                        if (UserPrefs.isCelsius(activity.context)) {
                            label = "°c";
                        } else {
                            label = "°f";
                        }
                        measurementEntries.get(optionIndex).note = label;
                    }
                    activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).selected = true;
                    activity.dayRecord.getEntries().get(sectionIndex).getEntries().get(optionIndex).notifyChange();
                    // selected was set to true above, which marks the entry as entered so
                    // NoteDataCollector.work reads its amount.
                    RecyclerView.Adapter<?> adapter2 = activity.binding.recyclerView.getAdapter();
                    Objects.requireNonNull(adapter2);
                    adapter2.notifyDataSetChanged();
                    try {
                        dialog.dismiss();
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                } else {
                    // The toast names the entry type, Weight or Temperature, and the dialog stays
                    // open for another try.
                    if (!valueItem.isWeight) {
                        label = "Temperature";
                    }
                    PeriodUtils.showToast(activity.context, "Enter valid " + label);
                    return;
                }
        }
    }
}
