/*
 * Maps each adapter position to one day counted from baseDate, with visibleItemCount / 2 positions
 * placed before baseDate. A full bind formats the middle and bottom texts from the host's style
 * provider and then calls the shared applyDayStyle with dayStyles. A bind with payloads only
 * restyles the holder.
 */
package calendar.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.calendar.CalendarController;

import app.parcel.CalendarDate;

import app.parcel.SyncToken;

import calendar.text.CalendarTextStyle;

import calendar.callback.DaySelectionListener;

import calendar.callback.DayValidator;

import util.CalendarUtils;

public class DayCalendarAdapter extends CalendarAdapter<DayViewHolder, Calendar> {
    public Context context;

    @Override
    public int positionOf(Calendar base, Calendar day) {
        int position = CalendarUtils.daysBetween(base, day) + 1;
        return position + this.host.visibleItemCount / 2 * 2;
    }

    @Override
    public Calendar dateAt(int position) {
        // Only the upper bound is checked.
        if (position >= this.itemCount) {
            throw new IndexOutOfBoundsException();
        }

        position = position - this.host.visibleItemCount / 2;
        // Cloned so add() does not move the shared baseDate. With visibleItemCount 5, position 0
        // gives baseDate minus 2 days and position 2 gives baseDate itself.
        Calendar date = (Calendar) this.baseDate.clone();
        date.add(Calendar.DATE, position);
        return date;
    }

    @Override
    public DayViewHolder createViewHolder(View itemView, int width) {
        DayViewHolder holder = new DayViewHolder(itemView);
        // Sets only a minimum, so content wider than one screen share can still grow.
        holder.contentLayout.setMinimumWidth(width);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDayView((DayViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        // Empty payloads mean a full rebind. Any non-empty payload, whatever it contains, only
        // reapplies styling and keeps the texts already set.
        if (payloads == null || payloads.isEmpty()) {
            this.bindDayView(holder, position);
        } else {
            this.applyDayStyle(holder, this.dateAt(position), position, this.context, dayStyles);
        }

    }

    /**
     * Must be assigned before the first bind, because findDayInfo calls size() on it.
     */
    public HashMap<CalendarDate, SyncToken> dayStyles;

    public DayCalendarAdapter(Context context, CalendarController host, Calendar baseDate, Calendar maxDate, DayValidator validator, DaySelectionListener listener) {
        super(R.layout.hc_item_calendar, host, baseDate, maxDate, validator, listener);
        // Assigned after super(), so it is still null while the base constructor calls positionOf.
        this.context = context;
    }

    public void bindDayView(DayViewHolder holder, int position) {
        Calendar date = this.dateAt(position);
        CalendarTextStyle format = this.host.styleProvider;
        // With a null selectorColor, the selector keeps its layout background.
        if (format.selectorColor != null) {
            holder.selectorView.setBackgroundColor(format.selectorColor);
        }

        // topText is not set here; only its color changes in applyDayStyle.
        holder.middleText.setText(DateFormat.format(format.middleFormat, date));
        holder.bottomText.setText(DateFormat.format(format.bottomFormat, date));
        applyDayStyle(holder, date, position, this.context, dayStyles);

    }
}
