/*
 * Adapts four different owners to four callback interfaces. The constructor used fixes what owner
 * holds, and each method casts owner to its own type, so only the method that matches the
 * constructor can run without a ClassCastException. onAction opens settings from MainActivity,
 * onResult stores loaded AppSettings in a ResultHolder, onValuesChanged forwards a range to a
 * FilterAdapter's callback, and execute loads events from an EventStore.
 */
package app.task;

import android.content.Intent;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.SettingActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import java.util.Objects;

import app.async.PendingResult;
import app.async.TaskCallbacks;
import app.callbacks.DialogUtil;
import app.settings.AppSettings;
import app.storage.EventStore;
import app.transaction.TransactionRunner;
import adapter.FilterAdapter;
import app.holder.ResultHolder;

import app.garlatia.OnPairChangedListener;

public final class ActivityCallback implements TransactionRunner.Work, TaskCallbacks.Listener, OnPairChangedListener, DialogUtil.OnActionListener {
    /**
     * Set once by whichever constructor ran; its runtime type decides which callback method is
     * usable.
     */
    public final Object owner;

    @Override
    public void onAction() {
        MainActivity mainActivity = (MainActivity) this.owner;
        Objects.requireNonNull(mainActivity);
        // With FLAG_ACTIVITY_CLEAR_TOP a settings screen already in the task is brought forward
        // with those above it closed. 1004 is the request code MainActivity gets back.
        mainActivity.startActivityForResult(new Intent(mainActivity.context, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1004);
    }

    /**
     * The pending result must hold AppSettings, and it replaces the holder's current value.
     */
    @Override
    public void onResult(PendingResult args) {
        ((ResultHolder) this.owner).value.set((AppSettings) args.get());
    }

    @Override
    public void onValuesChanged(int startIndex, int end) {
        FilterAdapter filterAdapter = (FilterAdapter) this.owner;
        filterAdapter.callback.onValuesChanged(startIndex, end);
    }

    public ActivityCallback(MainActivity mainActivity) {
        this.owner = mainActivity;
    }

    public ActivityCallback(FilterAdapter adapter) {
        this.owner = adapter;
    }

    public ActivityCallback(ResultHolder holder) {
        this.owner = holder;
    }

    public ActivityCallback(EventStore eventStore) {
        this.owner = eventStore;
    }

    /**
     * UploadTask passes this to the TransactionRunner before it checks the network, so the event
     * load comes first in every upload attempt.
     */
    @Override
    public Object execute() {
        return ((EventStore) this.owner).loadEvents();
    }
}
