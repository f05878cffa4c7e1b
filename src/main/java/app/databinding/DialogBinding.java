/*
 * Abstract dialog binding that exposes the title, description, cancel and OK text views as final
 * fields. They are set once in the constructor, in the order btnCancel, btnOk, txtDec, txtTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    public final TextView btnCancel;
    public final TextView btnOk;
    public final TextView txtDec;
    public final TextView txtTitle;

    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOk, TextView txtDec, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtDec = txtDec;
        this.txtTitle = txtTitle;
    }
}
