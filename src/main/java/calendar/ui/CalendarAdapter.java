/*
 * Base RecyclerView adapter for a strip of calendar days, where subclasses decide how positions
 * map to dates through positionOf, dateAt and createViewHolder. The constructor sets each item's
 * width from the screen width and the host's visible count, and sets the item count from
 * positionOf(baseDate, maxDate). Each holder it creates gets click listeners that read the
 * holder's position when the event fires. Binding ends in applyDayStyle, which looks the day up in
 * a CalendarDate-to-SyncToken map and sets the text colors, background and note icon from the
 * disabled state, the selection and the day type.
 */
package calendar.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

import app.calendar.CalendarController;

import app.di.ColorSet;

import app.parcel.CalendarDate;

import app.parcel.SyncToken;

import calendar.callback.DaySelectionListener;

import calendar.callback.DayValidator;

public abstract class CalendarAdapter<VH extends DayViewHolder, T extends Calendar> extends RecyclerView.Adapter {
    public final CalendarController host;
    public final DayValidator validator;
    public ColorSet style;
    /**
     * Set once by the constructor and returned by getItemCount; dateAt in the subclass also uses
     * it as its upper bound.
     */
    public int itemCount;
    public final int itemWidth;
    public final int itemLayoutRes;
    /**
     * Anchor for the position-to-date mapping; subclasses clone it instead of changing it.
     */
    public Calendar baseDate;

    /**
     * Called from this constructor, before a subclass's own fields are assigned, so
     * implementations may only use fields set here, such as host.
     */
    public abstract int positionOf(Calendar baseDate, Calendar day);

    /**
     * Inverse of positionOf; used when binding and on long click.
     */
    public abstract T dateAt(int position);

    /**
     * Receives the inflated item view and the computed itemWidth.
     */
    public abstract VH createViewHolder(View itemView, int width);

    public CalendarAdapter(int itemLayoutRes, final CalendarController host, Calendar baseDate, Calendar maxDate, DayValidator validator, DaySelectionListener listener) {
        this.itemLayoutRes = itemLayoutRes;
        this.host = host;
        this.validator = validator;
        this.baseDate = baseDate;
        if (validator != null) {
            this.style = validator.getStyle();
        }
        // Each item takes an equal share of the screen width
        Context context = host.calendarView.getContext();
        // Must be nonzero, or the division below throws; integer division drops the remainder,
        // e.g. 1080 px / 7 gives 154 with 2 px unused.
        int visibleDays = host.visibleItemCount;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width;
        if (windowManager == null) {
            // WRAP_CONTENT is a negative constant, not a pixel width, yet it is passed to
            // createViewHolder unchanged.
            width = ViewGroup.LayoutParams.WRAP_CONTENT; // fallback
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point screenSize = new Point();
            // getSize fills the point with the display size in pixels, and x is the width.
            display.getSize(screenSize);
            width = screenSize.x / visibleDays;
        }
        this.itemWidth = width;
        // Runs last because positionOf may read host, which is assigned above.
        this.itemCount = positionOf(baseDate, maxDate);
    }

    public class DayClickListener implements View.OnClickListener {
        public final RecyclerView.ViewHolder holder;


