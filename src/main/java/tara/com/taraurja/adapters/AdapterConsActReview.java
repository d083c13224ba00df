/*
 * Binds a list of ModelConsAct requests to review cards in a RecyclerView and turns taps into
 * numbered actions for the caller. The constructor reads two permission flags once from the app
 * init JSON. Each bind then fills the fixed fields, shows or hides each optional line depending on
 * whether its value is empty, and shows the complete and reject buttons only when the matching
 * flag equals 1. Taps are reported through OnCustomItemClicListener as the row position plus an
 * action code from 1 to 6, which the caller maps to its own handling.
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

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.utils.AppUtils;

public class AdapterConsActReview extends RecyclerView.Adapter<AdapterConsActReview.CustomViewHolder> {
    Context mContext;
    /**
     * Holds the same list object the caller passed in, so getItemCount and every bind read it
     * directly, and the caller has to notify the adapter after changing it.
     */
    ArrayList<ModelConsAct> detail;
    OnCustomItemClicListener listener;
    /**
     * Permission flags where only the value 1 shows the matching button. They start at 0, so the
     * buttons stay hidden when the init data lacks a key or cannot be parsed.
     */
    int reviewPerm=0,rejectPerm=0;

    public AdapterConsActReview(Context context, OnCustomItemClicListener onCustomItemClicListener, ArrayList<ModelConsAct> items) {
        detail = items;
        mContext = context;
        listener = onCustomItemClicListener;
        // Any failure here, such as unparsable init data or a missing subMenu_permission object or
        // key, is only logged, and the flags keep whatever was set before it. For example, if
        // package_req_review reads 1 and package_req_reject is absent, review stays 1 and reject
        // stays 0.
        try {
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(mContext));
            JSONObject jsonObject1 = jsonObject.getJSONObject("subMenu_permission");
            reviewPerm=jsonObject1.getInt("package_req_review");
            rejectPerm=jsonObject1.getInt("package_req_reject");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The new holder looks up all child views once here, so binds only set text, visibility
        // and listeners.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_cons_act_review, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterConsActReview.CustomViewHolder customViewHolder, final int position) {
        customViewHolder.txtConsumerName.setText(detail.get(position).getConsumer_name());
        customViewHolder.txtConnectionId.setText(detail.get(position).getConsumer_connection_id());
        customViewHolder.txtRequestOn.setText(detail.get(position).getRequest_date());
        customViewHolder.txtApprovedDate.setText(detail.get(position).getCompleted_timestamp());

        // Optional lines follow one pattern: an empty value hides the line with GONE so it takes
        // no space, and anything else shows it with a label passed to AppUtils.textSpan.
        // equalsIgnoreCase is called on the getter's result, so these getters must return non-null
        // strings or the bind throws.
        if(!detail.get(position).getEffective_date().equalsIgnoreCase("")) {
            customViewHolder.txtEffectiveDate.setVisibility(View.VISIBLE);
            customViewHolder.txtEffectiveDate.setText(AppUtils.textSpan("Effective Date: ", detail.get(position).getEffective_date()));
        } else {
            customViewHolder.txtEffectiveDate.setVisibility(View.GONE);
        }

        customViewHolder.txtRequestFor.setText(AppUtils.textSpan("Request For: ", detail.get(position).getActivity_type()));

        if(!detail.get(position).getAssign_remark().equalsIgnoreCase("")) {
            customViewHolder.txtComment.setVisibility(View.VISIBLE);
            customViewHolder.txtComment.setText(AppUtils.textSpan("Comment: ", detail.get(position).getAssign_remark()));
        } else {
            customViewHolder.txtComment.setVisibility(View.GONE);
        }

        if(!detail.get(position).getCurr_package_name().equalsIgnoreCase("")) {
            customViewHolder.txtCurrentPackage.setVisibility(View.VISIBLE);
            // The label depends on the activity. An activity of "reactive" in any letter case,
            // e.g. "Reactive" with package "P1", labels it Previous Package. Any other activity
            // labels the same "P1" as Current Package.
            if (detail.get(position).getActivity().equalsIgnoreCase("reactive")) {
                customViewHolder.txtCurrentPackage.setText(AppUtils.textSpan("Previous Package: ", detail.get(position).getCurr_package_name()));
            } else {
                customViewHolder.txtCurrentPackage.setText(AppUtils.textSpan("Current Package: ", detail.get(position).getCurr_package_name()));
            }
        } else {
            customViewHolder.txtCurrentPackage.setVisibility(View.GONE);
        }

        if(!detail.get(position).getCurr_meter_no().equalsIgnoreCase("")) {
            customViewHolder.txtCurrentMeter.setVisibility(View.VISIBLE);
            customViewHolder.txtCurrentMeter.setText(AppUtils.textSpan("Current Meter Number: ", detail.get(position).getCurr_meter_no()));
        } else {
            customViewHolder.txtCurrentMeter.setVisibility(View.GONE);
        }

        if(!detail.get(position).getClosing_reading().equalsIgnoreCase("")) {
            customViewHolder.txtClosingReading.setVisibility(View.VISIBLE);
            customViewHolder.txtClosingReading.setText(AppUtils.textSpan("Closing Reading: ", detail.get(position).getClosing_reading()));
        } else {
            customViewHolder.txtClosingReading.setVisibility(View.GONE);
        }

        if(!detail.get(position).getNew_package_name().equalsIgnoreCase("")) {
            customViewHolder.txtNewPackage.setVisibility(View.VISIBLE);
            customViewHolder.txtNewPackage.setText(AppUtils.textSpan("New Package: ", detail.get(position).getNew_package_name()));
        } else {
            customViewHolder.txtNewPackage.setVisibility(View.GONE);
        }

        if(!detail.get(position).getNew_meter_no().equalsIgnoreCase("")) {
            customViewHolder.txtNewMeter.setVisibility(View.VISIBLE);
            customViewHolder.txtNewMeter.setText(AppUtils.textSpan("New Meter Number: ", detail.get(position).getNew_meter_no()));
        } else {
            customViewHolder.txtNewMeter.setVisibility(View.GONE);
        }

        if(!detail.get(position).getOpening_reading().equalsIgnoreCase("")) {
            customViewHolder.txtOpeningReading.setVisibility(View.VISIBLE);
            customViewHolder.txtOpeningReading.setText(AppUtils.textSpan("Opening Reading: ", detail.get(position).getOpening_reading()));
        } else {
            customViewHolder.txtOpeningReading.setVisibility(View.GONE);
        }

        if(!detail.get(position).getMcb_rating().equalsIgnoreCase("")) {
            customViewHolder.txtMCBRating.setVisibility(View.VISIBLE);
            // The unit is appended before the value is spanned, so a rating of "16" is shown after
            // its label as "16 amp".
            customViewHolder.txtMCBRating.setText(AppUtils.textSpan("MCB Rating: ", detail.get(position).getMcb_rating() + " amp"));
        } else {
            customViewHolder.txtMCBRating.setVisibility(View.GONE);
        }

        if(!detail.get(position).getMeter_owner().equalsIgnoreCase("")) {
            customViewHolder.txtMeterOwner.setVisibility(View.VISIBLE);
            customViewHolder.txtMeterOwner.setText(AppUtils.textSpan("Meter Owner: ", detail.get(position).getMeter_owner()));
        } else {
            customViewHolder.txtMeterOwner.setVisibility(View.GONE);
        }

        if(!detail.get(position).getMeter_status().equalsIgnoreCase("")) {
            customViewHolder.txtMeterStatus.setVisibility(View.VISIBLE);
            customViewHolder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", detail.get(position).getMeter_status()));
        } else {
            customViewHolder.txtMeterStatus.setVisibility(View.GONE);
        }

        // These people fields have no empty check, so an empty value leaves the view blank instead
        // of hiding it. The header text of the assigned block also comes from the item.
        customViewHolder.txtRequestedBy.setText(detail.get(position).getRequest_by());
        customViewHolder.txtReqByDesig.setText(detail.get(position).getReq_deg());
        customViewHolder.txtAssignedToHeader.setText(detail.get(position).getAssign_label());
        customViewHolder.txtAssignedTo.setText(detail.get(position).getAssign_to());
        customViewHolder.txtAssignedToDesig.setText(detail.get(position).getAssign_deg());
        customViewHolder.txtCompletedBy.setText(detail.get(position).getCompleted_by());
        customViewHolder.txtCompletedByDesig.setText(detail.get(position).getCompleted_deg());

        // Visibility depends on the flags read in the constructor, so a permission change only
        // takes effect in an adapter built afterwards. With reviewPerm 1 and rejectPerm 0, the
        // complete button shows and reject is gone.
        try {
            if (reviewPerm == 1) {
                customViewHolder.txtComplete.setVisibility(View.VISIBLE);
            }else{
                customViewHolder.txtComplete.setVisibility(View.GONE);
            }
            if (rejectPerm== 1) {
                customViewHolder.txtReject.setVisibility(View.VISIBLE);
            }else{
                customViewHolder.txtReject.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Each tap reports the position given to this bind with a fixed code: 6 closing reading, 1
        // complete, 5 reject, 4 completed by, 2 requested by, 3 assigned to. The listeners are
        // replaced on every bind so a recycled view reports the row it now shows.
        customViewHolder.txtClosingReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 6);
            }
        });

        customViewHolder.txtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 1);
            }
        });

        customViewHolder.txtReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 5);
            }
        });

        customViewHolder.rlCompletedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 4);
            }
        });

        customViewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 2);
            }
        });

        customViewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(position, 3);
            }
        });
    }

    /**
     * The row count comes straight from the shared list's size, so an empty list shows no rows and
     * triggers no binds.
     */
    @Override public int getItemCount() { return detail.size(); }

    /**
     * Caches the views of one row. The casts require each layout id to name a view of the declared
     * type, otherwise construction fails with a ClassCastException.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtApprovedDate, txtRequestOn, txtEffectiveDate;
        TextView txtConsumerName, txtConnectionId, txtRequestFor, txtComment, txtCurrentPackage, txtCurrentMeter, txtClosingReading;
        TextView txtOpeningReading, txtNewPackage, txtNewMeter, txtRequestedBy, txtAssignedTo;
        TextView txtMeterOwner, txtMeterStatus, txtComplete, txtReassign, txtReject, txtAssignedToHeader, txtCompletedBy;
        TextView txtMCBRating, txtReqByDesig, txtAssignedToDesig, txtCompletedByDesig;
        LinearLayout llDetail;
        RelativeLayout rlRequestedBy, rlAssignTo, rlCompletedBy;

        public CustomViewHolder(View view) {
            super(view);
            txtApprovedDate = (TextView) view.findViewById(R.id.txtApprovedDate);
            txtRequestOn = (TextView) view.findViewById(R.id.txtRequestOn);
            txtEffectiveDate = (TextView) view.findViewById(R.id.txtEffectiveDate);
            txtConsumerName = (TextView) view.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) view.findViewById(R.id.txtConnectionId);
            txtRequestFor = (TextView) view.findViewById(R.id.txtRequestFor);
            txtComment = (TextView) view.findViewById(R.id.txtComment);
            txtCurrentPackage = (TextView) view.findViewById(R.id.txtCurrentPackage);
            txtCurrentMeter = (TextView) view.findViewById(R.id.txtCurrentMeter);
            txtClosingReading = (TextView) view.findViewById(R.id.txtClosingReading);
            txtMCBRating = (TextView) view.findViewById(R.id.txtMCBRating);
            txtNewPackage = (TextView) view.findViewById(R.id.txtNewPackage);
            txtNewMeter = (TextView) view.findViewById(R.id.txtNewMeter);
            txtOpeningReading = (TextView) view.findViewById(R.id.txtOpeningReading);
            txtMeterOwner = (TextView) view.findViewById(R.id.txtMeterOwner);
            txtMeterStatus = (TextView) view.findViewById(R.id.txtMeterStatus);
            txtComplete = (TextView) view.findViewById(R.id.txtComplete);
            txtReassign = (TextView) view.findViewById(R.id.txtReassign);
            txtReject = (TextView) view.findViewById(R.id.txtReject);
            txtAssignedToHeader = (TextView) view.findViewById(R.id.txtAssignedToHeader);
            txtAssignedTo = (TextView) view.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = (TextView) view.findViewById(R.id.txtRequestedBy);
            txtCompletedBy = (TextView) view.findViewById(R.id.txtCompletedBy);
            llDetail = (LinearLayout) view.findViewById(R.id.llDetail);
            rlRequestedBy = (RelativeLayout) view.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) view.findViewById(R.id.rlAssignTo);
            rlCompletedBy = (RelativeLayout) view.findViewById(R.id.rlCompletedBy);
            txtReqByDesig = (TextView) view.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = (TextView) view.findViewById(R.id.txtAssignedToDesig);
            txtCompletedByDesig = (TextView) view.findViewById(R.id.txtCompletedByDesig);
        }
    }
}
