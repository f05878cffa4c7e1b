/*
 * Holds one section's entries and the section index it reports taps with. Whether a listener is
 * given picks the layout, the layout fixes the binding class, and onBindViewHolder tests that
 * class to set the entry and reach the label. The Holder keeps only a general ViewDataBinding,
 * which lets FilterAdapter, ReportAdapter and RecordAdapter reuse it with their own layouts.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.List;

import app.databinding.ItemIconBinding;
import app.databinding.ItemTitleBinding;
import app.garlatia.OnPairChangedListener;
import health.entry.MeasurementEntry;

/**
 * The options of one day-log section as chips: icon and label. With a listener the chosen ones
 * show check marks and a tap hands (section, option) to it; without one the chips only show.
 */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {

    public final Context context;
    public final List<MeasurementEntry> items;
    /**
     * Fixed for this adapter; it is the first value of every tap.
     */
    public final int section;
    public final OnPairChangedListener listener;

    public OptionAdapter(Context context, List<MeasurementEntry> items, int section, OnPairChangedListener listener) {
        this.context = context;
        this.items = items;
        this.section = section;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // row_note_child_selection yields ItemIconBinding and row_note_child_normal yields
        // ItemTitleBinding, which the instanceof test in onBindViewHolder relies on.
        int layout = listener != null ? R.layout.row_note_child_selection : R.layout.row_note_child_normal;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MeasurementEntry entry = items.get(position);
        TextView label;
        if (holder.binding instanceof ItemIconBinding) {
            ((ItemIconBinding) holder.binding).setItem(entry);
            label = ((ItemIconBinding) holder.binding).label;
        } else {
            ((ItemTitleBinding) holder.binding).setItem(entry);
            label = ((ItemTitleBinding) holder.binding).titleText;
        }
        // The label text is set in code from formatDisplay, which needs the Context.
        label.setText(entry.formatDisplay(context));
        holder.binding.executePendingBindings();
        // With a listener, each bind replaces the row's click handler; the position is read at tap
        // time, so it follows later moves.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onValuesChanged(section, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
