/*
 * Abstract binding base for a layout with cancel and save buttons: it keeps both button views
 * after the superclass maps the root, and leaves setNote to subclasses, which bind an EntryState.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.state.EntryState;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public EntryState note;
    public final Button cancelButton;
    public final Button saveButton;

    public ButtonBarBinding(Object bindingComponent, View root, int localFieldCount,
            Button cancelButton, Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    public abstract void setNote(EntryState note);
}
