/*
 * Binds a list of completed consumer activity records to RecyclerView rows, one ModelConsAct per
 * row, each inflated from row_cons_act_completed. The constructor stores the list, context and
 * listener. onCreateViewHolder inflates a row, and CustomViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the record at the given position, showing or hiding
 * each optional line depending on whether its value is empty. Taps on the complete text and on the
 * three person blocks go to the shared listener with the row position and a fixed action code.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.utils.AppUtils;

/**
 * The list is kept by reference, not copied, so getItemCount and binding always read the caller's
 * current contents.
 */
public class AdapterConsActCompleted extends RecyclerView.Adapter<AdapterConsActCompleted.CustomViewHolder> {
    ArrayList<ModelConsAct> detail;
    Context mContext;
    /**
     * Receives (position, code) pairs from this adapter: 1 for the complete text, 2 for
     * requested-by, 3 for assign-to and 4 for completed-by.
     */
    OnCustomItemClicListener listener;

    public AdapterConsActCompleted(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelConsAct> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cons_act_completed, null);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        // Each optional line below follows one rule: a non-empty value makes the view VISIBLE and
        // sets its text, and an empty value sets GONE so the line takes no space. Both branches
        // set visibility because a recycled holder still carries the previous row's state. Each
        // getter tested with equalsIgnoreCase must return a non-null string, or binding throws a
        // NullPointerException.
        holder.txtConsumerName.setText(detail.get(position).getConsumer_name());
        holder.txtConnectionId.setText(detail.get(position).getConsumer_connection_id());
        // Per the getters used, the review-date view shows the final approval timestamp and the
        // approved-date view shows the request date.
        holder.txtReviewDate.setText(detail.get(position).getFinal_approve_timestamp());
        holder.txtApprovedDate.setText(detail.get(position).getRequest_date());
        // The execution date is always set, with no empty check, so an empty value still shows its
        // label.
        holder.txtExecutionDate.setText(AppUtils.textSpan("Execution Date: ", detail.get(position).getCompleted_timestamp()));

        if (!detail.get(position).getEffective_date().equalsIgnoreCase("")) {
            holder.txtEffectiveDate.setVisibility(View.VISIBLE);
            holder.txtEffectiveDate.setText(AppUtils.textSpan("Effective Date: ", detail.get(position).getEffective_date()));

        } else {
            holder.txtEffectiveDate.setVisibility(View.GONE);
        }

        // Request For is also set unconditionally, unlike the comment and package lines that
        // follow.
        holder.txtRequestFor.setText(AppUtils.textSpan("Request For: ",detail.get(position).getActivity_type()));


        if (!detail.get(position).getFinal_approve_remark().equalsIgnoreCase("")) {
            holder.txtComment.setVisibility(View.VISIBLE);
            holder.txtComment.setText(AppUtils.textSpan("Comment: ",detail.get(position).getFinal_approve_remark()));
        } else {
            holder.txtComment.setVisibility(View.GONE);
        }

        if (!detail.get(position).getCurr_package_name().equalsIgnoreCase("")) {
            holder.txtCurrentPackage.setVisibility(View.VISIBLE);

            // The label depends on getActivity, not on the activity type shown above. For example,
            // "Reactive" in any letter case with package "P1" gives "Previous Package: P1", and
            // any other activity gives "Current Package: P1".
            if (detail.get(position).getActivity().equalsIgnoreCase("reactive")) {
                holder.txtCurrentPackage.setText(AppUtils.textSpan("Previous Package: ",detail.get(position).getCurr_package_name()));

            } else {
                holder.txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ",detail.get(position).getCurr_package_name()));
            }
        } else {
            holder.txtCurrentPackage.setVisibility(View.GONE);
        }


        if (!detail.get(position).getCurr_meter_no().equalsIgnoreCase("")) {
            holder.txtCurrentMeter.setVisibility(View.VISIBLE);
            holder.txtCurrentMeter.setText(AppUtils.textSpan("Current Meter Number: ",detail.get(position).getCurr_meter_no()));
        } else {
            holder.txtCurrentMeter.setVisibility(View.GONE);
        }

        if (!detail.get(position).getClosing_reading().equalsIgnoreCase("")) {
            holder.txtClosingReading.setVisibility(View.VISIBLE);
            holder.txtClosingReading.setText(AppUtils.textSpan("Closing Reading: ",detail.get(position).getClosing_reading()));
        } else {
            holder.txtClosingReading.setVisibility(View.GONE);
        }

        ////////------------------------ new details---------////////////////

        if (!detail.get(position).getNew_package_name().equalsIgnoreCase("")) {
            holder.txtNewPackage.setVisibility(View.VISIBLE);
            holder.txtNewPackage.setText(AppUtils.textSpan("New Package: ",detail.get(position).getNew_package_name()));
        } else {
            holder.txtNewPackage.setVisibility(View.GONE);
        }

        // From here on, the new-connection lines use the same empty-means-hidden rule.
        if (!detail.get(position).getNew_meter_no().equalsIgnoreCase("")) {
            holder.txtNewMeter.setVisibility(View.VISIBLE);
            holder.txtNewMeter.setText(AppUtils.textSpan("New Meter Number: ",detail.get(position).getNew_meter_no()));
        } else {
            holder.txtNewMeter.setVisibility(View.GONE);
        }

        if (!detail.get(position).getOpening_reading().equalsIgnoreCase("")) {
            holder.txtOpeningReading.setVisibility(View.VISIBLE);
            holder.txtOpeningReading.setText(AppUtils.textSpan("Opening Reading: ",detail.get(position).getOpening_reading()));
        } else {
            holder.txtOpeningReading.setVisibility(View.GONE);
        }

