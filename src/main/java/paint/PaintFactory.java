package paint;

import android.graphics.Paint;

public final class PaintFactory {
    /**
     * A new paint with the given style; each caller sets its own colour, size and alignment, so
     * nothing is taken over from the paint it was built after.
     */
    public static Paint create(Paint previous, Paint.Style style) {
        Paint paint = new Paint();
        paint.setStyle(style);
        return paint;
    }
}
