/*
 * Shows a service summary for a chosen plant and date range: a pie chart of pending against
 * completed services, the average completion time, the total number of services and a five-star
 * average rating. init sets a default range from the first of the current month to today, then
 * fills the plant spinner from the app init data. setListner wires the plant row, the spinner, the
 * From and To date pickers and the TAT row. The spinner and the To picker call checkValidation,
 * which starts loadDataFromApi only when both dates are set. A successful reply from the Volley
 * POST goes to AddValuesToPIEENTRY, which fills the chart, the texts and the stars; strSiteId,
 * strFromDate, strToDate and startDate are shared by the pickers, the request and the TAT click.
 */
package tara.com.taraurja.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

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
import tara.com.taraurja.activities.ServiceSummaryActivity;
import tara.com.taraurja.listeners.OnSearchClickListener;
import tara.com.taraurja.utils.AppUtils;
import tara.com.taraurja.utils.IntegerValueFormater;
import tara.com.taraurja.utils.VolleyMultipartRequest;

public class ServiceSummaryFragment extends Fragment implements OnSearchClickListener {
    View view;
    Context context;
    ProgressBar progressbar;
    PieChart pieChart;
    PieData pieData;
    PieDataSet pieDataSet;
    TextView txtAvgCompTime, txtAvgRating, txtAllService,txtPlant,txtFrom,txtTo;
    ImageView imgStar1,imgStar2,imgStar3,imgStar4,imgStar5;
    RelativeLayout rlPlant;
    LinearLayout llTat;
    Spinner spinnerPlant;

    /**
     * Sent as site_id. It is empty for the "All Plants" entry, and it stays empty until the
     * spinner reports a selection.
     */
    String strSiteId="";
    /**
     * Both dates are held as yyyy-MM-dd strings, the form sent to the server and passed to
     * ServiceSummaryActivity. An empty strToDate means the range is incomplete, and
     * checkValidation then refuses to load.
     */
    String strFromDate ="";
    String strToDate ="";
    /**
     * Start of the range as a Date, kept in step with strFromDate. The To picker uses it as its
     * earliest selectable day, and it stays null if parsing fails.
     */
    Date startDate  = null;


    /**
     * Parallel lists indexed by spinner position, so listPlantId.get(position) is the id of the
     * name shown at that position.
     */
    ArrayList<String> listPlantId;
    ArrayList<String> listPlantName;

