/*
 * Binds ModelPackageRequest records to rows from row_pack_req_pending, showing consumer, request
 * date, requester, activity type and an optional remark, with approve and reject actions. The
 * constructor reads the user's approve and reject permissions once from the app's init data JSON.
 * onBindViewHolder uses those stored flags to show or hide the two action views on each row. Taps
 * go to the supplied OnCustomItemClicListener as the row position plus an action code.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import tara.com.taraurja.models.ModelPackageRequest;
import tara.com.taraurja.utils.AppUtils;

public class AdapterPackReqPending extends RecyclerView.Adapter<AdapterPackReqPending.CustomViewHolder> {

    ArrayList<ModelPackageRequest> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * A flag of 1 shows the matching action; any other value hides it, including the default 0
     * kept when the init data cannot be read.
     */
    int rejectPerm = 0;
    int approvePerm = 0;

    public AdapterPackReqPending(Context c, OnCustomItemClicListener listener, ArrayList<ModelPackageRequest> arrayList) {
        this.detail = arrayList;
        mContext = c;
        this.listener = listener;
        try {
            // Expects init data shaped like
            // {"subMenu_permission":{"package_req_approve":1,"package_req_reject":0}}. Invalid
            // JSON or a missing key throws, is caught, and leaves any flag not yet assigned at 0.
            // For example, approve can be 1 while reject stays 0. Because this runs only here, a
            // permission change takes effect only in a new adapter.
            JSONObject object = new JSONObject(AppUtils.getAppInitData(mContext));
            JSONObject subMenuObject = object.getJSONObject("subMenu_permission");
            approvePerm = subMenuObject.getInt("package_req_approve");
            rejectPerm = subMenuObject.getInt("package_req_reject");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AdapterPackReqPending.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pack_req_pending, null);
        return new AdapterPackReqPending.CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int i) {

        customViewHolder.txtConsumerName.setText(detail.get(i).getConsumer_name());
        customViewHolder.txtConnectionId.setText(detail.get(i).getConsumer_connection_id());
        customViewHolder.txtRequestOn.setText(detail.get(i).getRequest_date());
        customViewHolder.txtRequestedBy.setText(detail.get(i).getRequest_by());

        customViewHolder.txtReqByDesig.setText(detail.get(i).getReq_deg());
        Spannable requestFor = new SpannableString("Request For: " + detail.get(i).getActivity_type());
        // The bold span covers characters 0 to 11, which is exactly "Request For" (11 characters),
        // leaving the colon and the value in normal weight.
        requestFor.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        customViewHolder.txtRequestFor.setText(requestFor);

        // Hidden with GONE when empty rather than left alone, because a recycled holder would
        // otherwise keep the previous record's comment.
        if (!detail.get(i).getReq_remark().equalsIgnoreCase("")) {
            customViewHolder.txtComment.setVisibility(View.VISIBLE);
            Spannable comment = new SpannableString("Comment: " + detail.get(i).getReq_remark());
            // End index 7 makes only "Comment" bold, again excluding the colon.
            comment.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtComment.setText(comment);
        } else {
            customViewHolder.txtComment.setVisibility(View.GONE);
        }

        // Approve/reject actions are shown only when the user holds that permission
        try {
            if (approvePerm == 1) {
                customViewHolder.txtApprove.setVisibility(View.VISIBLE);
            } else {
                customViewHolder.txtApprove.setVisibility(View.GONE);
            }
            if (rejectPerm == 1) {
                customViewHolder.txtReject.setVisibility(View.VISIBLE);
            } else {
                customViewHolder.txtReject.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Codes here are 1 approve, 2 reject, 3 requested-by row, 4 assigned-to row and 5 consumer
        // name. These differ from AdapterPackReqCompleted, where 1 is txtComplete, 2 is the
        // requested-by row and 4 the completed-by row, so a listener must know which adapter it
        // serves. Listeners are set even on hidden action views, but a GONE view receives no taps.
        customViewHolder.txtApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 1);
            }
        });

        customViewHolder.txtReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 2);
            }
        });
        customViewHolder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 3);
            }
        });
        customViewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 4);
            }
        });
        customViewHolder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClickListener(i, 5);
            }
        });
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Caches the row's views once at inflation; each id must exist in row_pack_req_pending, or
     * findViewById returns null and binding that field throws.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {


        TextView txtRequestOn, txtConsumerName, txtConnectionId, txtRequestFor, txtComment, txtCurrentPackage,
                txtApprove, txtReject, txtAssignedTo, txtRequestedBy;

        LinearLayout llDetail;
        RelativeLayout rlRequestedBy, rlAssignTo;
        TextView txtReqByDesig, txtAssignedToDesig;

        public CustomViewHolder(View view) {
            super(view);

            txtRequestOn = (TextView) view.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) view.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) view.findViewById(R.id.txtConnectionId);
            txtRequestFor = (TextView) view.findViewById(R.id.txtRequestFor);
            txtComment = (TextView) view.findViewById(R.id.txtComment);
            txtCurrentPackage = (TextView) view.findViewById(R.id.txtCurrentPackage);
            txtApprove = (TextView) view.findViewById(R.id.txtApprove);
            txtReject = (TextView) view.findViewById(R.id.txtReject);
            txtAssignedTo = (TextView) view.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = (TextView) view.findViewById(R.id.txtRequestedBy);

            llDetail = (LinearLayout) view.findViewById(R.id.llDetail);
            rlRequestedBy = (RelativeLayout) view.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) view.findViewById(R.id.rlAssignTo);
            txtReqByDesig = (TextView) view.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = (TextView) view.findViewById(R.id.txtAssignedToDesig);
        }
    }
}
