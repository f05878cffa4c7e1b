/*
 * Styles the month and year tabs of the chart screen from a ChartModel. The constructor maps seven
 * views, stores them through ChartBinding and requests a first bind. setViewModel and whole-model
 * notifications set bit 0x1, notifications for field 33 set 0x2, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits. When any of them is set, it picks text colors and
 * backgrounds for both tabs from the model's isWeight flag.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dalnolor.ovulationtracker.periodcalendar.R;

import models.ChartModel;

public  class ChartBindingImpl extends  ChartBinding  {

/**
 * Views found by id get slots 3 to 6. Slot 0 (the container) and slots 1 and 2 (the two tabs) come
 * from binding tags. For example, R.id.chartPeriod maps to 5, and that entry becomes barChart.
 */
public static final SparseIntArray sViewsWithIds;

static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollRoot, 3);
    sViewsWithIds.put(R.id.linRoot, 4);
    sViewsWithIds.put(R.id.chartPeriod, 5);
    sViewsWithIds.put(R.id.lineChart, 6);
}

/**
 * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
 */
public long dirtyFlags = -1L;

public ChartBindingImpl(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
}

private ChartBindingImpl(
        @Nullable final DataBindingComponent bindingComponent
        , @NonNull final View root
        , final Object[] bindings
) {
    super(
            bindingComponent
            , root
            , 1
            , (BarChart) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LineChart) bindings[6]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
    );
    // Clears the binding tags that were read during mapping.
    this.container.setTag(null);
    this.tabMonth.setTag(null);
    this.tabYear.setTag(null);

    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
}


@Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so the first pass styles both tabs.
            this.dirtyFlags =0x4L;
        }
        this.requestRebind();
    }
@Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId
            , @Nullable final Object object
            , final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ChartModel) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeViewModel(
            final ChartModel viewModel
            , final int fieldId
    ) {
        // field id 0 stands for all properties, 33 for the selected property
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
    else
        if (fieldId == 33) {
            synchronized(this) {
                this.dirtyFlags |=0x2L;
            }
            return true;
        }
        return false;
}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notification during the view updates marks
        // the binding dirty again.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ChartModel viewModel = this.mViewModel;
        boolean viewModelSelected = false;
        int tabMonthTextColor = 0;
        int tabYearTextColor = 0;
        Drawable tabMonthBackground = null;
        Drawable tabYearBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, viewModelSelected stays false and the tabs get the false-branch
            // styling.
            if (viewModel != null) {
                viewModelSelected = viewModel.isWeight;
            }
            if (viewModelSelected) {
                dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
            }
            final Context tabMonthContext = this.tabMonth.getContext();
            // Worked case: when isWeight is true, tabMonth gets the right-hand selected background
            // with actionbar-colored text, and tabYear gets the unselected background with white
            // text. When it is false, tabMonth gets the unselected background with white text, and
            // tabYear gets the left-hand selected background with actionbar-colored text.
            tabMonthBackground = viewModelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tabMonthContext, R.drawable.tab_selector_selected_right) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tabMonthContext, R.drawable.tab_selector_un_selected);
            // getColorFromResource resolves the color through the given view's context.
            tabMonthTextColor = viewModelSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tabMonth, R.color.actionbar) : androidx.databinding.ViewDataBinding.getColorFromResource(this.tabMonth, R.color.white);
            tabYearTextColor = viewModelSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(this.tabYear, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(this.tabYear, R.color.actionbar);
            tabYearBackground = viewModelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tabYear.getContext(), R.drawable.tab_selector_un_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tabYear.getContext(), R.drawable.tab_selector_selected_left);
        }

        // This uses the same mask as the block above, so the values written here are always the
        // ones just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tabMonth.setTextColor(tabMonthTextColor);
            this.tabMonth.setBackground(tabMonthBackground);
            this.tabYear.setTextColor(tabYearTextColor);
            this.tabYear.setBackground(tabYearBackground);
        }
    }
    @Override
    public void setViewModel(
            @Nullable
            final ChartModel viewModel) {
        // Moves the change listener to the new model; its notifications arrive in onFieldChange as
        // slot 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // field id of the view model variable
        notifyPropertyChanged(1);
        super.requestRebind();
    }
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): null
    flag mapping end*/

}
