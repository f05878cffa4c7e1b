package app.backup;

import android.view.View;

/**
 * Reports a delete-icon tap at the holder's adapter position with code 2. Row taps use code 1.
 */
public final class DeleteClickListener implements View.OnClickListener
{
    public final RestoreListAdapter.RestoreViewHolder holder;
    
    public DeleteClickListener(final RestoreListAdapter.RestoreViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
        holder.adapter.listener.onValuesChanged(holder.getAdapterPosition(), 2);
    }
}
