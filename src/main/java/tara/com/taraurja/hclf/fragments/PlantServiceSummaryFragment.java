/*
 * Shows a service summary for one plant or all plants over a date range, as a pie chart of pending
 * and completed services plus average completion time, total services and a star rating.
 * onCreateView runs init, which sets the range to the first day of the current month through today
 * and fills the plant spinner from stored app data, then setListner wires the controls. Choosing a
 * plant or a To date calls checkValidation, which calls loadDataFromApi only when both dates are
 * set. A successful response goes to AddValuesToPIEENTRY and then setRating. The request reads the
 * shared fields strSiteId, strFromDate and strToDate at send time, and the date pickers and the
 * spinner update those fields.
 */
package tara.com.taraurja.hclf.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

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
import tara.com.taraurja.activities.ServiceSummaryPlantActivity;
import tara.com.taraurja.listeners.OnSearchClickListener;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.IntegerValueFormater;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/**
 * Fragment that loads the summary and draws it into the views it looks up in init.
 */
public class PlantServiceSummaryFragment extends Fragment implements OnSearchClickListener {

    View view;
    Context context;
    ProgressBar progressbar;
    TextView txtAvgCompTime, txtAvgRating, txtAllService;
    ImageView imgStar1, imgStar2, imgStar3, imgStar4, imgStar5;

