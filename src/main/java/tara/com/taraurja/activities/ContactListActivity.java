/*
 * Shows the agent's contacts grouped under location headers and filters them from the toolbar
 * search field. initializeControls builds the list, then getDataFromServer requests the contacts
 * for the agent id. A success response goes to setData, which parses it, and then to groupByPlant,
 * which rebuilds the rows shown. onQueryTextChange filters from the stored contacts and restores
 * the grouped rows when the query is empty. Tapping a contact row passes that contact's mobile
 * number to onCallBtnClick.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterContact;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelContact;
import tara.com.taraurja.models.ModelGroupHeader;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class ContactListActivity extends BaseActivity implements OnCustomItemClicListener, SearchView.OnQueryTextListener {
    RecyclerView rvContact;
    AdapterContact adapterContact;
    LinearLayoutManager linearLayoutManager;
    /**
     * Flat list of every parsed contact. The search filter reads from it and groupByPlant reads it
     * to fill each location group.
     */
    ArrayList<ModelContact> listContactsSaved = new ArrayList<>();
    /**
     * The same list instance the adapter displays, so it is only changed in place (clear, add) and
     * never reassigned; after each change the adapter is notified.
     */
    ArrayList<Object> listEntities = new ArrayList<>();
    /**
     * Grouped copy of the header and contact rows, kept so that clearing the search query can
     * restore the grouped view.
     */
    ArrayList<Object> listEntitiesSaved = new ArrayList<>();
    Menu menu;
    SearchView searchView;

    @Override
    public int getResource() {
        return R.layout.activity_contact_list;
    }

    @Override
    public void initializeControls() {
        init();
    }

    private void init() {
        rvContact = findViewById(R.id.rvContact);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvContact.setLayoutManager(linearLayoutManager);
        // The adapter receives listEntities itself, so later edits to that list show up once
        // notifyDataSetChanged is called.
        adapterContact = new AdapterContact(context,this,listEntities);
        rvContact.setAdapter(adapterContact);

        getDataFromServer();
    }

    private void getDataFromServer() {
        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            // The scalar client returns the raw response body as a String, which onResponse parses
            // by hand as JSON.
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            Call<String> call = apiInterface.getAllEmployee(AppUtils.getAgentId(context));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        JSONObject commandResult = object.getJSONObject("commandResult");
                        int cr_code = commandResult.getInt("success");

                        // A "success" value of 1 means "data" holds the contact array; any other
                        // value carries a "message" for the user.
                        if (cr_code == 1) {
                            JSONArray data = commandResult.getJSONArray("data");
                            setData(data);
                            pDialog.dismiss();
                        } else {
                            String message = commandResult.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            // Only the stored lists are emptied here; the rows on screen stay
                            // until the next search change, and an empty query then restores
                            // nothing.
                            if (adapterContact != null && listContactsSaved != null) {
                                listContactsSaved.clear();
                                listEntitiesSaved.clear();
                                adapterContact.notifyDataSetChanged();
                            }
                            pDialog.dismiss();
                        }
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
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * If any item lacks one of the keys, the loop throws before groupByPlant runs.
     * listContactsSaved and the displayed list then both keep their previous rows.
     */
    private void setData(JSONArray jsonArray) {
        try {
            ArrayList<ModelContact> parsedContacts = new ArrayList<>();
            // Keeps each location once, in first-seen order; for example "Pune", "Delhi", "Pune"
            // gives the headers Pune then Delhi.
            Set<String> uniqueEntities = new LinkedHashSet<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectItem = jsonArray.getJSONObject(i);
                ModelContact modelContact = new ModelContact();
                modelContact.setAgent_name(jsonObjectItem.getString("agent_name"));
                modelContact.setRole_name(jsonObjectItem.getString("roleName"));
                modelContact.setAgent_email(jsonObjectItem.getString("agent_email"));
                modelContact.setAgent_mobile(jsonObjectItem.getString("agent_mobile"));
                modelContact.setLocation(jsonObjectItem.getString("location"));
                parsedContacts.add(modelContact);
                uniqueEntities.add(jsonObjectItem.getString("location"));
            }
            listContactsSaved.clear();
            listContactsSaved.addAll(parsedContacts);
            groupByPlant(uniqueEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each location it adds a header row, followed by every stored contact whose location
     * matches. Both the displayed list and the saved copy get the same rows.
     */
    private void groupByPlant(Set<String> uniqueEntities) {
        try {
            listEntities.clear();
            listEntitiesSaved.clear();
            Log.e("unique entity","****"+uniqueEntities.toString());
            for (String plant : uniqueEntities) {
                ModelGroupHeader modelGroupHeader = new ModelGroupHeader();
                modelGroupHeader.setDate(plant);
                listEntities.add(modelGroupHeader);
                listEntitiesSaved.add(modelGroupHeader);

                for (ModelContact item : listContactsSaved) {
                    // Matching ignores case, so locations "Pune" and "pune" form two headers, and
                    // each lists the contacts of both.
                    if (item.getLocation().equalsIgnoreCase(plant)) {
                        listEntities.add(item);
                        listEntitiesSaved.add(item);
                    }
                }
            }
            if (adapterContact != null) {
                adapterContact.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onItemClickListener(int position, int type) {
        // Only type 1 taps on contact rows act; header rows are skipped by the instanceof check.
        if (type==1){
            if (listEntities.get(position) instanceof ModelContact){
                ModelContact modelContact                        = (ModelContact) listEntities.get(position);
                onCallBtnClick(modelContact.getAgent_mobile());
            }
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menussp) {
        getMenuInflater().inflate(R.menu.menu_search, menussp);
        menu = menussp;
        MenuItem searchItem = menu.findItem(R.id.searchview);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Searching works only after the menu is inflated, since this is where the activity
        // registers as the query listener.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Filtering happens as the text changes, so submit just consumes the event.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        listEntities.clear();
        // A non-empty query keeps contacts whose name or role contains it, ignoring case, and
        // drops the headers; for example "eng" matches the role "Engineer".
        if (s.length() > 0) {
            for (int i = 0; i < listContactsSaved.size(); i++) {

                String item = listContactsSaved.get(i).getAgent_name().toLowerCase();
                String item2 = listContactsSaved.get(i).getRole_name().toLowerCase();
                String item3 = listContactsSaved.get(i).getRole_name().toLowerCase();


                if (item.contains(s.toLowerCase()) || item2.contains(s.toLowerCase()) || item3.contains(s.toLowerCase())) {
                    listEntities.add(listContactsSaved.get(i));
                }
            }
            adapterContact.notifyDataSetChanged();
        } else {
            listEntities.clear();
            // An empty query puts back the full grouped rows, headers included, from the saved
            // copy.
            listEntities.addAll(listEntitiesSaved);
            adapterContact.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
