/*
 * Data-binding observable that pairs a date text pattern with the colour and size it is drawn in.
 */
package app.calendar.style;

public class DateStyle extends androidx.databinding.BaseObservable {
    public String pattern;
    public int textColor;
    public int textSize;

    public DateStyle(String pattern, int color, int textSize, boolean defaultStyle) {
        this.pattern = pattern;
        textColor = color;
        this.textSize = textSize;
    }
}
