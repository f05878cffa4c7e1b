/*
 * Holds static helpers for a period-tracking app: backup file names and app storage folders, unit
 * conversion, number and date formatting, Android dialogs, toasts and intents, and cycle
 * arithmetic on lists of SyncToken entries. The cycle helpers share one day rule. daysBetween
 * counts calendar days inclusively after cutting both times to local midnight, and isLongCycle
 * treats a count of 11 or more as a gap between periods; getCycleDay uses both to find where a
 * cycle begins. buildDailyLogSections and buildDailyLogItems turn one PeriodState into
 * MeasurementEntry options, grouped or flat, with the same option codes. The storage helpers all
 * start from the database file's location: getBackupFilePath creates the temp folder before naming
 * a file in it, and deleteTempFiles removes that folder again.
 */
package app.garlatia;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.MyApp;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.BaseDialogBinding;
import app.databinding.DialogBinding;
import app.parcel.SyncToken;
import app.period.db.PeriodState;
import app.pref.BooleanPrefs;
import app.pref.UserPrefs;
import app.task.DayClickCallback;
import constants.Constants;
import health.entry.CycleCategory;
import health.entry.MeasurementEntry;
import rating.RatingDialog;

/**
 * Has no fields, and every method is static, so calls need no set-up or order. The only things
 * that outlast a call are the files, folders, dialogs and intents the methods create.
 */
public class PeriodUtils {

    /**
     * Builds the name from the current local time down to milliseconds, so two calls in the same
     * millisecond give the same name. hh is the 12-hour clock and a appends the AM/PM marker, so a
     * backup made at half past three in the afternoon gets 03_30_<seconds>_<millis>_PM after the
     * date part. Both the digits and the marker text follow the default locale.
     */
    public static String createBackupFileName() {
        SimpleDateFormat df = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        // Only the current time in milliseconds is taken from the Calendar; the formatter applies
        // the default time zone itself.
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        return "Backup_" + df.format(date) + ".zip";
    }

    
    /**
     * Applies F = C × 1.8 + 32, so 37.0 gives about 98.6 and -40.0 gives -40.0. The Double is
     * unboxed, so a null argument throws NullPointerException.
     */
    public static double celsiusToFahrenheit(Double num) {
        return (num * 1.8) + 32;
    }

    
    /**
     * Multiplies by 2.20460 pounds per kilogram, so 50.0 kg gives about 110.23 lb. As in
     * celsiusToFahrenheit, the Double is unboxed, so a null argument throws.
     */
    public static double kgToLb(Double num) {
        return 2.20460 * num;
    }

    /**
     * Marks the fertile days around ovulationDate with dayType 2 and the given recorded flag;
     * ovulationDate itself is never changed. Entries are looked up with indexOf on a SyncToken built
     * from the same millisecond value. A stored entry is found only if its time of day equals
     * ovulationDate's; otherwise a second entry for that day is appended. New entries go to the end of the list, so
     * ascending order is not kept.
     */
    public static void markFertileDays(List<SyncToken> periodEntities, long previousPeriodDay, Calendar ovulationDate, boolean recorded, boolean ovulationMarked) {
        // Both walks work on copies so add() can step them without moving the caller's Calendar.
        // Each copy starts at the ovulation instant, including its time of day, which is why
        // lookups only match entries stored at that same time of day.
        Calendar backward = Calendar.getInstance();
        backward.setTimeInMillis(ovulationDate.getTimeInMillis());
        Calendar forward = Calendar.getInstance();
        forward.setTimeInMillis(ovulationDate.getTimeInMillis());
        // The backward half runs only when ovulationMarked is true; otherwise only the days after
        // ovulation are touched. Example with no stored entries in the way: ovulation on day 14 at
        // noon and previousPeriodDay on day 10 at noon mark days 13, 12 and 11, then stop, because
        // day 10 is not after previousPeriodDay.
        if (ovulationMarked) {
            for (int day = 0; day < 5; day++) {
                // Each step moves one day back, to at most 5 days before ovulationDate.
                backward.add(Calendar.DATE, -1);
                // On this side previousPeriodDay is excluded: a day at or before it stops the
                // backward walk.
                if (backward.getTimeInMillis() <= previousPeriodDay) {
                    break;
                }
                int idx = periodEntities.indexOf(new SyncToken(backward.getTimeInMillis()));
                if (idx != -1) {
                    // Any day that already has a nonzero dayType ends the backward walk, so
                    // predictions never reach past a recorded or predicted day.
                    if (periodEntities.get(idx).dayType != 0) {
                        break;
                    }
                    // The entry is changed in place, so the caller sees the update through its own
                    // list; only dayType and recorded are overwritten.
                    periodEntities.get(idx).dayType = 2;
                    periodEntities.get(idx).recorded = recorded;
                } else {
                    // Appending while the loop runs does not disturb later lookups, because each
                    // later step searches for a different day. The new entry gets dayType 2 and
                    // the caller's recorded flag.
                    periodEntities.add(new SyncToken(backward.getTimeInMillis(), 2, false, recorded));
                }
            }
        }
        // Covers up to 4 days after ovulationDate. Unlike the backward walk, this loop never stops
        // early: it skips days at or before previousPeriodDay and leaves entries with a nonzero dayType
        // as they are.
        for (int day = 0; day < 4; day++) {
            // Forward steps land on the 1st to 4th day after ovulation; in the noon example above
            // they are days 15 to 18.
            forward.add(Calendar.DATE, 1);
            // The test is strictly after previousPeriodDay, as in the backward walk. A forward day
            // can fail it only when previousPeriodDay lies after the ovulation date.
            if (forward.getTimeInMillis() > previousPeriodDay) {
                int idx = periodEntities.indexOf(new SyncToken(forward.getTimeInMillis()));
                if (idx != -1) {
                    // Only entries with dayType 0 are upgraded; all others keep their value and
                    // their recorded flag.
                    if (periodEntities.get(idx).dayType == 0) {
                        periodEntities.get(idx).dayType = 2;
                        periodEntities.get(idx).recorded = recorded;
                    }
                } else {
                    // Every forward day that passes the test ends up with an entry, either an
                    // existing one or a new one appended here.
                    periodEntities.add(new SyncToken(forward.getTimeInMillis(), 2, false, recorded));
                }
            }
        }
    }

    
    /**
     * getDatabasePath gives the path of the database file. Its parent is the databases folder, and
     * that folder's parent is the app's own data folder, which is returned as a path string.
     */
    public static String getAppDataDirectory(Context context) {
        return new File(context.getDatabasePath("myperiod.db").getParent()).getParent();
    }

