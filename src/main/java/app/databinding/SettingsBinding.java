/*
 * Declares public references to the settings screen's views and an abstract setSettings.
 * SettingsBindingImpl supplies every view by casting slots of its mapped bindings array into this
 * constructor, and it stores the bound SettingsState in settings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import settingsmodel.SettingsState;
import soup.neumorphism.NeumorphCardView;

/**
 * Settings screen binding that holds its cards, spinners, daily reminder switch and toggle
 * labels. The subclass fills them from SettingsState.
 */
public abstract class SettingsBinding extends ViewDataBinding {

  /**
   * The subclass locates these cards by view id rather than by binding tags, and it writes no
   * bound values to them.
   */
  public final NeumorphCardView cardAdsSettings;
  public final NeumorphCardView cardPeriodSettings;
  public final NeumorphCardView cardSysLock;
  public final NeumorphCardView cardBackupTransfer;
  public final NeumorphCardView cardClearAllData;
  public final NeumorphCardView cardDriveBackups;
  public final NeumorphCardView cardExportedReports;
  public final NeumorphCardView cardLocalBackups;
  public final NeumorphCardView cardTakeBackup;
  public final ImageView sysLockIcon;
  /**
   * The included toolbar layout's own binding; the subclass registers it as a contained binding
   * and runs its bindings together with its own.
   */
  public final ToolbarBinding toolbar;
  public final LinearLayout rootLayout;
  public final SwitchCompat dailyReminderSwitch;
  public final Spinner dateFormatSpinner;
  public final Spinner timeFormatSpinner;
  public final Spinner currencySpinner;
  public final TextView celsiusLabel;
  public final TextView fahrenheitLabel;
  public final TextView kgLabel;
  public final TextView lbLabel;
  /**
   * Holds the current state and may be null; the subclass reads it on each pass and treats null as
   * all flags false.
   */
  public SettingsState settings;

  /**
   * Arguments are positional, and SettingsBindingImpl passes them in exactly this order. Adding,
   * removing or reordering a parameter therefore means changing that call to match.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , NeumorphCardView cardAdsSettings
    , NeumorphCardView cardPeriodSettings
    , NeumorphCardView cardSysLock
    , NeumorphCardView cardTemperature
    , NeumorphCardView cardBackupTransfer
    , NeumorphCardView cardClearAllData
    , NeumorphCardView cardDriveBackups
    , NeumorphCardView cardExportedReports
    , NeumorphCardView cardLocalBackups
    , NeumorphCardView cardTakeBackup
    , NeumorphCardView cardWeight
    , ImageView sysLockIcon
    , ToolbarBinding toolbar
    , LinearLayout rootLayout
    , LinearLayout linRoot
    , SwitchCompat dailyReminderSwitch
    , NestedScrollView scrollRoot
    , Spinner spinnerCurrency
    , Spinner spinnerDateFormat
    , Spinner spinnerTimeFormat
    , TextView celsiusLabel
    , TextView fahrenheitLabel
    , TextView kgLabel
    , TextView lbLabel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdsSettings = cardAdsSettings;
    this.cardPeriodSettings = cardPeriodSettings;
    this.cardSysLock = cardSysLock;
    this.cardBackupTransfer = cardBackupTransfer;
    this.cardClearAllData = cardClearAllData;
    this.cardDriveBackups = cardDriveBackups;
    this.cardExportedReports = cardExportedReports;
    this.cardLocalBackups = cardLocalBackups;
    this.cardTakeBackup = cardTakeBackup;
    this.sysLockIcon = sysLockIcon;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.dailyReminderSwitch = dailyReminderSwitch;
    // Field names differ from parameter names here: spinnerDateFormat, spinnerTimeFormat and
    // spinnerCurrency feed dateFormatSpinner, timeFormatSpinner and currencySpinner, which are
    // located by id in slots 15, 16 and 17.
    this.dateFormatSpinner = spinnerDateFormat;
    this.timeFormatSpinner = spinnerTimeFormat;
    this.currencySpinner = spinnerCurrency;
    this.celsiusLabel = celsiusLabel;
    this.fahrenheitLabel = fahrenheitLabel;
    this.kgLabel = kgLabel;
    this.lbLabel = lbLabel;
  }


  public abstract void setSettings(SettingsState settings);

}
