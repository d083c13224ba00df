/*
 * Shows a cash register summary for one site and date range: a header, a list of charges with a
 * matching pie chart, and a searchable, paged list of transactions. The first page and the summary
 * arrive as a JSON string in the fragment arguments. setDataFromServer parses that string and
 * records the filter values and the server total. Scrolling to the bottom posts the same filters
 * to the server with a growing skip_count and appends each returned page. The saved list holds
 * every loaded row and the shown list holds what the adapter displays; the search box narrows the
 * shown list, and the isScrollEnable and loading flags coordinate search, paging and requests in
 * flight.
 */
package tara.com.taraurja.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.AccountDetailActivity;
import tara.com.taraurja.activities.CashRegisterFilterActivity;
import tara.com.taraurja.adapters.ChargesNewAdapter;
import tara.com.taraurja.adapters.TransactionAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCharges;
import tara.com.taraurja.models.ModelTransactions;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.IntegerValueFormater;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Also receives row clicks from both adapters through OnCustomItemClicListener, since it passes
 * itself to each of them.
 */
public class CashRegisterFragment extends Fragment implements OnCustomItemClicListener {

    View view;
    Context context;
    PieChart pieChart;
    RecyclerView rvTransaction, rvCharges;
    LinearLayoutManager lmCharges, layoutManager;
    TextView txtPlant, txtColType, txtFrom, txtTo, txtPeriod, txtTotalCol, txtCGH, txtEED,
            txtMED, txtWater;
    CardView cvSites;
    /**
     * listTransactions is the list the adapter displays and is changed in place, so the adapter
     * keeps the same list object; listTransactionsSaved keeps every loaded row and is what
     * searches filter and what a cleared search restores.
     */
    ArrayList<ModelTransactions> listTransactions, listTransactionsSaved;
    ArrayList<ModelAddCharges> listCharges;
    TransactionAdapter transactionAdapter;
    ChargesNewAdapter chargesNewAdapter;
    Bundle bundle;
    FloatingActionButton fabFilter;

    ScrollView scrollView;
    EditText edtSearch;
    /**
     * isScrollEnable is false while a search term is present, which stops paging; loading is true
     * from the moment a page request starts until it succeeds or fails.
     */
    boolean isScrollEnable = true, loading = false;
    /**
     * totalConsumer is the server's total row count, loadedDataSize is how many rows have been
     * received, and count is the skip_count offset sent with the next page request.
     */
    int totalConsumer = 0, count = 0, loadedDataSize = 0;
    ProgressBar progressbar;
    RequestQueue rQueue;
    /**
     * The cr values hold the filters as they came in the arguments and are passed back to the
     * filter screen; strFromDate and strToDate are the same dates converted for the server
     * request.
     */
    String strFromDate = "", strToDate = "", cr_col_type_id = "", cr_site_id = "",
            cr_date_range = "0", crFromDate = "", crToDate = "";

