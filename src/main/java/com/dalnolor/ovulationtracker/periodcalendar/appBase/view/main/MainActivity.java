/*
 * Runs the main screen, which has five tab fragments chosen by viewModel.viewMode (1 today, 2
 * calendar, 3 chart, 4 tips, 5 records) and switched in showFragment. It also runs the flow for
 * picking a day and editing its notes. selectDate writes the chosen day into the shared
 * CalendarState and loads that day's entries on a background task. refreshFragments then pushes
 * the shared day list, and optionally markedDates, into the calendar and today fragments.
 * onAddNoteClicked opens the note editor for the anchor day, and onActivityResult merges the
 * returned entries into markedDates, the records list and both fragments. A settings result
 * reloads all period data through loadPeriodData.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.note.AddEditNoteActivity;

import adapter.CalendarDayAdapter;
import adinit.InitializationCallback;
import adinit.InitializationResult;
import app.base.BaseActivity;
import calendar.CalendarFragment;
import calendar.TodayFragment;
import app.callbacks.DialogUtil;
import chart.ChartPagerFragment;
import app.databinding.MainContentBinding;
import app.databinding.SixTitleBinding;
import app.databinding.ThreeIconBinding;
import calendar.ui.DayCalendarAdapter;
import handlers.ShowCalendarTabListener;
import handlers.HideHintTask;
import health.entry.MeasurementEntry;
import app.calendar.CalendarLoadCallback;
import app.model.DateItem;
import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import app.period.db.PeriodDate;
import app.period.db.PeriodState;
import app.garlatia.BackgroundTaskWithProgress;
import app.garlatia.PeriodUtils;
import app.garlatia.TaskCallbacks;
import androidx.sqlite.db.SimpleSQLiteQuery;
import app.record.DateDescComparator;
import app.record.RecordFragment;
import app.task.ActivityCallback;
import app.task.MultiCallback;
import calendar.state.CalendarState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * currentFragment is the last fragment passed to showFragment, and onBackPressed compares it
     * with calendarFragment and chartFragment. showFragment and resetSelectedDate use the other
     * fragment fields directly, so these must be non-null before either runs.
     */
    public Fragment currentFragment, calendarFragment, chartFragment, recordsFragment, tipsFragment, todayFragment;
    public FragmentManager fragmentManager;

    public ArrayList<Long> timestamps = new ArrayList<>();
    /**
     * Set after a weight/temperature change made away from the chart tab, and after every note
     * edit. Opening the chart tab (viewMode 3) then calls refreshLineChart before showing it.
     */
    public boolean needsRefresh = false;
    public MainContentBinding binding;

    public AppDataBase database;
    public List<SyncToken> dateRecords;
    public List<PeriodDate> recordList;
    /**
     * Maps each marked day to its SyncToken, whose dayType and hasNote fields are read here.
     * refreshFragments(true) hands this same map object to both calendar views, and a note result
     * updates hasNote or adds a new entry.
     */
    public HashMap<CalendarDate, SyncToken> markedDates;
    /**
     * Reset to the current time in loadPeriodData. onAddNoteClicked compares the anchor day
     * against it, so "future" is measured from the last load and not from the moment of the click.
     */
    public Calendar selectedCalendar;

    public ImageView headerImage;
    public TextView tabLabel;

    /**
     * Posts hideHintTask 3000 ms after the alert appears, and hideEmptyHint removes a pending
     * post.
     */
    public Handler handler = new Handler();
    /**
     * Set to !syncing by loadPeriodData and set back to false whenever the chart tab is shown.
     */
    public boolean periodMode = false;
    public Runnable hideHintTask = new HideHintTask(this);

    public ArrayList<CalendarDate> calendarDates;
    /**
     * Shared state bound to the layout, holding the anchor day, isPeriod, the day's entries, the
     * loaded dayLog and viewMode. After fields change, notifyChange is called so that bound views
     * update.
     */
    public CalendarState viewModel;

    public AdView adView;


    @Override
    public void initViews() {
        // Creates binding, viewModel, database and the empty collections. Every other method here
        // reads them, so this setup has to run first.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        viewModel = new CalendarState();
        binding.setItem(viewModel);
        tabLabel = binding.textTitle;
        database = AppDataBase.getDatabase(context);
        dateRecords = new ArrayList<>();
        recordList = new ArrayList<>();
        markedDates = new HashMap<>();
        calendarDates = new ArrayList<>();

        // The completion callback is empty, so the banner request below is sent right away and
        // does not wait for initialization to finish.
        MobileAds.initialize(MainActivity.this, new InitializationCallback() {
            @Override
            public void onInitialized(InitializationResult initializationResult) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        adView.loadAd(adRequest);
    }

    @Override
    public void setupListeners() {
        headerImage = binding.imgFilter;

        Toolbar toolbar = binding.toolbar;
        // Installs the toolbar as the action bar, which is where the menu from onCreateOptionsMenu
        // appears.
        getDelegate().setSupportActionBar(toolbar);
    }

    @SuppressLint("WrongConstant")
    public void onAddNoteClicked() {
        long anchorMillis = viewModel.anchorDate.millis;

        // Notes can only be added for a selected date that is not in the future
        if (anchorMillis <= 0 || selectedCalendar.getTimeInMillis() < anchorMillis) {
            // An anchor of exactly 0, which resetSelectedDate sets, means no day is chosen and
            // shows the select-date text. A negative anchor, or a day after selectedCalendar (for
            // example tomorrow's midnight against now), shows the future-date text instead.
            binding.alertText.setText(getString(anchorMillis != 0 ? R.string.futureDateAlert : R.string.selecteDate));
            binding.futureDateAlert.setVisibility(View.VISIBLE);
            // The alert hides itself after 3 s. Any click or unconsumed touch hides it earlier
            // through hideEmptyHint.
            handler.postDelayed(hideHintTask, 3000);
            return;
        }
        Intent intent = new Intent(context, AddEditNoteActivity.class);
        // The editor gets the anchor millis and the period flag. Its result comes back to
        // onActivityResult under the same request code.
        intent.putExtra("EXTRA_DATE", viewModel.anchorDate.millis);
        intent.putExtra("EXTRA_IS_PERIODS", viewModel.isPeriod);
        // If the editor activity is already in the task, the activities above it are cleared and
        // it is reused instead of being stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This request code must equal the one onActivityResult checks before it reads
        // "selectedList".
        startActivityForResult(intent, 100 + 956);
    }

    /**
     * Clears the selection to millis 0, which makes onAddNoteClicked ask for a date. It also
     * empties the day list, hides the calendar list and shows an empty list on the today tab.
     * Unlike selectDate, it casts both fragments without checking their type, so they must already
     * be a CalendarFragment and a TodayFragment.
     */
    public void resetSelectedDate() {
        viewModel.anchorDate.millis = 0;
        viewModel.anchorDate.setMillis(0);
        viewModel.isPeriod = false;
        viewModel.notifyChange();
        viewModel.dayItems = new ArrayList<>();
        CalendarFragment calendarPage = (CalendarFragment) calendarFragment;
        ArrayList<MeasurementEntry> items = viewModel.getDayItems();
        calendarPage.binding.recycler.setVisibility(View.GONE);
        CalendarDayAdapter dayAdapter = calendarPage.dayAdapter;
        dayAdapter.items = items;
        dayAdapter.notifyDataSetChanged();
        ((TodayFragment) todayFragment).showDays(viewModel.getDayItems());
    }

    /**
     * isPeriod is true only when dayType is exactly 1, and it is sent to the editor as
     * EXTRA_IS_PERIODS. Days with a note load their entries on a background task. Other days only
     * clear what is shown.
     */
    public void selectDate(CalendarDate selected, final SyncToken meta) {
        viewModel.anchorDate.setMillis(viewModel.anchorDate.millis = selected.getMillis());
        viewModel.isPeriod = meta.dayType == 1;
        viewModel.notifyChange();

        if (meta.hasNote) {
            (new BackgroundTaskWithProgress(context, new TaskCallbacks() {
                // Filled off the main thread; the adapters' shared day list changes only in finish.
                final ArrayList<MeasurementEntry> loaded = new ArrayList<>();

                @Override
                public void start() {
                }

                @Override
                public void finish() {
                    viewModel.getDayItems().clear();
                    viewModel.getDayItems().addAll(loaded);
                    // Passes false because the day's marks have not changed, so only the day lists
                    // are redrawn.
                    refreshFragments(false);
                }

                @Override
                public void work() {
                    // Reads the anchor when work runs, and that millis value is written into every
                    // subquery. Each side table adds its indexValue values for that day, joined by
                    // group_concat, or an empty string through ifnull when it has none.
                    long millis = viewModel.anchorDate.millis;
                    // Loads the day's entry together with its grouped pill, intercourse, mood, symptom and discharge values
                    viewModel.dayLog = database.periodDao().findEntry(new SimpleSQLiteQuery(new StringBuilder().append("select *, ifnull((select group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill where contraceptivePill.dateInMillis='").append(millis).append("'),'') contraceptivePill, ifnull((select group_concat(intercourse.indexValue) intercourse from intercourse where intercourse.dateInMillis='").append(millis).append("'),'') intercourse, ifnull((select group_concat(moods.indexValue) moods from moods where moods.dateInMillis='").append(millis).append("'),'') moods, ifnull((select group_concat(symptoms.indexValue) symptoms from symptoms where symptoms.dateInMillis='").append(millis).append("'),'') symptoms, ifnull((select group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis='").append(millis).append("'),'') vaginalDischarge from periodDateList as p where p.dateInMillis = '").append(millis).append("'").toString()));
                    viewModel.notifyChange();
                    // When findEntry returns null, an empty PeriodState is put in its place, so
                    // buildDailyLogItems always receives a log object.
                    if (viewModel.dayLog == null) {
                        viewModel.dayLog = new PeriodState();
                    }
                    loaded.addAll(PeriodUtils.buildDailyLogItems(viewModel.dayLog, true));
                }
            })).execute();
        } else if (viewModel.getDayItems().size() > 0) {
            viewModel.getDayItems().clear();
            if (calendarFragment instanceof CalendarFragment) {
                CalendarFragment calendarPage = (CalendarFragment) calendarFragment;
                ArrayList<MeasurementEntry> items = viewModel.getDayItems();
                calendarPage.binding.recycler.setVisibility(View.GONE);
                CalendarDayAdapter dayAdapter = calendarPage.dayAdapter;
                dayAdapter.items = items;
                dayAdapter.notifyDataSetChanged();
            }
            if (todayFragment instanceof TodayFragment) {
                TodayFragment todayPage = (TodayFragment) todayFragment;
                ArrayList<MeasurementEntry> items = viewModel.getDayItems();
                todayPage.binding.recycler.setVisibility(View.GONE);
                CalendarDayAdapter dayAdapter = todayPage.dayAdapter;
                dayAdapter.items = items;
                dayAdapter.notifyDataSetChanged();
                // On the today tab the detail view stays visible even though its entry list is
                // hidden.
                todayPage.binding.getRoot().findViewById(R.id.detailView).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With markedDateChanged set to true, markedDates is also pushed into both calendars. It is
     * true after a note edit and false after a day load or a weight change. In either case both
     * day lists are reset to the shared list.
     */
    public final void refreshFragments(boolean markedDateChanged) {
        if (calendarFragment instanceof CalendarFragment) {
            if (markedDateChanged) {
                ((CalendarFragment) calendarFragment).setEventsMap(markedDates);
            }
            CalendarFragment calendarPage = (CalendarFragment) calendarFragment;
            ArrayList<MeasurementEntry> items = viewModel.getDayItems();
            // When getDayItems returns null, the calendar's day list is left untouched.
            if (items != null) {
                try {
                    // The list is made visible even when it has no items.
                    calendarPage.binding.recycler.setVisibility(View.VISIBLE);
                    CalendarDayAdapter dayAdapter = calendarPage.dayAdapter;
                    dayAdapter.items = items;
                    dayAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Toast.makeText(calendarPage.context, "Exception", Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (todayFragment instanceof TodayFragment) {
            if (markedDateChanged) {
                TodayFragment todayPage = (TodayFragment) todayFragment;
                // eventsMap and the adapter's dayStyles now refer to the same map object as
                // markedDates, so later puts into markedDates are seen by both once they redraw.
                HashMap<CalendarDate, SyncToken> map = todayPage.eventsMap = markedDates;
                RecyclerView.Adapter adapter = todayPage.horizontalCalendar.calendarView.getAdapter();
                ((DayCalendarAdapter) adapter).dayStyles = map;
                adapter.notifyDataSetChanged();
            }
            ((TodayFragment) todayFragment).showDays(viewModel.getDayItems());
        }
    }

    /**
     * Goes through showFragment with viewMode 2, which routes through DialogUtil. It then puts the
     * calendar into edit mode for the given date and passes focusWeightField through.
     */
    public void showCalendarDetail(CalendarDate date, boolean focusWeightField) {
        viewModel.viewMode = 2;
        viewModel.notifyChange();
        showFragment(calendarFragment);
        if (calendarFragment instanceof CalendarFragment) {
            ((CalendarFragment) calendarFragment).setEditMode(true, date, focusWeightField);
        }
    }

    /**
     * periodMode is the inverse of syncing: initToolbar passes true and a settings change passes
     * false. The selection is reset to today and dirty is cleared before the background load
     * starts.
     */
    public final void loadPeriodData(boolean syncing) {
        periodMode = !syncing;
        // Both the compare point for future days and the anchor day become the current moment, so
        // a freshly loaded screen starts with today selected.
        selectedCalendar = Calendar.getInstance();
        viewModel.anchorDate = new CalendarDate(Calendar.getInstance());
        viewModel.notifyChange();
        viewModel.isPeriod = false;
        viewModel.notifyChange();
        // The load runs on a BackgroundTaskWithProgress, and CalendarLoadCallback receives this
        // activity and the syncing flag.
        CalendarLoadCallback callback = new CalendarLoadCallback(this, syncing);
        new BackgroundTaskWithProgress(context, callback).execute();
    }

    @SuppressLint("ResourceType")
    public final void showInfoSheet(boolean isOvulation, String titleText) {
        SixTitleBinding sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_info_description, null, false);
        BottomSheetDialog bottomSheet = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        bottomSheet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheet.setContentView(sheetBinding.getRoot());
        sheetBinding.titleView.setText(titleText);
        // The ovulation sheet is shown exactly as laid out. Any other sheet hides the third
        // section and fills the first two with the title4/title5 texts and their descriptions.
        if (!isOvulation) {
            sheetBinding.title3Layout.setVisibility(View.GONE);
            sheetBinding.title1View.setText(getString(R.string.title4));
            sheetBinding.title1DescView.setText(getString(R.string.title4Des));
            sheetBinding.title2View.setText(getString(R.string.title5));
            sheetBinding.title2DescView.setText(getString(R.string.title5Des));
        }
        bottomSheet.show();
    }

    @SuppressLint("ResourceType")
    public void showFragment(Fragment targetFragment) {
        headerImage.setVisibility(View.GONE);
        binding.imgInfo.setVisibility(View.GONE);
        switch (viewModel.viewMode) {
            case 1:
                FragmentTransaction todayTransaction = fragmentManager.beginTransaction();
                todayTransaction.hide(calendarFragment);
                todayTransaction.hide(chartFragment);
                todayTransaction.hide(recordsFragment);
                todayTransaction.hide(tipsFragment);
                todayTransaction.show(targetFragment);
                todayTransaction.commit();
                setStatusBarColor(getResources().getColor(R.color.period));
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.period));
                tabLabel.setText("Today");
                break;
            case 2:
                DialogUtil.show(this, new ShowCalendarTabListener(this, targetFragment));
                break;
            case 3:
                if (periodMode) {
                    periodMode = false;
                }

                // The cast is made only when needsRefresh is set, so in that case the target of
                // mode 3 must be a ChartPagerFragment.
                if (needsRefresh) {
                    ((ChartPagerFragment) targetFragment).refreshLineChart();
                }

                FragmentTransaction chartTransaction = fragmentManager.beginTransaction();
                chartTransaction.hide(calendarFragment);
                chartTransaction.hide(todayFragment);
                chartTransaction.hide(recordsFragment);
                chartTransaction.hide(tipsFragment);
                chartTransaction.show(targetFragment);
                chartTransaction.commit();
                setStatusBarColor(getResources().getColor(R.color.period));
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.period));
                tabLabel.setText("Chart");
                break;
            case 4:
                DialogUtil.show(this, new MultiCallback(this, targetFragment));
                break;
            case 5:
                FragmentTransaction recordsTransaction = fragmentManager.beginTransaction();
                recordsTransaction.hide(calendarFragment);
                recordsTransaction.hide(chartFragment);
                recordsTransaction.hide(todayFragment);
                recordsTransaction.hide(tipsFragment);
                recordsTransaction.show(targetFragment);
                recordsTransaction.commit();
                // The records tab makes the toolbar transparent and leaves the status bar at its
                // last color.
                binding.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                tabLabel.setText("Records");
                // The records filter is shown on this tab only.
                headerImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // currentFragment changes here in every mode, including the dialog-routed modes 2 and 4
        // and the default case.
        currentFragment = targetFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data intent is ignored for every request code.
        if (data != null) {
            // The three settings flags are checked independently, in order, so one result can
            // trigger all three branches.
            if (requestCode == 1004) {
                boolean isSettingChange = data.getBooleanExtra("isPeriodSettingChange", false);
                boolean isWeightTempChange = data.getBooleanExtra("isWeightTempChange", false);
                boolean isBackUp = data.getBooleanExtra("isBackUp", false);

                if (isSettingChange) {
                    // Shows the bottom tabs again, which a linEditPeriod click hides. It then
                    // reloads with syncing false, which sets periodMode to true, and refreshes the
                    // records and clears the selection.
                    binding.linBottomTab.setVisibility(View.VISIBLE);
                    loadPeriodData(false);
                    ((RecordFragment) recordsFragment).reloadFilteredData();
                    resetSelectedDate();
                }

                if (isWeightTempChange) {
                    // If the chart is on screen it is redrawn now. Otherwise needsRefresh delays
                    // the redraw until the chart tab is next shown.
                    if (currentFragment instanceof ChartPagerFragment) {
                        ((ChartPagerFragment) currentFragment).refreshLineChart();
                    } else {
                        needsRefresh = true;
                    }
                    refreshFragments(false);
                    if (recordsFragment instanceof RecordFragment) {
                        ((RecordFragment) recordsFragment).refreshList();
                    }
                }

                if (isBackUp) {
                    // After a backup the screen returns to the today tab.
                    viewModel.viewMode = 1;
                    viewModel.notifyChange();
                    showFragment(todayFragment);
                }
            }

            if (requestCode == 100 + 956 && data.hasExtra("selectedList")) {
                // The day's entries are replaced by the list the editor returned.
                viewModel.dayItems = data.getParcelableArrayListExtra("selectedList");

                if (markedDates.containsKey(viewModel.anchorDate)) {
                    // Example: a marked day whose editor result is empty gets hasNote set to
                    // false. An unmarked day that comes back with two entries gets a new token
                    // with hasNote set to true.
                    markedDates.get(viewModel.anchorDate).hasNote = viewModel.getDayItems().size() > 0;
                } else if (viewModel.getDayItems().size() > 0) {
                    // The key is a new CalendarDate and not anchorDate itself, because anchorDate
                    // is changed in place later, for example by resetSelectedDate.
                    CalendarDate newDate = new CalendarDate(viewModel.anchorDate.millis);
                    markedDates.put(newDate, new SyncToken(newDate.getMillis(), true));
                }

                if (recordsFragment instanceof RecordFragment) {
                    RecordFragment recordFragment = (RecordFragment) recordsFragment;
                    long millis = viewModel.anchorDate.millis;
                    // A copy, so the record entries and the shared day list are separate lists.
                    ArrayList entries = new ArrayList<>(viewModel.getDayItems());
                    // A date-only DateItem is used as the lookup key for contains and indexOf.
                    DateItem key = new DateItem(millis);
                    // Update, remove or insert the record for the edited day
                    if (recordFragment.adapter.getItems().contains(key)) {
                        int index = recordFragment.adapter.getItems().indexOf(key);
                        if (entries.size() > 0) {
                            DateItem item = recordFragment.adapter.getItems().get(index);
                            item.entries = entries;
                            item.notifyChange();
                        } else {
                            // If the edit leaves the day with no entries, its record is removed.
                            recordFragment.adapter.getItems().remove(index);
                        }
                        recordFragment.refreshList();
                    } else {
                        recordFragment.adapter.getItems().add(new DateItem(entries, millis));
                        // A new record is added at the end and the list is then re-sorted with
                        // DateDescComparator.
                        Collections.sort(recordFragment.adapter.getItems(), DateDescComparator.instance);
                        recordFragment.refreshList();
                    }
                    // unfilteredItems is rebuilt from the adapter items so the unfiltered copy matches
                    // the edit.
                    recordFragment.unfilteredItems.clear();
                    recordFragment.unfilteredItems.addAll(recordFragment.adapter.getItems());
                }

                needsRefresh = true;
                // Passes true so the calendar marks pick up the changed hasNote value or the newly
                // added day.
                refreshFragments(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Checked in this order: leaving calendar edit mode first, then the one-time rating
        // prompt, then an exit confirmation on the calendar or chart tab, and otherwise the
        // dispatcher's default back handling.
        if (currentFragment == calendarFragment && (calendarFragment instanceof CalendarFragment && ((CalendarFragment) calendarFragment).isEditMode)) {
            ((CalendarFragment) calendarFragment).setEditMode(false, null, false);
            return;
        }

        // The first back press asks for a rating once
        SharedPreferences pref = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE);
        // The flag is written on the first press, so every later press skips the dialog.
        Boolean isRateUs = pref.getBoolean("IS_RATE_US", false);
        if (!isRateUs) {
            String titleRating = "How was your experience with us?";
            PeriodUtils.showRatingDialog(context, titleRating, "https://play.google.com/store/apps/details?id=com.example.cyclenotes");
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE).edit();
            editor.putBoolean("IS_RATE_US", true);
            // commit writes the flag synchronously before the return.
            editor.commit();
            return;
        }

        // Leaving from the calendar or chart tab needs a Yes in a dialog that cannot be cancelled.
        // Any other tab uses the dispatcher's default handling.
        if (currentFragment == calendarFragment || currentFragment == chartFragment) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to exit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // Every click first hides the future-date hint and cancels its pending hide.
        hideEmptyHint();
        switch (view.getId()) {
            case R.id.cardAddNote:
                onAddNoteClicked();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgSetting:
                DialogUtil.show(this, new ActivityCallback(this));
                break;
            case R.id.linEditPeriod:
                // Hides the bottom tabs, and a later settings change shows them again.
                binding.linBottomTab.setVisibility(View.GONE);
                break;
            case R.id.lintips:
                viewModel.viewMode = 4;
                viewModel.notifyChange();
                showFragment(tipsFragment);
                break;
            case R.id.linCalendar:
                Log.i("onClick", "onClick: " + markedDates.size());
                viewModel.viewMode = 2;
                viewModel.notifyChange();
                showFragment(calendarFragment);
                break;
            case R.id.linChart:
                viewModel.viewMode = 3;
                viewModel.notifyChange();
                showFragment(chartFragment);
                break;
            case R.id.linRecord:
                viewModel.viewMode = 5;
                viewModel.notifyChange();
                showFragment(recordsFragment);
                break;
            case R.id.linToday:
                viewModel.viewMode = 1;
                viewModel.notifyChange();
                showFragment(todayFragment);
                if (todayFragment instanceof TodayFragment) {
                    ((TodayFragment) todayFragment).scrollToToday();
                }
                break;
            case R.id.infoPO:
            // Both ids open the same ovulation sheet.
            case R.id.infoO:
                showInfoSheet(true, "Ovulation details");
                break;
            case R.id.infoFertile:
                showInfoSheet(false, "Fertile details");
                break;
            case R.id.imgInfo:
                // Builds a bottom sheet of three icons and routes their clicks back through this
                // onClick.
                ThreeIconBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_info, null, false);
                BottomSheetDialog infoDialog = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
                infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                infoDialog.setContentView(infoBinding.getRoot());
                infoBinding.fertileIcon.setOnClickListener(this);
                infoBinding.ovulationIcon.setOnClickListener(this);
                infoBinding.preOvulationIcon.setOnClickListener(this);
                infoDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void initToolbar() {
        // syncing is true here, so periodMode starts false.
        loadPeriodData(true);
    }

    @Override
    public void initData() {
        // Each of these views sends its clicks to this activity's onClick, which picks an action
        // by view id.
        binding.linToday.setOnClickListener(this);
        binding.linCalendar.setOnClickListener(this);
        binding.linChart.setOnClickListener(this);
        binding.linRecord.setOnClickListener(this);
        binding.linTips.setOnClickListener(this);
        binding.cardAddNote.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public void hideEmptyHint() {
        binding.futureDateAlert.setVisibility(View.GONE);
        // The pending hide is removed as well, so an earlier runnable cannot hide a later alert
        // before its full 3 s.
        handler.removeCallbacks(hideHintTask);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item handled here returns true. Items not listed go on to the superclass.
        switch (item.getItemId()) {
            case R.id.drawer_privacy_policy:
                PeriodUtils.openUrl(context, getString(R.string.policy_url));
                return true;
            case R.id.drawer_ratting:
                PeriodUtils.showRatingDialog(context, "How was your experience with us?", "https://play.google.com/store/apps/details?id=com.example.cyclenotes");
                return true;
            case R.id.drawer_share:
                PeriodUtils.shareApp(context);
                return true;
            case R.id.drawer_terms_of_service:
                PeriodUtils.openUrl(context, getString(R.string.terms_url));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touches that no child view consumes also dismiss the hint, and the superclass result is
        // returned unchanged.
        hideEmptyHint();
        return super.onTouchEvent(motionEvent);
    }
}
