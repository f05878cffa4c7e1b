/*
 * Narrows FilterAdapter's tap handling by overriding onValuesChanged, which both option chips and
 * note-row taps reach.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;

import callbacks.NoteActionListener;
import health.entry.CycleCategory;

/**
 * The note screen's sections. Options toggle as on the filter screen, except weight and
 * temperature (section 1) and the diary note (section 2), which are typed in: a tap on them goes
 * to the listener only. A read-only adapter ignores taps.
 */
public class NoteAdapter extends FilterAdapter {

    public final boolean readOnly;

    public NoteAdapter(Context context, boolean readOnly, ArrayList<CycleCategory> items, NoteActionListener listener) {
        // The NoteActionListener becomes FilterAdapter's callback, so it has to be an
        // OnPairChangedListener as well.
        super(context, items, listener);
        this.readOnly = readOnly;
    }

    @Override
    public void onValuesChanged(int section, int option) {
        if (readOnly) {
            return;
        }
        // categoryId, not row position, decides: 3 and above toggles through FilterAdapter, while
        // 2 and below goes straight to the callback without touching selection, which also keeps
        // the note row's -1 option away from the entry list.
        if (items.get(section).categoryId > 2) {
            super.onValuesChanged(section, option);
        } else {
            callback.onValuesChanged(section, option);
        }
    }
}
