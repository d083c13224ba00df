/*
 * Binds a list of ModelPackageRequest records to rows inflated from row_pack_req_completed. Each
 * row shows consumer, dates, package, meter, MCB and wattage details, plus the three people
 * involved. onCreateViewHolder inflates a row, and CustomViewHolder looks up its views once.
 * onBindViewHolder then writes one record's values into those cached views each time RecyclerView
 * shows or reuses the row, hiding optional fields that are empty. Taps are not acted on here: each
 * clickable area reports the row position and a fixed action code to the OnCustomItemClicListener
 * given to the constructor.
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
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;

public class AdapterPackReqCompleted extends RecyclerView.Adapter<AdapterPackReqCompleted.CustomViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so getItemCount and every bind read its
     * current contents; after changing it, the caller has to notify the adapter for the rows to
     * update.
     */
    ArrayList<ModelPackageRequest> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterPackReqCompleted(Context c, OnCustomItemClicListener listener, ArrayList<ModelPackageRequest> arrayList) {
        this.detail = arrayList;
        mContext = c;
        this.listener = listener;
    }

    @Override
    public AdapterPackReqCompleted.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // No parent is passed to inflate, so the layout_ attributes on the row's root element are
        // not applied from the XML.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pack_req_completed, null);
        return new AdapterPackReqCompleted.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int i) {

        // Every value is read from detail at position i, the adapter position at bind time; the
        // click handlers below capture the same i.
        customViewHolder.txtConsumerName.setText(detail.get(i).getConsumer_name());
        customViewHolder.txtConnectionId.setText(detail.get(i).getConsumer_connection_id());
        customViewHolder.txtReviewDate.setText(detail.get(i).getFinal_approve_timestamp());
        customViewHolder.txtApprovedDate.setText(detail.get(i).getRequest_date());
        // The execution date is set on every bind with its label via AppUtils.textSpan, unlike the
        // optional fields below that collapse when empty.
        customViewHolder.txtExecutionDate.setText(AppUtils.textSpan("Execution Date: ",detail.get(i).getCompleted_timestamp()));
        // Each optional field follows one pattern: an empty string hides the view, and any other
        // value shows it with its label. The else branch is needed because holders are recycled;
        // without GONE, a row reused from a record that had an effective date would keep showing
        // the old one.
        if(!detail.get(i).getEffective_date().equalsIgnoreCase("")) {
            customViewHolder.txtEffectiveDate.setVisibility(View.VISIBLE);
            customViewHolder.txtEffectiveDate.setText(AppUtils.textSpan("Effective Date: ",detail.get(i).getEffective_date()));
        } else {
            customViewHolder.txtEffectiveDate.setVisibility(View.GONE);
        }
        customViewHolder.txtRequestFor.setText(AppUtils.textSpan("Request For: ",detail.get(i).getActivity_type()));

        if (!detail.get(i).getFinal_approve_remark().equalsIgnoreCase("")) {
            customViewHolder.txtComment.setVisibility(View.VISIBLE);
            customViewHolder.txtComment.setText(AppUtils.textSpan("Comment: ",detail.get(i).getFinal_approve_remark()));
        } else {
            customViewHolder.txtComment.setVisibility(View.GONE);
        }
        if (!detail.get(i).getCurr_package_name().equalsIgnoreCase("")) {
            customViewHolder.txtCurrentPackage.setVisibility(View.VISIBLE);
            customViewHolder.txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ",detail.get(i).getCurr_package_name()));
        } else {
            customViewHolder.txtCurrentPackage.setVisibility(View.GONE);
        }
        if (!detail.get(i).getCurr_meter_no().equalsIgnoreCase("")) {
            customViewHolder.txtCurrentMeter.setVisibility(View.VISIBLE);
            customViewHolder.txtCurrentMeter.setText(AppUtils.textSpan("Current Meter Number: ",detail.get(i).getCurr_meter_no()));
        } else {
            customViewHolder.txtCurrentMeter.setVisibility(View.GONE);
        }

        if (!detail.get(i).getClosing_reading().equalsIgnoreCase("")) {
            customViewHolder.txtClosingReading.setVisibility(View.VISIBLE);
            customViewHolder.txtClosingReading.setText(AppUtils.textSpan("Closing Reading: ",detail.get(i).getClosing_reading()));
        } else {
            customViewHolder.txtClosingReading.setVisibility(View.GONE);
        }

        if (!detail.get(i).getNew_package_name().equalsIgnoreCase("")) {
            customViewHolder.txtNewPackage.setVisibility(View.VISIBLE);
            customViewHolder.txtNewPackage.setText(AppUtils.textSpan("New Package: ",detail.get(i).getNew_package_name()));
        } else {
            customViewHolder.txtNewPackage.setVisibility(View.GONE);
        }
        if (!detail.get(i).getNew_meter_no().equalsIgnoreCase("")) {
            customViewHolder.txtNewMeter.setVisibility(View.VISIBLE);
            customViewHolder.txtNewMeter.setText(AppUtils.textSpan("New Meter Number: ",detail.get(i).getNew_meter_no()));
        } else {
            customViewHolder.txtNewMeter.setVisibility(View.GONE);
        }
        if (!detail.get(i).getOpening_reading().equalsIgnoreCase("")) {
            customViewHolder.txtOpeningReading.setVisibility(View.VISIBLE);
            customViewHolder.txtOpeningReading.setText(AppUtils.textSpan("Opening Reading: ",detail.get(i).getOpening_reading()));
        } else {
            customViewHolder.txtOpeningReading.setVisibility(View.GONE);
        }
        if (!detail.get(i).getMcb_changed().equalsIgnoreCase("")) {
            customViewHolder.txtMCBChanged.setVisibility(View.VISIBLE);
            customViewHolder.txtMCBChanged.setText(AppUtils.textSpan("MCB Changed: ",detail.get(i).getMcb_changed()));
        } else {
            customViewHolder.txtMCBChanged.setVisibility(View.GONE);
        }
        if (!detail.get(i).getMcb_rating().equalsIgnoreCase("")) {
            customViewHolder.txtMCBRating.setVisibility(View.VISIBLE);
            // The unit is appended before labelling, so a rating of "16" is passed on as "16 amp".
            customViewHolder.txtMCBRating.setText(AppUtils.textSpan("MCB Rating: ",detail.get(i).getMcb_rating() + " amp"));
        } else {
            customViewHolder.txtMCBRating.setVisibility(View.GONE);
        }
        if (!detail.get(i).getWattage_changed().equalsIgnoreCase("")) {
            customViewHolder.txtWattageChanged.setVisibility(View.VISIBLE);
            customViewHolder.txtWattageChanged.setText(AppUtils.textSpan("Wattage Changed: ",detail.get(i).getWattage_changed()));
        } else {
            customViewHolder.txtWattageChanged.setVisibility(View.GONE);
        }

        // These six fields are set with no empty check; the rows that hold the people's names are
        // the click targets wired below.
        customViewHolder.txtRequestedBy.setText(detail.get(i).getRequest_by());
        customViewHolder.txtReqByDesig.setText(detail.get(i).getReq_deg());
        customViewHolder.txtAssignedTo.setText(detail.get(i).getCompleted_by());
        customViewHolder.txtAssignedToDesig.setText(detail.get(i).getCompleted_deg());
        customViewHolder.txtCompletedBy.setText(detail.get(i).getFinal_approve_by());
        customViewHolder.txtCompletedByDesig.setText(detail.get(i).getFinal_approve_deg());

        // Action codes sent to the listener are 1 for txtComplete, 2 for the requested-by row, 3
        // for the assigned-to row and 4 for the completed-by row. A fresh listener is set on every
        // bind, replacing the one left from the row's previous record, so a tap always reports the
        // record bound last.
        customViewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 1);
            }
        });

        customViewHolder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 4);
            }
        });
        customViewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 2);
            }
        });
        customViewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 3);
            }
        });
    }

    /**
     * The row count equals the list size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Holds view references looked up once when a row is inflated, so binding does not search the
     * view tree each time. Each id must exist in row_pack_req_completed; otherwise findViewById
     * returns null and setting that field during binding throws.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {


        TextView txtReviewDate, txtApprovedDate, txtEffectiveDate, txtExecutionDate, txtRequestOn, txtConsumerName, txtConnectionId, txtRequestFor, txtComment, txtCurrentPackage, txtCurrentMeter,
                txtClosingReading, txtNewPackage, txtNewMeter, txtOpeningReading, txtMCBChanged, txtMCBRating, txtWattageChanged, txtComplete, txtReassign, txtAssignedTo, txtRequestedBy, txtCompletedBy;

        LinearLayout llDetail;
        RelativeLayout rlRequestedBy,rlAssignTo,rlCompletedBy;
        TextView txtReqByDesig,txtAssignedToDesig,txtCompletedByDesig;

        public CustomViewHolder(View view) {
            super(view);

            txtReviewDate = (TextView) view.findViewById(R.id.txtReviewDate);
            txtApprovedDate = (TextView) view.findViewById(R.id.txtApprovedDate);
            txtEffectiveDate = (TextView) view.findViewById(R.id.txtEffectiveDate);
            txtExecutionDate = (TextView) view.findViewById(R.id.txtExecutionDate);
            txtRequestOn = (TextView) view.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) view.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) view.findViewById(R.id.txtConnectionId);
            txtRequestFor = (TextView) view.findViewById(R.id.txtRequestFor);
            txtComment = (TextView) view.findViewById(R.id.txtComment);
            txtCurrentPackage = (TextView) view.findViewById(R.id.txtCurrentPackage);
            txtCurrentMeter = (TextView) view.findViewById(R.id.txtCurrentMeter);
            txtClosingReading = (TextView) view.findViewById(R.id.txtClosingReading);
            txtNewPackage = (TextView) view.findViewById(R.id.txtNewPackage);
            txtNewMeter = (TextView) view.findViewById(R.id.txtNewMeter);
            txtOpeningReading = (TextView) view.findViewById(R.id.txtOpeningReading);
            txtMCBChanged = (TextView) view.findViewById(R.id.txtMCBChanged);
            txtMCBRating = (TextView) view.findViewById(R.id.txtMCBRating);
            txtWattageChanged = (TextView) view.findViewById(R.id.txtWattageChanged);
            txtComplete = (TextView) view.findViewById(R.id.txtComplete);
            txtReassign = (TextView) view.findViewById(R.id.txtReassign);
            txtAssignedTo = (TextView) view.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = (TextView) view.findViewById(R.id.txtRequestedBy);
            txtCompletedBy = (TextView) view.findViewById(R.id.txtCompletedBy);
            llDetail = (LinearLayout) view.findViewById(R.id.llDetail);
            rlRequestedBy = (RelativeLayout) view.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) view.findViewById(R.id.rlAssignTo);
            rlCompletedBy = (RelativeLayout) view.findViewById(R.id.rlCompletedBy);
            txtReqByDesig= (TextView) view.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig= (TextView) view.findViewById(R.id.txtAssignedToDesig);
            txtCompletedByDesig= (TextView) view.findViewById(R.id.txtCompletedByDesig);
        }
    }
}
