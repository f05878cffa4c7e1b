/*
 * Two-way binds an EntryState's text to an EditText in a dialog with cancel and save buttons.
 * setData observes the entry and marks it dirty, and executeBindings copies entry.text into the
 * EditText. On a full refresh it also installs a text watcher whose listener writes edits back
 * into the entry. In dirtyFlags, bit 1 means the entry was replaced or changed as a whole, bit 2
 * means its property id 30 changed, and bit 4 means invalidateAll ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.state.EntryState;

public class EditDialogBinding extends ButtonBarBinding2 {

    public long dirtyFlags = -1;
    public final EditText editText;
    public static final SparseIntArray viewIds;
    // Writes edits from the EditText back into the bound data.
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditDialogBinding.this.editText.getText().toString();
            EntryState data = EditDialogBinding.this.data;
            // With no entry bound, typed text stays only in the view.
            if (data != null) {
                data.text = text;
                data.notifyChange();
            }
        }
    };

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.btnCancel, 2);
        viewIds.put(com.dalnolor.ovulationtracker.periodcalendar.R.id.btnSave, 3);
    }

    public EditDialogBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private EditDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the EditText from a binding tag, and 2 and 3 the
        // cancel and save buttons found by id.
        super(component, view, 1, (Button) bindings[2], (Button) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.editText = (EditText) bindings[1];
        this.editText.setTag(null);
        view.setTag(com.dalnolor.ovulationtracker.periodcalendar.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setData(EntryState entryState) {
        updateRegistration(0, entryState);
        this.data = entryState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EntryState entryState = this.data;
        String text = null;
        // Any of the three bits reloads the text; a null entry gives null, which clears the field.
        if ((dirtyFlags & 7) != 0 && entryState != null) {
            text = entryState.text;
        }
        if ((dirtyFlags & 7) != 0) {
            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, so writing an edit back and rebinding does not reset the field while the user
            // types.
            TextViewBindingAdapter.setText(this.editText, text);
        }
        // Bit 4 is set only by invalidateAll and by the starting value -1, so the watcher is
        // installed on full refreshes and not on every data change.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((EntryState) object, fieldId);
    }

    private boolean onChangeData(EntryState entryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 30) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which both reloads the text and reinstalls the watcher.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }
}
