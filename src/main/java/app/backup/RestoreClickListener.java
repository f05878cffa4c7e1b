package app.backup;

import android.view.View;

/**
 * Reports a row tap to the adapter's listener at the holder's adapter position with code 1.
 * Delete taps use code 2.
 */
public final class RestoreClickListener implements View.OnClickListener
{
    public final RestoreListAdapter.RestoreViewHolder holder;
    
    public RestoreClickListener(final RestoreListAdapter.RestoreViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
        holder.adapter.listener.onValuesChanged(holder.getAdapterPosition(), 1);
    }
}
