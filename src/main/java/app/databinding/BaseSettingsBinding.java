package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings form: three buttons, five kept layouts, three spinners and the last-period
 * text.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;
    @NonNull
    public final android.widget.LinearLayout fourthLayout;
    @NonNull
    public final android.widget.LinearLayout fifthLayout;
    @NonNull
    public final android.widget.Spinner periodLengthSpinner;
    @NonNull
    public final android.widget.Spinner cycleLengthSpinner;
    @NonNull
    public final android.widget.Spinner lutealPhaseSpinner;
    @NonNull
    public final android.widget.TextView lastPeriodText;

    /**
     * backLayout and submitLayout have no field here. Subclasses pass all fourteen views by
     * position, and same-typed neighbours such as the spinners compile in any order, so a
     * reordered call silently binds the wrong view.
     */
    public BaseSettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.Button backButton, @NonNull android.widget.Button cancelButton, @NonNull android.widget.Button saveButton, @NonNull android.widget.LinearLayout backLayout, @NonNull android.widget.LinearLayout firstLayout, @NonNull android.widget.LinearLayout secondLayout, @NonNull android.widget.LinearLayout thirdLayout, @NonNull android.widget.LinearLayout fourthLayout, @NonNull android.widget.LinearLayout fifthLayout, @NonNull android.widget.LinearLayout submitLayout, @NonNull android.widget.Spinner periodLengthSpinner, @NonNull android.widget.Spinner cycleLengthSpinner, @NonNull android.widget.Spinner lutealPhaseSpinner, @NonNull android.widget.TextView lastPeriodText) {
        super(bindingComponent, root, localFieldCount);
this.backButton = backButton;
this.cancelButton = cancelButton;
this.saveButton = saveButton;
this.firstLayout = firstLayout;
this.secondLayout = secondLayout;
this.thirdLayout = thirdLayout;
this.fourthLayout = fourthLayout;
this.fifthLayout = fifthLayout;
this.periodLengthSpinner = periodLengthSpinner;
this.cycleLengthSpinner = cycleLengthSpinner;
this.lutealPhaseSpinner = lutealPhaseSpinner;
this.lastPeriodText = lastPeriodText;
    }
}
