/*
 * Declares the view references for a calendar screen and the slot for its CalendarModel view
 * model, and leaves the binding logic to a subclass. The subclass maps the inflated layout into an
 * array and passes each view to the constructor in a fixed order. It also implements setViewModel,
 * which fills the seven day labels from the model. Every field is final and set once in the
 * constructor, so each one points at the same view for the life of the binding.
 */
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

public abstract  class CalendarBinding extends ViewDataBinding {

    public final LinearLayout bottomView;
    public final FrameLayout calView;
    public final FrameLayout calViewEdit;
    public final ZCalenderView calendarView;
    public final ZCalenderView calendarViewEdit;
    /**
     * There are seven header labels, dayLabel1 through dayLabel7. Each one receives one weekday
     * name from the view model when the bindings run.
     */
    public final TextView dayLabel1;
    public final TextView dayLabel2;
    public final TextView dayLabel3;
    public final TextView dayLabel4;
    public final TextView dayLabel5;
    public final TextView dayLabel6;
    public final TextView dayLabel7;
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
     * Holds the last model passed to setViewModel. It is null until then, or when null is passed;
     * in that case the implementation binds all seven labels empty.
     */
    @Nullable
    public CalendarModel mViewModel;

    /**
     * The arguments are positional. The subclass casts each array entry to the declared type, so a
     * swapped argument either throws ClassCastException there or points a field at the wrong view.
     * bindingComponent and localFieldCount go straight to ViewDataBinding.
     */
    public CalendarBinding(
            @Nullable final Object bindingComponent
            , @NonNull final View root
            , final int localFieldCount
            , @NonNull final LinearLayout bottomView
            , @NonNull final FrameLayout calView
            , @NonNull final FrameLayout calViewEdit
            , @NonNull final ZCalenderView calendarView
            , @NonNull final ZCalenderView calendarViewEdit
            , @NonNull final TextView dayLabel1
            , @NonNull final TextView dayLabel2
            , @NonNull final TextView dayLabel3
            , @NonNull final TextView dayLabel4
            , @NonNull final TextView dayLabel5
            , @NonNull final TextView dayLabel6
            , @NonNull final TextView dayLabel7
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
        this.calViewEdit = calViewEdit;
        this.calendarView = calendarView;
        this.calendarViewEdit = calendarViewEdit;
        this.dayLabel1 = dayLabel1;
        this.dayLabel2 = dayLabel2;
        this.dayLabel3 = dayLabel3;
        this.dayLabel4 = dayLabel4;
        this.dayLabel5 = dayLabel5;
        this.dayLabel6 = dayLabel6;
        this.dayLabel7 = dayLabel7;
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
     * Implementations register the model for change events and schedule a rebind instead of
     * writing to the views at once.
     */
    public abstract void setViewModel(@Nullable final CalendarModel viewModel);

}
