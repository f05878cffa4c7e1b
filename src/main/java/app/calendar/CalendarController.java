/*
 * Drives a horizontally scrolling date strip between minDate and maxDate, where each item is a day
 * in mode 1 or a month in any other mode. The constructor copies range, mode, item count and
 * events from a Builder. calendarView and adapter are public fields set afterwards, and both must
 * be in place before any scrolling, centring or notifying method runs. While the strip scrolls,
 * ScrollListener restyles the old and new centre items through notifyItemsChanged, and once it
 * stops it reports the centred date to eventListener.
 */
package app.calendar;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.util.Calendar;
import java.util.HashMap;

import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import app.di.ColorSet;
import calendar.callback.DayValidator;
import calendar.callback.OnDateSelectedListener;
import calendar.text.CalendarTextStyle;
import calendar.ui.CalendarAdapter;
import util.CalendarUtils;

public final class CalendarController {

    /**
     * Marks days outside the minDate..maxDate range as disabled. It reads both fields on each
     * call, so reassigning minDate or maxDate changes which days count as disabled.
     */
    public final DayValidator dayConfig = new DayValidator() {
        @Override
        public boolean isDisabled(Calendar day) {
            return CalendarUtils.isBefore(day, minDate) || CalendarUtils.isAfter(day, maxDate);
        }

        @Override
        public ColorSet getStyle() {
            // Disabled days are styled with Color.GRAY and a null second value.
            return new ColorSet(Color.GRAY, null);
        }
    };

    public final ColorSet defaultStyle;
    public final ColorSet selectedStyle;
    public final CalendarTextStyle styleProvider;
    public final int calendarViewId;
    public final int visibleItemCount;
    public OnDateSelectedListener eventListener;
    public Calendar minDate;
    public Calendar maxDate;
    public HorizontalCalendarView calendarView;
    public CalendarAdapter adapter;
    /**
     * 1 makes getOffset count one item per day; any other value counts one item per month.
     */
    public int mode;
    public HashMap<CalendarDate, SyncToken> events;

    public CalendarController(Builder builder, CalendarTextStyle styleProvider, ColorSet defaultStyle, ColorSet selectedStyle) {

        this.visibleItemCount = builder.visibleItemCount;
        this.calendarViewId = R.id.calendarView;
        this.minDate = builder.startDate;
        this.maxDate = builder.endDate;
        this.styleProvider = styleProvider;
        this.selectedStyle = selectedStyle;
        this.defaultStyle = defaultStyle;
        this.mode = builder.mode;
        this.events = builder.events;
    }

    /**
     * Each position is notified with the payload "UPDATE_SELECTOR", so RecyclerView asks the
     * adapter for a partial rebind of that item. otherPositions may be empty, in which case only
     * the first position is refreshed.
     */
    public void notifyItemsChanged(int position, int... otherPositions) {
        adapter.notifyItemChanged(position, "UPDATE_SELECTOR");

        if (otherPositions.length > 0) {
            for (int i = 0; i < otherPositions.length; i++) {
                adapter.notifyItemChanged(otherPositions[i], "UPDATE_SELECTOR");
            }
        }
    }

    public int getCenterPosition() {
        return calendarView.getPositionOfCenterItem();
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Adapter position of the item last restyled as centre; -1 until the first run.
         */
        public int lastCenter = -1;

        public final Runnable centerRunnable = new CenterRunnable();

        public class CenterRunnable implements Runnable {

            @Override
            public void run() {
                int position = calendarView.getPositionOfCenterItem();

                // Only a change of centre does any work: the new centre is refreshed, then the old
                // one if there was one, so just these two items swap styling. Example: a move from
                // 4 to 5 refreshes 5, then 4, and stores 5.
                if (lastCenter == -1 || lastCenter != position) {
                    outerController().notifyItemsChanged(position);

                    if (lastCenter != -1) {
                        outerController().notifyItemsChanged(lastCenter);
                    }

                    lastCenter = position;
                }
            }
        }

        final CalendarController outerController() {
            return CalendarController.this;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Posted rather than run directly, so the centre is read on a later pass of the main
            // thread's queue, not inside the scroll callback. Every scroll event queues another
            // check.
            calendarView.post(centerRunnable);
        }

        /**
         * Once the strip comes to rest (after a tap, swipe, arrow or drag), the listener is told
         * the centred date, with the position counted like getOffset.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            int position = calendarView.getPositionOfCenterItem();
            // A negative centre position reports nothing. Example: with visibleItemCount 7,
            // adapter position 10 is reported with offset 10 - 7 / 2 = 7.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && eventListener != null && position >= 0) {
                eventListener.onDateSelected(adapter.dateAt(position), position - visibleItemCount / 2);
            }
        }
    }

    /**
     * Carries the settings the CalendarController constructor copies: startDate, endDate, mode,
     * visibleItemCount and events.
     */
    public static class Builder {
        public DateFormatOptions formatOptions;
        public HashMap<CalendarDate, SyncToken> events;
        public Calendar selectedDate;
        public Calendar endDate;
        public int mode;
        public int visibleItemCount;
        public Calendar startDate;
        public final View rootView;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
        }
    }



    /**
     * Returns -1 for dates outside the range, and otherwise the item index counted from minDate.
     */
    public int getOffset(Calendar date) {
        if (CalendarUtils.isBefore(date, minDate) ||
                CalendarUtils.isAfter(date, maxDate)) {
            return -1;
        }

        int offset = 0;

        switch (this.mode) {
            default:
                if (!CalendarUtils.isSameMonth(date, minDate)) {
                    Calendar start = minDate;
                    // Counts whole months across years. Example: minDate in month 2 of a year and
                    // date in month 0 of the next year gives (0 - 2) + 1 * 12 = 10.
                    offset = (date.get(Calendar.MONTH) - start.get(Calendar.MONTH)) + ((date.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12);
                }
                break;

            case 1:
                // The same day as minDate gives 0 directly; any other day uses
                // CalendarUtils.daysBetween from minDate.
                boolean sameDay = CalendarUtils.isSameMonth(date, minDate) && date.get(Calendar.DAY_OF_MONTH) == minDate.get(Calendar.DAY_OF_MONTH);

                if (!sameDay) {
                    offset = CalendarUtils.daysBetween(minDate, date);
                }
                break;
        }

        return offset;
    }

    public void centerOnPosition(int position) {
        // -1, which getOffset returns for out-of-range dates, is ignored.
        if (position == -1) {
            return;
        }

        int currentCenter = calendarView.getPositionOfCenterItem();
        int center = visibleItemCount / 2;
        int smoothScrollTo;

        // Aims half the visible count past the target in the direction of travel, so the target
        // tends to end up near the middle rather than at the edge. Example: with visibleItemCount
        // 5, a centre of 6 and position 10, it scrolls to 12; position 3 scrolls to 1.
        if (position > currentCenter) {
            smoothScrollTo = position + center;

        } else {
            if (position < currentCenter) {
                smoothScrollTo = position - center;
            } else {
                smoothScrollTo = position;
            }
        }

        // Nothing scrolls when the target is already the centre. If visibleItemCount is below 2,
        // center is 0, so no position ever scrolls.
        if (smoothScrollTo != position) {
            calendarView.smoothScrollToPosition(smoothScrollTo);
        }
    }

}
