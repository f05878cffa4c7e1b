/*
 * Abstract calendar-screen binding that exposes the screen's texts, images, layouts and recycler
 * as public final fields and declares a CalendarModel setter. The constructor receives thirty
 * views in the order the concrete binding casts them, but only nineteen become fields; the other
 * eleven, such as calendarView, scrollRoot and the card views, get no field here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;
import model.CalendarModel;

public abstract class CalendarScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView bottomText;
    @NonNull
    public final android.widget.LinearLayout btnlogyoursymptoms;
    @NonNull
    public final android.widget.TextView cycleDay;
    @NonNull
    public final android.widget.TextView dateSelected;
    @NonNull
    public final android.widget.TextView editLogText;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.LinearLayout linEditPeriod;
    /**
     * Filled from slot 0 by the concrete binding, which is the layout's root view.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView leftSwipe;
    @NonNull
    public final android.widget.LinearLayout linlogyoursympltoms;
    @NonNull
    public final android.widget.LinearLayout linrecod;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.ImageView rightSwipe;
    @NonNull
    public final android.widget.FrameLayout swipeView;
    @NonNull
    public final android.widget.TextView topText;
    @NonNull
    public final android.widget.TextView txtbleedingtime;
    @NonNull
    public final android.widget.TextView txtchnaceofgettingpreg;
    @NonNull
    public final android.widget.TextView txtlastperiod;
    @NonNull
    public final android.widget.TextView txtperiodcycle;

    /**
     * Declared here so that code holding only this abstract type can hand over a CalendarModel.
     */
    public abstract void setModel(@Nullable CalendarModel Model);
    /**
     * The parameter order must match the casts in CalendarScreenImplBinding one for one; because
     * many parameters share the TextView or LinearLayout type, a shift by one still compiles and
     * binds the wrong view to a field, and a cast fails at runtime only where the types differ.
     */
    public CalendarScreenBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.TextView bottomText, @NonNull android.widget.LinearLayout btnlogyoursymptoms, @NonNull HorizontalCalendarView calendarView, @NonNull androidx.cardview.widget.CardView circleCard, @NonNull android.widget.TextView cycleDay, @NonNull android.widget.TextView dateSelected, @NonNull android.widget.LinearLayout detailView, @NonNull android.widget.TextView editLogText, @NonNull android.widget.HorizontalScrollView horizontalScrollView, @NonNull android.widget.ImageView icon, @NonNull android.widget.LinearLayout lastPeriodCard, @NonNull android.widget.ImageView leftSwipe, @NonNull android.widget.LinearLayout linEditPeriod, @NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.LinearLayout linbleedingtime, @NonNull android.widget.LinearLayout linlogyoursympltoms, @NonNull android.widget.LinearLayout linrecod, @NonNull androidx.cardview.widget.CardView logyoursymptomsCard, @NonNull android.widget.TextView logyoursymptomstext, @NonNull android.widget.LinearLayout periodcycleCard, @NonNull androidx.recyclerview.widget.RecyclerView recycler, @NonNull androidx.cardview.widget.CardView reportCard, @NonNull android.widget.ImageView rightSwipe, @NonNull androidx.core.widget.NestedScrollView scrollRoot, @NonNull android.widget.FrameLayout swipeView, @NonNull android.widget.TextView topText, @NonNull android.widget.TextView txtbleedingtime, @NonNull android.widget.TextView txtchnaceofgettingpreg, @NonNull android.widget.TextView txtlastperiod, @NonNull android.widget.TextView txtperiodcycle) {
        super(bindingComponent, root, localFieldCount);
// Only these nineteen assignments keep views; the remaining arguments go out of scope when the
// constructor returns.
this.bottomText = bottomText;
this.btnlogyoursymptoms = btnlogyoursymptoms;
this.cycleDay = cycleDay;
this.dateSelected = dateSelected;
this.editLogText = editLogText;
this.icon = icon;
this.linEditPeriod = linEditPeriod;
this.rootLayout = rootLayout;
this.leftSwipe = leftSwipe;
this.linlogyoursympltoms = linlogyoursympltoms;
this.linrecod = linrecod;
this.recycler = recycler;
this.rightSwipe = rightSwipe;
this.swipeView = swipeView;
this.topText = topText;
this.txtbleedingtime = txtbleedingtime;
this.txtchnaceofgettingpreg = txtchnaceofgettingpreg;
this.txtlastperiod = txtlastperiod;
this.txtperiodcycle = txtperiodcycle;
    }
}
