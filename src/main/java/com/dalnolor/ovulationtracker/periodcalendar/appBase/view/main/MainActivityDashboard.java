/*
 * Shows a fixed list of eight drawer entries in a two-column grid, and their taps go to a
 * ReportCallback bound to this activity. initData inflates the layout, and setupToolbar and
 * setupRecycler both read binding, so initData must run before them. setupToolbar binds a toolbar
 * with the app name and a back button.
 */
package com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import adapter.DrawerAdapter;
import app.base.BaseListActivity;
import app.databinding.RecyclerBinding2;
import app.calendar.style.DateStyle;
import dialog.ToolbarOptions;
import app.garlatia.SpacingItemDecoration;
import app.task.ReportCallback;

import java.util.ArrayList;

/**
 * Shows the drawer entries as a grid. onPostInit must fill drawerItems before setupRecycler
 * passes the list to DrawerAdapter, otherwise the adapter gets null.
 */
public class MainActivityDashboard extends BaseListActivity {
    /**
     * The list order is the order shown in the grid. Each entry's third argument is a different
     * number. The home and demo-list entries use the same icon.
     */
    public ArrayList<DateStyle> drawerItems;
    public RecyclerBinding2 binding;

    @Override
    public void setupToolbar() {
        ToolbarOptions toolbarOptions = new ToolbarOptions();
        toolbarOptions.title = getString(R.string.app_name);
        // notifyChange follows each field assignment, so the bound toolbar sees both the title and
        // the back-button flag.
        toolbarOptions.notifyChange();
        toolbarOptions.showBack = true;
        toolbarOptions.notifyChange();
        binding.contentBinding.setItem(toolbarOptions);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onPostInit() {
        drawerItems = new ArrayList<>();
        drawerItems.add(new DateStyle(getString(R.string.drawerTitleHome), R.drawable.drawer_home, 1, false));
        drawerItems.add(new DateStyle(getString(R.string.drawerTitleDemoList), R.drawable.drawer_home, 9, false));
        drawerItems.add(new DateStyle(getString(R.string.drawerTitleSetting), R.drawable.drawer_setting, 6, false));
        drawerItems.add(new DateStyle(getString(R.string.drawerTitleRatting), R.drawable.drawer_ratting, 2, false));
        drawerItems.add(new DateStyle(getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback, 3, false));
        drawerItems.add(new DateStyle(getString(R.string.drawerTitleShare), R.drawable.drawer_share, 4, false));
        drawerItems.add(new DateStyle(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, 7, false));
        drawerItems.add(new DateStyle(getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms_of_service, 8, false));
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(MainActivityDashboard.this, R.layout.activity_main_dashboard);
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void setupRecycler() {
        // Two columns, so the eight entries fill four rows, spaced by the cardItemOffsetDash
        // dimension.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(context, R.dimen.cardItemOffsetDash));
        binding.recyclerView.setAdapter(new DrawerAdapter(drawerItems, new ReportCallback(this)));
    }

    @Override
    public void onClick(View v) {

    }

}
