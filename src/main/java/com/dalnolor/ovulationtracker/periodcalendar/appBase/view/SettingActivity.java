/*
 * Runs the settings screen: saved preferences are loaded into three format spinners, unit toggles,
 * a reminder switch and a bindable SettingsState, and changes made here are written back to
 * preferences as they happen. initViews inflates the binding and seeds the unit flags, initToolbar
 * fills the date, time and currency lists and builds the backup dialog, initData wires the click
 * targets and setupListeners fills the toolbar. Flags set along the way (formatChanged, the kg and
 * celsius pairs, periodSettingChanged and backupSuccess) are combined in onBackPressed into the
 * result handed back to the caller. Taking a backup first needs both storage permissions,
 * requested through EasyPermissions under request code 1053.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import adapter.FormatOptionAdapter;
import app.backup.DriveBackupManager;
import app.base.BaseActivity;
import app.databinding.RadioDialogBinding;
import app.databinding.SettingsBinding;
import optionmodel.FormatOption;
import app.garlatia.ConsentChoiceListener;
import app.garlatia.DismissAndNotifyListener;
import app.garlatia.PeriodUtils;
import app.garlatia.PolicyLinkListener;
import pub.devrel.easypermissions.AppSettingsDialog;
import app.pref.UserPrefs;
import app.di.DataRestorer;
import app.settings.helper.BackupConfirmListener;
import app.settings.helper.ClearDataConfirmListener;
import settingshelper.ConsentResultCallback;
import app.settings.helper.DateFormatSelectionListener;
import app.settings.helper.DialogDismissListener;
import app.settings.helper.ExportResultCallback;
import app.settings.helper.LabeledEntryFactory;
import app.settings.helper.ListEntryFactory;
import app.settings.helper.ReminderToggleListener;
import app.settings.helper.TimeFormatSelectionListener;
import settingsmodel.SettingsState;
import dialog.ToolbarOptions;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;
import com.dalnolor.ovulationtracker.periodcalendar.backupRestore.BackupTransferGuidActivity;
import com.dalnolor.ovulationtracker.periodcalendar.backupRestore.RestoreDriveListActivity;
import com.dalnolor.ovulationtracker.periodcalendar.backupRestore.RestoreListActivity;
import com.dalnolor.ovulationtracker.periodcalendar.report.ReportsListActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Settings activity that also takes EasyPermissions callbacks: onRequestPermissionsResult forwards
 * the system result to EasyPermissions, which calls back into onPermissionsGranted or
 * onPermissionsDenied here.
 */
