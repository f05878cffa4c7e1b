package paint;

import android.graphics.Paint;
import android.view.View;

public final class ViewColorUtil {
    /**
     * Gives the paint the colour resource, resolved through the view's resources.
     */
    public static void setColorRes(View view, int colorRes, Paint paint) {
        paint.setColor(view.getResources().getColor(colorRes));
    }
}
