package com.dalverel.girls.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.dalverel.girls.FavoriteSkinActivity;
import com.dalverel.girls.model.SkinItem;
import com.dalverel.girlskinsminecraft.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of skins, each with its name and its image. A tap hands this adapter's list to the
 * viewer through skinList and opens the viewer on the skin tapped.
 */
public class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.ViewHolder> {
    /** The list the viewer steps through, set on every tap. */
    public static List<SkinItem> skinList = new ArrayList<>();

    public final List<SkinItem> items;
    public final Context context;
    public final Class<? extends Activity> viewer;
    /** One queue loads the images of every grid. */
    public static RequestQueue imageQueue;

    public SkinAdapter(ArrayList<SkinItem> items, Activity activity) {
        this(items, activity, FavoriteSkinActivity.class);
    }

    protected SkinAdapter(List<SkinItem> items, Context context, Class<? extends Activity> viewer) {
        this.items = items;
        this.context = context;
        this.viewer = viewer;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SkinItem skin = items.get(position);
        holder.name.setText(skin.name);
        loadImage(skin.url, holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinList = items;
                context.startActivity(new Intent(context, viewer).putExtra("position", position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows the image at url in view once it has loaded; a failed load leaves the view empty.
     */
    public static void loadImage(String url, ImageView view) {
        if (imageQueue == null) {
            imageQueue = Volley.newRequestQueue(view.getContext().getApplicationContext());
        }
        view.setImageDrawable(null);
        imageQueue.add(new ImageRequest(url, view::setImageBitmap, 0, 0, ImageView.ScaleType.FIT_CENTER,
                Bitmap.Config.ARGB_8888, null));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgSkin);
            name = itemView.findViewById(R.id.txtName);
        }
    }
}
