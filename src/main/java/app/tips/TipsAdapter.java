/*
 * Shows tips in a RecyclerView, one row per list element. Each row shows its tip's title and loads
 * its image URL with Glide. Tapping a row starts PostDetailActivity and passes that tip's title,
 * image and description as extras. Binding, counting and the tap handler all read the same list by
 * position.
 */
package app.tips;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnolor.ovulationtracker.periodcalendar.R;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.tips.PostDetailActivity;
import com.dalnolor.ovulationtracker.periodcalendar.appBase.view.tips.TipsModel;

import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.PostViewHolder> {

    /**
     * Kept by reference, so row count and positions follow whatever the caller's list holds.
     */
    private List<TipsModel> tips;
    private Context context;

    public TipsAdapter(Context context, List<TipsModel> tips) {
        this.context = context;
        this.tips = tips;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView; parent only supplies the layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.row_post_item, parent, false);
        return new PostViewHolder(v);
    }

    public class PostViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView imageView, profileImageView;

        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.row_post_title);
            imageView = itemView.findViewById(R.id.row_post_img);
            profileImageView = itemView.findViewById(R.id.row_post_profile_img);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PostDetailActivity.class);
                    int adapterPosition = getAdapterPosition();
                    // A row being removed or rebound has no position yet; its tap opens nothing.
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    // All three extras use the same index.
                    intent.putExtra("title", tips.get(adapterPosition).getTitle());
                    intent.putExtra("postImage", tips.get(adapterPosition).getPostImage());
                    intent.putExtra("description", tips.get(adapterPosition).getDescription());
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        holder.titleView.setText(tips.get(position).getTitle());
        String url = tips.get(position).getPostImage();
        // Glide loads asynchronously, and loading into a reused holder's ImageView replaces any
        // earlier pending request for it.
        Glide.with(context).load(url).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so an empty list shows no rows.
        return tips.size();
    }
}
