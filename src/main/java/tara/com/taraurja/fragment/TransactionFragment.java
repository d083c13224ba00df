/*
 * Lists the stored transactions of the current consumer and opens a chosen one on the receipt
 * screen for printing. refreshData reads the ConsumerData pref and fills two parallel lists:
 * display models for AdapterTransaction and raw JSON strings for the receipt screen. It runs from
 * initializeControls, with no network call, so the progress bar stays hidden.
 */
package tara.com.taraurja.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.ConsumerConnectionReceiptActivity;
import tara.com.taraurja.adapters.AdapterTransaction;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelTransaction;
import tara.com.taraurja.utils.AppUtils;

/**
 * Transactions tab of AccountDetailFragment. Lists the "transactions" array of the ConsumerData
 * pref; a tap opens that receipt in ConsumerConnectionReceiptActivity for reprinting.
 */
public class TransactionFragment extends BaseFragment implements OnCustomItemClicListener {

    RecyclerView rvTransaction;
    ProgressBar progressbar;

    ArrayList<ModelTransaction> listTransaction = new ArrayList<>();
    /**
     * The raw receipt objects, index-aligned with listTransaction; the receipt screen parses one as
     * its "transactionObject" extra.
     */
    ArrayList<String> listTransactionData = new ArrayList<>();
    AdapterTransaction adapterTransaction;

    @Override
    public int getResource() {
        return R.layout.fragment_transaction;
    }

    @Override
    public void initializeControls() {
        rvTransaction = view.findViewById(R.id.rvTransaction);
        rvTransaction.setLayoutManager(new LinearLayoutManager(context));
        progressbar = view.findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

        adapterTransaction = new AdapterTransaction(context, this, listTransaction);
        rvTransaction.setAdapter(adapterTransaction);
        refreshData();
    }

    @Override
    public void refreshData() {
        // Both lists are cleared first. If the pref cannot be parsed or has no "transactions"
        // array, the list stays empty.
        listTransaction.clear();
        listTransactionData.clear();
        try {
            JSONArray jsonArray = new JSONObject(AppUtils.getConsumerData(context)).getJSONArray("transactions");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelTransaction model = new ModelTransaction();
                // receipt_no serves as the transaction id and total_collection as the total
                // amount. Each field is required, and a missing one ends the loop with the earlier
                // rows kept.
                model.setTransaction_id(object.getString("receipt_no"));
                model.setDebit(object.getString("debit"));
                model.setDate(object.getString("date"));
                model.setAmount(object.getString("amount"));
                model.setTotal_amount(object.getString("total_collection"));
                listTransaction.add(model);
                listTransactionData.add(object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapterTransaction.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // Any action code opens the receipt; only the position is checked against the list size.
        if (pos >= 0 && pos < listTransactionData.size()) {
            Intent intent = new Intent(context, ConsumerConnectionReceiptActivity.class);
            intent.putExtra("transactionObject", listTransactionData.get(pos));
            // is_print is passed as the string "1", not as a boolean.
            intent.putExtra("is_print", "1");
            startActivity(intent);
        }
    }
}
