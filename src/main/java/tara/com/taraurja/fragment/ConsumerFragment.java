/*
 * Shows a menu of consumer and meter tasks, hides each entry the signed-in user has no permission
 * for, and opens a separate activity when an entry is tapped. onCreateView inflates the layout and
 * stores the host context; init then looks up every menu row and its paired view and calls
 * setSubMenuData, which reads the saved user data as JSON and sets each pair's visibility from a
 * permission flag. setListener runs last and gives each row a click handler that starts its
 * activity. The order matters: the context must exist before the permission lookup, and the row
 * fields must be assigned before listeners are attached to them.
 */
package tara.com.taraurja.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.AddCashLedgerActivity;
import tara.com.taraurja.activities.AddConsumerActivity;
import tara.com.taraurja.activities.AddInstantConsumerActivity;
import tara.com.taraurja.activities.AddMeterReadingActivity;
import tara.com.taraurja.activities.AddTransactionNewActivity;
import tara.com.taraurja.activities.ChangeMeterNoActivity;
import tara.com.taraurja.activities.CollectionSheetActivity;
import tara.com.taraurja.activities.ConsActMainActivity;
import tara.com.taraurja.activities.ConsumerListActivity;
import tara.com.taraurja.activities.FeederSMResetActivity;
import tara.com.taraurja.activities.PackageRequestActivity;
import tara.com.taraurja.activities.SchemeActivity;
import tara.com.taraurja.activities.SparkMeterResetActivity;
import tara.com.taraurja.activities.TemporaryDisconnectActivity;
import tara.com.taraurja.utils.AppUtils;

/**
 * Keeps fifteen row layouts and fifteen paired views as fields, so the permission step and the
 * listener step can reach the same widgets after a single lookup pass.
 */
public class ConsumerFragment extends Fragment {
    /**
     * Assigned from getActivity() in onCreateView and used both to read the stored user data and
     * as the source of every launch intent; it is null until onCreateView has run.
     */
    Context context;
    /**
     * Each row is one tappable menu entry; all are assigned in init and read again in
     * setSubMenuData and setListener.
     */
    LinearLayout llAddNewCustomer, llAddMeterReading, llChangeMeterNo, llUnreleasedMeter, llSparkMeterReset,
            llFeederMeterReset, llAddTransaction, llCustomerList, llPackages, llSchemes, llAddInstantConsumer,
            llCashLedger, llTemporaryDisconnect, llConsumerAct, llCollectionSheet;
    /**
     * view is the inflated root that every lookup searches; each other view is shown or hidden
     * together with the row of the same topic, so a pair never ends up half visible.
     */
    View view, viewAddNewCustomer, viewAddMeterReading, viewChangeMeterNo, viewUnreleasedMeter,
            viewSparkMeterStatus, viewFeederSparkMeter, viewAddTransaction, viewCustomerList,
            viewPackages, viewSchemes, viewInstantCustomers, viewCashLedger, viewTempDisconnect,
            viewConAct, viewCollSheet;


    /**
     * Builds the screen in a fixed sequence: inflate the layout, capture the context, look up
     * widgets and apply permissions, then wire the clicks, and finally hand the root back to the
     * fragment framework.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing the container still lets the layout's root parameters resolve
        // against it.
        view = inflater.inflate(R.layout.fragment_customer, container, false);
        // Must come before init, because init ends by calling setSubMenuData, which reads the user
        // data through this context.
        context = getActivity();
        init();
        // Runs after init so that every row field it uses has already been assigned; called
        // earlier, the fields would still be null.
        setListener();
        return view;
    }

    /**
     * Every id looked up here must exist in fragment_customer; a missing id leaves its field null,
     * and the later setVisibility or setOnClickListener call on it would throw.
     */
    private void init() {
        llAddNewCustomer = view.findViewById(R.id.llAddNewCustomer);
        llAddMeterReading = view.findViewById(R.id.llAddMeterReading);
        llChangeMeterNo = view.findViewById(R.id.llChangeMeterNo);
        llUnreleasedMeter = view.findViewById(R.id.llUnreleasedMeter);
        llSparkMeterReset = view.findViewById(R.id.llSparkMeterReset);
        llFeederMeterReset = view.findViewById(R.id.llFeederMeterReset);
        llAddTransaction = view.findViewById(R.id.llAddTransaction);
        llCustomerList = view.findViewById(R.id.llCustomerList);
        llPackages = view.findViewById(R.id.llPackages);
        llSchemes = view.findViewById(R.id.llSchemes);
        llAddInstantConsumer = view.findViewById(R.id.llAddInstantConsumer);
        llCashLedger = view.findViewById(R.id.llCashLedger);
        llTemporaryDisconnect = view.findViewById(R.id.llTemporaryDisconnect);
        llConsumerAct = view.findViewById(R.id.llConsumerAct);
        llCollectionSheet = view.findViewById(R.id.llCollectionSheet);

        viewAddNewCustomer = view.findViewById(R.id.viewAddNewCustomer);
        viewAddMeterReading = view.findViewById(R.id.viewAddMeterReading);
        viewChangeMeterNo = view.findViewById(R.id.viewChangeMeterNo);
        viewUnreleasedMeter = view.findViewById(R.id.viewUnreleasedMeter);
        viewSparkMeterStatus = view.findViewById(R.id.viewSparkMeterStatus);
        viewFeederSparkMeter = view.findViewById(R.id.viewFeederSparkMeter);
        viewAddTransaction = view.findViewById(R.id.viewAddTransaction);
        viewCustomerList = view.findViewById(R.id.viewCustomerList);
        viewPackages = view.findViewById(R.id.viewPackages);
        viewSchemes = view.findViewById(R.id.viewSchemes);
        viewInstantCustomers = view.findViewById(R.id.viewInstantCustomers);
        viewCashLedger = view.findViewById(R.id.viewCashLedger);
        viewTempDisconnect = view.findViewById(R.id.viewTempDisconnect);
        viewConAct = view.findViewById(R.id.viewConAct);
        viewCollSheet = view.findViewById(R.id.viewCollSheet);

        // Called only after all thirty lookups, since the permission step touches both the rows
        // and their paired views.
        setSubMenuData();

    }

