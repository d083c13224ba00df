/*
 * Lists the smart meters of a plant that has a Spark server and switches them ON or OFF, either
 * one meter or all of them. setPlantSpinnerItems fills three parallel lists from the init data.
 * Choosing a plant sets strSparkUrl and strAuthToken, clears the meter list and calls refreshData,
 * which starts GetCustomersAsync to rebuild listCustomers. A switch tap asks for confirmation in
 * showConfirmDialog, then runs SetModeAsync, which posts one request per meter and updates only
 * the meters the server accepted. Both tasks copy the URL and token when they are created, so
 * changing the plant later does not redirect a request already running.
 */
package tara.com.taraurja.fragment;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.SparkTempDisconnectAdapter;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelSparkCustomer;
import tara.com.taraurja.utils.AppUtils;

/**
 * Temporary disconnect of Spark smart meters. For a plant with a Spark server (init data site
 * "spark" = "1") it lists the server's meters with their ON/OFF switch; a row switch turns one
 * meter ON or OFF, the plant switch turns every meter of the plant OFF, or ON again when all are
 * OFF. Calls go straight to the site's spark_url with its spark_auth token.
 */
public class SparkTempDisconnectFragment extends BaseFragment implements OnCustomItemClicListener {

    RelativeLayout rlPlant;
    Spinner spinnerPlants;
    TextView txtPlants;
    ImageView imgPlantSwitch;
    ProgressBar progressBar;
    RecyclerView rvConsumers;

    /**
     * listPlantName, listSparkUrl and listSparkAuth are index-aligned, so the spinner position
     * picks the name, URL and token from the same site.
     */
    ArrayList<String> listPlantName = new ArrayList<>();
    ArrayList<String> listSparkUrl = new ArrayList<>();
    ArrayList<String> listSparkAuth = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place and
     * never replaced.
     */
    ArrayList<ModelSparkCustomer> listCustomers = new ArrayList<>();
    SparkTempDisconnectAdapter adapter;

    /**
     * An empty strSparkUrl means no real plant is chosen, for example while the placeholder row is
     * selected.
     */
    String strSparkUrl = "", strAuthToken = "";

    @Override
    public int getResource() {
        return R.layout.fragment_spark_temp_disconnect;
    }

    @Override
    public void initializeControls() {
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlants = view.findViewById(R.id.spinnerPlants);
        txtPlants = view.findViewById(R.id.txtPlants);
        imgPlantSwitch = view.findViewById(R.id.imgPlantSwitch);
        // The plant switch stays hidden until setPlantSwitch finds at least one loaded meter.
        imgPlantSwitch.setVisibility(View.GONE);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        rvConsumers = view.findViewById(R.id.rvConsumers);
        rvConsumers.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SparkTempDisconnectAdapter(context, this, listCustomers);
        rvConsumers.setAdapter(adapter);

        // Spinners report their initial selection to the listener, so with a single plant its
        // meters load without a tap; with several, position 0 is the placeholder with an empty URL
        // and nothing loads.
        setPlantSpinnerItems();
        setListener();
    }

    @Override
    public void refreshData() {
        if (!strSparkUrl.equalsIgnoreCase("")) {
            new GetCustomersAsync().execute();
        }
    }

