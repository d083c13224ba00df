/*
 * Lists AddConStatus records for review. The rows work like the other connection status rows, but
 * they also show a service wire date, and the two action buttons depend on a permission flag. Each
 * holder reads that flag from the app's init data once, when it is created. After that, onBind
 * only fills the text fields for whichever record it receives. A tap on a visible button reaches
 * the shared OnRecyclerViewItemListener as an action code plus the current adapter position.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.AddConStatus;
import tara.com.taraurja.utils.AppUtils;

public class AdapterConStatusVerify extends GenericRecyclerViewAdapter<AddConStatus, OnRecyclerViewItemListener, AdapterConStatusVerify.CustomViewHolder> {
    public AdapterConStatusVerify(Context mContext, OnRecyclerViewItemListener listener) {
        super(mContext, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_con_status_verify, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<AddConStatus, OnRecyclerViewItemListener> {

        TextView txtConsumerName, txtConnectionId, txtDate, txtHWDate, txtSWDate, txtComplete, txtReject, txtPackage, txtOutstanding,txtMeterNo;
        RelativeLayout rlParent;
        Context mContext;

        /**
         * Holds the permission value read in the constructor; it stays 0 when reading fails.
         */
        int cons_status_review_btn=0;


        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext = getContext();
            initViews();

            // The flag comes from the "subMenu_permission" object inside the JSON string returned
            // by AppUtils.getAppInitData. Only the value 1 shows both buttons, and any other
            // number hides both. If parsing fails or the key is missing, the exception is printed
            // and neither visibility call runs, so the buttons keep the visibility the layout
            // gives them.
            try {
                JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(mContext));
                JSONObject permissionObject = jsonObject.getJSONObject("subMenu_permission");

                cons_status_review_btn = permissionObject.getInt("cons_status_review_btn");
                if (cons_status_review_btn == 1) {
                    txtReject.setVisibility(View.VISIBLE);
                    txtComplete.setVisibility(View.VISIBLE);
                }else {
                    txtReject.setVisibility(View.GONE);
                    txtComplete.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Listeners are attached whatever the permission is, but a button set to GONE is not
            // displayed and so cannot be tapped. Rejecting sends code 2 and completing sends 1,
            // the same codes the other connection status rows use.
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

        }

        private void initViews() {

            txtConsumerName = itemView.findViewById(R.id.txtConsumerName);
            txtConnectionId = itemView.findViewById(R.id.txtConnectionId);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtHWDate = itemView.findViewById(R.id.txtHWDate);
            txtSWDate = itemView.findViewById(R.id.txtSWDate);
            txtOutstanding = itemView.findViewById(R.id.txtOutstanding);
            txtPackage = itemView.findViewById(R.id.txtPackage);
            txtMeterNo = itemView.findViewById(R.id.txtMeterNo);
            txtComplete = itemView.findViewById(R.id.txtComplete);
            txtReject = itemView.findViewById(R.id.txtReject);
            rlParent= itemView.findViewById(R.id.rlParent);
        }

        /**
         * onBind never changes button visibility, so a recycled holder keeps the permission
         * decision made when it was created. A change to the stored init data reaches only holders
         * created after it.
         */
        @Override
        public void onBind(AddConStatus entity) {
            txtConsumerName.setText(entity.getConsumer_name());
            txtConnectionId.setText(entity.getConsumer_connection_id());
            txtPackage.setText(AppUtils.textSpan("Package: ", entity.getPack_name()));
            txtDate.setText(AppUtils.textSpan("Request Date: ", entity.getConsumer_act_date()));

            txtHWDate.setText(AppUtils.textSpan("House Wire Date: ", entity.getHouse_wire_date()));
            txtSWDate.setText(AppUtils.textSpan("Service Wire Date: ", entity.getService_wire_date()));

            // Visibility is set in both branches so that a reused row doesn't keep showing an
            // earlier record's meter number when the current record has an empty one.
            if(!entity.getMeter_no().equalsIgnoreCase("")){
                txtMeterNo.setVisibility(View.VISIBLE);
                txtMeterNo.setText(AppUtils.textSpan("Meter Number: ", entity.getMeter_no()));
            }else {
                txtMeterNo.setVisibility(View.GONE);
            }

        }
    }
}
