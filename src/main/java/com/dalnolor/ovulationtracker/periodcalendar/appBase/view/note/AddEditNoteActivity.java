/*
 * Shows and saves one day's log. initData fixes the day, either from the EXTRA_DATE extra or as
 * local midnight today, and setupRecycler binds a NoteAdapter to the record's entries list.
 * loadData then queries that day off the main thread and appends the resulting sections to the
 * same list. Saving is handed to NoteDataCollector inside a progress task, and value edits go
 * through a bottom-sheet dialog whose buttons use ValueDialogClickListener. The SQL helpers at the
 * end work on the five side tables keyed by dateInMillis: lookups and inserts use the record's
 * exact millisecond value, while deletes match the whole local day.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;

import adapter.NoteAdapter;
import app.base.BaseListActivity;
import callbacks.NoteActionListener;
import app.databinding.ButtonBarBinding;
import app.databinding.RecyclerListBinding;
import app.state.EntryState;
import model.DayRecord;
import app.period.db.PeriodState;
import app.note.listener.NoteDataCollector;
import app.note.listener.ValueDialogClickListener;
import app.pref.UserPrefs;
import androidx.sqlite.db.SimpleSQLiteQuery;
import health.entry.CycleCategory;
import health.entry.MeasurementEntry;
import dialog.ToolbarOptions;
import app.garlatia.BackgroundTaskWithProgress;
import app.garlatia.PeriodUtils;
import app.garlatia.TaskCallbacks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class AddEditNoteActivity extends BaseListActivity {

    public RecyclerListBinding binding;
    public String noteText;
    public int fertileIndex, flowIndex, vaginalIndex;
    public ArrayList<Integer> intercourseIndexes = new ArrayList<>();
    public ArrayList<MeasurementEntry> noteItems = new ArrayList<>();
    public ArrayList<Integer> moodIndexes = new ArrayList<>();
    public ArrayList<Integer> vaginalDischargeIndexes = new ArrayList<>();
    public ArrayList<Integer> contraceptiveIndexes = new ArrayList<>();
    public ArrayList<Integer> symptomIndexes = new ArrayList<>();
    public boolean isEditable = true;
    public int pregnancyIndex;
    public int ovulationIndex;
    /**
     * Read from EXTRA_IS_PERIODS only when EXTRA_DATE is present, otherwise it stays false;
     * loadData passes it to the section builder.
     */
    public boolean isPeriod;
    public double weightValue;
    public double temperatureValue;
    public ToolbarOptions toolbarOptions;
    public DayRecord dayRecord;
    /**
     * The cancel button's listener gets 0 and the save button's gets DEFAULT_FLAG + 1, which is 1,
     * so the two otherwise identical listeners carry different flags.
     */
    public static final int DEFAULT_FLAG = 0;
    public AppDataBase database;

    @Override
    public void onPreInit() {
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_add_edit);
        database = AppDataBase.getDatabase(AddEditNoteActivity.this);
        dayRecord = new DayRecord();
        Calendar cal = Calendar.getInstance();
        // Zeroing the time fields turns the current time into local midnight today, the default
        // day when no date extra is passed; the lookup in loadData compares dateInMillis exactly,
        // so a row is found only if it was stored with this same millisecond value.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        if (getIntent().hasExtra("EXTRA_DATE")) {
            // The fallback is used only if the extra exists but is not a long, since hasExtra has
            // already confirmed that it is present.
            long dateInMillis = getIntent().getLongExtra("EXTRA_DATE", cal.getTimeInMillis());
            dayRecord.date = dateInMillis;
            isPeriod = getIntent().getBooleanExtra("EXTRA_IS_PERIODS", false);
        } else {
            dayRecord.date = cal.getTimeInMillis();
        }
        binding.setItem(dayRecord);
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void setupToolbar() {
        toolbarOptions = new ToolbarOptions();
        // The title is the record's date formatted with the date format stored in the user's
        // preferences.
        toolbarOptions.title = PeriodUtils.formatDate(dayRecord.date, UserPrefs.getDateFormat(context));
        toolbarOptions.notifyChange();

        toolbarOptions.showAction = true;
        toolbarOptions.showBack = true;
        toolbarOptions.notifyChange();

        binding.toolbar.setItem(toolbarOptions);
        // The toolbar's add button serves as the save button, and onClick handles it under
        // R.id.imgAdd.
        binding.toolbar.imgAdd.setImageResource(R.drawable.save);
    }

    @Override
    public void setupListeners() {
        binding.toolbar.getRoot().findViewById(R.id.linBack).setOnClickListener(this);
        binding.toolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        BackgroundTaskWithProgress task = new BackgroundTaskWithProgress(context, new TaskCallbacks() {
            // Filled off the main thread; the adapter's list changes only in finish.
            final ArrayList<CycleCategory> sections = new ArrayList<>();

            @Override
            public void start() {

            }

            @Override
            public void work() {
                // Read once so that every subquery and the main filter compare against the same
                // value.
                long date = dayRecord.date;

                // The day's row together with the values logged in each side table
                StringBuilder sql = new StringBuilder();
                // Each side table adds one column that holds that day's index values joined by
                // group_concat. For example, two intercourse rows with indexValue 1 and 3 give
                // "1,3", while a day with no rows gives NULL, which ifnull turns into an empty
                // string.
                sql.append("select *,")
                        .append(" ifnull((select group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill where contraceptivePill.dateInMillis=");
                sql.append("'").append(date).append("'),'') contraceptivePill,");
                sql.append(" ifnull((select group_concat(intercourse.indexValue) intercourse from intercourse where intercourse.dateInMillis=");
                sql.append("'").append(date).append("'),'') intercourse,");
                sql.append(" ifnull((select group_concat(moods.indexValue) moods from moods where moods.dateInMillis=");
                sql.append("'").append(date).append("'),'') moods,");
                sql.append(" ifnull((select group_concat(symptoms.indexValue) symptoms from symptoms where symptoms.dateInMillis=");
                sql.append("'").append(date).append("'),'') symptoms,");
                sql.append(" ifnull((select group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis=");
                // The main row comes from periodDateList with exactly the same dateInMillis, and
                // the date is written as a quoted string literal in every comparison.
                sql.append("'").append(date).append("'),'') vaginalDischarge from periodDateList as p where p.dateInMillis = '").append(date).append("'");

                dayRecord.log = database.periodDao()
                        .findEntry(new SimpleSQLiteQuery(sql.toString()));
                if (dayRecord.log == null) dayRecord.log = new PeriodState(); // no row for the day yet

                // Both boolean arguments are fixed at false here; only isPeriod varies with the
                // intent.
                sections.addAll(PeriodUtils.buildDailyLogSections(dayRecord.getLog(),
                        false, false, isPeriod));
            }

            @Override
            public void finish() {
                RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
                // Throws NullPointerException if no adapter has been set, so setupRecycler must
                // have run before the task finishes.
                Objects.requireNonNull(adapter);
                // New sections are appended to the items list, which the adapter must hold.
                dayRecord.getEntries().addAll(sections);
                adapter.notifyDataSetChanged();
            }
        });
        task.execute();
    }

    @Override
    public void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // loadData adds into dayRecord.getEntries() and then only calls notifyDataSetChanged, so
        // this adapter must be given that list.
        binding.recyclerView.setAdapter(new NoteAdapter(context, false, dayRecord.getEntries(), new NoteActionListener(this)));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgAdd) {
            // Saving runs behind a progress task, and NoteDataCollector does the collecting. The
            // button stops listening once the save starts: a second task would collect the day twice.
            view.setOnClickListener(null);
            new BackgroundTaskWithProgress(context, new NoteDataCollector(AddEditNoteActivity.this)).execute();
        } else if (id == R.id.linBack) {
            onBackPressed();
        }
    }

    @SuppressLint("ResourceType")
    public final void showEditDialog(EntryState note, int pos, int selectedIndexValue) {
        ButtonBarBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.bottomsheet_dialog_edittext, null, false);
        // The dialog layout is bound to the passed note before the sheet is created and shown.
        dialogBinding.setNote(note);
        //create the dialog
        final BottomSheetDialog dialog = new BottomSheetDialog(
                context,
                R.style.AppThemeDialogActionBar);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // ADJUST_RESIZE shrinks the dialog window when the soft keyboard opens, so the keyboard
        // does not cover the text input.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.setContentView(dialogBinding.getRoot());
        //handle button clicks

        dialogBinding.cancelButton.setOnClickListener(new ValueDialogClickListener(this, note, pos, selectedIndexValue, dialog, DEFAULT_FLAG));

        // Both buttons get a listener built from the same note, position, selected index and
        // dialog; only the flag differs, 0 for cancel and 1 for save.
        dialogBinding.saveButton.setOnClickListener(new ValueDialogClickListener(this, note, pos, selectedIndexValue, dialog, DEFAULT_FLAG + 1));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Issues a DELETE for the record's local day on each of the five side tables, one after
     * another; the day's periodDateList row is not part of this.
     */
    public final void deleteAllRecords() {
        SimpleSQLiteQuery intercourseQuery = new SimpleSQLiteQuery(this.buildDeleteQuery("intercourse"));
        database.periodDao().execute(intercourseQuery);

        // Symptoms Feature
        SimpleSQLiteQuery symptomsSqlQuery = new SimpleSQLiteQuery(this.buildDeleteQuery("symptoms"));
        database.periodDao().execute(symptomsSqlQuery);

        SimpleSQLiteQuery moodSqlQuery = new SimpleSQLiteQuery(this.buildDeleteQuery("moods"));
        database.periodDao().execute(moodSqlQuery);

        SimpleSQLiteQuery vaginalDischargeQuery = new SimpleSQLiteQuery(this.buildDeleteQuery("vaginalDischarge"));
        database.periodDao().execute(vaginalDischargeQuery);

        // Contraceptive Feature
        SimpleSQLiteQuery pillQuery = new SimpleSQLiteQuery(this.buildDeleteQuery("contraceptivePill"));
        database.periodDao().execute(pillQuery);
    }

    /**
     * Builds one insert for a side table. For table moods, index 2 and a record date D, the result
     * is INSERT INTO moods (dateInMillis, indexValue) VALUES ('D', 2); with the date quoted as
     * text and the index left as a number.
     */
    public final String buildInsertQuery(String tableName, int indexValue) {

        Log.i("Test", "getInsertQuery: "+tableName);

        StringBuilder query = new StringBuilder();
        query.append("INSERT INTO ").append(tableName).append(" (dateInMillis, indexValue)");
        query.append(" VALUES (");
        query.append("'").append(dayRecord.date).append("");
        query.append("'").append(", ");
        query.append(indexValue).append(");");
        return query.toString();
    }

    // Removes every row of the table that falls on the same local day as the record
    public final String buildDeleteQuery(String tableName) {
        // Dividing by 1000 turns milliseconds into the Unix seconds that 'unixepoch' expects, and
        // 'localtime' moves both sides into the device's time zone before date() drops the time of
        // day, so a row stored at any hour of that local day matches.
        return "DELETE FROM " + tableName + " WHERE date(dateInMillis/1000,'unixepoch','localtime') = date(" + dayRecord.date + "/1000,'unixepoch','localtime')";
    }
}
