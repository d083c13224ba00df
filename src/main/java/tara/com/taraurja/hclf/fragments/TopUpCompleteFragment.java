/*
 * Lists completed top-ups through the TopUpListFragment hooks with status "Complete", reading
 * package name, Vilaya id and recharge type into each row. A row action arrives with a position:
 * action 1 opens a revert dialog built here, and action 2 calls the inherited showSkipDialog. The
 * revert dialog requires a non-blank remark before calling updateTopUp with status "Process". It
 * uses the custDialog field, which is not declared in this class.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.adapters.AdapterTopUpComplete;
import tara.com.taraurja.hclf.models.TopUp;
import tara.com.taraurja.utils.AppUtils;

/**
 * "Completed" tab of TopUpStatusActivity: top-ups of the stored site done in Vilaya. Revert
 * (action 1) sends a completed top-up back to "Process" with a remark; Skip (action 2) asks for a
 * reason and remark as on the pending tab.
 */
public class TopUpCompleteFragment extends TopUpListFragment implements OnRecyclerViewItemListener {

    @Override
    protected GenericRecyclerViewAdapter<TopUp, ?, ?> newAdapter() {
        return new AdapterTopUpComplete(context, this);
    }

    @Override
    protected String status() {
        return "Complete";
    }

    @Override
    protected void readRow(TopUp topUp, JSONObject jsonObject) throws JSONException {
        topUp.setTopup_package_name(jsonObject.getString("topup_package_name"));
        topUp.setVilaya_id(jsonObject.getString("vilaya_id"));
        topUp.setRecharge_type(jsonObject.getString("recharge_type"));
    }

    @Override
    public void onItemClick(int action, int position) {
        // Out-of-range positions and any other action code do nothing.
        if (action == 1 && position >= 0 && position < list.size()) {
            showRevertDialog(list.get(position));
        } else if (action == 2 && position >= 0 && position < list.size()) {
            showSkipDialog(list.get(position));
        }
    }

    private void showRevertDialog(final TopUp topUp) {
        // The dialog window has no title, a dimmed background, full width, content height and
        // centred placement.
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_reject_pack_req);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Copying the current attributes first keeps the other window settings and changes only
        // width, height and gravity.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        // Not cancelable, so back presses and outside taps do not close it; imgClose dismisses it.
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConsumerId = custDialog.findViewById(R.id.txtConsumerId);
        TextView txtRequestFor = custDialog.findViewById(R.id.txtRequestFor);
        final EditText edtComment = custDialog.findViewById(R.id.edtComment);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", topUp.getConsumer_name()));
        txtConsumerId.setText(AppUtils.textSpan("Connection Id: ", topUp.getConsumer_connection_id()));
        // The reject layout is reused here, with its request field labelled for a revert.
        txtRequestFor.setText(AppUtils.textSpan("Request For: ", "Revert top-up"));

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = edtComment.getText().toString().trim();
                // A remark is mandatory; nothing is sent until it is non-blank after trimming.
                if (remark.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter remark", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    // Reverting means sending the top-up back to "Process", with the remark in
                    // vilaya_revert_remark.
                    params.put("status", "Process");
                    params.put("vilaya_revert_remark", remark);
                    updateTopUp(topUp, params, custDialog);
                }
            }
        });
    }
}
