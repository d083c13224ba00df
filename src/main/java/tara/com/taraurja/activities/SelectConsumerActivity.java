/*
 * Lets the user pick one consumer of a site and returns that consumer to the caller. onCreate
 * reads site_id and fromActivity, then fetches the site's consumers once through Retrofit. setData
 * turns the JSON into listConsumersSaved, dropping rows by status for "banned" and "reactive".
 * filterList copies the matching rows into listConsumers, which the adapter shows. Typing or a
 * voice result changes the search text and refilters from listConsumersSaved, so the full list is
 * kept. A tap with which_click 1 returns the consumer's fields with result code 205; a logout
 * broadcast closes the screen.
 */
package tara.com.taraurja.activities;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.SelectConsumerAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelCustomerList;
import tara.com.taraurja.rest.ApiClient;
import tara.com.taraurja.rest.ApiInterface;
import tara.com.taraurja.utils.AppUtils;

/**
 * Consumer picker. Lists the consumers of the site in the "site_id" extra from consumer-list,
 * narrowed by the "fromActivity" extra, filters them by the search text, and returns the tapped
 * one with result code 205.
 */
public class SelectConsumerActivity extends AppCompatActivity implements OnCustomItemClicListener {

    /**
     * Request code of the voice search started from btnSpeak.
     */
    private static final int REQUEST_SPEECH = 10;

    /**
     * Set to this activity in onCreate before init, because the adapter, toasts and the Retrofit
     * callbacks use it.
     */
    Context context;
    Toolbar toolbar;
    RecyclerView rvConsumers;
    EditText edtSearch;
    ImageButton btnSpeak;
    ProgressBar progressbar;

    /**
     * Built once in init over the listConsumers object itself. The view updates by clearing and
     * refilling that same list and calling notifyDataSetChanged; assigning a new list would leave
     * the adapter on the old one.
     */
    SelectConsumerAdapter selectConsumerAdapter;
    /**
     * All consumers received for the site. listConsumers is the filtered copy the adapter shows, so
     * a tap position indexes listConsumers.
     */
    ArrayList<ModelCustomerList> listConsumersSaved = new ArrayList<>();
    ArrayList<ModelCustomerList> listConsumers = new ArrayList<>();

    BroadcastReceiver broadcastReceiver;

