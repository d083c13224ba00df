/*
 * Shows per-site generation and consumption figures for a date range the user chooses.
 * initializeControls wires the views, seeds the range and starts the first fetch. The two date
 * labels open pickers that update the shared fields strFromDate, strToDate and startDate. Once
 * both dates are set, checkValidation calls getDataFromServer, whose response feeds setData for
 * the list rows and setTotalData for the summary labels. Tapping a row that has a site id offers
 * two web reports built from that site and the same date range.
 */
package tara.com.taraurja.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.AdapterGenConSiteWise;
import tara.com.taraurja.generics.BaseActivity;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelGenCon;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Implements OnRecyclerItemClickListener so the adapter, which is given this activity as its
 * listener, reports row taps to onItemClick.
 */
public class GenConListActivity extends BaseActivity implements OnRecyclerItemClickListener {

    RecyclerView recyclerView;
    AdapterGenConSiteWise adapter;
    TextView txtSRF,txt1,txt2,txt3,txt4,txt5,txt6,txtFrom,txtTo;

    /**
     * Both dates are held as yyyy-MM-dd strings and sent unchanged to the server and into the
     * report URLs. An empty string means the date is not chosen, which checkValidation and the To
     * picker test for.
     */
    String strFromDate="",strToDate="";
    /**
     * Parsed form of strFromDate, used as the To picker's lower bound and as the base for its
     * upper bound.
     */
    Date startDate=null;

    /**
     * Rows from the latest load. onItemClick and the report dialog index it by adapter position,
     * so it must match what the adapter shows.
     */
    ArrayList<ModelGenCon> list;

    @Override
    public int getResource() {
        return R.layout.activity_gen_con_list;
    }

    /**
     * setInitialData must run after the views are found, because it writes to txtFrom and txtTo
     * and may start a fetch that fills the other labels.
     */
    @Override
    public void initializeControls() {
        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter=new AdapterGenConSiteWise(context,this);
        recyclerView.setAdapter(adapter);
        txtSRF=(TextView)findViewById(R.id.txtSRF);
        txt1=(TextView)findViewById(R.id.txt1);
        txt2=(TextView)findViewById(R.id.txt2);
        txt3=(TextView)findViewById(R.id.txt3);
        txt4=(TextView)findViewById(R.id.txt4);
        txt5=(TextView)findViewById(R.id.txt5);
        txt6=(TextView)findViewById(R.id.txt6);
        txtFrom=(TextView)findViewById(R.id.txtFrom);
        txtTo=(TextView)findViewById(R.id.txtTo);

        setInitialData();
        setListener();
    }

