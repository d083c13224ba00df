/*
 * Lets the user enter one mobile number, mark it as primary, and hand it back to the launching
 * screen as a JSON string in the result intent. The numbers already attached arrive under the
 * "addedNo" extra and are kept in listMobile. A tap on Add runs format validation first, then a
 * case-insensitive duplicate check, and only then returns the number. A receiver registered during
 * setup closes the screen on a logout broadcast and is unregistered in onDestroy, so those two
 * calls must stay paired.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddMobile;
import tara.com.taraurja.utils.AppUtils;

public class AddMobileActivity extends AppCompatActivity implements OnCustomItemClicListener {
    Toolbar toolbar;
    Bundle bundle;
    Context context;
    EditText etMobile;
    CheckBox cbSetPrimary;
    TextView txtAdd;
    /**
     * Replaced in onCreate by the list from the extras; stays empty when no extras arrive.
     */
    ArrayList<ModelAddMobile> listMobile = new ArrayList<>();
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mobile);
        context = this;
        init();
        setToolbar();
        setListener();
        // Read after setListener, which works because the duplicate check only runs on a later
        // tap.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            listMobile = (ArrayList<ModelAddMobile>) bundle.getSerializable("addedNo");
        }
    }

    private void init() {
        etMobile = findViewById(R.id.etMobile);
        cbSetPrimary = findViewById(R.id.cbSetPrimary);
        txtAdd = findViewById(R.id.txtAdd);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.package.ACTION_LOGOUT");

        // Close this screen when a logout is broadcast
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Registered once per onCreate; onDestroy unregisters this same instance, and
        // unregistering a receiver that was never registered would throw.
        registerReceiver(broadcastReceiver, filter);
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setListener() {
        txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidDetails()) {
                    if (isNumberAlreadyAdded()) {
                        Toast.makeText(context, "Mobile number is already added", Toast.LENGTH_SHORT).show();
                    } else {
                        sendDataBackToAddCustomer();
                    }
                }
            }
        });
    }

    /**
     * Returns true only for a non-empty trimmed number that passes AppUtils.isMobileValid and has
     * at least 10 characters; otherwise one toast names the first failing check, e.g. an empty
     * field shows the enter prompt, and a 9-digit value that passes isMobileValid still fails on
     * length.
     */
    private boolean isValidDetails() {
        boolean isValid = false;
        String strMobile = etMobile.getText().toString().trim();
        if (strMobile.equalsIgnoreCase("") || !AppUtils.isMobileValid(strMobile) || (strMobile.length() < 10)) {
            if (strMobile.equalsIgnoreCase("")) {
                Toast.makeText(context, "Please enter mobile no", Toast.LENGTH_SHORT).show();
            } else if (!AppUtils.isMobileValid(strMobile)) {
                Toast.makeText(context, "Please enter valid mobile no", Toast.LENGTH_SHORT).show();
            } else if (strMobile.length() < 10) {
                Toast.makeText(context, "Please enter valid mobile no", Toast.LENGTH_SHORT).show();
            }
        } else {
            isValid = true;
        }


        return isValid;
    }

    /**
     * Compares the trimmed input against each stored number, ignoring case, and stops at the first
     * match. With no extras it returns false. Any exception while scanning, such as a null list
     * when the extras lack "addedNo", is logged and the number is treated as new.
     */
    private boolean isNumberAlreadyAdded() {
        boolean isAdded = false;
        if (bundle != null) {
            try {
                for (int i = 0; i < listMobile.size(); i++) {
                    if (listMobile.get(i).getMobile().equalsIgnoreCase(etMobile.getText().toString().trim())) {
                        isAdded = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isAdded;
    }

    /**
     * Builds a payload such as {"mobile_number":"9876543210","is_primary":"1"}, with "0" when the
     * box is unchecked, and returns it under "mobileData" with result code 203, which the caller
     * must match; finish runs only if building succeeds.
     */
    private void sendDataBackToAddCustomer() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile_number", etMobile.getText().toString().trim());
            if (cbSetPrimary.isChecked()) {
                jsonObject.put("is_primary", "1");
            } else {
                jsonObject.put("is_primary", "0");
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("mobileData", jsonObject.toString());
            setResult(203, resultIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by the listener interface; clicks are ignored here.
     */
    @Override
    public void onItemClickListener(int position, int from) {

    }

    /**
     * Pairs with the registerReceiver call in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
