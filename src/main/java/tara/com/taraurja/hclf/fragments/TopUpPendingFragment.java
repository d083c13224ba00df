/*
 * Lists top-ups that are due through the TopUpListFragment hooks with status "Pending", keeping
 * each response's top-up packages in listTopUpType and each row's package_id. Action 1 opens the
 * top-up dialog, which filters listTopUpType to packages with the row's package_id and keeps a
 * TopUpType list aligned with the spinner names. Action 2 calls the inherited showSkipDialog.
 * Submitting sends status "Process" with tp_id and the amount through updateTopUp, and onUpdated
 * then opens RechargeReceiptActivity with the returned data object.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.Dialog;
import android.content.Intent;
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
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.activities.RechargeReceiptActivity;
import tara.com.taraurja.hclf.adapters.AdapterTopUpPending;
import tara.com.taraurja.hclf.models.TopUp;
import tara.com.taraurja.hclf.models.TopUpType;
import tara.com.taraurja.utils.AppUtils;

/**
 * "Pending" tab of TopUpStatusActivity: consumers of the stored site due for a top-up. Top-up
 * (action 1) picks a top-up package of the consumer's package and the amount collected, sends the
 * top-up for processing and opens the printable receipt the server returns; Skip (action 2) asks
 * for a reason and remark. Both tabs reload on com.package.ACTION_REFRESH_PAGE.
 */
public class TopUpPendingFragment extends TopUpListFragment implements OnRecyclerViewItemListener {

    /**
     * Top-up packages from "topup_arr" of the last response.
     */
    ArrayList<TopUpType> listTopUpType = new ArrayList<>();

    @Override
    protected GenericRecyclerViewAdapter<TopUp, ?, ?> newAdapter() {
        return new AdapterTopUpPending(context, this);
    }

    @Override
    protected String status() {
        return "Pending";
    }

    @Override
    protected void readResult(JSONObject result) throws JSONException {
        // Replaces the package list on every response.
        setTopUpTypes(result.getJSONArray("topup_arr"));
    }

    @Override
    protected void readRow(TopUp topUp, JSONObject jsonObject) throws JSONException {
        topUp.setPackage_id(jsonObject.getString("package_id"));
    }

    private void setTopUpTypes(JSONArray jsonArray) {
        try {
            // A fresh list is built, so a malformed entry keeps the packages parsed before it and
            // drops the rest without failing the load.
            listTopUpType = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TopUpType topUpType = new TopUpType();
                // All six keys must be present; a missing one ends the parse at that entry.
                topUpType.setTp_id(jsonObject.getString("tp_id"));
                topUpType.setPackage_id(jsonObject.getString("package_id"));
                topUpType.setTp_name(jsonObject.getString("tp_name"));
                topUpType.setTp_cost(jsonObject.getString("tp_cost"));
                topUpType.setWattage(jsonObject.getString("wattage"));
                topUpType.setTp_unit(jsonObject.getString("tp_unit"));
                listTopUpType.add(topUpType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int action, int position) {
        // Stale or negative positions are ignored before either action.
        if (position < 0 || position >= list.size()) {
            return;
        }
        final TopUp topUp = list.get(position);
        if (action == 1) {
            showTopUpDialog(topUp);
        } else if (action == 2) {
            showSkipDialog(topUp);
        }
    }

    /**
     * Offers the top-up packages of the consumer's package; choosing one shows its cost, wattage
     * and units and fills the amount with the cost.
     */
    private void showTopUpDialog(final TopUp topUp) {
        // The dialog window is untitled, dimmed, full width, content height and centred, and it
        // cannot be cancelled, so imgClose is the way to dismiss it.
        custDialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        custDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custDialog.setContentView(R.layout.dialog_topup);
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
        TextView txtPackage = custDialog.findViewById(R.id.txtPackage);
        final TextView txtTopUp = custDialog.findViewById(R.id.txtTopUp);
        final TextView txtCost = custDialog.findViewById(R.id.txtCost);
        final TextView txtWattage = custDialog.findViewById(R.id.txtWattage);
        final TextView txtUnit = custDialog.findViewById(R.id.txtUnit);
        RelativeLayout rlTopUp = custDialog.findViewById(R.id.rlTopUp);
        final Spinner spinnerTopUp = custDialog.findViewById(R.id.spinnerTopUp);
        final EditText etAmount = custDialog.findViewById(R.id.etAmount);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = custDialog.findViewById(R.id.imgClose);

        txtTitle.setText("Top-up");
        txtConsumerName.setText(AppUtils.textSpan("Consumer Name: ", topUp.getConsumer_name()));
        txtConnectionId.setText(AppUtils.textSpan("Connection Id: ", topUp.getConsumer_connection_id()));
        txtDate.setText(AppUtils.textSpan("Last Recharge Date: ", topUp.getRecharge_date()));
        txtPackage.setText(AppUtils.textSpan("Package: ", topUp.getPackage_name()));

        // Index 0 is the placeholder (null), so list positions match spinner positions.
        final ArrayList<TopUpType> listType = new ArrayList<>();
        final ArrayList<String> listTypeName = new ArrayList<>();
        listType.add(null);
        listTypeName.add("Select Top-up");
        for (TopUpType topUpType : listTopUpType) {
            // Package ids are compared as strings, ignoring case. For example, a row with
            // package_id "3" sees only packages whose package_id is "3"; with no match the spinner
            // holds only the placeholder, and submit can never pass.
            if (topUpType.getPackage_id().equalsIgnoreCase(topUp.getPackage_id())) {
                listType.add(topUpType);
                listTypeName.add(topUpType.getTp_name());
            }
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listTypeName);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTopUp.setAdapter(typeAdapter);

        rlTopUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerTopUp.performClick();
            }
        });

