package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a radio choice row.
 */
public abstract class RadioDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    /**
     * Only firstText, secondText and radioButton are stored. The other four views are accepted but
     * have no field.
     */
    public RadioDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.TextView firstText, @NonNull android.widget.TextView secondText, @NonNull android.widget.RadioButton firstRadio, @NonNull android.widget.RadioGroup options, @NonNull android.widget.RadioButton radioButton, @NonNull android.widget.TextView sixthText, @NonNull android.widget.TextView seventhText) {
        super(bindingComponent, root, localFieldCount);
this.firstText = firstText;
this.secondText = secondText;
this.radioButton = radioButton;
    }
}
