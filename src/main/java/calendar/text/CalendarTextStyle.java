/*
 * Mutable style holder. The constructor sets the three sizes and the background, while the two
 * formats and the selector colour stay null until assigned; selectorColor is an Integer so that
 * null can mean unset.
 */
package calendar.text;

import android.graphics.drawable.Drawable;

/**
 * Text sizes, date formats and backgrounds of the day strip's items (top, middle and bottom
 * line).
 */
public class CalendarTextStyle {
    public float topTextSize;
    public float middleTextSize;
    public float bottomTextSize;
    public Drawable background;
    public String middleFormat;
    public String bottomFormat;
    public Integer selectorColor;

    public CalendarTextStyle(float topTextSize, float middleTextSize, float bottomTextSize, Drawable background) {
        this.topTextSize = topTextSize;
        this.middleTextSize = middleTextSize;
        this.bottomTextSize = bottomTextSize;
        this.background = background;
    }
}
