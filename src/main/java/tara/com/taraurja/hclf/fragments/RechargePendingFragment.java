/*
 * Fills the pending recharge list through the RechargeListFragment hooks overridden here: the
 * adapter, the "Pending" status, the skip reasons read from each response and the cadra_status
 * read into each row. Row taps arrive as an action code and a position. Action 1 goes through
 * confirmStatus with the target status "Process", and action 2 builds the skip dialog from
 * skipReasonArray. The skip dialog keeps parallel name and id lists for its two spinners, and the
 * remark lists are rebuilt each time a reason is chosen. onUpdated reacts only to a "Process"
 * update that returns a data object, and launches RechargeReceiptActivity with that object as a
 * JSON string.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.activities.RechargeReceiptActivity;
import tara.com.taraurja.hclf.adapters.AdapterRechargePending;
import tara.com.taraurja.hclf.models.Recharge;

/**
 * "Pending" tab of RechargeStatusActivity: consumers of the stored site whose recharge is due.
 * Recharge (action 1) sends the recharge to processing and opens the printable receipt the server
 * returns; Skip (action 2) asks for a reason and remark and moves the consumer to the skipped list.
 * Every tab reloads on com.package.ACTION_REFRESH_PAGE, which each status change broadcasts.
 */
public class RechargePendingFragment extends RechargeListFragment implements OnRecyclerViewItemListener {

    /**
     * Skip dialog currently shown; the submit listener passes this same dialog to updateRecharge.
     */
    Dialog custDialog;
    /**
     * "skip_reason_arr" of the last response: [{reason_id, reason, sub_remark: [{sub_remark_id,
     * sub_remark_name}]}], the choices of the skip dialog.
     */
    JSONArray skipReasonArray = new JSONArray();

    @Override
    protected GenericRecyclerViewAdapter<Recharge, ?, ?> newAdapter() {
        return new AdapterRechargePending(context, this);
    }

    @Override
    protected String status() {
        return "Pending";
    }

    @Override
    protected void readResult(JSONObject result) throws JSONException {
        // Replaced on every response; getJSONArray throws JSONException when the key is absent, so
        // a response without skip reasons fails here.
        skipReasonArray = result.getJSONArray("skip_reason_arr");
    }

    @Override
    protected void readRow(Recharge recharge, JSONObject jsonObject) throws JSONException {
        // Only cadra_status is read here, and getString throws JSONException when a row lacks it.
        recharge.setCadra_status(jsonObject.getString("cadra_status"));
    }

    @Override
    public void onItemClick(int action, int position) {
        // Ignores a tap whose position no longer falls inside the current list, for example a row
        // removed by a reload.
        if (position < 0 || position >= list.size()) {
            return;
        }
        final Recharge recharge = list.get(position);
        if (action == 1) {
            // The prompt shows amount, name and connection id, for example "Recharge ₹ 500 for A
            // (C1) ?". "Process" is the status passed along, and onUpdated later matches that same
            // value.
            confirmStatus("Recharge !", "Recharge ₹ " + recharge.getRecharge_amt() + " for " + recharge.getConsumer_name() + " (" + recharge.getConsumer_connection_id() + ") ?",
                    recharge, "Process");
        } else if (action == 2) {
            showSkipDialog(recharge);
        }
    }

    private void showSkipDialog(final Recharge recharge) {
        // showRowDialog returns the shown dialog, and every view below is looked up in it, so the
        // layout must contain each of these ids.
        custDialog = showRowDialog(R.layout.dialog_skip_recharge, "Skip Recharge", recharge, "Last Recharge Date: ");
        final TextView txtReason = custDialog.findViewById(R.id.txtReason);
        final TextView txtRemark = custDialog.findViewById(R.id.txtRemark);
        RelativeLayout rlReason = custDialog.findViewById(R.id.rlReason);
        final RelativeLayout rlRemark = custDialog.findViewById(R.id.rlRemark);
        final Spinner spinnerReason = custDialog.findViewById(R.id.spinnerReason);
        final Spinner spinnerRemark = custDialog.findViewById(R.id.spinnerRemark);
        final EditText etRemark = custDialog.findViewById(R.id.etRemark);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);


        // Index 0 of each pair of lists is the "Select" placeholder with an empty id.
        final ArrayList<String> listReasonName = new ArrayList<>();
        final ArrayList<String> listReasonId = new ArrayList<>();
        final ArrayList<String> listRemarkName = new ArrayList<>();
        final ArrayList<String> listRemarkId = new ArrayList<>();
        listReasonName.add("Select Reason");
        listReasonId.add("");
        // A malformed reason entry stops the loop but keeps the reasons already added, so the
        // spinner shows fewer choices instead of the dialog failing.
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

        // Tapping the whole row opens the spinner, so the visible row acts as the spinner's
        // trigger; the remark row works the same way.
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
                // Spinner position p maps to skipReasonArray index p - 1 because of the
                // placeholder. For example, picking the second listed reason (position 2) reads
                // element 1.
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
                // size() > 1 means at least one real remark besides the placeholder, and the
                // submit check uses the same test to decide whether a remark is required.
                rlRemark.setVisibility(listRemarkName.size() > 1 ? View.VISIBLE : View.GONE);
                // A fresh adapter is set on every reason change, which puts the remark spinner
                // back at its first item, so a remark picked for an earlier reason is not carried
                // over.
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

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions are read from the spinners at submit time and index the parallel id
                // lists directly, so each list must stay aligned with its spinner.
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
                    // Without a chosen remark, sub_remark is sent as an empty string, not left
                    // out.
                    params.put("sub_remark", remarkPos > 0 ? listRemarkId.get(remarkPos) : "");
                    // The free-text remark is optional and is sent trimmed, possibly empty.
                    params.put("skip_remark", etRemark.getText().toString().trim());
                    updateRecharge(recharge, params, custDialog);
                }
            }
        });
    }

    /**
     * A successful move to "Process" opens the receipt of the returned data object.
     */
    @Override
    protected void onUpdated(Map<String, String> extraParams, JSONObject commandResult) throws JSONException {
        // Skip updates and responses without a data object do nothing here; the receipt screen
        // gets the data object serialized as a string under "data".
        if ("Process".equalsIgnoreCase(extraParams.get("status")) && commandResult.optJSONObject("data") != null) {
            Intent intent = new Intent(context, RechargeReceiptActivity.class);
            intent.putExtra("data", commandResult.getJSONObject("data").toString());
            startActivity(intent);
        }
    }
}
