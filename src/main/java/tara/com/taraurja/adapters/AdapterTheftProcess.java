/*
 * Renders a mixed list in which each ModelTheft entry becomes a detailed theft-process card and
 * every other entry is cast to ModelGroupHeader and shown as a date header. getItemViewType maps
 * ModelTheft to 2 and anything else to 1, onCreateViewHolder inflates the matching row for that
 * code, and onBindViewHolder checks the element type again to pick the holder cast. Two permission
 * flags are read once in the constructor from the stored init-data JSON and decide, for every
 * card, whether the reject and complete actions are visible. Taps on a card go to the shared
 * listener as the bound position plus an action code from 1 to 6.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.models.ModelTheft;
import tara.com.taraurja.utils.AppUtils;

public class AdapterTheftProcess extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Caller's list, kept by reference rather than copied, so later changes the caller makes show
     * up once the adapter is notified; getItemCount returns its size.
     */
    ArrayList<Object> detail;
    Context mContext;
    /**
     * Permission flags where 1 means allowed; they stay 0, hiding the action, when the JSON can't
     * be read.
     */
    int reassignPerm = 0,closePerm=0;
    OnCustomItemClicListener listener;

    public AdapterTheftProcess(Context context, OnCustomItemClicListener listener, ArrayList<Object> arrayList) {
        this.detail = arrayList;
        this.mContext = context;
        this.listener = listener;
        try {
            // Looks up subMenu_permission in the init-data JSON string; if it or a key is missing,
            // the catch below stops the reads, so a flag read before the failure keeps its value
            // while later ones stay 0.
            JSONObject object = new JSONObject(AppUtils.getAppInitData(mContext)).getJSONObject("subMenu_permission");
            reassignPerm = object.getInt("reassign_service");
            closePerm = object.getInt("close_service");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        // Code 2 comes from getItemViewType for ModelTheft entries; any other code gets a group
        // header row.
        if (viewType == 2) {
            // With a null root, the row's root layout parameters are not resolved against the
            // RecyclerView.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_theft_process, null);
            return new CustomViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // This check must agree with getItemViewType, otherwise the holder cast below would not
        // match the inflated row.
        if (detail.get(position) instanceof ModelTheft) {
            final CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            ModelTheft modelTheft = (ModelTheft) detail.get(position);
            Spannable wordTwo = new SpannableString(modelTheft.getConsumer_name() + " - " + modelTheft.getCurrent_consumer_status());
            // Only the name part is enlarged by 1.3; for "ABCD - Active" the span covers indexes 0
            // to 4.
            wordTwo.setSpan(new RelativeSizeSpan(1.3f), 0, modelTheft.getConsumer_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtConsumerName.setText(wordTwo);
            customViewHolder.txtConnectionId.setText(modelTheft.getConsumer_connection_id());
            customViewHolder.txtRequestOn.setText("Request Date \n" + modelTheft.getPending_timestamp());
            customViewHolder.txtVisitOn.setText("Visit Date  \n" + modelTheft.getProcess_timestamp());

            customViewHolder.txtCC.setText(modelTheft.getComplain_count());

            Spannable consumer_status = new SpannableString("New Status: " + modelTheft.getConsumer_status());
            // "New Status: " is 12 characters, so the status starts at index 12; for "Banned"
            // (length 6) the size and colour spans cover 12 to 18.
            consumer_status.setSpan(new RelativeSizeSpan(1.3f), 12, modelTheft.getConsumer_status().length() + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Case-insensitive, so "banned" and "BANNED" also turn red; any other status uses the
            // completed colour.
            if (modelTheft.getConsumer_status().equalsIgnoreCase("Banned")) {
                consumer_status.setSpan(new ForegroundColorSpan(Color.RED), 12, modelTheft.getConsumer_status().length() + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                consumer_status.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.completed)), 12, modelTheft.getConsumer_status().length() + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            customViewHolder.txtStatus.setText(consumer_status);

            customViewHolder.txtSUG.setText(AppUtils.textSpan("SUG member involved: ", modelTheft.getSug_member_involved()));
            // Exactly one of the explained and understanding lines is shown; both visibilities are
            // set on every bind because recycled holders keep the previous row's state.
            if (modelTheft.getUnderstanding_signed().equalsIgnoreCase("")) {
                customViewHolder.txtExplained.setVisibility(View.VISIBLE);
                customViewHolder.txtUnderstanding.setVisibility(View.GONE);
                customViewHolder.txtExplained.setText(AppUtils.textSpan("Explained to consumer: ", modelTheft.getExplained_to_consumer()));
            } else {
                customViewHolder.txtExplained.setVisibility(View.GONE);
                customViewHolder.txtUnderstanding.setVisibility(View.VISIBLE);
                customViewHolder.txtUnderstanding.setText(AppUtils.textSpan("Understanding Signed: ", modelTheft.getUnderstanding_signed()));
            }
            // The remark line appears only for a non-empty remark and is hidden again for recycled
            // rows without one.
            if (!modelTheft.getProcess_remark().equalsIgnoreCase("")) {
                customViewHolder.txtRemark.setVisibility(View.VISIBLE);
                customViewHolder.txtRemark.setText(AppUtils.textSpan("Remark: ", modelTheft.getProcess_remark()));
            } else {
                customViewHolder.txtRemark.setVisibility(View.GONE);
            }

            // The theft image icon is shown only when an image address exists; tapping it reports
            // action code 6.
            if (!modelTheft.getImage_add().equalsIgnoreCase("")) {
                customViewHolder.imgTheft.setVisibility(View.VISIBLE);
            } else {
                customViewHolder.imgTheft.setVisibility(View.GONE);
            }
            customViewHolder.txtRequestedBy.setText(modelTheft.getProcess_by());
            customViewHolder.txtReqByDesig.setText(modelTheft.getProcess_deg());
            customViewHolder.txtAssignedTo.setText(modelTheft.getProcess_assign_to());
            customViewHolder.txtAssignedToDesig.setText(modelTheft.getProcess_assign_deg());
            // Both flags come from the constructor, so every card shows the same reject and
            // complete visibility.
            try {                //for permission

                if (reassignPerm==1) {
                    customViewHolder.txtReject.setVisibility(View.VISIBLE);
                }else{
                    customViewHolder.txtReject.setVisibility(View.GONE);
                }

                if (closePerm==1) {
                    customViewHolder.txtComplete.setVisibility(View.VISIBLE);
                }else{
                    customViewHolder.txtComplete.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Action codes: 1 reject, 2 complete, 3 requested-by panel, 4 assigned-to panel, 5
            // consumer name, 6 image; each listener is rebuilt on every bind and reports the
            // position it was bound at.
            customViewHolder.txtReject.setOnClickListener(new View.OnClickListener() {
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
                    listener.onItemClickListener(position, 3);
                }
            });
            customViewHolder.rlAssignTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 4);
                }
            });
            customViewHolder.txtConsumerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 5);
                }
            });
            customViewHolder.imgTheft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 6);
                }
            });
        } else {
            // Anything that isn't a ModelTheft is assumed to be a ModelGroupHeader; another
            // element type would fail this cast.
            GroupHeaderViewHolder gvh = (GroupHeaderViewHolder) holder;
            ModelGroupHeader modelGroupHeader = (ModelGroupHeader) detail.get(position);
            gvh.txtTitle.setText(modelGroupHeader.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 2 marks a theft card and 1 a header, the same codes onCreateViewHolder branches on.
        if (detail.get(position) instanceof ModelTheft) {
            return 2;
        }
        return 1;
    }

    /**
     * Header row holder; only its title text is bound, to the group's date.
     */
    public class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public GroupHeaderViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    /**
     * Caches the card's views once per holder so binding doesn't repeat findViewById.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtTicketId, txtVisitOn, txtRequestOn, txtConsumerName, txtConnectionId, txtStatus, txtUnderstanding, txtSUG,
                txtExplained, txtRemark, txtComplete, txtReject, txtAssignedTo, txtRequestedBy, txtAssignedToHeader,
                txtReqByDesig, txtAssignedToDesig,txtCC;
        LinearLayout llServiceDetail;
        RelativeLayout rlRequestedBy, rlAssignTo;
         ImageView imgTheft;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtTicketId = (TextView) itemView.findViewById(R.id.txtTicketId);
            txtVisitOn = (TextView) itemView.findViewById(R.id.txtVisitOn);
            txtRequestOn = (TextView) itemView.findViewById(R.id.txtRequestOn);
            txtConsumerName = (TextView) itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = (TextView) itemView.findViewById(R.id.txtConnectionId);
            txtStatus = (TextView) itemView.findViewById(R.id.txtStatus);
            txtUnderstanding = (TextView) itemView.findViewById(R.id.txtUnderstanding);
            txtSUG = (TextView) itemView.findViewById(R.id.txtSUG);
            txtExplained = (TextView) itemView.findViewById(R.id.txtExplained);
            txtRemark = (TextView) itemView.findViewById(R.id.txtRemark);

            txtComplete = (TextView) itemView.findViewById(R.id.txtComplete);
            txtReject = (TextView) itemView.findViewById(R.id.txtReject);

            txtAssignedTo = (TextView) itemView.findViewById(R.id.txtAssignedTo);
            txtRequestedBy = (TextView) itemView.findViewById(R.id.txtRequestedBy);

            llServiceDetail = (LinearLayout) itemView.findViewById(R.id.llServiceDetail);
            rlRequestedBy = (RelativeLayout) itemView.findViewById(R.id.rlRequestedBy);
            rlAssignTo = (RelativeLayout) itemView.findViewById(R.id.rlAssignTo);
            txtAssignedToHeader = (TextView) itemView.findViewById(R.id.txtAssignedToHeader);

            txtReqByDesig = (TextView) itemView.findViewById(R.id.txtReqByDesig);
            txtAssignedToDesig = (TextView) itemView.findViewById(R.id.txtAssignedToDesig);

            txtCC=(TextView)itemView.findViewById(R.id.txtCC);

            imgTheft=(ImageView)itemView.findViewById(R.id.imgTheft);
        }
    }

}
