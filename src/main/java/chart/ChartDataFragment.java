package chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.sqlite.db.SimpleSQLiteQuery;


import app.base.BaseFragment;
import app.databinding.ChartBinding;
import app.garlatia.AppConstants;
import app.garlatia.PeriodUtils;
import app.pref.UserPrefs;


import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.roomsDB.AppDataBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import models.ChartModel;
import models.CycleRecord;
import records.DayValueRecord;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Chart page showing a stacked bar chart of cycle and period lengths, and a line chart of either
 * temperature or weight for each recorded day.
 */
public class ChartDataFragment
        extends BaseFragment {


    public ChartBinding binding;
    public ChartModel model;


    public AppDataBase database;

    /**
     * These maps tie each chart x index (0, 1, 2…) to the record drawn there. The axis formatters
     * are given these same map instances, so the maps are refilled in place and never reassigned.
     */
    public LinkedHashMap<Integer, CycleRecord> barRecords;
    public ArrayList<BarEntry> barEntries;
    public ArrayList<DayValueRecord> lineValues;
    public LinkedHashMap<Integer, DayValueRecord> lineRecords;
    public ArrayList<Entry> lineEntries;


    /**
     * Reloads the line chart for the measure chosen by model.isWeight. With no stored values, it
     * clears any data already on the chart instead of drawing.
     */
    public void loadLineChart() {


        boolean isWeight = model.isWeight;

        lineValues.clear();


        // The column is always one of these two fixed names, so no outside text reaches the query.
        // The spelling must match the stored column name.
        String columnName = "temprature";

        if (isWeight) {
            columnName = "weight";
        }


        // A value of 0 marks a day with no reading, so those rows are left out. The cast makes
        // rows sort as numbers, so the earliest day comes first.
        lineValues.addAll(database.auxiliaryDao().findValues(new SimpleSQLiteQuery("SELECT dateInMillis, " + columnName + " as value FROM periodDateList WHERE " + columnName + " != 0 order by cast(dateInMillis as int)")));

        if (lineValues.size() > 0) {

            binding.lineChart.setDrawGridBackground(false);
            binding.lineChart.getDescription().a = false;
            binding.lineChart.setPinchZoom(false);
            binding.lineChart.setDragEnabled(true);

            binding.lineChart.setExtraLeftOffset(0);
            binding.lineChart.setExtraTopOffset(20);
            binding.lineChart.setExtraRightOffset(0);
            binding.lineChart.setExtraBottomOffset(20);
            XAxis xAxis = binding.lineChart.getXAxis();
            xAxis.j = (Utils.d(4));
            xAxis.t = new DashPathEffect(new float[]{10, 10, 0}, 0);
            xAxis.D = 2;
            binding.lineChart.getAxisRight().a = true;
            xAxis = binding.lineChart.getXAxis();
            xAxis.D = 2;
            // The formatter gets lineRecords, which is only filled further down. Keep this map
            // instance so the formatter sees the refilled entries.
            xAxis.f = new LineAxisFormatter(lineRecords);
            xAxis.o = 1f;
            xAxis.p = true;
            xAxis.p = true;
            xAxis.e(lineValues.size());


            lineRecords.clear();

            // The x value is the position in date order, not the date, so days with no reading
            // leave no gap. Readings on the 1st and 9th sit at x 0 and x 1.
            for (int i = 0; i < lineValues.size(); i++) {
                lineRecords.put(i, lineValues.get(i));
            }


            lineEntries.clear();


            // Values are stored in kilograms and Celsius. They are converted only for display,
            // when the user prefers pounds or Fahrenheit.
            for (Integer k : lineRecords.keySet()) {

                if (model.isWeight)
                    if (UserPrefs.isKgMeasurement(context))
                        lineEntries.add(new Entry(k, (float) lineRecords.get(k).value));
                    else
                        lineEntries.add(new Entry(k, (float) PeriodUtils.kgToLb(lineRecords.get(k).value)));
                else {

                    if (UserPrefs.isCelsius(context))
                        lineEntries.add(new Entry(k, (float) lineRecords.get(k).value));
                    else
                        lineEntries.add(new Entry(k, (float) PeriodUtils.celsiusToFahrenheit(lineRecords.get(k).value)));

                }

            }

            LineDataSet dataSet;

            dataSet = new LineDataSet(lineEntries, "");

            dataSet.l = false;

            dataSet.k = true;

            dataSet.I = new DashPathEffect(new float[]{5, 5}, 0);


            int lineColor = getResources().getColor(com.dalnolor.ovulationtracker.periodcalendar.R.color.actionbar);
            if (dataSet.a == null) {
                dataSet.a = new ArrayList();
            }
            dataSet.a.clear();
            dataSet.a.add(lineColor);


            int circleColor = getResources().getColor(com.dalnolor.ovulationtracker.periodcalendar.R.color.actionbar);
            if (dataSet.D == null) {
                dataSet.D = new ArrayList();
            }
            dataSet.D.clear();
            dataSet.D.add(circleColor);

            dataSet.A = (Utils.d(1));
            dataSet.F = (Utils.d(3));
            dataSet.L = false;


            dataSet.j = (new DashPathEffect(new float[]{5, 2.5f}, 0));
            dataSet.i = (1);
            dataSet.h = (15);


            dataSet.y = (getResources().getColor(com.dalnolor.ovulationtracker.periodcalendar.R.color.actionbarLight));
            dataSet.B = (true);

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(dataSet);
            LineData lineData = new LineData(dataSets);
            lineData.i(12f);

            binding.lineChart.setData(lineData);
            binding.lineChart.setVisibleXRangeMaximum(7f);
            binding.lineChart.setVisibleXRangeMinimum(lineValues.size() > 0 ? 2f : 1f);
            binding.lineChart.getLegend().a = false;
            binding.lineChart.l();
            binding.lineChart.invalidate();
            // This last call, made after the refresh, sets the visible range cap that stays in
            // effect.
            binding.lineChart.setVisibleXRangeMaximum(10);

            // queue a move of the view port; it runs at once if the chart is already measured
            LineChart chart = binding.lineChart;
            ViewPortHandler viewPortHandler = chart.H;
            Transformer transformer = chart.s0;
            ViewPortJob moveJob = (MoveViewJob) MoveViewJob.v.b();
            moveJob.q = viewPortHandler;
            moveJob.r = 5f;
            moveJob.s = 0f;
            moveJob.t = transformer;
            moveJob.u = chart;
            if (viewPortHandler.d > 0.0F && viewPortHandler.c > 0.0F) {
                chart.post(moveJob);
            } else {
                chart.S.add(moveJob);
            }

        } else {

            // Each step has its own try, so if one throws, the others still run.
            try {
                if (binding.lineChart.getData() != null)
                    ((LineData) binding.lineChart.getData()).b();
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                binding.lineChart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.lineChart.l();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Draws one stacked bar per cycle, with period days at the bottom and the rest of the cycle
     * above. With no records it clears existing data, or returns early if the chart never had any.
     */
    public void loadBarChart() {

        if (model.getCycleRecords() != null && model.getCycleRecords().size() > 0) {

            binding.barChart.setDrawGridBackground(false);
            binding.barChart.getDescription().a = false;
            binding.barChart.setPinchZoom(false);
            binding.barChart.setDrawBarShadow(false);
            binding.barChart.setDrawValueAboveBar(false);

            binding.barChart.setExtraBottomOffset(25);
            binding.barChart.setDragEnabled(true);

            binding.barChart.setFitBars(true);
            binding.barChart.getAxisRight().a = true;
            YAxis leftAxis = binding.barChart.getAxisLeft();
            leftAxis.e(8);
            leftAxis.I = 1;
            leftAxis.G = (0.15f);
            // axis starts at zero
            leftAxis.y = true;
            leftAxis.A = 0f;
            leftAxis.B = Math.abs(leftAxis.z - 0f);
            YAxis rightAxis = binding.barChart.getAxisRight();
            rightAxis.a = (true);
            rightAxis.e(8);
            rightAxis.G = (0.15f);
            rightAxis.y = true;
            rightAxis.A = 0f;
            rightAxis.B = Math.abs(rightAxis.z - 0f);

            barRecords.clear();
            // Keeps the order of the model's cycle records, which ChartPagerFragment sorts newest
            // start date first. So x 0 is the latest cycle.
            for (int i = 0; i < model.getCycleRecords().size(); i++) {
                barRecords.put(i, model.getCycleRecords().get(i));
            }

            barEntries.clear();

            for (Integer k : barRecords.keySet()) {
                // Example: periodLength 5 and cycleLength 28 give segments of 5 and 23, which
                // stack to the full 28.
                barEntries.add(new BarEntry(k, new float[]{barRecords.get(k).periodLength, barRecords.get(k).cycleLength - barRecords.get(k).periodLength}));
            }

            BarDataSet dataSet;


            dataSet = new BarDataSet(barEntries, "");
            dataSet.l = (false);
            ArrayList<Integer> colors = new ArrayList<>();
            // Boxes the int color table into the Integer list that the data set takes.
            for (int barColor : AppConstants.colors) {
                colors.add(barColor);
            }
            dataSet.a = colors;
            dataSet.k = (true);
            ArrayList dataSets = new ArrayList();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.i(10f);


            StackedValueFormatter formatter = new StackedValueFormatter(false, " Days", 0);
            Iterator it = (data.i).iterator();
            while (it.hasNext()) {
                IDataSet barDataSet = (IDataSet) it.next();
                barDataSet.l0(formatter);
            }
            Iterator it2 = (data.i).iterator();
            while (it2.hasNext()) {
                IDataSet barDataSet = (IDataSet) it2.next();
                barDataSet.P(Color.WHITE);
            }

            binding.barChart.setData(data);
            XAxis xAxis = binding.barChart.getXAxis();
            xAxis.D = 2;
            xAxis.o = (1f);
            xAxis.p = true;
            xAxis.e(7);
            xAxis.f = new BarAxisFormatter(barRecords);
            binding.barChart.setHighlightFullBarEnabled(false);
            binding.barChart.setDrawValueAboveBar(false);
            binding.barChart.getLegend().a = false;
            // Minimum and maximum are both 5, so exactly five cycles show at once; the others are
            // reached by dragging.
            binding.barChart.setVisibleXRangeMinimum(5f);
            binding.barChart.setVisibleXRangeMaximum(5f);
            binding.barChart.setScaleXEnabled(true);
            binding.barChart.setScaleYEnabled(false);


        } else {
            // When there is nothing to clear, this returns before the final refresh calls.
            if (binding.barChart.getData() == null) {
                return;
            }
            ((BarData) binding.barChart.getData()).b();
            BarChart chart = binding.barChart;
            chart.p.b();
            chart.invalidate();
        }
        binding.barChart.l();
        binding.barChart.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            model = getArguments().getParcelable("ARG_PARAM_MODEL");
        }

    }

    @Override
    public void onClick(View view) {
        // model.isWeight is set before reloading, because loadLineChart reads it to choose the
        // column and the units.
        switch (view.getId()) {

            case com.dalnolor.ovulationtracker.periodcalendar.R.id.txtTemperature:

                model.isWeight = false;
                model.notifyChange();
                loadLineChart();

                break;

            case com.dalnolor.ovulationtracker.periodcalendar.R.id.txtWeight:
                model.isWeight = true;
                model.notifyChange();
                loadLineChart();
                break;


        }
    }



    @Override
    public void loadData() {
        loadBarChart();
        loadLineChart();
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        // All collections are created here, so loadData must run after inflateLayout or it meets
        // null fields.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.dalnolor.ovulationtracker.periodcalendar.R.layout.fragment_chart_data, container, false);
        if(model == null) {
            model = new ChartModel();
        }
        Log.i("setUse chartData", "setUserVisibleHint: visible");
        binding.setViewModel(model);
        database = AppDataBase.getDatabase(context);
        barRecords = new LinkedHashMap<>();
        barEntries = new ArrayList<>();
        lineValues = new ArrayList<>();
        lineRecords = new LinkedHashMap<>();
        lineEntries = new ArrayList<>();


    }

    @Override
    public void setupListeners() {

    }

    @Override
    public View createRootView() {
        return binding.getRoot();
    }

    @Override
    public void setupToolbar() {
        binding.tabYear.setOnClickListener(this);
        binding.tabMonth.setOnClickListener(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResumeData() {

    }

    @Override
    public void onPauseData() {

    }
}
