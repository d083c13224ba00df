/*
 * Lets the user move consumers between an active list and an inactive list, then hands the result
 * back to the caller. The launching intent supplies a JSON array string. That string is parsed
 * twice: once keeping entries whose consumer_status is "active", once keeping "banned". Each pass
 * fills its own list and RecyclerView adapter. Row taps arrive through onItemClickListener with a
 * check type, and the two select-all checkboxes move a whole list at once; each move updates both
 * lists, their adapters and count labels. Done packs both lists into the result intent as
 * comma-joined ids, counts and a rebuilt JSON array.
 */
package tara.com.taraurja.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.adapters.SelectActiveConsumersAdapter;
import tara.com.taraurja.adapters.SelectInactiveConsumersAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelConsumersStatus;

public class SelectConsumersActivity extends AppCompatActivity implements OnCustomItemClicListener {
    Toolbar toolbar;
    Bundle bundle;
    RecyclerView rvActiveConsumers, rvInactiveConsumers;
    LinearLayoutManager activeLayoutManager, inactiveLayoutManager;
    /**
     * Lists are mutated in place and each change is followed by notifyDataSetChanged on the
     * matching adapter, which was built with this same list reference.
     */
    ArrayList<ModelConsumersStatus> listActiveConsumers;
    ArrayList<ModelConsumersStatus> listInactiveConsumers;
    SelectActiveConsumersAdapter selectActiveConsumersAdapter;
    SelectInactiveConsumersAdapter selectInactiveConsumersAdapter;
    Context context;
    ImageView imgScroll;
    RelativeLayout rlSelectAllActive, rlSelectAllInactive, rlActiveConsumers, rlInActiveConsumers;
    CheckBox checkboxAllActive, checkboxAllInactive;
    TextView txtActive, txtInactive, txtActiveMessage, txtInactiveMessage, txtMessage;
    Button btnDone;
    boolean isChecked = true;
    /**
     * JSON array text read from the launching intent's extras; both list builders parse it
     * independently.
     */
    String strConsumers = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_consumers);
        context = SelectConsumersActivity.this;

        // setListener dereferences the views, lists and adapters set up in init, so init has to
        // run first.
        init();
        setToolbar();
        setListener();
    }

    private void init() {
        rlSelectAllActive = (RelativeLayout) findViewById(R.id.rlSelectAllActive);
        rlSelectAllInactive = (RelativeLayout) findViewById(R.id.rlSelectAllInactive);
        rlActiveConsumers = (RelativeLayout) findViewById(R.id.rlActiveConsumers);
        rlInActiveConsumers = (RelativeLayout) findViewById(R.id.rlInActiveConsumers);
        checkboxAllActive = (CheckBox) findViewById(R.id.checkboxAllActive);
        checkboxAllInactive = (CheckBox) findViewById(R.id.checkboxAllInactive);

        rvActiveConsumers = findViewById(R.id.rvActiveConsumers);
        activeLayoutManager = new LinearLayoutManager(context);
        rvActiveConsumers.setLayoutManager(activeLayoutManager);

        rvInactiveConsumers = findViewById(R.id.rvInactiveConsumers);
        inactiveLayoutManager = new LinearLayoutManager(context);
        rvInactiveConsumers.setLayoutManager(inactiveLayoutManager);

        txtActive = (TextView) findViewById(R.id.txtActive);
        txtInactive = (TextView) findViewById(R.id.txtInactive);

        txtActiveMessage = (TextView) findViewById(R.id.txtActiveMessage);
        txtInactiveMessage = (TextView) findViewById(R.id.txtInactiveMessage);

        imgScroll = (ImageView) findViewById(R.id.imgScroll);
        btnDone = (Button) findViewById(R.id.btnDone);

        // The lists and adapters are only created when extras are present; without extras they
        // stay null.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            strConsumers = bundle.getString("strConsumers");
            setActiveConsumers();
            setInactiveConsumers();
        }
    }

    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setListener() {

        // Keep the parent from stealing drag gestures so each list scrolls on its own
        rvActiveConsumers.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
                final int action = e.getAction();
                // Only move events ask the parent to stop intercepting; returning false keeps
                // normal RecyclerView handling, so this listener never claims the gesture.
                if (action == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            // Left empty because onInterceptTouchEvent returns false in every case, so the
            // RecyclerView does not route events here.
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }


            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Same per-list drag handling as the active list, so the inactive list can also scroll
        // inside its parent.
        rvInactiveConsumers.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
                final int action = e.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }


            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Appends every active consumer to the inactive list before clearing the active list;
        // clear runs after addAll so the references are already copied. Example: 3 active and 2
        // inactive give "Inactive Consumers: 5" and "Active Consumers: 0".
        checkboxAllActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listInactiveConsumers.addAll(listActiveConsumers);
                selectInactiveConsumersAdapter.notifyDataSetChanged();

                txtInactive.setText("Inactive Consumers: " + listInactiveConsumers.size());
                txtInactiveMessage.setVisibility(View.GONE);

                listActiveConsumers.clear();
                selectActiveConsumersAdapter.notifyDataSetChanged();

                txtActive.setText("Active Consumers: " + listActiveConsumers.size());

                // The active list is now empty, so its select-all row hides and the inactive one
                // shows.
                rlSelectAllActive.setVisibility(View.GONE);
                rlSelectAllInactive.setVisibility(View.VISIBLE);
                txtActiveMessage.setVisibility(View.VISIBLE);

                // Unchecking after each click makes the box act as a one-shot action rather than a
                // held state.
                checkboxAllActive.setChecked(false);

            }

        });

        checkboxAllInactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isChecked) {
                    isChecked = false;
                } else {
                    isChecked = true;
                }

                // Mirror of the active select-all: appends all inactive consumers to the active
                // list first, then clears the inactive list.
                listActiveConsumers.addAll(listInactiveConsumers);
                selectActiveConsumersAdapter.notifyDataSetChanged();

                txtActive.setText("Active Consumers: " + listActiveConsumers.size());
                txtActiveMessage.setVisibility(View.GONE);

                listInactiveConsumers.clear();
                selectInactiveConsumersAdapter.notifyDataSetChanged();


                txtInactive.setText("Inactive Consumers: " + listInactiveConsumers.size());
                txtInactiveMessage.setVisibility(View.VISIBLE);

                rlSelectAllInactive.setVisibility(View.GONE);
                rlSelectAllActive.setVisibility(View.VISIBLE);

                checkboxAllInactive.setChecked(false);

            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result extras are read by the caller under these exact keys, including
                // "inctiveSize" as spelled; the sizes go out as strings via concatenation with "".
                Intent intent = new Intent();
                intent.putExtra("active", getCommaSeperatedActiveCustomers());
                intent.putExtra("inactive", getCommaSeperatedInactiveCustomers());
                intent.putExtra("activeSize", listActiveConsumers.size() + "");
                intent.putExtra("inctiveSize", listInactiveConsumers.size() + "");
                intent.putExtra("consumers", createConsumersJsonArray().toString());
                // setResult must precede finish so the caller receives this code and intent.
                setResult(400, intent);
                finish();
            }
        });
    }

    /**
     * Builds the active list from the JSON string. Matching is case-insensitive on "active";
     * consumer_code is optional, but the other fields use getString, which throws if a key is
     * missing. Any exception is caught and only logged: the list keeps the entries parsed so far,
     * but the count label and adapter are not set.
     */
    public void setActiveConsumers() {
        try {
            listActiveConsumers = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(strConsumers);
            if (jsonArray.length() > 0) {
                txtActiveMessage.setVisibility(View.GONE);
                rlSelectAllActive.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Entries whose status is neither "active" here nor "banned" in
                    // setInactiveConsumers end up in neither list.
                    if (jsonObject.getString("consumer_status").equalsIgnoreCase("active")) {
                        ModelConsumersStatus status = new ModelConsumersStatus();
                        status.setConsumer_id(jsonObject.getString("consumer_id"));
                        if (jsonObject.has("consumer_code")) {
                            status.setConsumer_code(jsonObject.getString("consumer_code"));
                        }
                        status.setConsumer_name(jsonObject.getString("consumer_name"));
                        status.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                        status.setConsumer_status(jsonObject.getString("consumer_status"));
                        listActiveConsumers.add(status);
                    }
                }

                txtActive.setText("Active Consumers: " + listActiveConsumers.size());

                selectActiveConsumersAdapter = new SelectActiveConsumersAdapter(context, SelectConsumersActivity.this, listActiveConsumers);
                rvActiveConsumers.setAdapter(selectActiveConsumersAdapter);
            } else {
                txtActiveMessage.setVisibility(View.VISIBLE);
            }

            if (listActiveConsumers.size() < 1) {
                rlSelectAllActive.setVisibility(View.GONE);
            } else {
                rlSelectAllActive.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the inactive list the same way, keeping only entries whose status equals "banned"
     * ignoring case.
     */
    public void setInactiveConsumers() {
        try {
            listInactiveConsumers = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(strConsumers);
            if (jsonArray.length() > 0) {
                txtInactiveMessage.setVisibility(View.GONE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.getString("consumer_status").equalsIgnoreCase("banned")) {
                        ModelConsumersStatus status = new ModelConsumersStatus();
                        status.setConsumer_id(jsonObject.getString("consumer_id"));
                        if (jsonObject.has("consumer_code")) {
                            status.setConsumer_code(jsonObject.getString("consumer_code"));
                        }
                        status.setConsumer_name(jsonObject.getString("consumer_name"));
                        status.setConsumer_connection_id(jsonObject.getString("consumer_connection_id"));
                        status.setConsumer_status(jsonObject.getString("consumer_status"));
                        listInactiveConsumers.add(status);
                    }
                }

                txtInactive.setText("Inactive Consumers: " + listInactiveConsumers.size());

                selectInactiveConsumersAdapter = new SelectInactiveConsumersAdapter(context, SelectConsumersActivity.this, listInactiveConsumers);
                rvInactiveConsumers.setAdapter(selectInactiveConsumersAdapter);


            } else {
                txtInactiveMessage.setVisibility(View.VISIBLE);
            }

            // As with the active list, the select-all row depends on how many "banned" entries
            // matched, not on the array size.
            if (listInactiveConsumers.size() < 1) {
                rlSelectAllInactive.setVisibility(View.GONE);
            } else {
                rlSelectAllInactive.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called back by the adapters with a row position and the list it came from; position must be
     * a valid index in that source list.
     */
    @Override
    public void onItemClickListener(int position, int checkType) {


        // Type 1 is a tap in the active list. The item is added to the inactive list before it is
        // removed, since remove shifts later positions. Example: active [A,B,C] at position 1 puts
        // B into inactive and leaves active [A,C].
        if (checkType == 1) {
            listInactiveConsumers.add(listActiveConsumers.get(position));
            selectInactiveConsumersAdapter.notifyDataSetChanged();

            Log.e("listInactConsumersSize", "*** " + listInactiveConsumers.size());
            txtInactive.setText("Inactive Consumers: " + listInactiveConsumers.size());

            listActiveConsumers.remove(position);
            selectActiveConsumersAdapter.notifyDataSetChanged();

            Log.e("listActConsumersSize", "*** " + listActiveConsumers.size());
            txtActive.setText("Active Consumers: " + listActiveConsumers.size());
            setVisibilityActiveInactive();
        }

        // Type 2 moves a tapped inactive consumer to the active list in the same add-then-remove
        // order; any other check type changes nothing.
        if (checkType == 2) {
            listActiveConsumers.add(listInactiveConsumers.get(position));
            selectActiveConsumersAdapter.notifyDataSetChanged();

            Log.e("listActConsumersSize", "*** " + listActiveConsumers.size());
            txtActive.setText("Active Consumers: " + listActiveConsumers.size());

            listInactiveConsumers.remove(position);
            selectInactiveConsumersAdapter.notifyDataSetChanged();
            Log.e("listInactConsumersSize", "*** " + listInactiveConsumers.size());
            txtInactive.setText("Inactive Consumers: " + listInactiveConsumers.size());
            setVisibilityActiveInactive();
        }


    }

    /**
     * Recomputes both select-all rows and both empty messages from the current list sizes after a
     * single-item move.
     */
    private void setVisibilityActiveInactive() {
        if (listActiveConsumers.size() > 0) {
            rlSelectAllActive.setVisibility(View.VISIBLE);
            txtActiveMessage.setVisibility(View.GONE);
        } else {
            rlSelectAllActive.setVisibility(View.GONE);
            txtActiveMessage.setVisibility(View.VISIBLE);
        }

        if (listInactiveConsumers.size() > 0) {
            rlSelectAllInactive.setVisibility(View.VISIBLE);
            txtInactiveMessage.setVisibility(View.GONE);
        } else {
            rlSelectAllInactive.setVisibility(View.GONE);
            txtInactiveMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins consumer_id values in list order with commas and no spaces. Example: ids 7 and 9 give
     * "7,9"; an empty list joins to an empty result.
     */
    private String getCommaSeperatedInactiveCustomers() {
        ArrayList<String> userList = new ArrayList<>();

        for (int i = 0; i < listInactiveConsumers.size(); i++) {
            userList.add(listInactiveConsumers.get(i).getConsumer_id());
        }

        return TextUtils.join(",", userList);

    }

    /**
     * Same join over the active list, so its ids match the "active" extra in list order.
     */
    private String getCommaSeperatedActiveCustomers() {
        ArrayList<String> userList = new ArrayList<>();

        for (int i = 0; i < listActiveConsumers.size(); i++) {
            userList.add(listActiveConsumers.get(i).getConsumer_id());
        }

        return TextUtils.join(",", userList);

    }

    /**
     * Rebuilds one array with all active entries first, then all inactive ones. Status is written
     * from the list each entry now sits in rather than its stored consumer_status, so moved
     * consumers carry their new status. An exception stops the loops and returns whatever was
     * added so far.
     */
    private JSONArray createConsumersJsonArray() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < listActiveConsumers.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("consumer_id", listActiveConsumers.get(i).getConsumer_id());
                // Under org.json, putting a null value removes the key, so a consumer parsed
                // without consumer_code gets no such key here.
                object.put("consumer_code", listActiveConsumers.get(i).getConsumer_code());
                object.put("consumer_name", listActiveConsumers.get(i).getConsumer_name());
                object.put("consumer_status", "active");
                object.put("consumer_connection_id", listActiveConsumers.get(i).getConsumer_connection_id());
                jsonArray.put(object);
            }

            for (int i = 0; i < listInactiveConsumers.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("consumer_id", listInactiveConsumers.get(i).getConsumer_id());
                object.put("consumer_code", listInactiveConsumers.get(i).getConsumer_code());
                object.put("consumer_name", listInactiveConsumers.get(i).getConsumer_name());
                object.put("consumer_status", "banned");
                object.put("consumer_connection_id", listInactiveConsumers.get(i).getConsumer_connection_id());
                jsonArray.put(object);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return jsonArray;
    }
}