    LinearLayout llTat;
    RelativeLayout rlPlant;
    Spinner spinnerPlant;
    TextView txtPlant, txtTo, txtFrom;
    ArrayList<String> listPlantName;
    ArrayList<String> listPlantId;
    /**
     * Site id sent as site_id; stays empty when the "All Plants" entry is chosen.
     */
    String strSiteId = "";
    /**
     * Both dates are held as yyyy-MM-dd strings; an empty strToDate blocks any load until a To
     * date is picked again.
     */
    String strFromDate = "";
    String strToDate = "";
    /**
     * Parsed From date, used as the earliest day the To picker allows.
     */
    Date startDate = null;
    /**
     * Created on the first load and stopped in onDestroy.
     */
    RequestQueue rQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_plant_service_summary, container, false);
        context = getActivity();
        // init must run before setListner, because the listeners are attached to views that init
        // looks up.
        init();
        setListner();
        return view;
    }

    private void init() {
        pieChart = (PieChart) view.findViewById(R.id.chart1);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        txtAvgCompTime = (TextView) view.findViewById(R.id.txtAvgCompTime);
        txtAvgRating = (TextView) view.findViewById(R.id.txtAvgRating);
        txtAllService = (TextView) view.findViewById(R.id.txtAllService);
        llTat = (LinearLayout) view.findViewById(R.id.llTat);
        rlPlant = (RelativeLayout) view.findViewById(R.id.rlPlant);
        spinnerPlant = (Spinner) view.findViewById(R.id.spinnerPlant);
        txtPlant = (TextView) view.findViewById(R.id.txtPlant);

        txtTo = (TextView) view.findViewById(R.id.txtTo);
        txtFrom = (TextView) view.findViewById(R.id.txtFrom);

        imgStar1 = (ImageView) view.findViewById(R.id.imgStar1);
        imgStar2 = (ImageView) view.findViewById(R.id.imgStar2);
        imgStar3 = (ImageView) view.findViewById(R.id.imgStar3);
        imgStar4 = (ImageView) view.findViewById(R.id.imgStar4);
        imgStar5 = (ImageView) view.findViewById(R.id.imgStar5);

        // Default range: the first day of the current month through today, shown with a
        // "From"/"To" prefix on separate lines.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);
        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        // The From string is parsed as yyyy-MM-dd; on a parse failure the trace is printed and
        // startDate stays null.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date startDateD = null;
        try {
            startDateD = formatter.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        startDate = startDateD;

        // The spinner is filled last, after the date fields are set, so the first selection can be
        // sent with the default range.
        setPlantSpinnerItems();

    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<>();
            listPlantId = new ArrayList<>();

            // The stored init JSON must hold a "site" array whose entries have site_id and
            // site_name.
            JSONObject object = new JSONObject(AppUtils.getAppInitData(context));

            JSONArray jsonArray = object.getJSONArray("site");
            // "All Plants" is added, with an empty id, only when there is more than one site. For
            // example, three sites give four items, and index 0 sends an empty site_id. With a
            // single site, index 0 is that plant.
            if (jsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Ids and names are appended in the same order, so one spinner position indexes
                // both lists.
                listPlantId.add(jsonObject.getString("site_id"));

                // Keep only the part of the site name before the parenthesis
                String siteName = jsonObject.getString("site_name");
                // For example, "Plant A (North)" becomes "Plant A " with its trailing space kept.
                // A name without "(" is used whole.
                listPlantName.add(siteName.indexOf("(") >= 0 ? siteName.substring(0, siteName.indexOf("(")) : siteName);

            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(dataAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListner() {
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
                String name = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(name);

                // The id is taken from the parallel list at the same position as the chosen name,
                // then a load is attempted with the current dates.
                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The From picker opens on day 1 of the current month and cannot go past today.
                Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                        mcurrentDate.set(Calendar.YEAR, selectedYear);
                        mcurrentDate.set(Calendar.MONTH, selectedMonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = sdf.format(mcurrentDate.getTime());
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // Picking a From date clears the To date and does not load anything. The
                        // next load happens only after a To date is chosen, so a stale range is
                        // never sent.
                        txtTo.setText("To");
                        strToDate = "";

                        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Date startDateD = null;
                        try {
                            startDateD = formatter.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        startDate = startDateD;

                    }
                }, mYear, mMonth, 1);
                // Today, in epoch milliseconds, is the latest date that can be chosen.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });
        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the To picker before any From date exists.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                            mcurrentDate.set(Calendar.YEAR, selectedYear);
                            mcurrentDate.set(Calendar.MONTH, selectedMonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedDay);
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = sdf.format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));
                            checkValidation();

                        }
                    }, mYear, mMonth, mDay);
                    // The To picker allows only dates from the parsed From date through today, so
                    // the range can never run backwards.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                    mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

                    mDatePicker.show();
                }
            }
        });

        // Opens the detailed summary screen with the current date range only; the chosen site is
        // not passed.
        llTat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iTat = new Intent(context, ServiceSummaryPlantActivity.class);
                iTat.putExtra("strFromDate", strFromDate);
                iTat.putExtra("strToDate", strToDate);
                startActivity(iTat);
            }
        });

    }

    /**
     * Both dates must be non-empty. After a new From date has been picked, changing the plant
     * shows "Please select end date" instead of loading.
     */
    private void checkValidation() {
        if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            loadDataFromApi();
        }
    }

    private void loadDataFromApi() {
        // Without a network, a toast is shown and the progress bar is hidden, and no request is
        // queued.
        if (AppUtils.isNetworkAvailable(context)) {
            // One request queue is created on the first load and reused by later loads.
            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(context);
            }

            // The endpoint is built from two string resources, the base URL followed by the
            // summary path.
            String strUrl = getString(R.string.url_base) + getString(R.string.url_get_plant_service_summary);
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, strUrl,
                    new com.android.volley.Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {

                            // The body is decoded with the platform default charset.
                            String resultResponse = new String(response.data);
                            try {
                                Log.e("ser_summary_res", "***" + resultResponse);
                                JSONObject jsonObject = new JSONObject(resultResponse);
                                JSONObject commandResult = jsonObject.getJSONObject("commandResult");
                                // Expects {"commandResult":{"success":1,"data":{...}}}. Any other
                                // success value shows the server's message, and malformed JSON
                                // only hides the progress bar.
                                if (commandResult.getInt("success") == 1) {
                                    AddValuesToPIEENTRY(commandResult.getJSONObject("data"));
                                    progressbar.setVisibility(View.GONE);
                                } else {
                                    Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    progressbar.setVisibility(View.GONE);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A null networkResponse means no HTTP reply arrived. The error class is
                    // matched exactly, so only plain TimeoutError and NoConnectionError get their
                    // own text.
                    NetworkResponse response = error.networkResponse;
                    String errorMsg = "Unknown error";
                    progressbar.setVisibility(View.GONE);
                    if (response == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMsg = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMsg = "Failed to connect server";
                        }
                    } else {

                        // The error body must be JSON with both "status" and "message". If either
                        // key is missing, getString throws before the status code is checked, so
                        // even a 404 keeps "Unknown error".
                        String result = new String(response.data);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String status = jsonObject.getString("status");
                            String message = jsonObject.getString("message");

                            Log.e("Error Status", status);
                            Log.e("Error Message", message);

                            // 404 gets its own text; 401, 400 and 500 add a suffix to the server
                            // message. Other codes keep "Unknown error".
                            if (response.statusCode == 404) {
                                errorMsg = "Resource not found";
                            } else if (response.statusCode == 401) {
                                errorMsg = message + " Please login again";
                            } else if (response.statusCode == 400) {
                                errorMsg = message + " Check your inputs";
                            } else if (response.statusCode == 500) {
                                errorMsg = message + " Something is getting wrong";
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    // The error text is logged and shown in a toast.
                    Log.i("Error", errorMsg);
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    error.printStackTrace();

                }

            }) {

                // Sent as form fields of the multipart POST; user_type is fixed to "CSA", and
                // site_id is empty for "All Plants".
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id", strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    return params;
                }

                // No file parts are attached; the request carries only the fields above.
                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // 40 seconds is 40000 ms, and the retry count is 0, so a slow server produces a single
            // "Request timeout" with no resend.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(40), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            //adding the request to volley
            rQueue.add(multipartRequest);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }

    }

    /**
     * The chart views and data are rebuilt on every successful response.
     */
    PieChart pieChart;
    PieDataSet pieDataSet;
    PieData pieData;

    /**
     * Reads total_pending and total_completed as strings parsed to floats, and adds a slice only
     * for a positive count. The label, entry and colour lists grow together so each slice keeps
     * its colour. For example, pending 3 and completed 0 give one "Pending" slice in the pending
     * colour, while 0 and 0 give an empty chart.
     */
    public void AddValuesToPIEENTRY(JSONObject jsonObject) {
        try {
            int[] colors = {ContextCompat.getColor(getActivity(), R.color.pending), ContextCompat.getColor(getActivity(), R.color.completed)};

            ArrayList<Integer> color = new ArrayList<Integer>();
            ArrayList<Entry> valEntries = new ArrayList<>();
            ArrayList<String> XEntrys = new ArrayList<>();

            Float pending = 0f, completed = 0f;
            pending = Float.valueOf(jsonObject.getString("total_pending"));
            completed = Float.valueOf(jsonObject.getString("total_completed"));

            if (pending > 0) {
                valEntries.add(new Entry(pending, 0));
                XEntrys.add("Pending");
                color.add(colors[0]);
            }

            if (completed > 0) {
                valEntries.add(new Entry(completed, 1));
                XEntrys.add("Completed");
                color.add(colors[1]);
            }

            pieDataSet = new PieDataSet(valEntries, "");

            pieData = new PieData(XEntrys, pieDataSet);

            pieDataSet.setColors(color);

            pieChart.setData(pieData);
            // With the hole and the transparent ring set to zero, the chart draws as a solid pie.
            pieChart.setHoleRadius(0f); // Disable the hole at center
            pieChart.setTransparentCircleRadius(0f);

            pieChart.setDescription("");
            pieChart.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));

            // Slice labels are hidden; only the counts are drawn, white at size 13, formatted by
            // IntegerValueFormater.
            pieChart.setDrawSliceText(false);
            pieData.setValueTextSize(13f);
            pieData.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            pieData.setValueFormatter(new IntegerValueFormater());

            // A 3000 ms vertical reveal; rotation, clicks and touch are all off, so the chart does
            // not respond to the user.
            pieChart.animateY(3000);

            pieChart.setRotationEnabled(false);
            pieChart.setClickable(false);
            pieChart.setTouchEnabled(false);

            txtAvgCompTime.setText(jsonObject.getString("avg_completion_time"));
            txtAvgRating.setText(jsonObject.getString("avg_rating"));
            txtAllService.setText(jsonObject.getString("total_services"));

            // getInt accepts a number or numeric string and truncates it; for example, an
            // avg_rating of "3.7" fills 3 stars.
            setRating(jsonObject.getInt("avg_rating"));

            // The rating caption is chosen from the truncated average: above 0 it shows the
            // total_rating count, for example "Out of 12 rated service"; otherwise it shows "No
            // service rated".
            if (jsonObject.getInt("avg_rating") > 0) {
                txtAvgRating.setText("Out of " + jsonObject.getInt("total_rating") + " rated service");
            } else {
                txtAvgRating.setText("No service rated");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the first avgRating stars and empties the rest for values 0 to 5. Any other value
     * leaves all five stars as they were.
     */
    private void setRating(int avgRating) {
        switch (avgRating) {
            case 0:
                imgStar1.setImageResource(R.drawable.unseleted_star);
                imgStar2.setImageResource(R.drawable.unseleted_star);
                imgStar3.setImageResource(R.drawable.unseleted_star);
                imgStar4.setImageResource(R.drawable.unseleted_star);
                imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 1:
                imgStar1.setImageResource(R.drawable.seleted_star);
                imgStar2.setImageResource(R.drawable.unseleted_star);
                imgStar3.setImageResource(R.drawable.unseleted_star);
                imgStar4.setImageResource(R.drawable.unseleted_star);
                imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 2:
                imgStar1.setImageResource(R.drawable.seleted_star);
                imgStar2.setImageResource(R.drawable.seleted_star);
                imgStar3.setImageResource(R.drawable.unseleted_star);
                imgStar4.setImageResource(R.drawable.unseleted_star);
                imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 3:
                imgStar1.setImageResource(R.drawable.seleted_star);
                imgStar2.setImageResource(R.drawable.seleted_star);
                imgStar3.setImageResource(R.drawable.seleted_star);
                imgStar4.setImageResource(R.drawable.unseleted_star);
                imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 4:
                imgStar1.setImageResource(R.drawable.seleted_star);
                imgStar2.setImageResource(R.drawable.seleted_star);
                imgStar3.setImageResource(R.drawable.seleted_star);
                imgStar4.setImageResource(R.drawable.seleted_star);
                imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
            case 5:
                imgStar1.setImageResource(R.drawable.seleted_star);
                imgStar2.setImageResource(R.drawable.seleted_star);
                imgStar3.setImageResource(R.drawable.seleted_star);
                imgStar4.setImageResource(R.drawable.seleted_star);
                imgStar5.setImageResource(R.drawable.seleted_star);
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (rQueue != null) {
            // Stopping the queue halts its dispatchers so queued requests are not sent after the
            // fragment is gone. Nulling the field makes a later load create a fresh queue.
            rQueue.stop();
            rQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSearchClickListener(String strEvent) {

    }
}