    /**
     * Reads the user's "subMenu_permission" object and, for fourteen of the rows, shows the row
     * and its paired view only when the flag equals "1" ignoring case. For example,
     * "add_customer":"1" makes both add-customer views VISIBLE, while "0" or any other string
     * makes both GONE. The collection sheet row has no flag here, so it keeps whatever visibility
     * the layout gives it.
     */
    private void setSubMenuData() {
        try {
            // If the stored user data is not valid JSON, the constructor throws at once, and every
            // row keeps its layout default.
            JSONObject jsonObject = new JSONObject(AppUtils.getUserData(context));
            // Replaces the outer object with the nested permission object, so all the flag keys
            // below are read from that nested level only.
            jsonObject = jsonObject.getJSONObject("subMenu_permission");
            // GONE, unlike INVISIBLE, also frees the space the row takes, so the visible entries
            // close up without gaps.
            if (jsonObject.getString("add_customer").equalsIgnoreCase("1")) {
                llAddNewCustomer.setVisibility(View.VISIBLE);
                viewAddNewCustomer.setVisibility(View.VISIBLE);
            } else {
                llAddNewCustomer.setVisibility(View.GONE);
                viewAddNewCustomer.setVisibility(View.GONE);
            }
            if (jsonObject.getString("add_meter_reading").equalsIgnoreCase("1")) {
                llAddMeterReading.setVisibility(View.VISIBLE);
                viewAddMeterReading.setVisibility(View.VISIBLE);
            } else {
                llAddMeterReading.setVisibility(View.GONE);
                viewAddMeterReading.setVisibility(View.GONE);
            }
            if (jsonObject.getString("add_transaction").equalsIgnoreCase("1")) {
                llAddTransaction.setVisibility(View.VISIBLE);
                viewAddTransaction.setVisibility(View.VISIBLE);
            } else {
                llAddTransaction.setVisibility(View.GONE);
                viewAddTransaction.setVisibility(View.GONE);
            }
            if (jsonObject.getString("customer_list").equalsIgnoreCase("1")) {
                llCustomerList.setVisibility(View.VISIBLE);
                viewCustomerList.setVisibility(View.VISIBLE);
            } else {
                llCustomerList.setVisibility(View.GONE);
                viewCustomerList.setVisibility(View.GONE);
            }
            if (jsonObject.getString("package").equalsIgnoreCase("1")) {
                llPackages.setVisibility(View.VISIBLE);
                viewPackages.setVisibility(View.VISIBLE);
            } else {
                llPackages.setVisibility(View.GONE);
                viewPackages.setVisibility(View.GONE);
            }
            if (jsonObject.getString("scheme").equalsIgnoreCase("1")) {
                llSchemes.setVisibility(View.VISIBLE);
                viewSchemes.setVisibility(View.VISIBLE);
            } else {
                llSchemes.setVisibility(View.GONE);
                viewSchemes.setVisibility(View.GONE);
            }
            if (jsonObject.getString("add_instant_consumer").equalsIgnoreCase("1")) {
                llAddInstantConsumer.setVisibility(View.VISIBLE);
                viewInstantCustomers.setVisibility(View.VISIBLE);
            } else {
                llAddInstantConsumer.setVisibility(View.GONE);
                viewInstantCustomers.setVisibility(View.GONE);
            }
            if (jsonObject.getString("cash_ledger").equalsIgnoreCase("1")) {
                llCashLedger.setVisibility(View.VISIBLE);
                viewCashLedger.setVisibility(View.VISIBLE);
            } else {
                llCashLedger.setVisibility(View.GONE);
                viewCashLedger.setVisibility(View.GONE);
            }
            if (jsonObject.getString("temporary_disconnect").equalsIgnoreCase("1")) {
                llTemporaryDisconnect.setVisibility(View.VISIBLE);
                viewTempDisconnect.setVisibility(View.VISIBLE);
            } else {
                llTemporaryDisconnect.setVisibility(View.GONE);
                viewTempDisconnect.setVisibility(View.GONE);
            }
            if (jsonObject.getString("consumer_activity").equalsIgnoreCase("1")) {
                llConsumerAct.setVisibility(View.VISIBLE);
                viewConAct.setVisibility(View.VISIBLE);
            } else {
                llConsumerAct.setVisibility(View.GONE);
                viewConAct.setVisibility(View.GONE);
            }
            // The key names do not always match the field names: "change_consumer_meter" drives
            // the change-meter-number pair, "unrelease_meter" drives the unreleased-meter pair,
            // and "spark_meter_reset" drives the spark-meter-status view.
            if (jsonObject.getString("change_consumer_meter").equalsIgnoreCase("1")) {
                llChangeMeterNo.setVisibility(View.VISIBLE);
                viewChangeMeterNo.setVisibility(View.VISIBLE);
            } else {
                llChangeMeterNo.setVisibility(View.GONE);
                viewChangeMeterNo.setVisibility(View.GONE);
            }
            if (jsonObject.getString("unrelease_meter").equalsIgnoreCase("1")) {
                llUnreleasedMeter.setVisibility(View.VISIBLE);
                viewUnreleasedMeter.setVisibility(View.VISIBLE);
            } else {
                llUnreleasedMeter.setVisibility(View.GONE);
                viewUnreleasedMeter.setVisibility(View.GONE);
            }
            if (jsonObject.getString("spark_meter_reset").equalsIgnoreCase("1")) {
                llSparkMeterReset.setVisibility(View.VISIBLE);
                viewSparkMeterStatus.setVisibility(View.VISIBLE);
            } else {
                llSparkMeterReset.setVisibility(View.GONE);
                viewSparkMeterStatus.setVisibility(View.GONE);
            }
            if (jsonObject.getString("spark_feeder_reset").equalsIgnoreCase("1")) {
                llFeederMeterReset.setVisibility(View.VISIBLE);
                viewFeederSparkMeter.setVisibility(View.VISIBLE);
            } else {
                llFeederMeterReset.setVisibility(View.GONE);
                viewFeederSparkMeter.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // getString throws when a key is missing, so a missing flag stops the sequence there.
            // Flags already handled keep their new visibility, and every later pair keeps its
            // layout default; the error is only printed to the log.
            e.printStackTrace();
        }
    }

    /**
     * Gives each of the fifteen rows its own listener, which starts one activity through an
     * explicit intent built from the stored context. Rows hidden by setSubMenuData still get
     * listeners, but a GONE view receives no taps, so those handlers cannot fire.
     */
    private void setListener() {
        llAddNewCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, except the Unreleased Meters screen's title.
                Intent intent = new Intent(context, AddConsumerActivity.class);
                startActivity(intent);
            }
        });
        llAddTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddTransactionNewActivity.class);
                startActivity(intent);
            }
        });
        llAddMeterReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddMeterReadingActivity.class);
                startActivity(intent);
            }
        });
        llChangeMeterNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChangeMeterNoActivity.class);
                startActivity(intent);
            }
        });
        llUnreleasedMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "title" key must match the extra name the target activity reads; the class
                // is written with its full package name because it is not in the import list.
                Intent intent = new Intent(context, tara.com.taraurja.activities.UnreleasedMetersActivity.class).putExtra("title", "Unreleased Meters");
                startActivity(intent);
            }
        });
        llSparkMeterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SparkMeterResetActivity.class);
                startActivity(intent);
            }
        });
        llFeederMeterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FeederSMResetActivity.class);
                startActivity(intent);
            }
        });
        llCustomerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ConsumerListActivity.class);
                startActivity(intent);
            }
        });
        llSchemes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SchemeActivity.class);
                startActivity(intent);
            }
        });
        llPackages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PackageRequestActivity.class);
                startActivity(intent);
            }
        });
        llAddInstantConsumer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddInstantConsumerActivity.class);
                startActivity(intent);
            }
        });
        llCashLedger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddCashLedgerActivity.class);
                startActivity(intent);
            }
        });
        llTemporaryDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TemporaryDisconnectActivity.class);
                startActivity(intent);
            }
        });
        llConsumerAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ConsActMainActivity.class);
                startActivity(intent);
            }
        });
        // This is the one entry with no permission flag, so its handler can be reached whenever
        // the layout shows the row.
        llCollectionSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CollectionSheetActivity.class);
                startActivity(intent);
            }
        });
    }
}
