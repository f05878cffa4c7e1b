/*
 * Drives the app under Robolectric the way a first launch on a device goes, and supplies the
 * launch, wait, tap and text helpers that the other tests reuse. start() gets the launcher intent
 * and loops: it builds the named activity, prints its class and visible texts, taps whichever
 * setup buttons that screen shows, and then waits for the activity to start another one. idle() is
 * the only place where time passes. It sleeps briefly on the real clock so background threads can
 * post their results, then advances the main looper so posted and delayed work runs. awaitNext()
 * repeats that until an intent appears or it gives up.
 */
package com.dalnolor.ovulationtracker.periodcalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, for the README's start command: starts the activity that the manifest marks
 * MAIN/LAUNCHER under Robolectric and follows a first launch to the main screen (agreeing to the
 * terms and saving the period setup as they come), printing each activity that shows and its
 * visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device starts the manifest's providers with the app; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        // The intent names the manifest's MAIN/LAUNCHER activity, and it is null when there is
        // none, which ends the loop at once.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Five steps cap the walk even if screens keep starting one another; a null from awaitNext
        // ends it sooner.
        for (int step = 0; next != null && step < 5; step++) {
            Activity activity = launch(next);
            show(activity);
            // tap does nothing for a view that is absent or hidden, so every screen gets only the
            // taps it can take, in the order agree, next, save.
            tap(activity, R.id.agreeAndContinue);
            tap(activity, R.id.linNext);
            tap(activity, R.id.btnSave);
            next = awaitNext(activity);
        }
    }

    /** Starts the activity an intent names, as the system would. */
    public static Activity launch(Intent intent) throws Exception {
        // The intent must name an explicit component; asSubclass throws if the named class is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // ready for findViewById and clicks.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work the activity posted or delayed during startup run before the caller looks at
        // it.
        idle(500);
        return activity;
    }

    /** Runs the main looper and lets background tasks finish until the activity starts another. */
    public static Intent awaitNext(Activity activity) throws InterruptedException {
        // Forty polls give about 2 s of real sleep and 10 s of looper time (40 × 50 ms and 40 ×
        // 250 ms) before null is returned.
        for (int i = 0; i < 40; i++) {
            // Robolectric removes the intent it returns here, so each started activity is seen
            // only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(250);
        }
        return null;
    }

    public static void idle(long millis) throws InterruptedException {
        // The real sleep lets background threads finish and post. Without it, idleFor could
        // advance the looper before their results arrive.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        // isShown is true only when the view and all of its ancestors are visible, so controls on
        // a hidden step are skipped.
        if (view != null && view.isShown()) {
            System.out.println("  tap: " + activity.getResources().getResourceEntryName(id));
            view.performClick();
            idle(100);
        }
    }

    static void show(Activity activity) {
        System.out.println("Showing: " + activity.getClass().getName());
        // Starts from the decor view, so the toolbar and anything else in the window is included.
        printTexts(activity.getWindow().getDecorView());
    }

    static void printTexts(View view) {
        for (String text : texts(view)) {
            System.out.println("  text: " + text);
        }
    }

    /** The visible, non-empty texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE cuts off its whole subtree, since children of a hidden parent
        // are never searched.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons and EditTexts extend TextView, so their texts are collected too; empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The traversal is pre-order and depth-first, so a parent's text comes before its
        // children's, in child index order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
