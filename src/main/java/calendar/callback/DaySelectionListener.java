package calendar.callback;

/**
 * Optional selection callback that CalendarAdapter's constructor accepts; no caller passes one.
 */
public interface DaySelectionListener {
}
