/*
 * Uses Paint's copy constructor and changes only the style, so the paint passed in keeps its own
 * style.
 */
package paint;

import android.graphics.Paint;

public class PaintFactory {

    /** A copy of paint with the given style. */
    public static Paint create(Paint paint, Paint.Style style) {
        Paint copy = new Paint(paint);
        copy.setStyle(style);
        return copy;
    }
}
