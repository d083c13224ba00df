/*
 * Lets the user pick one scheme from a JSON array passed in the launching intent's "scheme_array"
 * extra, shows that scheme's details, and returns its raw JSON to the caller. init must run first,
 * because it binds the views and stores the extras bundle that setListener and spinnerItems rely
 * on. Spinner entry 0 is a placeholder, so each scheme sits one index lower in listScheme than in
 * the spinner. After validation, Add sets result code 202 with the chosen scheme's JSON under
 * "schemeData". A logout broadcast closes the screen.
 */
package tara.com.taraurja.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelSchemeAddScheme;

public class AddSchemeActivity extends AppCompatActivity implements OnCustomItemClicListener {

    LinearLayout llPackageCont, llSchemeCont, llSchemeInfo;
    RelativeLayout rlScheme, rlPackageContinue, rlSchemeContinue;
    Spinner spinnerScheme, spinnerPackageContinue, spinnerSchemeContinue;
    Toolbar toolbar;
    /**
     * listSchemeName holds the spinner labels with "Select Scheme" at index 0, so for any spinner
     * position p greater than 0 the matching model is listScheme.get(p - 1).
     */
    ArrayList<String> listSchemeName, listPackageContinue, listSchemeContinue;
    /**
     * Parsed schemes in the order of the source JSON array; each keeps its whole JSON object text
     * through setData so it can be returned unchanged.
     */
    ArrayList<ModelSchemeAddScheme> listScheme;
    /**
     * Created and registered in init and unregistered in onDestroy; the two calls must stay
     * paired, or the activity leaks the receiver or the unregister throws.
     */
    BroadcastReceiver broadcastReceiver;
    Context context;
    /**
     * Extras of the launching intent, set in init; if it is null, spinnerItems fails inside its
     * try and the scheme spinner gets no adapter.
     */
    Bundle bundle;
    TextView txtScheme, txtPackageContinue, txtSchemeContinue, txtDownPayment, txtEmiAmnt, txtEmiDuration, txtValidity, txtEquipment, txtDiscPer, txtFlatDisc, txtDFM, txtAPFM, txtCancel, txtAdd, txtContinuePackage, txtContinueScheme;
    CheckBox cbConfirm;
    /**
     * Last labels picked in the two continue spinners; they start as "No" and take the chosen
     * text, "Yes" or "No".
     */
    String cont_package = "No", cont_scheme = "No";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scheme);
        context = this;
        // Must precede setListener and spinnerItems, which use the views and the bundle assigned
        // here.
        init();
        setToolbar();
        setListener();
        spinnerItems();
    }

    private void init() {
        llPackageCont = findViewById(R.id.llPackageCont);
        llSchemeCont = findViewById(R.id.llSchemeCont);
        rlScheme = findViewById(R.id.rlScheme);
        rlPackageContinue = findViewById(R.id.rlPackageContinue);
        rlSchemeContinue = findViewById(R.id.rlSchemeContinue);
        llSchemeInfo = findViewById(R.id.llSchemeInfo);
        // The details panel stays hidden until a real scheme, not the placeholder, is selected.
        llSchemeInfo.setVisibility(View.GONE);
        spinnerScheme = findViewById(R.id.spinnerScheme);
        spinnerPackageContinue = findViewById(R.id.spinnerPackageContinue);
        spinnerSchemeContinue = findViewById(R.id.spinnerSchemeContinue);
        txtScheme = findViewById(R.id.txtScheme);
        txtPackageContinue = findViewById(R.id.txtPackageContinue);
        txtSchemeContinue = findViewById(R.id.txtSchemeContinue);
        txtDownPayment = findViewById(R.id.txtDownPayment);
        txtEmiAmnt = findViewById(R.id.txtEmiAmnt);
        txtEmiDuration = findViewById(R.id.txtEmiDuration);
        txtValidity = findViewById(R.id.txtValidity);
        txtEquipment = findViewById(R.id.txtEquipment);
        txtDiscPer = findViewById(R.id.txtDiscPer);
        txtFlatDisc = findViewById(R.id.txtFlatDisc);
        txtDFM = findViewById(R.id.txtDFM);
        txtAPFM = findViewById(R.id.txtAPFM);
        txtCancel = findViewById(R.id.txtCancel);
        txtAdd = findViewById(R.id.txtAdd);
        txtContinuePackage = findViewById(R.id.txtContinuePackage);
        txtContinueScheme = findViewById(R.id.txtContinueScheme);
        cbConfirm = findViewById(R.id.cbConfirm);

        // Registering the Broadcast Receiver
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action closes the screen without setting a result.
        filter.addAction("com.package.ACTION_LOGOUT");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("onReceive", "Logout in progress");
                finish();
            }
        };
        // Registered here so it lives as long as the activity; onDestroy removes it.
        registerReceiver(broadcastReceiver, filter);

        bundle = getIntent().getExtras();
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run before these calls so that they configure this toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the up arrow sets no result, so the caller sees RESULT_CANCELED.
                AddSchemeActivity.this.finish();
            }
        });
    }

    private void spinnerItems() {
        try {
            listSchemeName = new ArrayList<>();
            listScheme = new ArrayList<>();
            // Placeholder at index 0; isValidDetails rejects it, and setSchemeData subtracts one
            // to skip it.
            listSchemeName.add("Select Scheme");

            // A missing extra, invalid JSON or an object lacking any key read below throws; the
            // catch then skips the adapter setup, so the spinner shows nothing.
            JSONArray jsonArray = new JSONArray(bundle.getString("scheme_array"));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ModelSchemeAddScheme modelSchemeAddScheme = new ModelSchemeAddScheme();
                modelSchemeAddScheme.setScheme_id(jsonObject.getString("scheme_id"));
                modelSchemeAddScheme.setScheme_name(jsonObject.getString("scheme_name"));
                modelSchemeAddScheme.setDown_payment(jsonObject.getString("down_payment"));
                modelSchemeAddScheme.setEmi_amt(jsonObject.getString("emi_amt"));
                modelSchemeAddScheme.setEmi_duration(jsonObject.getString("emi_duration"));
                modelSchemeAddScheme.setDiscount_amt(jsonObject.getString("discount_amt"));
                // The JSON key "duration" feeds the field shown as Validity, not the EMI duration.
                modelSchemeAddScheme.setValidity(jsonObject.getString("duration"));
                modelSchemeAddScheme.setAdvance_payment_for_month(jsonObject.getString("advance_payment_for_month"));
                modelSchemeAddScheme.setDiscount_for_month(jsonObject.getString("discount_for_month"));
                modelSchemeAddScheme.setFlat_discount(jsonObject.getString("flat_discount"));
                modelSchemeAddScheme.setPercentage_discount(jsonObject.getString("percentage_discount"));
                modelSchemeAddScheme.setEquipment(jsonObject.getString("equipment"));
                // The full object text is stored so sendDataBackToAddCustomer can return every
                // field, including ones this screen does not display.
                modelSchemeAddScheme.setData(jsonObject.toString());
                listScheme.add(modelSchemeAddScheme);
                // The name is added in the same pass as the model so both lists stay aligned with
                // the one-slot offset.
                listSchemeName.add(jsonObject.getString("scheme_name"));
            }

            // row_spinner styles the closed spinner, while the platform's simple dropdown layout
            // styles the open list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listSchemeName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerScheme.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        rlScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the surrounding row opens the spinner's dropdown as if the spinner
                // itself were tapped.
                spinnerScheme.performClick();
            }
        });

        spinnerScheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder: its label is still copied to txtScheme, but the
                // details panel is hidden, so choosing "Select Scheme" again after a scheme
                // collapses the panel.
                if (position > 0) {
                    String name = spinnerScheme.getSelectedItem().toString();
                    txtScheme.setText(name);
                    // Fills the detail views before the panel becomes visible, so it never flashes
                    // the previous scheme's values.
                    setSchemeData(position);
                    llSchemeInfo.setVisibility(View.VISIBLE);
                } else {
                    String name = spinnerScheme.getSelectedItem().toString();
                    txtScheme.setText(name);
                    llSchemeInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlPackageContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerPackageContinue.performClick();
            }
        });

        spinnerPackageContinue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String name = spinnerPackageContinue.getSelectedItem().toString();
                txtPackageContinue.setText(name);
                // Stores the label itself, so cont_package holds "Yes" or "No" exactly as listed
                // in setPackageContSpinner.
                cont_package = name;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rlSchemeContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerSchemeContinue.performClick();
            }
        });

        spinnerSchemeContinue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String name = spinnerSchemeContinue.getSelectedItem().toString();
                txtSchemeContinue.setText(name);
                // cont_scheme mirrors the selected label in the same way as cont_package.
                cont_scheme = name;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without setResult, so the caller receives RESULT_CANCELED, as with
                // the up arrow.
                finish();
            }
        });

        txtAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidDetails()) {
                    // Only reached when a scheme is chosen and the box is checked, which keeps the
                    // index used in sendDataBackToAddCustomer in range.
                    sendDataBackToAddCustomer();
                }
            }
        });
    }

    /**
     * Shows each detail of the scheme at the given spinner position as a "Label: value" line with
     * the label in bold, hiding any view whose value is empty. Each bold span runs from 0 to an
     * end index tied to the label's length; for example, "Validity:" has 9 characters. Renaming a
     * label means changing that index too.
     */
    private void setSchemeData(int position) {
        try {
            String value_end_1 = " months";
            String value_end_2 = " month";
            String title = "";

            // Converts the spinner position to a listScheme index; position 2 maps to the second
            // scheme at index 1.
            position = position - 1;

            // An empty value hides its view; the same check-then-show pattern repeats for each
            // field below.
            if (!listScheme.get(position).getValidity().equalsIgnoreCase("")) {
                if (listScheme.get(position).getValidity().equalsIgnoreCase("1")) {
                    // Singular unit for exactly "1": "1" gives "Validity: 1 month", while "6"
                    // gives "Validity: 6 months".
                    value_end_1 = value_end_2;
                }
                title = "Validity: " + listScheme.get(position).getValidity() + value_end_1;
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtValidity.setText(word);
                txtValidity.setVisibility(View.VISIBLE);
            } else {
                txtValidity.setVisibility(View.GONE);
            }

            if (!listScheme.get(position).getEmi_amt().equalsIgnoreCase("")) {
                // The value is shown as given; for example, "1200" gives "EMI Amount: ₹
                // 1200/month".
                title = "EMI Amount: ₹ " + listScheme.get(position).getEmi_amt() + "/month";
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtEmiAmnt.setText(word);
                txtEmiAmnt.setVisibility(View.VISIBLE);
            } else {
                txtEmiAmnt.setVisibility(View.GONE);
            }

            if (!listScheme.get(position).getEmi_duration().equalsIgnoreCase("")) {
                // The unit strings are reset because the validity block may have left value_end_1
                // as " month"; without this, a one-month validity would make every later duration
                // singular.
                value_end_1 = " months";
                value_end_2 = " month";
                if (listScheme.get(position).getEmi_duration().equalsIgnoreCase("1")) {
                    value_end_1 = value_end_2;
                }
                title = "EMI Duration: " + listScheme.get(position).getEmi_duration() + value_end_1;
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtEmiDuration.setText(word);
                txtEmiDuration.setVisibility(View.VISIBLE);
            } else {
                txtEmiDuration.setVisibility(View.GONE);
            }

            if (!listScheme.get(position).getDown_payment().equalsIgnoreCase("")) {
                title = "Down Payment: ₹ " + listScheme.get(position).getDown_payment();
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtDownPayment.setText(word);
                txtDownPayment.setVisibility(View.VISIBLE);
            } else {
                txtDownPayment.setVisibility(View.GONE);
            }

            if (!listScheme.get(position).getAdvance_payment_for_month().equalsIgnoreCase("")) {
                // Reset again for the same reason, since the EMI duration block may have switched
                // to the singular.
                value_end_1 = " months";
                value_end_2 = " month";
                if (listScheme.get(position).getAdvance_payment_for_month().equalsIgnoreCase("1")) {
                    value_end_1 = value_end_2;
                }
                title = "Advance Payment For Month: " + listScheme.get(position).getAdvance_payment_for_month() + value_end_1;
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtAPFM.setText(word);
                txtAPFM.setVisibility(View.VISIBLE);
            } else {
                txtAPFM.setVisibility(View.GONE);
            }

            if (!listScheme.get(position).getDiscount_for_month().equalsIgnoreCase("")) {
                // Reset once more so a singular unit from the advance payment block does not carry
                // over.
                value_end_1 = " months";
                value_end_2 = " month";
                if (listScheme.get(position).getDiscount_for_month().equalsIgnoreCase("1")) {
                    value_end_1 = value_end_2;
                }
                title = "Discount For Month: " + listScheme.get(position).getDiscount_for_month() + value_end_1;
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtDFM.setText(word);
                txtDFM.setVisibility(View.VISIBLE);
            } else {
                txtDFM.setVisibility(View.GONE);
            }

            if (!listScheme.get(position).getFlat_discount().equalsIgnoreCase("")) {
                title = "Flat Discount: ₹ " + listScheme.get(position).getFlat_discount();
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtFlatDisc.setText(word);
                txtFlatDisc.setVisibility(View.VISIBLE);
            } else {
                txtFlatDisc.setVisibility(View.GONE);
            }

            if (!listScheme.get(position).getPercentage_discount().equalsIgnoreCase("")) {
                // For example, "10" gives "Discount Percentage: 10 %".
                title = "Discount Percentage: " + listScheme.get(position).getPercentage_discount() + " %";
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtDiscPer.setText(word);
                txtDiscPer.setVisibility(View.VISIBLE);
            } else {
                txtDiscPer.setVisibility(View.GONE);
            }

            if (!listScheme.get(position).getEquipment().equalsIgnoreCase("")) {
                title = "Equipment: " + listScheme.get(position).getEquipment();
                Spannable word = new SpannableString(title);
                word.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtEquipment.setText(word);
                txtEquipment.setVisibility(View.VISIBLE);
            } else {
                txtEquipment.setVisibility(View.GONE);
            }

            // Both continue notices are hidden whenever a scheme is selected.
            txtContinuePackage.setVisibility(View.GONE);
            txtContinueScheme.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any exception stops the remaining blocks, so views after the failing one keep their
            // previous text and visibility.
            e.printStackTrace();
        }
    }

    /**
     * Shows the package continue row with a Yes/No choice only when status equals "Yes", ignoring
     * case; any other value hides the row, and a null status throws. A fresh adapter is built on
     * each call, and its first entry, "Yes", becomes the initial selection.
     */
    private void setPackageContSpinner(String status) {
        if (status.equalsIgnoreCase("Yes")) {
            llPackageCont.setVisibility(View.VISIBLE);
            listPackageContinue = new ArrayList<>();
            listPackageContinue.add("Yes");
            listPackageContinue.add("No");

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listPackageContinue);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPackageContinue.setAdapter(adapter);
        } else {
            llPackageCont.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as setPackageContSpinner, applied to the scheme continue row and its spinner.
     */
    private void setSchemeContSpinner(String status) {
        if (status.equalsIgnoreCase("Yes")) {
            llSchemeCont.setVisibility(View.VISIBLE);
            listSchemeContinue = new ArrayList<>();
            listSchemeContinue.add("Yes");
            listSchemeContinue.add("No");

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner, listSchemeContinue);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSchemeContinue.setAdapter(adapter);
        } else {
            llSchemeCont.setVisibility(View.GONE);
        }
    }

    private boolean isValidDetails() {
        boolean validity = true;
        // The scheme check runs first, so when neither condition is met only "Please select
        // scheme" is shown.
        if (spinnerScheme.getSelectedItemPosition() < 1 || !cbConfirm.isChecked()) {
            validity = false;
            if (spinnerScheme.getSelectedItemPosition() < 1) {
                Toast.makeText(context, "Please select scheme", Toast.LENGTH_LONG).show();
            } else if (!cbConfirm.isChecked()) {
                Toast.makeText(context, "Please confirm", Toast.LENGTH_LONG).show();
            }
        }
        return validity;
    }

    private void sendDataBackToAddCustomer() {
        try {
            int pos = spinnerScheme.getSelectedItemPosition();
            Intent intent = new Intent();
            // pos - 1 skips the placeholder; isValidDetails has already ensured pos is at least 1.
            intent.putExtra("schemeData", listScheme.get(pos - 1).getData());
            // The caller has to match result code 202 to read "schemeData".
            setResult(202, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListener(int position, int quantity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, removing the logout receiver when the activity is
        // destroyed.
        unregisterReceiver(broadcastReceiver);
    }
}
