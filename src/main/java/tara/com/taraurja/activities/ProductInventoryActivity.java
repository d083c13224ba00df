/*
 * Shows an inventory summary filtered by state and product, fetched from the server as a list of
 * rows plus five total counters. State choices come from the app's cached init data, while product
 * choices arrive with the first server response. Every state selection triggers a fetch with the
 * current state and product ids, but product selections trigger one only after the first,
 * automatic one. The flag isInitialLoading ties these together: it lets the first response fill
 * the product spinner and stops the selection that filling causes from fetching again.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterProductInventory;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelInventory;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class ProductInventoryActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    ArrayList<ModelInventory> list = new ArrayList<>();
    AdapterProductInventory adapterProductInventory;
    RelativeLayout  rlState, rlProduct;
    Spinner spinnerState, spinnerProduct;
    /**
     * Name and id lists are parallel, so position i in a spinner maps to index i in the matching
     * id list.
     */
    ArrayList<String> listStateName, listStateId, listProducts, listProductId;
    TextView txtState, txtProduct, txt1, txt2, txt3, txt4, txt5;
    /**
     * Ids are sent to the server exactly as held; for state, the empty id belongs to the "All
     * State" entry.
     */
    String strStateId = "", strProductId = "";
    /**
     * True until the product spinner reports its first selection; see the product listener.
     */
    boolean isInitialLoading = true;

    @Override
    public int getResource() {
        return R.layout.activity_product_inventory;
    }

    @Override
    public void initializeControls(){
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // The adapter is attached empty and filled later by setData.
        adapterProductInventory = new AdapterProductInventory(context, this);
        recyclerView.setAdapter(adapterProductInventory);

        rlState = (RelativeLayout) findViewById(R.id.rlState);
        rlProduct = (RelativeLayout) findViewById(R.id.rlProduct);

        spinnerState = (Spinner) findViewById(R.id.spinnerState);
        spinnerProduct = (Spinner) findViewById(R.id.spinnerProduct);

        txtState = (TextView) findViewById(R.id.txtState);
        txtProduct = (TextView) findViewById(R.id.txtProduct);

        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);

        // The state spinner reports its initial selection once it lays out, after setListener has
        // attached the listener, which starts the first fetch.
        setStateSpinnerItems();
        setListener();
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Reads the state array from AppUtils.getAppInitData and fills the state spinner. With three
     * states the spinner shows four entries and position 0 sends an empty state id, while a single
     * state is listed alone. A parse error leaves the spinner without an adapter, so no fetch
     * starts from it.
     */
    private void setStateSpinnerItems() {

        try {
            listStateName = new ArrayList<>();
            listStateId = new ArrayList<>();
            String data = AppUtils.getAppInitData(context);

            JSONObject jOb = new JSONObject(data);
            JSONArray jArray = jOb.getJSONArray("state");

            if(jArray.length() > 1) {
				listStateName.add("All State");
				listStateId.add("");
			}

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jOb1 = jArray.getJSONObject(i);

                listStateId.add(jOb1.getString("state_id"));
                listStateName.add(jOb1.getString("state_name"));
            }
            ArrayAdapter<String> aa = new ArrayAdapter<>(context, R.layout.row_spinner, listStateName);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerState.setAdapter(aa);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {

        // Tapping the surrounding row opens the spinner's drop-down.
        rlState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerState.performClick();
            }
        });
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = spinnerState.getSelectedItem().toString();
                txtState.setText(AppUtils.textSpan("State \n", item));
                // The position maps straight into listStateId because both lists were built in the
                // same order.
                strStateId = listStateId.get(i);
                // A state selection always refetches, whatever isInitialLoading says.
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinnerProduct.performClick();
            }
        });
        spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = spinnerProduct.getSelectedItem().toString();
                txtProduct.setText(AppUtils.textSpan("Product \n", item));
                // listProductId exists by now because this spinner gets its adapter only in
                // setProductList.
                strProductId = listProductId.get(i);

                // The first selection comes from filling the spinner, so no reload then
                if(!isInitialLoading) {
                    checkValidation();
                }
                isInitialLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Runs no checks of its own; each call goes straight to a fetch.
     */
    private void checkValidation() {

        getDataFromServer();
    }

    /**
     * Fetches the summary for the agent with the current strStateId and strProductId behind a
     * non-cancelable progress dialog. The dialog is dismissed on every exit: success, a success
     * flag other than 1, a parse exception and a network failure. Without a network only a toast
     * is shown and nothing is fetched.
     */
    private void getDataFromServer() {

        if (AppUtils.isNetworkAvailable(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            String agentId = AppUtils.getAgentId(context);

            Call<String> callApi = ApiClient.getScalarClient().create(ApiInterface.class)
                    .getProductInventorySummary(agentId, strStateId, strProductId);
            callApi.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        JSONObject jOb = new JSONObject(response.body());
                        JSONObject commandResult = jOb.getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {


                            setData(commandResult.getJSONArray("data"));
                            setTotalData(commandResult.getJSONObject("total_detail"));

                            // Only while isInitialLoading is true is the product spinner rebuilt.
                            // If product_array is empty no product is ever selected, the flag
                            // stays true, and each later state fetch rebuilds the product list
                            // again.
                            if(isInitialLoading){
                                setProductList(commandResult.getJSONArray("product_array"));
                            }
                            pDialog.dismiss();
                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();

                            // On a failure flag the rows are emptied, but the five totals keep
                            // their last values.
                            list.clear();
                            if(adapterProductInventory != null){
                                adapterProductInventory.clear();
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
     * Replaces the rows with one per entry in data. A parse error leaves list holding the rows
     * read so far, but the adapter is not updated with them.
     */
    private void setData(JSONArray jsonArray) {

        try {
            list.clear();
            for(int i=0; i<jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);

                ModelInventory obj = new ModelInventory();
                obj.setState_name(object.getString("state_name"));
                obj.setQuantity(object.getString("quantity"));
                obj.setQuantity_available(object.getString("quantity_available"));
                obj.setProduct_name(object.getString("product_name"));
                // Brand "A" and model "7" give the label "A - 7".
                obj.setLabel(object.getString("product_brand") + " - " + object.getString("product_model"));
                // Every row gets the current product filter id, not an id read from the row
                // itself.
                obj.setDefective_product_id(strProductId);
                list.add(obj);
            }
            adapterProductInventory.setItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keys are read exactly as the response spells them, including fresh_inventrory. The first
     * missing key stops the rest, so a missing available_inventory leaves txt2 through txt5
     * unchanged.
     */
    private void setTotalData(JSONObject jsonObject) {

        try {
            txt1.setText(AppUtils.textSpan("Total \n", jsonObject.getString("total_inventory")));
            txt2.setText(AppUtils.textSpan("Available \n", jsonObject.getString("available_inventory")));
            txt3.setText(AppUtils.textSpan("Assigned \n", jsonObject.getString("assigned_inventory")));
            txt4.setText(AppUtils.textSpan("Fresh \n", jsonObject.getString("fresh_inventrory")));
            txt5.setText(AppUtils.textSpan("Defective \n", jsonObject.getString("defective")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with result 101 refetches with the current filters; any other pair is
        // ignored.
        if (requestCode == 100 && resultCode == 101) {
            getDataFromServer();
        }
    }

    /**
     * Builds product names and ids from product_array and sets the spinner adapter. The spinner
     * then reports its first entry and sets strProductId, and because isInitialLoading is still
     * true at that point, that report does not fetch again.
     */
    private void setProductList(JSONArray jsonArray) {

        try {

            listProducts = new ArrayList<>(jsonArray.length());
            listProductId = new ArrayList<>(jsonArray.length());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jOb1 = jsonArray.getJSONObject(i);

                listProducts.add(jOb1.getString("product_name"));
                listProductId.add(jOb1.getString("product_id"));
            }
            ArrayAdapter<String> aa = new ArrayAdapter<>(context, R.layout.row_spinner, listProducts);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerProduct.setAdapter(aa);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
