/*
 * Each day becomes a row_record_parent card whose nested four-column grid holds an OptionAdapter
 * over that day's entries. Passing no listener to the inner adapter picks its display layout and
 * leaves the chips without taps. The list handed in is copied once, at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.ArrayList;

import adapter.OptionAdapter;
import app.databinding.RecyclerBinding;
import app.garlatia.OnPairChangedListener;
import app.model.DateItem;

/**
 * The records list: one card per day, its date over what was logged on it. The adapter keeps its
 * own copy of the days it is given, so the caller can refill its list and copy it in again.
 */
public class RecordAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {

    public final Context context;
    public final ArrayList<DateItem> items;
    public final OnPairChangedListener callback;

    public RecordAdapter(Context context, ArrayList<DateItem> items, OnPairChangedListener callback) {
        this.context = context;
        // A shallow copy: the list is the adapter's own, but the DateItem objects are shared with
        // the caller.
        this.items = new ArrayList<>(items);
        this.callback = callback;
    }

    /**
     * Returns the adapter's own list, not a copy, so changing it changes what the adapter shows
     * once notified.
     */
    public ArrayList<DateItem> getItems() {
        return items;
    }

    public ArrayList<DateItem> getSelectedItems() {
        return items;
    }

    @Override
    public OptionAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionAdapter.Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_record_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionAdapter.Holder holder, int position) {
        RecyclerBinding binding = (RecyclerBinding) holder.binding;
        binding.setItem(items.get(position));
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 4));
        // Grid and inner adapter are rebuilt on every bind; position is passed as section but
        // never reported, as there is no listener.
        binding.recycler.setAdapter(new OptionAdapter(context, items.get(position).entries, position, null));
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
