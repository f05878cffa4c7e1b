/*
 * Gathers a day's logged entries into the note screen's fields, then writes them to the database
 * when the screen closes, acting as a task with start, work and finish steps. work walks the day
 * record's categories. It fills the activity's measurement values, single-choice indexes,
 * multi-choice type lists, note text and the noteItems list. finish reads those same activity
 * fields, so it depends on work having run first. It either blanks or deletes the day's stored
 * row, or updates or inserts it. It then writes one row per chosen type and returns noteItems to
 * the caller before closing the activity.
 */
package app.note.listener;

import android.app.Activity;
import android.content.Intent;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;

import androidx.sqlite.db.SimpleSQLiteQuery;

import constants.Constants;
import app.garlatia.TaskCallbacks;
import health.entry.MeasurementEntry;

/**
 * Keeps no state of its own apart from the activity; every value it reads or writes lives on that
 * activity and is shared between work and finish.
 */
public class NoteDataCollector implements TaskCallbacks {
    public final AddEditNoteActivity activity;

    public NoteDataCollector(AddEditNoteActivity noteActivity) {
        activity = noteActivity;
    }

    /**
     * No setup is done before work runs.
     */
    @Override
    public void start() {

    }

    /**
     * Runs only while isEditable is set; clearing it as the first step means a repeated call
     * writes nothing and does not finish the activity twice.
     */
    @Override
    public void finish() {
        if (activity.isEditable) {
            boolean isRecordExists;
            activity.isEditable = false;
            // A day counts as empty only when neither measurement is above Constants.ZERO, every
            // single-choice index is 0 or less, the note is empty and all five type lists are
            // empty. For example, one selected mood alone makes moodIndexes size 1 and sends the
            // save to the else branch.
            long recordDate = activity.dayRecord.date;

            // Nothing was entered for the day: clear the stored record or remove it
            if (!(activity.temperatureValue > Constants.ZERO) && !(activity.weightValue > Constants.ZERO) && activity.flowIndex <= 0 && activity.vaginalIndex <= 0 && activity.ovulationIndex <= 0 && activity.pregnancyIndex <= 0 && activity.fertileIndex <= 0 && activity.noteText.length() <= 0 && activity.contraceptiveIndexes.size() <= 0 && activity.intercourseIndexes.size() <= 0 && activity.moodIndexes.size() <= 0 && activity.symptomIndexes.size() <= 0 && activity.vaginalDischargeIndexes.size() <= 0) {
                // The stored entry's isPeriod flag decides between blanking its fields in place and
                // deleting the row for the date.
                if (activity.dayRecord.getLog().getPeriodDate().isPeriod) {
                    // The row stays and is written back with isPeriod unchanged, so the period
                    // marking for the date survives while the note, measurements and indexes are
                    // zeroed.
                    activity.dayRecord.getLog().getPeriodDate().isNote = false;
                    activity.dayRecord.getLog().getPeriodDate().note = "";
                    activity.dayRecord.getLog().getPeriodDate().temprature = Constants.ZERO;
                    activity.dayRecord.getLog().getPeriodDate().weight = Constants.ZERO;
                    activity.dayRecord.getLog().getPeriodDate().flow = 0;
                    activity.dayRecord.getLog().getPeriodDate().lochia = 0;
                    activity.dayRecord.getLog().getPeriodDate().ovulation = 0;
                    activity.dayRecord.getLog().getPeriodDate().pregnancy = 0;
                    activity.dayRecord.getLog().getPeriodDate().fertile = 0;
                    activity.database.auxiliaryDao().updatePeriodDate(activity.dayRecord.getLog().getPeriodDate());
                } else {
                    activity.database.auxiliaryDao().deleteByDate(activity.dayRecord.date);
                }
                // deleteAllRecords is called on this path too, after the row has been blanked or
                // deleted, and no type rows are written afterwards.
                activity.deleteAllRecords();
            } else {
                // Existence is checked by counting rows for the date rather than by the entry's
                // isPeriod flag. A row already in the database is therefore updated, never inserted
                // a second time.
                if (activity.database.auxiliaryDao().countByDate(recordDate) > 0) {
                    isRecordExists = true;
                } else {
                    isRecordExists = false;
                }
                if (isRecordExists) {
                    // isNote is set to true on every save through this path, even when noteText is
                    // empty and only measurements or types were chosen.
                    activity.dayRecord.getLog().getPeriodDate().isNote = true;
                    activity.dayRecord.getLog().getPeriodDate().note = activity.noteText;
                    activity.dayRecord.getLog().getPeriodDate().temprature = activity.temperatureValue;
                    activity.dayRecord.getLog().getPeriodDate().weight = activity.weightValue;
                    // On update, flowIndex is kept only when the entry's isPeriod flag is set;
                    // otherwise it is stored as 0.
                    if (activity.dayRecord.getLog().getPeriodDate().isPeriod) {
                        activity.dayRecord.getLog().getPeriodDate().flow = activity.flowIndex;
                    } else {
                        activity.dayRecord.getLog().getPeriodDate().flow = 0;
                    }
                    // The index fields come from work: vaginalIndex from category 12,
                    // ovulationIndex from 8, pregnancyIndex from 9 and fertileIndex from 10, each
                    // the type of the first selected entry there.
                    activity.dayRecord.getLog().getPeriodDate().lochia = activity.vaginalIndex;
                    activity.dayRecord.getLog().getPeriodDate().ovulation = activity.ovulationIndex;
                    activity.dayRecord.getLog().getPeriodDate().pregnancy = activity.pregnancyIndex;
                    activity.dayRecord.getLog().getPeriodDate().fertile = activity.fertileIndex;
                    // updatePeriodDate receives the same object the activity holds, so fields not
                    // set above, such as isPeriod and dateInMillis, keep the values already on it.
                    activity.database.auxiliaryDao().updatePeriodDate(activity.dayRecord.getLog().getPeriodDate());
                } else {
                    // A newly inserted row always starts with isPeriod set to false.
                    activity.dayRecord.getLog().getPeriodDate().dateInMillis = recordDate;
                    activity.dayRecord.getLog().getPeriodDate().isPeriod = false;
                    activity.dayRecord.getLog().getPeriodDate().isNote = true;
                    activity.dayRecord.getLog().getPeriodDate().note = activity.noteText;
                    activity.dayRecord.getLog().getPeriodDate().temprature = activity.temperatureValue;
                    activity.dayRecord.getLog().getPeriodDate().weight = activity.weightValue;
                    // Unlike the update path, flowIndex is written unchanged here even though
                    // isPeriod has just been set to false.
                    activity.dayRecord.getLog().getPeriodDate().flow = activity.flowIndex;
                    activity.dayRecord.getLog().getPeriodDate().lochia = activity.vaginalIndex;
                    activity.dayRecord.getLog().getPeriodDate().ovulation = activity.ovulationIndex;
                    activity.dayRecord.getLog().getPeriodDate().pregnancy = activity.pregnancyIndex;
                    activity.dayRecord.getLog().getPeriodDate().fertile = activity.fertileIndex;
                    // insertPeriodDate receives that same object, now carrying recordDate as its
                    // date.
                    activity.database.auxiliaryDao().insertPeriodDate(activity.dayRecord.getLog().getPeriodDate());
                }
                // The type rows below are written only after deleteAllRecords returns, in the
                // order intercourse, symptoms, moods, vaginal discharge and contraceptive pill.
                activity.deleteAllRecords();

                // Each list entry becomes its own statement, built by buildInsertQuery from a name
                // string and the type; an empty list runs nothing, and a type listed twice is sent
                // twice.
                for (int idx = 0; idx < activity.intercourseIndexes.size(); idx++) {
                    // Statements run one at a time through periodDao.execute wrapped in
                    // SimpleSQLiteQuery, one call per entry rather than one batch.
                    activity.database.periodDao().execute(new SimpleSQLiteQuery(activity.buildInsertQuery("intercourse", activity.intercourseIndexes.get(idx))));
                }
                for (int idx = 0; idx < activity.symptomIndexes.size(); idx++) {
                    activity.database.periodDao().execute(new SimpleSQLiteQuery(activity.buildInsertQuery("symptoms", activity.symptomIndexes.get(idx))));
                }
                for (int idx = 0; idx < activity.moodIndexes.size(); idx++) {
                    activity.database.periodDao().execute(new SimpleSQLiteQuery(activity.buildInsertQuery("moods", activity.moodIndexes.get(idx))));
                }
                for (int idx = 0; idx < activity.vaginalDischargeIndexes.size(); idx++) {
                    activity.database.periodDao().execute(new SimpleSQLiteQuery(activity.buildInsertQuery("vaginalDischarge", activity.vaginalDischargeIndexes.get(idx))));
                }
                for (int idx = 0; idx < activity.contraceptiveIndexes.size(); idx++) {
                    activity.database.periodDao().execute(new SimpleSQLiteQuery(activity.buildInsertQuery("contraceptivePill", activity.contraceptiveIndexes.get(idx))));
                }
            }
            // Reached on both save paths: noteItems, as filled by work, is handed back under
            // selectedList with RESULT_OK before the activity closes.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("selectedList", activity.noteItems);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Makes one pass over dayRecord's categories and branches on categoryId, so the order of
     * noteItems follows the order of categories and of the entries within them. The lists and
     * noteItems are only appended to here and never cleared, so running work again on the same
     * activity would add every item a second time.
     */
    @Override
    public void work() {
        for (int cIndex = 0; cIndex < activity.dayRecord.getEntries().size(); cIndex ++) {
            // Category 1 holds the measurement entries; only selected ones are read, and each
            // selected one is added to noteItems.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 1) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex ++) {
                    // Entry type 2 is read as temperature, and any other type as weight.
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type == 2) {
                        // An unselected temperature entry is skipped entirely, so it leaves
                        // temperatureValue as it was and is not shown.
                        if (!activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) continue;
                        try {
                            // selected is reset from the parsed value, so a stored 0 leaves the
                            // entry unselected afterwards. If parsing fails, the value becomes
                            // Constants.ZERO but the entry is still added to noteItems.
                            activity.temperatureValue = Double.parseDouble(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).amount);
                            activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected = activity.temperatureValue > Constants.ZERO;
                            activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).notifyChange();
                            // sortOrder 1 is set only after a successful parse.
                            activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).sortOrder = 1;
                        } catch (NumberFormatException e2) {
                            e2.printStackTrace();
                            activity.temperatureValue = Constants.ZERO;
                        }
                    } else {
                        // Weight follows the same steps as temperature: it is skipped when
                        // unselected, parsed from amount, and reset to Constants.ZERO on a parse
                        // failure.
                        if (!activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) continue;
                        try {
                            activity.weightValue = Double.parseDouble(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).amount);
                            activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected = activity.weightValue > Constants.ZERO;
                            activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).notifyChange();
                            activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).sortOrder = 1;
                        } catch (NumberFormatException e3) {
                            e3.printStackTrace();
                            activity.weightValue = Constants.ZERO;
                        }
                    }
                    // Added for every selected measurement entry, including one whose amount
                    // failed to parse; if several entries of one type are selected, the last one
                    // parsed sets the activity field.
                    activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));

                }
            }
            // noteText is assigned for every category 2, even when empty, because the && only
            // evaluates the assignment once the id matches. A non-empty note adds a separate
            // note item keyed by the record date, showing the text.
            if ((activity.dayRecord.getEntries().get(cIndex).categoryId == 2) && ((activity.noteText = activity.dayRecord.getEntries().get(cIndex).note).length() > 0)) {
                // The record date in milliseconds, turned into text, is the first constructor
                // argument; apart from the note text, the other arguments are fixed.
                MeasurementEntry dayNote = new MeasurementEntry(activity.dayRecord.date + "", 1, true, 2, R.drawable.round_note, activity.noteText);
                activity.noteItems.add(dayNote);
            }
            // Category 3 is single choice: the first selected entry sets flowIndex and the loop
            // stops. If the entries of types 2 and 3 are both selected, in that order, flowIndex
            // becomes 2. With none selected, flowIndex keeps the value it had before work ran.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 3) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.flowIndex = activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type;
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                        break;
                    }
                }
            }
            // Category 4 is multi choice: every selected entry adds its type to intercourseIndexes
            // and itself to noteItems, with no break.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 4) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.intercourseIndexes.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type);
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                    }
                }
            }
            // Category 5 fills symptomIndexes in the same multi-choice way.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 5) {
                for (int idx = 0; idx < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); idx++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(idx).selected) {
                        activity.symptomIndexes.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(idx).type);
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(idx));
                    }
                }
            }
            // Category 6 fills moodIndexes in the same way.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 6) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.moodIndexes.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type);
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                    }
                }
            }
            // Category 7 fills vaginalDischargeIndexes in the same way.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 7) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.vaginalDischargeIndexes.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type);
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                    }
                }
            }
            // Category 8 is single choice like category 3 and sets ovulationIndex from the first
            // selected entry.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 8) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.ovulationIndex = activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type;
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                        break;
                    }
                }
            }
            // Category 9 sets pregnancyIndex from its first selected entry.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 9) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.pregnancyIndex = activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type;
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                        break;
                    }
                }
            }
            // Category 10 sets fertileIndex from its first selected entry.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 10) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.fertileIndex = activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type;
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                        break;
                    }
                }
            }
            // Category 12 is checked before 11, but each category carries one id, so the order of
            // these checks does not change the result; it sets vaginalIndex from the first
            // selected entry.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 12) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.vaginalIndex = activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type;
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                        break;
                    }
                }
            }
            // Category 11 is multi choice and fills contraceptiveIndexes, which finish writes
            // under contraceptivePill.
            if (activity.dayRecord.getEntries().get(cIndex).categoryId == 11) {
                for (int eIndex = 0; eIndex < activity.dayRecord.getEntries().get(cIndex).getEntries().size(); eIndex++) {
                    if (activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).selected) {
                        activity.contraceptiveIndexes.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex).type);
                        activity.noteItems.add(activity.dayRecord.getEntries().get(cIndex).getEntries().get(eIndex));
                    }
                }
            }

        }
    }


}
