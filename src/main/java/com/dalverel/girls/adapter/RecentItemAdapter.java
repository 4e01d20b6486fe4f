/*
 * Lists RecentItem entries in the skin grid's layout, reusing SkinAdapter's ViewHolder and shared
 * image loader, and opens an entry's link with a view intent on tap.
 */
package com.dalverel.girls.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverel.girls.model.RecentItem;
import com.dalverel.girlskinsminecraft.R;

import java.util.List;

/**
 * The "More" grid: each entry shows its title and image, and a tap opens its link.
 */
public class RecentItemAdapter extends RecyclerView.Adapter<SkinAdapter.ViewHolder> {
    public final List<RecentItem> items;
    public final Context context;

    public RecentItemAdapter(List<RecentItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public SkinAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkinAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(SkinAdapter.ViewHolder holder, int position) {
        final RecentItem item = items.get(position);
        holder.name.setText(item.title);
        // loadImage clears the image first, so a reused row doesn't show the previous entry's
        // picture while the new one loads.
        SkinAdapter.loadImage(item.image, holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be an Activity, since starting an activity from any other context
                // needs FLAG_ACTIVITY_NEW_TASK; a rebind replaces this listener with one for the
                // new item.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
