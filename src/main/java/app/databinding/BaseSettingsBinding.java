/*
 * Abstract binding that exposes the buttons, layouts, spinners and date text of a period settings
 * screen as public final fields. It declares no model variable, so a subclass such as
 * PeriodSettingsBinding only maps its slots to constructor arguments and never sets view values
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.LinearLayout everyTimeLayout;
    @NonNull
    public final android.widget.LinearLayout firstTimeLayout;
    @NonNull
    public final android.widget.LinearLayout lastPeriodDateLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout nextLayout;
    @NonNull
    public final android.widget.Spinner cycleLengthSpinner;
    @NonNull
    public final android.widget.Spinner lutealPhaseSpinner;
    @NonNull
    public final android.widget.Spinner periodLengthSpinner;
    @NonNull
    public final android.widget.TextView lastPeriodText;

    /**
     * Fourteen views come in but only twelve are stored: backLayout and submitLayout are accepted
     * and get no field. Argument order matters because several parameters share a type, and
     * swapping two LinearLayouts still compiles.
     */
    public BaseSettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.Button backButton, @NonNull android.widget.Button cancelButton, @NonNull android.widget.Button saveButton, @NonNull android.widget.LinearLayout backLayout, @NonNull android.widget.LinearLayout everyTimeLayout, @NonNull android.widget.LinearLayout firstTimeLayout, @NonNull android.widget.LinearLayout lastPeriodDateLayout, @NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.LinearLayout nextLayout, @NonNull android.widget.LinearLayout submitLayout, @NonNull android.widget.Spinner cycleLengthSpinner, @NonNull android.widget.Spinner lutealPhaseSpinner, @NonNull android.widget.Spinner periodLengthSpinner, @NonNull android.widget.TextView lastPeriodText) {
        // Java requires the base constructor to run first, so fields are assigned only after it
        // has recorded the root and the number of observed fields.
        super(bindingComponent, root, localFieldCount);
this.backButton = backButton;
this.cancelButton = cancelButton;
this.saveButton = saveButton;
this.everyTimeLayout = everyTimeLayout;
this.firstTimeLayout = firstTimeLayout;
this.lastPeriodDateLayout = lastPeriodDateLayout;
this.rootLayout = rootLayout;
this.nextLayout = nextLayout;
this.cycleLengthSpinner = cycleLengthSpinner;
this.lutealPhaseSpinner = lutealPhaseSpinner;
this.periodLengthSpinner = periodLengthSpinner;
this.lastPeriodText = lastPeriodText;
    }
}
