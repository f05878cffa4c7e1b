/*
 * Abstract base for a dialog binding with cancel and save buttons and an EntryState data object.
 * Subclasses such as EditDialogBinding pass in the mapped buttons and implement setData to observe
 * the data and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.state.EntryState;

public abstract class ButtonBarBinding2 extends ViewDataBinding {
    public final Button cancelButton;
    public final Button saveButton;
    /**
     * Holds the last object given to setData; the subclass reads it in executeBindings and in its
     * text listener.
     */
    public EntryState data;

    public abstract void setData(EntryState data);

    public ButtonBarBinding2(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }
}