    /**
     * Created on the first load and reused after that. onDestroy stops it and clears it, so a
     * later load builds a new one.
     */
    RequestQueue requestQueue;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service_summary, container, false);
        // The host activity is the context for toasts, dialogs, the adapter and Volley. init looks
        // up views in the inflated layout, so it must run after inflation and before setListner
        // attaches listeners to those views.
        context = getActivity();

        init();
        setListner();
        return view;
    }

    private void init() {
        pieChart = view.findViewById(R.id.chart1);
        progressbar = view.findViewById(R.id.progressbar);
        txtAvgCompTime = view.findViewById(R.id.txtAvgCompTime);
        txtAvgRating = view.findViewById(R.id.txtAvgRating);
        txtAllService = view.findViewById(R.id.txtAllService);
        llTat = view.findViewById(R.id.llTat);
        rlPlant = view.findViewById(R.id.rlPlant);
        spinnerPlant =view.findViewById(R.id.spinnerPlant);
        txtPlant =view.findViewById(R.id.txtPlant);
        txtTo = view.findViewById(R.id.txtTo);
        txtFrom = view.findViewById(R.id.txtFrom);

        imgStar1 = view.findViewById(R.id.imgStar1);
        imgStar2 = view.findViewById(R.id.imgStar2);
        imgStar3 = view.findViewById(R.id.imgStar3);
        imgStar4 = view.findViewById(R.id.imgStar4);
        imgStar5 = view.findViewById(R.id.imgStar5);

        // The default range lets a load run before the user picks any date.
        strFromDate = AppUtils.getCurrentMonthFirstDate(context);
        strToDate = AppUtils.getCurrentDateYMD(context);

        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppNew(strToDate)));

        // Parsed with the same yyyy-MM-dd pattern the pickers use. On a ParseException the stack
        // trace is printed and startDate stays null.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = formatter.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDate = date1;

        // The spinner is filled last, after the dates are set, because its selection callback can
        // start a load that reads those dates.
        setPlantSpinnerItems();
    }

    private void setPlantSpinnerItems() {
        try {
            listPlantName = new ArrayList<String>();
            listPlantId = new ArrayList<String>();
            // Any JSON failure, such as a missing "site" array, is caught below. The spinner then
            // gets no adapter and the lists stay as far as they were filled.
            JSONObject jsonObject = new JSONObject(AppUtils.getAppInitData(context));
            JSONArray jsonArray = jsonObject.getJSONArray("site");

            // With more than one site, an "All Plants" entry with an empty id goes first. Example:
            // three sites give four entries, and position 0 sends site_id "". A single site gets
            // no such entry.
            if (jsonArray.length() > 1) {
                listPlantName.add("All Plants");
                listPlantId.add("");
            }

            for (int a = 0; a < jsonArray.length(); a++) {
                JSONObject object = jsonArray.getJSONObject(a);
                listPlantId.add(object.getString("site_id"));
                // A site name without "(" is used whole; otherwise the part before "(" is shown.
                String strSiteName = object.getString("site_name");
                int bracketIndex = strSiteName.indexOf("(");
                listPlantName.add(bracketIndex >= 0 ? strSiteName.substring(0, bracketIndex) : strSiteName);
            }

            final ArrayAdapter<String> plantDataAdapter =
                    new ArrayAdapter<String>(context, R.layout.row_spinner, listPlantName);
            plantDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPlant.setAdapter(plantDataAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListner() {

        // Tapping anywhere on the plant row opens the spinner's dropdown, so the whole row works
        // as the picker.
        rlPlant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPlant.performClick();
            }
        });
        spinnerPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // txtPlant shows the chosen name, and the id at the same position is taken from
                // listPlantId. Each change of plant reloads the data if both dates are set.
                String strPlantName = spinnerPlant.getSelectedItem().toString();
                txtPlant.setText(strPlantName);
                strSiteId = listPlantId.get(position);
                checkValidation();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);

                // The dialog opens on day 1 of the current month, and the maximum date set below
                // stops it from going past today.
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String strDate = formatter.format(mcurrentDate.getTime());
                        strFromDate = strDate;
                        txtFrom.setText(AppUtils.textSpan("From \n", AppUtils.getDateStringAppLocal(strFromDate)));
                        // Picking a new start clears the end date and its label, so the user must
                        // pick a new end on or after that start. No load starts here; a load
                        // follows only once an end date is chosen.
                        txtTo.setText("To");
                        strToDate = "";
                        DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                        Date date1 = null;
                        try {
                            date1 = formatter1.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Refreshed so the next To picker uses the new start as its minimum.
                        startDate = date1;
                    }
                }, mYear, mMonth, 1);

                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a start date, the end picker is not shown at all.
                if (strFromDate.equalsIgnoreCase("")) {
                    Toast.makeText(context, "Please select start date first", Toast.LENGTH_SHORT).show();
                } else {
                    // Get Current Date
                    final Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedyear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DAY_OF_MONTH, selectedday);
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            String strDate = formatter.format(mcurrentDate.getTime());
                            strToDate = strDate;
                            txtTo.setText(AppUtils.textSpan("To \n", AppUtils.getDateStringAppLocal(strToDate)));

                            // Choosing an end date is what triggers a load for the current plant
                            // and range.
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);

                    // The end is limited to the days from startDate through today, so an end
                    // before the start cannot be picked. Example: with a start on the 10th of last
                    // month, every earlier day is disabled.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                    mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

                    mDatePicker.show();
                }
            }
        });

        llTat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ServiceSummaryActivity with the current range strings. strToDate is empty
                // if a new start was picked without an end.
                Intent intent = new Intent(context, ServiceSummaryActivity.class);
                intent.putExtra("strFromDate",strFromDate);
                intent.putExtra("strToDate",strToDate);
                startActivity(intent);
            }
        });
    }

    private void checkValidation() {
        // Loads only when both ends of the range are set. An empty date shows a toast and sends no
        // request.
        if (strFromDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
        } else if (strToDate.equalsIgnoreCase("")) {
            Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
        } else {
            loadDataFromApi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so queued requests are not processed after the
        // fragment is destroyed. Setting it to null makes loadDataFromApi create a fresh queue if
        // it is called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onSearchClickListener(String from) {
    }

    private void loadDataFromApi() {
        // Without a network, the request is skipped, a toast is shown and the progress bar is
        // hidden.
        if (AppUtils.isNetworkAvailable(context)) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context);
            }
            // The endpoint is the base URL followed by the service-summary path, both taken from
            // string resources.
            String URL = getString(R.string.url_base) + getString(R.string.url_get_service_summary);

            VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, URL,
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The body is decoded with the platform default charset. It must hold
                            // commandResult with success 1 and a data object. Any other success
                            // value shows the server's message, and a parse error is only logged;
                            // every branch hides the progress bar.
                            String strResponse = new String(response.data);
                            try {
                                JSONObject objectGetResult = new JSONObject(strResponse);
                                JSONObject objectCommandResult = objectGetResult.getJSONObject("commandResult");
                                if (objectCommandResult.getInt("success") == 1) {
                                    JSONObject obj = objectCommandResult.getJSONObject("data");
                                    AddValuesToPIEENTRY(obj);
                                    progressbar.setVisibility(View.GONE);
                                } else {
                                    Toast.makeText(context, objectCommandResult.getString("message"), Toast.LENGTH_SHORT).show();
                                    progressbar.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // networkResponse is null when no HTTP reply arrived, as with a
                            // timeout or no connection. Those two cases are reported in a toast.
                            NetworkResponse networkResponse = error.networkResponse;
                            progressbar.setVisibility(View.GONE);
                            if (networkResponse == null) {

                                Class<? extends VolleyError> volleyerror = error.getClass();
                                // Classes are compared exactly. Only a TimeoutError or a
                                // NoConnectionError shows a toast; any other error with no reply
                                // shows nothing.
                                if (volleyerror.equals(TimeoutError.class)) {
                                    Toast.makeText(context, "Request timed out, please try again", Toast.LENGTH_SHORT).show();
                                } else if (volleyerror.equals(NoConnectionError.class)) {
                                    Toast.makeText(context, context.getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // When an HTTP reply did arrive, the error body is read for status
                                // and message. Both are logged and not shown to the user.
                                String errorBody = new String(networkResponse.data);
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(errorBody);
                                    String strStatus = jsonObject.getString("status");
                                    String errorMessage = jsonObject.getString("message");
                                    Log.e("Error Status", strStatus);
                                    Log.e("Error Message", errorMessage);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            error.printStackTrace();
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams() {
                    // The fields read the shared state at the moment Volley builds the body, so
                    // they carry the site and dates current at send time. user_type is the fixed
                    // value "CSA".
                    Map<String, String> params = new HashMap<>();
                    params.put("user_id", AppUtils.getAgentId(context));
                    params.put("user_type", "CSA");
                    params.put("site_id",  strSiteId);
                    params.put("start_date", strFromDate);
                    params.put("end_date", strToDate);
                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    return new HashMap<>();
                }
            };

            // 40 seconds is 40000 ms. With 0 retries the request is tried once, and a timeout
            // after 40 s reaches the error listener as a TimeoutError.
            int socketTimeout = (int) TimeUnit.SECONDS.toMillis(40);
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            request.setRetryPolicy(policy);
            requestQueue.add(request);
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
            progressbar.setVisibility(View.GONE);
        }
    }

    // method to fill chart with values
    public void AddValuesToPIEENTRY(JSONObject object) {

        try {
            // Index 0 of COLORS is the pending color and index 1 the completed color. The colors
            // list grows alongside the entries, so each slice that is added gets its matching
            // color in the same order.
            int[] COLORS = new int[]{ContextCompat.getColor(getActivity(), R.color.pending),
                    ContextCompat.getColor(getActivity(), R.color.completed)};
            ArrayList<Integer> colors = new ArrayList<>();

            ArrayList<Entry> valsComp1 = new ArrayList<>();
            ArrayList<String> xVals = new ArrayList<>();
            Float total_pending = 0.0f;
            Float total_completed = 0.0f;

            // A non-numeric string throws NumberFormatException, which is caught at the end of
            // this method.
            total_pending = Float.valueOf(object.getString("total_pending"));
            total_completed = Float.valueOf(object.getString("total_completed"));

            // A total of zero or less is left out of the chart, along with its label and its
            // color. Example: total_pending 0 and total_completed 7 give a single slice in the
            // completed color.
            if (total_pending > 0) {
                valsComp1.add(new Entry(total_pending, 0));
                xVals.add("Pending");
                colors.add(COLORS[0]);
            }

            if (total_completed > 0) {
                valsComp1.add(new Entry(total_completed, 1));
                xVals.add("Completed");
                colors.add(COLORS[1]);
            }

            // The data set gets an empty label, and the colors are applied after the data is
            // built. setData replaces whatever a previous load drew.
            pieDataSet = new PieDataSet(valsComp1, "");
            pieData = new PieData(xVals, pieDataSet);
            pieDataSet.setColors(colors);


            pieChart.setData(pieData);
            // Zero hole and transparent-circle radii draw a full pie instead of a ring. Slice text
            // is hidden, and values are drawn in white at size 13 through IntegerValueFormater.
            pieChart.setHoleRadius(0f);
            pieChart.setTransparentCircleRadius(0f);


            pieChart.setDescription("");
            pieChart.setCenterTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            pieChart.setDrawSliceText(false);
            pieData.setValueTextSize(13);
            pieData.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
            pieData.setValueFormatter(new IntegerValueFormater());


            // The chart animates along Y over 3000 ms. Rotation, clicks and touch are then
            // switched off, so the chart cannot be moved.
            pieChart.animateY(3000);
            //moving pie char disable

            pieChart.setRotationEnabled(false);
            pieChart.setClickable(false);
            pieChart.setTouchEnabled(false);

            txtAvgCompTime.setText(object.getString("avg_completion_time"));
            txtAvgRating.setText(object.getString("avg_rating"));
            txtAllService.setText(object.getString("total_services"));

            // getInt turns avg_rating into an int and drops any fraction, so 3.7 fills three
            // stars. A value that is not a number throws, and the catch below then skips the rest
            // of the updates.
            setRating(object.getInt("avg_rating"));

            // txtAvgRating was set to the average just above and is overwritten here. It shows the
            // rated-service count from total_rating, or a no-rating text when the rounded average
            // is 0.
            if (object.getInt("avg_rating") > 0) {
                txtAvgRating.setText("Out of " + object.getInt("total_rating") + " rated service");
            } else {
                txtAvgRating.setText("No service rated");
            }

        } catch (Exception e) {
            // A missing key or a bad number stops the update where it occurs. Views set before
            // that point keep their new values, and later ones keep their old values.
            e.printStackTrace();
        }
    }

    /**
     * Fills the first avg_rating stars and empties the rest. A value outside 0 to 5 matches no
     * case and leaves all five stars as they were.
     */
    private void setRating(int avg_rating) {
        switch (avg_rating) {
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
            case 0:
                imgStar1.setImageResource(R.drawable.unseleted_star);
                imgStar2.setImageResource(R.drawable.unseleted_star);
                imgStar3.setImageResource(R.drawable.unseleted_star);
                imgStar4.setImageResource(R.drawable.unseleted_star);
                imgStar5.setImageResource(R.drawable.unseleted_star);
                break;
        }
    }
}
