/*
 * Shows one row per AddConStatus record in a RecyclerView and passes taps on three controls in
 * each row to the shared OnRecyclerViewItemListener as numbered actions.
 * GenericRecyclerViewAdapter inflates row_hclf_con_status_sw for every holder. The holder looks up
 * its views once in the constructor, and onBind fills them again for each record it is given. The
 * listener receives an action code plus the row's adapter position, so the caller picks the record
 * and decides what the action does. The schedule date and meter number lines appear only when the
 * record has a value for them.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.AddConStatus;
import tara.com.taraurja.utils.AppUtils;

public class AdapterConStatusSW extends GenericRecyclerViewAdapter<AddConStatus, OnRecyclerViewItemListener, AdapterConStatusSW.CustomViewHolder> {
    /**
     * The listener given here is handed by onCreateViewHolder to every holder, and each holder's
     * click handlers call it.
     */
    public AdapterConStatusSW(Context mContext, OnRecyclerViewItemListener listener) {
        super(mContext, listener);
    }

    @Override
    public AdapterConStatusSW.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterConStatusSW.CustomViewHolder(inflate(R.layout.row_hclf_con_status_sw, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<AddConStatus, OnRecyclerViewItemListener> {

        TextView txtConsumerName, txtConnectionId, txtDate, txtHWDate, txtComplete, txtReject, txtPackage, txtOutstanding,txtMeterNo, txtScheduleDate;
        RelativeLayout rlParent, rlScheduleDate;
        Context mContext;

        /**
         * initViews has to run before the click handlers are attached, because it sets the view
         * fields those handlers are registered on.
         */
        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext = getContext();
            initViews();

            // Rejecting sends code 2, completing sends 1 and the schedule date area sends 3. The
            // position is read when the tap happens, not when the row was bound, so it matches the
            // row's current place in the list even after earlier items move.
            txtReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(2, getAdapterPosition());
                }
            });

            txtComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(1, getAdapterPosition());
                }
            });

            rlScheduleDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(3, getAdapterPosition());
                }
            });
        }

        private void initViews() {

            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtHWDate = itemView.findViewById(R.id.txtHWDate);
            txtOutstanding = itemView.findViewById(R.id.txtOutstanding);
            txtPackage = itemView.findViewById(R.id.txtPackage);
            txtMeterNo = itemView.findViewById(R.id.txtMeterNo);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            txtReject = itemView.findViewById(R.id.txtReject);
            rlParent= itemView.findViewById(R.id.rlParent);
            rlScheduleDate= itemView.findViewById(R.id.rlScheduleDate);
            txtScheduleDate= itemView.findViewById(R.id.txtScheduleDate);
        }

        /**
         * Text fields are overwritten on every bind, so a recycled holder never shows the previous
         * record's name, id or dates.
         */
        @Override
        public void onBind(AddConStatus entity) {
            txtConsumerName.setText(entity.getConsumer_name());
            txtConnectionId.setText(entity.getConsumer_connection_id());
            txtPackage.setText(AppUtils.textSpan("Package: ", entity.getPack_name()));
            txtDate.setText(AppUtils.textSpan("Request Date: ", entity.getConsumer_act_date()));
            txtHWDate.setText(AppUtils.textSpan("House Wire Date: ", entity.getHouse_wire_date()));

            // Both branches set visibility because holders are reused. Without the GONE branch, a
            // row that showed a schedule date would keep it visible when rebound to a record with
            // none.
            if(!entity.getSchedule_date().equalsIgnoreCase("")){
                txtScheduleDate.setVisibility(View.VISIBLE);
                txtScheduleDate.setText(AppUtils.textSpan("Schedule Date: ", entity.getSchedule_date()));
            }else {
                txtScheduleDate.setVisibility(View.GONE);
            }

            // The meter number line follows the same rule. A record with meter number "M1" shows a
            // line built by AppUtils.textSpan from "Meter Number: " and "M1", and a record with an
            // empty value hides the line.
            if(!entity.getMeter_no().equalsIgnoreCase("")){
                txtMeterNo.setVisibility(View.VISIBLE);
                txtMeterNo.setText(AppUtils.textSpan("Meter Number: ", entity.getMeter_no()));
            }else {
                txtMeterNo.setVisibility(View.GONE);
            }

        }
    }
}
