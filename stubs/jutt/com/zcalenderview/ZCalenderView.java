// Stand-in for ZCalenderView of jutt.com.zcalenderview (not served here): the month list around
// the app's MonthAdapter and MonthView. Months from b1 to V0 are pages of a horizontal list; a tap
// on a day selects it (one day, or a period block in edit mode) through MonthAdapter.
package jutt.com.zcalenderview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import panel.PanelListener;

public class ZCalenderView extends RecyclerView {

    /** First and last month shown; set before setController. */
    public Calendar b1;
    public Calendar V0;
    public MonthAdapter adapter;

    private final TypedArray attributes;
    private boolean forEdit;
    private boolean enableHeightResize = true;
    private int periodLength = 5;
    private ArrayList<CalendarDate> selectedDays = new ArrayList<>();
    private HashMap<CalendarDate, SyncToken> events = new HashMap<>();

    public ZCalenderView(Context context) {
        this(context, null);
    }

    public ZCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MonthView reads these attributes by index whenever a month page is made, so they are
        // kept, not recycled.
        attributes = context.obtainStyledAttributes(attrs, R.styleable.ZCalenderView);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /** Edit mode: taps select period blocks (range mode) and future days can't be picked. */
    public void setForEdit(boolean forEdit) {
        this.forEdit = forEdit;
        if (adapter != null) {
            adapter.rangeMode = forEdit;
        }
    }

    /** Builds the months from b1 to V0 with listener told of picked days, and shows today's. */
    public void setController(PanelListener listener) {
        adapter = new MonthAdapter(getContext(), listener, attributes, forEdit);
        adapter.selectionLength = periodLength;
        adapter.selectedDays = selectedDays;
        Calendar month = (Calendar) (b1 != null ? b1 : Calendar.getInstance()).clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = V0 != null ? V0 : month;
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH)
                <= last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH)) {
            adapter.months.add(new MonthAdapter.MonthItem(month.get(Calendar.MONTH), month.get(Calendar.YEAR)));
            month.add(Calendar.MONTH, 1);
        }
        putEvents();
        setAdapter(adapter);
        p0();
    }

    /** Whether the view may follow each month's height; this stand-in keeps its height. */
    public void setEnableHeightResize(boolean enable) {
        enableHeightResize = enable;
    }

    /** Days in a period block selected in edit mode. */
    public void setGetPeriodLength(int length) {
        periodLength = length;
        if (adapter != null) {
            adapter.selectionLength = length;
        }
    }

    /** The marks of each day (period, predicted, fertile, ovulation, note). */
    public void setEventsHashMap(HashMap<CalendarDate, SyncToken> map) {
        events = map;
        if (adapter != null) {
            putEvents();
            adapter.notifyDataSetChanged();
        }
    }

    /** Selects a copy of days, so the caller's list keeps its own contents. */
    public void setSelectedDaysList(ArrayList<CalendarDate> days) {
        selectedDays = new ArrayList<>(days);
        if (adapter != null) {
            adapter.selectedDays = selectedDays;
            adapter.notifyDataSetChanged();
        }
    }

    public ArrayList<CalendarDate> getSelectedDaysList() {
        return adapter != null ? adapter.selectedDays : selectedDays;
    }

    /** Picks day as a tap would. */
    public void setSelectedDay(CalendarDate day) {
        if (adapter != null) {
            SyncToken token = events.get(day);
            adapter.selectDay(day, token != null ? token : new SyncToken());
        }
    }

    /** Goes to today's month. */
    public void p0() {
        if (adapter != null) {
            Calendar today = Calendar.getInstance();
            int position = adapter.months.indexOf(new MonthAdapter.MonthItem(today.get(Calendar.MONTH), today.get(Calendar.YEAR)));
            if (position >= 0) {
                scrollToPosition(position);
            }
        }
    }

    /** Splits events by month; every month gets a map, so a reused page drops old marks. */
    private void putEvents() {
        adapter.eventsByMonth.clear();
        for (MonthAdapter.MonthItem item : adapter.months) {
            adapter.eventsByMonth.put(new MonthAdapter.MonthKey(item.year, item.month), new HashMap<CalendarDate, SyncToken>());
        }
        for (Map.Entry<CalendarDate, SyncToken> event : events.entrySet()) {
            HashMap<CalendarDate, SyncToken> month = adapter.eventsByMonth.get(new MonthAdapter.MonthKey(event.getKey()));
            if (month != null) {
                month.put(event.getKey(), event.getValue());
            }
        }
    }
}
