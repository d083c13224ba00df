/*
 * Builds a grid menu of feature tiles from the signed-in user's stored permission flags, and opens
 * the matching screen when a tile is tapped. When the view is created, the recycler is set up as a
 * four-column grid, then a single list is filled in order with String section titles and
 * ModelWidget tiles and handed to the adapter. The same list object is read back by position in
 * the click callback. Each tile carries a numeric id, and that id, not the tile's place in the
 * list, decides which activity starts and which extras it gets.
 */
package tara.com.taraurja.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.activities.AddCashLedgerActivity;
import tara.com.taraurja.activities.AddConsumerActivity;
import tara.com.taraurja.activities.AddFeederDataNewActivity;
import tara.com.taraurja.activities.AddGalleryImagesActivity;
import tara.com.taraurja.activities.AddInstantConsumerActivity;
import tara.com.taraurja.activities.AddMeterReadingActivity;
import tara.com.taraurja.activities.AddMpptsDataNewActivity;
import tara.com.taraurja.activities.BankDepositStatusActivity;
import tara.com.taraurja.activities.CampersActivity;
import tara.com.taraurja.activities.ChangeFeederMeterActivity;
import tara.com.taraurja.activities.ChangeMeterNoActivity;
import tara.com.taraurja.activities.CollectionSheetActivity;
import tara.com.taraurja.activities.ConsActMainActivity;
import tara.com.taraurja.activities.ConsumerSummaryActivity;
import tara.com.taraurja.activities.ContactListActivity;
import tara.com.taraurja.activities.CouponSummaryActivity;
import tara.com.taraurja.activities.DgLogSummaryActivity;
import tara.com.taraurja.activities.DieselConsumptionActivity;
import tara.com.taraurja.activities.FeederSMResetActivity;
import tara.com.taraurja.activities.FilterNewActivity;
import tara.com.taraurja.activities.GalleryNOAActivity;
import tara.com.taraurja.activities.GenConListActivity;
import tara.com.taraurja.activities.IrrStatusActivity;
import tara.com.taraurja.activities.MRPendingActivity;
import tara.com.taraurja.activities.MRReviewPendingActivity;
import tara.com.taraurja.activities.NotificationActivity;
import tara.com.taraurja.activities.PackageRequestActivity;
import tara.com.taraurja.activities.PlantMaintenanceActivity;
import tara.com.taraurja.activities.PlantShutDownSMSActivity;
import tara.com.taraurja.activities.PlantStatusActivity;
import tara.com.taraurja.activities.ProductInventoryActivity;
import tara.com.taraurja.activities.SchemeActivity;
import tara.com.taraurja.activities.ServiceRequestActivity;
import tara.com.taraurja.activities.SparkMeterResetActivity;
import tara.com.taraurja.activities.SparkTempDisconnectActivity;
import tara.com.taraurja.activities.TermsConsumersActivity;
import tara.com.taraurja.activities.TheftStatusActivity;
import tara.com.taraurja.activities.UnreleasedMetersActivity;
import tara.com.taraurja.activities.Webactivity;
import tara.com.taraurja.adapters.AdapterWidget;
import tara.com.taraurja.hclf.activities.AddConSummaryActivity;
import tara.com.taraurja.hclf.activities.BBListActivity;
import tara.com.taraurja.hclf.activities.CadraStatusActivity;
import tara.com.taraurja.hclf.activities.CatchmentSummaryActivity;
import tara.com.taraurja.hclf.activities.CovidSummaryActivity;
import tara.com.taraurja.hclf.activities.LMCListActivity;
import tara.com.taraurja.hclf.activities.PlantDowntimeSummaryActivity;
import tara.com.taraurja.hclf.activities.PlantMaintSummaryActivity;
import tara.com.taraurja.hclf.activities.PlantServiceActivity;
import tara.com.taraurja.hclf.activities.PlantUtilizationActivity;
import tara.com.taraurja.hclf.activities.RechargeSummaryActivity;
import tara.com.taraurja.hclf.activities.SUGListActivity;
import tara.com.taraurja.hclf.activities.TnDListActivity;
import tara.com.taraurja.hclf.activities.TopUpSummaryActivity;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelWidget;
import tara.com.taraurja.utils.AppUtils;

