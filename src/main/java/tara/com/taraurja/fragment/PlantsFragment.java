/*
 * Builds a menu of plant actions in which each row is paired with a separator view, and tapping a
 * row opens its own activity. onCreateView inflates the layout and calls init, which looks up
 * every row and separator and then applies visibility from the stored user record. Only after that
 * does setListener attach click handlers, so both later steps depend on the lookups done first.
 * Visibility comes from the "subMenu_permission" object in the JSON from AppUtils.getUserData: a
 * flag of "1" shows a row with its separator, and any other value hides both. Two rows open the
 * same FilterNewActivity and differ only in their extras.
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
import tara.com.taraurja.activities.AddFeederDataNewActivity;
import tara.com.taraurja.activities.AddGalleryImagesActivity;
import tara.com.taraurja.activities.AddMpptsDataNewActivity;
import tara.com.taraurja.activities.BankDepositStatusActivity;
import tara.com.taraurja.activities.ChangeFeederMeterActivity;
import tara.com.taraurja.activities.DieselConsumptionActivity;
import tara.com.taraurja.activities.FilterNewActivity;
import tara.com.taraurja.activities.GalleryNOAActivity;
import tara.com.taraurja.activities.PlantShutDownSMSActivity;
import tara.com.taraurja.activities.PlantStatusActivity;
import tara.com.taraurja.utils.AppUtils;

public class PlantsFragment extends Fragment {

    /**
     * Root of the inflated layout; init looks up every row and separator from it, so it must be
     * assigned before init runs.
     */
    View view;
    /**
     * Host activity captured in onCreateView and used for reading user data and for every Intent;
     * it stays null until onCreateView runs.
     */
    Context context;
    /**
     * Tappable menu rows; setListener gives each one a listener that starts a single activity.
     */
    LinearLayout llFeeder, llFeederData, llPlantStatus,llMPPTs,llMPPTsData;
    LinearLayout llGenerator, llChangeFeederMeter, llAddBankDeposit, llGallery, llAddImages,llDGRunnnig;
    /**
     * Separator views paired with rows; setSubMenuData sets each one's visibility in step with its
     * row.
     */
    View viewFeeder, viewFeederData, viewPlantStatus, viewMppts, viewMpptsData, viewDieselGenerator,viewChangeFeederMeter;
    View viewBankDeposit, viewDGRunningTime, viewGallery, viewAddImages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_plants, container, false);
        context = getActivity();
        // init must run before setListener, since the listeners are attached to the fields init
        // fills.
        init();
        setListener();

        return view;
    }

    private void init() {
        llFeeder = view.findViewById(R.id.llFeeder);
        llFeederData = view.findViewById(R.id.llFeederData);
        llPlantStatus = view.findViewById(R.id.llPlantStatus);
        llMPPTs = view.findViewById(R.id.llMPPTs);
        llMPPTsData = view.findViewById(R.id.llMPPTsData);
        llGenerator = view.findViewById(R.id.llGenerator);
        llChangeFeederMeter = view.findViewById(R.id.llChangeFeederMeter);
        llAddBankDeposit = view.findViewById(R.id.llAddBankDeposit);
        // llDGRunnnig has no permission flag in setSubMenuData, so it keeps the layout's
        // visibility while still getting a click handler.
        llDGRunnnig = view.findViewById(R.id.llDGRunnnig);
        llAddImages = view.findViewById(R.id.llAddImages);
        llGallery = view.findViewById(R.id.llGallery);
        viewFeeder = view.findViewById(R.id.viewFeeder);
        viewFeederData = view.findViewById(R.id.viewFeederData);
        viewPlantStatus = view.findViewById(R.id.viewPlantStatus);
        viewMppts = view.findViewById(R.id.viewMppts);
        viewMpptsData = view.findViewById(R.id.viewMpptsData);
        viewDieselGenerator = view.findViewById(R.id.viewDieselGenerator);
        viewChangeFeederMeter = view.findViewById(R.id.viewChangeFeederMeter);
        viewBankDeposit = view.findViewById(R.id.viewBankDeposit);
        // viewDGRunningTime is looked up here, but no flag in setSubMenuData changes it.
        viewDGRunningTime = view.findViewById(R.id.viewDGRunningTime);
        viewAddImages = view.findViewById(R.id.viewAddImages);
        viewGallery = view.findViewById(R.id.viewGallery);
        // Permissions are applied only after every row and separator field is assigned, because
        // setSubMenuData reads all of them.
        setSubMenuData();
    }

    /**
     * Reads the cached user JSON and toggles each row together with its separator. Each flag is
     * compared with "1" ignoring case: "1" shows the pair, while "0", "" or "true" hides it with
     * GONE so it takes no space. All reads share one try block. If the user data is not valid
     * JSON, lacks "subMenu_permission", or lacks any flag key, the exception stops the method at
     * that key. Rows already handled keep their new state, and the rest keep the layout's
     * visibility.
     */
    private void setSubMenuData() {
        try {

            String userData = AppUtils.getUserData(context);
            JSONObject jsonObject = new JSONObject(userData);
            JSONObject subMenuPermissionJsonObject = jsonObject.getJSONObject("subMenu_permission");

            // First flag read; if "subMenu_permission" has no "feeder" key, getString throws here
            // and no row is toggled at all.
            if(subMenuPermissionJsonObject.getString("feeder").equalsIgnoreCase("1")){
                llFeeder.setVisibility(View.VISIBLE);
                viewFeeder.setVisibility(View.VISIBLE);
            }else{
                llFeeder.setVisibility(View.GONE);
                viewFeeder.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("feeder_data").equalsIgnoreCase("1")){
                llFeederData.setVisibility(View.VISIBLE);
                viewFeederData.setVisibility(View.VISIBLE);
            }else{
                llFeederData.setVisibility(View.GONE);
                viewFeederData.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("plant_status").equalsIgnoreCase("1")){
                llPlantStatus.setVisibility(View.VISIBLE);
                viewPlantStatus.setVisibility(View.VISIBLE);
            }else{
                llPlantStatus.setVisibility(View.GONE);
                viewPlantStatus.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("mppts").equalsIgnoreCase("1")){
                llMPPTs.setVisibility(View.VISIBLE);
                viewMppts.setVisibility(View.VISIBLE);
            }else{
                llMPPTs.setVisibility(View.GONE);
                viewMppts.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("mppts_data").equalsIgnoreCase("1")){
                llMPPTsData.setVisibility(View.VISIBLE);
                viewMpptsData.setVisibility(View.VISIBLE);
            }else{
                llMPPTsData.setVisibility(View.GONE);
                viewMpptsData.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("diesel_generator").equalsIgnoreCase("1")){
                llGenerator.setVisibility(View.VISIBLE);
                viewDieselGenerator.setVisibility(View.VISIBLE);
            }else{
                llGenerator.setVisibility(View.GONE);
                viewDieselGenerator.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("change_feeder_meter").equalsIgnoreCase("1")){
                llChangeFeederMeter.setVisibility(View.VISIBLE);
                viewChangeFeederMeter.setVisibility(View.VISIBLE);
            }else{
                llChangeFeederMeter.setVisibility(View.GONE);
                viewChangeFeederMeter.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("bank_deposit").equalsIgnoreCase("1")){
                llAddBankDeposit.setVisibility(View.VISIBLE);
                viewBankDeposit.setVisibility(View.VISIBLE);
            }else{
                llAddBankDeposit.setVisibility(View.GONE);
                viewBankDeposit.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("add_gallery_img").equalsIgnoreCase("1")){
                llAddImages.setVisibility(View.VISIBLE);
                viewAddImages.setVisibility(View.VISIBLE);
            }else{
                llAddImages.setVisibility(View.GONE);
                viewAddImages.setVisibility(View.GONE);
            }

            if(subMenuPermissionJsonObject.getString("view_gallery_img").equalsIgnoreCase("1")){
                llGallery.setVisibility(View.VISIBLE);
                viewGallery.setVisibility(View.VISIBLE);
            }else{
                llGallery.setVisibility(View.GONE);
                viewGallery.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Failures are only printed; the menu still appears with whatever visibility was
            // reached before the exception.
            e.printStackTrace();
        }
    }

    /**
     * Attaches one click listener per row, and each listener launches an activity using context as
     * the Intent's source.
     */
    private void setListener() {
        llFeeder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, AddFeederDataNewActivity.class);
                startActivity(i);
            }
        });

        llFeederData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, FilterNewActivity.class);
                // FilterNewActivity receives a display title and the endpoint suffix to query;
                // these extra keys must match the names that activity reads.
                i.putExtra("title","Consumption Data");
                i.putExtra("sub_url","get-feeders-reading");
                startActivity(i);
            }
        });

        llMPPTs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, AddMpptsDataNewActivity.class);
                startActivity(i);
            }
        });

        llMPPTsData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, FilterNewActivity.class);
                // Same screen as the feeder data row, pointed at the MPPT readings endpoint with a
                // different title.
                i.putExtra("title","Generation Data");
                i.putExtra("sub_url","get-mppts-reading");
                startActivity(i);
            }
        });

        llGenerator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DieselConsumptionActivity.class);
                startActivity(i);
            }
        });

        llPlantStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, PlantStatusActivity.class);
                startActivity(i);
            }
        });

        llChangeFeederMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ChangeFeederMeterActivity.class);
                startActivity(i);
            }
        });

        llAddBankDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, BankDepositStatusActivity.class);
                startActivity(i);
            }
        });
        llDGRunnnig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, PlantShutDownSMSActivity.class);
                startActivity(i);
            }
        });

        llAddImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, AddGalleryImagesActivity.class);
                startActivity(i);
            }
        });

        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, GalleryNOAActivity.class);
                startActivity(i);
            }
        });
    }
}