    public CashRegisterFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init needs the inflated view, setDataFromServer needs the views from init, and
        // addTextListener needs edtSearch, so these calls must run in this order.
        view = inflater.inflate(R.layout.fragment_cash_register, container, false);
        context = getActivity();
        init();
        setDataFromServer();
        addTextListener();
        setListener();
        return view;
    }

    private void init() {
        scrollView = view.findViewById(R.id.scrollView);
        txtPlant = view.findViewById(R.id.txtPlant);
        txtColType = view.findViewById(R.id.txtColType);
        txtFrom = view.findViewById(R.id.txtFrom);
        txtTo = view.findViewById(R.id.txtTo);
        txtPeriod = view.findViewById(R.id.txtPeriod);
        txtTotalCol = view.findViewById(R.id.txtTotalCol);
        txtCGH = view.findViewById(R.id.txtCGH);
        txtEED = view.findViewById(R.id.txtEED);
        txtMED = view.findViewById(R.id.txtMED);
        txtWater = view.findViewById(R.id.txtWater);
        cvSites = view.findViewById(R.id.cvSites);
        rvTransaction = view.findViewById(R.id.rvTransaction);
        layoutManager = new LinearLayoutManager(context);
        rvTransaction.setLayoutManager(layoutManager);
        // Nested scrolling is off in both lists so the outer ScrollView does all the scrolling,
        // which is what the bottom check in setScrollListener measures.
        rvTransaction.setNestedScrollingEnabled(false);
        rvCharges = view.findViewById(R.id.rvCharges);
        lmCharges = new LinearLayoutManager(context);
        rvCharges.setLayoutManager(lmCharges);
        rvCharges.setNestedScrollingEnabled(false);
        pieChart = (PieChart) view.findViewById(R.id.chart1);
        fabFilter = view.findViewById(R.id.fabFilter);
        // The filter button is hidden; the filter screen opens from the sites card instead.
        fabFilter.setVisibility(View.GONE);
        edtSearch = view.findViewById(R.id.edtSearch);
        progressbar = view.findViewById(R.id.progressbar);
    }

    private void setListener() {
        cvSites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current filters so the filter screen can start with them filled in.
                Intent intent = new Intent(context, CashRegisterFilterActivity.class);
                intent.putExtra("crFromDate", crFromDate);
                intent.putExtra("crToDate", crToDate);
                intent.putExtra("cr_site_id", cr_site_id);
                intent.putExtra("strColType", cr_col_type_id);
                intent.putExtra("cr_date_range", cr_date_range);
                // The filter screen is started through the host activity, so its result for
                // request code 200 goes to the activity's onActivityResult rather than to this
                // fragment's.
                getActivity().startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setDataFromServer() {
        // Without arguments, or without either key, nothing is parsed, and both lists and the
        // totals keep their initial values.
        bundle = getArguments();
        if (bundle != null) {
            // The two keys are handled the same way; if both are present, cash_reg_init_object is
            // used.
            if (bundle.containsKey("cash_reg_init_object")) {
                try {
                    // Any missing key or bad JSON jumps to the catch, so the fields assigned after
                    // the failing step keep their previous values.
                    JSONObject object = new JSONObject(bundle.getString("cash_reg_init_object"));
                    setCashRegisterDataFromServer(object);
                    JSONArray array = object.getJSONArray("cash_register");
                    // setTransactionData also attaches the scroll listener, but no page is
                    // requested before the totals below are set, because loadedDataSize <
                    // totalConsumer is still 0 < 0 until then.
                    setTransactionData(array);
                    totalConsumer = object.getInt("total_cash_register");
                    // The first page counts as loaded. For example, with 50 rows here and a total
                    // of 120, the toast shows 50/120 loaded and paging can fetch 70 more.
                    loadedDataSize = array.length();
                    cr_date_range = bundle.getString("cr_date_range");
                    cr_col_type_id = bundle.getString("cr_col_type_id");
                    cr_site_id = bundle.getString("cr_site_id");
                    crToDate = bundle.getString("crToDate");
                    crFromDate = bundle.getString("crFromDate");
                    // The display form of each date is kept in crFromDate and crToDate for the
                    // filter screen, and the converted form is what getParams sends.
                    strFromDate = AppUtils.getDateStringForServer(bundle.getString("crFromDate"));
                    strToDate = AppUtils.getDateStringForServer(bundle.getString("crToDate"));
                    Toast.makeText(context, loadedDataSize + "/" + totalConsumer + " loaded", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (bundle.containsKey("cash_reg_object")) {
                try {
                    JSONObject object = new JSONObject(bundle.getString("cash_reg_object"));
                    setCashRegisterDataFromServer(object);
                    JSONArray array = object.getJSONArray("cash_register");
                    setTransactionData(array);
                    totalConsumer = object.getInt("total_cash_register");
                    loadedDataSize = array.length();
                    cr_date_range = bundle.getString("cr_date_range");
                    cr_col_type_id = bundle.getString("cr_col_type_id");
                    cr_site_id = bundle.getString("cr_site_id");
                    crToDate = bundle.getString("crToDate");
                    crFromDate = bundle.getString("crFromDate");
                    strFromDate = AppUtils.getDateStringForServer(bundle.getString("crFromDate"));
                    strToDate = AppUtils.getDateStringForServer(bundle.getString("crToDate"));
                    Toast.makeText(context, loadedDataSize + "/" + totalConsumer + " loaded", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setCashRegisterDataFromServer(JSONObject object) {
        try {
            // Each header line is a label, a newline and the value, with only the label made bold.
            Spannable spannable = new SpannableString("Plant \n" + object.getString("site_name"));
            // The span covers characters 0 to 6, which is exactly "Plant " (five letters and the
            // space), so the newline and the site name stay in normal weight.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(spannable);
            Spannable spannable1 = new SpannableString("From \n" + object.getString("from"));
            // End index 5 covers "From " and end index 3 covers "To " below, using the same rule
            // as the plant label.
            spannable1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFrom.setText(spannable1);
            Spannable spannable2 = new SpannableString("To \n" + object.getString("to"));
            spannable2.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtTo.setText(spannable2);
            // The rupee sign precedes the collection, which is read as an int, so a total of 1500
            // shows as ₹ 1500.
            txtTotalCol.setText("\u20B9 " + object.getInt("TotalCollection"));

            // Codes 0, 1 and 2 select the three labels; any other code leaves txtColType with its
            // previous text.
            if (object.getInt("collection_type") == 0) {
                txtColType.setText("Overall Collection");
            } else if (object.getInt("collection_type") == 1) {
                txtColType.setText("My Collection");
            } else if (object.getInt("collection_type") == 2) {
                txtColType.setText("Other's Collection");
            }

            JSONArray array = object.getJSONArray("charges");
            listCharges = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object1 = array.getJSONObject(i);
                ModelAddCharges modelAddCharges = new ModelAddCharges();
                modelAddCharges.setChargeType(object1.getString("label"));
                // Amounts are read as ints and stored as strings, so the charges list and the pie
                // chart both show whole numbers.
                modelAddCharges.setAmount(String.valueOf(object1.getInt("amount")));
                listCharges.add(modelAddCharges);
            }
            chargesNewAdapter = new ChargesNewAdapter(context, this, listCharges);
            rvCharges.setAdapter(chargesNewAdapter);

            // The pie chart is built from the same charges array, so slice i matches row i in the
            // charges list.
            addValuesToPieEntry(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addValuesToPieEntry(JSONObject object) {
        try {
            // Clears any earlier chart before new data is set, so a reload does not mix old and
            // new slices.
            pieChart.clear();
            int[] colors = new int[]{ContextCompat.getColor(getActivity(), R.color.color_chg),
                    ContextCompat.getColor(getActivity(), R.color.color_act),
                    ContextCompat.getColor(getActivity(), R.color.color_water),
                    ContextCompat.getColor(getActivity(), R.color.color_eed),
                    ContextCompat.getColor(getActivity(), R.color.color_sd),
                    ContextCompat.getColor(getActivity(), R.color.color_meter),
                    ContextCompat.getColor(getActivity(), R.color.btnColor)};
            ArrayList<Integer> listColors = new ArrayList<>();
            ArrayList<Entry> entries = new ArrayList<Entry>();
            ArrayList<String> labels = new ArrayList<>();
            JSONArray array = object.getJSONArray("charges");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object1 = array.getJSONObject(i);
                // Each slice is keyed by its index in the charges array, and labels is filled in
                // the same order so that index i names slice i.
                entries.add(new Entry((float) object1.getInt("amount"), i));
                labels.add(object1.getString("label"));
                // There are only seven colours, so they repeat from the eighth charge on.
                listColors.add(colors[i % colors.length]);
            }

            Log.e("entry", "***" + entries.toString());
            Log.e("colors", "***" + listColors.toString());
            PieDataSet dataSet = new PieDataSet(entries, "");
            // The data set and labels go into one PieData object; the colours are applied to the
            // data set after it is created.
            PieData data = new PieData(labels, dataSet);
            dataSet.setColors(listColors);
            pieChart.setUsePercentValues(false);
            pieChart.setExtraOffsets(5, 10, 5, 5);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            pieChart.setDrawCenterText(true);
            pieChart.setData(data);
            // A hole radius and transparent circle of 0 draw a full pie rather than a ring.
            pieChart.setHoleRadius(0);
            pieChart.setTransparentCircleRadius(0);
            pieChart.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            // Slice names are hidden, so only the values appear on the slices, shown in white at
            // 13sp through the integer formatter.
            pieChart.setDrawSliceText(false);
            data.setValueTextSize(13f);
            data.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            data.setValueFormatter(new IntegerValueFormater());
            pieChart.animateY(1000);
            pieChart.setRotationEnabled(false);
            pieChart.setClickable(false);
            // Touch is disabled, so the chart is for display only and does not rotate or respond
            // to taps.
            pieChart.setTouchEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTransactionData(JSONArray array) {
        try {
            // Builds both lists from the first page; each model object is added to both, so the
            // two lists share the same instances.
            listTransactions = new ArrayList<>(array.length());
            listTransactionsSaved = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ModelTransactions model = new ModelTransactions();
                model.setReceipt_no(object.getString("receipt_no"));
                model.setTran_date(object.getString("date"));
                model.setAmount(object.getString("amount"));
                model.setTotal_amount(object.getString("total_collection"));
                model.setCust_name(object.getString("consumer_name"));
                model.setConsumer_id(object.getString("consumer_id"));
                model.setCustomer_id(object.getString("connection_id"));
                model.setType(object.getString("cr_entry_type"));
                model.setTran_type(object.getString("entry_status"));
                listTransactions.add(model);
                listTransactionsSaved.add(model);
            }
            // The adapter is given listTransactions itself, which is why the search and paging
            // code edit that list in place and then notify the adapter.
            transactionAdapter = new TransactionAdapter(context, this, listTransactions);
            rvTransaction.setAdapter(transactionAdapter);
            setScrollListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int key) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        // position refers to the shown list, so after a search it still picks the row that was
        // tapped; key is not used.
        intent.putExtra("consumer_id", listTransactions.get(position).getConsumer_id());
        // The consumer id is stored through AppUtils and also passed as an extra to the detail
        // screen.
        AppUtils.setConsumerId(context, listTransactions.get(position).getConsumer_id());
        startActivity(intent);
    }

    public void addTextListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The term is lowercased and trimmed, so text made only of spaces counts as empty
                // and restores the full list.
                String word = charSequence.toString().toLowerCase().trim();
                if (word.length() > 0) {
                    // Paging stops while a term is present, because the shown list is filtered and
                    // new pages would not match the term.
                    isScrollEnable = false;
                    listTransactions.clear();
                    for (int j = 0; j < listTransactionsSaved.size(); j++) {
                        // A row matches when any of six fields contains the term, ignoring case:
                        // connection id, name, amount, entry type, entry status or total. The
                        // receipt number and date are not searched. For example, "ram" matches a
                        // consumer named "Ramesh".
                        if (listTransactionsSaved.get(j).getCustomer_id().toLowerCase().contains(word) ||
                                listTransactionsSaved.get(j).getCust_name().toLowerCase().contains(word) ||
                                listTransactionsSaved.get(j).getAmount().toLowerCase().contains(word) ||
                                listTransactionsSaved.get(j).getType().toLowerCase().contains(word) ||
                                listTransactionsSaved.get(j).getTran_type().toLowerCase().contains(word) ||
                                listTransactionsSaved.get(j).getTotal_amount().toLowerCase().contains(word)) {
                            listTransactions.add(listTransactionsSaved.get(j));
                        }
                    }
                    if (transactionAdapter != null) {
                        transactionAdapter.notifyDataSetChanged();
                    }
                } else {
                    isScrollEnable = true;
                    listTransactions.clear();
                    // Restores every loaded row, including pages received while the search was
                    // active, and turns paging back on.
                    listTransactions.addAll(listTransactionsSaved);
                    if (transactionAdapter != null) {
                        transactionAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    // Loads the next page of entries once the scroll view reaches its bottom
    private void setScrollListener() {
        // Each call of setTransactionData adds a listener to the scroll view's tree observer.
        scrollView.getViewTreeObserver().
                addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // The last child of the scroll view holds the content, so its bottom edge
                        // marks the end of what can be scrolled.
                        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                        // diff is 0 only when scrolled fully to the bottom. For example, a child
                        // bottom of 2000 with a view height of 800 and scrollY of 1200 gives 2000
                        // - 2000 = 0.
                        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                        if (diff == 0) {
                            // Paging continues only while no search is active and more rows
                            // remain. With 120 in total it stops once 120 are loaded, because 120
                            // < 120 is false.
                            if (isScrollEnable && loadedDataSize < totalConsumer) {
                                // Scroll events keep firing at the bottom, so this flag allows
                                // only one request at a time. It is cleared when the request
                                // completes or fails.
                                if (!loading) {
                                    progressbar.setVisibility(View.VISIBLE);
                                    // count grows by 50 before each request, so the first scroll
                                    // asks the server to skip the 50 rows already shown; every
                                    // failure path below takes the 50 back so the same page can be
                                    // requested again.
                                    count += 50;
                                    loading = true;
                                    sendCashRegisterDataVolleyMultiPart();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the current filters with the skip offset and appends the returned page. Each outcome,
     * whether success, server failure, parse error, network error or no network, clears loading
     * and hides the progress bar.
     */
    private void sendCashRegisterDataVolleyMultiPart() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The request queue is built once and reused for every page request.
            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }
            String url = getString(R.string.url_base) + getString(R.string.url_cash_register);
            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST,
                    url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    // The body is decoded with the platform's default charset and is expected to
                    // wrap its result in a commandResult object.
                    String resultResponse = new String(response.data);
                    JSONObject resultObject;
                    try {
                        JSONObject mainObject = new JSONObject(resultResponse);
                        resultObject = mainObject.getJSONObject("commandResult");
                        if (resultObject.getInt("success") == 1) {
                            JSONObject dataObject = resultObject.getJSONObject("data");
                            // loading is cleared before the page is parsed; the catch below clears
                            // it again if parsing fails.
                            loading = false;

                            JSONArray array = dataObject.getJSONArray("cash_register");
                            setTransactionDataRefreshed(array);
                            // loadedDataSize grows by the rows actually returned, while count
                            // always steps by 50, so a short or empty page still moves the offset
                            // forward.
                            loadedDataSize += array.length();

                            progressbar.setVisibility(View.GONE);

                        } else {
                            // A reply with success other than 1 shows the server's message and
                            // rolls back the offset.
                            Toast.makeText(context, resultObject.getString("message"),
                                    Toast.LENGTH_SHORT).show();
                            count -= 50;
                            loading = false;
                            progressbar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        count -= 50;
                        loading = false;
                        progressbar.setVisibility(View.GONE);
                    }
                }
            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Error cases are only logged: errorMessage is built for the log and
                            // is not shown to the user.
                            NetworkResponse networkResponse = error.networkResponse;
                            String errorMessage = "Unknown error";
                            progressbar.setVisibility(View.GONE);
                            count -= 50;
                            loading = false;
                            // Without a response, only a timeout or a failed connection gets its
                            // own message; other errors stay as "Unknown error".
                            if (networkResponse == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMessage = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMessage = "Failed to connect server";
                                }
                            } else {
                                // A body that is not JSON, or lacks status or message, goes to the
                                // catch and keeps "Unknown error"; status codes other than the
                                // four below keep it as well.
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
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", cr_site_id);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    params.put("skip_count", String.valueOf(count));
                    params.put("collection_type", cr_col_type_id);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    // No file parts are sent, so the multipart body carries only the text params.
                    return new HashMap<>();
                }
            };
            // Waits up to 40 seconds with no retries, so a page that times out is not posted a
            // second time while count already covers it.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(40), 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            rQueue.add(request);
        } else {
            // With no network, the request is never sent, so the offset and the loading flag are
            // reset here immediately.
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            count -= 50;
            loading = false;
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a page to the saved list, and to the shown list only while no search filter is
     * active.
     */
    private void setTransactionDataRefreshed(JSONArray array) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ModelTransactions model = new ModelTransactions();
                model.setReceipt_no(object.getString("receipt_no"));
                model.setTran_date(object.getString("date"));
                model.setAmount(object.getString("amount"));
                model.setTotal_amount(object.getString("total_collection"));
                model.setCust_name(object.getString("consumer_name"));
                model.setConsumer_id(object.getString("consumer_id"));
                model.setCustomer_id(object.getString("connection_id"));
                model.setType(object.getString("cr_entry_type"));
                model.setTran_type(object.getString("entry_status"));
                // A page that arrives while a search is active, for example from a request that
                // started before typing, goes only to the saved list and appears once the search
                // is cleared.
                if (isScrollEnable) {
                    listTransactions.add(model);
                }
                listTransactionsSaved.add(model);
            }
            // Notifying in both cases keeps the adapter in step with the shown list, even when
            // only the saved list changed.
            if (transactionAdapter != null) {
                transactionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
