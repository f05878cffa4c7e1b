// Stand-in for the chart views of MPAndroidChart (not served here), shared by BarChart and
// LineChart: it keeps the settings and data it is given and draws a plain placeholder (a grey box
// with the number of values); there is no charting.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;


public abstract class PlaceholderChart extends View {

    /** The data; null until setData. */
    public ChartData data;
    /** The view port: the chart's width and height, 0 until laid out. */
    public final ViewPortHandler viewPortHandler = new ViewPortHandler();
    public final Transformer transformer = new Transformer();
    /** Jobs waiting for the chart to be laid out. */
    public final ArrayList<Runnable> jobs = new ArrayList<>();

    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Starts true here, while MPAndroidChart's bar and line charts start with no grid background.
     */
    public boolean drawGridBackground = true;
    public boolean pinchZoom;
    public boolean dragEnabled = true;
    public float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    public float visibleXRangeMinimum, visibleXRangeMaximum = Float.MAX_VALUE;

    public PlaceholderChart(Context context) {
        super(context);
    }

    public PlaceholderChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the data and redraws; MPAndroidChart also computes the value ranges, fits
     * default formatters and recalculates the axes and offsets.
     */
    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public ChartData getData() {
        return data;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    /** Draws the data again. */
    public void notifyDataSetChanged() {
        // Only redraws; MPAndroidChart recomputes axis ranges and offsets here.
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.chartWidth = w;
        viewPortHandler.chartHeight = h;
        if (w > 0 && h > 0) {
            for (Runnable job : jobs) {
                post(job);
            }
            jobs.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(238, 238, 238));
        int values = data == null ? 0 : data.getEntryCount();
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        canvas.drawText(values == 0 ? "No chart data" : "Chart: " + values + " values",
                getWidth() / 2f, getHeight() / 2f, paint);
    }
}
