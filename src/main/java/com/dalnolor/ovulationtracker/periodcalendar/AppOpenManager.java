/*
 * Keeps one app-open ad cached and shows it when the whole app comes back to the foreground. The
 * constructor registers the manager for per-activity callbacks, which record the activity to show
 * the ad over, and for process-level start events. On each process start, onStart shows the cached
 * ad if one under the age limit exists and none is already showing; otherwise it calls loadAd. The
 * load callback stores the ad and its load time, which isAdAvailable later reads.
 */
package com.dalnolor.ovulationtracker.periodcalendar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdLoadTask;
import com.google.android.gms.common.internal.Preconditions;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.MyApp;

import app.dispatch.AdRequestData;
import app.dispatch.AdClients;
import app.dispatch.AdManager;
import app.dispatch.AdManagerCreator;
import app.dispatch.AdSizes;
import app.dispatch.AppOpenAdConfig;
import app.dispatch.FlagStore;
import app.dispatch.RequestConverter;

import app.callbacks.AppOpenCallback;

import java.util.Date;

import app.di.AdErrorLog;
import app.di.AdLoadExecutors;
import app.di.AppOpenLoadCallbackWrapper;
import app.di.MediationAdapterCreator;
import app.di.cq;
import app.di.so;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApp myApplication;
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public Activity currentActivity;

    /**
     * Both registrations happen here, so events arrive from construction on; each extra instance
     * would add another observer pair and load its own ad.
     */
    public AppOpenManager(MyApp myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returning early keeps a fresh cached ad from being replaced when the app is started
     * repeatedly.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        // A new callback is made per load; onAdLoaded stamps loadTime in epoch milliseconds, which
        // starts the age limit.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                AppOpenManager.this.appOpenAd = (AppOpenAd) ad;
                AppOpenManager.this.loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadError) {

            }
        };

        AdRequest request = new AdRequest(new AdRequest.Builder());

        // Each check throws with its message on a null argument, before any loading starts.
        Preconditions.checkNotNull(myApplication, "Context cannot be null.");

        Preconditions.checkNotNull("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "adUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");

        // Throws unless on the main thread; process start events are delivered there.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

        so.c(myApplication);
        // Only when both flags are true is the load handed to the background executor, and the
        // method returns; otherwise it falls through to the direct manager path below.
        if (((Boolean) cq.d.k()).booleanValue()) {
            if (((Boolean) FlagStore.INSTANCE.flags.get(so.I7)).booleanValue()) {
                AdLoadExecutors.BACKGROUND.execute(new AppOpenAdLoadTask(myApplication, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, 1, loadCallback));
                return;
            }
        }

        AdRequestData requestData = request.requestData;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();

        RequestConverter requestConverter = RequestConverter.INSTANCE;
        try {
            // If create returns null, nothing loads and the callback never fires, so appOpenAd
            // stays null and the next start tries again.
            AdManager adManager = (AdManager) new AdManagerCreator(AdClients.INSTANCE.client, myApplication, AdSizes.appOpenSize(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adapterCreator, 1).create(myApplication, false);
            AppOpenAdConfig adConfig = new AppOpenAdConfig(1);
            if (adManager != null) {
                adManager.setAppOpenAdConfig(adConfig);
                adManager.setAppOpenAdLoadCallback(new AppOpenLoadCallbackWrapper(loadCallback, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
                adManager.loadAd(requestConverter.convert(myApplication, requestData));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged and the callback is not invoked.
            AdErrorLog.error("#007 Could not call remote method.", e);
        }
    }

    // An ad counts as available for 4 hours after it was loaded
    public boolean isAdAvailable() {
        // Example: loaded at time T, a check at T plus 14,399,999 ms passes, while one at T plus
        // 14,400,000 ms fails and makes onStart reload.
        return appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // isShowingAd is static, so the flag is shared by every instance.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenCallback fullScreenContentCallback =
                    new AppOpenCallback(this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over the activity recorded by the latest start or resume callback.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Loading here lets a later foreground start show the ad.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Started and resumed both update the host, so it follows the visible activity.
        currentActivity = activity;


    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the host whenever any activity is destroyed, not only the recorded one.
        currentActivity = null;
    }
}
