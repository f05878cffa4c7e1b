/*
 * Backs the list of restorable backups, where each row shows a RestoreDialogBinding's name, date
 * and size. Row taps and delete-icon taps go to the OnPairChangedListener with the tapped adapter
 * position and codes 1 and 2. The items list is held by reference, so the caller's changes show
 * once it notifies the adapter.
 */
package app.backup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulationtracker.periodcalendar.R;

import java.util.ArrayList;

import app.garlatia.OnPairChangedListener;

public class RestoreListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<RestoreDialogBinding> items;
    public OnPairChangedListener listener;

    public RestoreListAdapter(Context context, ArrayList<RestoreDialogBinding> items, OnPairChangedListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RestoreViewHolder(
                LayoutInflater
                        .from(context)
                        .inflate(R.layout.restore_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RestoreViewHolder.
        RestoreViewHolder row = (RestoreViewHolder) holder;
        RestoreDialogBinding currentItem = items.get(position);
        row.nameView.setText(currentItem.name);
        row.dateView.setText(currentItem.date);
        row.sizeView.setText(currentItem.size);
    }

    /**
     * An inner class, so each holder reaches its adapter's listener through the adapter field.
     */
    public class RestoreViewHolder extends RecyclerView.ViewHolder {

        public final RestoreListAdapter adapter = RestoreListAdapter.this;
        public TextView nameView;
        public TextView dateView;
        public TextView sizeView;
        public ImageView deleteButton;

        public RestoreViewHolder(final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtName);
            dateView = itemView.findViewById(R.id.txtDate);
            sizeView = itemView.findViewById(R.id.txtSize);
            deleteButton = itemView.findViewById(R.id.imgDelete);

            // Listeners are attached once per holder and read getAdapterPosition at tap time. A
            // recycled holder therefore reports its current row; during a pending removal the
            // position can be RecyclerView.NO_POSITION, which is -1.
            itemView.setOnClickListener(new RestoreClickListener(this));
            deleteButton.setOnClickListener(new DeleteClickListener(this));
        }
    }
}
