/*
 * Shows a plant's past maintenance records as a list, with one row per PlantMaintHistory. The
 * generic base adapter inflates rows and supplies the listener. Each holder looks up its views
 * once and, on every bind, fills six labelled text fields and loads the attachment picture with
 * Picasso. A tap on the image goes to the listener together with the row's current adapter
 * position.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.PlantMaintHistory;
import tara.com.taraurja.utils.AppUtils;

public class AdapterPlantMaintHistory extends GenericRecyclerViewAdapter<PlantMaintHistory,OnRecyclerViewItemListener, AdapterPlantMaintHistory.CustomViewHolder> {

    public AdapterPlantMaintHistory(Context mCtx, OnRecyclerViewItemListener listener) {
        super(mCtx, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener held by the base adapter is passed into every holder, so a tap on any row's
        // image reaches the same listener.
        return new CustomViewHolder(inflate(R.layout.row_hclf_plant_maint_history, parent),getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<PlantMaintHistory,OnRecyclerViewItemListener>
    {
       TextView txt1,txt2,txt3,txt4,txt5,txt6;
        /**
         * Taken from the outer adapter when the holder is created, because the Picasso calls in
         * onBind need a Context.
         */
        Context mContext = AdapterPlantMaintHistory.this.getContext();
        ImageView imgAttachment;

        /**
         * The image click listener is attached once per holder, not on every bind.
         * getAdapterPosition is read at tap time, so a recycled holder reports the row it
         * currently shows, not the row it was created for.
         */
        public CustomViewHolder(View itemView,final OnRecyclerViewItemListener listener) {
            super(itemView,listener);
            initViews();
            imgAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 1 marks a tap on the attachment image
                    listener.onItemClick(1,getAdapterPosition());
                }
            });

        }

        /**
         * Must run before the constructor attaches the click listener, because imgAttachment has
         * no value until this lookup fills it.
         */
        private void initViews() {
            txt1 = itemView.findViewById(R.id.txt1);
            txt2 = itemView.findViewById(R.id.txt2);
            txt3 = itemView.findViewById(R.id.txt3);
            txt4 = itemView.findViewById(R.id.txt4);
            txt5 = itemView.findViewById(R.id.txt5);
            txt6 = itemView.findViewById(R.id.txt6);
            imgAttachment = itemView.findViewById(R.id.imgAttachment);
        }

        @Override
        public void onBind(PlantMaintHistory model) {
            // All six fields are set on every bind, so a recycled row never keeps text from its
            // previous item. Each call gives AppUtils.textSpan a fixed label and the model's
            // value.
            txt1.setText(AppUtils.textSpan("Complete Date: ",model.getLast_activity_data()));
            txt2.setText(AppUtils.textSpan("Schedule Date: ",model.getSchedule_date()));
            txt3.setText(AppUtils.textSpan("Activity Date: ",model.getActivity_date()));
            txt4.setText(AppUtils.textSpan("Inform Date: ",model.getInform_date()));
            txt5.setText(AppUtils.textSpan("Entry By: ",model.getActivity_by()));
            txt6.setText(AppUtils.textSpan("Remark: ",model.getRemark()));
            // The texts are already set above, so an exception here
            // only affects the image and is printed.
            try {
                // An image is loaded in both branches because row views are recycled; otherwise a
                // reused row would keep the previous row's picture. A null or empty picture string shows
                // the place_holder drawable.
                if(model.getPicture() != null && !model.getPicture().equalsIgnoreCase(""))
                {
                    Picasso.with(mContext)
                            .load(model.getPicture()).fit()
                            .into(imgAttachment);
                }
                else
                {
                    Picasso.with(mContext)
                            .load(R.drawable.place_holder)
                            .placeholder(R.drawable.place_holder)
                            .into(imgAttachment);
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
