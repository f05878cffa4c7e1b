/*
 * Acts as a dialog action listener that switches MainActivity's visible fragment to target and
 * restyles the screen for the calendar. The four named fragments are hidden and target is shown in
 * one transaction. Then the status bar and the toolbar take the period colour, and the tab label
 * reads "Calendar".
 */
package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import app.callbacks.DialogUtil;

/**
 * Shows the calendar tab: hides the other four fragments, shows the target and sets the colours
 * and title.
 */
public class ShowCalendarTabListener implements DialogUtil.OnActionListener {
    public final MainActivity activity;
    public final Fragment target;

    public ShowCalendarTabListener(MainActivity activity, Fragment target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onAction() {
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        transaction.hide(activity.todayFragment);
        transaction.hide(activity.chartFragment);
        transaction.hide(activity.recordsFragment);
        transaction.hide(activity.tipsFragment);
        transaction.show(target);
        // commit() runs the transaction asynchronously, while the colour and label changes below
        // take effect at once.
        transaction.commit();
        int color = activity.getResources().getColor(R.color.period);
        activity.setStatusBarColor(color);
        activity.binding.toolbar.setBackgroundColor(color);
        activity.tabLabel.setText("Calendar");
        // The info sheet explains the calendar's marks, so its icon shows on this tab only.
        activity.binding.imgInfo.setVisibility(View.VISIBLE);
    }
}
