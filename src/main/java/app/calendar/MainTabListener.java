package app.calendar;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivityPager;

/**
 * Only onTabSelected reacts. It moves viewPager to the tab's position, and when that is 0 it
 * also sets the title to the app name and hides the toolbar action.
 */
public class MainTabListener implements TabLayout.OnTabSelectedListener {
    public final MainActivityPager pager;

    public MainTabListener(MainActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.binding.viewPager.setCurrentItem(tab.getPosition());
        if(tab.getPosition() == 0) {
            String appName = pager.getString(R.string.app_name);
            pager.binding.titleView.setText(appName);
            pager.binding.addImageView.setVisibility(View.GONE);

        }
    }
}