    private void setInitialData()
    {
        // The range starts out filled from AppUtils, so the first screen loads without user input.
        // The strings must be in yyyy-MM-dd form for the parse below.
        strFromDate=AppUtils.getCurrentMonthFirstDate(context);
        strToDate= AppUtils.getCurrentDateYMD(context);

        txtFrom.setText(AppUtils.textSpan("From \n",AppUtils.getDateStringAppNew(strFromDate)));
        txtTo.setText(AppUtils.textSpan("To \n",AppUtils.getDateStringAppNew(strToDate)));

        // If parsing fails, the exception is only printed and startDate stays null.
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        Date strDate = null;
        try {
            strDate = formatter1.parse(strFromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDate=strDate;

        // Both strings are set here, so unless AppUtils returned an empty string this goes
        // straight on to getDataFromServer.
        checkValidation();
    }

    private void setListener()
    {
        txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on day 1 of the current month and cannot go past today.
                final Calendar mcurrentDate = Calendar.getInstance();
                int mYear = mcurrentDate.get(Calendar.YEAR);
                int mMonth = mcurrentDate.get(Calendar.MONTH);

                DatePickerDialog mDatePicker=new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                        mcurrentDate.set(Calendar.YEAR, selectedyear);
                        mcurrentDate.set(Calendar.MONTH, selectedmonth);
                        mcurrentDate.set(Calendar.DATE, selectedday);
                        SimpleDateFormat mSDF = new SimpleDateFormat("yyyy-MM-dd");
                        strFromDate = mSDF.format(mcurrentDate.getTime());

                        txtFrom.setText(AppUtils.textSpan("From \n",AppUtils.getDateStringAppLocal(strFromDate)));
                        // Choosing a new start clears the end date, so the end must be picked
                        // again within the window set from the new start. No fetch happens until
                        // it is.
                        txtTo.setText("To");
                        strToDate="";
                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                        Date strDate = null;
                        try {
                            strDate = formatter1.parse(strFromDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // startDate is refreshed here so that the next To picker takes its bounds
                        // from the new start.
                        startDate=strDate;
                    }
                }, mYear, mMonth, 1);
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        txtTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker bounds below need a start date, so the picker only opens once one is
                // set.
                if(strFromDate.equalsIgnoreCase(""))
                {
                    Toast.makeText(context,"Please select start date first",Toast.LENGTH_SHORT).show();
                }
                else{
                    final Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

                    final DatePickerDialog mDatePicker=new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                            mcurrentDate.set(Calendar.YEAR, selectedyear);
                            mcurrentDate.set(Calendar.MONTH, selectedmonth);
                            mcurrentDate.set(Calendar.DATE, selectedday);
                            SimpleDateFormat mSDF = new SimpleDateFormat("yyyy-MM-dd");
                            strToDate = mSDF.format(mcurrentDate.getTime());
                            txtTo.setText(AppUtils.textSpan("To \n",AppUtils.getDateStringAppLocal(strToDate)));

                            // Picking the end date is the only picker action that starts a fetch.
                            checkValidation();
                        }
                    }, mYear, mMonth, mDay);
                    // Dates before the start date can't be chosen.
                    mDatePicker.getDatePicker().setMinDate(startDate.getTime());
                    // end date may be at most 366 days after the start date, and never after today
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(startDate);
                    calendar.add(Calendar.DAY_OF_YEAR, 366);
                    // Uses whichever limit is earlier. A start 400 days ago gives a limit 34 days
                    // ago, and that limit is used. A start 100 days ago gives a limit 266 days
                    // ahead, so today is used instead.
                    if(calendar.getTimeInMillis()<System.currentTimeMillis()){
                        mDatePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    }
                    else{
                        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    }
                    mDatePicker.show();
                }
            }
        });
    }

    /**
     * Shows a message for the first missing date and fetches only when both dates are present.
     */
    private void checkValidation()
    {
        if(strFromDate.equalsIgnoreCase(""))
        {
            Toast.makeText(context,"Please select start date",Toast.LENGTH_SHORT).show();
        }
        else if(strToDate.equalsIgnoreCase(""))
        {
            Toast.makeText(context,"Please select end date",Toast.LENGTH_SHORT).show();
        }
        else{
            getDataFromServer();
        }
    }

    private void getDataFromServer()
    {
        if(AppUtils.isNetworkAvailable(context))
        {
            // The dialog can't be cancelled, so the dates can't be changed while a request is
            // running. Every branch of the callback dismisses it.
            final ProgressDialog pDialog=new ProgressDialog(context);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            ApiInterface apiInterface= ApiClient.getScalarClient().create(ApiInterface.class);
            // Sends the agent id from AppUtils with the current range. The reply comes back as a
            // raw string and is parsed by hand.
            Call<String> scoreCall=apiInterface.getGenConSiteWise(AppUtils.getAgentId(context),strFromDate,strToDate);
            scoreCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        // Expected shape: a commandResult object whose success is 1, holding a
                        // data array of rows and a total object. Any other success value shows
                        // that object's message instead.
                        JSONObject jObjResponse=new JSONObject(response.body());
                        JSONObject jObjResult=jObjResponse.getJSONObject("commandResult");
                        if(jObjResult.getInt("success")==1)
                        {
                            // Rows are set before totals. setData catches its own exceptions, so
                            // the totals still update if a row fails.
                            setData(jObjResult.getJSONArray("data"));
                            setTotalData(jObjResult.getJSONObject("total"));
                            pDialog.dismiss();
                        }
                        else{
                            Toast.makeText(context,jObjResult.getString("message"),Toast.LENGTH_SHORT).show();
                            pDialog.dismiss();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        pDialog.dismiss();
                        Toast.makeText(context,"Unable to load data, please try again",Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("fail","***"+t.toString());
                    pDialog.dismiss();
                }
            });
        }
        else{
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray jArray)
    {
        try
        {
            // Each load builds a new list that replaces the old one rather than adding to it, so
            // rows from an earlier range don't remain.
            list=new ArrayList<>(jArray.length());
            for(int i=0;i<jArray.length();i++)
            {
                JSONObject jObjData=jArray.getJSONObject(i);
                ModelGenCon model=new ModelGenCon();
                model.setSite_id(jObjData.getString("site_id"));
                model.setSite_name(jObjData.getString("site_name"));
                model.setSite_in_kw(jObjData.getString("site_in_kw"));
                model.setPV_data(jObjData.getString("PV_data"));
                model.setDg_bio(jObjData.getString("dg_bio"));
                model.setTotal_gen(jObjData.getString("total_gen"));
                model.setPv_percentage(jObjData.getString("pv_percentage"));
                model.setFeeder(jObjData.getString("feeder"));
                model.setFeeder_percentage(jObjData.getString("feeder_percentage"));
                model.setUnit_sold(jObjData.getString("unit_sold"));
                model.setSold_percentage(jObjData.getString("sold_percentage"));
                // color is read as an int, while every other field is kept as a string for
                // display.
                model.setColor(jObjData.getInt("color"));
                list.add(model);
            }

            // The adapter is updated only after every row has parsed. A missing key in any row
            // skips this call, and the previous rows stay shown.
            adapter.setItems(list);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void setTotalData(JSONObject jObjTotal)
    {
        try {
            // Labels are set in order, so a missing key stops at that label and the labels after
            // it keep their old text.
            txtSRF.setText("Standard Radiation Factor: "+jObjTotal.getDouble("radiation"));
            txt1.setText("Total\n ( "+jObjTotal.getString("site_in_kws")+" )");
            txt2.setText(""+jObjTotal.getString("PV_data")+"\n ( "+jObjTotal.getString("pv_percentage")+" )");
            txt3.setText(""+jObjTotal.getString("dg_bio"));
            txt4.setText(""+jObjTotal.getString("total_gen"));
            txt5.setText(""+jObjTotal.getString("feeder")+"\n ( "+jObjTotal.getString("feeder_percentage")+" )");
            txt6.setText(""+jObjTotal.getString("unit_sold")+"\n ( "+jObjTotal.getString("sold_percentage")+" )");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position) {

        // Rows whose site_id is empty don't open the report dialog.
        if(!list.get(position).getSite_id().equalsIgnoreCase("")) {
            selectNavigationOption(position,list.get(position).getSite_name());
        }
    }

    private void selectNavigationOption(final int position,String title) {
        // The chosen label is compared with these exact strings below, so renaming an entry here
        // means changing the matching check too.
        final CharSequence[] items = {"Generation Data","Consumption Data"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if(items[item].equals("Generation Data"))
                {
                    // The report URL embeds the site id and the same range used for the list, so
                    // the web page covers the dates shown on screen.
                    String s="https://solar-portal.example/admin/mob/get-mppts-reading/site_id/"+list.get(position).getSite_id()+"/firstDate/"+strFromDate+"/secondDate/"+strToDate;
                    Intent intent=new Intent(context,Webactivity.class);
                    intent.putExtra("url",s);
                    // Webactivity receives the url and title extras. The site name is trimmed for
                    // the title only.
                    intent.putExtra("title","Generation Data - "+list.get(position).getSite_name().trim());
                    startActivity(intent);
                }
                else if(items[item].equals("Consumption Data"))
                {
                    String s="https://solar-portal.example/admin/mob/get-feeders-reading/site_id/"+list.get(position).getSite_id()+"/firstDate/"+strFromDate+"/secondDate/"+strToDate;
                    Intent intent=new Intent(context,Webactivity.class);
                    intent.putExtra("url",s);
                    intent.putExtra("title","Consumption Data - "+list.get(position).getSite_name().trim());
                    startActivity(intent);
                }
                else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
