/*
 * Holds text sizes, colours and date patterns for the calendar strip, and hands control back to
 * the Builder it was created from. The constructor turns month and weekday display on, and
 * applyDefaults fills only the patterns that are still null.
 */
package app.calendar;

public class DateFormatOptions {
    public int textSize;
    public int selectedTextSize;

    public int selectedDayColor;
    public int disabledDayColor;
    public int headerColor;
    public int dayTextColor;
    public int topTextColor;
    public int middleTextColor;
    public int bottomTextColor;
    public int selectedTopTextColor;
    public int selectedMiddleTextColor;
    public int selectedBottomTextColor;

    public final CalendarController.Builder builder;

    public boolean showMonth;
    public String monthFormat;
    public String weekdayFormat;
    public String dayFormat;
    public boolean showWeekday;

    public DateFormatOptions(CalendarController.Builder builder) {

        this.showMonth = true;
        this.showWeekday = true;
        this.builder = builder;
    }

    /**
     * Values set earlier survive because each pattern is filled only when null. The month and
     * weekday patterns stay null when their flag is off. Returning the builder lets configuration
     * continue in one chain.
     */
    public CalendarController.Builder applyDefaults() {
        if (dayFormat == null) {
            dayFormat = "dd";
        }
        if (monthFormat == null && showMonth) {
            monthFormat = "MMM";
        }
        if (weekdayFormat == null && showWeekday) {
            weekdayFormat = "EEE";
        }

        return builder;
    }
}
