/*
 * Shows outstanding amounts per plant, split into four age ranges. The consumer status comes from
 * the arguments set by newInstance. initializeControls sets the column headers and calls
 * refreshData, which fetches the rows through Retrofit as a plain string. setData fills the list
 * and its matching site ids. setTotalData fills the totals row. onItemClick hands the tapped
 * plant's id, name, status and four range values to ARConsumersActivity.
 */
package tara.com.taraurja.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.ARConsumersActivity;
import tara.com.taraurja.adapters.AdapterAgeingReceivable;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelAgeing;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * One tab of AgingReceivableActivity: outstanding per plant split into four age ranges, with a
 * totals row, for the consumer status in the "status" argument. A plant row opens its consumers.
 */
public class AgeingReceivableFragment extends BaseFragment implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    ProgressBar progressbar;
    TextView txt1, txt2, txt3, txt4, txt5;
    TextView txtHeader1, txtHeader2, txtHeader3, txtHeader4, txtHeader5;

    AdapterAgeingReceivable adapter;
    ArrayList<ModelAgeing> list = new ArrayList<>();
    /**
     * Site ids index-aligned with list; the row model has no site id of its own.
     */
    ArrayList<String> listSiteId = new ArrayList<>();

    /**
     * strStatus is sent to the server and forwarded on click; strStatusName is only stored as the
     * ageing consumer type.
     */
    String strStatus = "", strStatusName = "";

    /**
     * Arguments go in a Bundle so they survive when the system re-creates the fragment.
     */
    public static AgeingReceivableFragment newInstance(String status, String statusName) {
        AgeingReceivableFragment fragment = new AgeingReceivableFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("status_name", statusName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResource() {
        return R.layout.fragment_ageing_receivable;
    }

    @Override
    public void initializeControls() {
        if (getArguments() != null) {
            strStatus = getArguments().getString("status", "");
            strStatusName = getArguments().getString("status_name", "");
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterAgeingReceivable(context, this);
        recyclerView.setAdapter(adapter);
        progressbar = view.findViewById(R.id.progressbar);
        // Stays hidden until refreshData starts a request.
        progressbar.setVisibility(View.GONE);

        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);
        txt5 = view.findViewById(R.id.txt5);
        txtHeader1 = view.findViewById(R.id.txtHeader1);
        txtHeader2 = view.findViewById(R.id.txtHeader2);
        txtHeader3 = view.findViewById(R.id.txtHeader3);
        txtHeader4 = view.findViewById(R.id.txtHeader4);
        txtHeader5 = view.findViewById(R.id.txtHeader5);

        // Column labels; txt1 to txt5 below hold the totals in the same column order.
        txtHeader1.setText("Plant");
        txtHeader2.setText("0-30 Days");
        txtHeader3.setText("31-60 Days");
        txtHeader4.setText("61-90 Days");
        txtHeader5.setText("90+ Days");

        refreshData();
    }

    @Override
    public void refreshData() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // The scalar client hands back the raw body as a String, which is then parsed by hand.
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            // An empty site_id asks for the per-plant rows.
            Call<String> call = apiInterface.getAgingOutstandingSiteWise(AppUtils.getAgentId(context), strStatus, "");
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    progressbar.setVisibility(View.GONE);
                    try {
                        // A body that is not the expected JSON, or lacks a key, lands in the catch
                        // and shows "Unable to load data".
                        JSONObject commandResult = new JSONObject(response.body()).getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {
                            setData(commandResult.getJSONArray("data"));
                            // setData catches its own errors, so the totals row is still filled
                            // even when the row list fails to parse.
                            setTotalData(commandResult.getJSONObject("total"));
                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to load data", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("fail", "***" + t.toString());
                    // A failed call only hides the bar, with no toast, and the earlier rows stay
                    // on screen.
                    progressbar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray data) {
        try {
            // New lists are built first and swapped in only after the loop. A row that fails to
            // parse partway through leaves the old list and site ids unchanged and still aligned.
            ArrayList<ModelAgeing> newList = new ArrayList<>(data.length());
            ArrayList<String> newSiteIds = new ArrayList<>(data.length());
            for (int i = 0; i < data.length(); i++) {
                JSONObject object = data.getJSONObject(i);
                ModelAgeing model = new ModelAgeing();
                model.setSite_name(object.getString("site_name"));
                model.setRange_1(object.getString("range_1"));
                model.setRange_2(object.getString("range_2"));
                model.setRange_3(object.getString("range_3"));
                model.setRange_4(object.getString("range_4"));
                model.setColor(object.getInt("color"));
                newSiteIds.add(object.getString("site_id"));
                newList.add(model);
            }
            list = newList;
            listSiteId = newSiteIds;
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to load data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A missing key stops at that field. For example, a missing "range_3" leaves txt2 and txt3
     * updated while txt4 and txt5 keep their old text.
     */
    private void setTotalData(JSONObject total) {
        try {
            txt1.setText("Total");
            txt2.setText(total.getString("range_1"));
            txt3.setText(total.getString("range_2"));
            txt4.setText(total.getString("range_3"));
            txt5.setText(total.getString("range_4"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Skips out-of-range positions and rows whose site id is empty.
        if (position >= 0 && position < listSiteId.size() && !listSiteId.get(position).equalsIgnoreCase("")) {
            // AdapterARConsumers labels each consumer's date with this type.
            AppUtils.setAgeingConsumerType(context, strStatusName);
            Intent intent = new Intent(context, ARConsumersActivity.class);
            intent.putExtra("site_id", listSiteId.get(position));
            intent.putExtra("site_name", list.get(position).getSite_name());
            intent.putExtra("status", strStatus);
            // The four range values travel with the intent, so the next screen gets the plant's
            // figures along with its id.
            intent.putExtra("range_1", list.get(position).getRange_1());
            intent.putExtra("range_2", list.get(position).getRange_2());
            intent.putExtra("range_3", list.get(position).getRange_3());
            intent.putExtra("range_4", list.get(position).getRange_4());
            startActivity(intent);
        }
    }
}