    /**
     * Only sites with a Spark server are offered; with more than one a placeholder comes first.
     */
    private void setPlantSpinnerItems() {
        try {
            JSONArray siteArray = new JSONObject(AppUtils.getAppInitData(context)).getJSONArray("site");
            for (int i = 0; i < siteArray.length(); i++) {
                JSONObject site = siteArray.getJSONObject(i);
                // optString returns "" for a missing key, so sites without the spark entry are
                // skipped rather than causing an error.
                if (site.optString("spark").equalsIgnoreCase("1")) {
                    listPlantName.add(site.getString("site_name"));
                    listSparkUrl.add(site.getString("spark_url"));
                    listSparkAuth.add(site.getString("spark_auth"));
                }
            }
            // Example: three Spark sites give four entries, with index 0 holding the label and
            // empty URL and token; a single site gets no placeholder and is selected directly.
            if (listPlantName.size() > 1) {
                listPlantName.add(0, "Select Plant");
                listSparkUrl.add(0, "");
                listSparkAuth.add(0, "");
            }
            // With no entries the spinner has nothing to select, so no request is ever made.
            if (listPlantName.size() == 0) {
                Toast.makeText(context, "No plant with smart meters", Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter<String> plantAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            plantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlants.setAdapter(plantAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlants.performClick();
            }
        });
        spinnerPlants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                txtPlants.setText(listPlantName.get(position));
                strSparkUrl = listSparkUrl.get(position);
                strAuthToken = listSparkAuth.get(position);
                // The old plant's meters are removed at once, so they cannot be switched while the
                // new list loads.
                listCustomers.clear();
                adapter.notifyDataSetChanged();
                imgPlantSwitch.setVisibility(View.GONE);
                refreshData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        imgPlantSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listCustomers.size() > 0) {
                    // The plant switch turns everything OFF if any meter has a nonzero mode. It
                    // turns everything ON only when all meters are 0. Example: modes 0, 2, 0 give
                    // "off".
                    final String state = isAnyMeterOn() ? "off" : "on";
                    showConfirmDialog("All meters of " + txtPlants.getText().toString() + " will be switched " + state.toUpperCase(), state, -1);
                }
            }
        });
    }

    private boolean isAnyMeterOn() {
        for (ModelSparkCustomer customer : listCustomers) {
            // Any nonzero operating_mode counts as on, not only 1.
            if (customer.getOperating_mode() != 0) {
                return true;
            }
        }
        return false;
    }

    private void setPlantSwitch() {
        imgPlantSwitch.setVisibility(listCustomers.size() > 0 ? View.VISIBLE : View.GONE);
        // The icon shows ON while even one meter is not OFF.
        imgPlantSwitch.setImageResource(isAnyMeterOn() ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }

    /**
     * Action 2 of SparkTempDisconnectAdapter is the row switch: OFF for a meter that is on (or
     * auto), ON for a meter that is off.
     */
    @Override
    public void onItemClickListener(int pos, int which_click) {
        // The bounds check ignores stale positions from the adapter; other action codes do nothing
        // here.
        if (which_click == 2 && pos >= 0 && pos < listCustomers.size()) {
            ModelSparkCustomer customer = listCustomers.get(pos);
            // A meter in mode 0 is offered ON; every other mode is offered OFF.
            String state = customer.getOperating_mode() == 0 ? "on" : "off";
            showConfirmDialog("Meter status of " + customer.getName() + " will be changed to " + state.toUpperCase(), state, pos);
        }
    }

    /**
     * position -1 means every meter of the plant.
     */
    private void showConfirmDialog(String msg, final String state, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Change Status ?");
        builder.setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // A separate list is handed to the task, so a reload that clears listCustomers
                // does not change what gets sent. The elements are still the same model objects.
                ArrayList<ModelSparkCustomer> meters = new ArrayList<>();
                if (position == -1) {
                    meters.addAll(listCustomers);
                } else {
                    meters.add(listCustomers.get(position));
                }
                new SetModeAsync(state, meters).execute();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    private class GetCustomersAsync extends AsyncTask<String, Void, String> {
        /**
         * The URL and token are copied on the UI thread when the task is created. onPostExecute
         * compares url with the current strSparkUrl to detect that the plant has changed.
         */
        final String url = strSparkUrl;
        final String token = strAuthToken;

        GetCustomersAsync() {
            // The constructor runs on the calling thread, so the progress bar shows before the
            // background work starts.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String strResponse = "";
            try {
                OkHttpClient client = new OkHttpClient();
                // No separator is added before "customers", so the stored spark_url must supply
                // any trailing slash.
                Request request = new Request.Builder()
                        .url(url + "customers")
                        .get()
                        .addHeader("content-type", "application/json")
                        .addHeader("authentication-token", token)
                        .build();
                okhttp3.Response response = client.newCall(request).execute();
                // Any failure leaves strResponse empty. Parsing "" then throws in onPostExecute
                // and shows the server-problem toast.
                strResponse = response.body().string();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return strResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            progressBar.setVisibility(View.GONE);
            // A reply for a plant that is no longer selected is dropped.
            if (!isAdded() || !url.equals(strSparkUrl)) {
                return;
            }
            // The list is cleared before parsing, so a parse error keeps only the meters read
            // before the failing entry.
            listCustomers.clear();
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray customers = jsonObject.getJSONArray("customers");
                // One row per meter, named after its customer.
                for (int i = 0; i < customers.length(); i++) {
                    JSONObject customer = customers.getJSONObject(i);
                    // A customer without a "meters" array throws and ends the parse at that point.
                    JSONArray meters = customer.getJSONArray("meters");
                    for (int j = 0; j < meters.length(); j++) {
                        JSONObject meter = meters.getJSONObject(j);
                        ModelSparkCustomer model = new ModelSparkCustomer();
                        model.setCode(customer.optString("code"));
                        model.setName(customer.optString("name"));
                        model.setPhone_number(customer.optString("phone_number"));
                        // Missing numeric fields become 0 through optInt, and missing text becomes
                        // "".
                        model.setCredit_balance(customer.optInt("credit_balance"));
                        model.setDebt_balance(customer.optInt("debt_balance"));
                        // serial and operating_mode are required: getString and getInt throw when
                        // they are absent, which aborts the remaining rows.
                        model.setSerial(meter.getString("serial"));
                        model.setOperating_mode(meter.getInt("operating_mode"));
                        model.setCurrent_tariff_name(meter.optString("current_tariff_name"));
                        model.setLast_energy(meter.optInt("last_energy"));
                        model.setTotal_cycle_energy(meter.optInt("total_cycle_energy"));
                        model.setLast_meter_state_code(meter.optInt("last_meter_state_code"));
                        model.setLast_energy_datetime(meter.optString("last_energy_datetime"));
                        listCustomers.add(model);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, getString(R.string.message_server_problem), Toast.LENGTH_SHORT).show();
            }
            adapter.notifyDataSetChanged();
            // Shows or hides the plant switch and sets its icon for the new list.
            setPlantSwitch();
        }
    }

    /**
     * Sends set-operating-mode for each meter in turn; the list is updated for every meter the
     * server accepted, and the first error is shown.
     */
    private class SetModeAsync extends AsyncTask<String, Void, String> {
        /**
         * These are copied like in GetCustomersAsync, so every meter in one run goes to the same
         * server.
         */
        final String url = strSparkUrl;
        final String token = strAuthToken;
        final String state;
        final ArrayList<ModelSparkCustomer> meters;
        /**
         * changed is filled in doInBackground and read only in onPostExecute, which AsyncTask runs
         * after the background work has finished.
         */
        final ArrayList<ModelSparkCustomer> changed = new ArrayList<>();

        SetModeAsync(String state, ArrayList<ModelSparkCustomer> meters) {
            this.state = state;
            this.meters = meters;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String error = "";
            // The meters are sent one after another on one client. Example: for three meters where
            // the second is rejected, the first and third are set and the second's error is shown.
            OkHttpClient client = new OkHttpClient();
            MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
            for (ModelSparkCustomer meter : meters) {
                try {
                    // The form body is "state=on" or "state=off".
                    RequestBody body = RequestBody.create(mediaType, "state=" + state);
                    Request request = new Request.Builder()
                            .url(url + "meter/" + meter.getSerial() + "/set-operating-mode")
                            .post(body)
                            .addHeader("content-type", "application/x-www-form-urlencoded")
                            .addHeader("authentication-token", token)
                            .build();
                    okhttp3.Response response = client.newCall(request).execute();
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // Only a "success" status counts as accepted. Only the first failure's text is
                    // kept; if that text is empty, a later failure can still fill it.
                    if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                        changed.add(meter);
                    } else if (error.equals("")) {
                        error = jsonObject.optString("error");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (error.equals("")) {
                        // A network or parse failure on one meter does not stop the remaining
                        // meters.
                        error = "Failed to connect server";
                    }
                }
            }
            return error;
        }

        @Override
        protected void onPostExecute(String error) {
            progressBar.setVisibility(View.GONE);
            // When the fragment is detached, the models keep their old mode even for meters the
            // server accepted.
            if (!isAdded()) {
                return;
            }
            for (ModelSparkCustomer meter : changed) {
                // The mode is set locally without re-fetching: "on" becomes 1, and anything else
                // becomes 0.
                meter.setOperating_mode(state.equals("on") ? 1 : 0);
            }
            adapter.notifyDataSetChanged();
            setPlantSwitch();
            if (!error.equals("")) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            } else {
                // With no error this only logs the count, and no toast is shown.
                Log.e("spark", "*** " + changed.size() + " meters set " + state);
            }
        }
    }
}
