// Stand-in for the rating dialog library's RatingDialog (not served here): a plain dialog with the
// builder's title and icon and three buttons. "Rate" opens the store link the builder was given
// (its message), "Later" closes it, and the never label closes it; after "Rate" or never the
// builder's listener is told the answer. It keeps nothing itself: whether to show again is the
// app's to decide.
package rating;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RatingDialog {

    public final Context context;
    public final Builder builder;
    public AlertDialog dialog;

    public RatingDialog(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setIcon(builder.icon)
                .setPositiveButton("Rate", (d, which) -> {
                    answer(true);
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.message)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNeutralButton("Later", null)
                .setNegativeButton(builder.neverLabel != null ? builder.neverLabel : "Never",
                        (d, which) -> answer(false))
                .create();
        dialog.show();
    }

    private void answer(boolean rated) {
        if (builder.listener != null) {
            builder.listener.onAnswered(rated);
        }
    }

    /** Told the user's answer: rated, or never. */
    public interface Listener {
        void onAnswered(boolean rated);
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
        /** The app's rating listener, told the answer after "Rate" or never. */
        public Listener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