    /**
     * Stays "" unless the extra is given, and is sent to consumer-list as given.
     */
    String site_id = "";
    /**
     * "" for every consumer, "banned" to pick a consumer that can still be banned or changed (not
     * banned), "reactive" to pick a banned one, "meter" for meter work, and the cadra types. It is
     * sent as filter_type, and banned/reactive are also applied here.
     */
    String fromActivity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_consumer);
        context = this;

        // init creates the adapter and reads the extras before getConsumerList, which needs
        // site_id and fromActivity.
        init();
        setToolbar();
        setListener();
        getConsumerList();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        rvConsumers = findViewById(R.id.rvConsumers);
        rvConsumers.setLayoutManager(new LinearLayoutManager(context));
        edtSearch = findViewById(R.id.edtSearch);
        btnSpeak = findViewById(R.id.btnSpeak);
        progressbar = findViewById(R.id.progressbar);
        // Hidden until getConsumerList starts a request.
        progressbar.setVisibility(View.GONE);

        selectConsumerAdapter = new SelectConsumerAdapter(context, this, listConsumers);
        rvConsumers.setAdapter(selectConsumerAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra keeps the "" default, so a missing fromActivity asks for every
            // consumer.
            if (bundle.getString("site_id") != null)
                site_id = bundle.getString("site_id");
            if (bundle.getString("fromActivity") != null)
                fromActivity = bundle.getString("fromActivity");
        }

        // An ACTION_LOGOUT broadcast finishes this screen. Broadcasts from other apps are not
        // received, and onDestroy unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText from a voice result. Trimming makes
                // "  ram " filter the same as "ram".
                filterList(s.toString().trim());
            }
        });

        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a free-form speech recognizer. Its text comes back in onActivityResult
                // under REQUEST_SPEECH.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                try {
                    startActivityForResult(intent, REQUEST_SPEECH);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Voice search is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Keeps the consumers whose name or connection id contains text, ignoring case. An empty text
     * shows them all.
     */
    private void filterList(String text) {
        // Example: text "RA" becomes "ra", which keeps a consumer named "Ramesh" and one whose
        // connection id is "TRA-12".
        listConsumers.clear();
        String lower = text.toLowerCase();
        for (ModelCustomerList model : listConsumersSaved) {
            if (lower.equals("")
                    || (model.getName() != null && model.getName().toLowerCase().contains(lower))
                    || (model.getId() != null && model.getId().toLowerCase().contains(lower))) {
                listConsumers.add(model);
            }
        }
        // The adapter shares listConsumers, so this redraw is what shows the new contents.
        selectConsumerAdapter.notifyDataSetChanged();
    }

    private void getConsumerList() {
        if (AppUtils.isNetworkAvailable(context)) {
            progressbar.setVisibility(View.VISIBLE);
            // The scalar client returns the body as a raw String, which is parsed below with
            // org.json.
            ApiInterface apiInterface = ApiClient.getScalarClient().create(ApiInterface.class);
            // An empty skip_count asks for the whole site at once, so the search box can filter
            // every consumer.
            Call<String> call = apiInterface.getConsumersList(AppUtils.getAgentId(context), "CSA", site_id, "", fromActivity);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden before parsing, so the bar goes away on success, on a server message
                    // and on a parse failure alike.
                    progressbar.setVisibility(View.GONE);
                    try {
                        // A body that is not JSON with commandResult falls into the catch and
                        // shows "Unable to load consumers".
                        JSONObject commandResult = new JSONObject(response.body()).getJSONObject("commandResult");
                        if (commandResult.getInt("success") == 1) {
                            setData(commandResult.getJSONObject("data").getJSONArray("consumers"));
                        } else {
                            Toast.makeText(context, commandResult.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to load consumers", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call only logs and hides the bar, so the list stays as it was.
                    Log.e("fail", "***" + t.toString());
                    progressbar.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.message_network_problem), Toast.LENGTH_SHORT).show();
        }
    }

    private void setData(JSONArray jsonArray) {
        try {
            // Cleared first, so a reload replaces the saved consumers instead of appending to
            // them.
            listConsumersSaved.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // consumer_status and the three ids read with getString are required. A missing
                // key throws and stops the loop in the catch below.
                String status = object.getString("consumer_status");
                // "banned" asks for consumers that are not banned yet, "reactive" for banned ones.
                if (fromActivity.equalsIgnoreCase("banned") && status.equalsIgnoreCase("banned")) {
                    continue;
                }
                if (fromActivity.equalsIgnoreCase("reactive") && !status.equalsIgnoreCase("banned")) {
                    continue;
                }
                ModelCustomerList model = new ModelCustomerList();
                // The connection id is stored as id, and filterList matches it. consumer_id is
                // returned separately as the key for later requests.
                model.setId(object.getString("consumer_connection_id"));
                model.setConsumer_id(object.getString("consumer_id"));
                model.setName(object.getString("consumer_name"));
                model.setConsumer_status(status);
                model.setPackage_name(object.optString("package_name"));
                // A real array is kept as its JSON text, which is what the callers parse.
                model.setPackages(object.optString("packages", "[]"));
                model.setIs_spark_meter(object.optInt("is_spark_meter", 0));
                listConsumersSaved.add(model);
            }
            // Reapplies whatever was typed before the list arrived, so the shown rows match the
            // search box.
            filterList(edtSearch.getText().toString().trim());
            // Counts the consumers left after the status filter, not after the search, so a search
            // with no hits shows no toast.
            if (listConsumersSaved.size() == 0) {
                Toast.makeText(context, "No consumer found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int pos, int which_click) {
        // Only which_click 1 selects a consumer. The bounds check keeps a stale position from
        // reaching get after the list is refiltered.
        if (which_click == 1 && pos >= 0 && pos < listConsumers.size()) {
            ModelCustomerList model = listConsumers.get(pos);
            Intent intent = new Intent();
            intent.putExtra("consumer_id", model.getConsumer_id());
            intent.putExtra("consumer_connection_id", model.getId());
            intent.putExtra("consumer_name", model.getName());
            intent.putExtra("packages", model.getPackages());
            intent.putExtra("package_name", model.getPackage_name());
            intent.putExtra("consumer_status", model.getConsumer_status());
            intent.putExtra("is_spark_meter", model.getIs_spark_meter());
            // Callers check for 205 together with their own request code; SparkMeterResetActivity
            // uses 200.
            setResult(205, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's speech request when it finished with RESULT_OK and has data.
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && results.size() > 0) {
                // The first result is used. Setting the text runs afterTextChanged, which
                // refilters the list.
                edtSearch.setText(results.get(0));
                // Puts the caret after the spoken text, so further typing appends to it.
                edtSearch.setSelection(edtSearch.getText().length());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerReceiver call in init.
        unregisterReceiver(broadcastReceiver);
    }
}
