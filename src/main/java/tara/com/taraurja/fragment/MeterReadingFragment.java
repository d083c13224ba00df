/*
 * Fetches a consumer's meter reading history in one POST, fills a spinner with the meter numbers
 * and lists the readings for the chosen meter. onCreateView binds the views, sends the request and
 * wires the listeners. listMeterNo and listData are parallel lists: each reading_history entry
 * adds its meter number to one and its reading_details text to the other at the same index. The
 * spinner's selected position picks the matching text, which setMeterReadingDataLocal parses into
 * list rows. The request queue is replaced on each fetch and stopped when the view is destroyed.
 */
package tara.com.taraurja.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterMeterReading;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelMeterReading;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Passes itself to AdapterMeterReading as the item click listener, but its callback at the end of
 * the class has an empty body.
 */
public class MeterReadingFragment extends Fragment implements OnCustomItemClicListener {

    View view;
    Context context;

    ProgressBar progressbar;
    RelativeLayout rlMeter;
    TextView txtMeter;
    TextView txtMessage;
    Spinner spinnerMeter;
    /**
     * Parallel lists indexed by spinner position. They stay null until the first successful
     * response.
     */
    ArrayList<String> listMeterNo, listData;

    RecyclerView rvMeterReading;
    LinearLayoutManager linearLayoutManager;
    AdapterMeterReading adapterMeterReading;
    ArrayList<ModelMeterReading> listMeterReading = new ArrayList<>();
    /**
     * Holds only the latest queue, so the next fetch and onDestroyView can stop it.
     */
    RequestQueue rq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_meter_reading, container, false);
        context = getActivity();

        init();
        // The request is sent before the listeners are set. That is harmless because Volley
        // delivers responses on the main thread after onCreateView returns, when the spinner
        // listener is already in place.
        getConsumerMeterReading();
        setListener();
        return view;
    }

    private void init() {

        rvMeterReading = view.findViewById(R.id.rvMeterReading);
        rvMeterReading.setNestedScrollingEnabled(false);
        rvMeterReading.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMeterReading.setLayoutManager(linearLayoutManager);

        txtMessage = view.findViewById(R.id.txtMessage);
        txtMeter = view.findViewById(R.id.txtMeter);
        rlMeter = view.findViewById(R.id.rlMeter);
        spinnerMeter = view.findViewById(R.id.spinnerMeter);
        progressbar = view.findViewById(R.id.progressbar);
    }

    private void getConsumerMeterReading() {
        if (AppUtils.isNetworkAvailable(context)) {
            // A progress bar replaces a dialog here; every response and error path hides it again.
            progressbar.setVisibility(View.VISIBLE);

            // Stopping the previous queue before creating a new one halts any fetch still pending
            // from it.
            if (rq != null) {
                rq.stop();
            }
            rq = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_get_meter_reading);
            Log.e("meter_reading", "****" + url);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                progressbar.setVisibility(View.GONE);
                                Log.e("url_meter_reading_res", "***" + resultResponse);
                                JSONObject jobj = new JSONObject(resultResponse);
                                JSONObject commandResult = jobj.getJSONObject("commandResult");
                                int status = commandResult.getInt("success");

                                if (status == 1) {
                                    // On success only the spinner is filled; the readings list is
                                    // filled later, once a meter is selected.
                                    setMeterSpinnerItems(commandResult.getJSONObject("data"));
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // As in the success path, errors only hide the bar and log; the user
                            // is not told.
                            progressbar.setVisibility(View.GONE);
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    if (networkResponse.statusCode == 404) {
                                        errorMessage = "Resource not found";
                                    } else if (networkResponse.statusCode == 401) {
                                        errorMessage = message + " Please login again";
                                    } else if (networkResponse.statusCode == 400) {
                                        errorMessage = message + " Check your inputs";
                                    } else if (networkResponse.statusCode == 500) {
                                        errorMessage = message + " Something is getting wrong";
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.i("Error", errorMessage);
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // The user fields are sent empty; only the consumer id from AppUtils selects
                    // whose readings come back.
                    params.put("user_id", "");
                    params.put("user_type", "");
                    params.put("consumer_id", AppUtils.getConsumerId(context));
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // One attempt with a 40-second timeout; no retries follow a failure.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rq.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds both lists fresh from reading_history. Setting a non-empty adapter makes the spinner
     * select position 0 and report it, which loads the first meter's readings.
     */
    private void setMeterSpinnerItems(JSONObject data) {
        try {

            listMeterNo = new ArrayList<>();
            listData = new ArrayList<>();

            JSONArray readingHistory = data.getJSONArray("reading_history");

            for (int i = 0; i < readingHistory.length(); i++) {

                JSONObject obj = readingHistory.getJSONObject(i);

                listMeterNo.add(obj.getString("meter_no"));
                // getString returns the reading_details array as JSON text, which
                // setMeterReadingDataLocal parses again for the selected meter.
                listData.add(obj.getString("reading_details"));
            }

            // row_spinner styles the closed spinner, and the platform dropdown layout styles the
            // open list.
            ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(getActivity(), R.layout.row_spinner, listMeterNo);
            statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMeter.setAdapter(statusAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses one meter's reading_details text into rows. An empty array shows txtMessage and still
     * sets an adapter, so rows from a previously selected meter disappear.
     */
    private void setMeterReadingDataLocal(String data) {
        listMeterReading.clear();

        try {
            JSONArray readingHistory = new JSONArray(data);

            // For example, "[]" gives length 0, so the empty message appears and the loop is
            // skipped.
            if (readingHistory.length() == 0) {
                txtMessage.setVisibility(View.VISIBLE);
            } else {
                txtMessage.setVisibility(View.GONE);

                for (int i = 0; i < readingHistory.length(); i++) {

                    JSONObject obj = readingHistory.getJSONObject(i);
                    ModelMeterReading modelMeterReading = new ModelMeterReading();
                    modelMeterReading.setPackage_id(obj.getString("package_id"));
                    modelMeterReading.setPackage_name(obj.getString("package_name"));
                    modelMeterReading.setDatetime(obj.getString("datetime"));
                    modelMeterReading.setOpeningReading(obj.getString("opening_reading"));
                    modelMeterReading.setClosingReading(obj.getString("closing_reading"));

                    listMeterReading.add(modelMeterReading);
                }
            }

            // A new adapter is set on each selection, built over the list that was just cleared
            // and refilled.
            adapterMeterReading = new AdapterMeterReading(context, this, listMeterReading);
            rvMeterReading.setAdapter(adapterMeterReading);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {

        // Tapping the surrounding layout opens the spinner's dropdown, so the whole row acts as
        // the picker.
        rlMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerMeter.performClick();
            }
        });

        spinnerMeter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // txtMeter shows the chosen meter number, because the spinner itself may render
                // only row_spinner.
                txtMeter.setText(spinnerMeter.getSelectedItem().toString());

                // The same position indexes listData, which only works because both lists were
                // filled in one loop.
                setMeterReadingDataLocal(listData.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rq != null) {
            rq.stop();
            rq = null;
        }
    }

    /**
     * Required by OnCustomItemClicListener. Taps on reading rows do nothing.
     */
    @Override
    public void onItemClickListener(int position, int from) {

    }
}