    /**
     * Opens the system chooser with a plain-text share message that ends with a store page address
     * built from getPackageName(). Any exception is reported through the debug preferences and
     * never reaches the caller.
     */
    public static void shareApp(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", "MyPeriod : Period Tracker & Ovulation Calendar\n- Easy to set period length and cycle length\n- Keep track of your menstrual cycles with Period Calendar \n- Period periodcalendar helps both women looking to conceive and those trying to birth control\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
            // Wrapping the intent in createChooser makes the user pick the target app each time
            // instead of using a remembered default.
            context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception exception) {
            String message = exception.toString();
            // The two preferences are checked in order. The toast flag defaults to false and wins
            // when it is set. Otherwise the log flag, which defaults to true, logs the message
            // together with the context's class name. Only when the log flag has been turned off
            // is the bare message logged.
            if (BooleanPrefs.getBooleanPref(context, "userPref", Context.MODE_PRIVATE, "isEnableDebugToast", false)) {
                showToast(context, "toastDebug ->> " + "shareApp" + " : \nmsg ->> " + message + " : \n" + "context ->> " +  context.getClass().getSimpleName());
                return;
            } else if (BooleanPrefs.getBooleanPref(context, "userPref", Context.MODE_PRIVATE, "isEnableDebugLog", true)) {
                Log.d("logDebug -->> " + "shareApp", "context -->> " +context.getClass().getSimpleName() + " msg -->> " + message);
                return;
            } else {
                Log.d("logDebug -->> " + "shareApp", message);
                return;
            }
        }
    }

    /**
     * The builder is filled and the dialog is created even when the never-show flag is set; only
     * show() is skipped.
     */
    public static void showRatingDialog(Context context, final String title, String message) {
        // Builder fields are assigned directly. headerColor, primaryColor, accentColor and both
        // rating bar colors receive resource ids from R.color, not resolved color values.
        RatingDialog.Builder builder = new RatingDialog.Builder(context);
        builder.style = 1;
        builder.title = title;
        builder.rating = 4.0f;
        // The launcher icon is loaded as a Drawable from the caller's context resources on every
        // call.
        builder.icon = context.getResources().getDrawable(R.mipmap.ic_launcher);
        builder.headerColor = R.color.actionbar;
        builder.neverLabel = "Never";
        builder.primaryColor = R.color.actionbar;
        builder.accentColor = R.color.actionbar;
        builder.titleText = "Submit Feedback";
        builder.hintText = "Tell us where we can improve";
        builder.positiveText = "Submit";
        builder.negativeText = "Cancel";
        builder.ratingBarColor = R.color.ratingBarColor;
        builder.ratingBarBackgroundColor = R.color.ratingBarBackgroundColor;
        builder.message = message;
        builder.listener = new DayClickCallback(context);
        // The dialog is built before the preference check, so its construction cost is paid even
        // when it will not be shown.
        RatingDialog ratingDialog = new RatingDialog(context, builder);
        // The never-show preference defaults to false, so on a fresh install the dialog appears.
        // Once the preference is true, the user gets a short Already Submitted toast instead.
        if (BooleanPrefs.getBooleanPref(context, "userPref", Context.MODE_PRIVATE, "isNeverShowRatting", false))
            showToast(context, "Already Submitted");
        else
            ratingDialog.show();
    }
    
    /**
     * Shows a custom dialog from the alert_dialog_two_button layout. The title is plain text and
     * the message is parsed as HTML. Each button listener is handed both the callbacks object and
     * the dialog.
     */
    public static void showTwoButtonDialog(Context context, String title, String message, boolean isCancelable, boolean showNegativeButton, String positiveText, String negativeText, final DialogCallbacks twoButtonDialogCallbacks) {
        // Inflating with a null parent and attachToRoot false gives a detached view, which
        // setContentView then takes as the dialog's content.
        final DialogBinding dialogTwoButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        Dialog dialogTwoButton = new Dialog(context);
        dialogTwoButton.setContentView(dialogTwoButtonBinding.getRoot());
        // With isCancelable false, the back key does not close the dialog, so it stays open until
        // code dismisses it.
        dialogTwoButton.setCancelable(isCancelable);
        // A transparent window background hides the default dialog frame, so only the inflated
        // layout's own background shows.
        dialogTwoButton.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogTwoButtonBinding.txtTitle.setText(title);
        // Html.fromHtml parses the message, so simple tags such as <b> or <br> render as
        // formatting instead of as literal text.
        dialogTwoButtonBinding.txtDec.setText(Html.fromHtml(message));
        // GONE, unlike INVISIBLE, leaves no gap where the button was. Its text is still set below
        // even when it is hidden.
        dialogTwoButtonBinding.btnCancel.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
        dialogTwoButtonBinding.btnCancel.setText(negativeText);
        dialogTwoButtonBinding.btnOk.setText(positiveText);

        // btnCancel gets PrimaryActionDismissListener and btnOk gets
        // TertiaryActionDismissListener. showRestoreDialog wires the same Tertiary class to
        // btnMerge.
        dialogTwoButtonBinding.btnCancel.setOnClickListener(new PrimaryActionDismissListener(twoButtonDialogCallbacks, dialogTwoButton));
        dialogTwoButtonBinding.btnOk.setOnClickListener(new TertiaryActionDismissListener(twoButtonDialogCallbacks, dialogTwoButton));
        try {
            // A freshly created dialog is not showing, so show() runs. Any exception it throws,
            // for example when the context's window is no longer valid, is printed, and the method
            // returns normally.
            if (!dialogTwoButton.isShowing()) {
                dialogTwoButton.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uses LENGTH_SHORT. shareApp and showRatingDialog send their messages through here.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    
    /**
     * Calls getTempDirectory first, which creates the temp folder if needed, then appends a fresh
     * name from createBackupFileName. The result looks like <app data
     * folder>/temp/Backup_<timestamp>.zip. Only the folder is created; the file is not.
     */
    public static String getBackupFilePath(Context context) {
        return getTempDirectory(context) + File.separator + createBackupFileName();
    }

    /**
     * btnCancel is the view hidden by showNegativeButton and wired to dismiss the dialog.
     * btnDelete calls onConfirm and btnMerge onCancel; each then dismisses.
     */
    @SuppressLint("ResourceType")
    public static void showRestoreDialog(Context context, String message, boolean isCancelable, boolean showNegativeButton, final DialogCallbacks twoButtonDialogCallbacks) {
        // Built the same way as showTwoButtonDialog, but from alert_dialog_restore: no title is
        // set, and three buttons are wired.
        final BaseDialogBinding twoButtonDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);
        // Declared final because the btnCancel lambda below captures it to dismiss it.
        final Dialog dialogTwoButton = new Dialog(context);
        dialogTwoButton.setContentView(twoButtonDialogBinding.getRoot());
        dialogTwoButton.setCancelable(isCancelable);
        dialogTwoButton.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // As in showTwoButtonDialog, the message goes through Html.fromHtml, so it may carry
        // simple markup.
        twoButtonDialogBinding.txtDec.setText(Html.fromHtml(message));
        twoButtonDialogBinding.btnCancel.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
        // btnCancel only dismisses and never touches twoButtonDialogCallbacks, so closing through
        // it reports nothing to the caller.
        twoButtonDialogBinding.btnCancel.setOnClickListener(v -> dialogTwoButton.dismiss());
        // btnDelete uses SecondaryActionDismissListener. btnMerge uses
        // TertiaryActionDismissListener, the class that btnOk uses in showTwoButtonDialog.
        twoButtonDialogBinding.btnDelete.setOnClickListener(new SecondaryActionDismissListener(twoButtonDialogCallbacks, dialogTwoButton));
        twoButtonDialogBinding.btnMerge.setOnClickListener(new TertiaryActionDismissListener(twoButtonDialogCallbacks, dialogTwoButton));
        // Uses the same guarded show() as showTwoButtonDialog: any exception is printed, not
        // thrown.
        try {
            if (!dialogTwoButton.isShowing()) {
                dialogTwoButton.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the direct children of <app data folder>/temp and then the folder itself, undoing
     * what getTempDirectory and getBackupFilePath set up.
     */
    public static void deleteTempFiles(Context context) {
        try {
            File tempDirectory = new File(getAppDataDirectory(context) + "/temp");
            // listFiles returns null when the folder is missing or cannot be read; the next check
            // treats that like an empty folder.
            File[] listFiles = tempDirectory.listFiles();
            if (!(listFiles == null || listFiles.length <= 0)) {
                for (File file : listFiles) {
                    // File.delete removes files and only empty folders, and its boolean result is
                    // ignored. A non-empty subfolder therefore stays, and the temp folder's own
                    // delete then fails silently.
                    file.delete();
                }
            }
            // Checking exists() first skips the delete call when the folder was never created.
            if (tempDirectory.exists()) {
                tempDirectory.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Creates <app data folder>/temp on first use. getBackupFilePath and deleteTempFiles use the
     * same location.
     */
    public static String getTempDirectory(Context context) {
        File file = new File(getAppDataDirectory(context) + "/temp");
        if (!file.exists()) {
            // mkdir creates only the last folder level, and its result is ignored, so the same
            // absolute path is returned whether or not creation worked.
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    
    /**
     * Uses a MyperiodBkp folder inside the shared public Downloads directory. Unlike the temp
     * folder, it does not depend on a Context.
     */
    public static String getBackupDirectory() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MyperiodBkp");
        if (!file.exists()) {
            // A single mkdir whose result is ignored; the path is returned even if the folder
            // could not be made.
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    
    /**
     * Asks KeyguardManager whether a secure lock such as a PIN, pattern or password is set. The
     * cast relies on getSystemService returning that manager for KEYGUARD_SERVICE.
     */
    public static boolean isDeviceSecure(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure();
    }

    
    @SuppressLint("WrongConstant")
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // NO_HISTORY keeps the opened activity out of the back stack once the user leaves it.
        // NEW_DOCUMENT with MULTIPLE_TASK asks for a separate task on every call instead of
        // reusing an earlier one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            // Only ActivityNotFoundException is caught, so any other exception from startActivity
            // still reaches the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                // The fallback intent carries none of the flags above. If it also finds no
                // handler, the second ActivityNotFoundException is printed and nothing opens.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.policy_url))));
            } catch (ActivityNotFoundException again) {
                again.printStackTrace();
            }
        }
    }

    
    /**
     * Counts calendar days from date1 to date2 inclusively in the default time zone. Both times
     * are cut to local midnight, their difference is divided by one day's milliseconds and
     * rounded, and 1 is added. Two times on the same day give 1; the 1st and the 11th of a month
     * give 11. If date2 is earlier, the 11th back to the 1st gives -9.
     */
    public static long daysBetween(long date1, long date2) {
        Calendar sDate = Calendar.getInstance();
        sDate.setTimeInMillis(date1);
        // Zeroing every field below the day makes the count ignore time of day, so 23:59 and 00:01
        // on the same day still give 1.
        sDate.set(Calendar.HOUR_OF_DAY, 0);
        sDate.set(Calendar.MINUTE, 0);
        sDate.set(Calendar.SECOND, 0);
        sDate.set(Calendar.MILLISECOND, 0);

        Calendar eDate = Calendar.getInstance();
        eDate.setTimeInMillis(date2);
        eDate.set(Calendar.HOUR_OF_DAY, 0);
        eDate.set(Calendar.MINUTE, 0);
        eDate.set(Calendar.SECOND, 0);
        eDate.set(Calendar.MILLISECOND, 0);
        // Dividing as a double and rounding absorbs days of 23 or 25 hours around daylight-saving
        // changes. Without rounding, a 23-hour day would become 0 whole days instead of 1.
        return Math.round((eDate.getTimeInMillis() - sDate.getTimeInMillis()) / (24.0 * 60 * 60 * 1000)) + 1;
    }

    
    /**
     * Takes an inclusive count from daysBetween, so 11 means two period days 10 calendar days
     * apart. Period days on the 1st and the 11th count as separate periods; the 1st and the 10th
     * (count 10) stay in one.
     */
    public static boolean isLongCycle(long days) {
        return days >= 11;
    }

    
    /**
     * Returns the 1-based day of the cycle that contains date, counting only entries with
     * dayType 1. It assumes those entries appear in ascending date order, and that a matching
     * date equals an entry's dateInMillis to the millisecond. A cycle starts at a period day whose
     * predecessor is at least 11 inclusive days earlier. Returns 0 when there are no such entries,
     * when date is before the first one, or when date is after the last one.
     */
    public static long getCycleDay(long date, List<SyncToken> periodEntities) {
        ArrayList<Long> periodDays = new ArrayList<>();
        for (int index = 0; index < periodEntities.size(); index++) {
            // Entries marked 2 by markFertileDays are ignored here, so fertile days never
            // move a cycle start.
            if (periodEntities.get(index).dayType == 1) {
                // Boxing each date into a Long lets the later contains and indexOf calls compare
                // by value.
                periodDays.add(Long.valueOf(periodEntities.get(index).dateInMillis));
            }
        }
        String message;
        if (periodDays.size() != 0) {
            long cycleStart;
            long cycleDay;
            StringBuilder sb;
            // This branch handles a date that is itself a period day. contains boxes date to a
            // Long and matches only the exact millisecond value.
            if (periodDays.contains(date)) {
                int position = periodDays.indexOf(date);
                // The earliest period day always starts the first cycle, so day 1 is returned
                // without a walk.
                if (position == 0) {
                    Log.d("Days", "1  Days of cycle");
                    return 1;
                }
                cycleStart = periodDays.get(position);
                // Walk back until a gap of at least 11 days marks the start of the cycle
                if (position == 0) {
                    cycleStart = periodDays.get(position);
                } else {
                    boolean searching = true;
                    while (searching) {
                        // Each pass compares the current period day with the one before it. The
                        // first pair at least 11 inclusive days apart makes the later day the
                        // cycle start; reaching index 0 with no such gap makes the first entry the
                        // start. The walk always ends, because position drops by one on each pass.
                        long current = periodDays.get(position);
                        position--;
                        // Example: period days on the 1st to 5th and the 29th to 31st, with date
                        // on the 31st. The pairs give 2 (30th, 31st), 2 (29th, 30th), then 25
                        // (5th, 29th), so the start is the 29th.
                        if (isLongCycle(daysBetween(periodDays.get(position), current))) {
                            cycleStart = current;
                            searching = false;
                        } else if (position == 0) {
                            cycleStart = periodDays.get(position);
                            searching = false;
                        }
                    }
                }
                // With the example above, daysBetween(29th, 31st) gives 3, so 3 is logged and
                // returned.
                cycleDay = daysBetween(cycleStart, date);
                sb = new StringBuilder();
                sb.append(daysBetween(cycleStart, date));
                sb.append(" Days of cycle");
                Log.d("Days", sb.toString());
                return cycleDay;
            }
            // Reached only when date is not itself a period day. When it falls on or after the
            // last period day, this branch only logs the start of the last period; control then
            // falls through to the final return 0.
            if (periodDays.get(periodDays.size() - 1) <= date) {
                // Applies the same dayType 1 filter again, giving the same values as periodDays.
                ArrayList<Long> lastPeriodDays = new ArrayList<>();
                for (int index = 0; index < periodEntities.size(); index++) {
                    if (periodEntities.get(index).dayType == 1) {
                        lastPeriodDays.add(Long.valueOf(periodEntities.get(index).dateInMillis));
                    }
                }
                int position = lastPeriodDays.size() - 1;
                // The walk starts at the last period day, so lastPeriodStart ends up as the first
                // day of the latest run of period days. With days on the 1st–5th and 29th–31st it
                // is the 29th.
                long lastPeriodStart = lastPeriodDays.get(position);
                // Walk back from the latest period day to the start of the last period
                if (position == 0) {
                    lastPeriodStart = lastPeriodDays.get(position);
                } else {
                    boolean searching = true;
                    while (searching) {
                        long current = lastPeriodDays.get(position);
                        position--;
                        if (isLongCycle(daysBetween(lastPeriodDays.get(position), current))) {
                            lastPeriodStart = current;
                            searching = false;
                        } else if (position == 0) {
                            lastPeriodStart = lastPeriodDays.get(position);
                            searching = false;
                        }
                    }
                }
                // AppConstants.ymdFormat is a shared DateFormat used for both log lines below.
                DateFormat format = AppConstants.ymdFormat;
                Log.i("firstDay", "getLastPeriodDate: " + formatDateWith(lastPeriodStart, format));
                message = formatDateWith(lastPeriodStart, format) + "lastperiod";
            } else if (periodDays.get(0) <= date) {
                int position;
                // The empty loop stops at the first period day later than date, so position - 1 is
                // the last period day before it. Example: with days on the 1st–5th and 29th–31st
                // and date on the 20th, position stops at index 5 (the 29th) and startIndex is 4
                // (the 5th).
                for (position = 0; position < periodDays.size() && date >= periodDays.get(position); position++) {
                }
                // periodDays.get(0) <= date guarantees the loop moved at least once, so startIndex
                // is never negative here.
                int startIndex = position - 1;
                cycleStart = periodDays.get(startIndex);
                // Walk back from the last period day before the date to the start of that cycle
                if (startIndex == 0) {
                    cycleStart = periodDays.get(startIndex);
                } else {
                    // The same walk back as in the exact-match branch. From the 5th it steps to
                    // the 4th, 3rd, 2nd and 1st without an 11-day gap, reaches index 0, and takes
                    // the 1st as the cycle start.
                    boolean searching = true;
                    while (searching) {
                        long current = periodDays.get(startIndex);
                        startIndex--;
                        if (isLongCycle(daysBetween(periodDays.get(startIndex), current))) {
                            cycleStart = current;
                            searching = false;
                        } else if (startIndex == 0) {
                            cycleStart = periodDays.get(startIndex);
                            searching = false;
                        }
                    }
                }
                // In that example, daysBetween(1st, 20th) is 20, so the 20th is day 20 of its
                // cycle.
                cycleDay = daysBetween(cycleStart, date);
                sb = new StringBuilder();
                sb.append(daysBetween(cycleStart, date));
                sb.append(" Days of cycle");
                Log.d("Days", sb.toString());
                return cycleDay;
            } else {
                // The date lies before the first period day, so no cycle contains it and only the
                // date is logged.
                message = formatDateWith(date, AppConstants.ymdFormat) + " Days of cycle";
            }
        } else {
            // There are no entries with dayType 1, so 0 is returned.
            message = formatDateWith(date, AppConstants.ymdFormat);
        }
        // Every branch that did not return a cycle day logs here and returns 0. Callers can tell
        // this apart from a real result, because cycleStart is never after date in the returning
        // branches, so returned cycle days are at least 1.
        Log.d("Days", message);
        return 0;
    }

    
    public static String formatDecimal(double value) {
        // #,##0.## keeps at least one integer digit and at most two decimals, and drops trailing
        // zeros. US symbols make the output use a comma for grouping and a dot for decimals on any
        // device locale. Examples: 1234.5 gives 1,234.5, 2.0 gives 2, and 3.14159 gives 3.14.
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    
    public static String formatDate(long time, String pattern) {

        // A new SimpleDateFormat is built on each call, using the default locale and time zone. An
        // invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }


    public static String formatDateWith(long time, DateFormat format) {
        // Formats with the caller's DateFormat, including its time zone and locale; getCycleDay
        // passes the shared AppConstants.ymdFormat.
        return format.format(new Date(time));
    }

    
    /**
     * Returns the day's options grouped into CycleCategory sections in a fixed order, each tagged
     * with a section number from 1 (weight and temperature) to 12 (lochia). Every MeasurementEntry
     * here gets 4 as its fourth argument. With isEditable false every option is listed, selected
     * or not; with true only recorded options are added, but each section is still added even when
     * its list ends up empty.
     */
    public static ArrayList<CycleCategory> buildDailyLogSections(PeriodState periodState, boolean isEditable, boolean forFilter, boolean showFlow) {
        ArrayList<CycleCategory> sections = new ArrayList<>();
        // All options share this day's millisecond value, stored as text in each entry's first
        // argument.
        long date = periodState.getPeriodDate().dateInMillis;

        // With forFilter set, the weight and temperature section and the note section are left out.
        if (!forFilter) {
            ArrayList<MeasurementEntry> items = new ArrayList<>();
            // A weight counts as recorded only when it is above Constants.EMPTY_VALUE. The label
            // is the raw number either way, but the unit note is added only for a recorded value.
            boolean weightRecorded = periodState.getPeriodDate().weight > Constants.EMPTY_VALUE;
            MeasurementEntry weightEntry = new MeasurementEntry(String.valueOf(date), 1, weightRecorded, 4, R.drawable.life_style_weight, String.valueOf(periodState.getPeriodDate().weight));
            weightEntry.category = 1;
            if (weightRecorded) {
                // The unit comes from the current preference through MyApp.getInstance(), not from
                // a caller's context. The number itself is not converted here, so it is shown as
                // stored, with only the label following the preference.
                weightEntry.note = UserPrefs.isKgMeasurement(MyApp.getInstance()) ? "kg" : "lb";
            }
            if (!isEditable || weightRecorded) {
                items.add(weightEntry);
            }
            // Temperature follows the same rules as weight: recorded only above
            // Constants.EMPTY_VALUE, and labelled with the raw stored number.
            boolean temperatureRecorded = periodState.getPeriodDate().temprature > Constants.EMPTY_VALUE;
            MeasurementEntry temperatureEntry = new MeasurementEntry(String.valueOf(date), 2, temperatureRecorded, 4, R.drawable.life_style_temperature, String.valueOf(periodState.getPeriodDate().temprature));
            temperatureEntry.category = 1;
            if (temperatureRecorded) {
                temperatureEntry.note = UserPrefs.isCelsius(MyApp.getInstance()) ? "°c" : "°f";
            }
            if (!isEditable || temperatureRecorded) {
                items.add(temperatureEntry);
            }
            // The third CycleCategory argument is true for exactly the sections built from one int
            // field compared with ==, where at most one option can match (flow, ovulation,
            // pregnancy, fertile and lochia), and false for all others.
            sections.add(new CycleCategory(items, 4, false, 1));
            ArrayList<MeasurementEntry> noteItems = new ArrayList<>();
            // The note section has no options. The note text goes to the constructor's extra
            // argument, and the section is added even when the note is empty.
            sections.add(new CycleCategory(noteItems, 5, false, 2, periodState.getPeriodDate().note));
        }
        // showFlow false leaves out section 3. With forFilter true as well, 9 of the 12 sections
        // remain.
        if (showFlow) {
            ArrayList<MeasurementEntry> flowItems = new ArrayList<>();
            // flow holds one code: 1 Light, 2 Medium, 3 Heavy, 4 Disaster. Any other value selects
            // none, so in edit mode the flow section is empty.
            boolean lightFlow = periodState.getPeriodDate().flow == 1;
            MeasurementEntry lightFlowEntry = new MeasurementEntry(String.valueOf(date), 1, lightFlow, 4, R.drawable.flow_light, "Light");
            if (!isEditable || lightFlow) {
                flowItems.add(lightFlowEntry);
            }
            boolean mediumFlow = periodState.getPeriodDate().flow == 2;
            MeasurementEntry mediumFlowEntry = new MeasurementEntry(String.valueOf(date), 2, mediumFlow, 4, R.drawable.flow_medium, "Medium");
            if (!isEditable || mediumFlow) {
                flowItems.add(mediumFlowEntry);
            }
            boolean heavyFlow = periodState.getPeriodDate().flow == 3;
            MeasurementEntry heavyFlowEntry = new MeasurementEntry(String.valueOf(date), 3, heavyFlow, 4, R.drawable.flow_heavy, "Heavy");
            if (!isEditable || heavyFlow) {
                flowItems.add(heavyFlowEntry);
            }
            boolean disasterFlow = periodState.getPeriodDate().flow == 4;
            MeasurementEntry disasterFlowEntry = new MeasurementEntry(String.valueOf(date), 4, disasterFlow, 4, R.drawable.flow_disaster, "Disaster");
            if (!isEditable || disasterFlow) {
                flowItems.add(disasterFlowEntry);
            }
            sections.add(new CycleCategory(flowItems, 4, true, 3));
        }
        ArrayList<MeasurementEntry> intercourseItems = new ArrayList<>();
        // Intercourse options are read from periodState.intercourse.
        MeasurementEntry noSexEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.intercourse.contains("1"), 4, R.drawable.intercourse_no_sex, "No Sex");
        // An option's selected flag and its presence in edit mode use the same contains test on
        // its code as text, so a listed option in edit mode is always shown as selected.
        if (!isEditable || periodState.intercourse.contains("1")) {
            intercourseItems.add(noSexEntry);
        }
        MeasurementEntry unprotectedSexEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.intercourse.contains("2"), 4, R.drawable.intercourse_unprotected, "Unprotected Sex");
        if (!isEditable || periodState.intercourse.contains("2")) {
            intercourseItems.add(unprotectedSexEntry);
        }
        MeasurementEntry protectedSexEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.intercourse.contains("3"), 4, R.drawable.intercourse_protected, "Protected Sex");
        if (!isEditable || periodState.intercourse.contains("3")) {
            intercourseItems.add(protectedSexEntry);
        }
        MeasurementEntry highSexDriveEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.intercourse.contains("4"), 4, R.drawable.intercourse_high_sex_drive, "High Sex Drive");
        if (!isEditable || periodState.intercourse.contains("4")) {
            intercourseItems.add(highSexDriveEntry);
        }
        MeasurementEntry lowSexDriveEntry = new MeasurementEntry(String.valueOf(date), 5, periodState.intercourse.contains("5"), 4, R.drawable.intercourse_low_sex_drive, "Low Sex Drive");
        if (!isEditable || periodState.intercourse.contains("5")) {
            intercourseItems.add(lowSexDriveEntry);
        }
        // Section 4. Here the fourth entry argument is also 4 for every option, as in all sections
        // of this method.
        sections.add(new CycleCategory(intercourseItems, 4, false, 4));
        ArrayList<MeasurementEntry> symptomItems = new ArrayList<>();
        // Symptom options are read from getSymptomList, with codes 1 to 13.
        MeasurementEntry feelGoodEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getSymptomList().contains("1"), 4, R.drawable.symptoms_feel_good, "Feel Good");
        if (!isEditable || periodState.getSymptomList().contains("1")) {
            symptomItems.add(feelGoodEntry);
        }
        MeasurementEntry abdominalCrampsEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getSymptomList().contains("2"), 4, R.drawable.symptoms_abdominal_cramps, "Abdominal Cramps");
        if (!isEditable || periodState.getSymptomList().contains("2")) {
            symptomItems.add(abdominalCrampsEntry);
        }
        MeasurementEntry tenderBreastsEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.getSymptomList().contains("3"), 4, R.drawable.symptoms_tender_breasts, "Tender Breasts");
        if (!isEditable || periodState.getSymptomList().contains("3")) {
            symptomItems.add(tenderBreastsEntry);
        }
        MeasurementEntry lowBackPainEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.getSymptomList().contains("4"), 4, R.drawable.symptoms_low_back_pain, "Low Back Pain");
        if (!isEditable || periodState.getSymptomList().contains("4")) {
            symptomItems.add(lowBackPainEntry);
        }
        MeasurementEntry bloatingEntry = new MeasurementEntry(String.valueOf(date), 5, periodState.getSymptomList().contains("5"), 4, R.drawable.symptoms_bloating, "Bloating");
        if (!isEditable || periodState.getSymptomList().contains("5")) {
            symptomItems.add(bloatingEntry);
        }
        MeasurementEntry headacheEntry = new MeasurementEntry(String.valueOf(date), 6, periodState.getSymptomList().contains("6"), 4, R.drawable.symptoms_headache, "Headache");
        if (!isEditable || periodState.getSymptomList().contains("6")) {
            symptomItems.add(headacheEntry);
        }
        MeasurementEntry acneEntry = new MeasurementEntry(String.valueOf(date), 7, periodState.getSymptomList().contains("7"), 4, R.drawable.symptoms_acne, "Acne");
        if (!isEditable || periodState.getSymptomList().contains("7")) {
            symptomItems.add(acneEntry);
        }
        MeasurementEntry nauseaEntry = new MeasurementEntry(String.valueOf(date), 8, periodState.getSymptomList().contains("8"), 4, R.drawable.symptoms_nausea, "Nausea");
        if (!isEditable || periodState.getSymptomList().contains("8")) {
            symptomItems.add(nauseaEntry);
        }
        MeasurementEntry fatigueEntry = new MeasurementEntry(String.valueOf(date), 9, periodState.getSymptomList().contains("9"), 4, R.drawable.symptoms_fatigue, "Fatigue");
        if (!isEditable || periodState.getSymptomList().contains("9")) {
            symptomItems.add(fatigueEntry);
        }
        MeasurementEntry insomniaEntry = new MeasurementEntry(String.valueOf(date), 10, periodState.getSymptomList().contains("10"), 4, R.drawable.symptoms_insomnia, "Insomnia");
        if (!isEditable || periodState.getSymptomList().contains("10")) {
            symptomItems.add(insomniaEntry);
        }
        MeasurementEntry constipationEntry = new MeasurementEntry(String.valueOf(date), 11, periodState.getSymptomList().contains("11"), 4, R.drawable.symptoms_constipation, "Constipation");
        if (!isEditable || periodState.getSymptomList().contains("11")) {
            symptomItems.add(constipationEntry);
        }
        MeasurementEntry diarrheaEntry = new MeasurementEntry(String.valueOf(date), 12, periodState.getSymptomList().contains("12"), 4, R.drawable.symptoms_diarrhea, "Diarrhea");
        if (!isEditable || periodState.getSymptomList().contains("12")) {
            symptomItems.add(diarrheaEntry);
        }
        MeasurementEntry gasEntry = new MeasurementEntry(String.valueOf(date), 13, periodState.getSymptomList().contains("13"), 4, R.drawable.symptoms_gas, "Gas");
        if (!isEditable || periodState.getSymptomList().contains("13")) {
            symptomItems.add(gasEntry);
        }
        // Section 5 is the largest; with isEditable false it holds all 13 symptom options.
        sections.add(new CycleCategory(symptomItems, 4, false, 5));
        ArrayList<MeasurementEntry> moodItems = new ArrayList<MeasurementEntry>();
        // Mood options are read from periodState.moods.
        MeasurementEntry normalMoodEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.moods.contains("1"), 4, R.drawable.mood_normal, "Normal");
        if (!isEditable || periodState.moods.contains("1")) {
            moodItems.add(normalMoodEntry);
        }
        MeasurementEntry happyMoodEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.moods.contains("2"), 4, R.drawable.mood_happy, "Happy");
        if (!isEditable || periodState.moods.contains("2")) {
            moodItems.add(happyMoodEntry);
        }
        MeasurementEntry angryMoodEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.moods.contains("3"), 4, R.drawable.mood_angry, "Angry");
        if (!isEditable || periodState.moods.contains("3")) {
            moodItems.add(angryMoodEntry);
        }
        MeasurementEntry inLoveMoodEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.moods.contains("4"), 4, R.drawable.mood_in_love, "In Love");
        if (!isEditable || periodState.moods.contains("4")) {
            moodItems.add(inLoveMoodEntry);
        }
        MeasurementEntry exhaustedMoodEntry = new MeasurementEntry(String.valueOf(date), 5, periodState.moods.contains("5"), 4, R.drawable.mood_exhausted, "Exhausted");
        if (!isEditable || periodState.moods.contains("5")) {
            moodItems.add(exhaustedMoodEntry);
        }
        MeasurementEntry sadMoodEntry = new MeasurementEntry(String.valueOf(date), 6, periodState.moods.contains("6"), 4, R.drawable.mood_sad, "Sad");
        if (!isEditable || periodState.moods.contains("6")) {
            moodItems.add(sadMoodEntry);
        }
        MeasurementEntry depressedMoodEntry = new MeasurementEntry(String.valueOf(date), 7, periodState.moods.contains("7"), 4, R.drawable.mood_depressed, "Depressed");
        if (!isEditable || periodState.moods.contains("7")) {
            moodItems.add(depressedMoodEntry);
        }
        MeasurementEntry emotionalMoodEntry = new MeasurementEntry(String.valueOf(date), 8, periodState.moods.contains("8"), 4, R.drawable.mood_emotional, "Emotional");
        if (!isEditable || periodState.moods.contains("8")) {
            moodItems.add(emotionalMoodEntry);
        }
        MeasurementEntry anxiousMoodEntry = new MeasurementEntry(String.valueOf(date), 9, periodState.moods.contains("9"), 4, R.drawable.mood_anxious, "Anxious");
        if (!isEditable || periodState.moods.contains("9")) {
            moodItems.add(anxiousMoodEntry);
        }
        // Section 6, with mood codes 1 to 9 and no gaps.
        sections.add(new CycleCategory(moodItems, 4, false, 6));
        ArrayList<MeasurementEntry> dischargeItems = new ArrayList<MeasurementEntry>();
        // Discharge options are read from periodState.vaginalDischarge.
        MeasurementEntry noDischargeEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.vaginalDischarge.contains("1"), 4, R.drawable.vaginal_discharge_no_discharge, "No Discharge");
        if (!isEditable || periodState.vaginalDischarge.contains("1")) {
            dischargeItems.add(noDischargeEntry);
        }
        MeasurementEntry dryDischargeEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.vaginalDischarge.contains("2"), 4, R.drawable.vaginal_discharge_dry, "Dry");
        if (!isEditable || periodState.vaginalDischarge.contains("2")) {
            dischargeItems.add(dryDischargeEntry);
        }
        MeasurementEntry stickyDischargeEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.vaginalDischarge.contains("3"), 4, R.drawable.vaginal_discharge_sticky, "Sticky");
        if (!isEditable || periodState.vaginalDischarge.contains("3")) {
            dischargeItems.add(stickyDischargeEntry);
        }
        MeasurementEntry creamyDischargeEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.vaginalDischarge.contains("4"), 4, R.drawable.vaginal_discharge_creamy, "Creamy");
        if (!isEditable || periodState.vaginalDischarge.contains("4")) {
            dischargeItems.add(creamyDischargeEntry);
        }
        MeasurementEntry wateryDischargeEntry = new MeasurementEntry(String.valueOf(date), 5, periodState.vaginalDischarge.contains("5"), 4, R.drawable.vaginal_discharge_watery, "Watery");
        if (!isEditable || periodState.vaginalDischarge.contains("5")) {
            dischargeItems.add(wateryDischargeEntry);
        }
        MeasurementEntry eggWhiteDischargeEntry = new MeasurementEntry(String.valueOf(date), 6, periodState.vaginalDischarge.contains("6"), 4, R.drawable.vaginal_discharge_egg_white, "Egg White");
        if (!isEditable || periodState.vaginalDischarge.contains("6")) {
            dischargeItems.add(eggWhiteDischargeEntry);
        }
        MeasurementEntry spottingDischargeEntry = new MeasurementEntry(String.valueOf(date), 7, periodState.vaginalDischarge.contains("7"), 4, R.drawable.vaginal_discharge_spotting, "Spotting");
        if (!isEditable || periodState.vaginalDischarge.contains("7")) {
            dischargeItems.add(spottingDischargeEntry);
        }
        MeasurementEntry unusualDischargeEntry = new MeasurementEntry(String.valueOf(date), 8, periodState.vaginalDischarge.contains("8"), 4, R.drawable.vaginal_discharge_unusual, "Unusual");
        if (!isEditable || periodState.vaginalDischarge.contains("8")) {
            dischargeItems.add(unusualDischargeEntry);
        }
        // Section 7, with discharge codes 1 to 8.
        sections.add(new CycleCategory(dischargeItems, 4, false, 7));
        ArrayList<MeasurementEntry> ovulationItems = new ArrayList<MeasurementEntry>();
        // ovulation uses 1 for Positive and 2 for Negative. Zero or any other value leaves both
        // unselected, so in edit mode the section is empty.
        MeasurementEntry ovulationPositiveEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getPeriodDate().ovulation == 1, 4, R.drawable.ovulation_positive, "Positive");
        if (!isEditable || periodState.getPeriodDate().ovulation == 1) {
            ovulationItems.add(ovulationPositiveEntry);
        }
        MeasurementEntry ovulationNegativeEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getPeriodDate().ovulation == 2, 4, R.drawable.ovulation_negative, "Negative");
        if (!isEditable || periodState.getPeriodDate().ovulation == 2) {
            ovulationItems.add(ovulationNegativeEntry);
        }
        sections.add(new CycleCategory(ovulationItems, 4, true, 8));
        ArrayList<MeasurementEntry> pregnancyItems = new ArrayList<MeasurementEntry>();
        // Pregnancy reuses codes 1 and 2 with the same Positive and Negative labels, so a code
        // identifies an option only together with its section number.
        MeasurementEntry pregnancyPositiveEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getPeriodDate().pregnancy == 1, 4, R.drawable.pregnancy_positive, "Positive");
        if (!isEditable || periodState.getPeriodDate().pregnancy == 1) {
            pregnancyItems.add(pregnancyPositiveEntry);
        }
        MeasurementEntry pregnancyNegativeEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getPeriodDate().pregnancy == 2, 4, R.drawable.pregnancy_negative, "Negative");
        if (!isEditable || periodState.getPeriodDate().pregnancy == 2) {
            pregnancyItems.add(pregnancyNegativeEntry);
        }
        sections.add(new CycleCategory(pregnancyItems, 4, true, 9));
        ArrayList<MeasurementEntry> fertileItems = new ArrayList<MeasurementEntry>();
        // fertile holds one code: 1 Low, 2 High, 3 Peak.
        MeasurementEntry fertileLowEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getPeriodDate().fertile == 1, 4, R.drawable.fertile_low, "Low");
        if (!isEditable || periodState.getPeriodDate().fertile == 1) {
            fertileItems.add(fertileLowEntry);
        }
        MeasurementEntry fertileHighEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getPeriodDate().fertile == 2, 4, R.drawable.fertile_high, "High");
        if (!isEditable || periodState.getPeriodDate().fertile == 2) {
            fertileItems.add(fertileHighEntry);
        }
        MeasurementEntry fertilePeakEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.getPeriodDate().fertile == 3, 4, R.drawable.fertile_peak, "Peak");
        if (!isEditable || periodState.getPeriodDate().fertile == 3) {
            fertileItems.add(fertilePeakEntry);
        }
        sections.add(new CycleCategory(fertileItems, 4, true, 10));
        ArrayList<MeasurementEntry> pillItems = new ArrayList<MeasurementEntry>();
        // Pill options are read from periodState.contraceptivePill, and both options share the same icon.
        MeasurementEntry takePillEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.contraceptivePill.contains("1"), 4, R.drawable.contraceptive_pill, "Take pill");
        if (!isEditable || periodState.contraceptivePill.contains("1")) {
            pillItems.add(takePillEntry);
        }
        MeasurementEntry pillYesterdayEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.contraceptivePill.contains("2"), 4, R.drawable.contraceptive_pill, "Yesterday");
        if (!isEditable || periodState.contraceptivePill.contains("2")) {
            pillItems.add(pillYesterdayEntry);
        }
        sections.add(new CycleCategory(pillItems, 4, false, 11));
        ArrayList<MeasurementEntry> lochiaItems = new ArrayList<MeasurementEntry>();
        // lochia holds one code from 1 Red to 4 None. None is a recorded choice of its own,
        // distinct from any value outside 1 to 4.
        MeasurementEntry lochiaRedEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getPeriodDate().lochia == 1, 4, R.drawable.lochia_red, "Red");
        if (!isEditable || periodState.getPeriodDate().lochia == 1) {
            lochiaItems.add(lochiaRedEntry);
        }
        MeasurementEntry lochiaBrownishPinkEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getPeriodDate().lochia == 2, 4, R.drawable.lochia_brownish_pink, "Brownish/Pink");
        if (!isEditable || periodState.getPeriodDate().lochia == 2) {
            lochiaItems.add(lochiaBrownishPinkEntry);
        }
        MeasurementEntry lochiaYellowishWhitishEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.getPeriodDate().lochia == 3, 4, R.drawable.lochia_yellowish_whitish, "Yellowish/Whitish");
        if (!isEditable || periodState.getPeriodDate().lochia == 3) {
            lochiaItems.add(lochiaYellowishWhitishEntry);
        }
        MeasurementEntry lochiaNoneEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.getPeriodDate().lochia == 4, 4, R.drawable.lochia_none, "None");
        if (!isEditable || periodState.getPeriodDate().lochia == 4) {
            lochiaItems.add(lochiaNoneEntry);
        }
        // With forFilter false, showFlow true and isEditable false, the 12 sections hold 54
        // options in all, and the note section holds none.
        sections.add(new CycleCategory(lochiaItems, 4, true, 12));
        return sections;
    }

    /**
     * Lists the same options as buildDailyLogSections in one flat list. Here the fourth
     * MeasurementEntry argument is the section number from buildDailyLogSections: 1 for weight and
     * temperature up to 12 for lochia. There is no forFilter or showFlow switch, so weight,
     * temperature, note and flow are always considered. The isEditable rule is the same: false
     * lists everything, true lists only recorded options.
     */
    public static ArrayList<MeasurementEntry> buildDailyLogItems(PeriodState periodState, boolean isEditable) {
        // Entries are appended in the same section order as buildDailyLogSections, so the flat
        // list reads like the grouped sections one after another.
        long date = periodState.getPeriodDate().dateInMillis;
        ArrayList<MeasurementEntry> items = new ArrayList<MeasurementEntry>();
        // Same recorded test and unit-note rule as the grouped version, but tagged with section 1
        // through the fourth argument.
        boolean weightRecorded = periodState.getPeriodDate().weight > Constants.EMPTY_VALUE;
        MeasurementEntry weightEntry = new MeasurementEntry(String.valueOf(date), 1, weightRecorded, 1, R.drawable.life_style_weight, String.valueOf(periodState.getPeriodDate().weight));
        weightEntry.category = 1;
        if (weightRecorded) {
            weightEntry.note = UserPrefs.isKgMeasurement(MyApp.getInstance()) ? "kg" : "lb";
        }
        if (!isEditable || weightRecorded) {
            items.add(weightEntry);
        }
        boolean temperatureRecorded = periodState.getPeriodDate().temprature > Constants.EMPTY_VALUE;
        MeasurementEntry temperatureEntry = new MeasurementEntry(String.valueOf(date), 2, temperatureRecorded, 1, R.drawable.life_style_temperature, String.valueOf(periodState.getPeriodDate().temprature));
        temperatureEntry.category = 1;
        if (temperatureRecorded) {
            temperatureEntry.note = UserPrefs.isCelsius(MyApp.getInstance()) ? "°c" : "°f";
        }
        if (!isEditable || temperatureRecorded) {
            items.add(temperatureEntry);
        }
        // trim() makes a note of only spaces count as empty; a null note would throw
        // NullPointerException here.
        boolean hasNote = periodState.getPeriodDate().note.trim().length() > 0;
        // A recorded note becomes its own trimmed text as the label; otherwise the label is the
        // word Note.
        MeasurementEntry noteEntry = new MeasurementEntry(String.valueOf(date), 1, hasNote, 2, R.drawable.round_note, !hasNote ? "Note" : periodState.getPeriodDate().note.trim());
        if (!isEditable || hasNote) {
            items.add(noteEntry);
        }
        boolean lightFlow = periodState.getPeriodDate().flow == 1;
        // Flow options carry section 3 as the fourth argument. With isEditable true, at most one
        // of the four is added.
        MeasurementEntry lightFlowEntry = new MeasurementEntry(String.valueOf(date), 1, lightFlow, 3, R.drawable.flow_light, "Light");
        if (!isEditable || lightFlow) {
            items.add(lightFlowEntry);
        }
        boolean mediumFlow = periodState.getPeriodDate().flow == 2;
        MeasurementEntry mediumFlowEntry = new MeasurementEntry(String.valueOf(date), 2, mediumFlow, 3, R.drawable.flow_medium, "Medium");
        if (!isEditable || mediumFlow) {
            items.add(mediumFlowEntry);
        }
        boolean heavyFlow = periodState.getPeriodDate().flow == 3;
        MeasurementEntry heavyFlowEntry = new MeasurementEntry(String.valueOf(date), 3, heavyFlow, 3, R.drawable.flow_heavy, "Heavy");
        if (!isEditable || heavyFlow) {
            items.add(heavyFlowEntry);
        }
        boolean disasterFlow = periodState.getPeriodDate().flow == 4;
        MeasurementEntry disasterFlowEntry = new MeasurementEntry(String.valueOf(date), 4, disasterFlow, 3, R.drawable.flow_disaster, "Disaster");
        if (!isEditable || disasterFlow) {
            items.add(disasterFlowEntry);
        }
        // Intercourse options carry section 4, the same number the grouped version passes for
        // every option; only the other sections' fourth argument differs between the two builders.
        MeasurementEntry noSexEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.intercourse.contains("1"), 4, R.drawable.intercourse_no_sex, "No Sex");
        if (!isEditable || periodState.intercourse.contains("1")) {
            items.add(noSexEntry);
        }
        MeasurementEntry unprotectedSexEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.intercourse.contains("2"), 4, R.drawable.intercourse_unprotected, "Unprotected Sex");
        if (!isEditable || periodState.intercourse.contains("2")) {
            items.add(unprotectedSexEntry);
        }
        MeasurementEntry protectedSexEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.intercourse.contains("3"), 4, R.drawable.intercourse_protected, "Protected Sex");
        if (!isEditable || periodState.intercourse.contains("3")) {
            items.add(protectedSexEntry);
        }
        MeasurementEntry highSexDriveEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.intercourse.contains("4"), 4, R.drawable.intercourse_high_sex_drive, "High Sex Drive");
        if (!isEditable || periodState.intercourse.contains("4")) {
            items.add(highSexDriveEntry);
        }
        MeasurementEntry lowSexDriveEntry = new MeasurementEntry(String.valueOf(date), 5, periodState.intercourse.contains("5"), 4, R.drawable.intercourse_low_sex_drive, "Low Sex Drive");
        if (!isEditable || periodState.intercourse.contains("5")) {
            items.add(lowSexDriveEntry);
        }
        // Symptom options carry section 5 and codes 1 to 13, read from getSymptomList.
        MeasurementEntry feelGoodEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getSymptomList().contains("1"), 5, R.drawable.symptoms_feel_good, "Feel Good");
        if (!isEditable || periodState.getSymptomList().contains("1")) {
            items.add(feelGoodEntry);
        }
        MeasurementEntry abdominalCrampsEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getSymptomList().contains("2"), 5, R.drawable.symptoms_abdominal_cramps, "Abdominal Cramps");
        if (!isEditable || periodState.getSymptomList().contains("2")) {
            items.add(abdominalCrampsEntry);
        }
        MeasurementEntry tenderBreastsEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.getSymptomList().contains("3"), 5, R.drawable.symptoms_tender_breasts, "Tender Breasts");
        if (!isEditable || periodState.getSymptomList().contains("3")) {
            items.add(tenderBreastsEntry);
        }
        MeasurementEntry lowBackPainEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.getSymptomList().contains("4"), 5, R.drawable.symptoms_low_back_pain, "Low Back Pain");
        if (!isEditable || periodState.getSymptomList().contains("4")) {
            items.add(lowBackPainEntry);
        }
        MeasurementEntry bloatingEntry = new MeasurementEntry(String.valueOf(date), 5, periodState.getSymptomList().contains("5"), 5, R.drawable.symptoms_bloating, "Bloating");
        if (!isEditable || periodState.getSymptomList().contains("5")) {
            items.add(bloatingEntry);
        }
        MeasurementEntry headacheEntry = new MeasurementEntry(String.valueOf(date), 6, periodState.getSymptomList().contains("6"), 5, R.drawable.symptoms_headache, "Headache");
        if (!isEditable || periodState.getSymptomList().contains("6")) {
            items.add(headacheEntry);
        }
        MeasurementEntry acneEntry = new MeasurementEntry(String.valueOf(date), 7, periodState.getSymptomList().contains("7"), 5, R.drawable.symptoms_acne, "Acne");
        if (!isEditable || periodState.getSymptomList().contains("7")) {
            items.add(acneEntry);
        }
        MeasurementEntry nauseaEntry = new MeasurementEntry(String.valueOf(date), 8, periodState.getSymptomList().contains("8"), 5, R.drawable.symptoms_nausea, "Nausea");
        if (!isEditable || periodState.getSymptomList().contains("8")) {
            items.add(nauseaEntry);
        }
        MeasurementEntry fatigueEntry = new MeasurementEntry(String.valueOf(date), 9, periodState.getSymptomList().contains("9"), 5, R.drawable.symptoms_fatigue, "Fatigue");
        if (!isEditable || periodState.getSymptomList().contains("9")) {
            items.add(fatigueEntry);
        }
        MeasurementEntry insomniaEntry = new MeasurementEntry(String.valueOf(date), 10, periodState.getSymptomList().contains("10"), 5, R.drawable.symptoms_insomnia, "Insomnia");
        if (!isEditable || periodState.getSymptomList().contains("10")) {
            items.add(insomniaEntry);
        }
        MeasurementEntry constipationEntry = new MeasurementEntry(String.valueOf(date), 11, periodState.getSymptomList().contains("11"), 5, R.drawable.symptoms_constipation, "Constipation");
        if (!isEditable || periodState.getSymptomList().contains("11")) {
            items.add(constipationEntry);
        }
        MeasurementEntry diarrheaEntry = new MeasurementEntry(String.valueOf(date), 12, periodState.getSymptomList().contains("12"), 5, R.drawable.symptoms_diarrhea, "Diarrhea");
        if (!isEditable || periodState.getSymptomList().contains("12")) {
            items.add(diarrheaEntry);
        }
        MeasurementEntry gasEntry = new MeasurementEntry(String.valueOf(date), 13, periodState.getSymptomList().contains("13"), 5, R.drawable.symptoms_gas, "Gas");
        if (!isEditable || periodState.getSymptomList().contains("13")) {
            items.add(gasEntry);
        }
        // Mood options carry section 6 and are read from periodState.moods.
        MeasurementEntry normalMoodEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.moods.contains("1"), 6, R.drawable.mood_normal, "Normal");
        if (!isEditable || periodState.moods.contains("1")) {
            items.add(normalMoodEntry);
        }
        MeasurementEntry happyMoodEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.moods.contains("2"), 6, R.drawable.mood_happy, "Happy");
        if (!isEditable || periodState.moods.contains("2")) {
            items.add(happyMoodEntry);
        }
        MeasurementEntry angryMoodEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.moods.contains("3"), 6, R.drawable.mood_angry, "Angry");
        if (!isEditable || periodState.moods.contains("3")) {
            items.add(angryMoodEntry);
        }
        MeasurementEntry inLoveMoodEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.moods.contains("4"), 6, R.drawable.mood_in_love, "In Love");
        if (!isEditable || periodState.moods.contains("4")) {
            items.add(inLoveMoodEntry);
        }
        MeasurementEntry exhaustedMoodEntry = new MeasurementEntry(String.valueOf(date), 5, periodState.moods.contains("5"), 6, R.drawable.mood_exhausted, "Exhausted");
        if (!isEditable || periodState.moods.contains("5")) {
            items.add(exhaustedMoodEntry);
        }
        MeasurementEntry sadMoodEntry = new MeasurementEntry(String.valueOf(date), 6, periodState.moods.contains("6"), 6, R.drawable.mood_sad, "Sad");
        if (!isEditable || periodState.moods.contains("6")) {
            items.add(sadMoodEntry);
        }
        MeasurementEntry depressedMoodEntry = new MeasurementEntry(String.valueOf(date), 7, periodState.moods.contains("7"), 6, R.drawable.mood_depressed, "Depressed");
        if (!isEditable || periodState.moods.contains("7")) {
            items.add(depressedMoodEntry);
        }
        MeasurementEntry emotionalMoodEntry = new MeasurementEntry(String.valueOf(date), 8, periodState.moods.contains("8"), 6, R.drawable.mood_emotional, "Emotional");
        if (!isEditable || periodState.moods.contains("8")) {
            items.add(emotionalMoodEntry);
        }
        MeasurementEntry anxiousMoodEntry = new MeasurementEntry(String.valueOf(date), 9, periodState.moods.contains("9"), 6, R.drawable.mood_anxious, "Anxious");
        if (!isEditable || periodState.moods.contains("9")) {
            items.add(anxiousMoodEntry);
        }
        // Discharge options carry section 7 and are read from periodState.vaginalDischarge.
        MeasurementEntry noDischargeEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.vaginalDischarge.contains("1"), 7, R.drawable.vaginal_discharge_no_discharge, "No Discharge");
        if (!isEditable || periodState.vaginalDischarge.contains("1")) {
            items.add(noDischargeEntry);
        }
        MeasurementEntry dryDischargeEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.vaginalDischarge.contains("2"), 7, R.drawable.vaginal_discharge_dry, "Dry");
        if (!isEditable || periodState.vaginalDischarge.contains("2")) {
            items.add(dryDischargeEntry);
        }
        MeasurementEntry stickyDischargeEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.vaginalDischarge.contains("3"), 7, R.drawable.vaginal_discharge_sticky, "Sticky");
        if (!isEditable || periodState.vaginalDischarge.contains("3")) {
            items.add(stickyDischargeEntry);
        }
        MeasurementEntry creamyDischargeEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.vaginalDischarge.contains("4"), 7, R.drawable.vaginal_discharge_creamy, "Creamy");
        if (!isEditable || periodState.vaginalDischarge.contains("4")) {
            items.add(creamyDischargeEntry);
        }
        MeasurementEntry wateryDischargeEntry = new MeasurementEntry(String.valueOf(date), 5, periodState.vaginalDischarge.contains("5"), 7, R.drawable.vaginal_discharge_watery, "Watery");
        if (!isEditable || periodState.vaginalDischarge.contains("5")) {
            items.add(wateryDischargeEntry);
        }
        MeasurementEntry eggWhiteDischargeEntry = new MeasurementEntry(String.valueOf(date), 6, periodState.vaginalDischarge.contains("6"), 7, R.drawable.vaginal_discharge_egg_white, "Egg White");
        if (!isEditable || periodState.vaginalDischarge.contains("6")) {
            items.add(eggWhiteDischargeEntry);
        }
        MeasurementEntry spottingDischargeEntry = new MeasurementEntry(String.valueOf(date), 7, periodState.vaginalDischarge.contains("7"), 7, R.drawable.vaginal_discharge_spotting, "Spotting");
        if (!isEditable || periodState.vaginalDischarge.contains("7")) {
            items.add(spottingDischargeEntry);
        }
        MeasurementEntry unusualDischargeEntry = new MeasurementEntry(String.valueOf(date), 8, periodState.vaginalDischarge.contains("8"), 7, R.drawable.vaginal_discharge_unusual, "Unusual");
        if (!isEditable || periodState.vaginalDischarge.contains("8")) {
            items.add(unusualDischargeEntry);
        }
        // The pair of section and code identifies an option: Positive is section 8, code 1 here,
        // and section 9, code 1 for pregnancy below.
        MeasurementEntry ovulationPositiveEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getPeriodDate().ovulation == 1, 8, R.drawable.ovulation_positive, "Positive");
        if (!isEditable || periodState.getPeriodDate().ovulation == 1) {
            items.add(ovulationPositiveEntry);
        }
        MeasurementEntry ovulationNegativeEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getPeriodDate().ovulation == 2, 8, R.drawable.ovulation_negative, "Negative");
        if (!isEditable || periodState.getPeriodDate().ovulation == 2) {
            items.add(ovulationNegativeEntry);
        }
        MeasurementEntry pregnancyPositiveEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getPeriodDate().pregnancy == 1, 9, R.drawable.pregnancy_positive, "Positive");
        if (!isEditable || periodState.getPeriodDate().pregnancy == 1) {
            items.add(pregnancyPositiveEntry);
        }
        MeasurementEntry pregnancyNegativeEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getPeriodDate().pregnancy == 2, 9, R.drawable.pregnancy_negative, "Negative");
        if (!isEditable || periodState.getPeriodDate().pregnancy == 2) {
            items.add(pregnancyNegativeEntry);
        }
        // Fertile options carry section 10, with codes 1 Low, 2 High and 3 Peak.
        MeasurementEntry fertileLowEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getPeriodDate().fertile == 1, 10, R.drawable.fertile_low, "Low");
        if (!isEditable || periodState.getPeriodDate().fertile == 1) {
            items.add(fertileLowEntry);
        }
        MeasurementEntry fertileHighEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getPeriodDate().fertile == 2, 10, R.drawable.fertile_high, "High");
        if (!isEditable || periodState.getPeriodDate().fertile == 2) {
            items.add(fertileHighEntry);
        }
        MeasurementEntry fertilePeakEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.getPeriodDate().fertile == 3, 10, R.drawable.fertile_peak, "Peak");
        if (!isEditable || periodState.getPeriodDate().fertile == 3) {
            items.add(fertilePeakEntry);
        }
        // Pill options carry section 11, are read from periodState.contraceptivePill, and share
        // one drawable.
        MeasurementEntry takePillEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.contraceptivePill.contains("1"), 11, R.drawable.contraceptive_pill, "Take pill");
        if (!isEditable || periodState.contraceptivePill.contains("1")) {
            items.add(takePillEntry);
        }
        MeasurementEntry pillYesterdayEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.contraceptivePill.contains("2"), 11, R.drawable.contraceptive_pill, "Yesterday");
        if (!isEditable || periodState.contraceptivePill.contains("2")) {
            items.add(pillYesterdayEntry);
        }
        // Lochia options carry section 12, the last section number.
        MeasurementEntry lochiaRedEntry = new MeasurementEntry(String.valueOf(date), 1, periodState.getPeriodDate().lochia == 1, 12, R.drawable.lochia_red, "Red");
        if (!isEditable || periodState.getPeriodDate().lochia == 1) {
            items.add(lochiaRedEntry);
        }
        MeasurementEntry lochiaBrownishPinkEntry = new MeasurementEntry(String.valueOf(date), 2, periodState.getPeriodDate().lochia == 2, 12, R.drawable.lochia_brownish_pink, "Brownish/Pink");
        if (!isEditable || periodState.getPeriodDate().lochia == 2) {
            items.add(lochiaBrownishPinkEntry);
        }
        MeasurementEntry lochiaYellowishWhitishEntry = new MeasurementEntry(String.valueOf(date), 3, periodState.getPeriodDate().lochia == 3, 12, R.drawable.lochia_yellowish_whitish, "Yellowish/Whitish");
        if (!isEditable || periodState.getPeriodDate().lochia == 3) {
            items.add(lochiaYellowishWhitishEntry);
        }
        MeasurementEntry lochiaNoneEntry = new MeasurementEntry(String.valueOf(date), 4, periodState.getPeriodDate().lochia == 4, 12, R.drawable.lochia_none, "None");
        if (!isEditable || periodState.getPeriodDate().lochia == 4) {
            items.add(lochiaNoneEntry);
        }
        // With isEditable false, the list holds all 55 options: 2 measurements, the note, 4 flow,
        // 5 intercourse, 13 symptom, 9 mood, 8 discharge, 2 ovulation, 2 pregnancy, 3 fertile, 2
        // pill and 4 lochia. With true, it holds only the recorded ones and may be empty.
        return items;
    }

    /**
     * Returns December 31 of next year at the current time of day. set() only records the fields
     * and add() resolves them together, so setting day 31 before the month does not get clipped by
     * a shorter current month.
     */
    public static Calendar getMaxCalendarDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.add(Calendar.YEAR, 1);
        return calendar;
    }

    /**
     * Returns January 1 of a fixed year at the current time of day, in the default time zone. The
     * three fields are resolved together when the Calendar is next read.
     */
    public static Calendar getMinCalendarDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.YEAR, 2021);
        return calendar;
    }

}
