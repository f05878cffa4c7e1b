/*
 * Reuses OptionAdapter.Holder for row_chart_report rows and binds each CycleRecord through
 * StatsBinding. Each bind installs a new click handler that reads the row position at tap time.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.List;

import app.databinding.StatsBinding;
import app.garlatia.OnPairChangedListener;
import models.CycleRecord;

/**
 * The chart tab's report: one row per cycle, as the list it is given orders them. A tap on a row
 * hands (row, row) to the listener.
 */
public class ReportAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {

    /**
     * Not final: the list can be swapped, after which the adapter must be notified; it must not be
     * null.
     */
    public List<CycleRecord> items;
    public final OnPairChangedListener listener;

    public ReportAdapter(List<CycleRecord> items, OnPairChangedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public OptionAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionAdapter.Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_chart_report, parent, false));
    }

    @Override
    public void onBindViewHolder(final OptionAdapter.Holder holder, int position) {
        ((StatsBinding) holder.binding).setStats(items.get(position));
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is used without a null check, so it must be given.
                listener.onValuesChanged(holder.getAdapterPosition(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
