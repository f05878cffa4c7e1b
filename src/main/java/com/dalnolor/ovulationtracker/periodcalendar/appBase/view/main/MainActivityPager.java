/*
 * Builds a three-tab home screen: initViews inflates the layout into binding, and initToolbar,
 * which reads binding and so depends on initViews having run first, adds three tabs and then
 * attaches a pager whose page count equals the tab count. Each tab uses the same custom
 * icon-and-title view. Pager swipes move the tab indicator through TabLayoutOnPageChangeListener,
 * while tab taps go to MainTabListener. Both the back button and the imgBack view finish the
 * activity.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dalnolor.ovulationtracker.periodcalendar.R;

import app.base.BaseActivity;
import app.databinding.IconTitleBinding;
import app.databinding.MainTabsBinding;
import app.calendar.MainTabListener;

public class MainActivityPager extends BaseActivity {

    public MainTabsBinding binding;

    /**
     * Reports a fixed page count taken from the constructor; with the three tabs added in
     * initToolbar, getCount returns 3.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public int pageCount;

        public TabPagerAdapter(FragmentManager fm, int numberOfTabs, MainTabListener tabListener) {
            super(fm);
            this.pageCount = numberOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }
    }

    @Override
    public void initToolbar() {
        // Each tab's custom view is inflated fresh with no parent, because a view can belong to
        // only one parent; only the title string differs between the three tabs.
        IconTitleBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.row_custom_tab, null, false);
        tabBinding.iconView.setImageResource(R.drawable.addnote);
        tabBinding.titleView.setText(R.string.drawerTitleHome);

        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setCustomView(tabBinding.getRoot());
        binding.tabLayout.addTab(tab);

        tabBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.row_custom_tab, null, false);
        tabBinding.iconView.setImageResource(R.drawable.addnote);
        tabBinding.titleView.setText(R.string.drawerTitleDemoList);

        tab = binding.tabLayout.newTab();
        tab.setCustomView(tabBinding.getRoot());
        binding.tabLayout.addTab(tab);

        tabBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.row_custom_tab, null, false);
        tabBinding.iconView.setImageResource(R.drawable.addnote);
        tabBinding.titleView.setText(R.string.drawerTitleAbout);

        tab = binding.tabLayout.newTab();
        tab.setCustomView(tabBinding.getRoot());
        binding.tabLayout.addTab(tab);

        // GRAVITY_FILL stretches the tabs so they share the full width of the tab layout.
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // handling navigation here
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), binding.tabLayout.getTabCount(), null);
        // The adapter is sized from getTabCount after all three tabs exist, so pages and tabs stay
        // one-to-one.
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive once it is created, because no
        // page is more than two positions from the current one.
        binding.viewPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setOnTabSelectedListener(new MainTabListener(this));
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly rather than going through the default back handling.
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(MainActivityPager.this, R.layout.activity_main_pager);
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
