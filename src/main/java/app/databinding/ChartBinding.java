/*
 * Holds the chart screen's view references and the ChartModel slot, while ChartBindingImpl
 * supplies the binding logic. The views are a bar chart, a line chart, a container and two tab
 * labels. The subclass passes the views to the constructor by position from its mapped array, and
 * a model is attached through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import models.ChartModel;

public abstract  class ChartBinding extends ViewDataBinding {

    public final BarChart barChart;
    public final LinearLayout container;
    public final LineChart lineChart;
    public final TextView tabMonth;
    public final TextView tabYear;

    @Nullable
    public ChartModel mViewModel;

    /**
     * The arguments follow ChartBindingImpl's array order. bindingComponent and localFieldCount
     * pass straight through to ViewDataBinding.
     */
    public ChartBinding(
            @Nullable final Object bindingComponent
            , @NonNull final View root
            , final int localFieldCount
            , @NonNull final BarChart barChart
            , @NonNull final LinearLayout container
            , @NonNull final LinearLayout linRoot
            , @NonNull final LineChart lineChart
            , @NonNull final NestedScrollView scrollRoot
            , @NonNull final TextView tabMonth
            , @NonNull final TextView tabYear
    ) {
        super(
                bindingComponent
                , root
                , localFieldCount
        );
        this.barChart = barChart;
        this.container = container;
        this.lineChart = lineChart;
        this.tabMonth = tabMonth;
        this.tabYear = tabYear;
    }

    public abstract void setViewModel(@Nullable final ChartModel viewModel);

}
