/*
 * Shows gallery thumbnails that come either from a local image path or from a remote URL, with an
 * optional delete cross on each tile. A tap on the tile sends action 1 and a tap on the cross
 * sends action 2, both with the bound position, so the caller tells opening from removing by the
 * code. Picasso loads the image path first if there is one, else the URL, else a placeholder
 * drawable.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGallery;

public class AdapterGallery extends RecyclerView.Adapter<AdapterGallery.CustomViewHolder> {

    // Context object.
    Context mContext;

    OnCustomItemClicListener listener;

    ArrayList<ModelGallery> detail;

    // Constructor to pass arrayList and context.
    public AdapterGallery(Context context, OnCustomItemClicListener listener, ArrayList<ModelGallery> detail) {

        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public AdapterGallery.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery, null);
        return new AdapterGallery.CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterGallery.CustomViewHolder holder, final int position) {

        // Action 1 means the tile itself was tapped at this bound position.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 1);
            }
        });

        // Action 2 means the delete cross was tapped; it can only be reached while
        // isCrossVisible() is true.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 2);
            }
        });

        // Both branches set visibility, so a recycled holder never keeps the cross state of an
        // earlier item.
        if (detail.get(position).isCrossVisible()) {
            holder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            holder.imgDelete.setVisibility(View.GONE);
        }

        // Any exception while choosing or loading the image is only printed, and the row is still
        // shown.
        try {
            // A non-null path wins even when a URL is also set. The URL is checked only when the
            // path is null, and an empty URL falls through to the placeholder.
            if (detail.get(position).getImagePath() != null) {

                Picasso.with(mContext)
                        .load(detail.get(position).getImagePath())
                        .fit()
                        .into(holder.imgPhoto);

            } else if (!detail.get(position).getImgUrl().equalsIgnoreCase("")) {

                Picasso.with(mContext)
                        .load(detail.get(position).getImgUrl())
                        .fit()
                        .into(holder.imgPhoto);
            } else {

                // Loading the placeholder as the image itself replaces whatever picture a recycled
                // view still shows.
                Picasso.with(mContext)
                        .load(R.drawable.place_holder)
                        .placeholder(R.drawable.place_holder)
                        .into(holder.imgPhoto);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found in row_gallery, a layout that AdapterGalleryDetail also inflates.
         */
        ImageView imgDelete;
        ImageView imgPhoto;
        RelativeLayout rlMain;

        public CustomViewHolder(View itemView) {
            super(itemView);

            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            imgPhoto = (ImageView) itemView.findViewById(R.id.imgPhoto);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }
}
