/*
 * onCreate builds three lists of day counts, points each spinner at the saved value, and attaches
 * listeners that keep the index, the items' selected flags and periodChanged current. On a first
 * launch, Next and Back switch between the date step and the length step; otherwise the length
 * step shows at once. save writes the lengths, and on a first launch also the last period start
 * and its days, then ends in finishSetup, either directly or through the system lock dialog's
 * callback.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import alarms.AlarmActions;
import app.databinding.PeriodSettingsBinding;
import app.garlatia.PeriodUtils;
import app.period.db.PeriodDao;
import app.period.db.PeriodDate;
import app.pref.UserPrefs;
import app.ui.listeners.DateSetListener;
import app.ui.listeners.PeriodLengthListener;
import app.ui.listeners.SaveDialogCallback;
import app.ui.listeners.CycleLengthListener;
import app.ui.listeners.OvulationLengthListener;

/**
 * Period setup: period length, cycle length and luteal phase (the days from ovulation to the next
 * period), and on a first launch the first day of the last period. Save stores them where the
 * predictions read them: the lengths in userPref and the last period's days in periodDateList,
 * and sets the reminder's alarms when the reminder is on.
 */
public class AddEditUserActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this first in onCreate; every later call uses it as the Context.
     */
    public Context context;
    public PeriodSettingsBinding binding;
    /**
     * Holds the chosen last period date: the picker opens on it and save stores it.
     */
    public Calendar calendar = Calendar.getInstance();
    public boolean isFirstLaunch;
    /**
     * Set by the spinner listeners when a choice moves to a new position; only the settings path
     * returns it.
     */
    public boolean periodChanged;

    public int periodLengthIndex, cycleLengthIndex, ovulLengthIndex;
    public ArrayList<LengthItem> periodLengthItems, cycleLengthItems, ovulLengthItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_add_edit);
        // Read once here; it decides the layout, the buttons and how save ends.
        isFirstLaunch = UserPrefs.isFirstLaunch(context);

        // Both ends are included, giving 15, 46 and 13 choices, where position i holds from plus i
        // days.
        periodLengthItems = lengthItems(1, 15);
        cycleLengthItems = lengthItems(15, 60);
        ovulLengthItems = lengthItems(8, 20);
        // A saved length outside its range maps to index 0, the shortest choice.
        periodLengthIndex = indexOf(periodLengthItems, UserPrefs.getPeriodLength(context));
        cycleLengthIndex = indexOf(cycleLengthItems, UserPrefs.getCycleLength(context));
        ovulLengthIndex = indexOf(ovulLengthItems, UserPrefs.getOvulationLength(context));
        // The selection is set before the listeners are attached, so when the spinner later
        // reports its initial position the index already matches and periodChanged stays false.
        setupSpinner(binding.periodLengthSpinner, periodLengthItems, periodLengthIndex);
        setupSpinner(binding.cycleLengthSpinner, cycleLengthItems, cycleLengthIndex);
        setupSpinner(binding.lutealPhaseSpinner, ovulLengthItems, ovulLengthIndex);
        binding.periodLengthSpinner.setOnItemSelectedListener(new PeriodLengthListener(this));
        binding.cycleLengthSpinner.setOnItemSelectedListener(new CycleLengthListener(this));
        binding.lutealPhaseSpinner.setOnItemSelectedListener(new OvulationLengthListener(this));

        // The start is stored as a decimal string of millis; parseLong throws if it is not a
        // number.
        calendar.setTimeInMillis(Long.parseLong(UserPrefs.getLastPeriodStart(context)));
        binding.lastPeriodText.setText(PeriodUtils.formatDate(calendar.getTimeInMillis(), UserPrefs.getDateFormat(context)));

        // firstTimeLayout holds the last period date and Next, everyTimeLayout the luteal phase.
        // A first launch asks for the date first, then for the luteal phase.
        binding.firstTimeLayout.setVisibility(isFirstLaunch ? View.VISIBLE : View.GONE);
        showSecondStep(!isFirstLaunch);
        binding.lastPeriodDateLayout.setOnClickListener(this);
        binding.nextLayout.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    /** The luteal phase and Save/Cancel; on a first launch Back returns to the first step. */
    public void showSecondStep(boolean show) {
        binding.everyTimeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        ((View) binding.saveButton.getParent()).setVisibility(show ? View.VISIBLE : View.GONE);
        ((View) binding.backButton.getParent()).setVisibility(show && isFirstLaunch ? View.VISIBLE : View.GONE);
        // Cancel never shows on a first launch, in either step; otherwise it always shows.
        binding.cancelButton.setVisibility(isFirstLaunch ? View.GONE : View.VISIBLE);
        binding.nextLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Clicks are told apart by view id, so each clickable layout must carry the id checked
        // here.
        if (id == R.id.linLastPeriodDate) {
            DatePickerDialog picker = new DatePickerDialog(context, new DateSetListener(this),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Days after today cannot be picked as the last period start.
            picker.getDatePicker().setMaxDate(System.currentTimeMillis());
            picker.show();
        } else if (id == R.id.linNext) {
            showSecondStep(true);
        } else if (id == R.id.btnBack) {
            showSecondStep(false);
        } else if (id == R.id.btnCancel) {
            finish();
        } else if (id == R.id.btnSave) {
            save();
        }
    }

    public void save() {
        // commit writes synchronously, so the lengths are stored before the main screen or the
        // caller reads them.
        context.getSharedPreferences("userPref", MODE_PRIVATE).edit()
                .putInt("PERIOD_LENGTH", periodLengthItems.get(periodLengthIndex).days)
                .putInt("CYCLE_LENGTH", cycleLengthItems.get(cycleLengthIndex).days)
                .putInt("OVUL_LENGTH", ovulLengthItems.get(ovulLengthIndex).days)
                .commit();
        // From the settings only the lengths change; the last period date and its days are left as
        // they were.
        if (!isFirstLaunch) {
            finishSetup();
            return;
        }
        // The chosen date is stored as its local midnight, in the same string form that onCreate
        // parses.
        context.getSharedPreferences("userPref", MODE_PRIVATE).edit()
                .putString("LAST_PERIOD_START", String.valueOf(new app.parcel.CalendarDate(calendar).getMillis()))
                .commit();
        // The predictions read only periodDateList, so the last period's days are stored there.
        PeriodDao dao = AppDataBase.getDatabase(context).auxiliaryDao();
        // Walks period-length days from that midnight: for example, a length of 5 marks the chosen
        // day and the four after it.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(new app.parcel.CalendarDate(calendar).getMillis());
        for (int i = 0; i < periodLengthItems.get(periodLengthIndex).days; i++) {
            // A day already in the table gets its period flag set instead of a second row.
            if (dao.countByDate(day.getTimeInMillis()) > 0) {
                dao.setPeriodFlag(day.getTimeInMillis(), true);
            } else {
                dao.insertPeriodDate(new PeriodDate(day.getTimeInMillis(), true));
            }
            // Adding a day keeps the local time, so every row stays at a midnight and month ends
            // roll over.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The first-launch flag is cleared only after the lengths, date and days are written.
        UserPrefs.setFirstLaunch(context, false);
        // On a secure device the activity is not finished here; the dialog gets a
        // SaveDialogCallback built on this activity.
        if (PeriodUtils.isDeviceSecure(context)) {
            PeriodUtils.showTwoButtonDialog(context, getString(R.string.app_name), getString(R.string.enableSystemLock),
                    false, true, getString(R.string.ok), getString(R.string.cancel), new SaveDialogCallback(this));
        } else {
            finishSetup();
        }
    }

    /** A first launch goes on to the main screen; from the settings the change is returned. */
    public void finishSetup() {
        // The daily reminder is on by default: its alarms are set as Settings' switch sets them.
        if (UserPrefs.isDailyReminderOn(context)) {
            AlarmActions.scheduleCycleAlarm(context);
            AlarmActions.scheduleDailyAlarm(context);
            AlarmActions.scheduleLogReminder(context);
        }
        if (isFirstLaunch) {
            startActivity(new Intent(context, MainActivity.class));
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra("isPeriodSettingChange", periodChanged));
        }
        finish();
    }

    /**
     * Clears the selected flag of every item; callers then select the one chosen.
     */
    public static void deselectAll(AddEditUserActivity activity, List<LengthItem> items) {
        for (LengthItem item : items) {
            item.selected = false;
        }
    }

    private void setupSpinner(Spinner spinner, ArrayList<LengthItem> items, int index) {
        // The adapter labels rows with each item's toString, such as "28 Days".
        ArrayAdapter<LengthItem> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // false skips the selection animation; the item is flagged to match the spinner's starting
        // position.
        spinner.setSelection(index, false);
        items.get(index).select();
    }

    private static ArrayList<LengthItem> lengthItems(int from, int to) {
        ArrayList<LengthItem> items = new ArrayList<>();
        for (int days = from; days <= to; days++) {
            items.add(new LengthItem(days));
        }
        return items;
    }

    /**
     * Returns the index of the first item with the given days, or 0 when none has it; for example,
     * 28 in the 15 to 60 list gives 13.
     */
    private static int indexOf(List<LengthItem> items, int days) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).days == days) {
                return i;
            }
        }
        return 0;
    }

    /** One choice of a length spinner. */
    public static class LengthItem {
        public final int days;
        /**
         * Kept in step by setupSpinner and the spinner listeners, so at most one item per list is
         * set.
         */
        public boolean selected;

        public LengthItem(int days) {
            this.days = days;
        }

        public void select() {
            selected = true;
        }

        @Override
        public String toString() {
            return days + " Days";
        }
    }
}
