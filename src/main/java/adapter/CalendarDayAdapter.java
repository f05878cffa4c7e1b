/*
 * Binds a list of MeasurementEntry objects into rows inflated from row_note_child_selection, one
 * entry per row. Each holder registers itself as its row's click handler once, when it is created.
 * A tap becomes a listener call carrying the adapter-wide index and the row's current position.
 * The list may be null or replaced from outside; the count then reads as zero or follows the new
 * list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.ArrayList;

import app.databinding.ItemIconBinding;
import app.garlatia.OnPairChangedListener;
import health.entry.MeasurementEntry;

/**
 * The logged items of the selected day (icon and label each), shown under the calendar and on the
 * Today screen. A tap reports (index, position) to the listener.
 */
public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.ItemHolder> {
    public final Context context;
    public final boolean editable;
    public final boolean selectable;
    /**
     * Sent unchanged as the first value of every tap, whichever row was tapped, so one listener
     * can serve several of these adapters.
     */
    public final int index;
    /**
     * Not final and may be null: getItemCount treats null as an empty list, and after the list is
     * swapped the adapter must be notified before RecyclerView shows it.
     */
    public ArrayList<MeasurementEntry> items;
    public final OnPairChangedListener listener;

    public CalendarDayAdapter(Context context, boolean editable, boolean selectable, int index, ArrayList<MeasurementEntry> items, OnPairChangedListener listener) {
        this.context = context;
        this.editable = editable;
        this.selectable = selectable;
        this.index = index;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which adds row views itself.
        ItemIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_note_child_selection, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemIconBinding binding;

        public ItemHolder(ItemIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder rather than on each bind; that works because onClick reads the
            // position at tap time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A row with no adapter position, or a missing listener, drops the tap.
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onValuesChanged(index, position);
            }
        }
    }
}
