package com.dalnolor.ovulationtracker.periodcalendar.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.StartApp;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.user.AddEditUserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.record.RecordFragment;
import app.tips.TipsFragment;
import calendar.CalendarFragment;
import calendar.TodayFragment;
import chart.ChartPagerFragment;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Before
    public void freshDatabase() {
        AppDataBase.instance = null;
    }

    @Test
    public void firstLaunchReachesTheMainScreenAndItsFiveTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = StartApp.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof SplashActivity);

        Intent next = StartApp.awaitNext(splash);
        assertEquals(DisclosureActivity.class.getName(), next.getComponent().getClassName());
        Activity disclosure = StartApp.launch(next);
        disclosure.findViewById(R.id.agreeAndContinue).performClick();

        next = StartApp.awaitNext(disclosure);
        assertEquals(AddEditUserActivity.class.getName(), next.getComponent().getClassName());
        Activity setup = StartApp.launch(next);
        setup.findViewById(R.id.linNext).performClick();
        setup.findViewById(R.id.btnSave).performClick();

        next = StartApp.awaitNext(setup);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = (MainActivity) StartApp.launch(next);

        int[] tabs = {R.id.linToday, R.id.linCalendar, R.id.linChart, R.id.linRecord, R.id.lintips};
        Class<?>[] pages = {TodayFragment.class, CalendarFragment.class, ChartPagerFragment.class, RecordFragment.class, TipsFragment.class};
        String[] titles = {"Today", "Calendar", "Chart", "Records", "Tips"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            StartApp.idle(100);
            assertEquals(titles[i], main.tabLabel.getText().toString());
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                assertEquals(titles[i] + ": " + page, pages[i].isInstance(page), !page.isHidden());
            }
        }
        assertFalse(main.isFinishing());
    }
}
