/*
 * Loads a consumer's service requests from a server one page at a time and shows them in a list
 * next to a per-service summary. init sets up two RecyclerViews and a scroll listener, then
 * checkValidation fetches the first page. The scroll listener asks for more pages, raising the
 * offset by 10 each time, and the loading flag keeps only one request in flight. Each successful
 * response adds rows to both the shown list and the saved master list, and replaces the summary
 * rows. The search box filters the shown list from the saved list and pauses paging until the
 * query is cleared; row clicks dial a phone number taken from that row.
 */
package tara.com.taraurja.fragment;

import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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
import tara.com.taraurja.adapters.AdapterConsumerComplains;
import tara.com.taraurja.adapters.AdapterConsumerService;
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelComplains;
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class ConsumerServiceFragment extends BaseFragment implements OnCustomItemClicListener, SearchView.OnQueryTextListener, OnRecyclerItemClickListener {

    /**
     * Shows the per-service summary rows; setData replaces its items with each response's
     * total_service_arr.
     */
    AdapterConsumerComplains adapterConsumerComplains;
    RecyclerView recyclerView;
    ProgressBar progressbar;
    AdapterConsumerService adapterConsumerService;
    /**
     * The list the service adapter displays. The adapter holds this same instance, so filtering
     * and paging change it in place rather than assigning a new list.
     */
    ArrayList<ModelServiceRequest> listPendingService = new ArrayList<>();
    /**
     * Holds every row loaded so far, unfiltered. onQueryTextChange rebuilds the shown list from
     * it.
     */
    ArrayList<ModelServiceRequest> listPendingServiceSaved = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    RecyclerView rvPendingService;
    SearchView searchView;
    Menu menu;

    /**
     * False while a search query is active, so scrolling through filtered results does not fetch
     * and append more pages.
     */
    boolean isScrollEnable = true;

    /**
     * Rows received so far, summed over all pages; paging stops once this reaches
     * totalPendingService.
     */
    int loadedDataSize = 0;
    /**
     * Total row count reported by the server as total_count; it stays 0 until the first page
     * arrives.
     */
    int totalPendingService = 0;
    /**
     * Offset sent to the server as "counter": 0 for the first page, then 10, 20 and so on.
     */
    int count = 0;
    /**
     * Set once a page request starts and cleared when it ends, whether it succeeds or fails, so
     * repeated scroll events cannot queue duplicate requests.
     */
    boolean loading = false;
    /**
     * Created lazily in loadNextDataFromApi and shared by every page request until onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    public int getResource() {
        // Layout resource id handed to BaseFragment for this screen.
        return R.layout.fragment_consumer_service;
    }

    @Override
    public void initializeControls() {
        init();
        // Without this call the framework never calls onCreateOptionsMenu, and the search view
        // would not be attached.
        setHasOptionsMenu(true);
    }


    @Override
    public void refreshData() {

    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers and drops the reference, so a later
            // loadNextDataFromApi would have to build a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {

    }

    private void init() {

        rvPendingService = (RecyclerView) view.findViewById(R.id.rvPendingService);

        // Turns off nested scrolling on the paged list; the load-more check relies on this list's
        // own onScrolled callbacks.
        rvPendingService.setNestedScrollingEnabled(false);
        rvPendingService.setItemAnimator(new DefaultItemAnimator());
        // Kept as a field because the scroll listener reads item counts and the last visible
        // position from it.
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);


        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapterConsumerComplains = new AdapterConsumerComplains(context, this);
        recyclerView.setAdapter(adapterConsumerComplains);
        // Fresh lists are made before the adapter is built so that the adapter and the field point
        // to the same list.
        listPendingService = new ArrayList<>();
        listPendingServiceSaved = new ArrayList<>();
        adapterConsumerService = new AdapterConsumerService(context, this, listPendingService);
        rvPendingService.setAdapter(adapterConsumerService);

        // Resets paging state, so a recreated view starts again from offset 0.
        isScrollEnable = true;
        loadedDataSize = 0;
        totalPendingService = 0;
        count = 0;
        loading = false;

        // The listener has to be attached before the first load; otherwise that load's rows could
        // not trigger the next page.
        setScrollingDataFetch();
        checkValidation();
    }

    private void checkValidation() {
        // Clears both lists and the counters so the request goes out with counter 0 and totals are
        // counted again from scratch.
        listPendingService.clear();
        listPendingServiceSaved.clear();
        loadedDataSize = 0;
        totalPendingService = 0;
        count = 0;
        loadNextDataFromApi();
    }

    private void setScrollingDataFetch() {

        rvPendingService.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Checked on every scroll event. Example: with 10 items and the last visible index
                // at 8, 10 <= 8 + 2 holds, so the next page is requested.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Load the next page when the list is scrolled close to its end
                if (isScrollEnable) {
                    // Paging stops once the loaded count reaches the server total. The loading
                    // flag blocks new requests while one is in flight.
                    if (loadedDataSize < totalPendingService && !loading) {
                        if (totalItemCount <= (lastVisibleItem + 2)) {

                            progressbar.setVisibility(View.VISIBLE);
                            // Moves the offset before the request is built, so getParams sends the
                            // new value, e.g. 10 for the second page.
                            count = count + 10;

                            loading = true;
                            loadNextDataFromApi();
                        }
                    }
                }

            }

        });


    }

    private void loadNextDataFromApi() {

        // With no network, the else branch shows a message and clears loading, so a later scroll
        // can try again.
        if (AppUtils.isNetworkAvailable(context)) {

            progressbar.setVisibility(View.VISIBLE);
            // A single request queue is created on first use and reused.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            // The endpoint is the base URL plus the service-by-consumer path, both taken from
            // string resources.
            String url = getString(R.string.url_base) + getString(R.string.url_get_service_by_consumer);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {

                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject commndRes = jsonObject.getJSONObject("commandResult");

                                // Only success == 1 is treated as data; any other value shows the
                                // server's message and leaves the lists unchanged.
                                int success = commndRes.getInt("success");

                                if (success == 1) {

                                    // total_count is refreshed on every page, so the scroll
                                    // listener's stop condition follows the server's latest
                                    // figure.
                                    totalPendingService = commndRes.getInt("total_count");
                                    JSONArray jsonArray = commndRes.getJSONObject("data").getJSONArray("service_arr");
                                    // The count is updated before the rows are parsed. It counts
                                    // array entries even if parsing stops partway.
                                    loadedDataSize = loadedDataSize + jsonArray.length();
                                    setPendingServiceData(jsonArray);
                                    setData(commndRes.getJSONObject("data").getJSONArray("total_service_arr"));

                                    // loading is cleared only after the rows are added, so a
                                    // scroll event caused by the new items can trigger the next
                                    // page.
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                    // Shows progress as loaded/total, e.g. "20/35" after two full
                                    // pages out of 35 rows.
                                    Toast.makeText(context, loadedDataSize + "/" + totalPendingService, Toast.LENGTH_SHORT).show();

                                } else {
                                    Toast.makeText(context, commndRes.getString("message"), Toast.LENGTH_SHORT).show();
                                    loading = false;
                                    progressbar.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // A malformed body or missing key ends up here. Clearing loading
                                // keeps paging from staying blocked.
                                loading = false;
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            NetworkResponse networkResponse = error.networkResponse;

                            progressbar.setVisibility(View.GONE);
                            loading = false;

                            String errorMessage = "Unknown error";
                            if (networkResponse == null) {
                                // Exact class comparison: a subclass of these error types falls
                                // through to "Unknown error".
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // When the server sent a body, it is read as JSON carrying status
                                // and message fields.
                                String result = new String(networkResponse.data);
                                try {
                                    JSONObject response = new JSONObject(result);
                                    // If the body is not JSON or lacks status or message, the
                                    // JSONException skips the status-code mapping and the message
                                    // stays "Unknown error".
                                    String status = response.getString("status");
                                    String message = response.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    // A 404 gives a fixed text. 401, 400 and 500 add a hint to the
                                    // server's message. Other codes keep "Unknown error".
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
                            // The built message is logged and shown to the user.
                            Log.i("Error", errorMessage);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    }) {
                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are attached; the request sends only the form fields from
                    // getParams.
                    return new HashMap<>();
                }

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("user_id", AppUtils.getAgentId(context));
                    // The caller type is sent as the fixed value "CSA" along with the stored agent
                    // and consumer ids.
                    params.put("user_type", "CSA");
                    params.put("consumer_id", AppUtils.getConsumerId(context));
                    // Current paging offset, 0 on first load and 10 more for each scroll-triggered
                    // page.
                    params.put("counter", String.valueOf(count));

                    return params;
                }
            };
            // 40 seconds, i.e. 40000 ms, as the socket timeout. Zero retries means a timeout goes
            // straight to the error listener.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            multipartRequest.setRetryPolicy(policy);
            requestQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            loading = false;
            progressbar.setVisibility(View.GONE);
        }

    }


    private void setPendingServiceData(JSONArray JParray) {

        try {

            for (int i = 0; i < JParray.length(); i++) {
                // getString throws for a missing key, which ends the loop. Rows added before that
                // stay in both lists, but the adapter is not notified for that batch.
                JSONObject JOBJres = JParray.getJSONObject(i);


                ModelServiceRequest model = new ModelServiceRequest();
                model.setConsumer_id(JOBJres.getString("consumer_id"));

                model.setConsumer_name(JOBJres.getString("consumer_name"));
                model.setRemark(JOBJres.getString("remark"));

                model.setService(JOBJres.getString("service"));
                model.setRemark_id(JOBJres.getString("remark_id"));
                model.setService_id(JOBJres.getString("service_id"));
                model.setStatus(JOBJres.getString("status"));
                model.setComplain_id(JOBJres.getString("complain_id"));
                model.setRequest_on_date(JOBJres.getString("request_on_date"));
                model.setTicket_id(JOBJres.getString("ticket_id"));
                model.setConsumer_connection_id(JOBJres.getString("consumer_connection_id"));
                model.setMobile_no(JOBJres.getString("mobile_no"));
                model.setComment(JOBJres.getString("comment"));
                model.setAgent_comment(JOBJres.getString("agent_comment"));
                model.setApprove_by(JOBJres.getString("approve_by"));
                model.setApprove_date(JOBJres.getString("approve_date"));
                model.setCreated_by(JOBJres.getString("created_by"));
                model.setAssign_to(JOBJres.getString("assign_to"));
                model.setCompletion_time(JOBJres.getString("completion_time"));
                model.setClose_by(JOBJres.getString("close_by"));
                model.setRating(JOBJres.getString("rating"));
                model.setSite_name(JOBJres.getString("site_name"));
                model.setReq_by_phone(JOBJres.getString("req_by_phone"));
                model.setAssign_to_phone(JOBJres.getString("assign_to_phone"));
                model.setReq_by_role(JOBJres.getString("req_by_role"));
                model.setAssign_to_role(JOBJres.getString("assign_to_role"));
                model.setCompleted_by_phone(JOBJres.getString("completed_by_phone"));
                model.setCompleted_by_role(JOBJres.getString("completed_by_role"));
                model.setRequest_type(JOBJres.getString("request_type"));
                model.setAssign_label(JOBJres.getString("assign_label"));

                // The same model object goes into both lists, so the filtered view and the master
                // list share instances.
                listPendingService.add(model);
                listPendingServiceSaved.add(model);
            }
            // Normally the adapter from init exists and only needs a refresh; the else branch
            // creates it and attaches it otherwise.
            if (adapterConsumerService != null) {
                adapterConsumerService.notifyDataSetChanged();
            } else {
                adapterConsumerService = new AdapterConsumerService(context, ConsumerServiceFragment.this, listPendingService);
                rvPendingService.setAdapter(adapterConsumerService);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData(JSONArray jsonArray) {
        try {
            // A new list is built on each call, so every page's response fully replaces the
            // summary, not appends to it.
            ArrayList<ModelComplains> listData = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject JOBJres = jsonArray.getJSONObject(i);
                ModelComplains modelComplains = new ModelComplains();

                modelComplains.setService(JOBJres.getString("service"));
                modelComplains.setTotal(JOBJres.getString("total"));
                modelComplains.setPending(JOBJres.getString("pending"));
                modelComplains.setComplete(JOBJres.getString("complete"));
                modelComplains.setTat(JOBJres.getString("tat"));


                listData.add(modelComplains);
            }
            // The summary adapter receives the new list after all rows parse. A parse error leaves
            // the previous summary in place.
            adapterConsumerComplains.setItems(listData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int clickType) {

        // The click type selects which phone number to dial: 3 requester, 4 assignee, 5 completer,
        // 6 the row's mobile number. Any other type does nothing.
        if (clickType == 5) {
            // position is looked up in the shown list, which is the filtered list while a search
            // is active.
            onCallBtnClick(listPendingService.get(position).getCompleted_by_phone());
        } else if (clickType == 3) {
            onCallBtnClick(listPendingService.get(position).getReq_by_phone());
        } else if (clickType == 4) {
            onCallBtnClick(listPendingService.get(position).getAssign_to_phone());
        } else if (clickType == 6) {
            onCallBtnClick(listPendingService.get(position).getMobile_no());
        }


    }

    @Override
    public void onCreateOptionsMenu(Menu menuSearch, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menuSearch);
        this.menu = menuSearch;

        MenuItem searchItem = menu.findItem(R.id.searchview);
        // The action view of the search menu item is cast to the AndroidX SearchView, and this
        // fragment becomes its query listener.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);


        searchView.setOnQueryTextListener(this);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Consumes the submit action, since onQueryTextChange has already filtered the list as the
        // text was typed.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {

        // Any non-empty text filters; clearing the box takes the else branch, which restores every
        // loaded row.
        if (query.length() > 0) {

            listPendingService.clear();

            // Paging is paused so newly loaded pages cannot be appended into filtered results.
            isScrollEnable = false;

            for (int i = 0; i < listPendingServiceSaved.size(); i++) {
                String consumer_name = listPendingServiceSaved.get(i).getConsumer_name().toLowerCase();
                String connection_id = listPendingServiceSaved.get(i).getConsumer_connection_id().toLowerCase();
                String close_by = listPendingServiceSaved.get(i).getClose_by().toLowerCase();
                String assign_to = listPendingServiceSaved.get(i).getAssign_to().toLowerCase();
                String site_name = listPendingServiceSaved.get(i).getSite_name().toLowerCase();
                String approve_by = listPendingServiceSaved.get(i).getApprove_by().toLowerCase();
                String request_type = listPendingServiceSaved.get(i).getRequest_type().toLowerCase();
                String remark = listPendingServiceSaved.get(i).getRemark().toLowerCase();
                String service = listPendingServiceSaved.get(i).getService().toLowerCase();


                // Case-insensitive substring match across nine fields; for example, the query
                // "Pump" matches a service of "Water pump".
                if (consumer_name.contains(query.toLowerCase()) ||
                        connection_id.contains(query.toLowerCase()) ||
                        site_name.contains(query.toLowerCase()) ||
                        close_by.contains(query.toLowerCase()) ||
                        approve_by.contains(query.toLowerCase()) ||
                        remark.contains(query.toLowerCase()) ||
                        service.contains(query.toLowerCase()) ||
                        request_type.contains(query.toLowerCase()) ||
                        assign_to.contains(query.toLowerCase())) {

                    listPendingService.add(listPendingServiceSaved.get(i));

                }
            }

            adapterConsumerService.notifyDataSetChanged();

        } else {
            // Clearing the query brings back the full saved list and lets scrolling fetch further
            // pages again.
            isScrollEnable = true;
            listPendingService.clear();
            listPendingService.addAll(listPendingServiceSaved);
            adapterConsumerService.notifyDataSetChanged();
        }
        return true;
    }


}
