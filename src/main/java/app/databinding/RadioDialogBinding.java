/*
 * Abstract binding for a dialog with two text buttons and a radio choice; it exposes only the
 * cancel and OK texts and one radio button as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RadioDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton radioLocal;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnOk;
    /**
     * Only btnCancel, btnOk and radioLocal are stored. The other four views are accepted but
     * have no field.
     */
    public RadioDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.TextView btnCancel, @NonNull android.widget.TextView btnOk, @NonNull android.widget.RadioButton radioDrive, @NonNull android.widget.RadioGroup radioGroup, @NonNull android.widget.RadioButton radioLocal, @NonNull android.widget.TextView txtDec, @NonNull android.widget.TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
this.btnCancel = btnCancel;
this.btnOk = btnOk;
// radioLocal is the fifth view argument, and its position among the two RadioButton parameters
// decides which button ends up stored.
this.radioLocal = radioLocal;
    }
}
