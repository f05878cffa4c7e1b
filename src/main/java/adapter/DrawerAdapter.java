/*
 * Shows the caller's DateStyle list, one row_dashboard_item card each, and turns taps into
 * callback calls. The list is held by reference, so the caller's later changes show once the
 * adapter is notified. Each bind installs a fresh click handler on the recycled view, replacing
 * the one it had before.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.ArrayList;

import app.calendar.style.DateStyle;
import app.databinding.IconListBinding;
import app.garlatia.OnPairChangedListener;

/**
 * The dashboard's cards (row_dashboard_item): a tap hands the card's position to the listener.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.Holder> {
    public final ArrayList<DateStyle> items;
    public final OnPairChangedListener callback;

    public DrawerAdapter(ArrayList<DateStyle> items, OnPairChangedListener callback) {
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_dashboard_item, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays right after rows move; it is sent as both values, and callback is used
                // without a null check, so it must be given.
                callback.onValuesChanged(holder.getAdapterPosition(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must not be null; there is no null guard here.
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final IconListBinding binding;

        public Holder(IconListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
