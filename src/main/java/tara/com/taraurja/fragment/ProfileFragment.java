/*
 * Shows a consumer's stored profile: onCreateView binds the views, attaches click handlers, then
 * fills every field from the consumer JSON that AppUtils returns. The consumer_details object
 * feeds labelled text rows and four lists (packages, mobiles, charges, schemes). The mobile list
 * in listMobile is shared with the call path, where a row click with flag 1 indexes it to dial a
 * number after a CALL_PHONE permission check. A separate app-init JSON decides whether the
 * mobile-edit icon shows. The profile-edit screen is started for result and can end the host
 * activity, and JSON errors are caught and printed, leaving later fields unfilled.
 */
package tara.com.taraurja.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.ChangeMobileNoActivity;
import tara.com.taraurja.activities.EditProfileActivity;
import tara.com.taraurja.activities.ReprintConsumerDetailActivity;
import tara.com.taraurja.adapters.AdapterOutstanding;
import tara.com.taraurja.adapters.AddSchemeAdapter;
import tara.com.taraurja.adapters.ViewMobileAdapter;
import tara.com.taraurja.adapters.ViewPackageAdapter;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddCustomerPackage;
import tara.com.taraurja.models.ModelAddMobile;
import tara.com.taraurja.models.ModelOutstanding;
import tara.com.taraurja.models.ModelSchemeAddScheme;
import tara.com.taraurja.utils.AppUtils;

/**
 * Acts as the item-click listener for all four adapters it creates, so row events from any list
 * arrive in onItemClickListener.
 */
public class ProfileFragment extends Fragment implements OnCustomItemClicListener {


    /**
     * The host activity, taken in onCreateView; every layout manager, adapter, intent and toast
     * here uses it, so it is null until that method runs.
     */
    Context context;
    /**
     * Root of the inflated layout; init looks up every view from it.
     */
    View view;

    ImageView imgEditMobileNo;
    RecyclerView rvPackages, rvSchemes, rvMobile, rvOutstanding;
    RelativeLayout rlPackages, rlSchemes, rlEditProfile;
    TextView txtPlant, txtFeeder, txtCustomerId, txtCustomerName, txtFathersName, txtMobile, txtEmailId;
    TextView txtCustomerPole, txtActivationDate, txtOutstanding, txtCreditLimit, txtStatus;
    TextView txtBannedDate, txtAppDownloaded, txtCaderaStatus;
    TextView txtOtpDue, txtConsumerType, txtConsumption, txtConsumerCat, txtDOB, txtNotionalBal;
    Button btnPrint;

    /**
     * Filled from customerType; it starts empty, so the edit screen gets "" if loading fails
     * first, while consumer_cat stays null in that case.
     */
    String customer_type = "";
    String consumer_cat;

    ViewPackageAdapter viewPackageAdapter;
    AddSchemeAdapter addSchemeAdapter;
    ViewMobileAdapter viewMobileAdapter;
    AdapterOutstanding adapterOutstanding;
    LinearLayoutManager layoutManagerPackages, layoutManagerSchemes, layoutManagerMobile;
    /**
     * Backing lists kept as fields and cleared before each refill; listMobile is also read by
     * position in phoneCall, so it must match what the mobile adapter shows.
     */
    ArrayList<ModelAddCustomerPackage> listPackage = new ArrayList<>();
    ArrayList<ModelSchemeAddScheme> listScheme = new ArrayList<>();
    ArrayList<ModelAddMobile> listMobile = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        context = getActivity();

        // init must run first, because setListener and setDataFromServer dereference the views it
        // looks up.
        init();
        setListener();
        // Listeners are attached before data loads; the handlers read fields such as customer_type
        // only when clicked, by which time loading has finished.
        setDataFromServer();

