/*
 * Turns the activity's period records and cycle start timestamps into per-cycle records and
 * average cycle and period lengths. It hands them to a two-page pager, where page 0 lists the
 * records and page 1 charts them. computeStatistics rebuilds the model's record list and averages
 * on each call. It then either creates the pager or reloads the existing pages in place. Tab taps
 * and swipes both keep the model's selectedTab in step with the pager.
 */
package chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseMainFragment;
import app.databinding.TabPagerBinding;
import app.period.db.PeriodDate;
import app.garlatia.PeriodUtils;
import app.pref.UserPrefs;

import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import adapter.ReportAdapter;

import models.ChartModel;
import models.CycleRecord;

public class ChartPagerFragment
        extends BaseMainFragment {

    public TabPagerBinding pagerBinding;
    public ChartModel model;
    /**
     * A copy of the activity's recordList, rebuilt on every computeStatistics call.
     */
    public List<PeriodDate> periodList;

    public Fragment currentFragment = null;

    /**
     * Builds one CycleRecord per cycle start date. When keepPages is true and pages already
     * exist, it reloads them instead of rebuilding the pager.
     */
    public void computeStatistics(final boolean keepPages) {


        model.predictedDates = new ArrayList<>();
        model.getCycleRecords().clear();

        periodList = new ArrayList<>();

        // Cycle start times. Each cycle's end is derived from the next start, so the timestamps
        // must ascend for every end to fall after its start.
        ArrayList<Long> cycles = new ArrayList<>();

        if ((getActivity()) instanceof MainActivity) {
            periodList.addAll(((MainActivity) getActivity()).recordList);
            cycles.addAll(((MainActivity) getActivity()).timestamps);


        }
        long totalCycleLength = 0;
        long totalPeriodLength = 0;

        for (int i = 0; i < cycles.size(); i++) {
            long periodStartDate;
            long periodEndDate;


            periodStartDate = cycles.get(i);
            // A cycle that is not the last ends at midnight on the day before the next start; a
            // next start on the 29th gives an end on the 28th.
            if (i != cycles.size() - 1) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(cycles.get(i + 1));
                calendar.add(Calendar.DATE, -1);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                periodEndDate = calendar.getTimeInMillis();
            } else {
                // The open last cycle ends at the later of its predicted end and today, both at
                // midnight. With a 28-day preference and a start 10 days ago, the predicted end
                // lies 17 days ahead and is used. A start 40 days ago gives a predicted end in the
                // past, so today is used.
                long predictedEnd;
                periodStartDate = cycles.get(i);
                Calendar calendar = Calendar.getInstance();

                calendar.setTimeInMillis(periodStartDate);
                calendar.add(Calendar.DATE, UserPrefs.getCycleLength(context) - 1);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                predictedEnd = calendar.getTimeInMillis();
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.set(Calendar.MILLISECOND, 0);
                currentCalendar.set(Calendar.SECOND, 0);
                currentCalendar.set(Calendar.MINUTE, 0);
                currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
                periodEndDate = Math.max(predictedEnd, currentCalendar.getTimeInMillis());

            }
            long cycleLength = PeriodUtils.daysBetween(periodStartDate, periodEndDate);

            long periodLength = 0;


            // Counts period-flagged entries whose time falls inside this cycle's range, inclusive
            // of both ends.
            for (int j = 0; j < periodList.size(); j++) {
                if (periodList.get(j).dateInMillis >= periodStartDate && periodList.get(j).dateInMillis <= periodEndDate && periodList.get(j).isPeriod) {
                    periodLength++;
                }
            }


            totalCycleLength += cycleLength;
            totalPeriodLength += periodLength;

            model.getCycleRecords().add(new CycleRecord(periodStartDate, periodEndDate, cycleLength, periodLength));


        }


        try {
            // Integer division truncates, so totals of 85 days over 3 cycles give 28. With no
            // cycles, the long division by zero throws ArithmeticException, and the catch sets
            // both averages to 0.
            model.avgCycleLength = totalCycleLength / cycles.size();
        } catch (Exception e) {
            e.printStackTrace();
            model.avgCycleLength = 0;
            model.notifyChange();
            model.avgPeriodLength = 0;
            model.notifyChange();
            Collections.sort(model.getCycleRecords(), CycleDescComparator.INSTANCE);
        }
        model.notifyChange();

        try {
            model.avgPeriodLength = totalPeriodLength / cycles.size();
        } catch (Exception e) {
            // no cycles: the average was already reset above
        }
        model.notifyChange();


        // Sorts the newest cycle first, so index 0 in the report and the bar chart is the latest
        // start date.
        Collections.sort(model.getCycleRecords(), CycleDescComparatorAlt.INSTANCE);

        // A new pager is built on the first load or when no pages exist yet. Otherwise the
        // existing page fragments are reused and only their data is reloaded.
        if (!keepPages || pagerAdapter.fragments.size() <= 0)
            setupPager();
        else {

            // List positions follow the order in which getItem created the pages, and the
            // instanceof checks skip an entry of the other type.
            Fragment chartPage = pagerAdapter.fragments.get(1);
            if (chartPage instanceof ChartDataFragment) {

                ((ChartDataFragment) chartPage).loadBarChart();
            }

            Fragment reportPage = pagerAdapter.fragments.get(0);
            if (reportPage instanceof ChartReportFragment) {

                ReportAdapter reportAdapter = ((ChartReportFragment) reportPage).reportAdapter;
                // The adapter is pointed at the rebuilt list before it is notified, so it shows
                // the new records.
                reportAdapter.items = model.getCycleRecords();
                // tell the adapter's observers that the data changed
                reportAdapter.notifyDataSetChanged();
            }


        }


    }


    /**
     * Redraws only the line chart on page 1 after the readings change. If no pages exist yet, it
     * builds the pager instead.
     */
    public void refreshLineChart() {

        if (pagerAdapter.fragments.size() > 0) {

            Fragment chartPage = pagerAdapter.fragments.get(1);
            if (chartPage instanceof ChartDataFragment) {

                ((ChartDataFragment) chartPage).loadLineChart();
            }

        } else {
            setupPager();

        }


    }

    @Override
    public void onClick(View view) {

        // Page 0 is the report and page 1 is the chart, matching the positions in
        // ChartPagerAdapter.getItem.
        int selected = 0;

        switch (view.getId()) {

            case com.dalnolor.ovulationtracker.periodcalendar.R.id.txtChart:
                selected = 1;
                break;

            case com.dalnolor.ovulationtracker.periodcalendar.R.id.txtReport:
                selected = 0;
                break;

            default:
                return;


        }


        // Stores the tab in the model for the bound layout, then moves the pager; onPageSelected
        // will set the same value again.
        model.selectedTab = selected;
        model.notifyChange();
        pagerBinding.pager.setCurrentItem(selected);

    }


    @Override
    public View createRootView() {
        return pagerBinding.getRoot();
    }

    public ChartPagerAdapter pagerAdapter;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {


        pagerBinding = androidx.databinding.DataBindingUtil.inflate(inflater, com.dalnolor.ovulationtracker.periodcalendar.R.layout.fragment_chart_pager, container, false);

        // A new model on each inflation; computeStatistics fills it, and getItem passes it to both
        // pages.
        model = new ChartModel();

        pagerBinding.setTabItem(model);

        periodList = new ArrayList<>();

    }

    @Override
    public void setupListeners() {
        pagerBinding.secondTab.setOnClickListener(this);
        pagerBinding.firstTab.setOnClickListener(this);
    }

    @Override
    public void initViews() {

    }


    /**
     * Creates a new adapter on each call, so an earlier adapter and its fragment list are
     * replaced.
     */
    public final void setupPager() {

        pagerAdapter = new ChartPagerAdapter(getChildFragmentManager());
        pagerBinding.pager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages created while either one is shown.
        pagerBinding.pager.setOffscreenPageLimit(2);
        pagerBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }

            @Override
            public void onPageSelected(int position) {

                // Swipes update selectedTab the same way taps do.
                model.selectedTab = position;
                model.notifyChange();
            }
        });

    }

    @Override
    public void loadData() {
        // Passing false always builds a fresh pager on load.
        computeStatistics(false);
    }

    public class ChartPagerAdapter
            extends FragmentPagerAdapter {


        /**
         * Fragments are appended in creation order by getItem and never removed here.
         */
        public ArrayList<Fragment> fragments = new ArrayList<>();


        @Override
        public int getCount() {
            return pageCount;
        }

        public ChartPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Fixed at 2, matching the two cases getItem distinguishes.
         */
        public int pageCount = 2;

        @Override
        public Fragment getItem(int position) {

            Fragment fragment;
            // Position 0 gets the report page, and any other position gets the chart page.
            if (position == 0) {
                fragment = new ChartReportFragment();
            } else {
                fragment = new ChartDataFragment();
            }
            Bundle bundle = new Bundle();
            // Both pages receive the same model under "ARG_PARAM_MODEL", which their onCreate methods
            // read.
            bundle.putParcelable("ARG_PARAM_MODEL", model);
            fragment.setArguments(bundle);
            // The outer currentFragment ends up holding whichever page was created last.
            currentFragment = fragment;

            fragments.add(currentFragment);


            return currentFragment;
        }


    }

}