/**
 * Registers itself as the adapter's click listener (the adapter is constructed with `this`), so
 * taps on grid cells arrive in onItemClickListener with the tapped position.
 */
public class WidgetsFragment extends Fragment implements OnCustomItemClicListener {

    View view;
    /**
     * Assigned only inside setData after the whole list is built; the span lookup set up in init
     * reads it, so the lookup depends on setData having assigned it before any layout pass.
     */
    AdapterWidget adapterWidget;
    GridLayoutManager layoutManager;
    RecyclerView rvWidget;
    /**
     * The host activity, captured in onCreateView before init runs; it is used for the grid layout
     * manager, for reading stored user data, and as the source of every Intent.
     */
    Context context;
    /**
     * Mixed list of String section titles and ModelWidget tiles, in display order. The adapter
     * receives this same list and the click handler indexes into it, so positions reported by the
     * adapter map straight onto it.
     */
    ArrayList<Object> listWidget;
    ProgressBar progressBar;

    public WidgetsFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the widget layout without attaching it to the container, as the fragment framework
     * requires, stores it in the field for init to search, and returns it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_widgets, container, false);
        // Must be set before init, because both the GridLayoutManager constructor and setData use
        // it.
        context = getActivity();
        init();
        return view;
    }

    private void init() {
        rvWidget = view.findViewById(R.id.rvWidget);
        // Four spans per row: ordinary tiles take one span each, so a row holds up to four tiles.
        layoutManager = new GridLayoutManager(context, 4);
        rvWidget.setHasFixedSize(true);
        rvWidget.setLayoutManager(layoutManager);
        // Lets some entries fill a whole row while the rest share it. The lookup asks the adapter
        // for each position's view type, so the adapter decides which entries are full-width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A view type of 1 returns 4, the full column count, so that entry fills its own
                // row; any other type returns 1. For example, a type-1 entry followed by five
                // tiles gives one full row, then a row of four tiles, then a row holding one.
                switch(adapterWidget.getItemViewType(position)){
                    case 1:
                        return 4;
                }
                return 1;
            }
        });
        progressBar = view.findViewById(R.id.progressBar);
        // Called last, after the recycler, its layout manager and the span lookup are set up, so
        // the adapter is attached to a fully configured list.
        setData();
    }

    /**
     * Each getInt call either returns the flag or throws a JSONException when the key is absent or
     * its value is not a number or numeric string. Any throw jumps to the catch before the adapter
     * is set, so one bad key leaves the grid with no adapter and no entries at all, not just one
     * tile missing.
     */
    private void setData() {

        try {
            // The stored user data must be a JSON object string holding a "subMenu_permission"
            // object; if either is missing or malformed, the exception is caught below and nothing
            // is shown.
            String userData = AppUtils.getUserData(context);
            JSONObject jsonObject = new JSONObject(userData);
            JSONObject jsonObjectSubMenu = jsonObject.getJSONObject("subMenu_permission");
            // A fresh list is created on each call, so running setData again does not duplicate
            // entries in the field.
            listWidget = new ArrayList<>();
           // The section title is added only when at least one of the listed flags equals 1, so a
           // section with no granted flags gets no heading. The title goes in before its tiles
           // because list order is display order.
           if (jsonObjectSubMenu.getInt("collection_sheet") == 1 || jsonObjectSubMenu.getInt("hclf_recharge") == 1
                   || jsonObjectSubMenu.getInt("hclf_top_up") == 1 || jsonObjectSubMenu.getInt("customer_list") == 1
                   || jsonObjectSubMenu.getInt("hclf_consumer_status") == 1 || jsonObjectSubMenu.getInt("consumer_activity") == 1
                   || jsonObjectSubMenu.getInt("temporary_disconnect") == 1 || jsonObjectSubMenu.getInt("add_customer") == 1
                   || jsonObjectSubMenu.getInt("add_instant_consumer") == 1 || jsonObjectSubMenu.getInt("covid_permission") == 1
                   || jsonObjectSubMenu.getInt("theft") == 1 || jsonObjectSubMenu.getInt("coupon_module") == 1
                   || jsonObjectSubMenu.getInt("catchment_survey") == 1){
               listWidget.add("Consumer");
           }

           // The first argument is the tile's id, which onItemClickListener uses to pick the
           // screen; ids are not in list order (Receivable is 1, Recharge 35, Top-up 50).
           if (jsonObjectSubMenu.getInt("collection_sheet") == 1){
               listWidget.add(getModel(1,"Receivable",R.drawable.ic_con_rupee_new));
           }
           if (jsonObjectSubMenu.getInt("hclf_recharge") == 1){
               listWidget.add(getModel(35,"Recharge",R.drawable.ic_con_rupee_new));
           }
           if (jsonObjectSubMenu.getInt("hclf_top_up") == 1){
               listWidget.add(getModel(50,"Top-up",R.drawable.ic_top_up));
           }

           // read without adding a widget; a missing key still aborts the list
           jsonObjectSubMenu.getInt("cash_ledger");
           if (jsonObjectSubMenu.getInt("customer_list") == 1){
               listWidget.add(getModel(4,"Consumers List",R.drawable.ic_con_list));
           }
           if (jsonObjectSubMenu.getInt("hclf_consumer_status") == 1){
               listWidget.add(getModel(36,"Consumers Status",R.drawable.ic_con_list));
           }
           if (jsonObjectSubMenu.getInt("consumer_activity") == 1){
               listWidget.add((getModel(5,"Consumer Activity",R.drawable.ic_con_activity)));
           }
           // consumer_service and cadra (below) add tiles in this section but are not among the
           // flags tested for the Consumer heading above.
           if (jsonObjectSubMenu.getInt("consumer_service") == 1){
               listWidget.add(getModel(27,"Consumer Service",R.drawable.ic_service));
           }
           if (jsonObjectSubMenu.getInt("temporary_disconnect") == 1){
               listWidget.add(getModel(6,"Temporary Disconnect",R.drawable.ic_con_temp));
           }

           if (jsonObjectSubMenu.getInt("add_customer") == 1){
               listWidget.add(getModel(2,"Add Consumer",R.drawable.ic_con_person_add));
           }
           if (jsonObjectSubMenu.getInt("add_instant_consumer") == 1){
               listWidget.add(getModel(7,"Add Instant Consumer",R.drawable.ic_con_instant));
           }
           if (jsonObjectSubMenu.getInt("catchment_survey") == 1){
               listWidget.add(getModel(37,"Catchment Survey",R.drawable.ic_catchment));
           }
           if (jsonObjectSubMenu.getInt("covid_permission") == 1){
               listWidget.add(getModel(46,"COVID Status",R.drawable.ic_inventory));
           }

          if (jsonObjectSubMenu.getInt("theft") == 1){
              listWidget.add(getModel(48,"Theft Complain",R.drawable.ic_theft));
          }
          if (jsonObjectSubMenu.getInt("cadra") == 1){
              listWidget.add(getModel(51,"Cadera Status",R.drawable.ic_theft));
          }
          if (jsonObjectSubMenu.getInt("coupon_module") == 1){
              listWidget.add(getModel(49,"Coupon Discount",R.drawable.ic_site_diesel));
          }

           // The Package & Scheme heading goes in if any of its three flags is 1, followed by
           // whichever of the three tiles are granted.
           if (jsonObjectSubMenu.getInt("package") == 1 || jsonObjectSubMenu.getInt("scheme") == 1
                   || jsonObjectSubMenu.getInt("product_inventory") == 1){
               listWidget.add("Package & Scheme");
           }
           if (jsonObjectSubMenu.getInt("package") == 1){
               listWidget.add(getModel(8,"Package Activity",R.drawable.ic_con_package));
           }
           if (jsonObjectSubMenu.getInt("scheme") == 1){
               listWidget.add(getModel(9,"Scheme",R.drawable.ic_con_scheme));
           }
           if (jsonObjectSubMenu.getInt("product_inventory") == 1){
               listWidget.add(getModel(33,"Product Inventory",R.drawable.ic_inventory));
           }

           // The Plant heading is added if any of the thirteen listed flags is 1. The tiles below
           // are checked one flag at a time, except Plant Performance, which needs either of two.
           if (jsonObjectSubMenu.getInt("mppts_data") == 1 || jsonObjectSubMenu.getInt("mppts") == 1
                   || jsonObjectSubMenu.getInt("hclf_plant_utilisation") == 1 || jsonObjectSubMenu.getInt("feeder_data") == 1
                   || jsonObjectSubMenu.getInt("feeder") == 1 || jsonObjectSubMenu.getInt("diesel_generator") == 1
                   || jsonObjectSubMenu.getInt("bank_deposit") == 1 || jsonObjectSubMenu.getInt("plant_status") == 1
                   || jsonObjectSubMenu.getInt("plant_down_time") == 1 || jsonObjectSubMenu.getInt("change_feeder_meter") == 1
                   || jsonObjectSubMenu.getInt("plant_service") == 1 || jsonObjectSubMenu.getInt("plant_maintenance") == 1
                   || jsonObjectSubMenu.getInt("dg_log") == 1){
               listWidget.add("Plant");
           }
           // A single Plant Performance tile (id 15) appears if either mppts_data or feeder_data
           // is 1; both being 1 still adds just one tile.
           if (jsonObjectSubMenu.getInt("mppts_data") == 1 || jsonObjectSubMenu.getInt("feeder_data") == 1){
               listWidget.add(getModel(15,"Plant Performance",R.drawable.ic_site_gen_data));
           }
           if (jsonObjectSubMenu.getInt("hclf_plant_utilisation") == 1){
               listWidget.add(getModel(39,"Plant Utilisation",R.drawable.ic_site_gen_data));
           }
           if (jsonObjectSubMenu.getInt("mppts") == 1){
               listWidget.add(getModel(16,"Add Generation Data",R.drawable.ic_site_add_gen_data));
           }

           // read without adding a widget; a missing key still aborts the list
           jsonObjectSubMenu.getInt("feeder_data");
           if (jsonObjectSubMenu.getInt("feeder") == 1){
               listWidget.add(getModel(18,"Add Consumption Data",R.drawable.ic_site_add_cons));
           }
           if (jsonObjectSubMenu.getInt("diesel_generator") == 1){
               listWidget.add(getModel(19,"Diesel Consumption",R.drawable.ic_site_diesel));
           }
           if (jsonObjectSubMenu.getInt("dg_log") == 1){
               listWidget.add(getModel(47,"DG Log",R.drawable.ic_inventory));
           }
           if (jsonObjectSubMenu.getInt("bank_deposit") == 1){
               listWidget.add(getModel(20,"Bank Deposit",R.drawable.ic_site_bank_deposit));
           }
           if (jsonObjectSubMenu.getInt("plant_status") == 1){
               listWidget.add(getModel(21,"Plant Shutdown Info",R.drawable.ic_site_status));
           }
           if (jsonObjectSubMenu.getInt("plant_down_time") == 1){
               listWidget.add(getModel(44,"Plant Downtime",R.drawable.ic_site_status));
           }
           // plant_maintenance gates two tiles here: Plant Maintenance (id 30) now, and Plant
           // Dynamics (id 53) after Change Feeder Meter, so one granted flag adds both.
           if (jsonObjectSubMenu.getInt("plant_maintenance") == 1){
               listWidget.add(getModel(30, "Plant Maintenance", R.drawable.ic_maintenance));
           }
           if (jsonObjectSubMenu.getInt("plant_service") == 1){
               listWidget.add(getModel(40, "Plant Service", R.drawable.ic_plant_service));
           }

           if (jsonObjectSubMenu.getInt("change_feeder_meter") == 1){
               listWidget.add(getModel(22,"Change Feeder Meter",R.drawable.ic_site_change_feeder));
           }

           if (jsonObjectSubMenu.getInt("plant_maintenance") == 1){
               listWidget.add(getModel(53,"Plant Dynamics",R.drawable.ic_site_change_feeder));
           }

           // This heading depends on hclf_plant_maintenance, a separate flag from the
           // plant_maintenance read above, plus battery_maintenance and t_n_d.
           if (jsonObjectSubMenu.getInt("hclf_plant_maintenance") == 1 || jsonObjectSubMenu.getInt("battery_maintenance") == 1 ||
                   jsonObjectSubMenu.getInt("t_n_d") == 1){
               listWidget.add("Maintenance Schedule");
           }
           if (jsonObjectSubMenu.getInt("hclf_plant_maintenance") == 1){
               listWidget.add(getModel(41,"Plant Maintenance",R.drawable.ic_maintenance));
           }
           if (jsonObjectSubMenu.getInt("battery_maintenance") == 1){
              listWidget.add(getModel(42,"Battery Maintenance",R.drawable.ic_battery));
           }
           // t_n_d is tested twice, so when it is 1 two tiles are added in a row: T & D (id 43)
           // and LMC (id 45).
           if (jsonObjectSubMenu.getInt("t_n_d") == 1){
               listWidget.add(getModel(43,"T & D",R.drawable.ic_inventory));
           }
           if (jsonObjectSubMenu.getInt("t_n_d") == 1){
               listWidget.add(getModel(45,"LMC",R.drawable.ic_catchment));
           }

           // The Meter heading is added if any of its eight flags is 1; each meter tile below is
           // then tested against its own flag.
           if (jsonObjectSubMenu.getInt("add_meter_reading") == 1 || jsonObjectSubMenu.getInt("change_consumer_meter") == 1
                   || jsonObjectSubMenu.getInt("unrelease_meter") == 1 || jsonObjectSubMenu.getInt("spark_meter_reset") == 1
                   || jsonObjectSubMenu.getInt("spark_feeder_reset") == 1 || jsonObjectSubMenu.getInt("meter_reading_list") == 1
                   || jsonObjectSubMenu.getInt("meter_reading_review") == 1 || jsonObjectSubMenu.getInt("term_module") == 1){
               listWidget.add("Meter");
           }
           if (jsonObjectSubMenu.getInt("add_meter_reading") == 1){
               listWidget.add(getModel(10,"Add Reading",R.drawable.ic_con_chronometer));
           }
           if (jsonObjectSubMenu.getInt("change_consumer_meter") == 1){
               listWidget.add(getModel(11,"Change Meter",R.drawable.ic_con_change_meter));
           }
           if (jsonObjectSubMenu.getInt("unrelease_meter") == 1){
               listWidget.add(getModel(12,"Unreleased Meters",R.drawable.ic_con_chronometer));
           }
           if (jsonObjectSubMenu.getInt("spark_meter_reset") == 1){
               listWidget.add(getModel(13,"Smart Meter Status",R.drawable.ic_con_spark_meter));
           }
           if (jsonObjectSubMenu.getInt("spark_feeder_reset") == 1){
               listWidget.add(getModel(14,"Smart Feeder Status",R.drawable.ic_con_spark_feeder));
           }
           if (jsonObjectSubMenu.getInt("meter_reading_list") == 1){
               listWidget.add(getModel(28,"Meter Reading",R.drawable.ic_meter_reading_list));
           }
           if (jsonObjectSubMenu.getInt("meter_reading_review") == 1){
               listWidget.add(getModel(29,"Meter Reading Review",R.drawable.ic_meter_review));
           }
           if (jsonObjectSubMenu.getInt("term_module") == 1){
               listWidget.add(getModel(34,"TERMS Status",R.drawable.ic_meter_review));
           }

           // The Water heading needs either of its two flags; the matching tiles follow.
           if (jsonObjectSubMenu.getInt("water_camper_sell") == 1 || jsonObjectSubMenu.getInt("irrigation") == 1){
               listWidget.add("Water");
           }

           if (jsonObjectSubMenu.getInt("water_camper_sell") == 1){
               listWidget.add(getModel(31,"Water Camper Sell",R.drawable.ic_drop));
           }

           if (jsonObjectSubMenu.getInt("irrigation") == 1){
               listWidget.add(getModel(52,"Irrigation",R.drawable.ic_irrigation));
           }

           // Added with no flag check, so every list that gets this far ends with this section,
           // whatever the permissions.
           listWidget.add("Miscellaneous");
           if (jsonObjectSubMenu.getInt("view_gallery_img") == 1){
               listWidget.add(getModel(23,"Gallery",R.drawable.ic_site_gallery));
           }
           if (jsonObjectSubMenu.getInt("add_gallery_img") == 1){
               listWidget.add(getModel(24,"Add Images",R.drawable.ic_site_add_images));
           }
           // Contacts and Notifications are added with no flag check, so the grid always has at
           // least these two tiles. For example, with collection_sheet as the only flag set to 1,
           // the list is "Consumer", Receivable (id 1), "Miscellaneous", Contacts (id 25),
           // Notifications (id 26).
           listWidget.add(getModel(25,"Contacts",R.drawable.ic_contacts));
           listWidget.add(getModel(26,"Notifications",R.drawable.ic_mis_notifications));
           if (jsonObjectSubMenu.getInt("plant_downtime_msg") == 1){
               listWidget.add(getModel(32,"Plant Shutdown Message",R.drawable.ic_shutdown));
           }
           if (jsonObjectSubMenu.getInt("hclf_sug") == 1){
               listWidget.add(getModel(38,"SUG",R.drawable.ic_sug));
           }

           // The adapter is given this fragment as its listener and the same list object, so its
           // click callbacks refer to positions in listWidget.
           adapterWidget = new AdapterWidget(context, this, listWidget);
           rvWidget.setAdapter(adapterWidget);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts the three values into a new ModelWidget: the numeric id the click handler switches on,
     * the visible label, and a drawable resource id for the icon.
     */
    private ModelWidget getModel(int getId, String label,int drawble) {
        ModelWidget modelWidget = new ModelWidget();
        modelWidget.setId(getId);
        modelWidget.setLabel(label);
        modelWidget.setImgResId(drawble);
        return modelWidget;
    }

    /**
     * The viewType argument is not read; the decision rests only on the entry at the given
     * position in listWidget.
     */
    @Override
    public void onItemClickListener(int position, int viewType) {

        // Section titles are plain Strings, so a tap on one fails this check and does nothing;
        // only ModelWidget entries lead anywhere. In the example list above, position 0
        // ("Consumer") is ignored and position 1 (id 1) opens CollectionSheetActivity.
        if (listWidget.get(position) instanceof ModelWidget){
            ModelWidget modelWidget = (ModelWidget) listWidget.get(position);

            // Each id starts exactly one activity with the fragment's context, and the first
            // matching branch wins. An id with no branch falls through and the tap does nothing.
            if (modelWidget.getId() == 1){
                Intent intent = new Intent(context, CollectionSheetActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 2){
                Intent intent = new Intent(context, AddConsumerActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 3){
                Intent intent = new Intent(context, AddCashLedgerActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 4){
                Intent intent = new Intent(context, ConsumerSummaryActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 5){
                Intent intent = new Intent(context, ConsActMainActivity.class);
                startActivity(intent);

            }else if (modelWidget.getId() == 6){
                Intent intent = new Intent(context, SparkTempDisconnectActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 7){
              Intent intent = new Intent(context, AddInstantConsumerActivity.class);
              startActivity(intent);
            }else if (modelWidget.getId() == 8){
               Intent intent = new Intent(context, PackageRequestActivity.class);
               startActivity(intent);

            }else if (modelWidget.getId() == 9){
               Intent intent = new Intent(context, SchemeActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 10){
               Intent intent = new Intent(context, AddMeterReadingActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 11){
               Intent intent = new Intent(context, ChangeMeterNoActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 12){
                Intent intent = new Intent(context, UnreleasedMetersActivity.class);
                // Some screens get their heading text as a "title" extra instead of a fixed one;
                // the key must match whatever the target activity reads.
                intent.putExtra("title", "Unreleased Meters");
                startActivity(intent);
            }else if (modelWidget.getId() == 13){
                Intent intent = new Intent(context, SparkMeterResetActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 14){
                Intent intent = new Intent(context, FeederSMResetActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 15){
               Intent intent = new Intent(context, GenConListActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 16){
                Intent intent = new Intent(context, AddMpptsDataNewActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 17){
                // This branch sends two extras, a heading and a "sub_url" value, that the filter
                // screen reads to set up what it loads.
                Intent intent = new Intent(context, FilterNewActivity.class);
                intent.putExtra("title","Consumption Data");
                intent.putExtra("sub_url","get-feeders-reading");
                startActivity(intent);
            }else if (modelWidget.getId() == 18){
                Intent intent = new Intent(context, AddFeederDataNewActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 19){
              Intent intent = new Intent(context, DieselConsumptionActivity.class);
              startActivity(intent);
            }else if (modelWidget.getId() == 20){
                Intent intent = new Intent(context, BankDepositStatusActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 21){
                Intent intent = new Intent(context, PlantStatusActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 22){
               Intent intent = new Intent(context, ChangeFeederMeterActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 23){
                Intent intent = new Intent(context, GalleryNOAActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 24){
                Intent intent = new Intent(context, AddGalleryImagesActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 25){
                Intent intent = new Intent(context, ContactListActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 26){
                Intent intent = new Intent(context, NotificationActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 27){
                Intent intent = new Intent(context, ServiceRequestActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 28){
               Intent intent = new Intent(context, MRPendingActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 29){
               Intent intent = new Intent(context, MRReviewPendingActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 30){
                Intent intent = new Intent(context, PlantMaintenanceActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 31){
                Intent intent = new Intent(context, CampersActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 32){
                Intent intent = new Intent(context, PlantShutDownSMSActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 33){
                Intent intent = new Intent(context, ProductInventoryActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 34){
                Intent intent = new Intent(context, TermsConsumersActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 35){
                Intent intent = new Intent(context, RechargeSummaryActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 36){
                Intent intent = new Intent(context, AddConSummaryActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 37){
                Intent intent = new Intent(context, CatchmentSummaryActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 38){
                Intent intent = new Intent(context, SUGListActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 39){
                Intent intent = new Intent(context, PlantUtilizationActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 40){
               Intent intent = new Intent(context, PlantServiceActivity.class);
               // Like id 12, this screen receives its heading through the "title" extra.
               intent.putExtra("title", "Plant Service");
               startActivity(intent);
            }else if (modelWidget.getId() == 41){
                Intent intent = new Intent(context, PlantMaintSummaryActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 42){
               Intent intent = new Intent(context, BBListActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 43){
                Intent intent = new Intent(context, TnDListActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 44){
                Intent intent = new Intent(context, PlantDowntimeSummaryActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 45){
                Intent intent = new Intent(context, LMCListActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 46){
                Intent intent = new Intent(context, CovidSummaryActivity.class);
                startActivity(intent);
            }else if (modelWidget.getId() == 47){
               Intent intent = new Intent(context, DgLogSummaryActivity.class);
               startActivity(intent);
            }else if (modelWidget.getId() == 48){
                // Id 48 is created under the "theft" flag and opens TheftStatusActivity. Id 51,
                // created under the "cadra" flag, opens CadraStatusActivity. The id is what links
                // a tile to its screen.
                Intent intent = new Intent(context, TheftStatusActivity.class);
                // The title passed here matches the tile's label, "Theft Complain".
                intent.putExtra("title","Theft Complain");
                startActivity(intent);
            }else if (modelWidget.getId() == 49){
               Intent intent = new Intent(context, CouponSummaryActivity.class);
               startActivity(intent);

            }else if (modelWidget.getId() == 50){
               Intent intent = new Intent(context, TopUpSummaryActivity.class);
               startActivity(intent);

            }else if (modelWidget.getId() == 51){
               Intent intent = new Intent(context, CadraStatusActivity.class);
               // The title sent here ("Cadera Consumer Status") is longer than the tile label
               // "Cadera Status", so the screen heading and the tile text differ.
               intent.putExtra("title","Cadera Consumer Status");
               startActivity(intent);

            }else if (modelWidget.getId() == 52){
                Intent intent = new Intent(context, IrrStatusActivity.class);
                // The irrigation screen receives its heading as an extra, as ids 12, 40, 48 and 51
                // do.
                intent.putExtra("title", "Irrigation Status");
                startActivity(intent);
            }else if (modelWidget.getId() == 53){
                // Builds a web address from a fixed base plus the agent id from AppUtils as the
                // user_id query parameter. The id is read when the tile is tapped, not when the
                // list is built.
                String mUrl = "https://portal.example/admin/mob/get-plant-details?user_id=" + AppUtils.getAgentId(context);
                // The page is shown in an in-app web screen, which receives the address under
                // "url" and its heading under "title".
                Intent intent = new Intent(context, Webactivity.class);
                intent.putExtra("url", mUrl);
                intent.putExtra("title", "Plant Dynamics");
                startActivity(intent);
            }

        }

    }
}
