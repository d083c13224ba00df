/*
 * Shows collection and billing totals for a month-and-year range and a site. It loads them with a
 * POST multipart request and reloads whenever a broadcast carries new filter values. onCreateView
 * runs init, which binds the views, sends the first request and registers a receiver for
 * "com.package.REFRESH_DASHBOARD". setListener then wires taps that open the filter and percentage
 * screens, passing the current values as extras. The month, year, plant and site fields are shared
 * state: getParams reads them when the request is built, the success handler overwrites them with
 * the server's values, and the receiver overwrites them from its intent. setDashboardItems turns
 * the response data into header texts and a two-column grid of charge rows.
 */
package tara.com.taraurja.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.BillPercentageActivity;
import tara.com.taraurja.activities.CollPercentageActivity;
import tara.com.taraurja.activities.DashboradFilterActivity;
import tara.com.taraurja.adapters.AdapterDashboardNew;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelDashboardNew;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Passes itself to AdapterDashboardNew as the item click listener, but its callback at the end of
 * the class has an empty body.
 */
public class DashboardNewFragment extends Fragment implements OnCustomItemClicListener {

    View view;
    Context context;

    CardView cvSites;
    FloatingActionButton fabFilter;
    TextView txtTotalColl, txtTotalBilling, txtYTD, txtPos, txtCashCard, txtWallet, txtPlant, txtFrom, txtTo;

    GridLayoutManager layoutManager;
    RecyclerView rvDashboard;
    AdapterDashboardNew adapterDashboardNew;
    ArrayList<ModelDashboardNew> listDashboard = new ArrayList<>();

    /**
     * These start as empty strings, so the first request sends empty range and site values. The
     * success handler then replaces the range fields and plant_name with the server's values, but
     * never site_id.
     */
    String dashboard_start_month = "", dashboard_end_month = "", dashboard_start_year = "", dashboard_end_year = "";
    /**
     * strDashColType is never assigned here. It is only read when the filter screen is opened, so
     * it always goes out as an empty string.
     */
    String  strDashColType = "", plant_name = "", site_id = "";

