/*
 * Draws one month as a grid of day numbers, with a title, per-day symbols for period, predicted,
 * fertility and ovulation days, selection highlights and note dots, and reports taps as dates. The
 * constructor reads styled attributes and builds the paints. setMonthParams must run with month
 * and year before layout, because it sets numDaysInMonth, firstWeekday and numRows. onMeasure
 * sizes the view from rowHeight and numRows, onSizeChanged records the width, and onDraw and
 * onTouchEvent both map day numbers to grid cells through getFirstDayOffset. Day state comes from
 * the eventSymbols map (read through getDayInfo) and the selectedDays list, both stored by
 * reference from callers. Setting animStartTime starts a 400 ms fade of a large month title drawn
 * over the grid.
 */
package jutt.com.zcalenderview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import app.parcel.CalendarDate;
import app.parcel.SyncToken;
import dateutil.MonthUtil;
import paint.PaintFactory;
import paint.ViewColorUtil;

import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MonthView extends View {
    /**
     * Subtracted from the first row's text baseline in onDraw.
     */
    static final int DAY_SEPARATOR_WIDTH = 1;
    /**
     * Used in onDraw as the pixel offset of a note dot from the corner of its day rectangle, not
     * as a text size.
     */
    static final int MINI_DAY_NUMBER_TEXT_SIZE = 14;
    /**
     * These sizes are static, so every MonthView shares them and each constructor call overwrites
     * them with its own attributes.
     */
    public static int selectedDayRadius;
    public static int eventDotsRadius;
    public static int dayTextSize;
    public static int todayTextSize;
    public static int dayNameTextSize;
    public static int headerMonthHeight;
    public static int monthInfoTextSize;
    public static int bottomPaddingPx;
    /**
     * Both alphas are recomputed on each onDraw from the time elapsed since animStartTime. A value
     * of -1 means no fade has started, which forces fadeOutAlpha to 0.
     */
    public int fadeOutAlpha;
    public int fadeInAlpha;
    public long animStartTime = -1;
    public int monthYearColor;
    public int dayNameColor;
    public int weekendColor;
    public Paint monthYearPaint;
    public Paint bloodPaint;
    public Paint selectedStrokePaint;
    public Paint normalDayPaint;
    public Paint predictedPaint;
    public Paint monthTitlePaint;
    public Paint selectedFillPaint;
    public Paint whiteTextPaint;
    public Paint ovulationPaint;
    public Paint todayPaint;
    public Paint eventDotPaint;
    public String titleFontFamily;
    public String fontFamily;
    public Paint weekendPaint;
    /**
     * Keyed by CalendarDate, so lookups rely on its equals and hashCode; getDayInfo substitutes a
     * fresh SyncToken for missing dates.
     */
    public HashMap<CalendarDate, SyncToken> eventSymbols = new HashMap<>();
    public int numDaysInMonth;
    /**
     * Default row count, replaced by setMonthParams with the number of weeks the month spans.
     */
    public int numRows = 6;
    /**
     * Zero until onSizeChanged runs; every column position is derived from it.
     */
    public int viewWidth;
    public int year;
    /**
     * Compared against Calendar.JANUARY..Calendar.DECEMBER in onTouchEvent, so it uses Calendar's
     * zero-based month numbering.
     */
    public int month;
    public Paint dayPaint, dayNamePaint;
    public int currentDayColor;
    public Paint currentDayPaint;
    public Paint periodPaint;
    public Paint fertilityPaint;
    public int dayColor;
    public OnDayClickListener dayClickListener;
    /**
     * onDraw tests each day with contains, which depends on CalendarDate equality.
     */
    public ArrayList<CalendarDate> selectedDays = new ArrayList<>();
    /**
     * When true, most paints drop to alpha 82 of 255 and the overlay title fades in instead of
     * out.
     */
    public boolean isDimmed = false;
    public int todayColor, periodDayColor;
    public Boolean useRoundedSelection;
    /**
     * setMonthParams moves this to the first day of the displayed month; the title strings are
     * formatted from it.
     */
    public final Calendar calendar = Calendar.getInstance();
    public int rowHeight = 50;
    public boolean hasToday = false;
    /**
     * Day of the month that is today, or -1 when the displayed month does not contain today.
     */
    public int todayNumber = -1;
    /**
     * Calendar.DAY_OF_WEEK of the month's first day, on Calendar's scale of 1 (Sunday) to 7
     * (Saturday).
     */
    public int firstWeekday = 0;
    /**
     * Weekday shown in the first column, on the same 1 to 7 scale as firstWeekday.
     */
    public int weekStartDay = 1;
    public int daysInWeek = 7;
    /**
     * Its sort value is the cutoff for disabling future days in onDraw.
     */
    public CalendarDate today;

    /**
     * Set once to the current time in the constructor, so "today" stays the construction-time date
     * for the life of the view.
     */
    public final Time todayTime = new Time(Time.getCurrentTimezone());
    public final Boolean markPastDays;
    public boolean disableFutureDays;
    public final StringBuilder monthNameBuilder;

    /**
     * Reads colors, sizes and flags from the styled attributes, falling back to resource defaults,
     * then builds the paints. Every other method uses these values.
     */
    public MonthView(Context context, TypedArray attrs, boolean disableFutureDays) {
        super(context);

        Resources res = context.getResources();
        today = new CalendarDate(Calendar.getInstance());
        this.disableFutureDays = disableFutureDays;

        todayTime.setToNow();

        fontFamily = res.getString(R.string.sans_serif);
        titleFontFamily = res.getString(R.string.sans_serif);

        currentDayColor = attrs.getColor(R.styleable.ZCalenderView_zcv01_colorCurrentDay, res.getColor(R.color.current_day_background));
        attrs.getColor(R.styleable.ZCalenderView_zcv02_colorSelectedDayBackground, res.getColor(R.color.normal_day1));
        monthYearColor = attrs.getColor(R.styleable.ZCalenderView_zcv04_colorMonthName, res.getColor(R.color.monthYearColor));
        dayNameColor = res.getColor(R.color.month_day_label_text);
        attrs.getColor(R.styleable.ZCalenderView_zcv03_colorPreviousDay, res.getColor(R.color.normal_day1));
        dayColor = attrs.getColor(R.styleable.ZCalenderView_zcv05_colorNormalDay, res.getColor(R.color.normal_day1));
        todayColor = attrs.getColor(R.styleable.ZCalenderView_zcv06_colorPastDay, res.getColor(R.color.normal_day1));
        periodDayColor = attrs.getColor(R.styleable.ZCalenderView_zcv07_colorPeriodDay, res.getColor(R.color.periodDayColor));
        attrs.getColor(R.styleable.ZCalenderView_zcv08_colorSelectedDayText, res.getColor(R.color.selected_day_text));
        weekendColor = res.getColor(R.color.weekends_day);
        useRoundedSelection = attrs.getBoolean(R.styleable.ZCalenderView_zcv10_roundedSelection, true);
        monthNameBuilder = new StringBuilder(50);

        dayTextSize = attrs.getDimensionPixelSize(R.styleable.ZCalenderView_zcv16_textSizeDay, res.getDimensionPixelSize(R.dimen.text_size_day));
        todayTextSize = res.getDimensionPixelSize(R.dimen.text_size_today_day);
        attrs.getDimensionPixelSize(R.styleable.ZCalenderView_zcv18_textSizeMonth, res.getDimensionPixelSize(R.dimen.text_size_month));
        dayNameTextSize = attrs.getDimensionPixelSize(R.styleable.ZCalenderView_zcv17_textSizeDayName, res.getDimensionPixelSize(R.dimen.text_size_day_name));
        headerMonthHeight = attrs.getDimensionPixelOffset(R.styleable.ZCalenderView_zcv13_headerMonthHeight, res.getDimensionPixelOffset(R.dimen.header_month_height));
        selectedDayRadius = attrs.getDimensionPixelSize(R.styleable.ZCalenderView_zcv15_selectedDayRadius, res.getDimensionPixelOffset(R.dimen.selected_day_radius));
        eventDotsRadius = res.getDimensionPixelSize(R.dimen.event_dots_radius);
        monthInfoTextSize = res.getDimensionPixelSize(R.dimen.month_info_text_size);

        // Converts 8 dp to pixels for the space below the last row. For example, a density of 2
        // gives 16.
        bottomPaddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, res.getDisplayMetrics());

        // Splits the calendar height, minus the header, into six equal rows. For example, (360 -
        // 60) / 6 = 50.
        rowHeight = (attrs.getDimensionPixelSize(R.styleable.ZCalenderView_zcv00_calendarHeight, res.getDimensionPixelOffset(R.dimen.calendar_height)) - headerMonthHeight) / 6;

        markPastDays = attrs.getBoolean(R.styleable.ZCalenderView_zcv11_markPastDays, true);
        monthYearPaint = new Paint();
        monthYearPaint.setFakeBoldText(true);
        monthYearPaint.setAntiAlias(true);
        monthYearPaint.setTextSize(dayNameTextSize);
        // The title typeface is loaded from the app's assets under this file name.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "title.ttf");
        monthYearPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
        monthYearPaint.setColor(monthYearColor);
        monthYearPaint.setTextAlign(Align.CENTER);
        // Each following paint is created by PaintFactory.create from the previous paint, then
        // sets its own color and alignment.
        monthTitlePaint = PaintFactory.create(monthYearPaint, Style.FILL);
        monthTitlePaint.setFakeBoldText(true);
        monthTitlePaint.setAntiAlias(true);
        monthTitlePaint.setTextSize(monthInfoTextSize);
        monthTitlePaint.setTypeface(Typeface.create(fontFamily, 0));
        monthTitlePaint.setColor(dayColor);
        monthTitlePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        monthTitlePaint.setTextAlign(Align.CENTER);
        // The overlay title starts fully transparent; onDraw sets its alpha from the fade on every
        // draw.
        monthTitlePaint.setAlpha(0);
        selectedFillPaint = PaintFactory.create(monthTitlePaint, Style.FILL);
        selectedFillPaint.setFakeBoldText(true);
        selectedFillPaint.setAntiAlias(true);
        selectedFillPaint.setColor(periodDayColor);
        selectedFillPaint.setTextAlign(Align.CENTER);
        selectedStrokePaint = PaintFactory.create(selectedFillPaint, Style.FILL);
        // The fill is transparent. The visible outline of a selected day in onDraw comes from a
        // separate stroke paint.
        ViewColorUtil.setColorRes(this, R.color.transparent, selectedStrokePaint);
        selectedStrokePaint.setStyle(Style.FILL);
        selectedStrokePaint.setTextAlign(Align.CENTER);
        selectedStrokePaint.setAntiAlias(true);
        whiteTextPaint = new Paint();
        whiteTextPaint.setFakeBoldText(true);
        whiteTextPaint.setAntiAlias(true);
        ViewColorUtil.setColorRes(this, R.color.white, whiteTextPaint);
        whiteTextPaint.setTextAlign(Align.CENTER);
        bloodPaint = PaintFactory.create(whiteTextPaint, Style.FILL);
        bloodPaint.setFakeBoldText(true);
        bloodPaint.setAntiAlias(true);
        ViewColorUtil.setColorRes(this, R.color.period, bloodPaint);
        bloodPaint.setTextAlign(Align.CENTER);
        periodPaint = PaintFactory.create(bloodPaint, Style.FILL);
        periodPaint.setFakeBoldText(true);
        periodPaint.setAntiAlias(true);
        ViewColorUtil.setColorRes(this, R.color.white, periodPaint);
        periodPaint.setTextAlign(Align.CENTER);
        normalDayPaint = PaintFactory.create(periodPaint, Style.FILL);
        normalDayPaint.setFakeBoldText(true);
        normalDayPaint.setAntiAlias(true);
        ViewColorUtil.setColorRes(this, R.color.normal_day1, normalDayPaint);
        normalDayPaint.setTextAlign(Align.CENTER);
        ovulationPaint = PaintFactory.create(normalDayPaint, Style.FILL);
        ovulationPaint.setFakeBoldText(true);
        ovulationPaint.setAntiAlias(true);
        ovulationPaint.setStrokeWidth(3f);
        ViewColorUtil.setColorRes(this, R.color.ovulation, ovulationPaint);
        ovulationPaint.setTextAlign(Align.CENTER);
        fertilityPaint = PaintFactory.create(ovulationPaint, Style.FILL);
        fertilityPaint.setFakeBoldText(true);
        fertilityPaint.setAntiAlias(true);
        ViewColorUtil.setColorRes(this, R.color.fertilityColor, fertilityPaint);
        fertilityPaint.setTextAlign(Align.CENTER);
        predictedPaint = PaintFactory.create(fertilityPaint, Style.FILL);
        predictedPaint.setFakeBoldText(true);
        predictedPaint.setAntiAlias(true);
        predictedPaint.setColor(Color.parseColor("#ffffff"));
        predictedPaint.setTextAlign(Align.CENTER);
        currentDayPaint = PaintFactory.create(predictedPaint, Style.FILL);
        currentDayPaint.setFakeBoldText(true);
        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setColor(currentDayColor);
        currentDayPaint.setTextAlign(Align.CENTER);

        eventDotPaint = PaintFactory.create(currentDayPaint, Style.FILL);
        eventDotPaint.setFakeBoldText(true);
        eventDotPaint.setAntiAlias(true);
        ViewColorUtil.setColorRes(this, R.color.red, eventDotPaint);
        eventDotPaint.setTextAlign(Align.CENTER);

        dayNamePaint = PaintFactory.create(eventDotPaint, Style.FILL);
        dayNamePaint.setAntiAlias(true);
        dayNamePaint.setTextSize(dayNameTextSize);
        dayNamePaint.setColor(dayNameColor);
        dayNamePaint.setTypeface(Typeface.create(titleFontFamily, Typeface.NORMAL));
        dayNamePaint.setStyle(Style.FILL);
        dayNamePaint.setTextAlign(Align.CENTER);
        dayNamePaint.setFakeBoldText(true);
        dayPaint = new Paint();
        dayPaint.setAntiAlias(true);
        dayPaint.setTextSize(dayTextSize);
        dayPaint.setStyle(Style.FILL);
        dayPaint.setTextAlign(Align.CENTER);
        dayPaint.setFakeBoldText(false);
        // Paint for the small "Today" label drawn above today's number. Its color is reset for
        // every day in onDraw.
        todayPaint = new Paint();
        dayPaint.setAntiAlias(true);
        todayPaint.setTextSize(todayTextSize);
        todayPaint.setStyle(Style.FILL);
        dayPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        todayPaint.setTextAlign(Align.CENTER);
        todayPaint.setFakeBoldText(false);
        weekendPaint = new Paint();
        weekendPaint.setAntiAlias(true);
        weekendPaint.setStyle(Style.FILL);
        weekendPaint.setColor(weekendColor);
        weekendPaint.setStrokeWidth(0);
    }

    /**
     * Draws the header, then walks the days of the month in order, placing each in the next column
     * and wrapping to a new row after the last weekday. Each day gets a background, a symbol from
     * getDayInfo, a selection mark, a note dot and its number. The overlay title is drawn last.
     */
    @Override
    public void onDraw(Canvas canvas) {

        long time = System.currentTimeMillis() - animStartTime;
        // Fades out over 400 ms. For example, 100 ms after the start gives 255 - 63 = 192;
        // negative values or no started animation give 0.
        fadeOutAlpha = (int) ((255 * time) / 400);
        fadeOutAlpha = 255 - fadeOutAlpha;
        if (fadeOutAlpha < 0 || animStartTime == -1)
            fadeOutAlpha = 0;
        // Fades in linearly and clamps at 255. For example, 100 ms after the start gives 63.
        fadeInAlpha = (int) ((255 * time) / 400);
        if (fadeInAlpha > 255)
            fadeInAlpha = 255;

        if (isDimmed) {
            monthTitlePaint.setAlpha(fadeInAlpha);
            monthYearPaint.setAlpha(82);
            selectedFillPaint.setAlpha(82);
            currentDayPaint.setAlpha(82);
            dayNamePaint.setAlpha(82);
        } else {
            monthTitlePaint.setAlpha(fadeOutAlpha);
            monthYearPaint.setAlpha(255);
            selectedFillPaint.setAlpha(255);
            currentDayPaint.setAlpha(255);
            dayNamePaint.setAlpha(255);
        }
        // Schedules another draw about every 16 ms until 400 ms have passed. With animStartTime at
        // -1 the elapsed time is huge, so no redraw is scheduled.
        boolean stillAnimating = time < 400;
        if (stillAnimating)
            postInvalidateDelayed(16);
        // Baseline of the first row. For example, rowHeight 50, dayTextSize 30 and header 60 give
        // 40 - 1 + 60 = 99.
        int y = ((rowHeight + dayTextSize) / 2) - DAY_SEPARATOR_WIDTH + headerMonthHeight;
        // Half a column width. For example, a width of 700 gives 50, so column j is centred at 50
        // + 100 * j.
        int dayWidthHalf = (viewWidth - 0) / (daysInWeek * 2);
        // Starts the first day in the column of its weekday relative to weekStartDay.
        int j = getFirstDayOffset();

        // draw the days
        for (int dayNumber = 1; dayNumber <= numDaysInMonth; ) {
            int x = dayWidthHalf + (2 * j * dayWidthHalf) + 0;
            CalendarDate date = new CalendarDate(year, month, dayNumber);
            // A day is enabled when future days are allowed, or when its date sorts on or before
            // today.
            boolean enabled = !disableFutureDays || date.getSortValue() <= today.getSortValue();
            RectF rect;
            if (enabled) {
                if (useRoundedSelection) {
                    // A square of side 2 * selectedDayRadius, centred a third of the text size
                    // above the baseline so that it surrounds the digits.
                    rect = new RectF(x - selectedDayRadius, y - dayTextSize / 3 - selectedDayRadius, x + selectedDayRadius, y - dayTextSize / 3 + selectedDayRadius);
                    canvas.drawRoundRect(rect, 10.0f, 10.0f, normalDayPaint);
                } else {
                    canvas.drawCircle(x, y - (dayTextSize / 3), selectedDayRadius, normalDayPaint);
                    // With no rectangle, the note dot step below draws nothing for this day.
                    rect = null;
                }
                ViewColorUtil.setColorRes(this, R.color.black, dayPaint);
            } else {
                ViewColorUtil.setColorRes(this, android.R.color.darker_gray, dayPaint);
                rect = null;
            }
            // dayPaint and todayPaint are shared by all days, and later branches change them. They
            // are reset here so one day's colors do not carry over to the next.
            dayPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ViewColorUtil.setColorRes(this, R.color.white, todayPaint);

            // Month title, drawn once
            if (dayNumber == 1) {
                // The header text is centred horizontally, with its baseline half the day-name
                // text size above the header's bottom. For example, header 60 and size 20 give 50.
                int monthTitleX = viewWidth / 2 + 0;
                int dayNameCenterY = headerMonthHeight - (dayNameTextSize / 2);
                String monthName = getMonthString();
                StringBuilder stringBuilder = new StringBuilder(monthName.toLowerCase());
                stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
                canvas.drawText(getMonthAndYearString(), monthTitleX, dayNameCenterY, monthYearPaint);
            }

            // getDayInfo never returns null, so this block always runs; which symbol is drawn
            // depends only on recorded and dayType.
            SyncToken dayInfo = getDayInfo(date);
            if (dayInfo != null) {
                int symbolSize = selectedDayRadius;
                // Each symbol bitmap is scaled into this rectangle around the day's centre;
                // drawBitmap with a null source uses the whole bitmap.
                RectF rectF = new RectF(x - symbolSize, y - symbolSize / 3 - symbolSize, x + symbolSize, y - dayTextSize / 3 + symbolSize);
                Log.i("drawEventDots", "drawEventDots: " + eventSymbols.size());
                // dayType 1 without recorded draws the predicted image with black text. With
                // recorded it draws the blood image with white text. 2 draws fertility and 3 draws
                // ovulation. Each image is decoded again on every draw.
                if (!dayInfo.recorded && dayInfo.dayType == 1) {
                    ViewColorUtil.setColorRes(this, R.color.black, dayPaint);
                    todayPaint.setColor(getContext().getResources().getColor(R.color.black));
                    Paint mPredictnPaint = new Paint();
                    mPredictnPaint.setFakeBoldText(true);
                    mPredictnPaint.setAntiAlias(true);
                    mPredictnPaint.setStrokeWidth(2);
                    Bitmap predictedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.predicted);
                    canvas.drawBitmap(predictedBitmap, null, rectF, mPredictnPaint);
                    ViewColorUtil.setColorRes(this, R.color.predictedPeriodDayColor, mPredictnPaint);
                    mPredictnPaint.setTextAlign(Align.CENTER);
                    mPredictnPaint.setStyle(Style.FILL);
                }
                if (dayInfo.recorded && dayInfo.dayType == 1) {
                    ViewColorUtil.setColorRes(this, R.color.white, dayPaint);
                    todayPaint.setColor(getContext().getResources().getColor(R.color.white));
                    Bitmap bloodBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blood);
                    canvas.drawBitmap(bloodBitmap, null, rectF, bloodPaint);
                }
                if (dayInfo.dayType == 2) {
                    Paint paint = new Paint();
                    paint.setFakeBoldText(true);
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setStrokeWidth(2);
                    paint.setColor(getContext().getResources().getColor(R.color.fertilityColor));
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fertility);
                    canvas.drawBitmap(bitmap, null, rectF, paint);
                    ViewColorUtil.setColorRes(this, R.color.black, dayPaint);
                    ViewColorUtil.setColorRes(this, R.color.black, todayPaint);
                    paint.setTextAlign(Align.CENTER);
                    paint.setStyle(Style.FILL);
                }
                if (dayInfo.dayType == 3) {
                    ViewColorUtil.setColorRes(this, R.color.black, dayPaint);
                    todayPaint.setColor(getContext().getResources().getColor(R.color.white));
                    Bitmap bitmapOvulation = BitmapFactory.decodeResource(getResources(), R.drawable.ovulation);
                    canvas.drawBitmap(bitmapOvulation, null, rectF, ovulationPaint);
                }
            }
            // When future days are disabled, the selection is filled with the period-day color.
            // Otherwise, a transparent rounded rect is outlined with a 2 px stroke, and that rect
            // is reused for the note dot.
            if (selectedDays.contains(date)) {
                if (disableFutureDays) {
                    if (useRoundedSelection) {
                        rect = new RectF(x - selectedDayRadius, y - dayTextSize / 3 - selectedDayRadius, x + selectedDayRadius, y - dayTextSize / 3 + selectedDayRadius);
                        canvas.drawRoundRect(rect, 10.0f, 10.0f, selectedFillPaint);
                    } else {
                        canvas.drawCircle(x, y - (dayTextSize / 3), selectedDayRadius, selectedFillPaint);
                    }

                    ViewColorUtil.setColorRes(this, R.color.black, dayPaint);
                } else {
                    rect = new RectF(x - selectedDayRadius, y - dayTextSize / 3 - selectedDayRadius, x + selectedDayRadius, y - dayTextSize / 3 + selectedDayRadius);
                    canvas.drawRoundRect(rect, 10.0f, 10.0f, selectedStrokePaint);
                    dayPaint.setColor(getContext().getResources().getColor(R.color.black));
                    Paint mGrayRingPaint = new Paint();
                    mGrayRingPaint.setFakeBoldText(true);
                    mGrayRingPaint.setAntiAlias(true);
                    mGrayRingPaint.setStrokeWidth(2);
                    mGrayRingPaint.setColor(getContext().getResources().getColor(R.color.selectedColor));
                    mGrayRingPaint.setTextAlign(Align.CENTER);
                    mGrayRingPaint.setStyle(Style.STROKE);
                    canvas.drawRoundRect(rect, 10.0f, 10.0f, mGrayRingPaint);
                }
                ViewColorUtil.setColorRes(this, R.color.black, todayPaint);
            }
            // The event dot sits at the corner of the day's rounded rect, if one was drawn
            if (dayInfo.hasNote && rect != null) {
                // For example, a rect whose left edge is 20 puts the dot's centre at 34.
                float centerX = rect.left + (MINI_DAY_NUMBER_TEXT_SIZE);
                float centerY = rect.top + (MINI_DAY_NUMBER_TEXT_SIZE);
                canvas.drawCircle(centerX, centerY, eventDotsRadius, eventDotPaint);
            }
            // Past-day styling applies only when the displayed month and year equal today's.
            boolean sameMonthYear = todayTime.month == month && todayTime.year == year;
            // With markPastDays off, days that isBeforeToday reports for today's month take
            // todayColor in italics. Today itself is bold.
            if (!markPastDays && isBeforeToday(dayNumber, todayTime) && sameMonthYear) {
                dayPaint.setColor(todayColor);
                dayPaint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            } else if (hasToday && todayNumber == dayNumber) {
                dayPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Paint.setColor also replaces the alpha, so the dim level has to be applied after
            // every color change above.
            if (isDimmed) {
                dayPaint.setAlpha(82);
            } else {
                dayPaint.setAlpha(255);
            }
            // Today shows a "Today" label 30 px above the baseline and its number 10 px below it;
            // other days draw the number on the baseline.
            if (hasToday && todayNumber == dayNumber) {
                canvas.drawText("Today", x, y - 30, todayPaint);
                canvas.drawText(String.format("%d", dayNumber), x, y + 10, dayPaint);
            } else {
                canvas.drawText(String.format("%d", dayNumber), x, y, dayPaint);
            }
            // Advances one column and wraps to the next row after the last weekday.
            j++;
            if (j == daysInWeek) {
                j = 0;
                y += rowHeight;
            }
            dayNumber++;
        }
        // The fading overlay title sits at 3.2 rows from the top. For example, rowHeight 50 puts
        // it at 160.
        canvas.drawText(getMonthAndYearString(), (viewWidth + 0) / 2, (int) (rowHeight * 3.2), monthTitlePaint);
    }

    /**
     * Acts only on ACTION_UP, turns the touch point into a day of the displayed month, and reports
     * it to the listener. Always returns true, so this view receives the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            int day = -1;

            //Calculate the selected day
            if (x < 0 || x > viewWidth - 0) {
                day = -1;
            } else {
                // Maps x to a column, shifts it by the first-day offset and adds the row. For
                // example, width 700, x 360, offset 2 and y 170 with header 60 and rowHeight 50
                // give column 3, day 2 in row 2, so day 16.
                int dayTouched = (int) ((x - 0) * daysInWeek / (viewWidth - 0));
                dayTouched -= getFirstDayOffset();
                dayTouched++;
                int row = (int) (y - headerMonthHeight) / rowHeight;
                day = (dayTouched + row * daysInWeek);
            }

            CalendarDate date = null;
            // Touches outside the month's days, such as blank leading cells or days past the end,
            // produce no date and no callback.
            if (month > Calendar.DECEMBER || month < Calendar.JANUARY || MonthUtil.getDaysInMonth(month, year) < day || day < 1)
                date = null;
            else
                date = new CalendarDate(year, month, day);
            if (date != null && dayClickListener != null) {
                // With markPastDays off, taps on earlier days of today's month are consumed
                // without reaching the listener.
                boolean past = this.todayTime.month == date.month && this.todayTime.year == date.year
                        && date.day < this.todayTime.monthDay;
                if (!markPastDays && past) {
                    return true;
                }
                // The listener gets the stored token for the date, or a fresh default one.
                SyncToken dayInfo = getDayInfo(date);
                dayClickListener.selectDay(date, dayInfo);
            }
        }
        return true;
    }

    /**
     * Sets the month and year to display (both required) and the optional row height and
     * first day of the week, then recomputes today's position and the number of rows.
     */
    public void setMonthParams(HashMap<String, Integer> params) {
        if (!params.containsKey("month") && !params.containsKey("year")) {
            throw new InvalidParameterException("You must specify month and year for this view");
        }
        // Stores the params map as the view's tag so that callers can read it back with getTag.
        setTag(params);

        if (params.containsKey("height")) {
            // Clamps the row height to at least 10 px.
            rowHeight = params.get("height");
            if (rowHeight < 10) {
                rowHeight = 10;
            }
        }

        if (params.containsKey("selected_begin_day")) {
            params.get("selected_begin_day").intValue();
        }
        if (params.containsKey("selected_last_day")) {
            params.get("selected_last_day").intValue();
        }
        if (params.containsKey("selected_begin_month")) {
            params.get("selected_begin_month").intValue();
        }
        if (params.containsKey("selected_last_month")) {
            params.get("selected_last_month").intValue();
        }
        if (params.containsKey("selected_begin_year")) {
            params.get("selected_begin_year").intValue();
        }
        if (params.containsKey("selected_last_year")) {
            params.get("selected_last_year").intValue();
        }
        // Map.get returns null for a missing key, so unboxing throws NullPointerException if month
        // or year is absent.
        month = params.get("month");
        year = params.get("year");
        hasToday = false;
        todayNumber = -1;

        // The calendar is moved to day 1 of the month before reading DAY_OF_WEEK, which gives the
        // first day's weekday.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        firstWeekday = calendar.get(Calendar.DAY_OF_WEEK);

        // week_start uses Calendar's 1 (Sunday) to 7 (Saturday) scale; without it, the locale's
        // first day of the week is used.
        if (params.containsKey("week_start")) {
            weekStartDay = params.get("week_start");
        } else {
            weekStartDay = calendar.getFirstDayOfWeek();
        }
        numDaysInMonth = MonthUtil.getDaysInMonth(month, year);
        // Finds today's day number when the displayed month is today's month and year.
        for (int i = 0; i < numDaysInMonth; i++) {
            int day = i + 1;
            if (year == todayTime.year && month == todayTime.month && day == todayTime.monthDay) {
                hasToday = true;
                todayNumber = day;
            }
            isBeforeToday(day, todayTime);
        }
        // Rows are the ceiling of (days + offset) / 7. For example, 31 days with offset 5 gives
        // 36, so 5 full rows plus 1, which is 6; 28 days with offset 0 gives 4.
        int dataNumRows = ((numDaysInMonth + getFirstDayOffset()) / daysInWeek);
        if ((numDaysInMonth + getFirstDayOffset()) % daysInWeek > 0) {
            dataNumRows++;
        }
        this.numRows = dataNumRows;
    }

    /**
     * Formats the calendar's time as a locale-dependent month and year with no day of the month.
     */
    private String getMonthAndYearString() {
        monthNameBuilder.setLength(0);
        long millis = calendar.getTimeInMillis();
        return DateUtils.formatDateRange(getContext(), millis, millis,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * Returns the abbreviated month name of the calendar's time in the default locale.
     */
    private String getMonthString() {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMM"); // abbreviated month name
        return simpleDateformat.format(calendar.getTime());
    }


    /**
     * Number of blank cells before day 1, from 0 to 6 when both weekdays are between 1 and 7. For
     * example, Monday (2) with a Sunday start (1) gives 1; Sunday (1) with a Monday start (2)
     * gives -1 + 7 = 6.
     */
    public final int getFirstDayOffset() {
        int dayOffset = firstWeekday - weekStartDay;
        if (firstWeekday < weekStartDay) {
            dayOffset += daysInWeek;
        }
        return dayOffset;
    }

    /**
     * Never returns null: a date with no entry, or an empty or null map, gets a fresh SyncToken.
     * onDraw relies on this when it reads dayInfo.hasNote outside its null check. Map lookups
     * depend on CalendarDate's equals and hashCode.
     */
    public final SyncToken getDayInfo(CalendarDate date) {

        if (eventSymbols != null && eventSymbols.size() > 0) {
            if (eventSymbols.containsKey(date)) {
                return eventSymbols.get(date);
            } else {
                return new SyncToken();
            }
        } else {
            return new SyncToken();
        }
    }


    /**
     * True for an earlier year, an earlier month in the same year, or an earlier day when the
     * displayed month number equals today's. onDraw also checks sameMonthYear before using it.
     */
    public final boolean isBeforeToday(int day, Time today) {
        if (year < today.year) {
            return true;
        } else if (year == today.year && month < today.month) {
            return true;
        } else if (month == today.month && day < today.monthDay) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The height covers all rows plus the header and bottom padding. For example, 50 * 6 + 60 + 16
     * = 376. The width is whatever size the parent offers, whatever its measure mode.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferredHeight = rowHeight * numRows + headerMonthHeight + bottomPaddingPx;
        int preferredWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(preferredWidth, preferredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
    }

    /**
     * symbols must not be null; its size is logged before it is stored. The map is kept by reference,
     * not copied.
     */
    public void setEventSymbols(HashMap<CalendarDate, SyncToken> symbols) {
        Log.i("drawEventDots", "setEventSymbols: " + symbols.size());
        this.eventSymbols = symbols;
    }


    /**
     * With no listener, taps are still consumed but are not reported.
     */
    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.dayClickListener = onDayClickListener;
    }


    /**
     * The list is stored by reference and read again on each draw, so callers' changes appear on
     * the next redraw; this setter does not request one itself.
     */
    public void setSelectedDays(ArrayList<CalendarDate> selectedDays) {
        this.selectedDays = selectedDays;
    }

    /**
     * Receives the tapped date and its token: either the stored entry for that date or a fresh
     * SyncToken.
     */
    public interface OnDayClickListener {
        void selectDay(CalendarDate day, SyncToken token);
    }
}
