/*
 * Shows pending service requests mixed with group header rows in one list and reports row actions
 * back to the caller. The list holds two kinds of element: ModelServiceRequest items and header
 * items, which are cast to ModelGroupHeader. getItemViewType gives view type 2 to requests and 1
 * to everything else, onCreateViewHolder inflates the matching layout, and onBindViewHolder uses
 * the same instanceof test to pick the holder cast. Reassign and close permission flags are read
 * once, from the app's init JSON in the constructor, and decide on every request row whether those
 * two actions are shown. Taps reach the listener as the list position plus an action code from 1
 * to 5.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;

/**
 * Typed on the base ViewHolder because two holder classes share this adapter.
 */
public class AdapterPlantServicePending extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A mixed list in which any element that is not a ModelServiceRequest is cast to
     * ModelGroupHeader when bound, so other types throw ClassCastException.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Both flags default to 0, so if the init JSON cannot be read, neither the reassign nor the
     * complete action is shown.
     */
    int reassignPerm=0,closePerm=0;

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtTicketId,  txtRequestOn,txtService,txtRequestFor,txtComment,txtStatus,txtRequestVia,txtComplete,txtReassign,txtAssignedTo,txtRequestedBy;
        LinearLayout llServiceDetail;
        RelativeLayout rlRequestedBy,rlAssignTo;
        TextView txtAssignedToHeader;

        TextView txtReqByDesig,txtAssignedToDesig;


        public CustomViewHolder(final View view) {
            super(view);

            txtTicketId= (TextView) view.findViewById(R.id.txtTicketId);
            txtRequestOn= (TextView) view.findViewById(R.id.txtRequestOn);
            txtService= (TextView) view.findViewById(R.id.txtService);
            txtRequestFor= (TextView) view.findViewById(R.id.txtRequestFor);
            txtComment= (TextView) view.findViewById(R.id.txtComment);
            txtStatus= (TextView) view.findViewById(R.id.txtStatus);
            txtRequestVia= (TextView) view.findViewById(R.id.txtRequestVia);
            txtComplete= (TextView) view.findViewById(R.id.txtComplete);
            txtReassign= (TextView) view.findViewById(R.id.txtReassign);
            txtAssignedTo= (TextView) view.findViewById(R.id.txtAssignedTo);
            txtRequestedBy= (TextView) view.findViewById(R.id.txtRequestedBy);
            llServiceDetail= (LinearLayout) view.findViewById(R.id.llServiceDetail);
            rlRequestedBy= (RelativeLayout) view.findViewById(R.id.rlRequestedBy);
            rlAssignTo= (RelativeLayout) view.findViewById(R.id.rlAssignTo);
            txtAssignedToHeader= (TextView) view.findViewById(R.id.txtAssignedToHeader);
             txtReqByDesig= (TextView) view.findViewById(R.id.txtReqByDesig);
             txtAssignedToDesig= (TextView) view.findViewById(R.id.txtAssignedToDesig);
        }
    }

    /**
     * Holds only the title text of a header row.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;

        public GroupHeaderViewHolder(final View view) {
            super(view);

            txtTitle= (TextView) view.findViewById(R.id.txtTitle);
        }
    }


    public AdapterPlantServicePending(Context mContext, OnCustomItemClicListener listener, ArrayList<Object> detail){
        this.detail=detail;
        this.mContext=mContext;
        this.listener=listener;

        // Reads the permissions once. Later changes to the init data are not seen by this adapter
        // instance. The flags are set in order, so if close_service is missing, reassignPerm keeps
        // its read value and closePerm stays 0.
        try {
            JSONObject obj=new JSONObject(AppUtils.getAppInitData(mContext));
            JSONObject obj_subMenu=obj.getJSONObject("subMenu_permission");

            reassignPerm=obj_subMenu.getInt("reassign_service");
            closePerm=obj_subMenu.getInt("close_service");


        }catch (Exception e){

            e.printStackTrace();

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 2 comes from getItemViewType for request items, and every other value gets the
        // header layout.
        if (viewType == 2) {


            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_plant_service_pending, null);
            return new CustomViewHolder(view);
        }else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // Uses the same instanceof test as getItemViewType, so this branch always receives the
        // CustomViewHolder made for type 2.
        if(detail.get(position) instanceof ModelServiceRequest) {

            final CustomViewHolder customViewHolder = (CustomViewHolder) viewHolder;

            final ModelServiceRequest modelServiceRequest = (ModelServiceRequest) detail.get(position);

            customViewHolder.txtService.setText(modelServiceRequest.getService());
            customViewHolder.txtRequestOn.setText(modelServiceRequest.getRequest_on_date());
            Spannable WordtoSpan = new SpannableString("Ticket Id: " + modelServiceRequest.getTicket_id());
            // Bolds characters 0 to 9, which is "Ticket Id" without the colon.
            WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtTicketId.setText(WordtoSpan);

            // Falls back to the service name when there is no remark, and bolds "Request For",
            // which is 11 characters.
            if (!modelServiceRequest.getRemark().equalsIgnoreCase("")) {
                WordtoSpan = new SpannableString("Request For: " + modelServiceRequest.getRemark());
                WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtRequestFor.setText(WordtoSpan);
            } else {
                WordtoSpan = new SpannableString("Request For: " + modelServiceRequest.getService());
                WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtRequestFor.setText(WordtoSpan);
            }
            if (!modelServiceRequest.getComment().equalsIgnoreCase("")) {
                customViewHolder.txtComment.setVisibility(View.VISIBLE);
                // The span from 0 to 7 bolds the word "Comment", and the line is hidden again when
                // the comment is empty, since the row may be recycled.
                WordtoSpan = new SpannableString("Comment: " + modelServiceRequest.getComment());
                WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customViewHolder.txtComment.setText(WordtoSpan);

            } else
                customViewHolder.txtComment.setVisibility(View.GONE);

            // Bolds "Status", which is 6 characters, and puts the raw status value after it.
            WordtoSpan = new SpannableString("Status: " + modelServiceRequest.getStatus());
            WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtStatus.setText(WordtoSpan);


            if (!modelServiceRequest.getRequest_type().equalsIgnoreCase("")) {
                customViewHolder.txtRequestVia.setVisibility(View.VISIBLE);
                customViewHolder.txtRequestVia.setText(AppUtils.textSpan("Request Via: ",modelServiceRequest.getRequest_type()));
            } else
                customViewHolder.txtRequestVia.setVisibility(View.GONE);

            // The assignee heading text comes from the model instead of a fixed label.
            customViewHolder.txtAssignedToHeader.setText(modelServiceRequest.getAssign_label());
            customViewHolder.txtAssignedTo.setText(modelServiceRequest.getAssign_to());
            customViewHolder.txtRequestedBy.setText(modelServiceRequest.getCreated_by());

            customViewHolder.txtReqByDesig.setText(modelServiceRequest.getReq_by_role());
            customViewHolder.txtAssignedToDesig.setText(modelServiceRequest.getAssign_to_role());


            /**
             * Check Permission
             * */

            try{

                // Only a flag equal to exactly 1 shows an action. Both branches set visibility
                // because recycled rows keep their earlier state.
                if(reassignPerm==1){
                    customViewHolder.txtReassign.setVisibility(View.VISIBLE);
                }else {
                    customViewHolder.txtReassign.setVisibility(View.GONE);
                }

                if(closePerm==1){
                    customViewHolder.txtComplete.setVisibility(View.VISIBLE);
                }else {
                    customViewHolder.txtComplete.setVisibility(View.GONE);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // Action codes: 1 reassign, 2 complete, 3 requester, 4 assignee, 5 service name. The
            // position counts header rows too, so the caller must index the same mixed list with
            // it.
            customViewHolder.txtReassign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });
            customViewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 2);
                }
            });
            customViewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemClickListener(position,3);
                }
            });
            customViewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position,4);
                }
            });

            customViewHolder.txtService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 5);
                }
            });
        } else {

            // Header rows show the header item's date as their title.
            GroupHeaderViewHolder groupHeaderViewHolder = (GroupHeaderViewHolder) viewHolder;

            ModelGroupHeader modelGroupHeader = (ModelGroupHeader) detail.get(position);
            groupHeaderViewHolder.txtTitle.setText(modelGroupHeader.getDate());

        }

    }

    @Override
    public int getItemViewType(int position) {

        // Any element that is not a request, header or not, is given type 1.
        if (detail.get(position) instanceof ModelServiceRequest) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes header rows as well as requests.
        return detail.size();
    }
}
