/*
 * Feeds a RecyclerView one MonthView per entry in months, and every bound view shares the
 * adapter's selectedDays list and draws that month's symbols from eventsByMonth. Day clicks from
 * each MonthView come back to selectDay, which edits selectedDays and calls notifyDataSetChanged
 * so every visible month redraws. In range mode, a click on a day no later than today tries to add
 * a block of selectionLength consecutive days, but only if the block keeps its spacing from
 * earlier selections; otherwise it toggles the single day. Outside range mode, the click replaces
 * the selection and asks the listener to show a summary.
 */
package jutt.com.zcalenderview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import dateutil.DateComparator;
import panel.PanelListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import dateutil.DateUtil;
import app.parcel.CalendarDate;
import app.parcel.SyncToken;

public class MonthAdapter extends RecyclerView.Adapter implements MonthView.OnDayClickListener {
    /**
     * Chosen once in the constructor and handed to every MonthView created in onCreateViewHolder.
     */
    public boolean                 rangeMode      = false;
    /**
     * Looked up in onBindViewHolder by a MonthKey built from the item's year and month, so keys
     * match on those two numbers alone.
     */
    public HashMap<MonthKey, HashMap<CalendarDate, SyncToken>> eventsByMonth = new HashMap<MonthKey, HashMap<CalendarDate, SyncToken>>();
    public ArrayList<MonthItem>    months         = new ArrayList<MonthAdapter.MonthItem>();
    /**
     * Number of consecutive days a range-mode click adds; it also sets the spacing threshold in
     * selectDay, which is selectionLength + 11.
     */
    public int                     selectionLength = 5;
    public ArrayList<CalendarDate> selectedDays;
    public final TypedArray        attributes;
    public final Calendar          calendar;
    public final Registry<CalendarDate> registry;
    public final Context           context;
    public final PanelListener     listener;
    /**
     * Captured once at construction; in range mode, days later than this moment cannot be
     * selected.
     */
    public Calendar today;