        spinnerTopUp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // listType holds null only at the placeholder, and choosing the placeholder clears
                // the three detail lines.
                txtTopUp.setText(listTypeName.get(position));
                TopUpType topUpType = listType.get(position);
                if (topUpType != null) {
                    txtCost.setText(AppUtils.textSpan("Cost: ₹ ", topUpType.getTp_cost()));
                    txtWattage.setText(AppUtils.textSpan("Wattage: ", topUpType.getWattage()));
                    txtUnit.setText(AppUtils.textSpan("Units: ", topUpType.getTp_unit()));
                    // The cost prefills the amount, but the user may edit it, and the edited value
                    // is what gets sent. Returning to the placeholder leaves the amount as it was.
                    etAmount.setText(topUpType.getTp_cost());
                } else {
                    txtCost.setText("");
                    txtWattage.setText("");
                    txtUnit.setText("");
                }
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
                int typePos = spinnerTopUp.getSelectedItemPosition();
                String strAmount = etAmount.getText().toString().trim();
                // Position 0 is the placeholder and a negative value means no selection, so both
                // are rejected.
                if (typePos <= 0) {
                    Toast.makeText(context, "Please select top-up package", Toast.LENGTH_SHORT).show();
                } else if (strAmount.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter amount", Toast.LENGTH_SHORT).show();
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("status", "Process");
                    // typePos is at least 1 here, so listType holds a real TopUpType at that
                    // index.
                    params.put("tp_id", listType.get(typePos).getTp_id());
                    // The amount is sent as typed; only emptiness is checked.
                    params.put("top_up_amount", strAmount);
                    updateTopUp(topUp, params, custDialog);
                }
            }
        });
    }

    /**
     * A successful move to "Process" opens the receipt of the returned data object.
     */
    @Override
    protected void onUpdated(Map<String, String> extraParams, JSONObject commandResult) throws JSONException {
        // Other statuses, or an answer without a data object, open nothing; the receipt screen
        // gets the object serialized under "data".
        if ("Process".equalsIgnoreCase(extraParams.get("status")) && commandResult.optJSONObject("data") != null) {
            Intent intent = new Intent(context, RechargeReceiptActivity.class);
            intent.putExtra("data", commandResult.getJSONObject("data").toString());
            startActivity(intent);
        }
    }
}
