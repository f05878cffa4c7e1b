/*
 * Stateless dialog button listener that does nothing on click; the shared INSTANCE lets callers
 * reuse a single object.
 */
package app.settings.helper;

import android.content.DialogInterface;

public final class DisclosureDismissListener implements DialogInterface.OnClickListener {
    public static final DisclosureDismissListener INSTANCE = new DisclosureDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
