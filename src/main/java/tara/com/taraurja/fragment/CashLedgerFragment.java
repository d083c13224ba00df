/*
 * Lists the consumer's cash ledger from data already cached in prefs, without a network call. The
 * adapter holds the same list object as listCashLedger. refreshData therefore refills that list in
 * place and notifies the adapter.
 */
package tara.com.taraurja.fragment;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterCashLedger;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCashLedger;
import tara.com.taraurja.utils.AppUtils;

/**
 * Cash Ledger tab of AccountDetailFragment. Lists the "ledger" array of the ConsumerData pref,
 * with the same rules as CashLedgerActivity.
 */
public class CashLedgerFragment extends BaseFragment implements OnCustomItemClicListener {

    RecyclerView rvCashLedger;

    /**
     * Shared with the adapter, so the list must be changed in place; assigning a new list would
     * leave the adapter showing the old one.
     */
    ArrayList<ModelCashLedger> listCashLedger = new ArrayList<>();
    AdapterCashLedger adapterCashLedger;

    @Override
    public int getResource() {
        return R.layout.fragment_cash_ledger;
    }

    @Override
    public void initializeControls() {
        rvCashLedger = view.findViewById(R.id.rvCashLedger);
        rvCashLedger.setItemAnimator(new DefaultItemAnimator());
        rvCashLedger.setLayoutManager(new LinearLayoutManager(context));

        adapterCashLedger = new AdapterCashLedger(context, this, listCashLedger);
        rvCashLedger.setAdapter(adapterCashLedger);
        refreshData();
    }

    @Override
    public void refreshData() {
        // Cleared before parsing so a repeat call does not duplicate rows. If parsing fails, the
        // rows read before the failure remain.
        listCashLedger.clear();
        try {
            JSONArray jsonArray = new JSONObject(AppUtils.getConsumerData(context)).getJSONArray("ledger");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ModelCashLedger model = new ModelCashLedger();
                model.setTransactionDate(object.getString("transaction_date"));
                model.setParticulars(object.getString("Particulars"));
                model.setEntryType(object.getString("entry_type"));
                model.setCreditBy(object.getString("created_by"));
                model.setCr_entry_type(object.getString("cr_entry_type"));
                // A JSON null unit count is shown as "0" instead of the text "null".
                if (object.isNull("unit_count")) {
                    model.setUnitCount("0");
                } else {
                    model.setUnitCount(object.getString("unit_count"));
                }
                // An exact "0" is shown as "-", as in CashLedgerActivity.
                model.setCreditAmount(object.getString("credit").equalsIgnoreCase("0") ? "-" : object.getString("credit"));
                model.setDebitAmount(object.getString("debit").equalsIgnoreCase("0") ? "-" : object.getString("debit"));
                model.setBalance(object.getString("balance").equalsIgnoreCase("0") ? "-" : object.getString("balance"));
                listCashLedger.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the catch, so an empty or partial list is still redrawn.
        adapterCashLedger.notifyDataSetChanged();
    }

    /**
     * Row clicks do nothing on this tab.
     */
    @Override
    public void onItemClickListener(int pos, int which_click) {
    }
}
