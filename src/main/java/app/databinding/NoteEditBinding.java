/*
 * Binds an EntryState to a note editor and writes edits back. The title, header, icon and unit
 * come from isWeight and the user's unit preferences, and the note text goes into the input field.
 * setNote and onFieldChange set dirty bits under the binding's lock and request a rebind.
 * executeBindings takes those bits, clears them, and updates only the views whose bits are set.
 * The constructor's invalidateAll makes the first pass the only one that attaches textWatcher to
 * the input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.MyApp;
import app.state.EntryState;
import app.pref.UserPrefs;

public class NoteEditBinding extends ButtonBarBinding {

    /**
     * Only the two buttons appear here, in slots 6 and 7. Slots 0 to 5 are the root and the five
     * views that have binding expressions.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // Two-way binding: writes the edited text back into the note.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current content, so every edit replaces note.text with the whole
            // string.
            String text = NoteEditBinding.this.noteInput.getText().toString();
            EntryState note = NoteEditBinding.this.note;
            // With no note bound, the edit is not stored anywhere.
            if (note != null) {
                note.text = text;
                // notifyChange tells the note's observers, this binding included through
                // onFieldChange, that the note has new content.
                note.notifyChange();
            }
        }
    };
    // Bit 0: the bound note, bit 1: its text, bit 2: full rebind.
    public long dirtyFlags = -1L;
    public final TextView titleText;
    public final ImageView typeIcon;
    public final TextView headerText;
    public final EditText noteInput;
    public final TextView unitText;

    static {
        viewIds.put(R.id.btnCancel, 6);
        viewIds.put(R.id.btnSave, 7);
    }

    public NoteEditBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 8 covers indices 0 through 7, the highest slot being the save button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private NoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the note, at local id 0.
        super(bindingComponent, root, 1, (Button) bindings[6], (Button) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.typeIcon = (ImageView) bindings[2];
        this.typeIcon.setTag(null);
        this.headerText = (TextView) bindings[3];
        this.headerText.setTag(null);
        this.noteInput = (EditText) bindings[4];
        this.noteInput.setTag(null);
        this.unitText = (TextView) bindings[5];
        this.unitText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNote(EntryState note) {
        // Registering the note as local field 0 routes its changes to onFieldChange. The two-way
        // watcher reads this.note, so it follows the new note at once.
        updateRegistration(0, note);
        this.note = note;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset inside the lock, so changes made while the views update
            // schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EntryState note = this.note;
        int typeIconRes = 0;
        // The mask 0x7 also includes bit 1, the text-only change, so a text change still refreshes
        // the input.
        long noteFlags = dirtyFlags & 0x7L;
        String unitSymbol;
        String titleLabel;
        String noteText;
        if (noteFlags != 0L) {
            // The labels are recomputed only for bit 0 or bit 2. For example, if dirtyFlags is
            // 0x2, noteFlags is 2 but 0x2 & 0x5 is 0, so only noteText is read and only the input
            // is updated.
            if ((dirtyFlags & 0x5L) != 0L && note != null) {
                boolean isWeight = note.isWeight;
                titleLabel = isWeight ? "Weight" : "Temperature";
                typeIconRes = isWeight ? R.drawable.life_style_weight : R.drawable.life_style_temperature;
                // Weight shows kg or lb depending on isKgMeasurement. Temperature shows a degree
                // sign with c or f depending on isCelsius. Both preferences are read through the
                // MyApp instance at bind time, not stored.
                unitSymbol = isWeight
                        ? UserPrefs.isKgMeasurement(MyApp.getInstance()) ? "kg" : "lb"
                        : UserPrefs.isCelsius(MyApp.getInstance()) ? "\u00b0c" : "\u00b0f";
            } else {
                unitSymbol = null;
                titleLabel = null;
            }
            noteText = note != null ? note.text : null;
        } else {
            noteText = null;
            unitSymbol = null;
            titleLabel = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleLabel);
            this.typeIcon.setImageResource(typeIconRes);
            TextViewBindingAdapter.setText(this.headerText, titleLabel);
            TextViewBindingAdapter.setText(this.unitText, unitSymbol);
        }
        if (noteFlags != 0L) {
            // The binding adapter's setText does nothing when the text already matches, so text
            // written back by textWatcher does not reset the input.
            TextViewBindingAdapter.setText(this.noteInput, noteText);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Only the full-rebind bit attaches the watcher, so it is attached once after
            // construction. Later setNote calls and text changes reuse it.
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, textWatcher);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 marks the whole note dirty and field id 30 marks only its text. Any other
        // field id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        } else {
            if (fieldId != 30) {
                return false;
            }
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        }
        return true;
    }

    /**
     * Returns true if a variable or field changed since the last bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks all binding expressions dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 2 still refreshes everything: 0x4 passes the 0x5 label mask and the
            // 0x7 text mask as well as the watcher mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
