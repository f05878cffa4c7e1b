/*
 * Looks up the item layout's text views, content and selector views, date container and note icon
 * once per holder, so adapters can restyle them on every bind without searching the view tree
 * again.
 */
package calendar.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

public class DayViewHolder extends RecyclerView.ViewHolder {
    public TextView topText;
    public TextView middleText;
    public TextView bottomText;
    /**
     * Receives the per-item minimum width from DayCalendarAdapter.createViewHolder.
     */
    public View contentLayout;
    public View selectorView;

    public LinearLayout dateContainer;
    public ImageView noteIcon;

    /**
     * findViewById gives null when the inflated layout lacks an id; the fields assume each id is on
     * the matching view type.
     */
    public DayViewHolder(View itemView) {
        super(itemView);
        topText = itemView.findViewById(R.id.hc_text_top);
        middleText = itemView.findViewById(R.id.hc_text_middle);
        bottomText = itemView.findViewById(R.id.hc_text_bottom);
        contentLayout = itemView.findViewById(R.id.hc_layoutContent);
        selectorView = itemView.findViewById(R.id.hc_selector);
        dateContainer = itemView.findViewById(R.id.dateView);
        noteIcon = itemView.findViewById(R.id.noteAvent);
    }
}