public class SettingActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    /**
     * Starting index for the three format lists, so a saved value with no match selects the first
     * entry.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in initViews by DataBindingUtil.setContentView; every other init method and click
     * handler dereferences it, so they rely on initViews having run first.
     */
    public SettingsBinding binding;
    /**
     * Passed to the Drive sign-in handler in onActivityResult along with driveBackupManager.
     */
    public DataRestorer dataRestorer;
    public DriveBackupManager driveBackupManager;
    /**
     * Built by setupCurrencySpinner; entries are looked up by selectLabel, the currency code,
     * because many entries share the same selectValue symbol such as "$".
     */
    public ArrayList<FormatOption> currencyOptions;
    /**
     * Position of the currently chosen currency; the currency listener compares a new position
     * against it to tell a real change from the spinner's own first report.
     */
    public int currencyIndex = DEFAULT_VALUE;
    public ArrayList<FormatOption> dateFormatOptions;
    public int dateFormatIndex = DEFAULT_VALUE;
    public ArrayList<FormatOption> timeFormatOptions;
    /**
     * The initial and selected unit pairs start equal and are compared only in onBackPressed, so
     * switching kg to lb and back again reports no change. backupSuccess and periodSettingChanged
     * are filled from returned activity results.
     */
    public boolean backupSuccess = false, initialCelsius = false, celsiusSelected = false, initialKg = false, kgSelected = false, periodSettingChanged = false;
    public int timeFormatIndex = DEFAULT_VALUE;
    public ToolbarOptions toolbarOptions;
    /**
     * formatChanged has no initializer and starts false as a Java field default. The currency,
     * date format and time format listeners set it, and nothing in this class clears it.
     */
    public boolean formatChanged, weightTempChanged = false;
    /**
     * Built once in initToolbar and reused, so showBackupDialog only has to show it again.
     */
    public Dialog backupDialog;
    /**
     * Layout binding for backupDialog; its OK and Cancel buttons get their listeners in
     * initToolbar.
     */
    public RadioDialogBinding backupBinding;
    /**
     * Bindable unit and reminder state the layout reads through binding.setSettings; each change
     * is followed by notifyChange so bound views refresh.
     */
    public SettingsState settingsState;

    /**
     * Fills and binds the date, time and currency spinners, builds the reusable backup dialog and
     * sets the system lock icon from the saved preference.
     */
    @Override
    public void initToolbar() {
        // Date Format Initialization
        dateFormatOptions = new ArrayList<FormatOption>();

        // Each entry pairs a date pattern in selectValue with its label, which is that pattern
        // applied to 28 October 2015. The filled option goes to addAndCreate and its return value
        // is filled next.
        FormatOption option = new FormatOption();
        option.selectValue = "MM.dd.yy";
        option.selectLabel = "10.28.15";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd.MM.yy";
        option.selectLabel = "28.10.15";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "yy.MM.dd";
        option.selectLabel = "15.10.28";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "MM.dd.yyyy";
        option.selectLabel = "10.28.2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd.MM.yyyy";
        option.selectLabel = "28.10.2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "yyyy.MM.dd";
        option.selectLabel = "2015.10.28";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);

        // Same six orders as the group above, with "-" as the separator.
        option.selectValue = "MM-dd-yy";
        option.selectLabel = "10-28-15";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd-MM-yy";
        option.selectLabel = "28-10-15";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "yy-MM-dd";
        option.selectLabel = "15-10-28";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "MM-dd-yyyy";
        option.selectLabel = "10-28-2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd-MM-yyyy";
        option.selectLabel = "28-10-2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "yyyy-MM-dd";
        option.selectLabel = "2015-10-28";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);

        // Same six orders again, with "/" as the separator.
        option.selectValue = "MM/dd/yy";
        option.selectLabel = "10/28/15";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd/MM/yy";
        option.selectLabel = "28/10/15";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "yy/MM/dd";
        option.selectLabel = "15/10/28";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "MM/dd/yyyy";
        option.selectLabel = "10/28/2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd/MM/yyyy";
        option.selectLabel = "28/10/2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "yyyy/MM/dd";
        option.selectLabel = "2015/10/28";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);

        // Month-name patterns: MMM gives the short month name, MMMM the full one and EEE the short
        // weekday.
        option.selectValue = "MMM dd yyyy";
        option.selectLabel = "Oct 28 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd MMM yyyy";
        option.selectLabel = "28 Oct 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "yyyy MMM dd";
        option.selectLabel = "2015 Oct 28";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "MMMM dd yyyy";
        option.selectLabel = "October 28 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd MMMM yyyy";
        option.selectLabel = "28 October 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "yyyy MMMM dd";
        option.selectLabel = "2015 October 28";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "EEE MMMM dd yyyy";
        option.selectLabel = "Thu October 28 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);

        // Month-name patterns with a comma before the year.
        option.selectValue = "MMM dd, yyyy";
        option.selectLabel = "Oct 28, 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd MMM, yyyy";
        option.selectLabel = "28 Oct, 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "MMMM dd, yyyy";
        option.selectLabel = "October 28, 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "dd MMMM, yyyy";
        option.selectLabel = "28 October, 2015";
        option = ListEntryFactory.addAndCreate(dateFormatOptions, option);
        option.selectValue = "EEE, MMMM dd, yyyy";
        option.selectLabel = "Thu, October 28, 2015";
        // The last option is added with add directly, as nothing is filled after it.
        dateFormatOptions.add(option);
        // Initialize index to the saved date format, falling back to the first one
        dateFormatIndex = 0;
        // The saved pattern is matched case-insensitively against selectValue; with no match the
        // index stays 0. For example, a saved "dd/MM/yyyy" stops the loop at index 16, the fifth
        // entry of the slash group.
        String defaultFormat = UserPrefs.getDateFormat(context);
        for (int i = 0; i < dateFormatOptions.size(); i++) {
            if (dateFormatOptions.get(i).selectValue.equalsIgnoreCase(defaultFormat)) {
                dateFormatIndex = i;
                break;
            }
        }
        // Notifies only the matched entry, so views bound to that option refresh before the
        // adapter is attached.
        dateFormatOptions.get(dateFormatIndex).notifyChange();

        binding.dateFormatSpinner.setAdapter(new FormatOptionAdapter(this, dateFormatOptions, false, false));
        // The selection is set before the listener is attached, but a Spinner still reports its
        // selection once it is laid out, so the listener must allow for that first call.
        binding.dateFormatSpinner.setSelection(dateFormatIndex);
        binding.dateFormatSpinner.setOnItemSelectedListener(new DateFormatSelectionListener(this));

        //time Format Initialization
        timeFormatOptions = new ArrayList<FormatOption>();

        // Two options: the 12-hour pattern with AM/PM at index 0 and the 24-hour pattern at index
        // 1.
        option = new FormatOption();
        option.selectValue = "hh:mm a";
        option.selectLabel = "02:30 PM";
        option = ListEntryFactory.addAndCreate(timeFormatOptions, option);
        option.selectValue = "HH:mm";
        option.selectLabel = "14:30";
        timeFormatOptions.add(option);

        //Initialize index to the saved time format, falling back to the first one
        timeFormatIndex = 0;
        // Read straight from the "userPref" file under TIME_FORMAT, defaulting to the first
        // option's pattern, so a missing value selects index 0 and a saved "HH:mm" selects index
        // 1.
        defaultFormat = context.getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE)
                .getString("TIME_FORMAT", "hh:mm a");
        for (int i = 0; i < timeFormatOptions.size(); i++) {
            if (timeFormatOptions.get(i).selectValue.equalsIgnoreCase(defaultFormat)) {
                timeFormatIndex = i;
                break;
            }
        }
        timeFormatOptions.get(timeFormatIndex).notifyChange();

        binding.timeFormatSpinner.setAdapter(new FormatOptionAdapter(this, timeFormatOptions, false, false));
        binding.timeFormatSpinner.setSelection(timeFormatIndex);
        binding.timeFormatSpinner.setOnItemSelectedListener(new TimeFormatSelectionListener(this));

        setupCurrencySpinner();

        // Inflated with a null parent because a Dialog, not a view tree, holds it. The transparent
        // window background lets the layout's own background show, and the width fills the screen
        // while the height wraps the content.
        backupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);
        backupDialog = new Dialog(context);
        backupDialog.setContentView(backupBinding.getRoot());
        backupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        backupDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // btnOk confirms the backup; btnCancel only dismisses the dialog.
        backupBinding.btnOk.setOnClickListener(new BackupConfirmListener(this));
        backupBinding.btnCancel.setOnClickListener(new DialogDismissListener(this));

        //lock status
        binding.sysLockIcon.setImageResource(UserPrefs.isSystemLockOn(context) ? R.drawable.switch_on : R.drawable.switch_off);
    }

    @Override
    public void initViews() {
        // Sets the content view and keeps the generated binding, which all later setup steps use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Both helpers take this activity; driveBackupManager finishes the Drive sign-in in
        // onActivityResult.
        driveBackupManager = new DriveBackupManager(this);
        dataRestorer = new DataRestorer(this);
        settingsState = new SettingsState();
        // The initial and selected values start out equal, so onBackPressed sees no unit change
        // unless a tap alters one of them.
        initialKg = UserPrefs.isKgMeasurement(context);
        kgSelected = initialKg;
        settingsState.isKg = initialKg;
        settingsState.notifyChange();
        initialCelsius = UserPrefs.isCelsius(context);
        celsiusSelected = initialCelsius;
        settingsState.isCelsius = initialCelsius;
        settingsState.notifyChange();
        // Only the reminder state is read here; the switch listener that changes it is attached in
        // initData.
        settingsState.dailyReminderOn = UserPrefs.isDailyReminderOn(context);

        // Binding the state object lets the layout show the kg, celsius and reminder values
        // without setting each view by hand.
        binding.setSettings(settingsState);
    }

    @Override
    public void initData() {
        // All these views send clicks to onClick, which tells them apart by view id.
        binding.toolbar.imgBack.setOnClickListener(this);
        binding.cardSysLock.setOnClickListener(this);
        binding.cardDriveBackups.setOnClickListener(this);
        binding.cardLocalBackups.setOnClickListener(this);
        binding.cardExportedReports.setOnClickListener(this);
        binding.cardClearAllData.setOnClickListener(this);
        binding.cardTakeBackup.setOnClickListener(this);
        binding.cardBackupTransfer.setOnClickListener(this);
        binding.kgLabel.setOnClickListener(this);
        binding.lbLabel.setOnClickListener(this);
        binding.celsiusLabel.setOnClickListener(this);
        binding.fahrenheitLabel.setOnClickListener(this);
        binding.cardPeriodSettings.setOnClickListener(this);
        // The ads consent card is shown, and given a click listener, only when
        // ConsentInformation's f() returns true and IS_ADFREE is not set in "userPref"; in every
        // other case it is hidden and gets no listener.
        if (ConsentInformation.getInstance(context).f() && !context.getSharedPreferences("userPref", MODE_PRIVATE).getBoolean("IS_ADFREE", false)) {
            binding.cardAdsSettings.setVisibility(View.VISIBLE);
            binding.cardAdsSettings.setOnClickListener(this);
        } else
            binding.cardAdsSettings.setVisibility(View.GONE);

        // ReminderToggleListener receives this activity, so it can reach settingsState and
        // context.
        binding.dailyReminderSwitch.setOnCheckedChangeListener(new ReminderToggleListener(this));
    }

    @Override
    public void setupListeners() {
        // The toolbar shows the settings title and a back button; clicks on the back image go
        // through onClick to onBackPressed.
        toolbarOptions = new ToolbarOptions();
        toolbarOptions.title = getString(R.string.drawerTitleSetting);
        toolbarOptions.showBack = true;
        toolbarOptions.notifyChange();
        binding.toolbar.setItem(toolbarOptions);

    }

    /**
     * Shows the backup dialog only when it exists and is not already showing, so repeated taps or
     * a permission grant that follows a tap don't open it twice. Any exception from show() is
     * printed and nothing is shown.
     */
    public final void showBackupDialog() {
        try {
            if (backupDialog != null && !backupDialog.isShowing())
                backupDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the currency list, selects the saved currency and attaches a listener that saves both
     * the code and the symbol of each new choice.
     */
    public final void setupCurrencySpinner() {
        // Currency Selection Spinner Initialization
        currencyOptions = new ArrayList<FormatOption>();
        // The first 24 entries are filled field by field, with selectLabel holding the code and
        // selectValue the symbol or, where none is listed, the code again.
        FormatOption option = new FormatOption();
        option.selectLabel = "AED";
        option.selectValue = "AED";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "AFN";
        option.selectValue = "AFN";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "ALL";
        option.selectValue = "Lek";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "AMD";
        option.selectValue = "AMD";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "ANG";
        option.selectValue = "\u0192";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "AOA";
        option.selectValue = "AOA";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "ARS";
        option.selectValue = "$";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "AUD";
        option.selectValue = "$";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "AWG";
        option.selectValue = "\u0192";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "AZN";
        option.selectValue = "AZN";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BAM";
        option.selectValue = "KM";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BBD";
        option.selectValue = "$";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BDT";
        option.selectValue = "BDT";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BGN";
        option.selectValue = "BGN";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BHD";
        option.selectValue = "BHD";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BIF";
        option.selectValue = "BIF";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BMD";
        option.selectValue = "$";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BND";
        option.selectValue = "$";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BOB";
        option.selectValue = "$b";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BOV";
        option.selectValue = "BOV";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BRL";
        option.selectValue = "R$";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BSD";
        option.selectValue = "$";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BTC";
        option.selectValue = "BTC";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BTN";
        option.selectValue = "BTN";
        option = ListEntryFactory.addAndCreate(currencyOptions, option);
        option.selectLabel = "BWP";
        option.selectValue = "P";
        // The remaining entries pass code and symbol as arguments to
        // LabeledEntryFactory.addAndCreate, which returns the option that the next call uses.
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "BYR", "p.");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "BZD", "BZ$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CAD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CDF", "CDF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CHE", "CHE");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CHF", "CHF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CHW", "CHW");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CLF", "CLF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CLP", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CNY", "CNY");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "COP", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "COU", "COU");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CRC", "CRC");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CUC", "UC$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CUP", "CUP");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CVE", "CVE");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CYP", "CYP");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "CZK", "CZK");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "DJF", "DJF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "DKK", "kr");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "DOP", "RD$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "DZD", "DZD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "EEK", "kr");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "EGP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "ERN", "ERN");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "ETB", "ETB");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "EUR", "\u20ac");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "FJD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "FKP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GBP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GEL", "GEL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GGP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GHS", "\u00a2");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GIP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GMD", "GMD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GNF", "GNF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GTQ", "Q");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GWP", "GWP");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "GYD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "HKD", "\u5143");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "HNL", "L");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "HRK", "kn");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "HTG", "HTG");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "HUF", "Ft");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "IDR", "Rp");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "ILS", "ILS");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "IMP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "INR", "Rs.");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "IQD", "IQD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "IRR", "IRR");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "ISK", "kr");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "JEP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "JMD", "J$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "JOD", "JOD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "JPY", "\u00a5");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KES", "KES");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KGS", "KGS");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KHR", "KHR");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KMF", "KMF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KPW", "\u20a9");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KRW", "\u20a9");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KWD", "KWD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KYD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "KZT", "KZT");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "LAK", "LAK");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "LBP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "LKR", "Rs");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "LRD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "LSL", "LSL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "LTL", "Lt");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "LVL", "Ls");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "LYD", "LYD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MAD", "MAD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MDL", "MDL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MGA", "MGA");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MKD", "MKD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MMK", "MMK");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MNT", "MNT");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MOP", "MOP");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MRO", "MRO");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MTL", "MTL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MUR", "Rp");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MVR", "MVR");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MWK", "MWK");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MXN", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MXV", "MXV");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MYR", "RM");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "MZN", "MT");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "NAD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "NGN", "NGN");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "NIO", "C$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "NOK", "kr");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "NPR", "Rp");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "NZD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "OMR", "OMR");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "PAB", "B/.");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "PEN", "S/.");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "PGK", "PGK");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "PHP", "Php");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "PKR", "Rs");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "PLN", "PLN");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "PYG", "Gs");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "QAR", "QAR");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "ROL", "ROL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "RON", "lei");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "RSD", "RSD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "RUB", "RUB");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "RWF", "RWF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SAR", "SAR");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SBD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SCR", "Rp");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SDD", "SDD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SDG", "SDG");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SEK", "kr");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SGD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SHP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SIT", "SIT");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SKK", "SKK");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SLL", "SLL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SOS", "S");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SRD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "STD", "STD");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SVC", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SYP", "\u00a3");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "SZL", "SZL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "THB", "THB");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TJS", "TJS");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TMT", "TMT");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TND", "TND");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TOP", "TOP");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TRL", "TL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TRY", "YTL");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TTD", "TT$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TVD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TWD", "NT$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "TZS", "TZS");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "UAH", "UAH");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "UGX", "UGX");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "USD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "UYI", "UYI");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "UYU", "$U");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "UZS", "UZS");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "VEB", "VEB");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "VEF", "VEF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "VND", "VND");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "VUV", "VUV");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "WST", "WST");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "XAF", "XAF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "XCD", "$");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "XDR", "XDR");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "XOF", "XOF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "XPF", "XPF");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "YER", "YER");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "ZAR", "R");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "ZMK", "ZMK");
        option = LabeledEntryFactory.addAndCreate(currencyOptions, option, "ZWD", "Z$");
        // Adds the option returned by the last factory call to the list.
        currencyOptions.add(option);

        currencyIndex = 0;
        // The saved code is matched case-insensitively against selectLabel, so a stored "usd"
        // still selects the USD entry; an unknown code leaves index 0, the first entry.
        String defaultCurrency = context.getApplicationContext().getSharedPreferences("userPref", MODE_PRIVATE)
                .getString("CURRENCY_NAME", "USD");
        for (int i = 0; i < currencyOptions.size(); i++) {
            if (currencyOptions.get(i).selectLabel.equalsIgnoreCase(defaultCurrency)) {
                currencyIndex = i;
                break;
            }
        }
        currencyOptions.get(currencyIndex).notifyChange();

        binding.currencySpinner.setAdapter(new FormatOptionAdapter(this, currencyOptions, false, false));
        binding.currencySpinner.setSelection(currencyIndex);
        // Saves every selection at once rather than waiting for the screen to close.
        binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Notifies every option so the adapter's bound rows refresh, not just the old and
                // new choices.
                for (int i = 0; i < currencyOptions.size(); i++) {
                    currencyOptions.get(i).notifyChange();
                }
                // The first layout reports the saved entry, which changes nothing.
                boolean changed = position != currencyIndex;
                // Set before the writes below, so currencyIndex equals position from here on.
                currencyIndex = position;
                // Two separate commits to the same "userPref" file, the code under CURRENCY_NAME
                // and the symbol under CURRENCY_SYMBOL. commit() writes synchronously, so both are
                // stored before the listener returns. For example, choosing BRL stores "BRL" and
                // "R$".
                SharedPreferences.Editor nameEditor = context.getApplicationContext()
                        .getSharedPreferences("userPref", MODE_PRIVATE).edit();
                nameEditor.putString("CURRENCY_NAME", currencyOptions.get(position).selectLabel);
                nameEditor.commit();
                SharedPreferences.Editor symbolEditor = context.getApplicationContext()
                        .getSharedPreferences("userPref", MODE_PRIVATE).edit();
                symbolEditor.putString("CURRENCY_SYMBOL", currencyOptions.get(currencyIndex).selectValue);
                symbolEditor.commit();
                currencyOptions.get(currencyIndex).notifyChange();
                // OR-assigned so an earlier real change is not cleared by a later call that
                // selects the current entry again.
                formatChanged |= changed;
            }
        });
        // Currency Spinner Init End
    }

    /**
     * Reads only results returned with RESULT_OK and a non-null intent; cancelled or empty results
     * leave every flag as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 203 is the AddEditUserActivity started from the period settings branch of onClick.
            if (requestCode == 203) {
                periodSettingChanged = data.getBooleanExtra("isPeriodSettingChange", false);
            } else if (requestCode == 1002) {
                // 1002 is shared by the local and the Drive restore lists, so either one can set
                // backupSuccess.
                backupSuccess = data.getBooleanExtra("backupScuccess", false);
            } else if (requestCode == 1005) {
                // 1005 is the sign-in that a Drive backup starts; once it succeeds the backup goes
                // on and ends with its message.
                driveBackupManager.handleSignInResult(data, true, false, null,
                        dataRestorer, new ExportResultCallback(this));
            }
        }
    }

    /**
     * Handles every registered click by view id in a single if-else chain; ids that match no
     * branch do nothing.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        int i = v.getId();
        // Builds a new consent dialog on each tap, filled with the app name and the three
        // description strings.
        if (i == R.id.cardAdsSettings) {
            String appName = getString(R.string.app_name);
            String description1 = getString(R.string.app_description1);
            String description2 = getString(R.string.app_description2);
            String description3 = getString(R.string.app_description3);
            ConsentResultCallback consentCallback = new ConsentResultCallback(this);
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.alert_dialog_addmob);
            // Not cancelable, so a back press or a tap outside does not dismiss it; closing it is
            // left to the button listeners.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            RadioButton radioPersonalized = (RadioButton) dialog.findViewById(R.id.radioPersonalized);
            RadioButton radioNonPersonalized = (RadioButton) dialog.findViewById(R.id.radioNonPersonalized);
            RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            ((TextView) dialog.findViewById(R.id.txtTitle)).setText(appName);
            ((TextView) dialog.findViewById(R.id.txtDesc1)).setText(description1);
            ((TextView) dialog.findViewById(R.id.txtDesc2)).setText(description2);
            ((TextView) dialog.findViewById(R.id.txtDesc3)).setText(description3);
            TextView txtPrivacy = (TextView) dialog.findViewById(R.id.txtprivacy);
            // The privacy text is built from the app name, and PolicyLinkListener handles taps on
            // it.
            txtPrivacy.setText(new StringBuilder("Learn how ")
                    .append(context.getResources().getString(R.string.app_name))
                    .append(" and our partners collect and use data.").toString());
            txtPrivacy.setOnClickListener(new PolicyLinkListener(context));
            dialog.findViewById(R.id.btnCancel)
                    .setOnClickListener(new DismissAndNotifyListener(dialog, consentCallback));
            // Each radio button is checked only if b() returns its own ConsentStatus; for any
            // other status both stay unchecked.
            radioNonPersonalized.setChecked(ConsentInformation.getInstance(context).b() == ConsentStatus.NON_PERSONALIZED);
            radioPersonalized.setChecked(ConsentInformation.getInstance(context).b() == ConsentStatus.PERSONALIZED);
            // The OK listener gets the radio group and the dialog, so it reads the choice and can
            // report it through consentCallback.
            btnOk.setOnClickListener(new ConsentChoiceListener(consentCallback, radioGroup, dialog));
            dialog.show();
        } else if (i == R.id.cardPeriodSetting) {
            // Opened for result under 203, which onActivityResult turns into periodSettingChanged.
            Intent intent = new Intent(context, AddEditUserActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 203);
        } else if (i == R.id.imgBack) onBackPressed();
        else if (i == R.id.txtCels) {
            celsiusSelected = true;
            UserPrefs.setCelsius(context, true);
            settingsState.isCelsius = UserPrefs.isCelsius(context);
            settingsState.notifyChange();
        } else if (i == R.id.txtFer) {
            celsiusSelected = false;
            UserPrefs.setCelsius(context, false);
            settingsState.isCelsius = UserPrefs.isCelsius(context);
            settingsState.notifyChange();
        } else if (i == R.id.txtKg) {
            kgSelected = true;
            UserPrefs.setKg(context, true);
            settingsState.isKg = UserPrefs.isKgMeasurement(context);
            settingsState.notifyChange();
        } else if (i == R.id.txtLb) {
            kgSelected = false;
            UserPrefs.setKg(context, false);
            settingsState.isKg = UserPrefs.isKgMeasurement(context);
            settingsState.notifyChange();
        } else if (i == R.id.cardViewClearAllData) {
            // The message carries markup around "All Data"; ClearDataConfirmListener receives this
            // activity for the confirm action.
            PeriodUtils.showTwoButtonDialog(context, getString(R.string.app_name),
                    getString(R.string.clear_msg) + "<br /> <b>All Data</b>",
                    true, true, getString(R.string.clear), getString(R.string.cancel),
                    new ClearDataConfirmListener(this));
        } else if (i == R.id.cardViewBackupTransferGuid) {
            startActivity(new Intent(context, BackupTransferGuidActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (i == R.id.cardViewExportedReports) {
            startActivity(new Intent(this, ReportsListActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (i == R.id.cardViewLocalBackups) {
            // Both restore lists use request code 1002, so onActivityResult handles them the same
            // way.
            startActivityForResult(new Intent(context, RestoreListActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1002);
        } else if (i == R.id.cardViewDriveBackups) {
            startActivityForResult(new Intent(context, RestoreDriveListActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1002);
        } else if (i == R.id.cardViewTakeBackup) {
            // Shows the dialog only when both storage permissions are already granted; otherwise
            // it requests them under 1053, and onPermissionsGranted opens the dialog once they are
            // granted.
            if (EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE")) {
                showBackupDialog();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_export), 1053,
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else if (i == R.id.cardSysLock) {
            // The lock preference flips only when the device reports a secure lock; otherwise a
            // toast asks the user to set one up first.
            if (PeriodUtils.isDeviceSecure(context)) {
                UserPrefs.setSystemLock(context, !UserPrefs.isSystemLockOn(context));
                // The icon is set from the re-read preference, not from the value that was just
                // written.
                binding.sysLockIcon.setImageResource(UserPrefs.isSystemLockOn(context) ? R.drawable.switch_on : R.drawable.switch_off);
            } else
                PeriodUtils.showToast(context, getString(R.string.setupSystemlockFirst));
        }
    }

    /**
     * Acts only when a permission was permanently denied; an ordinary denial leaves the user on
     * this screen with nothing shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // TextUtils.isEmpty(null) is true, so each of these four ternaries yields the resource
            // string.
            String rationale = (TextUtils.isEmpty(null) ?
                    getString(R.string.rationale_ask_again) : null);
            String title = (TextUtils.isEmpty(null) ?
                    getString(R.string.title_settings_dialog) : null);
            String positiveButton = (TextUtils.isEmpty(null) ?
                    getString(android.R.string.ok) : null);
            String negativeButton = (TextUtils.isEmpty(null) ?
                    getString(android.R.string.cancel) : null);

            // Opens EasyPermissions' dialog pointing to the app's system settings, under the
            // library's default settings request code.
            new AppSettingsDialog.Builder(this)
                    .setRationale(rationale)
                    .setTitle(title)
                    .setPositiveButton(positiveButton)
                    .setNegativeButton(negativeButton)
                    .setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
                    .build().show();
        }
    }

    @Override
    public void onBackPressed() {
        // A unit counts as changed only if its final value differs from the one read at start-up.
        if (initialKg != kgSelected || initialCelsius != celsiusSelected)
            weightTempChanged = true;
        // A result is set only when something changed; otherwise finish() runs with no result set,
        // and the caller gets Android's default RESULT_CANCELED.
        if (formatChanged || periodSettingChanged || weightTempChanged || backupSuccess) {
            // Reuses the launching intent as the result, so its original extras travel back along
            // with the three added here.
            Intent result = getIntent();
            // A successful restore sets both change extras, because restored data can differ in
            // both areas. Example: toggling only kg gives isPeriodSettingChange false,
            // isWeightTempChange true and isBackUp false.
            result.putExtra("isPeriodSettingChange", periodSettingChanged || backupSuccess);
            result.putExtra("isWeightTempChange", weightTempChanged || backupSuccess);
            result.putExtra("isBackUp", backupSuccess);
            setResult(Activity.RESULT_OK, result);
        }
        // Runs whether or not a result was set.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result to this activity's callbacks and calls
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only 1053, the backup request, opens the dialog; grants under any other code are ignored
        // here.
        if (requestCode == 1053)
            showBackupDialog();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }
}
