// Stand-in for the rating dialog library's RatingDialog (not served here): a plain dialog with the
// builder's title and icon and three buttons. "Rate" opens the store link the builder was given
// (its message), "Later" closes it, and the never label closes it for good: once rated or told
// never, show() shows nothing.
package rating;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RatingDialog {

    private static final String PREFS = "rating_dialog";
    private static final String KEY_NEVER = "never";

    public final Context context;
    public final Builder builder;
    public AlertDialog dialog;

    public RatingDialog(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public void show() {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_NEVER, false)) {
            return;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setIcon(builder.icon)
                .setPositiveButton("Rate", (d, which) -> {
                    prefs.edit().putBoolean(KEY_NEVER, true).apply();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.message)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNeutralButton("Later", null)
                .setNegativeButton(builder.neverLabel != null ? builder.neverLabel : "Never",
                        (d, which) -> prefs.edit().putBoolean(KEY_NEVER, true).apply())
                .create();
        dialog.show();
    }

    /** The dialog's texts, colours and store link. */
    public static class Builder {
        public final Context context;
        public int style;
        public String title;
        public float rating;
        public Drawable icon;
        public int headerColor;
        public String neverLabel;
        public int primaryColor;
        public int accentColor;
        public String titleText;
        public String hintText;
        public String positiveText;
        public String negativeText;
        public int ratingBarColor;
        public int ratingBarBackgroundColor;
        /** The store link "Rate" opens. */
        public String message;
        /** The app's rating listener; the plain dialog calls none. */
        public Object listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
