/*
 * Lists skipped recharges through the RechargeListFragment hooks with status "Skip", reading the
 * skip details into each row. A tap on a row in range asks confirmStatus to move that recharge to
 * "Pending".
 */
package tara.com.taraurja.hclf.fragments;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterRechargeSkip;
import tara.com.taraurja.hclf.models.Recharge;

/**
 * "Skipped" tab of RechargeStatusActivity: recharges of the stored site skipped with a reason.
 * Revert puts a skipped consumer back to "Pending" after a confirmation.
 */
public class RechargeSkipFragment extends RechargeListFragment implements OnRecyclerItemClickListener {

    @Override
    protected GenericRecyclerViewAdapter<Recharge, ?, ?> newAdapter() {
        return new AdapterRechargeSkip(context, this);
    }

    @Override
    protected String status() {
        return "Skip";
    }

    @Override
    protected void readRow(Recharge recharge, JSONObject jsonObject) throws JSONException {
        // All four keys are read with getString, so a row lacking any one of them makes this throw
        // JSONException.
        recharge.setCadra_status(jsonObject.getString("cadra_status"));
        recharge.setSkip_reason(jsonObject.getString("skip_reason"));
        recharge.setSkip_remark(jsonObject.getString("skip_remark"));
        recharge.setSub_remark_name(jsonObject.getString("sub_remark_name"));
    }

    @Override
    public void onItemClick(int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }
        Recharge recharge = list.get(position);
        // Nothing is sent until the user confirms; "Pending" is the status passed on.
        confirmStatus("Revert !", "Move back to pending the skipped recharge of " + recharge.getConsumer_name() + " (" + recharge.getConsumer_connection_id() + ") ?",
                recharge, "Pending");
    }
}
