/*
 * Mutable colours for one day cell; fillFrom merges a fallback set into a partial one, treating 0
 * and null as unset.
 */
package app.di;

import android.graphics.drawable.Drawable;

/**
 * Text colours (top, middle, bottom line) and background of a day in the horizontal day strip.
 */
public class ColorSet {
    public int topColor;
    public int middleColor;
    public int bottomColor;
    public Drawable background;

    public ColorSet(int topColor, int middleColor, int bottomColor, Drawable background) {
        this.topColor = topColor;
        this.middleColor = middleColor;
        this.bottomColor = bottomColor;
        this.background = background;
    }

    /**
     * One colour for all three lines.
     */
    public ColorSet(int color, Drawable background) {
        this(color, color, color, background);
    }

    /**
     * Takes the other set's values for the ones this set leaves unset (0 or null); a null set
     * changes nothing.
     */
    public void fillFrom(ColorSet other) {
        if (other == null) {
            return;
        }
        // 0 is the unset marker, so a colour of 0 is always replaced by the other set's; for
        // example this (0, red, 0, null) filled from (white, white, white, bg) becomes (white,
        // red, white, bg).
        if (topColor == 0) {
            topColor = other.topColor;
        }
        if (middleColor == 0) {
            middleColor = other.middleColor;
        }
        if (bottomColor == 0) {
            bottomColor = other.bottomColor;
        }
        if (background == null) {
            background = other.background;
        }
    }
}
