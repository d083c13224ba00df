/*
 * Shows a filtered collection-and-billing table: four spinners (month, year and two grouping
 * choices) set the query, getDataFromServer sends it with the agent id and the intent's "type"
 * extra, and the JSON reply fills the row list through setData and the headings and totals row
 * through setTotal. initializeControls reads the intent extras, fills the spinners with
 * spinnerItems and only then attaches listeners with setListener. Every spinner selection goes
 * through fetchAfterInitialSelections, which holds back requests until four selection events have
 * arrived and then refetches on every later change. Without intent extras none of this is wired
 * and no request is made.
 */
package tara.com.taraurja.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import tara.com.taraurja.adapters.AdapterConsecutiveMonths;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelConsecutiveMonth;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

public class CollectionInfoActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterConsecutiveMonths adapter;

    RelativeLayout rlMonth, rlYear, rlType, rlType2;

    Spinner spinnerMonth, spinnerYear, spinnerType, spinnerType2;
    TextView txtMonth, txtYear, txtType, txtType2;
    TextView txtHeader1, txtHeader2, txtHeader3, txtHeader4, txtHeader5;
    TextView txt1, txt2, txt3, txt4;

    TextView toolbar_title;


    ArrayList<String> listYear = new ArrayList<>();
    ArrayList<String> listMonth = new ArrayList<>();
    ArrayList<String> listType = new ArrayList<>();
    ArrayList<String> listType2 = new ArrayList<>();

    /**
     * Server keys for the two grouping spinners, indexed by spinner position. Their order must
     * match listType and listType2 in spinnerItems, so position 1 ("Package Wise") sends
     * "package_wise".
     */
    String[] filter_type = {"site_wise", "package_wise"};
    String[] filter_type_2 = {"cluster_wise", "ntp_wise"};

    /**
     * Holds the intent's "type" extra, passed unchanged as a request parameter; without extras it
     * stays empty, but then no request is ever sent.
     */
    String type = "";
    String strFilterType = "";
    String strFilterType2 = "";

    /**
     * Initial selection events still expected, one per spinner. No request is sent until all four
     * have arrived, so every filter key is set before the first fetch.
     */
    int pendingInitialSelections = 4;
    /**
     * Query month as 1 to 12 and the numeric year; both stay 0 until their spinner reports a
     * selection.
     */
    int selected_month = 0, selected_year = 0;


    /**
     * Tapping each row container opens its spinner's dropdown through performClick, so the whole
     * row is the touch target. Each selection listener copies the chosen text into its label,
     * stores the derived query value and then asks for a fetch.
     */
    private void setListener() {


        rlMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerMonth.performClick();
            }
        });

        rlYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerYear.performClick();
            }
        });


        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerType.performClick();
            }
        });

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String strMonth = spinnerMonth.getSelectedItem().toString();
                txtMonth.setText(strMonth);

                // Positions are 0-based and listMonth starts at "Jan", so position 2 ("Mar")
                // becomes month 3.
                selected_month = position + 1;


                fetchAfterInitialSelections();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String strYear = spinnerYear.getSelectedItem().toString();
                txtYear.setText(strYear);
                // Year entries are digit strings built from ints in spinnerItems, so this parse
                // gets a whole number.
                selected_year = Integer.valueOf(strYear);

                fetchAfterInitialSelections();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strType = spinnerType.getSelectedItem().toString();
                txtType.setText(strType);

                // Maps the position to its server key; position 0 ("Site Wise") gives "site_wise".
                strFilterType = filter_type[position];


                fetchAfterInitialSelections();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerType2.performClick();
            }
        });

        spinnerType2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String strType = spinnerType2.getSelectedItem().toString();
                txtType2.setText(strType);

                // Same mapping for the second grouping; position 1 ("NTP Wise") gives "ntp_wise".
                strFilterType2 = filter_type_2[position];

                fetchAfterInitialSelections();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    /**
     * The counter stops at zero rather than going negative, so after the first four events it
     * stays at zero and every further selection sends a fresh request. Example: events take it 4
     * to 3 to 2 to 1 to 0, the fourth event fetches, and a fifth finds 0 and fetches again.
     */
    private void fetchAfterInitialSelections() {
        if (pendingInitialSelections > 0)
            pendingInitialSelections--;
        if (pendingInitialSelections == 0)
            getDataFromServer();
    }

    @Override
    public int getResource() {
        return R.layout.activity_collection_info;
    }

    @Override
    public void initializeControls() {

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        adapter = new AdapterConsecutiveMonths(context, this);
        recyclerView.setAdapter(adapter);

        rlMonth = (RelativeLayout) findViewById(R.id.rlMonth);
        rlYear = (RelativeLayout) findViewById(R.id.rlYear);
        rlType = (RelativeLayout) findViewById(R.id.rlType);
        rlType2 = (RelativeLayout) findViewById(R.id.rlType2);

        spinnerMonth = (Spinner) findViewById(R.id.spinnerMonth);
        spinnerYear = (Spinner) findViewById(R.id.spinnerYear);
        spinnerType = (Spinner) findViewById(R.id.spinnerType);
        spinnerType2 = (Spinner) findViewById(R.id.spinnerType2);

        txtMonth = (TextView) findViewById(R.id.txtMonth);
        txtYear = (TextView) findViewById(R.id.txtYear);
        txtType = (TextView) findViewById(R.id.txtType);
        txtType2 = (TextView) findViewById(R.id.txtType2);

        txtHeader1 = (TextView) findViewById(R.id.txtHeader1);
        txtHeader2 = (TextView) findViewById(R.id.txtHeader2);
        txtHeader3 = (TextView) findViewById(R.id.txtHeader3);
        txtHeader4 = (TextView) findViewById(R.id.txtHeader4);
        txtHeader5 = (TextView) findViewById(R.id.txtHeader5);

        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);

        toolbar_title = (TextView) findViewById(R.id.toolbar_title);


        // Everything below depends on the extras: without them the spinners get no items and no
        // listeners, so the table stays empty.
        Bundle mBundle = getIntent().getExtras();

        if (mBundle != null) {
            toolbar_title.setText(mBundle.getString("title"));
            type = mBundle.getString("type");

            // Spinner items are filled before listeners are attached and before setSelection,
            // which needs the month adapter in place to select a position.
            spinnerItems();
            setListener();

            // Preselects the current month, treating AppUtils.getCurrentMonth as 1-based: a value
            // of 3 selects position 2, "Mar".
            spinnerMonth.setSelection(AppUtils.getCurrentMonth(context) - 1);
        }

    }

    @Override
    public void onItemClick(int position) {

    }

    private void spinnerItems() {

        try {

            listMonth.add("Jan");
            listMonth.add("Feb");
            listMonth.add("Mar");
            listMonth.add("Apr");
            listMonth.add("May");
            listMonth.add("Jun");
            listMonth.add("Jul");
            listMonth.add("Aug");
            listMonth.add("Sep");
            listMonth.add("Oct");
            listMonth.add("Nov");
            listMonth.add("Dec");

            listType.add("Site Wise");
            listType.add("Package Wise");


            // The custom row layout draws the closed spinner and the platform dropdown row draws
            // the open list; all four spinners use this same pairing.
            ArrayAdapter adapter1 = new ArrayAdapter<String>(this, R.layout.row_spinner, listType);
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerType.setAdapter(adapter1);


            int currentYear = AppUtils.getCurrentYear(context);


            // Lists years newest first, from the current year down to 2013 inclusive. A current
            // year of Y gives Y − 2012 entries, and position 0 is the current year.
            for (int year = currentYear; year > 2012; year--) {
                listYear.add("" + year);
            }

            ArrayAdapter adapter2 = new ArrayAdapter<String>(this, R.layout.row_spinner, listYear);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerYear.setAdapter(adapter2);


            ArrayAdapter adapter3 = new ArrayAdapter<String>(this, R.layout.row_spinner, listMonth);
            adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerMonth.setAdapter(adapter3);


            // The second grouping spinner is set up in its own try block, so a failure here leaves
            // the first three spinners already filled.
            try {
                listType2.add("Cluster Wise");
                listType2.add("NTP Wise");

                ArrayAdapter adapter4 = new ArrayAdapter<String>(this, R.layout.row_spinner, listType2);
                adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerType2.setAdapter(adapter4);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a toast and sends nothing when there is no network. Otherwise a non-cancelable
     * progress dialog covers the screen until the asynchronous call returns. Success, a server
     * failure flag, a parse error and a transport failure each dismiss it.
     */
    private void getDataFromServer() {

        if (AppUtils.isNetworkAvailable(context)) {


            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();

            ApiInterface apiService = ApiClient.getScalarClient().create(ApiInterface.class);
            // Month and year are sent as decimal strings, so month 3 goes out as "3", not "03".
            Call<String> call = apiService.getCollectionBillingCount(AppUtils.getAgentId(context),
                    "" + selected_month, "" + selected_year, type, strFilterType, strFilterType2);

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    try {
                        JSONObject mainObj = new JSONObject(response.body());
                        // The reply is applied only when commandResult.success equals 1; any other
                        // value shows the server's message instead.
                        JSONObject innerObj = mainObj.getJSONObject("commandResult");

                        if (innerObj.getInt("success") == 1) {

                            JSONArray mArray = innerObj.getJSONArray("data_new");
                            // The row array and the totals object are both read before either is
                            // applied. If either key is missing, the exception skips both updates
                            // and the previous table stays on screen.
                            JSONObject mTotal = innerObj.getJSONObject("label");

                            setData(mArray);
                            setTotal(mTotal);

                            pDialog.dismiss();
                        } else {

                            Toast.makeText(context, innerObj.getString("message"), Toast.LENGTH_SHORT).show();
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
     * Turns each array element into a row model whose four amount cells show the value above its
     * percentage, split by a newline. The list reaches the adapter only after every element
     * parses, so one malformed row leaves the rows already shown unchanged.
     */
    private void setData(JSONArray mArray) {


        try {

            ArrayList<ModelConsecutiveMonth> arrayList = new ArrayList<>(mArray.length());

            for (int i = 0; i < mArray.length(); i++) {
                JSONObject obj = mArray.getJSONObject(i);
                ModelConsecutiveMonth model = new ModelConsecutiveMonth();
                model.setSite_name(obj.getString("site_name"));
                model.setFirst_amount(obj.getString("value_first") + "\n" + obj.getString("percent_first"));
                model.setSecond_amount(obj.getString("value_second") + "\n" + obj.getString("percent_second"));
                model.setThird_amount(obj.getString("value_third") + "\n" + obj.getString("percent_third"));
                model.setFourth_amount(obj.getString("value_fourth") + "\n" + obj.getString("percent_fourth"));
                // A color value that cannot be read as an int throws here and discards the whole
                // batch.
                model.setColor(obj.getInt("color"));
                arrayList.add(model);

            }

            adapter.setItems(arrayList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the five column headings from the label keys and the four total cells as value,
     * newline, percent. Views are set one by one, so an exception partway leaves the earlier ones
     * updated and the rest showing old text.
     */
    private void setTotal(JSONObject mTotal) {

        try {
            txtHeader1.setText(mTotal.getString("Sites"));
            txtHeader2.setText(mTotal.getString("first_col"));
            txtHeader3.setText(mTotal.getString("second_col"));
            txtHeader4.setText(mTotal.getString("third_col"));
            txtHeader5.setText(mTotal.getString("fourth_col"));

            txt1.setText(mTotal.getString("value_first") + "\n" + mTotal.getString("percent_first"));
            txt2.setText(mTotal.getString("value_second") + "\n" + mTotal.getString("percent_second"));
            txt3.setText(mTotal.getString("value_third") + "\n" + mTotal.getString("percent_third"));
            txt4.setText(mTotal.getString("value_fourth") + "\n" + mTotal.getString("percent_fourth"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
