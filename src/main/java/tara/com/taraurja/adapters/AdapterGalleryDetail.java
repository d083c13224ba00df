/*
 * Shows gallery images grouped under header rows, with ModelGalleryHeader and ModelGallery
 * elements interleaved in one list. The view type for each position comes from a second list
 * supplied by the caller, while onBindViewHolder chooses by the element's class. Both lists must
 * therefore line up index by index, with 2 exactly where a ModelGallery sits. Type 2 inflates
 * row_gallery and loads the image through Picasso, and a tap sends action 1. Every other type
 * inflates row_gallery_plant and shows the header text.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGallery;
import tara.com.taraurja.models.ModelGalleryHeader;

public class AdapterGalleryDetail extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Context object.
    Context mContext;

    OnCustomItemClicListener listener;

    // Mixed list of ModelGalleryHeader and ModelGallery items.
    ArrayList<Object> detail;
    /**
     * Holds one view type per position of detail. getItemCount uses detail's size, so if this list
     * is shorter, getItemViewType throws IndexOutOfBoundsException.
     */
    ArrayList<Integer> arrayListViewType;

    // Constructor to pass arrayList and context.
    public AdapterGalleryDetail(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail, ArrayList<Integer> arrayListViewType) {

        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
        this.arrayListViewType = arrayListViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // 2 is the image row; any other value from arrayListViewType gets the header layout.
        if (viewType == 2) {
            View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, null);
            viewHolder = new AdapterGalleryDetail.NOAViewHolder(itemView1);
        } else {
            View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_plant, null);
            viewHolder = new AdapterGalleryDetail.PlantViewHolder(itemView1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The class of the element picks the binding, but the holder was made from
        // arrayListViewType. For example, a ModelGallery at a position marked 1 would get a
        // PlantViewHolder, and the cast below would throw ClassCastException.
        if (detail.get(position) instanceof ModelGallery) {

            AdapterGalleryDetail.NOAViewHolder viewHolder1 = (AdapterGalleryDetail.NOAViewHolder) holder;
            ModelGallery modelGallery = (ModelGallery) detail.get(position);

            try {
                // A null or blank URL gets the placeholder. Anything Picasso throws is only
                // logged by the catch below.
                if (modelGallery.getImgUrl() != null && !modelGallery.getImgUrl().trim().isEmpty()) {

                    Picasso.with(mContext)
                            .load(modelGallery.getImgUrl())
                            .fit()
                            .into(viewHolder1.imgPhoto);

                } else {

                    Picasso.with(mContext)
                            .load(R.drawable.place_holder)
                            .placeholder(R.drawable.place_holder)
                            .into(viewHolder1.imgPhoto);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Each bind replaces the previous listener, so a tap reports the position this holder
            // was last bound to.
            viewHolder1.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });

        } else {

            AdapterGalleryDetail.PlantViewHolder viewHolder1 = (AdapterGalleryDetail.PlantViewHolder) holder;
            // Any element that is not a ModelGallery must be a ModelGalleryHeader, or this cast
            // throws.
            ModelGalleryHeader header = (ModelGalleryHeader) detail.get(position);

            viewHolder1.txtPlantName.setText(header.getHeader());
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    @Override
    public int getItemViewType(int position) {

        // View types are supplied by the caller: 2 for images, anything else for headers.
        int viewType = arrayListViewType.get(position);
        // Logs at error level on every lookup; for example, position 3 with type 2 logs both
        // numbers.
        Log.e("getItemViewType", "position *******" + position + "*******" + viewType);
        return viewType;
    }

    /**
     * Binds only the photo and the tap target of row_gallery; the delete cross that AdapterGallery
     * controls keeps its layout default here.
     */
    public class NOAViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto;
        RelativeLayout rlMain;

        public NOAViewHolder(View itemView) {
            super(itemView);

            imgPhoto = (ImageView) itemView.findViewById(R.id.imgPhoto);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }

    public class PlantViewHolder extends RecyclerView.ViewHolder {

        TextView txtPlantName;
        LinearLayout llMain;

        public PlantViewHolder(View itemView) {
            super(itemView);

            txtPlantName = (TextView) itemView.findViewById(R.id.txtPlantName);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
        }
    }
}
