/*
 * Fills in the hooks of RechargeListFragment for recharges in the "Complete" status. It supplies
 * the adapter, the status sent with the list request, and two extra fields for each row. A row tap
 * is checked against the bounds of the shared list. It then goes through confirmStatus, which
 * sends the status change and triggers the broadcast that reloads every tab.
 */
package tara.com.taraurja.hclf.fragments;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterRechargeComplete;
import tara.com.taraurja.hclf.models.Recharge;

/**
 * "Completed" tab of RechargeStatusActivity: recharges of the stored site done in Vilaya. Revert
 * sends a completed recharge back to "Process" after a confirmation.
 */
public class RechargeCompleteFragment extends RechargeListFragment implements OnRecyclerItemClickListener {

    @Override
    protected GenericRecyclerViewAdapter<Recharge, ?, ?> newAdapter() {
        return new AdapterRechargeComplete(context, this);
    }

    @Override
    protected String status() {
        // Sent as the "status" parameter of the list request, so this tab shows only the rows the
        // server returns for "Complete".
        return "Complete";
    }

    @Override
    protected void readRow(Recharge recharge, JSONObject jsonObject) throws JSONException {
        // Runs after setData has read the common fields. Both keys are required: a missing one
        // throws, and the whole batch is dropped without updating the adapter.
        recharge.setVilaya_id(jsonObject.getString("vilaya_id"));
        recharge.setRecharge_type(jsonObject.getString("recharge_type"));
    }

    @Override
    public void onItemClick(int position) {
        // An out-of-range position returns quietly instead of throwing IndexOutOfBoundsException
        // on list.get.
        if (position < 0 || position >= list.size()) {
            return;
        }
        Recharge recharge = list.get(position);
        // The target status is "Process". Nothing is sent unless the user taps YES in the
        // confirmation.
        confirmStatus("Revert !", "Revert the completed recharge of " + recharge.getConsumer_name() + " (" + recharge.getConsumer_connection_id() + ") ?",
                recharge, "Process");
    }
}
