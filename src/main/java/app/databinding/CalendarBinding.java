package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jutt.com.zcalenderview.ZCalenderView;

import model.CalendarModel;

/**
 * Base binding for the calendar screen. The subclass fills the label text views from
 * CalendarModel.
 */
public abstract  class CalendarBinding extends ViewDataBinding {

    public final LinearLayout bottomView;
    public final FrameLayout calView;
    public final FrameLayout editDetailView;
    public final ZCalenderView calendarView;
    public final ZCalenderView calendarViewEdit;
    public final TextView weekDay;
    public final TextView dateText;
    public final TextView dayLabel;
    public final TextView predictedLabel;
    public final TextView pdayLabel;
    public final TextView ovulationLabel;
    public final TextView cancelLabel;
    public final LinearLayout detailView;
    public final ImageView goToday;
    public final ImageView goTodayEdit;
    public final LinearLayout linCancel;
    public final LinearLayout linEditPeriod;
    public final LinearLayout rootLayout;
    public final LinearLayout linUpdate;
    public final RecyclerView recycler;
    public final TextView texDateDetail;

    /**
     * Stays null until setViewModel is called. While it is null, every label is bound to null.
     */
    @Nullable
    public CalendarModel mViewModel;

    /**
     * Each argument is cast from a fixed slot of the bindings array, so the parameter order must
     * match the subclass call exactly.
     */
    public CalendarBinding(
            @Nullable final Object bindingComponent
            , @NonNull final View root
            , final int localFieldCount
            , @NonNull final LinearLayout bottomView
            , @NonNull final FrameLayout calView
            , @NonNull final FrameLayout editDetailView
            , @NonNull final ZCalenderView calendarView
            , @NonNull final ZCalenderView calendarViewEdit
            , @NonNull final TextView weekDay
            , @NonNull final TextView dateText
            , @NonNull final TextView dayLabel
            , @NonNull final TextView predictedLabel
            , @NonNull final TextView pdayLabel
            , @NonNull final TextView ovulationLabel
            , @NonNull final TextView cancelLabel
            , @NonNull final LinearLayout detailView
            , @NonNull final ImageView goToday
            , @NonNull final ImageView goTodayEdit
            , @NonNull final LinearLayout linCancel
            , @NonNull final LinearLayout linEditPeriod
            , @NonNull final LinearLayout rootLayout
            , @NonNull final LinearLayout linUpdate
            , @NonNull final LinearLayout linOvulation
            , @NonNull final LinearLayout linPday
            , @NonNull final LinearLayout linPredicted
            , @NonNull final RecyclerView recycler
            , @NonNull final TextView texDateDetail
            , @NonNull final LinearLayout weekDayLayout
    ) {
        super(
                bindingComponent
                , root
                , localFieldCount
        );
        this.bottomView = bottomView;
        this.calView = calView;
        this.editDetailView = editDetailView;
        this.calendarView = calendarView;
        this.calendarViewEdit = calendarViewEdit;
        this.weekDay = weekDay;
        this.dateText = dateText;
        this.dayLabel = dayLabel;
        this.predictedLabel = predictedLabel;
        this.pdayLabel = pdayLabel;
        this.ovulationLabel = ovulationLabel;
        this.cancelLabel = cancelLabel;
        this.detailView = detailView;
        this.goToday = goToday;
        this.goTodayEdit = goTodayEdit;
        this.linCancel = linCancel;
        this.linEditPeriod = linEditPeriod;
        this.rootLayout = rootLayout;
        this.linUpdate = linUpdate;
        this.recycler = recycler;
        this.texDateDetail = texDateDetail;
    }

    /**
     * Implementations register the model as local field 0 and then request a rebind.
     */
    public abstract void setViewModel(@Nullable final CalendarModel viewModel);

}
