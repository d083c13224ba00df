/*
 * initializeControls reads the stored call type into strType, wires the info icon and the spinner,
 * then loads. Each getDataFromServer response rebuilds three things in order: the spinner from
 * "type_arr", the rows from "data" and the header total from "total". strType, listType and list
 * are shared by the spinner listener, the loaders and onItemClick. A real change of spinner type
 * stores the type and runs the same load again.
 */
package tara.com.taraurja.hclf.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.hclf.adapters.AdapterCovidSummary;
import tara.com.taraurja.models.ModelConsSummary;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Consumer call campaign counts per site (pending, yet to call, not connected, completed, self
 * survey, total) for one call type, with a total row. The type spinner lists the call types the
 * server sends; the chosen type is stored with AppUtils.setCovidType, which the status tabs and the
 * questionnaires read. Tapping a site opens CovidStatusActivity for it; the info icon opens the
 * plant-wise consumer list (CovidListActivity).
 * Uses the layout of the new-connection summary (activity_hclf_add_con_summary): it has the seven
 * columns, the type spinner and the info icon this screen needs.
 */
public class CovidSummaryActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterCovidSummary adapter;
    /**
     * Rows last shown. setData swaps in a new list and hands that same instance to the adapter, so
     * onItemClick positions index the adapter's rows.
     */
    ArrayList<ModelConsSummary> list = new ArrayList<>();

    TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txtType, toolbar_title;
    RelativeLayout rlType;
    Spinner spinnerType;
    ImageView imgInfo;

    /**
     * Entries of the type spinner, in the same order. onItemSelected positions index into it.
     */
    ArrayList<String> listType = new ArrayList<>();
    /**
     * The call type sent as "type". Starts with the last stored one ("" at first use, which lets
     * the server pick its default type).
     */
    String strType = "";

    @Override
    public int getResource() {
        return R.layout.activity_hclf_add_con_summary;
    }

    @Override
    public void initializeControls() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // Row taps come back to onItemClick below.
        adapter = new AdapterCovidSummary(context, this);
        recyclerView.setAdapter(adapter);

        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);
        txt5 = findViewById(R.id.txt5);
        txt6 = findViewById(R.id.txt6);
        txt7 = findViewById(R.id.txt7);
        txtType = findViewById(R.id.txtType);
        rlType = findViewById(R.id.rlType);
        spinnerType = findViewById(R.id.spinnerType);
        imgInfo = findViewById(R.id.imgInfo);
        toolbar_title = findViewById(R.id.toolbar_title);

        toolbar_title.setText("Consumer Calls Status");

        // On first use the stored type is "", and setTypes fills it from the first type the server
        // sends.
        strType = AppUtils.getCovidType(context);

        setListener();
        getDataFromServer();
    }

    private void setListener() {
        imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CovidListActivity.class));
            }
        });

        // A tap anywhere on the type area opens the spinner's popup, not just on the spinner
        // itself.
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerType.performClick();
            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter that setTypes built from listType.
                String type = listType.get(position);
                txtType.setText(type);
                // The spinner is filled from a response and preselects the type of that response,
                // so only a real change of type reloads.
                if (!type.equalsIgnoreCase(strType)) {
                    strType = type;
                    AppUtils.setCovidType(context, strType);
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Every call shows a blocking dialog, and each path dismisses it: success, server message,
     * exception and network failure. With no network, only a toast appears and the shown data
     * stays.
     */
    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);

            // Sends the agent id, the fixed "CSA" value and strType as the call type.
            apiService.getConsumerCallsListSiteWise(
                    AppUtils.getAgentId(context),
                    "CSA",
                    strType
            ).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // A null body, a missing key or invalid JSON all end in the catch below.
                        // That catch only logs and dismisses the dialog, leaving the earlier data
                        // on screen.
                        JSONObject jsonObject = new JSONObject(response.body()).getJSONObject("commandResult");
                        if (jsonObject.getInt("success") == 1) {
                            // Types are set before rows, so strType is fixed before setSelection
                            // fires the spinner callback. The callback then sees an equal type and
                            // does not load a second time.
                            setTypes(jsonObject.getJSONArray("type_arr"));
                            setData(jsonObject.getJSONArray("data"));
                            setTotal(jsonObject.getJSONObject("total"));
                        } else {
                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                        pDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("fail", "***" + t.toString());
                    pDialog.dismiss();
                }
            });
        } else
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the type spinner from "type_arr" (strings). When no type was chosen yet, the first
     * one becomes the current type and is stored, since the server answered for it.
     */
    private void setTypes(JSONArray jsonArray) {
        try {
            listType.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                listType.add(jsonArray.getString(i));
            }
            // Example: strType is "" and type_arr is ["A","B"]. strType becomes "A" and is stored,
            // and position 0 is selected. The callback gets "A", finds it equal, and does not
            // reload.
            if (strType.equalsIgnoreCase("") && listType.size() > 0) {
                strType = listType.get(0);
                AppUtils.setCovidType(context, strType);
            }
            ArrayAdapter<String> adapterType = new ArrayAdapter<>(this, R.layout.row_spinner, listType);
            adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(adapterType);
            // When strType is not among the types, indexOf gives -1 and the spinner keeps its
            // first entry. The callback then sees a type that differs from strType, stores it and
            // reloads for it.
            int selected = listType.indexOf(strType);
            if (selected >= 0) {
                spinnerType.setSelection(selected);
            }
            // The label shows strType even when the spinner list does not contain it.
            txtType.setText(strType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(JSONArray jsonArray) {
        try {
            // Rows are built in a new list and swapped in only once all of them parse. A bad row
            // leaves the old list and adapter untouched.
            ArrayList<ModelConsSummary> newList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelConsSummary model = new ModelConsSummary();
                model.setSite_id(jsonObject.getString("site_id"));
                model.setSite_name(jsonObject.getString("site_name"));
                model.setPending(jsonObject.getString("pending"));
                model.setYet_to_call(jsonObject.getString("yet_to_call"));
                model.setNot_connect(jsonObject.getString("not_connect"));
                model.setComplete(jsonObject.getString("complete"));
                model.setSelf_survey(jsonObject.getString("self_survey"));
                model.setTotal(jsonObject.getString("total"));
                model.setColor(jsonObject.getInt("color"));
                newList.add(model);
            }
            list = newList;
            adapter.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The total goes into the fixed header views, with "Total" in the name column. A missing key
     * stops the method at that field, so later columns keep their old text.
     */
    private void setTotal(JSONObject jsonObject) {
        try {
            txt1.setText("Total");
            txt2.setText(jsonObject.getString("pending"));
            txt3.setText(jsonObject.getString("yet_to_call"));
            txt4.setText(jsonObject.getString("not_connect"));
            txt5.setText(jsonObject.getString("complete"));
            txt6.setText(jsonObject.getString("self_survey"));
            txt7.setText(jsonObject.getString("total"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Position -1 (no adapter position at tap time) and rows whose site id is "" open nothing.
        if (position >= 0 && !list.get(position).getSite_id().equalsIgnoreCase("")) {
            // The status tabs read the site and the call type from AppUtils.
            AppUtils.setSiteId(context, list.get(position).getSite_id());
            // The type is stored again so that the status tabs read the type this summary was
            // loaded with.
            AppUtils.setCovidType(context, strType);
            Intent intent = new Intent(context, CovidStatusActivity.class);
            // The site name travels as part of the title. The site id and the type go through
            // AppUtils instead.
            intent.putExtra("title", "Calls Status (" + list.get(position).getSite_name() + ")");
            startActivity(intent);
        }
    }
}
