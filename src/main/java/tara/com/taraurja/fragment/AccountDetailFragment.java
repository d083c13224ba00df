/*
 * Shows one consumer's account. initializeControls takes the consumer id from the arguments, saves
 * it as a pref and posts a multipart request for the profile. A successful reply is stored as the
 * ConsumerData pref before the tab pager is built, because the tabs read that pref. refreshData
 * repeats the same request and, on success, builds a new adapter with new tab fragments. Each
 * request makes its own Volley queue and stops it in whichever listener runs. Failures end in a
 * toast whose text depends on the error type and HTTP status.
 */
package tara.com.taraurja.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.ViewPagerAdapter;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * One consumer's account. Loads the consumer's details for the "consumer_id" argument, stores them
 * as the ConsumerData pref that the tab fragments read, then shows the tabs Profile (0),
 * Transactions (1), Cash Ledger (2), Meter Reading (3) and Service (4), opening the one stored
 * with AppUtils.setCurrentTab.
 */
public class AccountDetailFragment extends BaseFragment {

    TabLayout tabs;
    ViewPager viewpager;

    /**
     * Stays "" when no argument is given, and the request then sends an empty consumer_id.
     */
    String consumer_id = "";

    @Override
    public int getResource() {
        return R.layout.fragment_account_detail;
    }

    @Override
    public void initializeControls() {
        tabs = view.findViewById(R.id.tabs);
        viewpager = view.findViewById(R.id.viewpager);

        Bundle bundle = getArguments();
        // The null check keeps the "" default when the bundle lacks the key.
        if (bundle != null && bundle.getString("consumer_id") != null) {
            consumer_id = bundle.getString("consumer_id");
        }
        // MeterReadingFragment and ConsumerServiceFragment read the consumer from this pref.
        AppUtils.setConsumerId(context, consumer_id);

        getAccountDetails();
    }

    @Override
    public void refreshData() {
        getAccountDetails();
    }

    private void setupViewPager() {
        // Child fragments, since the pager lives inside this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new ProfileFragment(), "Profile");
        adapter.addFragment(new TransactionFragment(), "Transactions");
        adapter.addFragment(new CashLedgerFragment(), "Cash Ledger");
        adapter.addFragment(new MeterReadingFragment(), "Meter Reading");
        adapter.addFragment(new ConsumerServiceFragment(), "Service");
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);

        // A stored index outside the tab range, such as -1 or 5 with five tabs, is ignored and the
        // pager stays on tab 0.
        int currentTab = AppUtils.getCurrentTab(context);
        if (currentTab >= 0 && currentTab < adapter.getCount()) {
            viewpager.setCurrentItem(currentTab);
        }
    }

    private void getAccountDetails() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The dialog is not cancelable, so it blocks the screen until one of the two listeners
            // dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            // Each call creates its own queue. Both listeners stop it once the single request has
            // finished.
            final RequestQueue rQueue = Volley.newRequestQueue(context);
            String url = getString(R.string.url_base) + getString(R.string.url_consumer_profile_details);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset.
                            String resultResponse = new String(response.data);
                            pDialog.dismiss();
                            rQueue.stop();
                            try {
                                JSONObject commandResult = new JSONObject(resultResponse).getJSONObject("commandResult");
                                if (commandResult.getInt("success") == 1) {
                                    // The whole "data" object is kept: ProfileFragment, EditProfile,
                                    // the receipts and the transaction and ledger tabs all read it.
                                    AppUtils.setConsumerData(context, commandResult.getJSONObject("data").toString());
                                    // The reply can arrive after the fragment has been detached;
                                    // the pref is still saved, but the child pager is only built
                                    // while the fragment is added.
                                    if (isAdded()) {
                                        setupViewPager();
                                    }
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unable to load account details", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pDialog.dismiss();
                            rQueue.stop();
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            // With no HTTP response, only a timeout or a connection failure gets
                            // its own text; anything else stays "Unknown error".
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // The error body must be JSON with "status" and "message".
                                // Otherwise the message stays "Unknown error". Status codes other
                                // than these four also keep it. For example, 401 with message
                                // "Session expired" gives "Session expired Please login again".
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
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    // The user type is fixed to "CSA" for every request from this screen.
                    params.put("user_type", "CSA");
                    params.put("consumer_id", consumer_id);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts, so the multipart body carries only the text params above.
                    return new HashMap<>();
                }
            };
            // TimeUnit.SECONDS.toMillis(40) gives a 40000 ms timeout, and zero retries means the
            // POST is sent only once.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }
}
