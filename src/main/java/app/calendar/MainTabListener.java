package app.calendar;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivityPager;

/**
 * Only c reacts. It moves viewPager to tab.d, and when tab.d is 0 it also sets the title to the
 * app name and hides the toolbar action.
 */
public class MainTabListener implements TabLayout.d_2 {
    public final MainActivityPager pager;

    public MainTabListener(MainActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void a(TabLayout.g_2 tab) { }

    @Override
    public void b(TabLayout.g_2 tab) {}

    @Override
    public void c(TabLayout.g_2 tab) {
        pager.binding.viewPager.setCurrentItem(tab.d);
        if(tab.d == 0) {
            String str = pager.getString(R.string.app_name);
            pager.binding.titleText.setText(str);
            pager.binding.toolbarAction.setVisibility(View.GONE);

        }
    }
}
