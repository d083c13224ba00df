/*
 * Lists the customers of a chosen site and lets the user search them and open one. Sites come from
 * the stored app init data and fill a spinner. Choosing one copies its URL and token into
 * strSparkUrl and strAuthToken and starts GetCustomersAsync, which fetches customer JSON off the
 * main thread. The parsed rows go through setCustomers into listCustomerSaved, and filter copies
 * the matching rows into listCustomer, which the adapter shows, so the search text still applies
 * after a reload. Tapping a row passes that row and the current URL and token to the detail
 * screen, whose result can start another fetch.
 */
package tara.com.taraurja.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.SparkServerDetailActivity;
import tara.com.taraurja.adapters.SparkCustomersAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelPlant;
import tara.com.taraurja.models.ModelSparkCustomer;
import tara.com.taraurja.utils.AppUtils;

/**
 * "Smart Server": the Spark customers of one Spark site, read from the site's spark_url with its
 * spark_auth token. A row opens SparkServerDetailActivity, whose result 251 (mode changed) reloads
 * the list.
 */
public class SparkServerFragment extends Fragment implements OnCustomItemClicListener {

    Context context;
    View view;
    RelativeLayout rlPlant;
    Spinner spinnerPlants;
    TextView txtPlants, txtTotalCustomerCount;
    EditText edtSearch;
    ImageView imgSearch;
    ProgressBar progressBar;
    RecyclerView rvConsumers;
    SparkCustomersAdapter sparkCustomersAdapter;
    /**
     * listCustomer backs the adapter and holds the rows shown; listCustomerSaved holds every row of
     * the site and is the source for the search filter.
     */
    ArrayList<ModelSparkCustomer> listCustomer = new ArrayList<>();
    ArrayList<ModelSparkCustomer> listCustomerSaved = new ArrayList<>();
    /**
     * listPlant and listPlantName are filled in the same order, but with more than one site
     * listPlantName gains an extra entry at index 0, so spinner positions run one ahead of
     * listPlant indexes.
     */
    ArrayList<ModelPlant> listPlant;
    ArrayList<String> listPlantName;
    /**
     * Both are empty while no site is chosen, and onActivityResult checks this before fetching
     * again; the URL is used as a prefix with "customers" appended directly.
     */
    String strSparkUrl = "", strAuthToken = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_spark, container, false);
        // context is set before init because init uses it for the layout manager, the adapter and
        // reading the init data.
        context = getActivity();
        // init must run first because setListener attaches to the views that init looks up.
        init();
        setListener();
        return view;
    }

    private void init() {
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlants = view.findViewById(R.id.spinnerPlants);
        txtPlants = view.findViewById(R.id.txtPlants);
        txtTotalCustomerCount = view.findViewById(R.id.txtTotalCustomerCount);
        edtSearch = view.findViewById(R.id.edtSearch);
        imgSearch = view.findViewById(R.id.imgSearch);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        rvConsumers = view.findViewById(R.id.rvConsumers);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvConsumers.setLayoutManager(linearLayoutManager);

        // filter later clears and refills this same listCustomer in place and only notifies the
        // adapter, so the adapter is built on this instance.
        listCustomer = new ArrayList<>();
        listCustomerSaved = new ArrayList<>();
        sparkCustomersAdapter = new SparkCustomersAdapter(context, this, listCustomer);
        rvConsumers.setAdapter(sparkCustomersAdapter);
        txtTotalCustomerCount.setText(AppUtils.textSpan("Total Customers: ", "0"));

        // The spinner's first selection reaches onItemSelected with position 0, so a single site
        // loads at once, while several sites land on "Select Plant".
        setPlantSpinnerItems();
    }

    /**
     * Only sites whose "spark" is "1" are listed. A "Select Plant" entry leads when there are
     * several.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlant = new ArrayList<>();
            listPlantName = new ArrayList<>();
            // A parse failure, such as a site missing one of these keys, jumps to the catch before
            // the adapter is set, which leaves the spinner with no entries.
            JSONObject obj = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray siteArray = obj.getJSONArray("site");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject jsonObject = siteArray.getJSONObject(i);
                if (jsonObject.getString("spark").equalsIgnoreCase("1")) {
                    ModelPlant modelPlant = new ModelPlant();
                    modelPlant.setSite_id(jsonObject.getString("site_id"));
                    modelPlant.setSite_name(jsonObject.getString("site_name"));
                    modelPlant.setSpark_auth(jsonObject.getString("spark_auth"));
                    modelPlant.setSpark_url(jsonObject.getString("spark_url"));
                    listPlant.add(modelPlant);
                    listPlantName.add(jsonObject.getString("site_name"));
                }
            }
            // With one site there is no placeholder and position 0 is that site; with sites A and
            // B the names become "Select Plant", A, B.
            if (listPlant.size() > 1) {
                listPlantName.add(0, "Select Plant");
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The surrounding row opens the spinner's dropdown, so a tap anywhere on it works
                // like a tap on the spinner.
                spinnerPlants.performClick();
            }
        });

        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View v, int position, long l) {
                txtPlants.setText(spinnerPlants.getSelectedItem().toString());
                // With two sites, position 2 gives index 1, the second site, and position 0 gives
                // -1, the placeholder.
                int index = listPlant.size() > 1 ? position - 1 : position;
                if (index >= 0) {
                    strSparkUrl = listPlant.get(index).getSpark_url();
                    strAuthToken = listPlant.get(index).getSpark_auth();
                    // Each selection starts a new task; earlier tasks still finish, but
                    // onPostExecute drops a reply whose url differs from the current one.
                    new GetCustomersAsync().execute();
                } else {
                    strSparkUrl = "";
                    strAuthToken = "";
                    // An empty list sets the count to 0 and lets filter empty the shown rows.
                    setCustomers(new ArrayList<ModelSparkCustomer>());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters again from the saved list, so deleting characters brings
                // rows back.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, then applies the same filter that typing already applied.
                AppUtils.onKeyBoardDown(context);
                filter(edtSearch.getText().toString());
            }
        });
    }

    /**
     * Keeps the rows whose customer name or meter serial contains text, ignoring case.
     */
    private void filter(String text) {
        // A query that is empty or only spaces keeps every row.
        String query = text.trim().toLowerCase();
        listCustomer.clear();
        for (ModelSparkCustomer model : listCustomerSaved) {
            // A null name or serial counts as empty, so it can only match the empty query.
            String name = model.getName() == null ? "" : model.getName().toLowerCase();
            String serial = model.getSerial() == null ? "" : model.getSerial().toLowerCase();
            // For example, the query "ab12" keeps a row whose serial is "AB123".
            if (query.equalsIgnoreCase("") || name.contains(query) || serial.contains(query)) {
                listCustomer.add(model);
            }
        }
        sparkCustomersAdapter.notifyDataSetChanged();
    }

    private void setCustomers(ArrayList<ModelSparkCustomer> list) {
        listCustomerSaved.clear();
        listCustomerSaved.addAll(list);
        // The count shows all rows of the site, not the number left after filtering.
        txtTotalCustomerCount.setText(AppUtils.textSpan("Total Customers: ", String.valueOf(list.size())));
        // Applies the current search text to the new data.
        filter(edtSearch.getText().toString());
    }

    /**
     * GET {spark_url}customers with the site's token. Each customer's first meter gives the serial,
     * mode, state code and energy values.
     */
    private class GetCustomersAsync extends AsyncTask<String, Void, String> {

        /**
         * The URL and token are copied when the task is created on the main thread, so a later
         * site change leaves this request as it is, and onPostExecute can compare this url with
         * the current one.
         */
        String url = strSparkUrl, token = strAuthToken;

        public GetCustomersAsync() {
            // The progress bar is shown here because the constructor runs on the main thread where
            // the task is created.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String strResponse = "";
            try {
                OkHttpClient client = new OkHttpClient();
                // The path is plain concatenation, so a spark_url ending in a slash gives
                // ".../customers".
                Request request = new Request.Builder()
                        .url(url + "customers")
                        .get()
                        .addHeader("content-type", "application/json")
                        .addHeader("authentication-token", token)
                        .addHeader("cache-control", "no-cache")
                        .build();
                okhttp3.Response response = client.newCall(request).execute();
                // Any network or read failure leaves the empty string, which then fails to parse
                // in onPostExecute.
                strResponse = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            // Once the fragment is detached, nothing touches the views or context.
            if (!isAdded()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // A reply for a site that is no longer selected is dropped.
            if (!url.equals(strSparkUrl)) {
                return;
            }
            ArrayList<ModelSparkCustomer> list = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(result);
                Log.e("rsp", "*****" + jsonObject);
                // The error text is shown, but parsing goes on; if "customers" is then missing,
                // the catch shows a second toast.
                if (jsonObject.has("error") && !jsonObject.isNull("error")) {
                    Toast.makeText(context, jsonObject.getString("error"), Toast.LENGTH_SHORT).show();
                }
                JSONArray customers = jsonObject.getJSONArray("customers");
                // Each meter gives one row, so a customer with two meters shows twice with the
                // same code, name and balances, and a customer with no meters gives no row.
                for (int i = 0; i < customers.length(); i++) {
                    JSONObject customer = customers.getJSONObject(i);
                    JSONArray meters = customer.getJSONArray("meters");
                    for (int j = 0; j < meters.length(); j++) {
                        JSONObject meter = meters.getJSONObject(j);
                        ModelSparkCustomer model = new ModelSparkCustomer();
                        model.setCode(customer.getString("code"));
                        model.setName(customer.getString("name"));
                        model.setPhone_number(customer.getString("phone_number"));
                        model.setCredit_balance(customer.getInt("credit_balance"));
                        model.setDebt_balance(customer.getInt("debt_balance"));
                        model.setSerial(meter.getString("serial"));
                        model.setOperating_mode(meter.getInt("operating_mode"));
                        model.setCurrent_tariff_name(meter.getString("current_tariff_name"));
                        model.setLast_energy(meter.getInt("last_energy"));
                        model.setTotal_cycle_energy(meter.getInt("total_cycle_energy"));
                        model.setLast_meter_state_code(meter.getInt("last_meter_state_code"));
                        model.setLast_energy_datetime(meter.getString("last_energy_datetime"));
                        list.add(model);
                    }
                }
            } catch (Exception e) {
                // Rows parsed before the failure stay in list; an empty reply lands here with
                // none.
                e.printStackTrace();
                Toast.makeText(context, "Unable to load all customers", Toast.LENGTH_SHORT).show();
            }
            // This also runs after a failure, so the screen shows the partial or empty result and
            // its count.
            setCustomers(list);
        }
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // Only click type 1 opens the detail screen; other values do nothing.
        if (which_click == 1) {
            Intent intent = new Intent(context, SparkServerDetailActivity.class);
            // pos indexes listCustomer, the filtered rows the adapter shows, not
            // listCustomerSaved.
            intent.putExtra("data", listCustomer.get(pos));
            intent.putExtra("url", strSparkUrl);
            intent.putExtra("auth_token", strAuthToken);
            // Request code 250 is what onActivityResult checks for.
            startActivityForResult(intent, 250);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 251: a mode was changed on the detail screen, so the list is read again.
        if (requestCode == 250 && resultCode == 251 && !strSparkUrl.equalsIgnoreCase("")) {
            new GetCustomersAsync().execute();
        }
    }
}
