package app.note.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;

import constants.Constants;
import app.garlatia.PeriodUtils;
import app.pref.UserPrefs;
import app.state.EntryState;
import health.entry.CycleCategory;
import health.entry.MeasurementEntry;

import java.util.List;
import java.util.Objects;

/**
 * Click handler for the weight or temperature bottom sheet. Mode 0 clears the chosen entry, and
 * any other mode validates and stores the typed value. sectionIndex selects the category in the
 * activity's dayRecord and optionIndex selects the entry inside it. Both must be in range, or
 * get() throws.
 */
public final class ValueDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AddEditNoteActivity activity;
    public final EntryState valueItem;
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
        // This is the default wording for the cleared label and the error toast. It becomes
        // "Temperature" when the entry is not a weight, and a unit string on the temperature store
        // path.
        String label = "Weight";
        switch (mode) {
            // Mode 0 resets the entry to its placeholder label, any other mode stores the entered value
            case 0:
                AddEditNoteActivity addEditNoteActivity = activity;
                EntryState entryState = valueItem;
                int sectionPos = sectionIndex;
                int optionPos = optionIndex;
                BottomSheetDialog bottomSheetHolder = dialog;
                int flag = AddEditNoteActivity.DEFAULT_FLAG;
                Objects.requireNonNull(addEditNoteActivity);
                // Clearing sets metric to false, so NoteDataCollector.work skips this entry and
                // never parses the label text in amount as a number.
                if (entryState.isWeight) {
                    ((CycleCategory) addEditNoteActivity.dayRecord.getEntries().get(sectionPos)).getEntries().get(optionPos).amount = label;
                } else {
                    label = "Temperature";
                    ((CycleCategory) addEditNoteActivity.dayRecord.getEntries().get(sectionPos)).getEntries().get(optionPos).amount = label;
                }
                ((CycleCategory) addEditNoteActivity.dayRecord.getEntries().get(sectionPos)).getEntries().get(optionPos).note = "";
                ((CycleCategory) addEditNoteActivity.dayRecord.getEntries().get(sectionPos)).getEntries().get(optionPos).metric = false;
                ((CycleCategory) addEditNoteActivity.dayRecord.getEntries().get(sectionPos)).getEntries().get(optionPos).notifyChange();
                // The entry is saved before the list refresh and the dismiss, so a failed dismiss
                // cannot lose the change.
                RecyclerView.Adapter<?> adapter = addEditNoteActivity.binding.recyclerView.getAdapter();
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                // Dismiss failures are only logged, and the click still completes.
                try {
                    bottomSheetHolder.dismiss();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                AddEditNoteActivity addEditNoteActivity2 = activity;
                EntryState entryState2 = valueItem;
                int sectionPos2 = sectionIndex;
                int optionPos2 = optionIndex;
                BottomSheetDialog bottomSheetHolder2 = dialog;
                int flag2 = AddEditNoteActivity.DEFAULT_FLAG;
                Objects.requireNonNull(addEditNoteActivity2);
                double value;
                // Unparseable text, including an empty field, becomes 0.0 and is rejected below
                // instead of throwing.
                try {
                    value = Double.parseDouble(entryState2.text);
                } catch (NumberFormatException e3) {
                    e3.printStackTrace();
                    value = 0.0d;
                }
                // Only values above Constants.ZERO are stored. Zero, negatives and unparseable
                // input show a toast and leave the sheet open.
                if (value > Constants.ZERO) {
                    ((CycleCategory) addEditNoteActivity2.dayRecord.getEntries().get(sectionPos2)).getEntries().get(optionPos2).amount = PeriodUtils.formatDecimal(value);
                    // The stored amount is always in kg or Celsius, whatever unit was typed. For
                    // example, 150 lb is stored as 150 / 2.2046, about 68.04, and 98.6 °F as (98.6
                    // - 32) / 1.8 = 37.0.
                    if (entryState2.isWeight) {
                        // Pounds are converted to kilograms
                        ((CycleCategory) addEditNoteActivity2.dayRecord.getEntries().get(sectionPos2)).getEntries().get(optionPos2).amount = String.valueOf(!UserPrefs.isKgMeasurement(addEditNoteActivity2.context) ? Double.valueOf(value).doubleValue() / 2.2046d : value);
                        ((CycleCategory) addEditNoteActivity2.dayRecord.getEntries().get(sectionPos2)).getEntries().get(optionPos2).note = UserPrefs.isKgMeasurement(addEditNoteActivity2.context) ? "kg" : "lb";
                    } else {
                        // Fahrenheit is converted to Celsius
                        ((CycleCategory) addEditNoteActivity2.dayRecord.getEntries().get(sectionPos2)).getEntries().get(optionPos2).amount = String.valueOf(!UserPrefs.isCelsius(addEditNoteActivity2.context) ? (Double.valueOf(value).doubleValue() - 32.0d) / 1.8d : value);
                        // note records the unit the value was typed in, not the stored unit.
                        List<MeasurementEntry> measurementEntries = ((CycleCategory) addEditNoteActivity2.dayRecord.getEntries().get(sectionPos2)).getEntries();
                        if (UserPrefs.isCelsius(addEditNoteActivity2.context)) {
                            label = "°c";
                        } else {
                            label = "°f";
                        }
                        measurementEntries.get(optionPos2).note = label;
                    }
                    ((CycleCategory) addEditNoteActivity2.dayRecord.getEntries().get(sectionPos2)).getEntries().get(optionPos2).metric = true;
                    ((CycleCategory) addEditNoteActivity2.dayRecord.getEntries().get(sectionPos2)).getEntries().get(optionPos2).notifyChange();
                    // metric was set to true above, which marks the entry as entered so
                    // NoteDataCollector.work reads its amount.
                    RecyclerView.Adapter<?> adapter2 = addEditNoteActivity2.binding.recyclerView.getAdapter();
                    Objects.requireNonNull(adapter2);
                    adapter2.notifyDataSetChanged();
                    try {
                        bottomSheetHolder2.dismiss();
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                } else {
                    if (!entryState2.isWeight) {
                        label = "Temperature";
                    }
                    PeriodUtils.showToast(addEditNoteActivity2.context, "Enter valid " + label);
                    return;
                }
        }
    }
}
