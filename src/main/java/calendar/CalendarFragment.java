/*
 * Lets the user view and edit period days on a month calendar. inflateLayout binds the layout and
 * builds the weekday header names. loadData sets up two calendar views over the same date range: a
 * view-only one whose day taps go to PeriodPanelListener, and an edit one whose taps go to
 * EmptyPanelListener. setEditMode swaps between the two and seeds the edit view from
 * MainActivity's saved dates. The update click diffs the edit selection against that seed, writes
 * the added and removed days to the database, reloads MainActivity's data and leaves edit mode.
 */
package calendar;

import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import jutt.com.zcalenderview.ZCalenderView;

import adapter.CalendarDayAdapter;
import app.base.BaseMainFragment;
import app.databinding.CalendarBinding;
import app.period.db.PeriodDate;
import model.CalendarModel;
import panel.SelectDateRunnable;
import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import app.garlatia.PeriodUtils;
import app.pref.UserPrefs;
import app.task.DayClickCallback;

public class CalendarFragment extends BaseMainFragment {
    /**
     * Snapshot of MainActivity's saved period days, taken when edit mode starts. The update click
     * diffs against it and leaves it holding only the removed days. It is created in loadData, so
     * setEditMode(true) and the update click need loadData to have run first.
     */
    public ArrayList<CalendarDate> selectedDates;
    public CalendarDayAdapter dayAdapter;
    public boolean isEditMode = false;
    public CalendarBinding binding;
    public CalendarModel calendarModel;
    public static final int DEFAULT_INDEX = 0;
    public AppDataBase database;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the root is handed back through createRootView instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar,
                container, false);
        calendarModel = new CalendarModel();
        binding.setViewModel(calendarModel);

        database = AppDataBase.getDatabase(this.context);

        // Builds the seven weekday headers starting at the locale's first day of week and wraps
        // past Saturday (7) to Sunday (1). With Monday (2) first, weekDay runs 2..8 and 8 maps
        // to 1, giving Mon..Sun.
        int weekDay = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 1; i <= 7; i++) {
            String dayName = "";
            if (weekDay > 7) {
                dayName = getDayName(weekDay - 7);
            } else {
                dayName = getDayName(weekDay);
            }
            calendarModel.dayNames.add(dayName);
            weekDay++;
        }
    }

    /**
     * Restores the resting bottom layout. linCancel gets a 72dp bottom margin converted to pixels
     * (144 px at density 2.0), and bottomView shrinks to wrap content, centered at the bottom.
     * PeriodPanelListener.showPeriodSummary sets the opposite: zero margin and full width.
     */
    public final void applyBottomPanelLayout() {
        // The cast and the new params below assume linCancel sits in a RelativeLayout and
        // bottomView in a FrameLayout.
        RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) binding.linCancel.getLayoutParams();
        cancelParams.setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics()));
        binding.linCancel.setLayoutParams(cancelParams);

        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        binding.bottomView.setLayoutParams(bottomParams);
    }

    /**
     * Switches between viewing and editing. Entering edit mode seeds the selection with the
     * MainActivity's calendarDates, so saved period days start out selected.
     */
    public void setEditMode(boolean forEdit, CalendarDate calendarDate, boolean isFromAdd) {
        this.isEditMode = forEdit;
        if (forEdit) { //For adding dates while keeping already selected items selected
            binding.detailView.setVisibility(View.GONE);
            binding.calViewEdit.setVisibility(View.VISIBLE);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (getActivity() instanceof MainActivity) {
                // Cleared first so the seed is exactly MainActivity's calendarDates, with nothing
                // left over from the previous edit.
                selectedDates.clear();
                selectedDates.addAll(((MainActivity) getActivity()).calendarDates);
                binding.calendarViewEdit.setSelectedDaysList(selectedDates);
                // With a date and isFromAdd, that day is also selected straight away. With any
                // date, a SelectDateRunnable is posted on the edit view 200 ms later.
                if (calendarDate != null) {
                    if (isFromAdd) {
                        binding.calendarViewEdit.setSelectedDay(calendarDate);
                    }

                    ZCalenderView editView = binding.calendarViewEdit;
                    editView.postDelayed(new SelectDateRunnable(editView, calendarDate), 200);
                }
            }
            // The bottom tab bar is hidden while editing and shown again in the else branch.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).binding.linBottomTab.setVisibility(View.GONE);
            }
        } else {
            binding.detailView.setVisibility(View.VISIBLE);
            binding.calViewEdit.setVisibility(View.GONE);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).binding.linBottomTab.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment is shown again, the panel is reset and the view-only calendar's
        // selection is emptied.
        if (!hidden) {
            resetPanel();
            binding.calendarView.setSelectedDaysList(new ArrayList<>());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goTodayEdit:
                binding.calendarViewEdit.p0();
                return;
            case R.id.goToday:
                binding.calendarView.p0();
                return;
            // Refreshes MainActivity's fragments, then enters edit mode with no preset day.
            case R.id.linEditPeriod:
                refreshMainView();
                setEditMode(true, null, false);
                return;
            case R.id.linUpdate:
                // Diffs the edit selection against the seed. With saved {A, B} and edit selection
                // {B, C}, added is {C} (edit minus saved); after the removeAll below, removed is
                // {A} (saved minus edit). Matching relies on CalendarDate.equals.
                ArrayList<CalendarDate> newlySelected = new ArrayList<>(binding.calendarViewEdit.getSelectedDaysList());
                newlySelected.removeAll(selectedDates);
                ArrayList<CalendarDate> addedDates = new ArrayList<>(newlySelected);
                // This mutates the selectedDates field itself; it is refilled on the next entry
                // into edit mode.
                selectedDates.removeAll(new ArrayList<>(binding.calendarViewEdit.getSelectedDaysList()));
                ArrayList<CalendarDate> removedDates = new ArrayList<>(selectedDates);
                Log.i("updatePeriodDates", "updatePeriodDates:add " + addedDates.size() + "///Remove:" + "  " + removedDates.size());
                // With no change, nothing is written and the fragment stays in edit mode.
                if (addedDates.size() > 0 || removedDates.size() > 0) {

//for delete
                    for (int i = 0; i < removedDates.size(); i++) {
                        // A removed day that has a note keeps its row with the period flow turned
                        // off; otherwise its row is deleted.
                        if (database.auxiliaryDao().hasNote(removedDates.get(i).getDate())) {
                            database.auxiliaryDao().setPeriodFlow(removedDates.get(i).getDate(), false, 0);
                        } else {
                            database.auxiliaryDao().deleteByDate(removedDates.get(i).getDate());
                        }
                    }

//For Insert
                    for (int i = 0; i < addedDates.size(); i++) {
                        // An added day that already has a row gets its period flag set; otherwise
                        // a new PeriodDate row is inserted.
                        if (database.auxiliaryDao().countByDate(addedDates.get(i).getDate()) > 0) {
                            database.auxiliaryDao().setPeriodFlag(addedDates.get(i).getDate(), true);
                        } else {
                            database.auxiliaryDao().insertPeriodDate(new PeriodDate(addedDates.get(i).getDate(), true));
                        }
                    }

                    // MainActivity reloads its period data only after all the writes above have
                    // been issued.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).binding.linBottomTab.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).loadPeriodData(false);

                    }
                    // Resets the panel, leaves edit mode and clears the view-only calendar's
                    // selection, the same cleanup onHiddenChanged does when the fragment is shown.
                    resetPanel();
                    setEditMode(false, null, false);
                    binding.calendarView.setSelectedDaysList(new ArrayList<>());
                }

                return;
            case R.id.linCancel:
                // Cancel leaves edit mode without any write. The edit selection is dropped because
                // the next entry reseeds from calendarDates.
                setEditMode(false, null, false);
                return;
        }
    }

    @Override
    public View createRootView() {
        // Needs inflateLayout to have run, since binding is created there.
        return binding.getRoot();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        selectedDates = new ArrayList<>();

        Calendar minDate = PeriodUtils.getMinCalendarDate();
        Calendar maxDate = PeriodUtils.getMaxCalendarDate();

        applyBottomPanelLayout();

        binding.calendarView.b1 = minDate;
        binding.calendarView.V0 = maxDate;
        // The view-only calendar is not in edit mode and sends its day taps to
        // PeriodPanelListener. The edit calendar below is the reverse and uses EmptyPanelListener.
        binding.calendarView.setForEdit(false);
        binding.calendarView.setController(new PeriodPanelListener(this));
        binding.calendarView.setEnableHeightResize(false);
        if (getActivity() instanceof MainActivity) {
            // Marked days are taken from MainActivity only when it is the host.
            setEventsMap(((MainActivity) getActivity()).markedDates);
        }

        Calendar editMinDate = PeriodUtils.getMinCalendarDate();

        Calendar editMaxDate = PeriodUtils.getMaxCalendarDate();

        binding.calendarViewEdit.b1 = editMinDate;
        binding.calendarViewEdit.V0 = editMaxDate;
        binding.calendarViewEdit.setForEdit(true);
        binding.calendarViewEdit.setController(new EmptyPanelListener(this));
        binding.calendarViewEdit.setEnableHeightResize(false);
        // Only the edit calendar receives the user's period length from UserPrefs.
        binding.calendarViewEdit.setGetPeriodLength(UserPrefs.getPeriodLength(context));

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The horizontal entry list starts empty, with DEFAULT_INDEX and a DayClickCallback bound
        // to this fragment.
        dayAdapter = new CalendarDayAdapter(this.context, false, false, DEFAULT_INDEX, new ArrayList<>(), new DayClickCallback(this));
        binding.recycler.setAdapter(dayAdapter);
    }

    @Override
    public void setupListeners() {
        // Every view here uses this fragment as its click listener, so all of these taps arrive in
        // onClick.
        binding.goToday.setOnClickListener(this);
        binding.goTodayEdit.setOnClickListener(this);
        binding.linUpdate.setOnClickListener(this);
        binding.linCancel.setOnClickListener(this);
        binding.linEditPeriod.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.linovulation).setOnClickListener(this);
    }

    /**
     * Hides the predicted panel and restores the default bottom layout
     */
    public void resetPanel() {
        // PeriodPanelListener.resetPanel runs these same five steps, so change both together. The
        // MainActivity cast is unchecked, so this needs a MainActivity host.
        binding.getRoot().findViewById(R.id.linpredicted).setVisibility(View.GONE);
        applyBottomPanelLayout();
        ((MainActivity) getActivity()).resetSelectedDate();
        refreshMainView();
        binding.goToday.setVisibility(View.VISIBLE);

    }


    /**
     * Maps Calendar.SUNDAY..SATURDAY (1..7) to a three-letter name; any other value gives an empty
     * string. inflateLayout only passes 1..7.
     */
    public final String getDayName(int day) {
        switch (day) {
            case Calendar.SATURDAY:
                return "Sat";
            case Calendar.MONDAY:
                return "Mon";
            case Calendar.TUESDAY:
                return "Tue";
            case Calendar.WEDNESDAY:
                return "Wed";
            case Calendar.THURSDAY:
                return "Thu";
            case Calendar.FRIDAY:
                return "Fri";
            case Calendar.SUNDAY:
                return "Sun";
            default:
                return "";
        }
    }

    /**
     * Does nothing unless getActivity() is a MainActivity.
     */
    public final void refreshMainView() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshFragments(false);
        }
    }


    public void setEventsMap(HashMap<CalendarDate, SyncToken> map) {
        // Hands the map to the view-only calendar; loadData passes MainActivity's markedDates
        // here.
        binding.calendarView.setEventsHashMap(map);
    }


}
