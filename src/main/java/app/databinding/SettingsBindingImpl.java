/*
 * Implements SettingsBinding with two observed local fields: the included toolbar as id 0 and the
 * SettingsState as id 1. Notifications and setSettings set bits in mDirtyFlags (0x1 for the
 * toolbar, 0x2 for the settings and 0x4 for a full invalidation) and request a rebind.
 * executeBindings snapshots and clears the bits, then recomputes the switch state and the label
 * colours and backgrounds when 0x2 or 0x4 is set. It writes the fixed degree texts only on 0x4 and
 * finally runs the toolbar's own bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import settingsmodel.SettingsState;
import soup.neumorphism.NeumorphCardView;

/**
 * Binds SettingsState to the settings screen: the daily reminder switch and two segmented toggles
 * (celsius/fahrenheit and kg/lb).
 */
public class SettingsBindingImpl extends SettingsBinding {

    /**
     * The toolbar_binding include sits at slot 6 of a 24-slot array, under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_binding"},
                new int[]{6},
                new int[]{R.layout.toolbar_binding});
        // Views located by resource id take slots 7 to 23; slots 1 to 5 are the tagged labels and
        // the switch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 7);
        sViewsWithIds.put(R.id.linRoot, 8);
        sViewsWithIds.put(R.id.cardAdsSettings, 9);
        sViewsWithIds.put(R.id.cardSysLock, 10);
        sViewsWithIds.put(R.id.imgSysLock, 11);
        sViewsWithIds.put(R.id.cardPeriodSetting, 12);
        sViewsWithIds.put(R.id.cardWeight, 13);
        sViewsWithIds.put(R.id.cardTemperature, 14);
        sViewsWithIds.put(R.id.spinnerDateFormat, 15);
        sViewsWithIds.put(R.id.spinnerTimeFormat, 16);
        sViewsWithIds.put(R.id.spinnerCurrency, 17);
        sViewsWithIds.put(R.id.cardViewClearAllData, 18);
        sViewsWithIds.put(R.id.cardViewExportedReports, 19);
        sViewsWithIds.put(R.id.cardViewTakeBackup, 20);
        sViewsWithIds.put(R.id.cardViewLocalBackups, 21);
        sViewsWithIds.put(R.id.cardViewDriveBackups, 22);
        sViewsWithIds.put(R.id.cardViewBackupTransferGuid, 23);
    }

    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x4; every write to it
     * happens under synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 24 slots from binding tags, the include table and sViewsWithIds
        // before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Argument order must match SettingsBinding's constructor; for example, slot 3 is the
        // celsius label, slot 4 fahrenheit, slot 1 kg and slot 2 lb.
        super(bindingComponent, root, 2
                , (NeumorphCardView) bindings[9]
                , (NeumorphCardView) bindings[12]
                , (NeumorphCardView) bindings[10]
                , (NeumorphCardView) bindings[14]
                , (NeumorphCardView) bindings[23]
                , (NeumorphCardView) bindings[18]
                , (NeumorphCardView) bindings[22]
                , (NeumorphCardView) bindings[19]
                , (NeumorphCardView) bindings[21]
                , (NeumorphCardView) bindings[20]
                , (NeumorphCardView) bindings[13]
                , (ImageView) bindings[11]
                , (ToolbarBinding) bindings[6]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (SwitchCompat) bindings[5]
                , (NestedScrollView) bindings[7]
                , (Spinner) bindings[17]
                , (Spinner) bindings[15]
                , (Spinner) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        setContainedBinding(this.toolbar);

        // Only the tag-located views (slots 0 to 5) have their binding tags cleared; views located
        // by id keep their tags.
        this.rootLayout.setTag(null);
        this.dailyReminderSwitch.setTag(null);
        this.celsiusLabel.setTag(null);
        this.fahrenheitLabel.setTag(null);
        this.kgLabel.setTag(null);
        this.lbLabel.setTag(null);
        setRootTag(root);
        // The full invalidation makes sure the first pass writes the static texts, which only bit
        // 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Passes the full refresh on to the toolbar's views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the toolbar and 1 for the settings, the reverse of
        // ExportListBinding, so dirty bit 0x1 means toolbar and 0x2 means settings.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeSettings((SettingsState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (field id 0) counts; property-level notifications return
        // false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettings(SettingsState Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is also pending work while the contained toolbar still has bindings it has not
        // executed.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps any change that arrives mid-pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsState Settings = this.settings;

        boolean settingsCelsius = false;
        boolean settingsDailyReminderOn = false;
        boolean settingsKg = false;
        int celsiusLabelTextColor = 0;
        Drawable celsiusLabelBackground = null;
        int fahrenheitLabelTextColor = 0;
        Drawable fahrenheitLabelBackground = null;
        int kgLabelTextColor = 0;
        Drawable kgLabelBackground = null;
        int lbLabelTextColor = 0;
        Drawable lbLabelBackground = null;

        // The mask 0x6 covers a settings change (0x2) and a full invalidation (0x4); a
        // toolbar-only change (0x1) skips recomputing and rewriting the settings views.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null Settings leaves all three flags false, so the switch is unchecked and both
            // toggles take their false styling.
            if (Settings != null) {
                // read Settings.celsius
                settingsCelsius = Settings.isCelsius;
                // read Settings.dailyReminderOn
                settingsDailyReminderOn = Settings.dailyReminderOn;
                // read Settings.isKg
                settingsKg = Settings.isKg;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (settingsCelsius) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (settingsKg) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }


            // read Settings.celsius ? @color/white : @color/actionbar
            celsiusLabelTextColor = ((settingsCelsius) ? (getColorFromResource(celsiusLabel, R.color.white)) : (getColorFromResource(celsiusLabel, R.color.actionbar)));

            // read Settings.celsius ? @color/actionbar : @color/white
            fahrenheitLabelTextColor = ((settingsCelsius) ? (getColorFromResource(fahrenheitLabel, R.color.actionbar)) : (getColorFromResource(fahrenheitLabel, R.color.white)));

            // read Settings.celsius ? @drawable/tab_selector_selected_right : @drawable/tab_selector_un_selected
            fahrenheitLabelBackground = ((settingsCelsius) ? (AppCompatResources.getDrawable(fahrenheitLabel.getContext(), R.drawable.tab_selector_selected_right)) : (AppCompatResources.getDrawable(fahrenheitLabel.getContext(), R.drawable.tab_selector_un_selected)));

            // read Settings.celsius ? @drawable/tab_selector_un_selected : @drawable/tab_selector_selected_left
            celsiusLabelBackground = ((settingsCelsius) ? (AppCompatResources.getDrawable(celsiusLabel.getContext(), R.drawable.tab_selector_un_selected)) : (AppCompatResources.getDrawable(celsiusLabel.getContext(), R.drawable.tab_selector_selected_left)));

            // read Settings.isKg ? @color/actionbar : @color/white
            lbLabelTextColor = ((settingsKg) ? (getColorFromResource(lbLabel, R.color.actionbar)) : (getColorFromResource(lbLabel, R.color.white)));

            // read Settings.isKg ? @drawable/tab_selector_selected_right : @drawable/tab_selector_un_selected
            lbLabelBackground = ((settingsKg) ? (AppCompatResources.getDrawable(lbLabel.getContext(), R.drawable.tab_selector_selected_right)) : (AppCompatResources.getDrawable(lbLabel.getContext(), R.drawable.tab_selector_un_selected)));

            // read Settings.isKg ? @color/white : @color/actionbar
            kgLabelTextColor = ((settingsKg) ? (getColorFromResource(kgLabel, R.color.white)) : (getColorFromResource(kgLabel, R.color.actionbar)));

            // read Settings.isKg ? @drawable/tab_selector_un_selected : @drawable/tab_selector_selected_left
            kgLabelBackground = ((settingsKg) ? (AppCompatResources.getDrawable(kgLabel.getContext(), R.drawable.tab_selector_un_selected)) : (AppCompatResources.getDrawable(kgLabel.getContext(), R.drawable.tab_selector_selected_left)));
        }
        // Worked case: isCelsius true gives celsiusLabel white text on tab_selector_un_selected
        // and fahrenheitLabel actionbar text on tab_selector_selected_right. isCelsius false gives
        // celsiusLabel actionbar text on tab_selector_selected_left and fahrenheitLabel white text
        // on tab_selector_un_selected. isKg drives kgLabel and lbLabel in the same way.
        if ((dirtyFlags & 0x6L) != 0) {

            // only touch the switch when its state actually differs
            if (this.dailyReminderSwitch.isChecked() != settingsDailyReminderOn) {
                this.dailyReminderSwitch.setChecked(settingsDailyReminderOn);
            }
            // Each label gets both its colour and its background on every pass that enters this
            // block, so the two always come from the same flag value.
            this.celsiusLabel.setTextColor(celsiusLabelTextColor);
            this.celsiusLabel.setBackground(celsiusLabelBackground);
            this.fahrenheitLabel.setTextColor(fahrenheitLabelTextColor);
            this.fahrenheitLabel.setBackground(fahrenheitLabelBackground);
            this.kgLabel.setTextColor(kgLabelTextColor);
            this.kgLabel.setBackground(kgLabelBackground);
            this.lbLabel.setTextColor(lbLabelTextColor);
            this.lbLabel.setBackground(lbLabelBackground);
        }
        // Only invalidateAll sets bit 0x4, so the fixed unit texts are written on the first pass
        // and after each full invalidation, not on every settings change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.celsiusLabel, "°c");
            TextViewBindingAdapter.setText(this.fahrenheitLabel, "°f");
        }
        // Called on every pass; the toolbar binding executes only what it has pending.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setSettings(SettingsState Settings) {
        // Registers under local field id 1, the id routed to onChangeSettings; passing null
        // unregisters the previous state.
        updateRegistration(1, Settings);
        // executeBindings reads this field rather than the argument.
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
