/*
 * Each section row takes its view type from its CycleCategory, which picks the note layout or the
 * section layout, and the binding class follows from that layout. Section rows nest a four-column
 * grid whose OptionAdapter reports back to this adapter, so option taps and note-row taps all meet
 * in onValuesChanged. There the MeasurementEntry selection flags are changed in place, the section
 * row is rebound, and only then is the outer callback told. Subclasses such as NoteAdapter hook in
 * by overriding onValuesChanged.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.ArrayList;

import app.databinding.ListBinding;
import app.databinding.PeriodItemBinding;
import app.garlatia.OnPairChangedListener;
import health.entry.CycleCategory;
import health.entry.MeasurementEntry;

/**
 * The day-log sections: a header that folds its options away, and the options as chips; a section
 * laid out as 5 (the diary note) shows its text instead. A tap on an option of a single-choice
 * (singleChoice) section makes it the only choice, or clears it; elsewhere it toggles. The callback then
 * hears (section, option).
 */
public class FilterAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> implements OnPairChangedListener {

    /**
     * Compared with CycleCategory.viewType; any other value gets the section layout.
     */
    public static final int NOTE_SECTION = 5;

    public final Context context;
    public final ArrayList<CycleCategory> items;
    public final OnPairChangedListener callback;

    public FilterAdapter(Context context, ArrayList<CycleCategory> items, OnPairChangedListener callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Distinct view types keep RecyclerView from recycling a note row's views for a section
        // row and back.
        return items.get(position).viewType;
    }

    @Override
    public OptionAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == NOTE_SECTION ? R.layout.row_note_notes_parent_selection : R.layout.row_note_parent;
        return new OptionAdapter.Holder(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final OptionAdapter.Holder holder, int position) {
        final CycleCategory category = items.get(position);
        ViewDataBinding binding = holder.binding;
        if (binding instanceof PeriodItemBinding) {
            ((PeriodItemBinding) binding).setModel(category);
            View.OnClickListener noteClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 as the option marks a tap on the note row as a whole, not on one of its
                    // options.
                    onValuesChanged(holder.getAdapterPosition(), -1);
                }
            };
            binding.getRoot().setOnClickListener(noteClick);
            // The header gets the same handler, so a tap on it reports the row as well.
            binding.getRoot().findViewById(R.id.linHeader).setOnClickListener(noteClick);
        } else {
            ListBinding sectionBinding = (ListBinding) binding;
            sectionBinding.setItem(category);
            sectionBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // A new grid and OptionAdapter are built on every bind, with the bind-time position as
            // section and this adapter as listener, so the chips always reflect the entries'
            // current flags.
            sectionBinding.recyclerView.setAdapter(new OptionAdapter(context, category.getEntries(), position, this));
            // Folding is just the grid's visibility, driven by category.visible, so it survives
            // rebinds.
            sectionBinding.recyclerView.setVisibility(category.visible ? View.VISIBLE : View.GONE);
            sectionBinding.linHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    category.visible = !category.visible;
                    category.notifyChange();
                    // notifyChange refreshes what the layout binds to the category; the rebind is
                    // what reapplies the grid's visibility from the flipped flag.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onValuesChanged(int section, int option) {
        CycleCategory category = items.get(section);
        MeasurementEntry entry = category.getEntries().get(option);
        // The new state is read before clearing, so in a single-choice section with A chosen,
        // tapping B clears both and then sets B, while tapping A again gives chosen false, clears
        // both and leaves none.
        boolean chosen = !entry.selected;
        if (category.singleChoice) {
            for (MeasurementEntry other : category.getEntries()) {
                other.selected = false;
            }
        }
        entry.selected = chosen;
        // Rebinding the section rebuilds its grid so every chip shows the new flags.
        notifyItemChanged(section);
        // The callback hears the tap after the flags are already updated.
        callback.onValuesChanged(section, option);
    }
}