        return view;
    }

    private void init() {

        rlPackages = (RelativeLayout) view.findViewById(R.id.rlPackages);
        rlSchemes = (RelativeLayout) view.findViewById(R.id.rlSchemes);
        rlEditProfile = (RelativeLayout) view.findViewById(R.id.rlEditProfile);
        btnPrint = (Button) view.findViewById(R.id.btnPrint);

        rvPackages = (RecyclerView) view.findViewById(R.id.rvPackages);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can serve
        // only one list.
        layoutManagerPackages = new LinearLayoutManager(context);
        rvPackages.setLayoutManager(layoutManagerPackages);

        rvSchemes = (RecyclerView) view.findViewById(R.id.rvSchemes);
        layoutManagerSchemes = new LinearLayoutManager(context);
        rvSchemes.setLayoutManager(layoutManagerSchemes);

        txtPlant = (TextView) view.findViewById(R.id.txtPlant);
        txtFeeder = (TextView) view.findViewById(R.id.txtFeeder);
        txtCustomerId = (TextView) view.findViewById(R.id.txtCustomerId);
        txtCustomerName = (TextView) view.findViewById(R.id.txtCustomerName);
        txtFathersName = (TextView) view.findViewById(R.id.txtFathersName);
        txtMobile = (TextView) view.findViewById(R.id.txtMobile);
        txtEmailId = (TextView) view.findViewById(R.id.txtEmailId);
        txtCustomerPole = (TextView) view.findViewById(R.id.txtCustomerPole);
        txtActivationDate = (TextView) view.findViewById(R.id.txtActivationDate);
        txtOutstanding = (TextView) view.findViewById(R.id.txtOutstanding);
        // The outstanding-amount and OTP-due rows start hidden; setDataFromServer still sets their
        // text but never changes their visibility.
        txtOutstanding.setVisibility(View.GONE);
        txtCreditLimit = (TextView) view.findViewById(R.id.txtCreditLimit);
        txtOtpDue = (TextView) view.findViewById(R.id.txtOtpDue);
        txtOtpDue.setVisibility(View.GONE);
        txtConsumerType = (TextView) view.findViewById(R.id.txtConsumerType);
        txtConsumerCat = (TextView) view.findViewById(R.id.txtConsumerCat);
        txtStatus = (TextView) view.findViewById(R.id.txtStatus);
        txtBannedDate = (TextView) view.findViewById(R.id.txtBannedDate);
        txtAppDownloaded = (TextView) view.findViewById(R.id.txtAppDownloaded);
        txtDOB = (TextView) view.findViewById(R.id.txtDOB);
        txtNotionalBal = (TextView) view.findViewById(R.id.txtNotionalBal);
        txtCaderaStatus = (TextView) view.findViewById(R.id.txtCaderaStatus);
        txtConsumption = (TextView) view.findViewById(R.id.txtConsumption);

        imgEditMobileNo = (ImageView) view.findViewById(R.id.imgEditMobileNo);
        rvMobile = (RecyclerView) view.findViewById(R.id.rvMobile);
        layoutManagerMobile = new LinearLayoutManager(context);
        rvMobile.setLayoutManager(layoutManagerMobile);

        rvOutstanding = (RecyclerView) view.findViewById(R.id.rvOutstanding);
        rvOutstanding.setLayoutManager(new LinearLayoutManager(context));
        // Fixed size lets the list skip re-measuring itself when its adapter content changes.
        rvOutstanding.setHasFixedSize(true);
    }

    private void setDataFromServer() {

        // One try covers the whole fill: the first missing key or bad JSON throws, and every row
        // and list after it keeps its layout default, including the edit-icon check at the end.
        try {
            String consumerData = AppUtils.getConsumerData(context);
            JSONObject jsonObject = new JSONObject(consumerData);
            JSONObject consumerObj = jsonObject.getJSONObject("consumer_details");

            SpannableString ss0 = new SpannableString("Plant: " + consumerObj.getString("plant"));
            // The bold span ends at the colon: "Plant:" is characters 0 to 5, so the exclusive end
            // is 6. Each later row uses the length of its own label the same way; for example,
            // "Consumer ID:" is 12.
            ss0.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtPlant.setText(ss0);

            SpannableString ss1 = new SpannableString("Feeder: " + consumerObj.getString("feeder_name"));
            ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFeeder.setText(ss1);

            // The consumer ID and the two customer type values come from the top-level object, not
            // from consumer_details.
            SpannableString ss2 = new SpannableString("Consumer ID: " + jsonObject.getString("connectionID"));
            ss2.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCustomerId.setText(ss2);

            SpannableString ss3 = new SpannableString("Consumer Name: " + consumerObj.getString("consumer_name"));
            ss3.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCustomerName.setText(ss3);

            SpannableString ss4 = new SpannableString("Father's Name: " + consumerObj.getString("father_name"));
            ss4.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtFathersName.setText(ss4);

            SpannableString ss6 = new SpannableString("Email Id: " + consumerObj.getString("email_id"));
            ss6.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtEmailId.setText(ss6);

            // An empty dob hides the row; otherwise the raw value is reformatted by AppUtils
            // before display.
            if (!consumerObj.getString("dob").equalsIgnoreCase("")) {
                txtDOB.setVisibility(View.VISIBLE);
                String str_dob = consumerObj.getString("dob");
                String real_date = AppUtils.getDateStringAppLocal(str_dob);
                txtDOB.setText(AppUtils.textSpan("DOB: ", real_date));
            } else {
                txtDOB.setVisibility(View.GONE);
            }


            // AppUtils.textSpan builds the label and value for these rows in place of the inline
            // SpannableString steps used elsewhere.
            txtCustomerPole.setText(AppUtils.textSpan("Pole Number: ", consumerObj.getString("pole_number")));

            SpannableString ss8 = new SpannableString("Activation Date: " + consumerObj.getString("act_date"));
            ss8.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtActivationDate.setText(ss8);

            SpannableString ss9 = new SpannableString("Outstanding Amount: \u20B9 " + consumerObj.getString("outstanding"));
            ss9.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtOutstanding.setText(ss9);

            SpannableString ss10 = new SpannableString("Credit Limit: \u20B9 " + consumerObj.getString("credit_limit"));
            ss10.setSpan(new StyleSpan(Typeface.BOLD), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCreditLimit.setText(ss10);

            txtNotionalBal.setText(AppUtils.textSpan("Notional Balance: \u20B9 ", consumerObj.getString("notional_bal")));

            txtConsumption.setText(AppUtils.textSpan("Current Month Consumption: ", consumerObj.getString("units")));

            SpannableString ss11 = new SpannableString("OTP Due: \u20B9 " + consumerObj.getString("otp_due"));
            ss11.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtOtpDue.setText(ss11);

            // Saved into fields so the edit-profile click can pass them on; the row labelled
            // "Consumer Category" shows customerType, and the one labelled "Consumer Type" shows
            // consumerSubType.
            customer_type = jsonObject.getString("customerType");
            SpannableString ss12 = new SpannableString("Consumer Category: " + jsonObject.getString("customerType"));
            ss12.setSpan(new StyleSpan(Typeface.BOLD), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerType.setText(ss12);

            consumer_cat = jsonObject.getString("consumerSubType");
            SpannableString ss13 = new SpannableString("Consumer Type: " + jsonObject.getString("consumerSubType"));
            ss13.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtConsumerCat.setText(ss13);

            SpannableString ss14 = new SpannableString("Status: " + consumerObj.getString("consumer_status"));
            ss14.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtStatus.setText(ss14);

            // The banned date is shown as received, without the reformatting DOB gets, and only
            // when it is non-empty.
            if (!consumerObj.getString("banned_date").equalsIgnoreCase("")) {
                txtBannedDate.setVisibility(View.VISIBLE);
                txtBannedDate.setText(AppUtils.textSpan("Banned Date: ", consumerObj.getString("banned_date")));
            } else {
                txtBannedDate.setVisibility(View.GONE);
            }

            SpannableString ss15 = new SpannableString("App Downloaded: " + consumerObj.getString("is_app_downloaded"));
            ss15.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtAppDownloaded.setText(ss15);

            String resultStr = consumerObj.getString("cadra_status");
            SpannableString ss16 = new SpannableString("Cadera Status: " + resultStr);
            // The value starts at index 15, the length of "Cadera Status: ". For "Remove" (6
            // chars) the size and red spans run from 15 to 21, enlarging only the value.
            ss16.setSpan(new RelativeSizeSpan(1.3f), 15, 15 + resultStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // The row is visible only when the status equals Remove, ignoring case; any other
            // value hides it, though its text is still set below.
            if (resultStr.equalsIgnoreCase("Remove")) {
                ss16.setSpan(new ForegroundColorSpan(Color.RED), 15, 15 + resultStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtCaderaStatus.setVisibility(View.VISIBLE);
            } else {
                txtCaderaStatus.setVisibility(View.GONE);
            }

            txtCaderaStatus.setText(ss16);


            // getJSONArray throws if a key is missing or not an array, which skips every later
            // list. Each set method then catches its own errors, so a bad entry in one list leaves
            // the others intact.
            JSONArray pack = consumerObj.getJSONArray("package");
            setPackageAdapter(pack);

            JSONArray mobile = consumerObj.getJSONArray("mobile");
            setMobileAdapter(mobile);

            JSONArray charges_array = consumerObj.getJSONArray("charges_array");
            setOutstandingData(charges_array);

            JSONArray schemeArray = consumerObj.getJSONArray("scheme");
            setSchemeAdapter(schemeArray);

            // Runs last, so it is reached only if every consumer field above parsed.
            setEditMobileEnable();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the mobile-edit icon only when subMenu_permission.edit_consumer_profile is "1",
     * ignoring case. Any other value hides it, and a parse failure leaves the layout's default
     * visibility.
     */
    private void setEditMobileEnable() {

        try {
            // Permissions come from a separate stored init JSON, not from the consumer data.
            String initData = AppUtils.getAppInitData(context);
            JSONObject jsonObject = new JSONObject(initData);
            JSONObject jsonSubMenu = jsonObject.getJSONObject("subMenu_permission");
            String edit_consumer_profile = jsonSubMenu.getString("edit_consumer_profile");

            if (edit_consumer_profile.equalsIgnoreCase("1")) {
                imgEditMobileNo.setVisibility(View.VISIBLE);
            } else {
                imgEditMobileNo.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {

        // Request code 200 here is the one onActivityResult checks.
        rlEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                intent.putExtra("consumer_type", customer_type);
                intent.putExtra("consumer_cat", consumer_cat);
                startActivityForResult(intent, 200);
            }
        });
        // This handler rereads the stored consumer data on each click instead of using the fields
        // parsed at load time.
        imgEditMobileNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String consumerData = AppUtils.getConsumerData(context);
                    JSONObject jsonObject = new JSONObject(consumerData);
                    JSONObject responseObject = jsonObject.getJSONObject("consumer_details");
                    // The returned array is unused; the call throws JSONException when mobile is
                    // missing or not an array, and that skips opening the change screen.
                    responseObject.getJSONArray("mobile");

                    Intent intent = new Intent(context, ChangeMobileNoActivity.class);
                    // These extras take the displayed text, label prefix included; for example,
                    // the ID extra is "Consumer ID: " followed by the id.
                    intent.putExtra("customer_id", txtCustomerId.getText().toString());
                    intent.putExtra("consumer_name", txtCustomerName.getText().toString());
                    intent.putExtra("fathers_name", txtFathersName.getText().toString());
                    intent.putExtra("mobile", jsonObject.getJSONObject("consumer_details").getString("mobile"));
                    startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

        // The reprint screen gets no extras from here.
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReprintConsumerDetailActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 201 result from the edit-profile request closes the host activity; other codes,
        // including a cancel, leave the profile open.
        if (requestCode == 200 && resultCode == 201) {
            Log.e("Profile", "***" + requestCode + "  " + resultCode);
            getActivity().finish();
        }
    }

    private void setMobileAdapter(JSONArray mobile_array) {

        // Cleared first so repeated calls do not append duplicates. If an entry throws, the list
        // keeps the entries parsed so far and no new adapter is set.
        listMobile.clear();

        try {
            for (int i = 0; i < mobile_array.length(); i++) {
                JSONObject object = mobile_array.getJSONObject(i);

                ModelAddMobile modelAddMobile = new ModelAddMobile();
                modelAddMobile.setMobile(object.getString("mobile_no"));

                // is_primary "1" (any case) maps to the string "true"; every other value maps to
                // "false".
                if (object.getString("is_primary").equalsIgnoreCase("1")) {
                    modelAddMobile.setPrimary("true");
                } else {
                    modelAddMobile.setPrimary("false");
                }

                listMobile.add(modelAddMobile);
            }

            // The adapter wraps listMobile itself, the same list phoneCall indexes.
            viewMobileAdapter = new ViewMobileAdapter(context, this, listMobile);
            rvMobile.setAdapter(viewMobileAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setOutstandingData(JSONArray chargesArray) {

        try {

            // Unlike the other lists, charges go into a local list, so each call builds a fresh
            // one.
            ArrayList<ModelOutstanding> list = new ArrayList<>();

            for (int i = 0; i < chargesArray.length(); i++) {
                JSONObject object = chargesArray.getJSONObject(i);

                ModelOutstanding modelOutstanding = new ModelOutstanding();
                modelOutstanding.setEntry_type(object.getString("label"));
                modelOutstanding.setOutstanding_amount(object.getString("amount"));
                // The row number is left empty for every charge entry.
                modelOutstanding.setRow_no("");

                list.add(modelOutstanding);
            }

            AdapterOutstanding outstandingAdapter = new AdapterOutstanding(context, this, list);
            rvOutstanding.setAdapter(outstandingAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPackageAdapter(JSONArray pack) {

        try {
            listPackage.clear();

            // An empty array hides the whole packages section instead of setting an adapter.
            if (pack.length() > 0) {
                rlPackages.setVisibility(View.VISIBLE);

                for (int i = 0; i < pack.length(); i++) {
                    JSONObject jsonObject = pack.getJSONObject(i);

                    ModelAddCustomerPackage addCustomerPackage = new ModelAddCustomerPackage();
                    addCustomerPackage.setPackage_id(jsonObject.getString("package_id"));
                    addCustomerPackage.setPackage_name(jsonObject.getString("package_name"));
                    addCustomerPackage.setMeter_reading(jsonObject.getString("meter_reading"));
                    addCustomerPackage.setUnit_rate(jsonObject.getString("unit_rate"));
                    addCustomerPackage.setMeter_no(jsonObject.getString("meterNumber"));
                    addCustomerPackage.setMax_wattage_allowed(jsonObject.getString("max_wattage_allowed"));
                    addCustomerPackage.setMin_amount(jsonObject.getString("min_amount"));
                    addCustomerPackage.setRate_after_free_units(jsonObject.getString("rate_after_free_units"));
                    addCustomerPackage.setFreeUnits(jsonObject.getString("free_units"));

                    addCustomerPackage.setIsPostpaid(jsonObject.getString("is_postpaid"));

                    listPackage.add(addCustomerPackage);
                }

                viewPackageAdapter = new ViewPackageAdapter(context, this, listPackage);
                rvPackages.setAdapter(viewPackageAdapter);

            } else {
                rlPackages.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors setPackageAdapter: a non-empty array shows the section and builds one model per
     * entry, and an empty array hides it.
     */
    private void setSchemeAdapter(JSONArray schemeArray) {

        try {
            listScheme.clear();

            if (schemeArray.length() > 0) {
                rlSchemes.setVisibility(View.VISIBLE);

                for (int i = 0; i < schemeArray.length(); i++) {
                    JSONObject jsonObject = schemeArray.getJSONObject(i);

                    ModelSchemeAddScheme modelAddScheme = new ModelSchemeAddScheme();
                    modelAddScheme.setScheme_id(jsonObject.getString("scheme_id"));
                    modelAddScheme.setScheme_name(jsonObject.getString("scheme_name"));
                    modelAddScheme.setDown_payment(jsonObject.getString("down_payment"));
                    modelAddScheme.setEmi_amt(jsonObject.getString("emi_amt"));
                    modelAddScheme.setEmi_duration(jsonObject.getString("emi_duration"));
                    modelAddScheme.setDiscount_amt(jsonObject.getString("discount_amt"));
                    // The model's validity is taken from the duration key.
                    modelAddScheme.setValidity(jsonObject.getString("duration"));

                    modelAddScheme.setPackage_continue(jsonObject.getString("package_continue"));
                    modelAddScheme.setScheme_continue(jsonObject.getString("scheme_continue"));

                    modelAddScheme.setAdvance_payment_for_month(jsonObject.getString("advance_payment_for_month"));
                    modelAddScheme.setDiscount_for_month(jsonObject.getString("discount_for_month"));
                    modelAddScheme.setFlat_discount(jsonObject.getString("flat_discount"));
                    modelAddScheme.setPercentage_discount(jsonObject.getString("percentage_discount"));
                    modelAddScheme.setEquipment(jsonObject.getString("equipment"));

                    modelAddScheme.setProduct_name(jsonObject.getString("product_name"));
                    modelAddScheme.setBrand_name(jsonObject.getString("brand_name"));
                    modelAddScheme.setModel_name(jsonObject.getString("model_name"));
                    modelAddScheme.setQty(jsonObject.getString("quantity"));
                    modelAddScheme.setS_no(jsonObject.getString("serial_no"));

                    listScheme.add(modelAddScheme);
                }

                addSchemeAdapter = new AddSchemeAdapter(context, this, listScheme);
                rvSchemes.setAdapter(addSchemeAdapter);

            } else {
                rlSchemes.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClickListener(int position, int flag) {

        // Only flag 1 is handled, with position taken as an index into listMobile; other flags
        // from any adapter are ignored.
        if (flag == 1) {
            onCallBtnClick(position);
        }
    }

    private void onCallBtnClick(int position) {

        // Below Android 6.0, permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            phoneCall(position);
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                phoneCall(position);
            } else {
                final String[] PERMISSIONS_CALL = {Manifest.permission.CALL_PHONE};
                // Request code 9 is the one onRequestPermissionsResult matches; the fragment's own
                // requestPermissions routes the result back to this fragment.
                requestPermissions(PERMISSIONS_CALL, 9);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Starts false, so a result for any request code other than 9 also shows the denial toast.
        boolean isAllGranted = false;

        if (requestCode == 9) {
            // An empty array, as from a cancelled dialog, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isAllGranted = true;
            }
        }

        // A grant only skips the toast; nothing here places the call, so a later tap reaches
        // phoneCall with the check passing.
        if (!isAllGranted) {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    private void phoneCall(int position) {

        // The permission is checked again here, on the pre-6.0 path as well as after the runtime
        // check.
        if ((ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still starts the
            // call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // position must lie within listMobile; for example, position 0 dials the first
            // mobile_no parsed from the stored data.
            callIntent.setData(Uri.parse("tel:" + listMobile.get(position).getMobile()));
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }
}
