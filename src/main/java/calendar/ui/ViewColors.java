/*
 * Static helper that resolves a color resource through the context's resources and applies it to a
 * text view.
 */
package calendar.ui;

import android.content.Context;
import android.widget.TextView;

public final class ViewColors {

    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorRes));
    }

}
