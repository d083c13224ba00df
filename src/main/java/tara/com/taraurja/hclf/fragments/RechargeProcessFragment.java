/*
 * Lists in-process recharges through the RechargeListFragment hooks, using the "Process" status
 * and the AdapterRechargeProcess adapter. A row tap with a valid position opens the completion
 * dialog. Its submit checks the Vilaya id and then the recharge mode before calling updateRecharge
 * with status "Complete".
 */
package tara.com.taraurja.hclf.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterRechargeProcess;
import tara.com.taraurja.hclf.models.Recharge;

/**
 * "InProcess" tab of RechargeStatusActivity: recharges of the stored site sent for processing.
 * Complete (shown with the vilaya_permission flag) records the Vilaya id and recharge mode.
 */
public class RechargeProcessFragment extends RechargeListFragment implements OnRecyclerItemClickListener {

    /**
     * Completion dialog being shown; the submit listener finds the chosen radio button in it and
     * passes it to updateRecharge.
     */
    Dialog custDialog;

    @Override
    protected GenericRecyclerViewAdapter<Recharge, ?, ?> newAdapter() {
        return new AdapterRechargeProcess(context, this);
    }

    @Override
    protected String status() {
        return "Process";
    }

    @Override
    public void onItemClick(int position) {
        // Taps outside the current list range are ignored.
        if (position >= 0 && position < list.size()) {
            showCompleteDialog(list.get(position));
        }
    }

    /**
     * Completion needs the Vilaya id of the recharge and its mode (the checked radio button of
     * rgMode, sent as its text in recharge_type).
     */
    private void showCompleteDialog(final Recharge recharge) {
        custDialog = showRowDialog(R.layout.dialog_vilaya_id, "Complete Recharge", recharge, "Request Date: ");
        final EditText etVilayaId = custDialog.findViewById(R.id.etVilayaId);
        final RadioGroup rgMode = custDialog.findViewById(R.id.rgMode);
        Button btnSubmit = custDialog.findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strVilayaId = etVilayaId.getText().toString().trim();
                int checkedId = rgMode.getCheckedRadioButtonId();
                // Checked first, so with both fields missing only the Vilaya id message appears.
                if (strVilayaId.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please enter Vilaya Id", Toast.LENGTH_SHORT).show();
                } else if (checkedId == View.NO_ID) {
                    Toast.makeText(context, "Please select recharge mode", Toast.LENGTH_SHORT).show();
                } else {
                    RadioButton rbMode = custDialog.findViewById(checkedId);
                    Map<String, String> params = new HashMap<>();
                    params.put("status", "Complete");
                    params.put("vilaya_id", strVilayaId);
                    // The label shown on the chosen button is what the server receives, so
                    // renaming a button changes the value sent.
                    params.put("recharge_type", rbMode.getText().toString());
                    updateRecharge(recharge, params, custDialog);
                }
            }
        });
    }
}
