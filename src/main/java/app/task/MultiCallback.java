/*
 * Three unrelated actions share one class, chosen by the constructor. onAction switches
 * MainActivity's content to a tips fragment. onResult hands a Dispatcher a CompositeCallback built
 * from an executor and a job. execute persists a batch of events through an Uploader's event
 * store. target and payload hold the constructor's two arguments, and each method casts them to
 * the types it expects, so only the method that matches the constructor may be called.
 */
package app.task;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import java.util.concurrent.ExecutorService;

import app.async.PendingResult;
import app.async.TaskCallbacks;
import app.callbacks.DialogUtil;
import app.dispatch.Dispatcher;
import app.period.load.TokenProvider;
import app.transaction.TransactionRunner;

public final class MultiCallback implements TransactionRunner.Work, TaskCallbacks.Listener, DialogUtil.OnActionListener {
    public final Object target;
    public final Object payload;

    @Override
    public void onAction() {
        MainActivity mainActivity = (MainActivity) this.target;
        Fragment tips = (Fragment) this.payload;
        FragmentManager fragmentManager = mainActivity.fragmentManager;
        // Hides each of the four main tab fragments and shows the tips fragment within one
        // transaction, committed once; a fragment left out of the hide calls would stay visible
        // under the tips.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(mainActivity.todayFragment);
        transaction.hide(mainActivity.calendarFragment);
        transaction.hide(mainActivity.chartFragment);
        transaction.hide(mainActivity.recordsFragment);
        transaction.show(tips);
        transaction.commit();
        // Status bar and toolbar take the same period color so the two stay alike.
        mainActivity.setStatusBarColor(mainActivity.getResources().getColor(R.color.period));
        mainActivity.tabLabel.setText("Tips");
        mainActivity.binding.toolbar.setBackgroundColor(mainActivity.getResources().getColor(R.color.period));
    }

    @Override
    public void onResult(PendingResult args) {
        ExecutorService executorService = (ExecutorService) this.target;
        TokenProvider.Job job = (TokenProvider.Job) this.payload;
        ((Dispatcher) args.get()).dispatch(new CompositeCallback(executorService, job));
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        Iterable iterable = (Iterable) this.payload;
        // The whole iterable goes to the event store in one call, just as it was given.
        uploader.eventStore.persistAll(iterable);
        return null;
    }

    public MultiCallback(MainActivity mainActivity, Fragment fragment) {
        this.target = mainActivity;
        this.payload = fragment;
    }

    public MultiCallback(ExecutorService executorService, TokenProvider.Job job) {
        this.target = executorService;
        this.payload = job;
    }

    public MultiCallback(Uploader uploader, Iterable iterable) {
        this.target = uploader;
        this.payload = iterable;
    }
}
