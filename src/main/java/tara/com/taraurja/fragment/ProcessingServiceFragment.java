/*
 * Shows a paged, scrollable list of service requests with status "Processing" for the logged-in
 * agent, fetched from the server ten at a time. onCreateView sets up the RecyclerView and adapter
 * over listPendingService and requests the first page at offset 0. It then installs a scroll
 * listener that asks for the next page near the end of the list. Each successful response records
 * the server's total count and the number of rows received, and setPendingServiceData turns the
 * JSON rows into ModelServiceRequest objects and refreshes the adapter. The fields count, loading,
 * loadedDataSize and totalPengingService are shared by the scroll listener and the response
 * callbacks, and together they decide when another page may be requested.
 */
package tara.com.taraurja.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import tara.com.taraurja.adapters.AdapterServiceProcessing;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class ProcessingServiceFragment extends Fragment implements OnCustomItemClicListener {

    View view;
    Context context;
    RecyclerView rvPendingService;
    LinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to the adapter in init; it is only cleared and appended in place, so the
     * adapter always sees the same list instance.
     */
    ArrayList<ModelServiceRequest> listPendingService = new ArrayList<>();
    AdapterServiceProcessing adapterServiceProcessing;
    ProgressBar progressbar;
    RequestQueue volleyQueue;
    /**
     * Extra gate checked by the scroll listener alongside the page counts; while it is false, no
     * further pages are fetched on scroll.
     */
    boolean isScrollEnable = true;
    /**
     * Rows received so far across all pages, and the total_count from the last successful
     * response. Both start at 0, so no scroll-triggered fetch can happen until the first page has
     * answered with a positive total.
     */
    int loadedDataSize = 0;
    int totalPengingService = 0;
    /**
     * Offset sent as "counter": 0 for the first page, then raised by 10 before each
     * scroll-triggered request, so the third request sends 20. setPendingServiceData also reads it
     * to choose between replacing and appending.
     */
    int count = 0;
    /**
     * True while a scroll-triggered page is in flight, so repeated onScrolled calls do not issue
     * duplicate requests.
     */
    boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_service_processing, container, false);
        context = getActivity();
        init();
        // The first page is requested before the scroll listener exists, with count still 0.
        loadNextDataFromApi();
        setScrollingDataFetch();

        return view;
    }

    private void init() {

        rvPendingService = view.findViewById(R.id.rvPendingService);
        rvPendingService.setNestedScrollingEnabled(false);
        rvPendingService.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);
        // The fragment itself is passed as the item click listener; its onItemClickListener body
        // is empty.
        adapterServiceProcessing = new AdapterServiceProcessing(context, this, listPendingService);
        rvPendingService.setAdapter(adapterServiceProcessing);
        progressbar = view.findViewById(R.id.progressbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClickListener(int id, int position) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue halts its dispatch when the view goes away; nulling it lets
        // loadNextDataFromApi build a fresh queue if the view is recreated.
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
    }

    private void setScrollingDataFetch() {
        rvPendingService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Fetch more only while the server reports more rows than have been received; for
                // example, a total of 25 with 20 loaded still allows one more page.
                if (isScrollEnable && loadedDataSize < totalPengingService) {
                    // Skipped while a page is pending. The inner test fires within two rows of the
                    // end: with 10 items, last visible position 8 gives 10 <= 10 and fires, while
                    // position 7 does not.
                    if (!loading) {
                        // End has been reached
                        if (totalItemCount <= (lastVisibleItem + 2)) {
                            progressbar.setVisibility(View.VISIBLE);
                            // The offset is advanced before the call so the new request carries
                            // the next page's offset.
                            count = count + 10;
                            loadNextDataFromApi();
                            // Setting the flag after the call still works, because Volley delivers
                            // responses on the main thread, the same one running onScrolled. Every
                            // response, success or error, clears it again.
                            loading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadNextDataFromApi() {

        if (AppUtils.isNetworkAvailable(context)) {
            // The request queue is created on first use and stopped in onDestroyView.
            if (volleyQueue == null) {
                volleyQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_get_all_service_request_by_status);
            Log.e("url_pending_service", "****" + url);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(
                    Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // Decodes the body with the platform default charset.
                            String responseString = new String(response.data);
                            try {
                                Log.e("pending_ser_res", "***" + responseString);
                                JSONObject commandResult = new JSONObject(responseString);
                                // Expected body: {"commandResult": {"success": 1, "total_count": n, "data": [...]}}.
                                // Any other success value shows commandResult.message instead.
                                JSONObject jsonObject1 = commandResult.getJSONObject("commandResult");

                                int success = jsonObject1.getInt("success");
                                if (success == 1) {
                                    // total_count is overwritten on every successful page, so the
                                    // scroll gate follows the latest total from the server.
                                    totalPengingService = jsonObject1.getInt("total_count");
                                    JSONArray jsonArray = jsonObject1.getJSONArray("data");
                                    // Counts every returned row, including rows
                                    // setPendingServiceData later skips for missing fields, so the
                                    // gate compares against rows received rather than rows shown.
                                    loadedDataSize = loadedDataSize + jsonArray.length();
                                    setPendingServiceData(jsonArray);
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                } else {
                                    Toast.makeText(context, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // A body that is not the expected JSON lands here; the list is
                                // left unchanged, but the flag and spinner are still reset so a
                                // later scroll can request again.
                                e.printStackTrace();
                                loading = false;
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    NetworkResponse networkResponse = e.networkResponse;
                    String errorMessage = "Unknown error";
                    // Cleared first so every error path, including an unparsable body, re-enables
                    // scroll fetching.
                    loading = false;
                    progressbar.setVisibility(View.GONE);
                    // Without an HTTP response, only the error class is checked: a timeout or a
                    // failed connection gets its own text, and any other error keeps "Unknown
                    // error".
                    if (networkResponse == null) {
                        if (e.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (e.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    } else {
                        // The error body is expected to be JSON with "status" and "message". If
                        // either is missing, the JSONException is caught before the status code is
                        // checked, so the message stays "Unknown error" even for 404 or 500.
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
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                    // The composed message is only logged and never shown to the user.
                    Log.i("Error", errorMessage);
                    e.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Form fields sent with the POST; counter carries the current page offset
                    // taken from count.
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "Processing");
                    params.put("counter", String.valueOf(count));
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // The empty map supplies no file parts alongside the text fields.
                    return new HashMap<>();
                }
            };

            //adding the request to volley
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued with the policy set just above: a 40 second timeout and zero retries, so a
            // slow request fails once as a TimeoutError instead of being resent.
            volleyQueue.add(multipartRequest);

        } else {
            // Offline: no request is queued; a toast reports the network problem and the spinner
            // is hidden.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * The first page (offset 0) replaces the list; later pages are appended to it. Every field is
     * required. A row missing one is skipped; the other rows are kept.
     */
    private void setPendingServiceData(JSONArray jsonArray) {
        // count decides, not loadedDataSize: only a response to a request sent with offset 0
        // clears the list before adding rows.
        if (count == 0) {
            listPendingService.clear();
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            try {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelServiceRequest serviceRequest = new ModelServiceRequest();

                serviceRequest.setConsumer_id(jsonObject.getString("consumer_id"));
                serviceRequest.setConsumer_name(jsonObject.getString("consumer_name"));
                serviceRequest.setRemark(jsonObject.getString("remark"));
                serviceRequest.setService(jsonObject.getString("service"));
                serviceRequest.setRemark_id(jsonObject.getString("remark_id"));
                serviceRequest.setService_id(jsonObject.getString("service_id"));
                serviceRequest.setStatus(jsonObject.getString("status"));
                serviceRequest.setComplain_id(jsonObject.getString("complain_id"));
                serviceRequest.setRequest_on_date(jsonObject.getString("request_on_date"));
                serviceRequest.setTicket_id(jsonObject.getString("ticket_id"));
                serviceRequest.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                serviceRequest.setMobile_no(jsonObject.getString("mobile_no"));
                serviceRequest.setComment(jsonObject.getString("comment"));

                listPendingService.add(serviceRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A full refresh is used for both replacing and appending, so the adapter rebinds every
        // row after each page.
        adapterServiceProcessing.notifyDataSetChanged();
    }
}
