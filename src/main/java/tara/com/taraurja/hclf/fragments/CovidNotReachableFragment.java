/*
 * Lists the consumers whose calls did not connect for one plant, and lets the agent search them,
 * open a question screen, dial them or record why they could not be reached. At start the plant
 * spinner is filled from the stored init data, and the list is fetched by posting the agent, site,
 * the "Not Connect" filter and the survey type. setData parses the reply into two parallel lists:
 * one the adapter shows and one kept whole for search filtering. Item actions from the adapter
 * index the shown list. A reason picked in the dialog is posted by updateNotConnectType, which
 * then broadcasts a refresh action. Both requests share one lazily built Volley queue that
 * onDestroy stops.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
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
import tara.com.taraurja.generics.BaseFragment;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.activities.CovidQueActivity;
import tara.com.taraurja.hclf.activities.CovidQueNewActivity;
import tara.com.taraurja.hclf.adapters.AdapterCovidPending;
import tara.com.taraurja.hclf.models.Covid;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Receives numbered row actions from AdapterCovidPending through onItemClick, and search text from
 * the action bar SearchView through onQueryTextChange.
 */
public class CovidNotReachableFragment extends BaseFragment implements OnRecyclerViewItemListener, SearchView.OnQueryTextListener{

    RecyclerView recyclerView;
    TextView txtPlant;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    ProgressBar progressbar;
    AdapterCovidPending adapter;
    /**
     * list is what the adapter shows, and what onItemClick positions index; listSaved keeps the
     * full last server result so each search can rebuild list from it.
     */
    ArrayList<Covid> list = new ArrayList<>();
    ArrayList<Covid> listSaved = new ArrayList<>();
    /**
     * Built as parallel lists, so spinner position i names the site whose id is at index i of
     * listPlantId.
     */
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * Site sent as site_id. It starts as the stored site and is then replaced on every spinner
     * selection; an empty value marks the "Select Plant" placeholder.
     */
    String strSiteId = "";
    /**
     * Raw questions_arr string from the last successful fetch, forwarded to the question screens;
     * it stays null until a fetch succeeds.
     */
    String strQuestionsArr;


    SearchView searchView;
    Menu menu;
    /**
     * Created on first use by getRequestQueue and stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;
    @Override
    public int getResource() {
        return R.layout.fragment_covid_recycler;
    }

    @Override
    public void initializeControls() {
        init();
        setHasOptionsMenu(true);
    }

    @Override
    public void refreshData() {
        // Both lists are emptied before the refetch, so until setData installs the new result a
        // search has nothing to filter.
        list.clear();
        listSaved.clear();
        getDataFromServer();
    }

    /**
     * Order matters: the views are looked up first, then strSiteId is read so setPlantSpinnerItems
     * can preselect it, then the first fetch runs, and the listeners are attached last.
     */
    private void init() {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new AdapterCovidPending(context, this);
        recyclerView.setAdapter(adapter);

        rlPlant = (RelativeLayout) view.findViewById(R.id.rlPlant);
        txtPlant = (TextView) view.findViewById(R.id.txtPlant);
        spinnerPlant = (Spinner) view.findViewById(R.id.spinnerPlant);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

        strSiteId = AppUtils.getSiteId(context);
        setPlantSpinnerItems();
        getDataFromServer();

        setListener();
    }

