// Stand-in for the snap helper of devs.mulham's horizontal calendar (not served here): after a
// scroll or fling it brings the nearest day to the centre of the calendar view.
package calendarhelper;

import androidx.recyclerview.widget.LinearSnapHelper;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public class CalendarSnapHelper extends LinearSnapHelper {

    /** The calendar (app's CalendarController) this helper serves. */
    public Object horizontalCalendar;
    public HorizontalCalendarView calendarView;
}
