/*
 * Shows completed plant service requests for a chosen plant and date range, fetched page by page
 * from a server and filtered locally by a search box. Choosing a plant or an end date calls
 * checkValidation, which resets paging state, bumps requestGeneration and asks loadNextDataFromApi
 * for the first page. Scrolling near the list end asks for later pages by raising the counter by
 * 10. Each successful reply is turned into ModelServiceRequest rows by setPendingServiceData and
 * appended to both the shown list and a saved copy that the search filter reads from. Replies from
 * an older generation are dropped, and failed scroll pages roll the counter back through
 * onPageFailed. Row buttons open the dialer for one of a row's phone numbers after a CALL_PHONE
 * permission check.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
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
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.adapters.AdapterPlantServiceCompleted;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelServiceRequest;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Acts as the adapter's click listener and the search view's text listener, so row button taps and
 * query changes both come back to this fragment.
 */
public class PlantServiceCompletedFragment extends Fragment implements OnCustomItemClicListener, SearchView.OnQueryTextListener {

    View view;
    Context context;
    RecyclerView rvPendingService;
    /**
     * Rows currently shown; the adapter is built over this list, and paging and filtering change
     * it in place and then call notifyDataSetChanged.
     */
    ArrayList<ModelServiceRequest> listPendingService = new ArrayList<>();
    /**
     * Every row loaded for the current plant and date range, in load order; the search filter
     * rebuilds the shown list from it, and only checkValidation empties it.
     */
    ArrayList<ModelServiceRequest> listPendingServiceSaved = new ArrayList<>();
    AdapterPlantServiceCompleted adapterServicePending;
    LinearLayoutManager linearLayoutManager;
    ProgressBar progressbar;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant;
    TextView txtFrom, txtTo;
    /**
     * listPlantName and listPlantId are parallel lists filled by setPlantSpinnerItems, so one
     * spinner position indexes both.
     */
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * Cleared while a search query is non-empty so scroll paging cannot append new pages to a
     * filtered list.
     */
    boolean isScrollEnable = true;
    /**
     * Rows received so far for the current query, compared with totalPengingService to decide
     * whether another page exists.
     */
    int loadedDataSize = 0;
    /**
     * total_count from the last successful reply; it stays 0 until the first page arrives, which
     * keeps scroll paging off until then.
     */
    int totalPengingService = 0;
    /**
     * Offset sent as counter: 0 for the first page, then 10, 20 and so on, dropping back by 10
     * when a scroll-triggered page fails.
     */
    int count = 0;
    /**
     * True from a scroll-triggered request until its page succeeds or fails, so at most one extra
     * page is in flight from scrolling.
     */
    boolean loading = false;
    /**
     * Incremented for each new query; every request captures it and its callbacks return early if
     * it has changed, so a slow reply for an old plant or range is never mixed into the new list.
     */
    int requestGeneration = 0;
    RequestQueue requestQueue;
    /**
     * Parsed From date, used as the To picker's lower bound and as the base of its 60 day cap.
     */
    Date startDate = null;
    SearchView searchView;
    Menu menu;
    /**
     * Request filters read by getParams; dates are yyyy-MM-dd text, and an empty strToDate means
     * no end date is picked yet.
     */
    String strSiteId = "";
    String strFromDate = "";
    String strToDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service_completed, container, false);
        // Needed so onCreateOptionsMenu is called and the search action is added.
        setHasOptionsMenu(true);
        // Set before init because init and the helpers it calls all use context.
        context = getActivity();
        // init runs before setListener because the listeners use views and lists that init
        // creates.
        init();
        setListener();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue keeps pending page requests from being processed for this fragment
        // after it is destroyed; nulling it lets loadNextDataFromApi build a new queue if it is
        // called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Finds views, sets the default range, creates empty lists and the adapter, zeroes the paging
     * state, then fills the plant spinner and attaches the scroll listener. It sends no request
     * itself; the first load comes through the spinner's selection callback.
     */
    private void init() {
        rvPendingService = view.findViewById(R.id.rvPendingService);
        rvPendingService.setNestedScrollingEnabled(false);
        rvPendingService.setItemAnimator(new DefaultItemAnimator());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPendingService.setLayoutManager(linearLayoutManager);
        progressbar = view.findViewById(R.id.progressbar);
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlant = view.findViewById(R.id.spinnerPlant);
        txtPlant = view.findViewById(R.id.txtPlant);
        txtTo = view.findViewById(R.id.txtTo);
        txtFrom = view.findViewById(R.id.txtFrom);
        // Default range runs from the first day of the current month through today, both as
        // yyyy-MM-dd strings.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date tempDate = null;
        try {
            // If parsing fails, startDate stays null.
            tempDate = simpleDateFormat.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDate = tempDate;
        listPendingService = new ArrayList<>();
        listPendingServiceSaved = new ArrayList<>();
        adapterServicePending = new AdapterPlantServiceCompleted(context, this, listPendingService);
        rvPendingService.setAdapter(adapterServicePending);
        isScrollEnable = true;
        loadedDataSize = 0;
        totalPengingService = 0;
        count = 0;
        loading = false;
        setPlantSpinnerItems();
        setScrollingDataFetch();
    }

    /**
     * Reads the site array from the stored app init JSON and fills the id and name lists in step.
     * With more than one site an "All Plants" entry paired with an empty id comes first; with
     * exactly one site the spinner holds only that site. Any JSON error is printed and stops the
     * method, so the spinner may get no adapter at all.
     */
    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();
            JSONObject jsonObjectData = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArraySite = jsonObjectData.getJSONArray("site");
            if (jsonArraySite.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < jsonArraySite.length(); i++) {
                JSONObject jsonObject = jsonArraySite.getJSONObject(i);
                listPlantId.add(jsonObject.getString("site_id"));
                // Keeps only the part of site_name before its first "(", or the whole name when it
                // has none.
                String siteName = jsonObject.getString("site_name");
                // For example, "Plant A (North)" gives "Plant A " with its trailing space kept.
                int bracketIndex = siteName.indexOf("(");
                listPlantName.add(bracketIndex >= 0 ? siteName.substring(0, bracketIndex) : siteName);
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.row_spinner, listPlantName);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(spinnerArrayAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the plant row, the spinner and both date fields. A new query starts only from a
     * spinner selection or a picked To date, since both call checkValidation; picking a From date
     * only clears the To date.
     */
    private void setListener() {
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the plant row opens the spinner's dropdown.
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String plantName = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", plantName));
                // Same position in listPlantId gives the site id, which is empty for the "All
                // Plants" entry.
                strSiteId = listPlantId.get(position);
                // The spinner also reports its initial selection here after its adapter is set,
                // which is how the first page loads with the default range.
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The From dialog opens on the first day of the current month and cannot go past
                // today.
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdfNew.format(mcurrentDate.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // A new From date clears To, so checkValidation refuses to load until an
                        // end date fitting the new range is chosen.
                        txtTo.setText("To");
                        strToDate = "";
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date tempDate = null;
                        try {
                            tempDate = simpleDateFormat.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The To picker's bounds are taken from this value when it next opens.
                        startDate = tempDate;
                    }
                }, mYear, mMonth, 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });
        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A start date is required because the To picker's bounds are derived from it.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat sdfNew = new SimpleDateFormat("yyyy-MM-dd");
                        strToDate = sdfNew.format(mcurrentDate.getTime());
                        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                        // A picked end date starts a fresh query for the current plant and range.
                        checkValidation();
                    }
                }, mYear, mMonth, mDay);
                mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                // End date may be at most 60 days after the start date, and never in the future
                Calendar c1 = Calendar.getInstance();
                c1.setTime(startDate);
                c1.add(Calendar.DAY_OF_YEAR, 60);
                // If the start was 90 days ago, start plus 60 is 30 days ago, earlier than now, so
                // that becomes the max; if the start was 10 days ago, start plus 60 is in the
                // future, so today is the max.
                if (c1.getTimeInMillis() < System.currentTimeMillis()) {
                    mDatePicker.getDatePicker().setMaxDate(c1.getTimeInMillis());
                } else {
                    mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                mDatePicker.show();
            }
        });
    }

    /**
     * Starts a fresh query only when both dates are set: it empties both lists, zeroes the paging
     * counters, bumps requestGeneration so replies to earlier requests are ignored, clears loading
     * so the new first page is not treated as a scroll page, and requests counter 0.
     */
    private void checkValidation() {
        if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            listPendingService.clear();
            listPendingServiceSaved.clear();
            loadedDataSize = 0;
            totalPengingService = 0;
            count = 0;
            requestGeneration++;
            loading = false;
            loadNextDataFromApi();
        }
    }

    /**
     * Undoes the counter step of a scroll-triggered page so the next scroll asks for the same
     * offset again: with count at 20 after a failed page it returns to 10 and loading becomes
     * false. A first page is sent with loading false, so its failure leaves count at 0.
     */
    private void onPageFailed() {
        if (loading) {
            count -= 10;
            loading = false;
        }
    }

    private void setScrollingDataFetch() {
        rvPendingService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getItemCount is the adapter's total row count, not only the visible rows.
                int visibleItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition();
                // Load the next page of 10 when the list is scrolled near its end
                if (isScrollEnable) {
                    // totalPengingService is 0 until a first page succeeds, so nothing pages from
                    // scrolling before that.
                    if (loadedDataSize < totalPengingService && !loading) {
                        // With 10 rows this holds once the last visible position is 8 or 9, that
                        // is, one of the final two rows is on screen.
                        if (visibleItemCount <= (pastVisibleItems + 2)) {
                            progressbar.setVisibility(View.VISIBLE);
                            count += 10;
                            loadNextDataFromApi();
                            // Set after the call, which only queues the request; callbacks run
                            // later on the main thread, so loading is already true when they check
                            // it.
                            loading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts one multipart request for the page at offset count with the current plant, dates and
     * fixed status Completed, and handles the reply on the main thread. Without a network it only
     * shows a toast and hides the progress bar, and nothing is queued.
     */
    private void loadNextDataFromApi() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // Captured now so the callbacks can tell whether a newer query has started since this
            // request was made.
            final int generation = requestGeneration;
            String Url = getString(R.string.url_base) + getString(R.string.url_get_all_plant_service_by_status);
            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, Url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // A reply for an older query is discarded without touching lists, counters or
                    // the progress bar.
                    if (generation != requestGeneration) {
                        return;
                    }
                    String resultResponse = new String(response.data);
                    try {
                        JSONObject jsonObject = new JSONObject(resultResponse);
                        JSONObject jsonObjectResult = jsonObject.getJSONObject("commandResult");
                        int success = jsonObjectResult.getInt("success");
                        if (success == 1) {
                            totalPengingService = jsonObjectResult.getInt("total_count");
                            // The header shows the server's total for the whole range, not the
                            // number of rows loaded so far.
                            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + totalPengingService + ")"));
                            JSONArray jsonArray = jsonObjectResult.getJSONArray("data");
                            // Grows by the page's row count, for example 10 then 20; once it
                            // reaches total_count, scroll paging stops.
                            loadedDataSize += jsonArray.length();
                            setPendingServiceData(jsonArray);
                            loading = false;
                            progressbar.setVisibility(View.GONE);
                            // Shows progress such as 20/35 after each page.
                            Toast.makeText(context, loadedDataSize + "/" + totalPengingService, Toast.LENGTH_SHORT).show();
                        } else {
                            // When success is not 1, no rows are added and the page can be
                            // requested again.
                            onPageFailed();
                            Toast.makeText(context, jsonObjectResult.getString("message"), Toast.LENGTH_SHORT).show();
                            progressbar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A body that is not the expected JSON is handled like a failed page.
                        onPageFailed();
                        progressbar.setVisibility(View.GONE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (generation != requestGeneration) {
                        return;
                    }
                    // Any transport or HTTP error rolls back a scroll-triggered page before the
                    // message is worked out.
                    onPageFailed();
                    NetworkResponse networkResponse = error.networkResponse;
                    progressbar.setVisibility(View.GONE);
                    // errorMessage is only logged, not shown to the user; it is refined from the
                    // error class when there is no response, or from the status code when the body
                    // is JSON with status and message.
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
                            // Codes other than 404, 401, 400 and 500 keep Unknown error; a body
                            // lacking status or message also keeps it, since getString throws
                            // before these checks.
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
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("status", "Completed");
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    // counter is the row offset, so pages are requested at 0, 10, 20 and so on.
                    params.put("counter", String.valueOf(count));
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    // No files are attached; only the text parts from getParams are sent.
                    return new HashMap<>();
                }
            };
            // A 40 second socket timeout with zero retries means a slow page fails once instead of
            // being posted again.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            volleyMultipartRequest.setRetryPolicy(retryPolicy);
            requestQueue.add(volleyMultipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each JSON row to a ModelServiceRequest and appends it to both the shown and saved
     * lists, then notifies the adapter. getString throws on any missing key, which ends the loop;
     * rows before the bad one stay in both lists, and the notify call is skipped.
     */
    private void setPendingServiceData(JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectLocal = jsonArray.getJSONObject(i);
                ModelServiceRequest modelService = new ModelServiceRequest();
                modelService.setRemark(jsonObjectLocal.getString("remark"));
                modelService.setService(jsonObjectLocal.getString("service"));
                modelService.setRemark_id(jsonObjectLocal.getString("remark_id"));
                modelService.setService_id(jsonObjectLocal.getString("service_id"));
                modelService.setStatus(jsonObjectLocal.getString("status"));
                modelService.setComplain_id(jsonObjectLocal.getString("complain_id"));
                modelService.setRequest_on_date(jsonObjectLocal.getString("request_on_date"));
                modelService.setTicket_id(jsonObjectLocal.getString("ticket_id"));
                modelService.setComment(jsonObjectLocal.getString("comment"));
                modelService.setAgent_comment(jsonObjectLocal.getString("agent_comment"));
                modelService.setApprove_by(jsonObjectLocal.getString("approve_by"));
                modelService.setApprove_date(jsonObjectLocal.getString("approve_date"));
                modelService.setCreated_by(jsonObjectLocal.getString("created_by"));
                modelService.setAssign_to(jsonObjectLocal.getString("assign_to"));
                modelService.setCompletion_time(jsonObjectLocal.getString("completion_time"));
                modelService.setClose_by(jsonObjectLocal.getString("close_by"));
                modelService.setRating(jsonObjectLocal.getString("rating"));
                modelService.setSite_name(jsonObjectLocal.getString("site_name"));
                modelService.setReq_by_phone(jsonObjectLocal.getString("req_by_phone"));
                modelService.setAssign_to_phone(jsonObjectLocal.getString("assign_to_phone"));
                modelService.setReq_by_role(jsonObjectLocal.getString("req_by_role"));
                modelService.setAssign_to_role(jsonObjectLocal.getString("assign_to_role"));
                modelService.setCompleted_by_phone(jsonObjectLocal.getString("completed_by_phone"));
                modelService.setCompleted_by_role(jsonObjectLocal.getString("completed_by_role"));
                modelService.setRequest_type(jsonObjectLocal.getString("request_type"));
                modelService.setAssign_label(jsonObjectLocal.getString("assign_label"));
                modelService.setRequest_type_complete(jsonObjectLocal.getString("request_type_complete"));
                listPendingService.add(modelService);
                listPendingServiceSaved.add(modelService);
            }
            // The adapter is created in init, so the else branch runs only if it was never set.
            if (adapterServicePending != null) {
                adapterServicePending.notifyDataSetChanged();
            } else {
                adapterServicePending = new AdapterPlantServiceCompleted(context, this, listPendingService);
                rvPendingService.setAdapter(adapterServicePending);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int type) {
        // type picks which phone of the clicked row to call: 5 completed_by, 3 req_by, 4
        // assign_to, 6 the mobile number; other values do nothing. position indexes the shown
        // list, which may be filtered.
        if (type == 5) {
            onCallBtnClick(listPendingService.get(position).getCompleted_by_phone());
        } else if (type == 3) {
            onCallBtnClick(listPendingService.get(position).getReq_by_phone());
        } else if (type == 4) {
            onCallBtnClick(listPendingService.get(position).getAssign_to_phone());
        } else if (type == 6) {
            onCallBtnClick(listPendingService.get(position).getMobile_no());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menuLocal, MenuInflater inflater) {
        // Adds the search action and sends its text changes to onQueryTextChange.
        inflater.inflate(R.menu.menu_search, menuLocal);
        menu = menuLocal;
        MenuItem item = menu.findItem(R.id.searchview);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String paramString) {
        // Submitting needs no extra work because the filter already runs on every text change.
        return true;
    }

    /**
     * Filters on every keystroke. A non-empty query rebuilds the shown list from saved rows whose
     * consumer name, consumer connection id, close_by, assign_to, site name, approve_by, request
     * type, remark or service contains it, ignoring case; for example "pump" keeps a row whose
     * service is "Pump repair". Scroll paging is off while filtering and comes back when the query
     * is emptied, which restores every saved row. The header count then shows the shown row count,
     * not the server total.
     */
    @Override
    public boolean onQueryTextChange(String searchString) {
        if (searchString.length() > 0) {
            listPendingService.clear();
            isScrollEnable = false;
            for (int i = 0; i < listPendingServiceSaved.size(); i++) {
                String strConsumerName = listPendingServiceSaved.get(i).getConsumer_name().toLowerCase();
                String strConsumerId = listPendingServiceSaved.get(i).getConsumer_connection_id().toLowerCase();
                String strCloseBy = listPendingServiceSaved.get(i).getClose_by().toLowerCase();
                String strAssignTo = listPendingServiceSaved.get(i).getAssign_to().toLowerCase();
                String strSiteName = listPendingServiceSaved.get(i).getSite_name().toLowerCase();
                String strApproveby = listPendingServiceSaved.get(i).getApprove_by().toLowerCase();
                String strRequestType = listPendingServiceSaved.get(i).getRequest_type().toLowerCase();
                String strRemrk = listPendingServiceSaved.get(i).getRemark().toLowerCase();
                String strService = listPendingServiceSaved.get(i).getService().toLowerCase();
                if (strConsumerName.contains(searchString.toLowerCase()) || strConsumerId.contains(searchString.toLowerCase()) || strSiteName.contains(searchString.toLowerCase()) || strCloseBy.contains(searchString.toLowerCase()) || strApproveby.contains(searchString.toLowerCase()) || strRemrk.contains(searchString.toLowerCase()) || strService.contains(searchString.toLowerCase()) || strRequestType.contains(searchString.toLowerCase()) || strAssignTo.contains(searchString.toLowerCase())) {
                    listPendingService.add(listPendingServiceSaved.get(i));
                }
            }
            adapterServicePending.notifyDataSetChanged();
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listPendingService.size() + ")"));
        } else {
            isScrollEnable = true;
            listPendingService.clear();
            listPendingService.addAll(listPendingServiceSaved);
            adapterServicePending.notifyDataSetChanged();
            txtPlant.setText(AppUtils.textSpan("Plant \n", listPlantName.get(spinnerPlant.getSelectedItemPosition()) + " (" + listPendingService.size() + ")"));
        }
        return true;
    }

    /**
     * Below Android 6 CALL_PHONE is granted at install, so it dials at once; from 6 on it dials
     * only if the runtime permission is held, and otherwise asks for it with request code 9
     * without dialing on this tap.
     */
    private void onCallBtnClick(String number) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            phoneCall(number);
        } else {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                phoneCall(number);
            } else {
                final String[] PERMISSIONS_CALL = {android.Manifest.permission.CALL_PHONE};
                //Asking request Permissions
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_CALL, 9);
            }
        }
    }

    /**
     * Code 9 matches the call permission request; any other code or a denial shows the toast. A
     * grant does not dial, so the user has to tap the button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean permissionGranted = false;
        switch (requestCode) {
            case 9:
                permissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                break;
        }
        if (permissionGranted) {
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in from a tel: URI; the permission is
     * checked again before the activity is started.
     */
    private void phoneCall(String number) {
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + number));
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }
}