    private void setListener() {
        // Lets a tap anywhere on the plant row open the spinner's dropdown.
        rlPlant.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerPlant.performClick();
            }
        });

        spinnerPlant.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strPlantName = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(AppUtils.textSpan("Plant \n", strPlantName));
                // Works because both lists were filled in the same order. With two sites, position
                // 0 is the placeholder with id "" and positions 1 and 2 are the sites.
                strSiteId = listPlantId.get(position);
                // Choosing the placeholder clears the shown rows instead of querying the server
                // with no site.
                if( strSiteId.equalsIgnoreCase("")){
                    if( adapter != null && listSaved != null ){
                        list.clear();
                        listSaved.clear();
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    getDataFromServer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds the parallel name and id lists from the "site" array of the stored init data and
     * attaches them to the spinner. A placeholder is added only when there is more than one site.
     * For example, three sites give four entries with the placeholder at index 0, while a single
     * site gives one entry that is itself position 0. A parse failure is only printed; if it
     * happens before setAdapter, the spinner is left without items.
     */
    private void setPlantSpinnerItems() {
        try {

            listPlantName = new ArrayList<String>();
            listPlantId = new ArrayList<String>();

            String strInitData = AppUtils.getAppInitData(context);
            JSONObject jsonObject = new JSONObject(strInitData);
            JSONArray jsonArray = jsonObject.getJSONArray("site");

            if (jsonArray.length() > 1) {
                listPlantName.add("Select Plant");
                listPlantId.add("");
            }

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                listPlantId.add(object.getString("site_id"));
                // Keeps the site name up to the first "(". For example, "Alpha (North)" becomes
                // "Alpha " with the trailing space kept. A name without "(" is kept whole.
                String strName = object.getString("site_name");
                if (strName.indexOf("(") >= 0)
                    strName = strName.substring(0, strName.indexOf("("));
                listPlantName.add(strName);
            }

            ArrayAdapter adapterPlant = new ArrayAdapter(context, R.layout.row_spinner, listPlantName);
            adapterPlant.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(adapterPlant);
            // Starts on the stored plant, so its first report does not pick the placeholder.
            spinnerPlant.setSelection(Math.max(listPlantId.indexOf(strSiteId), 0));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both the fetch and the update use this queue. After onDestroy clears it, a later call would
     * build a fresh one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stopping the queue halts its dispatch threads, and the field is nulled so no stopped
            // queue is reused.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Posts the current agent, site, the fixed "Not Connect" filter and the survey type, and shows
     * the progress bar until either listener hides it. Without a network only a toast appears, and
     * the bar and lists are untouched.
     */
    private void getDataFromServer(){
        if( AppUtils.isNetworkAvailable( context ) ){

            progressbar.setVisibility(View.VISIBLE);

            // One request queue is shared by all calls of this fragment.
            RequestQueue queue = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_get_consumer_call_data);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                progressbar.setVisibility(View.GONE);
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                // The reply is expected inside a "commandResult" object carrying
                                // success, plus data and questions_arr on success or message
                                // otherwise.
                                jsonObject = jsonObject.getJSONObject("commandResult");
                                if( jsonObject.getInt("success") == 1 ){
                                    // setData runs before questions_arr is read, so a reply that
                                    // lacks questions_arr still updates the rows but leaves
                                    // strQuestionsArr as it was.
                                    setData( jsonObject.getJSONArray("data"));
                                    strQuestionsArr = jsonObject.getString("questions_arr");
                                }else{
                                    // Any success value other than 1 only shows the server's
                                    // message; the current rows stay as they were.
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch ( Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse( VolleyError error ) {
                            // Builds errorMsg only for the log; the user sees nothing apart from
                            // the progress bar disappearing.
                            progressbar.setVisibility(View.GONE);
                            NetworkResponse response = error.networkResponse;
                            String errorMsg = "Unknown error";
                            if( response == null ) {
                                // The classes are compared exactly, so only errors whose class is
                                // exactly TimeoutError or NoConnectionError get those texts;
                                // anything else without a response stays "Unknown error".
                                if( error.getClass().equals(TimeoutError.class) ) {
                                    errorMsg = "Request timeout";
                                } else if( error.getClass().equals(NoConnectionError.class) ) {
                                    errorMsg = "Failed to connect server";
                                }
                            } else {
                                String result = new String( response.data );
                                try {
                                    // The status-code mapping sits after the body parsing. If the
                                    // body is not JSON or lacks status or message, the
                                    // JSONException skips the mapping, so even a 404 is logged as
                                    // "Unknown error".
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    String message = jsonObject.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    if (response.statusCode == 404) {
                                        errorMsg = "Resource not found";
                                    } else if (response.statusCode == 401) {
                                        errorMsg = message+" Please login again";
                                    } else if (response.statusCode == 400) {
                                        errorMsg = message+" Check your inputs";
                                    } else if (response.statusCode == 500) {
                                        errorMsg = message+" Something is getting wrong";
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                            Log.i("Error", errorMsg);
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context) );
                    params.put("site_id", strSiteId );
                    params.put("filter", "Not Connect");
                    params.put("type", AppUtils.getCovidType(context) );
                    return params;
                }
            };

            // A 40-second timeout with zero retries means one attempt only, so a slow POST is
            // never sent twice.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            queue.add(multipartRequest);

        }else{
            Toast.makeText( context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses each element into a Covid and adds the same object to two separate lists. Later
     * filtering can then shrink list without touching listSaved. getString throws if any key is
     * missing from any element, and the catch then keeps the previous lists, because they are only
     * replaced after the loop completes.
     */
    private void setData(JSONArray array) {
        try {
            ArrayList<Covid> newList = new ArrayList<>( array.length() );
            ArrayList<Covid> newListSaved = new ArrayList<>( array.length() );

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Covid obj = new Covid();
                obj.setConsumer_id( object.getString("consumer_id") );
                obj.setConsumer_name( object.getString("consumer_name") );
                obj.setConsumer_connection_id( object.getString("consumer_connection_id"));
                obj.setConsumer_status( object.getString("consumer_status"));
                obj.setEntry_by( object.getString("entry_by"));
                obj.setRemark( object.getString("remark"));
                obj.setCovid19_status( object.getString("covid19_status"));
                obj.setMobile_no( object.getString("mobile_no"));
                obj.setTotal_calls( object.getString("total_calls"));
                obj.setTimestamp( object.getString("timestamp"));
                obj.setSite_id( object.getString("site_id"));
                obj.setNot_connect_type( object.getString("not_connect_type"));
                newList.add( obj );
                newListSaved.add( obj );
            }

            list = newList;
            listSaved = newListSaved;
            // The adapter is handed list, the same list that search rebuilds and onItemClick
            // indexes.
            adapter.setItems(list);

        }catch ( Exception e ){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int action, int position ) {
        //Action 1 = Question Screen
        if( action == 1 ){
            // Only a type equal to "Covid -19 Part-1", ignoring case, opens CovidQueActivity; any
            // other type opens CovidQueNewActivity. Both activities get the same extras and
            // request code 100.
            if( AppUtils.getCovidType(context).equalsIgnoreCase("Covid -19 Part-1")) {
                Intent intent = new Intent(context, CovidQueActivity.class);
                intent.putExtra("consumer_id", list.get(position).getConsumer_id());
                intent.putExtra("consumer_name", list.get(position).getConsumer_name());
                intent.putExtra("conn_id", list.get(position).getConsumer_connection_id());
                intent.putExtra("mobile_no", list.get(position).getMobile_no());
                intent.putExtra("site_id", strSiteId );
                intent.putExtra("questions_arr", strQuestionsArr);
                startActivityForResult(intent, 100);
            }else{
                Intent intent = new Intent(context, CovidQueNewActivity.class);
                intent.putExtra("consumer_id", list.get(position).getConsumer_id());
                intent.putExtra("consumer_name", list.get(position).getConsumer_name());
                intent.putExtra("conn_id", list.get(position).getConsumer_connection_id());
                intent.putExtra("mobile_no", list.get(position).getMobile_no());
                intent.putExtra("site_id", strSiteId );
                intent.putExtra("questions_arr", strQuestionsArr);
                startActivityForResult(intent, 100);

            }


        } else if( action == 2 ) {
            // Passes the row's mobile number to onCallBtnClick.
            onCallBtnClick( list.get( position ).getMobile_no() );
        }
         else if( action == 3 ) {
             // The dialog title pairs the consumer name with the connection id, for example "Name
             // - 12345".
             showDialogueNew(position,list.get(position).getConsumer_name()+" - "+list.get(position).getConsumer_connection_id());
        }
    }
    /**
     * Offers the fixed reasons. Choosing "Cancel" only dismisses the dialog; any other choice
     * sends its label text as not_connect_type, so renaming an item changes the value the server
     * receives.
     */
    private void showDialogueNew(int position ,String message){
        final CharSequence[] items = { "Out of Service", "Not Responding", "Wrong number" , "Temporary unavailable","Cancel" };
        AlertDialog.Builder builder = new AlertDialog.Builder( context);
        builder.setTitle(message);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

               if(items[item].equals("Cancel")){
                    dialog.dismiss();
                }
                else {
                   // The consumer is looked up in list when the item is tapped, not when the
                   // dialog opened.
                   updateNotConnectType(list.get(position).getConsumer_id(),items[item].toString());
               }
            }
        });
        builder.show();
    }

    private void showDialogue(String title, String message , int type ){
        final AlertDialog.Builder dialog = new AlertDialog.Builder( context, R.style.MyDialogTheme );
        dialog.setTitle(title);
        dialog.setMessage(message);

        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog1, int id) {
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Posts the chosen reason for one consumer while a progress dialog is shown. On success this
     * list is not reloaded here; instead a broadcast with the refresh action is sent for whatever
     * receiver handles it. Failures are only logged, using the same status mapping as the fetch.
     */
    private void updateNotConnectType(String strConsumerId, String notConnectType) {
        if( AppUtils.isNetworkAvailable( context ) ){
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Updating...");
            pDialog.show();

            RequestQueue queue = getRequestQueue();
            String url = getString(R.string.url_base) + getString(R.string.url_update_consumer_call_not_connect);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String resultResponse = new String(response.data);
                            try {
                                // The dialog is dismissed before parsing, so it closes even when
                                // the body is malformed.
                                pDialog.dismiss();
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                jsonObject = jsonObject.getJSONObject("commandResult");
                                if( jsonObject.getInt("success") == 1 ){

                                    Intent intent1 = new Intent();
                                    intent1.setAction("com.package.ACTION_REFRESH_PAGE");
                                    context.sendBroadcast(intent1);

                                }else{
                                    Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }

                            } catch ( Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse( VolleyError error ) {
                            // As in the fetch, errorMsg is only logged; dismissing the progress
                            // dialog is the only visible effect.
                            pDialog.dismiss();
                            NetworkResponse response = error.networkResponse;
                            String errorMsg = "Unknown error";
                            if( response == null ) {
                                if( error.getClass().equals(TimeoutError.class) ) {
                                    errorMsg = "Request timeout";
                                } else if( error.getClass().equals(NoConnectionError.class) ) {
                                    errorMsg = "Failed to connect server";
                                }
                            } else {
                                String result = new String( response.data );
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    String message = jsonObject.getString("message");

                                    Log.e("Error Status", status);
                                    Log.e("Error Message", message);

                                    if (response.statusCode == 404) {
                                        errorMsg = "Resource not found";
                                    } else if (response.statusCode == 401) {
                                        errorMsg = message+" Please login again";
                                    } else if (response.statusCode == 400) {
                                        errorMsg = message+" Check your inputs";
                                    } else if (response.statusCode == 500) {
                                        errorMsg = message+" Something is getting wrong";
                                    }
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                            }
                            Log.i("Error", errorMsg);
                            error.printStackTrace();
                        }
                    }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id",AppUtils.getAgentId(context));
                    params.put("consumer_id",strConsumerId);
                    params.put("type", AppUtils.getCovidType(context) );
                    params.put("not_connect_type",notConnectType);
                    return params;
                }
            };

            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            queue.add(multipartRequest);

        }else{
            Toast.makeText( context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Runs because initializeControls called setHasOptionsMenu(true). It wires the menu's
        // search view to this fragment so every text change filters the list.
        inflater.inflate(R.menu.menu_search, menu);
        this.menu = menu;
        MenuItem item = menu.findItem(R.id.searchview);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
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
        return false;
    }

    /**
     * Rebuilds list from listSaved on every keystroke with a case-insensitive substring match on
     * name, connection id, mobile number or status. For example, "98" keeps a row whose mobile
     * number is "9876543210" and drops a row matching none of the four fields. Empty text restores
     * every saved row. Returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        list.clear();
        adapter.clear();
        if (newText.length() > 0) {

            for (int i = 0; i < listSaved.size(); i++) {
                String consumer_name = listSaved.get(i).getConsumer_name().toLowerCase();
                String consumer_connection_id = listSaved.get(i).getConsumer_connection_id().toLowerCase();
                String consumer_status = listSaved.get(i).getConsumer_status().toLowerCase();
                String mobile_no= listSaved.get(i).getMobile_no().toLowerCase();

                if (consumer_name.contains(newText.toLowerCase())||
                        consumer_connection_id.contains(newText.toLowerCase())||
                        mobile_no.contains(newText.toLowerCase())||
                        consumer_status.contains(newText.toLowerCase())) {

                    list.add(listSaved.get(i));
                }
            }


            if (adapter != null) {
                adapter.setItems(list);
            }

        } else {
            list.addAll(listSaved);
            if (adapter != null) {
                adapter.setItems(list);
            }
        }
        return true;

    }
}