    @SuppressLint("ResourceType")
    public MonthAdapter(Context context, PanelListener listener, TypedArray attrs, boolean isRangeMode)
    {
        // Must exist before the selectDay call at the end of the constructor.
        selectedDays = new ArrayList<>();
        this.attributes = attrs;
        this.calendar = Calendar.getInstance();
        this.attributes.getInt(R.styleable.ZCalenderView_zcv12_firstMonth, Calendar.JANUARY);
        this.attributes.getInt(R.styleable.ZCalenderView_zcv14_lastMonth, Calendar.DECEMBER);
        this.registry = new Registry<CalendarDate>();

        this.context   = context;
        this.listener  = listener;
        this.rangeMode = isRangeMode;

        // today and listener are assigned before the optional selectDay call, because range mode
        // reads today and single mode calls listener.
        today = Calendar.getInstance();
        final boolean isSelectSingleDayOnClick = this.attributes.getBoolean(R.styleable.ZCalenderView_zcv09_selectSingleDayOnClick, false);
        if(isSelectSingleDayOnClick) {
            selectDay(new CalendarDate(System.currentTimeMillis()), new SyncToken());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Safe cast because onCreateViewHolder only ever creates MonthViewHolder instances.
        final MonthView monthView = ((MonthViewHolder) vh).monthView;
        final HashMap<String, Integer> drawParams = new HashMap<String, Integer>();

        int month = months.get(position).month;
        int year  = months.get(position).year;

        // Always lays out six week rows, whatever the month's length.
        monthView.numRows = 6;
        monthView.requestLayout();

        // -1 marks that no begin or end of a selection is passed through these parameters;
        // selection reaches the view through setSelectedDays instead.
        drawParams.put("selected_begin_year", -1);
        drawParams.put("selected_last_year", -1);
        drawParams.put("selected_begin_month", -1);
        drawParams.put("selected_last_month", -1);
        drawParams.put("selected_begin_day", -1);
        drawParams.put("selected_last_day", -1);
        drawParams.put("year", year);
        drawParams.put("month", month);
        drawParams.put("week_start", calendar.getFirstDayOfWeek());
        monthView.setMonthParams(drawParams);

        // A dimmed view is undimmed on rebind, and its animation clock is restarted from now.
        if (monthView.isDimmed)
        {
            monthView.isDimmed = false;
            monthView.animStartTime = System.currentTimeMillis();
        }

        monthView.setSelectedDays(selectedDays);

        final MonthKey monthKey = new MonthKey(year, month);
        // Symbols are set only when the map has an entry for this month.
        if (eventsByMonth.containsKey(monthKey))
        {
            monthView.setEventSymbols(eventsByMonth.get(monthKey));
        }

        monthView.invalidate();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final MonthView monthView = new MonthView(context, attributes, rangeMode);
        return new MonthViewHolder(monthView, this);
    }

    @Override
    public void selectDay(CalendarDate day, SyncToken token) {
        if(rangeMode) {
            boolean shouldSelect = false;
            // Anything after the moment captured in today is treated as future and is not
            // selectable.
            if(day.getMillis() <= today.getTimeInMillis()) {
                shouldSelect = true;
            }
            if(shouldSelect) {
                final long currentDayTime = day.getMillis();
                // Sorts a copy, so selectedDays itself keeps its insertion order.
                ArrayList<CalendarDate> sortedDays = new ArrayList<>(selectedDays);
                // With the default selectionLength of 5, this is 16.
                int dayDiffThreshold = selectionLength + 11;
                Collections.sort(sortedDays, new DateComparator(this));
                boolean canSelect = true;

                // A whole block of days is selected only when it keeps its distance from the days already selected
                if(sortedDays.size() > 0) {
                    CalendarDate lastSelectedDate      = sortedDays.get(sortedDays.size() - 1);
                    long         lastDateSelectedTime = lastSelectedDate.getMillis();
                    long         firstDateSelectedTime = sortedDays.get(0).getMillis();
                    // Three cases: the click falls between the first and last selected days,
                    // before the first, or on or after the last.
                    if (lastDateSelectedTime > currentDayTime) {
                        if (firstDateSelectedTime <= currentDayTime) {
                            int j      = 0;
                            int lastSelectedDateIdx = 0;
                            long sortedDayTime;
                            // Finds the last selected day at or before the click. The index stays
                            // at least 0 because the first day is at or before the click, and
                            // index + 1 stays in range because the last day is after it.
                            while (true) {
                                if (j >= sortedDays.size())
                                    break;
                                sortedDayTime = sortedDays.get(j).getMillis();
                                if (currentDayTime < sortedDayTime) {
                                    lastSelectedDateIdx = j - 1;
                                    break;
                                }
                                j++;
                            }
                            long previousDate = sortedDays.get(lastSelectedDateIdx).getMillis();
                            long nextDate     = sortedDays.get(lastSelectedDateIdx + 1).getMillis();
                            long previousDateDiff = DateUtil.diff(previousDate, currentDayTime);
                            long nextDateDiff     = DateUtil.diff(currentDayTime, nextDate);

                            // Example with threshold 16: a new block needs a gap of at least 12
                            // from the selected day before it and at least 16 to the one after it,
                            // which leaves room for its own five days.
                            canSelect = previousDateDiff >= 12L && nextDateDiff >= dayDiffThreshold;

                        } else {
                            // Before every selection, so only the gap to the earliest selected day
                            // matters.
                            canSelect = DateUtil.diff(currentDayTime, firstDateSelectedTime) >= dayDiffThreshold;
                        }
                    } else {
                        // On or after the last selection, so only the gap back to the last
                        // selected day matters.
                        canSelect = DateUtil.diff(lastDateSelectedTime, currentDayTime) >= 12L;
                    }
                }
                if (canSelect) {
                    Calendar blockDay = Calendar.getInstance();
                    blockDay.setTimeInMillis(
                            day.getMillis()
                    );
                    // Clears the time of day so each added date starts at midnight.
                    blockDay.set(Calendar.MILLISECOND, 0);
                    blockDay.set(Calendar.SECOND, 0);
                    blockDay.set(Calendar.MINUTE, 0);
                    blockDay.set(Calendar.HOUR_OF_DAY, 0);
                    for (int i = 0; i < selectionLength; i++) {
                        CalendarDate date = new CalendarDate(blockDay.getTimeInMillis());
                        // Skips dates already selected, so an overlapping block does not add
                        // duplicates.
                        if (!selectedDays.contains(date))
                            selectedDays.add(date);
                        blockDay.add(Calendar.DATE, 1);
                    }
                }else {
                    // When the block is refused, the click toggles just the clicked day.
                    if(!selectedDays.contains(day)) {
                        selectedDays.add(day);
                    }else {
                        selectedDays.remove(day);
                    }
                }
            } else if(selectedDays.contains(day)) {
                selectedDays.remove(day);
            }
        } else {
            // Single mode keeps exactly one selected day.
            selectedDays.clear();
            selectedDays.add(day);
            listener.showPeriodSummary(day, token);

        }
        // Rebinds every month, because any of them may show part of the changed selection.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
     return months.size();
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id.
        return position;
    }

    public static class MonthKey implements Serializable {
        /**
         * Not read by equals or hashCode, so two keys with the same year and month are equal
         * whatever this field holds.
         */
        public Calendar calendar = Calendar.getInstance();
        public int year;
        public int month;

        public MonthKey(int year, int month) {
            this.year = year;
            this.month = month;
            this.calendar.set(Calendar.MONTH, month);
            this.calendar.set(Calendar.DATE, year);
        }

        public MonthKey(CalendarDate calendarDay) {
            this.month = calendarDay.month;
            this.year = calendarDay.year;
            this.calendar.set(Calendar.MONTH, this.month);
            this.calendar.set(Calendar.YEAR, calendarDay.year);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof MonthKey)) {
                return false;
            }
            MonthKey monthKey = (MonthKey) obj;
            if (monthKey.year == this.year && monthKey.month == this.month) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: year 2024, month 3 gives 3 * 37 + 2024 = 2135.
            return (this.month * 37) + this.year;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{ year: ");
            builder.append(this.year);
            builder.append(" month: ");
            builder.append(this.month);
            builder.append(" }");
            return builder.toString();
        }
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public final MonthView monthView;

        /**
         * The view must be a MonthView, and the adapter passes itself as the listener so every day
         * click reaches selectDay.
         */
        public MonthViewHolder(View view, MonthView.OnDayClickListener listener) {
            super(view);
            this.monthView = (MonthView) view;
            // Uses MATCH_PARENT for both width and height, so each month page fills the
            // RecyclerView.
            this.monthView.setLayoutParams(
                    new AbsListView.LayoutParams(
                            AbsListView.LayoutParams.MATCH_PARENT,
                            AbsListView.LayoutParams.MATCH_PARENT
                    )
            );
            this.monthView.setClickable(true);
            this.monthView.setOnDayClickListener(listener);
        }
    }

    public static class MonthItem
    {
        public int month;
        public int year;

        public MonthItem(int month, int year)
        {
            this.month = month;
            this.year = year;
        }

        @Override
        public boolean equals(Object obj)
        {
            final MonthItem item = (MonthItem) obj;
            // Equal when year and month match.
            return item != null && item.year == this.year && item.month == this.month;
        }
    }

    public static class Registry<K> implements Serializable {
    }
}
