/*
 * Backs a Spinner with a list of FormatOption objects. getView draws the closed selection and
 * getDropDownView each row of the open list, both binding the option at the given position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.ArrayList;

import app.databinding.ArrowItemBinding;
import app.databinding.ListItemBinding;
import optionmodel.FormatOption;

/**
 * The settings spinners' adapter: each FormatOption shows its label and value, closed in
 * row_custom_spinner_item and in the open list in row_custom_spinner_item_open.
 */
public class FormatOptionAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<FormatOption> options;

    public FormatOptionAdapter(Context context, ArrayList<FormatOption> options, boolean showArrow, boolean showValue) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public FormatOption getItem(int position) {
        // Returns the FormatOption itself, so callers get it without a cast.
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only stays tied to an option while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: every call inflates and binds a new row view.
        ArrowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item, parent, false);
        binding.setItem(options.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The open list uses its own layout and binding class, again inflated fresh on every call.
        ListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item_open, parent, false);
        binding.setItem(options.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
