/*
 * Lists plant maintenance activities grouped under date headers, using one mixed list. A
 * PlantMaintenance entry becomes an activity row of view type 2, and every other entry is cast to
 * ModelGroupHeader and shown as a header of type 1. getItemViewType and onBindViewHolder decide
 * with the same instanceof test, so each item is bound to the holder type built for it. An
 * activity row shows different fields depending on whether its status is "Enable", and taps go to
 * the listener as (position, 2) for the complete button or (position, 1) for the row body.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.PlantMaintenance;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.utils.AppUtils;

public class AdapterPlantMaintenance extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The caller's list is kept as given, not copied, so changes made to it show here once the
     * adapter is notified.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;


    /**
     * Holder for activity rows: txtComplete is the complete action and rlData is the tappable row
     * body.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder{
        TextView txt1,txt2,txt3,txt4,txt5,txt6,txt7,txtComplete;
        RelativeLayout rlData;
        public CustomViewHolder(View itemView){
            super(itemView);


            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);
            txt4 = (TextView) itemView.findViewById(R.id.txt4);
            txt5 = (TextView) itemView.findViewById(R.id.txt5);
            txt6 = (TextView) itemView.findViewById(R.id.txt6);
            txt7 = (TextView) itemView.findViewById(R.id.txt7);
            txtComplete = (TextView) itemView.findViewById(R.id.txtComplete);
            rlData = itemView.findViewById(R.id.rlData);


        }



    }

    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder{
        TextView txtTitle;
        public GroupHeaderViewHolder(View itemView){
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);

        }



    }


    public AdapterPlantMaintenance(Context context, OnCustomItemClicListener listener, ArrayList<Object> detail){
        this.detail = detail;
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Any entry that is not a PlantMaintenance counts as a header. For example, [header, plant,
     * plant] yields the types 1, 2, 2.
     */
    @Override
    public int getItemViewType(int position){
        int type = 1;
        if(detail.get(position) instanceof PlantMaintenance){
            type = 2;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView;
        // Type 2 is what getItemViewType returns for PlantMaintenance entries, so those get the
        // activity layout and every other type gets the header layout.
        if(viewType ==2){
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_plant_maintenance, null);
           return new CustomViewHolder(itemView);
        }else{
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
           return new GroupHeaderViewHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position){
        // Uses the same test as getItemViewType, so the cast to CustomViewHolder matches the
        // holder created for type 2. An entry that is neither kind fails at the ModelGroupHeader
        // cast below.
        if(detail.get(position) instanceof PlantMaintenance){
            final CustomViewHolder pHolder = (CustomViewHolder) holder;
            PlantMaintenance maintenance = (PlantMaintenance) detail.get(position);
            pHolder.txt1.setText(maintenance.getActivity_name());
            // A non-empty parent name is shown in brackets, so "Inverter" becomes "(Inverter)". An
            // empty one hides txt2 with GONE, so it takes up no space.
            if(!maintenance.getParent_name().equalsIgnoreCase("")){
                pHolder.txt2.setText("("+maintenance.getParent_name()+")");
                pHolder.txt2.setVisibility(View.VISIBLE);
            }else{
                pHolder.txt2.setVisibility(View.GONE);
            }
            pHolder.txt3.setText(AppUtils.textSpan("Frequency: ",maintenance.getActivity_freq()));
            pHolder.txt4.setText(AppUtils.textSpan("Complete Date: ",maintenance.getLast_activity_data()));
            pHolder.txt5.setText(AppUtils.textSpan("Next Schedule Date: ",maintenance.getSchedule_date()));
            // Status "Enable", in any case, shows the complete button with the last activity and
            // schedule dates and hides txt6 and txt7. Any other status hides the button and shows
            // the schedule, activity and inform dates and the day difference. Both branches set
            // every visibility, so a recycled row never carries the previous row's state.
            if(maintenance.getStatus().equalsIgnoreCase("Enable")){
                pHolder.txtComplete.setVisibility(View.VISIBLE);
                pHolder.txt4.setText(AppUtils.textSpan("Last Activity Date: ",maintenance.getLast_activity_data()));
                pHolder.txt5.setText(AppUtils.textSpan("Schedule Date: ",maintenance.getSchedule_date()));
                pHolder.txt6.setVisibility(View.GONE);
                pHolder.txt7.setVisibility(View.GONE);

            }else{
                pHolder.txtComplete.setVisibility(View.GONE);
                pHolder.txt6.setVisibility(View.VISIBLE);
                pHolder.txt7.setVisibility(View.VISIBLE);
                pHolder.txt4.setText(AppUtils.textSpan("Schedule Date: ",maintenance.getSchedule_date()));
                pHolder.txt5.setText(AppUtils.textSpan("Activity Date: ",maintenance.getActivity_date()));
                pHolder.txt6.setText(AppUtils.textSpan("Inform Date: ",maintenance.getInform_date()));
                pHolder.txt7.setText(AppUtils.textSpan("Day difference: ",maintenance.getDifference_day()));
            }
            // Listeners are set again on every bind, so each captures the position of this bind.
            // Code 2 tells the listener the complete button was tapped.
            pHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position,2);
                }
            });
            pHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position,2);
                }
            });

            // Code 1 tells the listener the row body was tapped, as opposed to the complete
            // button.
            pHolder.rlData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position,1);
                }
            });

        }else{
            GroupHeaderViewHolder gHolder = (GroupHeaderViewHolder) holder;
            ModelGroupHeader header = (ModelGroupHeader) detail.get(position);
            // A header row shows only the date of its group.
            gHolder.txtTitle.setText(header.getDate());


        }



    }

    @Override
    public int getItemCount(){
        // The count covers header entries as well as activity rows, because both sit in the same
        // list.
        return detail.size();
    }
}
