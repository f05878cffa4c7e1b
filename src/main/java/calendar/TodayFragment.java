/*
 * Builds the Today screen. inflateLayout binds the layout and an initially empty horizontal list
 * of logged entries. loadData assembles a CalendarController day strip (range from PeriodUtils,
 * seven visible days, marked dates from MainActivity) and centers it on today, and setupListeners
 * routes taps to onClick. The strip is shared state: scrollToToday, the swipe buttons and the
 * edit-period click all read or move its centered position. Each swipe click steps the centered
 * day by one and starts a two-part slide of swipeView, whose second half RightSwipeEndListener or
 * LeftSwipeEndListener runs. showDays swaps the summary for the entry list, and onResume shows the
 * summary again.
 */
package calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.main.MainActivity;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;
import devs.mulham.horizontalcalendar.HorizontalLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import adapter.CalendarDayAdapter;
import app.base.BaseMainFragment;
import calendarhelper.CalendarSnapHelper;
import calendar.callback.DayValidator;
import calendar.callback.OnDateSelectedListener;
import app.di.ColorSet;
import app.databinding.CalendarScreenBinding;
import health.entry.MeasurementEntry;
import app.calendar.CalendarController;
import app.calendar.DateFormatOptions;
import model.CalendarModel;
import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import app.garlatia.DismissOrDelegateListener;
import app.garlatia.PeriodUtils;
import app.garlatia.SwipeGestureListener;
import app.settings.helper.BackupConfirmListener;
import app.settings.helper.DialogDismissListener;
import calendar.text.CalendarTextStyle;
import calendar.ui.DayCalendarAdapter;

/**
 * Today screen: a horizontal day strip centered on today, plus swipe controls that step the
 * centered day and slide swipeView out and back in.
 */
