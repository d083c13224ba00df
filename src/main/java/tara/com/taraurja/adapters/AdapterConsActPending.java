/*
 * Binds pending consumer activity requests to rows built from row_cons_act_pending, and shows the
 * approve and reject buttons according to permission flags. The constructor parses the app init
 * data as JSON once and reads package_req_approve and package_req_reject from its
 * subMenu_permission object. onBindViewHolder fills each row from the ModelConsAct at that
 * position and applies those flags. Taps on approve, reject, the requested-by block, the assign-to
 * block and the consumer name reach the shared listener with the row position and codes 1 to 5.
 */
package tara.com.taraurja.adapters;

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
import tara.com.taraurja.models.ModelConsAct;
import tara.com.taraurja.utils.AppUtils;

public class AdapterConsActPending extends RecyclerView.Adapter<AdapterConsActPending.CustomViewHolder> {

    ArrayList<ModelConsAct> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Both flags start at 0, and a button is shown only when its flag equals 1.
     */
    int rejectPerm = 0, approvePerm = 0;


    public AdapterConsActPending(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelConsAct> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;

        // Any failure here, such as text that is not JSON, a missing object or a missing key, is
        // caught and printed. The flags keep whatever was assigned before the failure. For
        // example, if package_req_approve is present and package_req_reject is missing,
        // approvePerm is set and rejectPerm stays 0.
        try {
            JSONObject jObjAInit = new JSONObject(AppUtils.getAppInitData(mContext));
            JSONObject jObjSubMenu = jObjAInit.getJSONObject("subMenu_permission");

            approvePerm = jObjSubMenu.getInt("package_req_approve");
            rejectPerm = jObjSubMenu.getInt("package_req_reject");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cons_act_pending, null);
        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        holder.txtConsumerName.setText(detail.get(position).getConsumer_name());
        holder.txtConnectionId.setText(detail.get(position).getConsumer_connection_id());

        holder.txtRequestOn.setText(detail.get(position).getRequest_date());
        holder.txtRequestedBy.setText(detail.get(position).getRequest_by());
        holder.txtReqByDesig.setText(detail.get(position).getReq_deg());

        // The bold span covers characters 0 to 11, which is exactly "Request For". The colon and
        // the value stay in normal weight.
        Spannable wordToSpan = new SpannableString("Request For: " + detail.get(position).getActivity_type());
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txtRequestFor.setText(wordToSpan);

        // An empty request remark hides the comment line. The getter must not return null.
        if (!detail.get(position).getReq_remark().equalsIgnoreCase("")) {
            holder.txtComment.setVisibility(View.VISIBLE);

            Spannable spannable1 = new SpannableString("Comment: " + detail.get(position).getReq_remark());
            // Characters 0 to 7 cover "Comment", so only that word is bold.
            spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtComment.setText(spannable1);
        } else {
            holder.txtComment.setVisibility(View.GONE);
        }

        try {
            // The flags never change after construction, so every row shows the same set of
            // buttons. Both branches set visibility because holders are recycled.
            if (approvePerm == 1) {
                holder.txtApprove.setVisibility(View.VISIBLE);
            } else {
                holder.txtApprove.setVisibility(View.GONE);
            }

            if (rejectPerm == 1) {
                holder.txtReject.setVisibility(View.VISIBLE);
            } else {
                holder.txtReject.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Action codes in this adapter are 1 for approve, 2 for reject, 3 for requested-by, 4 for
        // assign-to and 5 for the consumer name. Each code is sent with the position passed to
        // this bind.
        holder.txtApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 1);
            }
        });

        holder.txtReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 2);
            }
        });

        holder.rlRequestedBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 3);
            }
        });


        holder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 4);
            }
        });


        holder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(position, 5);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is read from the caller's list, which is held by reference.
        return detail.size();
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtRequestOn, txtConsumerName, txtConnectionId;
        TextView txtRequestFor, txtComment, txtApprove, txtReject, txtAssignedTo, txtRequestedBy;
        LinearLayout llDetail;
        RelativeLayout rlRequestedBy, rlAssignTo;
        TextView txtReqByDesig, txtAssignedToDesig;


        /**
         * All views are found once per holder, and later binds reuse the cached references.
         */
        public CustomViewHolder(View itemView) {
            super(itemView);
            txtRequestOn = (TextView) itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) itemView.findViewById(R.id.txtConnectionId);

            txtRequestFor = (TextView) itemView.findViewById(R.id.txtRequestFor);
            txtComment = (TextView) itemView.findViewById(R.id.txtComment);
            txtApprove = (TextView) itemView.findViewById(R.id.txtApprove);
            txtReject = (TextView) itemView.findViewById(R.id.txtReject);
            txtAssignedTo = (TextView) itemView.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = (TextView) itemView.findViewById(R.id.txtRequestedBy);

            llDetail = (LinearLayout) itemView.findViewById(R.id.llDetail);
            rlRequestedBy = (RelativeLayout) itemView.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) itemView.findViewById(R.id.rlAssignTo);


            txtReqByDesig = (TextView) itemView.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = (TextView) itemView.findViewById(R.id.txtAssignedToDesig);

        }
    }
}
