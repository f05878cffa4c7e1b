/*
 * Resolves a colour resource against the view's resources and sets it on the given Paint.
 */
package paint;

import android.graphics.Paint;
import android.view.View;

public class ViewColorUtil {

    /** Gives paint the colour resource colorRes, resolved through view's resources. */
    public static void setColorRes(View view, int colorRes, Paint paint) {
        paint.setColor(view.getResources().getColor(colorRes));
    }
}
