/*
 * Check box that can tint its button with theme colors. The constructor wraps the context in the
 * Material check box style, applies an explicit buttonTint attribute if one is present, and reads
 * the useMaterialThemeColors flag. When the view is attached, the theme tint is applied if the
 * flag is on and no tint is set yet. The theme tint list is built once from the control-activated,
 * surface and on-surface colors and then cached.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import app.util.MiscUtils;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

public class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Each row pairs with the color at the same index in getMaterialThemeColorsTintList, so the
     * order here and there must match.
     */
    public static final int[][] CHECK_STATES = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    /**
     * Built on first use and then reused; it is not rebuilt if the theme colors change later.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(
                ThemeEnforcement.createThemedContext(
                        context,
                        attributeSet,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attributeSet,
                R.attr.checkboxStyle
        );


        // getContext() returns the themed context passed to super, so attributes resolve against
        // the enforced Material style.
        Context themedContext = getContext();
        TypedArray array = ThemeEnforcement.obtainStyledAttributes(
                themedContext,
                attributeSet,
                R.styleable.MaterialCheckBox,
                R.attr.checkboxStyle,
                R.style.Widget_MaterialComponents_CompoundButton_CheckBox
        );
        // An explicit button tint is applied only when set, otherwise the inherited tint is left
        // alone.
        if (array.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            setButtonTintList(MaterialResources.getColorStateList(themedContext, array, R.styleable.MaterialCheckBox_buttonTint));
        }
        // The theme-colors flag is off when absent.
        useMaterialThemeColors = array.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        array.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors apply on attach only while no tint is set, so an explicit button tint
        // takes precedence.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }


    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off clears the tint entirely, including any tint that came from the
        // buttonTint attribute.
        setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int activatedColor = MiscUtils.getStyledAttribute(this, R.attr.colorControlActivated);
            int surfaceColor = MiscUtils.getStyledAttribute(this, R.attr.colorSurface);
            int onSurfaceColor = MiscUtils.getStyledAttribute(this, R.attr.colorOnSurface);
            // One color per entry of CHECK_STATES, each layered over the surface color
            int[] colors = new int[CHECK_STATES.length];
            // Enabled and checked uses the full activated color, enabled and unchecked uses
            // on-surface at 54%, and both disabled states use on-surface at 38%.
            colors[0] = MiscUtils.layerColor(surfaceColor, activatedColor, 1.0f);
            colors[1] = MiscUtils.layerColor(surfaceColor, onSurfaceColor, 0.54f);
            colors[2] = MiscUtils.layerColor(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = MiscUtils.layerColor(surfaceColor, onSurfaceColor, 0.38f);
            materialTintList = new ColorStateList(CHECK_STATES, colors);
        }
        return materialTintList;
    }
}