public class TodayFragment extends BaseMainFragment {
    public CalendarScreenBinding binding;
    /**
     * Set at the end of loadData's build. scrollToToday and onClick use it, so they need loadData
     * to have run first.
     */
    public CalendarController horizontalCalendar;
    public static final int DEFAULT_INDEX = 0;
    public View rootView;
    public CalendarDayAdapter dayAdapter;
    /**
     * Snapshot of MainActivity's markedDates taken in loadData and handed to the strip through the
     * builder.
     */
    public HashMap<CalendarDate, SyncToken> eventsMap;

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_today,
                container, false);
        CalendarModel calendarModel = new CalendarModel();
        binding.setModel(calendarModel);
        // Kept so that createRootView and the CalendarController builder use the same inflated
        // root.
        rootView = binding.getRoot();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The list starts empty and showDays fills it. The value callback is the shared no-op
        // DefaultValueListener, where CalendarFragment passes a DayClickCallback.
        dayAdapter = new CalendarDayAdapter(this.context, false, false, DEFAULT_INDEX, new ArrayList<>(), DefaultValueListener.INSTANCE);
        binding.recycler.setAdapter(dayAdapter);
    }

    @Override
    public View createRootView() {
        return rootView;
    }

    @Override
    public void initViews() {

    }

    /**
     * The touch listener of the day circle: its flings move the strip of this fragment.
     */
    public class CircleSwipeListener extends SwipeGestureListener {
        /**
         * Explicit reference to the enclosing fragment for this inner listener.
         */
        public final TodayFragment fragment = TodayFragment.this;

        public CircleSwipeListener(Context context) {
            super(context);
        }
    }

    /**
     * Milliseconds for each half of a swipe, so out and back take 200 + 200 = 400 ms. Read by
     * onClick and by both end listeners.
     */
    public long animationDuration = 200;

    @Override
    public void loadData() {
        eventsMap = new HashMap<>();
        if (getActivity() instanceof MainActivity) {
            eventsMap.clear();
            // putAll copies the entries into this new map, so later changes to markedDates do not
            // reach it unless loadData runs again.
            eventsMap.putAll(((MainActivity) getActivity()).markedDates);
        }
        CalendarController.Builder builder;
        // The strip is looked up later in rootView by R.id.calendarView, so that id must exist in
        // fragment_today.
        builder = new CalendarController.Builder(rootView, R.id.calendarView);
        builder.startDate = PeriodUtils.getMinCalendarDate();
        builder.endDate = PeriodUtils.getMaxCalendarDate();
        // Seven visible days; half of that, 3, is the centering offset used below and in
        // scrollToToday.
        builder.visibleItemCount = 7;
        if (builder.formatOptions == null) {
            builder.formatOptions = new DateFormatOptions(builder);
        }

        DateFormatOptions options;

        options = builder.formatOptions;
        // Abbreviated month, two-digit day and short weekday patterns; only the day and weekday
        // patterns are copied into the text style below.
        options.monthFormat = "MMM";
        options.dayFormat = "dd";
        options.weekdayFormat = "EEE";
        options.showMonth = true;
        options.showWeekday = true;

        // Unselected lines are light gray and selected lines white, except the selected middle
        // line, which gets the highlight color set just below.
        options.topTextColor = Color.LTGRAY;
        options.middleTextColor = Color.LTGRAY;
        options.bottomTextColor = Color.LTGRAY;
        options.selectedTopTextColor = Color.WHITE;
        options.selectedMiddleTextColor = Color.WHITE;
        options.selectedBottomTextColor = Color.WHITE;
        int highlightColor = Color.parseColor("#ffd54f");
        options.middleTextColor = Color.LTGRAY;
        options.selectedMiddleTextColor = highlightColor;
        // From here on, the builder returned by applyDefaults is the one that is read.
        builder = options.applyDefaults();
        Calendar defaultSelectedDate = builder.selectedDate = Calendar.getInstance();

        // Marked days travel on the builder, and the controller's events become the day adapter's
        // dayStyles below.
        builder.events = eventsMap;

        // Range is required. The checks that follow fill fallbacks: mode 0 becomes 1, non-positive
        // visibleItemCount becomes 5, a null default date becomes now.
        if (builder.startDate == null || builder.endDate == null) {
            throw new IllegalStateException("HorizontalCalendar range was not specified, either startDate or endDate is null!");
        }
        if (builder.mode == 0) {
            builder.mode = 1;
        }
        if (builder.visibleItemCount <= 0) {
            builder.visibleItemCount = 5;
        }
        if (defaultSelectedDate == null) {
            builder.selectedDate = Calendar.getInstance();
        }
        if (builder.formatOptions == null) {
            (builder.formatOptions = new DateFormatOptions(builder)).applyDefaults();
        }
        DateFormatOptions config = builder.formatOptions;
        // Zero sizes and a null background mean unset, which lets the view's own style fill them
        // in the block below.
        CalendarTextStyle textStyle = new CalendarTextStyle(0.0F, 0.0F, 0.0F, null);
        // The middle line shows the day number and the bottom line the weekday; no top format is
        // set here.
        textStyle.middleFormat = config.dayFormat;
        textStyle.bottomFormat = config.weekdayFormat;
        ColorSet defaultColors = new ColorSet(config.topTextColor, config.middleTextColor, config.bottomTextColor, null);
        ColorSet selectedColors = new ColorSet(config.selectedTopTextColor, config.selectedMiddleTextColor, config.selectedBottomTextColor, null);
        CalendarController controller = new CalendarController(builder, textStyle, defaultColors, selectedColors);
        (controller.calendarView = builder.rootView.findViewById(controller.calendarViewId)).setHasFixedSize(true);
        // The strip gets a fixed size and a hidden scrollbar right after the view is found.
        controller.calendarView.setHorizontalScrollBarEnabled(false);
        HorizontalCalendarView calendarView = controller.calendarView;
        // Styles declared on the view fill in what the builder left unset
        CalendarTextStyle viewStyle = (CalendarTextStyle) calendarView.W0;
        if (viewStyle != null) {
            if (textStyle.background == null) {
                textStyle.background = viewStyle.background;
            }
            if (textStyle.topTextSize == 0.0F) {
                textStyle.topTextSize = viewStyle.topTextSize;
            }
            if (textStyle.middleTextSize == 0.0F) {
                textStyle.middleTextSize = viewStyle.middleTextSize;
            }
            if (textStyle.bottomTextSize == 0.0F) {
                textStyle.bottomTextSize = viewStyle.bottomTextSize;
            }
        }
        defaultColors.fillFrom((ColorSet) calendarView.U0);
        selectedColors.fillFrom((ColorSet) calendarView.V0);
        calendarView.W0 = null;
        calendarView.U0 = null;
        calendarView.V0 = null;
        calendarView.X0 = controller.visibleItemCount / 2;
        // The helper gets the controller and the view before attachToRecyclerView runs, since the
        // view assignment is evaluated as the call's argument.
        CalendarSnapHelper snapHelper = new CalendarSnapHelper();
        snapHelper.horizontalCalendar = controller;
        snapHelper.attachToRecyclerView(snapHelper.calendarView = controller.calendarView);
        DayValidator dayValidator = controller.dayConfig;
        Context context = controller.calendarView.getContext();
        Calendar startDate = controller.minDate;
        Calendar endDate = controller.maxDate;
        // The day adapter spans the controller's min and max dates and receives its dayConfig
        // validator.
        DayCalendarAdapter daysAdapter = new DayCalendarAdapter(context, controller, startDate, endDate, dayValidator, null);
        controller.adapter = daysAdapter;
        daysAdapter.dayStyles = controller.events;
        controller.calendarView.setAdapter(daysAdapter);
        controller.calendarView.setLayoutManager(new HorizontalLayoutManager(context, false));
        // The scroll listener is an inner class bound to this controller.
        controller.calendarView.addOnScrollListener(controller.new ScrollListener());
        horizontalCalendar = controller;
        // Installed before the initial selection below, so TodayCardListener receives today's date
        // and position.
        controller.eventListener = new TodayCardListener(this);
        Calendar today = Calendar.getInstance();
        // On a fresh strip, today's position is used without padding, as the scrollToToday comment
        // explains.
        int position = controller.getOffset(today);
        Log.i("selectDate", "selectDate: " + position);
        controller.calendarView.scrollToPosition(position);
        OnDateSelectedListener onDateSelectedListener;
        if ((onDateSelectedListener = controller.eventListener) != null) {
            onDateSelectedListener.onDateSelected(today, position);
        }

        FrameLayout layout = binding.swipeView;
        // Touches on swipeView go to a new CircleSwipeListener, created with the activity as its
        // context.
        layout.setOnTouchListener(new CircleSwipeListener(getActivity()));


    }

    @Override
    public void setupListeners() {
        binding.linEditPeriod.setOnClickListener(new DismissOrDelegateListener(this));
        binding.linlogyoursympltoms.setOnClickListener(new BackupConfirmListener(this));
        binding.btnlogyoursymptoms.setOnClickListener(new DialogDismissListener(this));
        // These three route to onClick by method reference; the three above use their own listener
        // classes, each given this fragment.
        binding.linrecod.setOnClickListener(this::onClick);
        binding.rightSwipe.setOnClickListener(this::onClick);
        binding.leftSwipe.setOnClickListener(this::onClick);


    }

    /**
     * Re-centers the strip on today from any position and reports today to eventListener, as the
     * end of loadData does.
     */
    public void scrollToToday() {
        CalendarController calendarController = horizontalCalendar;

        Calendar calendar = Calendar.getInstance();

        // When the center is past today (today's item is position + visibleItemCount/2), position
        // goes to scrollToPosition as is; otherwise it is padded by 2*(visibleItemCount/2), e.g.
        // 40 + 6 = 46 for 7 visible. The listener always gets the unpadded position.
        int position = calendarController.getOffset(calendar);
        // itemCount is half the visible count (3 for seven days), not the adapter size.
        int itemCount = calendarController.visibleItemCount / 2;

        // A strip that was never laid out (Today not shown yet) puts the position at its start, as
        // in loadData, so it takes the unpadded position too.
        if (calendarController.getCenterPosition() > position + itemCount || calendarController.calendarView.getChildCount() == 0) {
            calendarController.calendarView.scrollToPosition(position);
        } else {
            calendarController.calendarView.scrollToPosition(itemCount * 2 + position);
        }

        // call OnDateSelectedListener method
        OnDateSelectedListener listener;
        if ((listener = calendarController.eventListener) != null) {
            listener.onDateSelected(calendar, position);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the INVISIBLE state that showDays leaves on detailView, then asks MainActivity to
        // refresh its fragments.
        binding.getRoot().findViewById(R.id.detailView).setVisibility(View.VISIBLE);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshFragments(false);
        }
    }

    /**
     * Swaps the summary for the day list; detailView is INVISIBLE, not GONE, so it keeps its
     * space.
     */
    public void showDays(ArrayList<MeasurementEntry> logs) {
        binding.recycler.setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.detailView).setVisibility(View.INVISIBLE);

        // The list is replaced, not appended to, and the whole adapter redraws.
        dayAdapter.items = logs;
        dayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Each branch also requires a MainActivity host; with any other host, the click does
        // nothing.
        if (v.getId() == R.id.linEditPeriod && getActivity() instanceof MainActivity) {
            // Takes the date of the strip's centered item and wraps its millis in a CalendarDate.
            CalendarDate calendarDate = new CalendarDate(horizontalCalendar.adapter.dateAt(horizontalCalendar.calendarView.getPositionOfCenterItem()).getTimeInMillis());
            // When the edit button's text equals the logPeriod string, ignoring case, the centered
            // day is passed with true; otherwise null and false are passed.
            if (binding.editLogText.getText().toString().equalsIgnoreCase(getString(R.string.logPeriod))) {
                ((MainActivity) getActivity()).showCalendarDetail(calendarDate, true);
            } else {
                ((MainActivity) getActivity()).showCalendarDetail(null, false);
            }
        } else if (v.getId() == R.id.linlogyoursympltoms && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onAddNoteClicked();
        } else if (v.getId() == R.id.btnlogyoursymptoms && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onAddNoteClicked();
        } else if (v.getId() == R.id.linrecod && getActivity() instanceof MainActivity) {

            ((MainActivity) getActivity()).viewModel.viewMode = 5;
            ((MainActivity) getActivity()).viewModel.notifyChange();
            ((MainActivity) getActivity()).showFragment(((MainActivity) getActivity()).recordsFragment);
            ((MainActivity) getActivity()).binding.textTitle.setText("Record");
            ((MainActivity) getActivity()).setStatusBarColor(getResources().getColor(R.color.period));
            ((MainActivity) getActivity()).binding.linBottomTab.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).binding.toolbar.setBackgroundColor(getResources().getColor(R.color.period));
        } else if (v.getId() == R.id.rightswipe && getActivity() instanceof MainActivity) {
            // Moves the centered day one forward and slides swipeView out to the right;
            // RightSwipeEndListener brings it back in from the left.
            horizontalCalendar.centerOnPosition(horizontalCalendar.getCenterPosition() + 1);

            // X goes from 0.0 to 1.0 of the parent's width, so swipeView leaves fully to the
            // right; Y stays at 0.
            Animation slideRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            slideRight.setDuration(animationDuration);
            slideRight.setInterpolator(new AccelerateInterpolator());
            slideRight.setAnimationListener(new RightSwipeEndListener(this));
            binding.swipeView.startAnimation(slideRight);

        } else if (v.getId() == R.id.leftswipe && getActivity() instanceof MainActivity) {
            // Moves the centered day one back and slides swipeView out to the left;
            // LeftSwipeEndListener brings it back in from the right.
            horizontalCalendar.centerOnPosition(horizontalCalendar.getCenterPosition() - 1);
            // Mirror of the right swipe: X goes from 0.0 to -1.0 of the parent's width, ending
            // fully off to the left.
            Animation slideLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            slideLeft.setDuration(animationDuration);
            slideLeft.setInterpolator(new AccelerateInterpolator());
            slideLeft.setAnimationListener(new LeftSwipeEndListener(this));
            // Start animation function
            binding.swipeView.startAnimation(slideLeft);
        }
    }

}