        public DayClickListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // A recycled holder or a pending change can move this holder, so its position is read
            // at click time; NO_POSITION means it is being removed or not yet laid out, and the
            // click is ignored.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // Set before centerOnPosition so that call sees the new speed.
                host.calendarView.setSmoothScrollSpeed(125);
                host.centerOnPosition(pos);
            }
        }
    }

    public class DayLongClickListener implements View.OnLongClickListener {
        public final RecyclerView.ViewHolder holder;

        public DayLongClickListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View v) {
            // Both paths return false, so the long press is never consumed and the view's default
            // long-press handling still runs.
            if (host.eventListener == null) return false;
            int pos = holder.getAdapterPosition();
            dateAt(pos);

            return false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutRes, parent, false);
        final VH holder = this.createViewHolder(view, this.itemWidth);
        // Set once per holder rather than on each bind, since both listeners look up the position
        // when the event fires.
        holder.itemView.setOnClickListener(new DayClickListener(holder));
        holder.itemView.setOnLongClickListener(new DayLongClickListener(holder));
        return holder;
    }

    /**
     * Returns the token stored for date, or a new default SyncToken when the map lacks that key,
     * so the result is non-null unless the map stores a null value. dateStyle must be non-null,
     * and matching depends on CalendarDate's equals and hashCode.
     */
    public SyncToken findDayInfo(CalendarDate date, HashMap<CalendarDate, SyncToken> dateStyle) {
        Log.e("aaaaaa", ":" + date.year + " --" + dateStyle.containsKey(date));
        if (dateStyle.size() > 0) {
            if (dateStyle.containsKey(date)) {
                Log.e("aaaaaa", ":" + "outer");
                return dateStyle.get(date);
            }
        }

        Log.e("aaaaaa", ":" + "inner");
        return new SyncToken();
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * Holders are recycled, so each call resets colors, background and icon before adding
     * day-specific styling; otherwise a previous date's look would stay on the view. Disabled days
     * are handled first and return early, the center position gets the selected colors, and other
     * days are reset to black with the default background and then overlaid by day type.
     * dateStyles must be non-null.
     */
    public void applyDayStyle(VH holder, Calendar date, int position, Context context, HashMap<CalendarDate, SyncToken> dateStyles) {
        // Read on every bind, so a new center takes effect only when the old and new positions are
        // rebound.
        int centerPosition = this.host.getCenterPosition();
        Log.d("Calender final ", "" + date);

        // Check if the date is disabled
        if (this.validator != null) {
            boolean disabled = this.validator.isDisabled(date);
            holder.itemView.setEnabled(!disabled);
            // With a null style, a disabled day is only made non-clickable and still goes through
            // the normal styling below.
            if (disabled && this.style != null) {
                holder.topText.setTextColor(this.style.topColor);
                holder.middleText.setTextColor(this.style.middleColor);
                holder.bottomText.setTextColor(this.style.bottomColor);
                holder.selectorView.setVisibility(View.GONE);
                // Returns before the dateStyles lookup, so a disabled day's SyncToken is never
                // used.
                return;
            }
        }

        Log.e("aaaaaaa", "applyStyle: ");
        // Find the day info for the current date
        CalendarDate convertedDate = new CalendarDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        SyncToken dayInfo = findDayInfo(convertedDate, dateStyles);

        // Hidden for both selected and non-selected days.
        holder.selectorView.setVisibility(View.GONE); // Hide selector view

        // The selected position gets the selected text colors
        if (position == centerPosition) {
            Objects.requireNonNull(this.host);
            ViewColors.setTextColorRes(context, R.color.textColorselected, holder.topText); // Set selected top text color
            ViewColors.setTextColorRes(context, R.color.textColorselected, holder.middleText); // Set selected middle text color
            ViewColors.setTextColorRes(context, R.color.textColorselected, holder.bottomText); // Set selected bottom text color
            holder.dateContainer.setBackgroundResource(R.drawable.cal_default_day);
            // Reset before the hasNote check, so a recycled holder does not keep the icon from
            // another date.
            holder.noteIcon.setVisibility(View.GONE);

            // Show the event indicator
            if (dayInfo.hasNote) {
                holder.noteIcon.setVisibility(View.VISIBLE); // Display the icon
            }
        } else {
            // Apply default styles for non-selected items
            if (dayInfo != null) {
                ViewColors.setTextColorRes(context, R.color.cBlack, holder.topText); // Default black for top text
                ViewColors.setTextColorRes(context, R.color.cBlack, holder.middleText); // Default black for middle text
                ViewColors.setTextColorRes(context, R.color.cBlack, holder.bottomText); // Default black for bottom text
                holder.dateContainer.setBackgroundResource(R.drawable.cal_default_day); // Set default background

                holder.noteIcon.setVisibility(View.GONE);
                // Check for predicted period
                if (!dayInfo.recorded && dayInfo.dayType == 1) {
                    ViewColors.setTextColorRes(context, R.color.predictedPeriodDayColor, holder.middleText); // Predicted period middle text
                    ViewColors.setTextColorRes(context, R.color.predictedPeriodDayColor, holder.bottomText); // Predicted period bottom text
                }

                // Highlight specific days in the period
                if (dayInfo.recorded && dayInfo.dayType == 1) {
                    ViewColors.setTextColorRes(context, R.color.periodDayColor, holder.middleText); // Period middle text color
                    ViewColors.setTextColorRes(context, R.color.periodDayColor, holder.bottomText); // Period bottom text color
                }

                // Fertile days
                if (dayInfo.dayType == 2) {
                    ViewColors.setTextColorRes(context, R.color.fertilityColor, holder.middleText); // Fertility color for middle text
                    ViewColors.setTextColorRes(context, R.color.fertilityColor, holder.bottomText); // Fertility color for bottom text
                }

                // Ovulation days
                if (dayInfo.dayType == 3) {
                    // Only dayType 3 changes the background; every other day keeps the default
                    // set above.
                    holder.dateContainer.setBackgroundResource(R.drawable.cal_ovulation_day); // Set background for ovulation day
                    ViewColors.setTextColorRes(context, R.color.fertilityColor, holder.middleText); // Same color for middle and bottom texts
                    ViewColors.setTextColorRes(context, R.color.fertilityColor, holder.bottomText);
                }
                // The note icon shows on non-selected days of any type, after the reset above.
                if (dayInfo.hasNote) {
                    holder.noteIcon.setVisibility(View.VISIBLE); // Display the icon
                }
            }
        }
    }


}
