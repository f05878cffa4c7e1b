/*
 * Serves four owners through one class. As a Task Continuation it finishes a Crashlytics report
 * send. As a drawer listener it routes a MainActivityDashboard menu pick. As a failure listener it
 * ends a token load, and as TransactionRunner.Work it loads from a ReportSource. Each method casts
 * owner to its own type, so the constructor decides which single method is usable. The
 * Continuation turns the task into a Boolean: true once the report was enqueued, and false when
 * the task failed.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivityDashboard;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import app.crash.CrashReporter;
import app.crash.ReportEntry;
import app.log.AppLogger;
import app.period.error.ErrorNotifier;
import app.period.error.Executable;
import app.period.load.TokenLoader;
import app.period.load.TokenProvider;
import app.errors.ServiceException;
import app.network.ConnectionException;
import app.garlatia.OnPairChangedListener;
import app.garlatia.PeriodUtils;
import app.storage.ReportSource;
import app.transaction.TransactionRunner;

public final class ReportCallback implements TransactionRunner.Work, Continuation, OnFailureListener, OnPairChangedListener {
    public final Object owner;

    @Override
    public Object then(Task task) {
        // The reporter is only checked for null; nothing else about it is used.
        Objects.requireNonNull((CrashReporter) this.owner);
        boolean sent;
        if (task.isSuccessful()) {
            ReportEntry reportEntry = (ReportEntry) task.getResult();
            AppLogger appLogger = AppLogger.INSTANCE;
            appLogger.info("Crashlytics report successfully enqueued to DataTransport: " + reportEntry.getSessionId());
            File file = reportEntry.getFile();
            // A failed delete is logged as an error but does not change the result, which stays
            // true because the report was already enqueued.
            if (file.delete()) {
                appLogger.info("Deleted report file: " + file.getPath());
            } else {
                appLogger.error("Crashlytics could not delete report file: " + file.getPath());
            }
            sent = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            sent = false;
        }
        return Boolean.valueOf(sent);
    }

    @Override
    public void onValuesChanged(int startIndex, int end) {
        Context context;
        int urlRes;
        MainActivityDashboard mainActivityDashboard = (MainActivityDashboard) this.owner;
        // The picked item's textSize value selects the action. 2 shows the rating dialog, 4 shares
        // the app, 6 opens settings, 7 opens the policy URL and 8 opens the terms URL. Any other
        // value does nothing, and end is never read.
        int type = mainActivityDashboard.drawerItems.get(startIndex).textSize;
        if (type == 2) {
            PeriodUtils.showRatingDialog(mainActivityDashboard.context, "How was your experience with us?", "https://play.google.com/store/apps/details?id=com.example.app");
        } else if (type != 4) {
            if (type == 6) {
                // Opens settings with startActivity, so no result comes back here.
                mainActivityDashboard.startActivity(new Intent(mainActivityDashboard.context, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                if (type == 7) {
                    context = mainActivityDashboard.context;
                    urlRes = R.string.policy_url;
                } else if (type == 8) {
                    context = mainActivityDashboard.context;
                    urlRes = R.string.terms_url;
                } else {
                    return;
                }
                // Only types 7 and 8 reach this call, and both branches set context and urlRes
                // beforehand.
                PeriodUtils.openUrl(context, mainActivityDashboard.getString(urlRes));
            }
        } else {
            PeriodUtils.shareApp(mainActivityDashboard.context);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        TokenProvider.Callback callback = (TokenProvider.Callback) this.owner;
        // Service and connection errors end the load at once, with a null result on the loader.
        // Any other exception's message, which may be null, is passed to an ErrorNotifier that
        // runs on the loader's scheduled executor. The owner must be a TokenLoader, even though
        // its declared type is TokenProvider.Callback.
        if (exception instanceof ServiceException || exception instanceof ConnectionException) {
            ((TokenLoader) callback).onResult(null);
        } else {
            String message = exception.getMessage();
            TokenLoader tokenLoader = (TokenLoader) callback;
            ScheduledExecutorService executorService = tokenLoader.executor;
            Executable.Listener listener = tokenLoader.listener;
            executorService.execute(new ErrorNotifier(listener, message));
        }
    }

    @Override
    public Object execute() {
        // Returns whatever ReportSource.load returns, unchanged.
        return ((ReportSource) this.owner).load();
    }

    public ReportCallback(MainActivityDashboard mainActivityDashboard) {
        this.owner = mainActivityDashboard;
    }

    public ReportCallback(CrashReporter crashReporter) {
        this.owner = crashReporter;
    }

    public ReportCallback(ReportSource reportSource) {
        this.owner = reportSource;
    }

    public ReportCallback(TokenProvider.Callback callback) {
        this.owner = callback;
    }
}
