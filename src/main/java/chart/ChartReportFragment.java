/*
 * Shows the cycle records as a vertical list. It reads the chart model from its arguments in
 * onCreate, falls back to a new model in inflateLayout when none was given, and binds that model
 * to the layout. setupListeners then attaches a ReportAdapter over the model's record list, and
 * ChartPagerFragment later swaps that adapter's items and refreshes it.
 */
package chart;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.databinding.RecyclerBinding3;

import adapter.ReportAdapter;

import models.ChartModel;

public class ChartReportFragment
        extends BaseFragment {


    public ChartModel model;

    public RecyclerBinding3 binding;


    public ReportAdapter reportAdapter;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        Log.i("setUserVisibleHint", "setUserVisibleHint: " + isVisible);


    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) model = getArguments().getParcelable("ARG_PARAM_MODEL");


    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.dalnolor.ovulationtracker.periodcalendar.R.layout.fragment_chart_report, container, false);
        // Without arguments there is no model yet, so an empty one keeps the binding and
        // setupListeners from seeing null.
        if(model == null) {
            model = new ChartModel();
        }
        Log.i("setUse ChartReport", "setUserVisibleHint: visible");

        binding.setItem(model);


    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public View createRootView() {
        return binding.getRoot();
    }

    @Override
    public void setupListeners() {


        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the model's record list and the no-op ReportItemListener.
        // setupListeners must therefore run after inflateLayout has set binding and model.
        reportAdapter = new ReportAdapter(model.getCycleRecords(), ReportItemListener.INSTANCE);
        binding.recycler.setAdapter(reportAdapter);

    }

    @Override
    public void onResumeData() {

    }

    @Override
    public void onPauseData() {

    }
}