        if (!detail.get(position).getMcb_rating().equalsIgnoreCase("")) {
            holder.txtMCBRating.setVisibility(View.VISIBLE);
            // The unit is appended before the span is built, so a rating of "16" shows as "MCB
            // Rating: 16 amp".
            holder.txtMCBRating.setText(AppUtils.textSpan("MCB Rating: ",detail.get(position).getMcb_rating() + " amp"));
        } else {
            holder.txtMCBRating.setVisibility(View.GONE);
        }

        if (!detail.get(position).getMeter_owner().equalsIgnoreCase("")) {
            holder.txtMeterOwner.setVisibility(View.VISIBLE);
            holder.txtMeterOwner.setText(AppUtils.textSpan("Meter Owner: ",detail.get(position).getMeter_owner()));
        } else {
            holder.txtMeterOwner.setVisibility(View.GONE);
        }

        if (!detail.get(position).getMeter_status().equalsIgnoreCase("")) {
            holder.txtMeterStatus.setVisibility(View.VISIBLE);
            holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ",detail.get(position).getMeter_status()));
        } else {
            holder.txtMeterStatus.setVisibility(View.GONE);
        }

        // Person names and designations are set without visibility checks, so an empty value
        // leaves a blank text rather than a hidden line.
        holder.txtRequestedBy.setText(detail.get(position).getRequest_by());
        holder.txtReqByDesig.setText(detail.get(position).getReq_deg());

        // The assigned-to block shows whoever completed the request, and the completed-by block
        // shows the final approver.
        holder.txtAssignedTo.setText(detail.get(position).getCompleted_by());
        holder.txtAssignedToDesig.setText(detail.get(position).getCompleted_deg());

        holder.txtCompletedBy.setText(detail.get(position).getFinal_approve_by());
        holder.txtCompletedByDesig.setText(detail.get(position).getFinal_approve_deg());

        // Listeners are replaced on every bind, so each handler reports the position passed to
        // this bind rather than one from a previous row that used this holder.
        holder.txtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 1);
            }
        });

        holder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 4);
            }
        });

        holder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 2);
            }
        });


        holder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 3);
            }
        });


    }

    /**
     * The row count always matches the size of the stored list.
     */
    @Override
    public int getItemCount() {
        return detail.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtReviewDate, txtApprovedDate, txtExecutionDate, txtEffectiveDate, txtRequestOn, txtConsumerName, txtConnectionId;
        TextView txtRequestFor, txtComment, txtCurrentPackage, txtCurrentMeter, txtClosingReading, txtMeterOwner, txtMeterStatus;
        TextView txtNewPackage, txtNewMeter, txtOpeningReading, txtMCBRating, txtComplete, txtReassign, txtAssignedTo,txtRequestedBy,txtCompletedBy;
        LinearLayout llDetail;
        RelativeLayout rlRequestedBy, rlAssignTo,rlCompletedBy;
        TextView txtReqByDesig, txtAssignedToDesig,txtCompletedByDesig;


        /**
         * Every view is looked up once when the holder is created, so binding a recycled row skips
         * repeated findViewById searches.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);

            txtReviewDate = (TextView) itemView.findViewById(R.id.txtReviewDate);
            txtApprovedDate = (TextView) itemView.findViewById(R.id.txtApprovedDate);
            txtExecutionDate = (TextView) itemView.findViewById(R.id.txtExecutionDate);
            txtEffectiveDate = (TextView) itemView.findViewById(R.id.txtEffectiveDate);


            txtRequestOn = (TextView) itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) itemView.findViewById(R.id.txtConnectionId);

            txtRequestFor = (TextView) itemView.findViewById(R.id.txtRequestFor);
            txtComment = (TextView) itemView.findViewById(R.id.txtComment);
            txtCurrentPackage = (TextView) itemView.findViewById(R.id.txtCurrentPackage);
            txtCurrentMeter = (TextView) itemView.findViewById(R.id.txtCurrentMeter);
            txtClosingReading = (TextView) itemView.findViewById(R.id.txtClosingReading);
            txtMeterOwner = (TextView) itemView.findViewById(R.id.txtMeterOwner);
            txtMeterStatus = (TextView) itemView.findViewById(R.id.txtMeterStatus);

            txtNewPackage = (TextView) itemView.findViewById(R.id.txtNewPackage);
            txtNewMeter = (TextView) itemView.findViewById(R.id.txtNewMeter);
            txtOpeningReading = (TextView) itemView.findViewById(R.id.txtOpeningReading);
            txtMCBRating = (TextView) itemView.findViewById(R.id.txtMCBRating);
            txtComplete = (TextView) itemView.findViewById(R.id.txtComplete);
            txtReassign = (TextView) itemView.findViewById(R.id.txtReassign);

            txtAssignedTo = (TextView) itemView.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = (TextView) itemView.findViewById(R.id.txtRequestedBy);
            txtCompletedBy = (TextView) itemView.findViewById(R.id.txtCompletedBy);
            llDetail = (LinearLayout) itemView.findViewById(R.id.llDetail);
            rlRequestedBy = (RelativeLayout) itemView.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) itemView.findViewById(R.id.rlAssignTo);
            rlCompletedBy=(RelativeLayout) itemView.findViewById(R.id.rlCompletedBy);
            txtReqByDesig = (TextView) itemView.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = (TextView) itemView.findViewById(R.id.txtAssignedToDesig);
            txtCompletedByDesig = (TextView) itemView.findViewById(R.id.txtCompletedByDesig);
        }
    }
}