    /**
     * Kept in a field so that onDestroy, and a repeated init, can unregister the same instance
     * that was registered.
     */
    BroadcastReceiver broadcastReceiver;
    /**
     * Created lazily on the first send and reused for every later refresh, until onDestroy stops
     * it.
     */
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_dashboard_new, container, false);
        // The host activity serves as the context for the dialog, toasts, intents and the request
        // queue.
        context = getActivity();

        // init must run before setListener, because setListener uses cvSites, which init binds.
        init();
        setListener();
        return view;
    }

    private void init() {

        txtPlant = view.findViewById(R.id.txtPlant);
        txtFrom = view.findViewById(R.id.txtFrom);
        txtTo = view.findViewById(R.id.txtTo);
        cvSites = view.findViewById(R.id.cvSites);
        txtTotalColl = view.findViewById(R.id.txtTotalColl);
        txtTotalBilling = view.findViewById(R.id.txtTotalBilling);
        txtYTD = view.findViewById(R.id.txtYTD);
        txtPos = view.findViewById(R.id.txtPos);
        txtWallet = view.findViewById(R.id.txtWallet);
        txtCashCard = view.findViewById(R.id.txtCashCard);
        fabFilter = view.findViewById(R.id.fabFilter);
        // The floating filter button is hidden, so filtering is reached only through the cvSites
        // card.
        fabFilter.setVisibility(View.GONE);

        rvDashboard = view.findViewById(R.id.rvDashboard);
        rvDashboard.setNestedScrollingEnabled(false);
        rvDashboard.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so the charge rows from charges_arr fill the grid two per row.
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvDashboard.setLayoutManager(layoutManager);

        // The first load goes out before the receiver exists, using whatever filter fields hold at
        // that moment.
        sendDashboardDataVolleyMultiPart();

        final IntentFilter filters = new IntentFilter();
        filters.addAction("com.package.REFRESH_DASHBOARD");

        // When the view is recreated but the fragment is not destroyed, init runs again.
        // Unregistering the old receiver first keeps one broadcast from triggering two requests.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent data) {
                Log.d("onReceive", "-- Dashboard");

                // getStringExtra gives null for a missing key, so an absent extra leaves that
                // field null rather than empty.
                if (data != null) {
                    dashboard_start_month = data.getStringExtra("start_month");
                    dashboard_end_month = data.getStringExtra("end_month");
                    dashboard_start_year = data.getStringExtra("start_year");
                    dashboard_end_year = data.getStringExtra("end_year");
                    plant_name = data.getStringExtra("site");
                    site_id = data.getStringExtra("site_id");
                    // getParams reads the fields when the request is built, so this send carries
                    // the values just copied from the intent.
                    sendDashboardDataVolleyMultiPart();
                }
            }
        };

        // Registered on the activity as not exported, so other apps' broadcasts of this action are
        // not delivered. It stays registered across view recreation until onDestroy.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, filters, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onDestroyView, matches the guard in init. Stopping the queue
        // halts dispatch of any request still pending.
        getActivity().unregisterReceiver(broadcastReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void setListener() {

        cvSites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with startActivity, so no result comes back here. New filter values can
                // reach this fragment only through the broadcast receiver.
                Intent intent = new Intent(context, DashboradFilterActivity.class);
                intent.putExtra("start_month", dashboard_start_month);
                intent.putExtra("end_month", dashboard_end_month);
                intent.putExtra("start_year", dashboard_start_year);
                intent.putExtra("end_year", dashboard_end_year);
                // The outgoing key is "plant_name", while the receiver in init reads the plant
                // from "site". A screen that echoes values back must use the receiver's keys.
                intent.putExtra("plant_name", plant_name);
                intent.putExtra("site_id", site_id);
                intent.putExtra("strDashColType", strDashColType);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.rlCollection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CollPercentageActivity.class);
                // These screens get only the date range, with prefixed keys; the plant and site
                // are not passed to them.
                intent.putExtra("dashboard_start_month", dashboard_start_month);
                intent.putExtra("dashboard_end_month", dashboard_end_month);
                intent.putExtra("dashboard_start_year", dashboard_start_year);
                intent.putExtra("dashboard_end_year", dashboard_end_year);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.rlBilling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BillPercentageActivity.class);
                intent.putExtra("dashboard_start_month", dashboard_start_month);
                intent.putExtra("dashboard_end_month", dashboard_end_month);
                intent.putExtra("dashboard_start_year", dashboard_start_year);
                intent.putExtra("dashboard_end_year", dashboard_end_year);
                startActivity(intent);
            }
        });
    }


    /**
     * With no network, this only toasts and sends nothing. Otherwise it shows a blocking dialog
     * and queues one POST to url_base plus url_dashboard_new. Every response and error path
     * dismisses the dialog.
     */
    private void sendDashboardDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            // Not cancelable, so the user waits until one of the dismiss calls below runs.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // Reusing the queue means repeated refreshes share one set of dispatcher threads
            // instead of starting new ones.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_dashboard_new);
            Log.e("dashboard_url", "****" + url);

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                Log.e("dashboard_response", "***" + resultResponse);
                                JSONObject jobj = new JSONObject(resultResponse);
                                // Expects {"commandResult":{"success":..,"data":{..}}}. A missing
                                // key throws and falls into the catch below.
                                JSONObject commandResult = jobj.getJSONObject("commandResult");
                                int status = commandResult.getInt("success");

                                // Any success value other than 1 shows the server's message as a
                                // toast and leaves the screen unchanged.
                                if (status == 1) {
                                    JSONObject jsonObject = commandResult.getJSONObject("data");
                                    // Storing the server's effective range means later requests
                                    // and screen launches reuse it, even if the sent fields were
                                    // empty.
                                    dashboard_start_month = jsonObject.getString("start_month");
                                    dashboard_end_month = jsonObject.getString("end_month");
                                    dashboard_start_year = jsonObject.getString("start_year");
                                    dashboard_end_year = jsonObject.getString("end_year");
                                    plant_name = jsonObject.getString("site");
                                    // Hands over the data object as text; setDashboardItems parses
                                    // it again from that string.
                                    setDashboardItems(commandResult.getString("data"));
                                    pDialog.dismiss();

                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    pDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                pDialog.dismiss();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // The message built below is only logged. The user sees nothing except
                            // the dialog closing.
                            pDialog.dismiss();
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
                                // The exact class is compared, so subclasses of these error types
                                // fall through to "Unknown error".
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                String result = new String(networkResponse.data);
                                try {
                                    // The error body must be JSON with both status and message, or
                                    // the JSONException leaves "Unknown error". For example, a 401
                                    // with message "Session expired" gives "Session expired Please
                                    // login again".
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
                    // Built from the current field values at send time. This is how a broadcast's
                    // new range reaches the server.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // The user type is fixed and the user id comes from AppUtils, so the server
                    // scopes data to this agent.
                    params.put("user_type", "CSA");
                    params.put("site_id", site_id);
                    params.put("start_month", dashboard_start_month);
                    params.put("end_month", dashboard_end_month);
                    params.put("start_year", dashboard_start_year);
                    params.put("end_year", dashboard_end_year);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached, so the multipart body carries only the form
                    // fields above.
                    return new HashMap<>();
                }
            };


            // A 40-second timeout with zero retries makes exactly one attempt; running out of time
            // takes the TimeoutError branch.
            volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses the data object text into the plant, From and To headers, six rupee amounts and the
     * charge grid. A missing key stops it midway, and whatever was already set stays set.
     */
    private void setDashboardItems(String commandResult) {
        // Cleared first, so a refresh replaces the charge rows rather than appending to them.
        listDashboard.clear();
        try {
            JSONObject data = new JSONObject(commandResult);

            // Bold spans cover the label only, not the line break
            int len = ("Plant ").length();
            // This local plant_name shadows the field, so the field is not changed here. With site
            // "North", the text is "Plant \nNorth" and len is 6, so only "Plant " is bold.
            String plant_name = "Plant \n" + data.getString("site");
            Spannable WordtoSpan = new SpannableString(plant_name);

            WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(WordtoSpan);

            // "From " has length 5, so characters 0 to 4 are bold and the month-year line after
            // the break stays regular.
            int length = ("From ").length();
            String from_date = data.getString("start_month") + "-" + data.getString("start_year");
            Spannable from = new SpannableString("From \n" + from_date);
            from.setSpan(new StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFrom.setText(from);

            int length_to = ("To ").length();
            String to_date = data.getString("end_month") + "-" + data.getString("end_year");
            Spannable to = new SpannableString("To \n" + to_date);
            to.setSpan(new StyleSpan(Typeface.BOLD), 0, length_to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTo.setText(to);

            // Amounts are shown as the server sends them, with only a rupee sign and a space in
            // front.
            txtTotalColl.setText("\u20B9 " + data.getString("total_collection"));
            txtTotalBilling.setText("\u20B9 " + data.getString("total_billed"));
            txtYTD.setText("\u20B9 " + data.getString("ytd_outstanding"));

            // The three collection channels sit in a nested object; if it is absent, these texts
            // are not updated.
            JSONObject typeOfColl = data.getJSONObject("type_of_coll");
            txtPos.setText("\u20B9 " + typeOfColl.getString("pos"));
            txtCashCard.setText("\u20B9 " + typeOfColl.getString("cash_card"));
            txtWallet.setText("\u20B9 " + typeOfColl.getString("wallet"));

            JSONArray jsonArray = data.getJSONArray("charges_arr");

            // Each charges_arr entry becomes one grid cell. An empty array leaves the grid empty.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject chargeObj = jsonArray.getJSONObject(i);

                ModelDashboardNew modelDashboard = new ModelDashboardNew();
                modelDashboard.setLabel(chargeObj.getString("label"));
                modelDashboard.setBill_amount(chargeObj.getString("bill_amount"));
                modelDashboard.setColl_amount(chargeObj.getString("coll_amount"));

                listDashboard.add(modelDashboard);
            }

            // A new adapter is set on each refresh instead of notifying the old one, so the grid
            // redraws from the rebuilt list.
            adapterDashboardNew = new AdapterDashboardNew(context, this, listDashboard);
            rvDashboard.setAdapter(adapterDashboardNew);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by OnCustomItemClicListener. Taps on dashboard cells do nothing.
     */
    @Override
    public void onItemClickListener(int position, int from) {

    }
}
