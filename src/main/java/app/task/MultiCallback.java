package app.task;

import androidx.fragment.app.b_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.o_2;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import java.util.concurrent.ExecutorService;

import app.async.PendingResult;
import app.async.TaskCallbacks;
import app.callbacks.DialogUtil;
import app.dispatch.Dispatcher;
import app.period.load.PeriodLoader;
import app.transaction.TransactionRunner;

/**
 * One class serves three unrelated jobs. The constructor used decides what target and payload
 * hold, and only the matching method works; the others cast to a different type and throw
 * ClassCastException.
 */
public final class MultiCallback implements TransactionRunner.Work, TaskCallbacks.Listener, DialogUtil.OnActionListener {
    public final Object target;
    public final Object payload;

    @Override
    public void onAction() {
        MainActivity mainActivity = (MainActivity) this.target;
        o_2 tips = (o_2) this.payload;
        d0_2 fragmentManager = mainActivity.fragmentManager;
        b_2 transaction = new b_2(fragmentManager);
        transaction.l(mainActivity.homeFragment);
        transaction.l(mainActivity.calendarFragment);
        transaction.l(mainActivity.statisticsFragment);
        transaction.l(mainActivity.tipsFragment);
        transaction.o(tips);
        transaction.f();
        // Theme and color view take the same period color so the two stay alike.
        mainActivity.setThemeColor(mainActivity.getResources().getColor(R.color.period));
        mainActivity.binding.titleView.setText("Tips");
        mainActivity.binding.colorView.setBackgroundColor(mainActivity.getResources().getColor(R.color.period));
    }

    @Override
    public void onResult(PendingResult args) {
        ExecutorService executorService = (ExecutorService) this.target;
        // args.get() must yield a Dispatcher; the executor and job are passed on together inside a
        // CompositeCallback.
        PeriodLoader.Job job = (PeriodLoader.Job) this.payload;
        ((Dispatcher) args.get()).dispatch(new CompositeCallback(executorService, job));
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        Iterable iterable = (Iterable) this.payload;
        // Persists every event in the payload in one call; returns null as the work has no result.
        uploader.eventStore.persistAll(iterable);
        return null;
    }

    public MultiCallback(MainActivity mainActivity, o_2 fragment) {
        this.target = mainActivity;
        this.payload = fragment;
    }

    public MultiCallback(ExecutorService executorService, PeriodLoader.Job job) {
        this.target = executorService;
        this.payload = job;
    }

    public MultiCallback(Uploader uploader, Iterable iterable) {
        this.target = uploader;
        this.payload = iterable;
    }
}
