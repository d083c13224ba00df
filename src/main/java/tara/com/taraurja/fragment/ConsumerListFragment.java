package tara.com.taraurja.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.AccountDetailActivity;
import tara.com.taraurja.activities.AddConsumerActivity;
import tara.com.taraurja.activities.ConsumerListActivity;
import tara.com.taraurja.adapters.CustomerListAdapter;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCustomerList;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.viewModel.ConsumerListViewModel;

/**
 * Consumers of the site stored with AppUtils.setSiteId. Rows come from the Room cache through
 * ConsumerListViewModel, which refreshes the cache from consumer-list; a row opens the consumer's
 * account on its Profile tab.
 */
public class ConsumerListFragment extends BaseFragment implements OnCustomItemClicListener {

    RecyclerView rvTransaction;
    ProgressBar progressbar;
    FloatingActionButton buttonAddCustomer;

    ArrayList<ModelCustomerList> listConsumers = new ArrayList<>();
    CustomerListAdapter customerListAdapter;
    ConsumerListViewModel consumerListViewModel;

    @Override
    public int getResource() {
        return R.layout.fragment_consumer_list;
    }

    @Override
    public void initializeControls() {
        rvTransaction = view.findViewById(R.id.rvTransaction);
        rvTransaction.setLayoutManager(new LinearLayoutManager(context));
        progressbar = view.findViewById(R.id.progressbar);
        buttonAddCustomer = view.findViewById(R.id.buttonAddCustomer);

        customerListAdapter = new CustomerListAdapter(context, this, listConsumers);
        rvTransaction.setAdapter(customerListAdapter);

        // The add button follows the same flag as the Add Consumer tile. If the flag cannot be
        // read the button keeps its layout visibility.
        try {
            JSONObject subMenu = new JSONObject(AppUtils.getAppInitData(context)).getJSONObject("subMenu_permission");
            buttonAddCustomer.setVisibility(subMenu.getInt("add_customer") == 1 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        buttonAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AddConsumerActivity.class));
            }
        });

        consumerListViewModel = new ViewModelProvider(this).get(ConsumerListViewModel.class);
        refreshData();
    }

    @Override
    public void refreshData() {
        progressbar.setVisibility(View.VISIBLE);
        // An empty skip_count and filter ask for every consumer of the site. The cached rows are
        // shown at once and replaced when the refreshed page is written to the cache.
        consumerListViewModel.getAllConsumers(context, AppUtils.getSiteId(context), "", "")
                .observe(getViewLifecycleOwner(), new Observer<List<ModelCustomerList>>() {
                    @Override
                    public void onChanged(List<ModelCustomerList> consumers) {
                        progressbar.setVisibility(View.GONE);
                        listConsumers.clear();
                        if (consumers != null) {
                            listConsumers.addAll(consumers);
                        }
                        customerListAdapter.notifyDataSetChanged();
                        if (getActivity() instanceof ConsumerListActivity) {
                            ((ConsumerListActivity) getActivity()).toolbar_title.setText("Consumers (" + listConsumers.size() + ")");
                        }
                    }
                });
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // 1 is the row and 2 the name; both open the account.
        if (pos >= 0 && pos < listConsumers.size()) {
            AppUtils.setCurrentTab(context, 0);
            AppUtils.setConsumerId(context, listConsumers.get(pos).getConsumer_id());
            Intent intent = new Intent(context, AccountDetailActivity.class);
            intent.putExtra("consumer_id", listConsumers.get(pos).getConsumer_id());
            startActivity(intent);
        }
    }
}
