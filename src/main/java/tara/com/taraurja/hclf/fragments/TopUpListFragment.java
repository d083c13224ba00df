package tara.com.taraurja.hclf.fragments;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.hclf.models.TopUp;
import tara.com.taraurja.utils.AppUtils;

/**
 * A tab of TopUpStatusActivity. Both tabs offer Skip on their rows: it asks for a reason and
 * remark and hands the move to "Skip" to the tab's updateTopUp.
 */
public abstract class TopUpListFragment extends BaseFragment {

    /**
     * "skip_reason_arr" of the last response: [{reason_id, reason, sub_remark: [{sub_remark_id,
     * sub_remark_name}]}], the choices of the skip dialog.
     */
    JSONArray skipReasonArray = new JSONArray();
    Dialog custDialog;

    /**
     * Sends a status change for one top-up row. extraParams holds "status" and the fields that
     * status needs; dialog is dismissed on success.
     */
    abstract void updateTopUp(TopUp topUp, Map<String, String> extraParams, Dialog dialog);

    void showSkipDialog(final TopUp topUp) {
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_skip_recharge);
        custDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(custDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        custDialog.getWindow().setAttributes(lp);
        custDialog.setCancelable(false);
        custDialog.show();

        TextView txtTitle = custDialog.findViewById(R.id.txtTitle);
        TextView txtConsumerName = custDialog.findViewById(R.id.txtConsumerName);
        TextView txtConnectionId = custDialog.findViewById(R.id.txtConnectionId);
        TextView txtDate = custDialog.findViewById(R.id.txtDate);
        final TextView txtReason = custDialog.findViewById(R.id.txtReason);
        final TextView txtRemark = custDialog.findViewById(R.id.txtRemark);
        RelativeLayout rlReason = custDialog.findViewById(R.id.rlReason);
        final RelativeLayout rlRemark = custDialog.findViewById(R.id.rlRemark);
        final Spinner spinnerReason = custDialog.findViewById(R.id.spinnerReason);
        final Spinner spinnerRemark = custDialog.findViewById(R.id.spinnerRemark);
        final EditText etRemark = custDialog.findViewById(R.id.etRemark);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtTitle.setText("Skip Top-up");
        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", topUp.getConsumer_name()));
        txtConnectionId.setText(AppUtils.textSpan("Connection Id: ", topUp.getConsumer_connection_id()));
        txtDate.setText(AppUtils.textSpan("Last Recharge Date: ", topUp.getRecharge_date()));

        // Index 0 of each pair of lists is the "Select" placeholder with an empty id.
        final ArrayList<String> listReasonName = new ArrayList<>();
        final ArrayList<String> listReasonId = new ArrayList<>();
        final ArrayList<String> listRemarkName = new ArrayList<>();
        final ArrayList<String> listRemarkId = new ArrayList<>();
        listReasonName.add("Select Reason");
        listReasonId.add("");
        try {
            for (int i = 0; i < skipReasonArray.length(); i++) {
                JSONObject jsonObject = skipReasonArray.getJSONObject(i);
                listReasonName.add(jsonObject.getString("reason"));
                listReasonId.add(jsonObject.getString("reason_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayAdapter<String> reasonAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listReasonName);
        reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerReason.setAdapter(reasonAdapter);

        rlReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerReason.performClick();
            }
        });
        rlRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerRemark.performClick();
            }
        });

        spinnerReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                txtReason.setText(listReasonName.get(position));
                // The remark choices belong to the chosen reason; a reason without any hides them.
                listRemarkName.clear();
                listRemarkId.clear();
                listRemarkName.add("Select Remark");
                listRemarkId.add("");
                try {
                    if (position > 0) {
                        JSONArray subRemarks = skipReasonArray.getJSONObject(position - 1).getJSONArray("sub_remark");
                        for (int i = 0; i < subRemarks.length(); i++) {
                            listRemarkName.add(subRemarks.getJSONObject(i).getString("sub_remark_name"));
                            listRemarkId.add(subRemarks.getJSONObject(i).getString("sub_remark_id"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rlRemark.setVisibility(listRemarkName.size() > 1 ? View.VISIBLE : View.GONE);
                ArrayAdapter<String> remarkAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listRemarkName);
                remarkAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerRemark.setAdapter(remarkAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerRemark.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                txtRemark.setText(listRemarkName.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custDialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int reasonPos = spinnerReason.getSelectedItemPosition();
                int remarkPos = spinnerRemark.getSelectedItemPosition();
                if (reasonPos <= 0) {
                    Toast.makeText(context, "Please select reason", Toast.LENGTH_SHORT).show();
                } else if (listRemarkName.size() > 1 && remarkPos <= 0) {
                    Toast.makeText(context, "Please select remark", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("status", "Skip");
                    params.put("skip_reason", listReasonId.get(reasonPos));
                    params.put("sub_remark", remarkPos > 0 ? listRemarkId.get(remarkPos) : "");
                    params.put("skip_remark", etRemark.getText().toString().trim());
                    updateTopUp(topUp, params, custDialog);
                }
            }
        });
    }
}
