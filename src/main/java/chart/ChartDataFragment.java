/*
 * Draws two charts from the user's data. The first is a stacked bar chart with one bar per cycle
 * record in the model, split into period days and the remaining cycle days. The second is a line
 * chart of daily temperature or weight readings read from the database. Both loaders copy their
 * source list into an index-keyed map, so each record's list position becomes its x value, and the
 * axis formatters look labels up in those same map objects. inflateLayout must run before either
 * loader, because it creates the binding, the database handle and every collection they fill.
 */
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

public class ChartDataFragment
        extends BaseFragment {


    public ChartBinding binding;
    public ChartModel model;


    public AppDataBase database;

    /**
     * Maps bar index to cycle record. The same map object is handed to BarAxisFormatter, so
     * refilling it changes the labels without a new formatter.
     */
    public LinkedHashMap<Integer, CycleRecord> barRecords;
    public ArrayList<BarEntry> barEntries;
    /**
     * Readings from the latest query, in date order; they are cleared at the start of every
     * loadLineChart call.
     */
    public ArrayList<DayValueRecord> lineValues;
    /**
     * Maps point index to reading. LineAxisFormatter holds this same map, so its labels follow
     * each refill.
     */
    public LinkedHashMap<Integer, DayValueRecord> lineRecords;
    public ArrayList<Entry> lineEntries;


    /**
     * Queries the nonzero readings of the chosen column in date order and indexes them from 0.
     * Each is converted to the user's unit, and all are drawn as one filled, dashed line. With no
     * readings, it clears any existing chart data instead.
     */
    public void loadLineChart() {


        boolean isWeight = model.isWeight;

        lineValues.clear();


        // Only two fixed column names can reach the query, and model.isWeight picks between them.
        String columnName = "temprature";

        if (isWeight) {
            columnName = "weight";
        }


        // Rows whose value is 0 are left out, so a day without a reading leaves no point. Ordering
        // by the date as an integer keeps the x indices in time order.
        lineValues.addAll(database.auxiliaryDao().findValues(new SimpleSQLiteQuery("SELECT dateInMillis, " + columnName + " as value FROM periodDateList WHERE " + columnName + " != 0 order by cast(dateInMillis as int)")));

        if (lineValues.size() > 0) {

            binding.lineChart.setDrawGridBackground(false);
            binding.lineChart.getDescription().enabled = false;
            binding.lineChart.setPinchZoom(false);
            binding.lineChart.setDragEnabled(true);

            binding.lineChart.setExtraLeftOffset(0);
            binding.lineChart.setExtraTopOffset(20);
            binding.lineChart.setExtraRightOffset(0);
            binding.lineChart.setExtraBottomOffset(20);
            XAxis xAxis = binding.lineChart.getXAxis();
            xAxis.yOffset = (Utils.convertDpToPixel(4));
            xAxis.gridDashPathEffect = new DashPathEffect(new float[]{10, 10, 0}, 0);
            xAxis.position = 2;
            binding.lineChart.getAxisRight().enabled = true;
            xAxis = binding.lineChart.getXAxis();
            xAxis.position = 2;
            // The formatter keeps a reference to lineRecords, which is refilled below, so the
            // labels match this load even though the map is cleared after this line.
            xAxis.valueFormatter = new LineAxisFormatter(lineRecords);
            xAxis.granularity = 1f;
            xAxis.granularityEnabled = true;
            xAxis.granularityEnabled = true;
            // One label per reading, so each point can carry its own date.
            xAxis.setLabelCount(lineValues.size());


            // Keys run from 0 to n-1 in query order; for example, three readings give x = 0, 1 and
            // 2.
            lineRecords.clear();

            for (int i = 0; i < lineValues.size(); i++) {
                lineRecords.put(i, lineValues.get(i));
            }


            lineEntries.clear();


            for (Integer k : lineRecords.keySet()) {

                // Weight is plotted as stored when the kilogram preference is set, and through
                // kgToLb otherwise. Temperature is plotted as stored for Celsius, and through
                // celsiusToFahrenheit otherwise. Only the plotted y value is converted;
                // lineRecords keeps the stored value.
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

            dataSet.drawIcons = false;

            dataSet.drawValues = true;

            dataSet.dashPathEffect = new DashPathEffect(new float[]{5, 5}, 0);


            int lineColor = getResources().getColor(com.dalnolor.ovulationtracker.periodcalendar.R.color.actionbar);
            // A new data set may have no color list yet, so one is created, cleared and given a
            // single color for the whole line.
            if (dataSet.colors == null) {
                dataSet.colors = new ArrayList();
            }
            dataSet.colors.clear();
            dataSet.colors.add(lineColor);


            int circleColor = getResources().getColor(com.dalnolor.ovulationtracker.periodcalendar.R.color.actionbar);
            // The same pattern as the line colors: every point marker uses one color.
            if (dataSet.circleColors == null) {
                dataSet.circleColors = new ArrayList();
            }
            dataSet.circleColors.clear();
            dataSet.circleColors.add(circleColor);

            dataSet.lineWidth = (Utils.convertDpToPixel(1));
            dataSet.circleRadius = (Utils.convertDpToPixel(3));
            dataSet.drawCircleHole = false;


            dataSet.formLineDashEffect = (new DashPathEffect(new float[]{5, 2.5f}, 0));
            dataSet.formLineWidth = (1);
            dataSet.formSize = (15);


            // Fills the area under the line with the lighter color.
            dataSet.fillColor = (getResources().getColor(com.dalnolor.ovulationtracker.periodcalendar.R.color.actionbarLight));
            dataSet.drawFilled = (true);

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(dataSet);
            LineData lineData = new LineData(dataSets);
            lineData.setValueTextSize(12f);

            binding.lineChart.setData(lineData);
            binding.lineChart.setVisibleXRangeMaximum(7f);
            // Inside this branch the list is never empty, so the visible minimum is 2 x units.
            binding.lineChart.setVisibleXRangeMinimum(lineValues.size() > 0 ? 2f : 1f);
            binding.lineChart.getLegend().enabled = false;
            binding.lineChart.notifyDataSetChanged();
            binding.lineChart.invalidate();
            // This runs after the data is set, and being the later call, it leaves a visible
            // maximum of 10 readings.
            binding.lineChart.setVisibleXRangeMaximum(10);

            // queue a move of the view port; it runs at once if the chart is already measured
            LineChart chart = binding.lineChart;
            ViewPortHandler viewPortHandler = chart.viewPortHandler;
            Transformer transformer = chart.transformer;
            // A job is taken from the library's pool and filled by hand to move the view port to x
            // = 5, y = 0.
            ViewPortJob moveJob = (MoveViewJob) MoveViewJob.pool.get();
            moveJob.viewPortHandler = viewPortHandler;
            moveJob.xValue = 5f;
            moveJob.yValue = 0f;
            moveJob.transformer = transformer;
            moveJob.view = chart;
            // An unmeasured chart has no pixel mapping yet, so the job waits in the chart's job
            // list instead of being posted.
            if (viewPortHandler.chartHeight > 0.0F && viewPortHandler.chartWidth > 0.0F) {
                chart.post(moveJob);
            } else {
                chart.jobs.add(moveJob);
            }

        } else {

            // Each call has its own try, so a failure in one still lets the later ones run.
            try {
                if (binding.lineChart.getData() != null)
                    ((LineData) binding.lineChart.getData()).clearValues();
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                binding.lineChart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.lineChart.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Builds one stacked bar per cycle record. The lower segment is the period length and the
     * upper segment is the rest of the cycle, so the full bar height equals the cycle length. With
     * no records, it clears existing bar data, or returns at once if the chart has none.
     */
    public void loadBarChart() {

        if (model.getCycleRecords() != null && model.getCycleRecords().size() > 0) {

            binding.barChart.setDrawGridBackground(false);
            binding.barChart.getDescription().enabled = false;
            binding.barChart.setPinchZoom(false);
            binding.barChart.setDrawBarShadow(false);
            binding.barChart.setDrawValueAboveBar(false);

            binding.barChart.setExtraBottomOffset(25);
            binding.barChart.setDragEnabled(true);

            binding.barChart.setFitBars(true);
            binding.barChart.getAxisRight().enabled = true;
            YAxis leftAxis = binding.barChart.getAxisLeft();
            leftAxis.setLabelCount(8);
            leftAxis.position = 1;
            leftAxis.spaceTop = (0.15f);
            // axis starts at zero
            leftAxis.customAxisMin = true;
            // Both y axes start at zero, and the range is recomputed from each axis's current
            // maximum so it agrees with the new minimum.
            leftAxis.axisMinimum = 0f;
            leftAxis.axisRange = Math.abs(leftAxis.axisMaximum - 0f);
            YAxis rightAxis = binding.barChart.getAxisRight();
            rightAxis.enabled = (true);
            rightAxis.setLabelCount(8);
            rightAxis.spaceTop = (0.15f);
            rightAxis.customAxisMin = true;
            rightAxis.axisMinimum = 0f;
            rightAxis.axisRange = Math.abs(rightAxis.axisMaximum - 0f);

            // Keys run from 0 to n-1 in the model's list order, which become the bar x positions.
            barRecords.clear();
            for (int i = 0; i < model.getCycleRecords().size(); i++) {
                barRecords.put(i, model.getCycleRecords().get(i));
            }

            barEntries.clear();

            for (Integer k : barRecords.keySet()) {
                // For example, cycleLength 28 and periodLength 5 give segments {5, 23}, which
                // stack to 28.
                barEntries.add(new BarEntry(k, new float[]{barRecords.get(k).periodLength, barRecords.get(k).cycleLength - barRecords.get(k).periodLength}));
            }

            BarDataSet dataSet;


            dataSet = new BarDataSet(barEntries, "");
            dataSet.drawIcons = (false);
            ArrayList<Integer> colors = new ArrayList<>();
            // Stack segments take colors from this list in order, so the first color marks period
            // days and the second marks the rest of the cycle.
            for (int barColor : AppConstants.colors) {
                colors.add(barColor);
            }
            dataSet.colors = colors;
            dataSet.drawValues = (true);
            ArrayList dataSets = new ArrayList();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);


            // false labels each segment with its own value rather than one stack total, using no
            // decimals and the " Days" suffix, for example "5 Days" and "23 Days".
            StackedValueFormatter formatter = new StackedValueFormatter(false, " Days", 0);
            // The formatter and the white text color are applied to every data set in the chart
            // data, of which this method adds one.
            Iterator formatIterator = data.dataSets.iterator();
            while (formatIterator.hasNext()) {
                IDataSet barDataSet = (IDataSet) formatIterator.next();
                barDataSet.setValueFormatter(formatter);
            }
            Iterator colorIterator = data.dataSets.iterator();
            while (colorIterator.hasNext()) {
                IDataSet barDataSet = (IDataSet) colorIterator.next();
                barDataSet.setValueTextColor(Color.WHITE);
            }

            binding.barChart.setData(data);
            XAxis xAxis = binding.barChart.getXAxis();
            xAxis.position = 2;
            xAxis.granularity = (1f);
            xAxis.granularityEnabled = true;
            xAxis.setLabelCount(7);
            // Labels are read from barRecords, so each bar shows its cycle's start date.
            xAxis.valueFormatter = new BarAxisFormatter(barRecords);
            binding.barChart.setHighlightFullBarEnabled(false);
            binding.barChart.setDrawValueAboveBar(false);
            binding.barChart.getLegend().enabled = false;
            // Setting both the minimum and the maximum to 5 fixes the view at five bars; the other
            // bars are reached by dragging.
            binding.barChart.setVisibleXRangeMinimum(5f);
            binding.barChart.setVisibleXRangeMaximum(5f);
            binding.barChart.setScaleXEnabled(true);
            binding.barChart.setScaleYEnabled(false);


        } else {
            // Nothing has been drawn yet, so there is nothing to clear or refresh, and the final
            // notify and redraw are skipped.
            if (binding.barChart.getData() == null) {
                return;
            }
            ((BarData) binding.barChart.getData()).clearValues();
            BarChart chart = binding.barChart;
            chart.data.clearValues();
            chart.invalidate();
        }
        // Reached after either filling or clearing, so the chart recomputes from its current data
        // before redrawing.
        binding.barChart.notifyDataSetChanged();
        binding.barChart.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            // Reads the model that the pager placed in the arguments. Without arguments, model
            // stays unset until inflateLayout creates one.
            model = getArguments().getParcelable("ARG_PARAM_MODEL");
        }

    }

    /**
     * The temperature and weight taps set which column loadLineChart reads and notify the bound
     * layout. They then redraw only the line chart, leaving the bar chart as it was.
     */
    @Override
    public void onClick(View view) {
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
        // The bar chart is drawn first, then the line chart; neither depends on the other.
        loadBarChart();
        loadLineChart();
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.dalnolor.ovulationtracker.periodcalendar.R.layout.fragment_chart_data, container, false);
        // Falls back to an empty model so the binding and the loaders never see null.
        if(model == null) {
            model = new ChartModel();
        }
        Log.i("setUse chartData", "setUserVisibleHint: visible");
        binding.setViewModel(model);
        // The database handle and all five collections are created here. The loaders clear and
        // refill these same objects rather than replacing them, which keeps the formatters' map
        // references pointing at current data.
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
        // Both tabs route their clicks to onClick in this fragment.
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
