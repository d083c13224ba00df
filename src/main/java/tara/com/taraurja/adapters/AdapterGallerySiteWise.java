/*
 * Shows gallery images under site header rows, with ModelPlant headers and ModelGallery images
 * interleaved in one list. View types come from arrayListViewType, which must line up position by
 * position with detail. Type 2 inflates row_nat_of_activity for an image, and anything else
 * inflates row_gallery_plant for a site name. Each image row shows a caption that depends on the
 * model's group-by mode, either the activity nature or a formatted timestamp, and a tap sends
 * action 1 with the position.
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
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.utils.AppUtils;

public class AdapterGallerySiteWise extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Context object.
    Context mContext;

    OnCustomItemClicListener listener;

    // Mixed list of ModelPlant and ModelGallery items.
    ArrayList<Object> detail;
    /**
     * Holds one view type per position of detail and must be at least as long as detail, because
     * getItemCount uses detail's size.
     */
    ArrayList<Integer> arrayListViewType;

    // Constructor to pass arrayList and context.
    public AdapterGallerySiteWise(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail, ArrayList<Integer> arrayListViewType) {

        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
        this.arrayListViewType = arrayListViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // 2 marks an image row; every other value becomes a site header.
        if (viewType == 2) {
            View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nat_of_activity, null);
            viewHolder = new AdapterGallerySiteWise.NOAViewHolder(itemView1);
        } else {
            View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_plant, null);
            viewHolder = new AdapterGallerySiteWise.PlantViewHolder(itemView1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The element's class must agree with the type stored for this position. A ModelGallery
        // marked anything but 2 would get a PlantViewHolder, and the cast below would throw.
        if (detail.get(position) instanceof ModelGallery) {

            AdapterGallerySiteWise.NOAViewHolder viewHolder1 = (AdapterGallerySiteWise.NOAViewHolder) holder;
            ModelGallery modelGallery = (ModelGallery) detail.get(position);

            // getGroupBy() must be non-null. "noa" in any letter case shows the activity nature;
            // any other value, including empty, shows the timestamp formatted by
            // AppUtils.getDateStringAppNew.
            if (modelGallery.getGroupBy().equalsIgnoreCase("noa")) {
                viewHolder1.txtNOA.setText(modelGallery.getActivity_nature());
            } else {
                viewHolder1.txtNOA.setText(AppUtils.getDateStringAppNew(modelGallery.getTimestamp()));
            }

            try {
                // Only a null or empty URL falls back to the placeholder. Exceptions from loading
                // are only logged.
                if (modelGallery.getImgUrl() != null && !modelGallery.getImgUrl().isEmpty()) {

                    // The URL is not trimmed here, so a URL made only of spaces still takes this
                    // branch.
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

            viewHolder1.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 1 with the position this holder was last bound to; header rows get no
                    // click handler.
                    listener.onItemClickListener(position, 1);
                }
            });

        } else {

            AdapterGallerySiteWise.PlantViewHolder viewHolder1 = (AdapterGallerySiteWise.PlantViewHolder) holder;
            // Every element that is not a ModelGallery must be a ModelPlant, or this cast throws.
            ModelPlant modelPlant = (ModelPlant) detail.get(position);

            viewHolder1.txtPlantName.setText(modelPlant.getSite_name());
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    @Override
    public int getItemViewType(int position) {

        // View types are supplied by the caller: 2 for images, anything else for site headers.
        int viewType = arrayListViewType.get(position);
        // Logs each lookup at error level; for example, position 0 with type 1 is a site header.
        Log.e("getItemViewType", "position *******" + position + "*******" + viewType);
        return viewType;
    }

    public class NOAViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caption under the photo; onBindViewHolder fills it with either the activity nature or a
         * date.
         */
        TextView txtNOA;
        ImageView imgPhoto;
        RelativeLayout rlMain;

        public NOAViewHolder(View itemView) {
            super(itemView);

            imgPhoto = (ImageView) itemView.findViewById(R.id.imgPhoto);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            txtNOA = (TextView) itemView.findViewById(R.id.txtNOA);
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
