/*
 * Shows customers as rows with a name-and-serial label, a background colour chosen by operating
 * mode, a last sync date and a meter status. onBindViewHolder fills each row in that order inside
 * a try block. It hands the meter status to setMeterStatusInfo, which maps the item's last meter
 * state code to a label. A tap on the row reports its position, with the code 1, to the listener.
 * The list is held by reference and read on each bind.
 */
package tara.com.taraurja.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelSparkCustomer;
import tara.com.taraurja.utils.AppUtils;

public class SparkCustomersAdapter extends RecyclerView.Adapter<SparkCustomersAdapter.CustomViewHolder> {

    ArrayList<ModelSparkCustomer> detail;
    Context mContext;
    OnCustomItemClicListener listener;


    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtConsumerName,txtMeterStatus, txtLSD;
        LinearLayout llMain;

        public CustomViewHolder(View view) {
            super(view);

            txtConsumerName = view.findViewById(R.id.txtConsumerName);
            txtMeterStatus = view.findViewById(R.id.txtMeterStatus);
            txtLSD = view.findViewById(R.id.txtLSD);
            llMain = view.findViewById(R.id.llMain);

        }
    }

    //constructor
    public SparkCustomersAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelSparkCustomer> detail) {
        // The list is stored without copying and must not be null.
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spark_customer, null);
        return new CustomViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // An exception anywhere in the bind, including inside setMeterStatusInfo, is printed and
        // ends the bind for that row. Later steps, such as setting the click handler, are then not
        // reached for it.
        try {
            holder.txtConsumerName.setText(detail.get(position).getName()+" - "+detail.get(position).getSerial());
            // Modes map to colours: 1 to color_on, 0 to color_off and 2 to color_auto. Any other
            // value sets no colour, so the row keeps the background from its last bind or from the
            // layout.
            if (detail.get(position).getOperating_mode() == 1  ){
                holder.llMain.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.color_on,null));
            }else if (detail.get(position).getOperating_mode()  == 0){
                holder.llMain.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.color_off,null));
            }else if (detail.get(position).getOperating_mode()  == 2){
                holder.llMain.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(),R.color.color_auto,null));
            }
            // The raw last energy datetime goes through AppUtils.getDateFromUTC, and the result is
            // then paired with its label by AppUtils.textSpan.
            holder.txtLSD.setText(AppUtils.textSpan("Last Sync Date: ", AppUtils.getDateFromUTC(detail.get(position).getLast_energy_datetime())));
            setMeterStatusInfo(holder,position);
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(position, 1);
                }
            });

        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return detail.size();
    }


    /**
     * Sets the meter status line from the item's last meter state code. For example, code 4 gives
     * "Powering On" and code 9 gives "Protect". Codes -2 and -1 both show "Unknown". A code
     * outside -2 to 12 matches no case and leaves the text as it was from the row's last bind.
     */
    private void setMeterStatusInfo(CustomViewHolder holder, int i) {
        // Every case passes the same "Meter Status: " label to AppUtils.textSpan, with a different
        // value.
        switch (detail.get(i).getLast_meter_state_code()) {
            case -2:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Unknown"));
                break;
            case -1:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Unknown"));
                break;
            case 0:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Off"));
                break;
            case 1:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "On"));
                break;
            case 2:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Start"));
                break;
            case 3:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Error"));
                break;
            case 4:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Powering On"));
                break;
            case 5:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Starting Up"));
                break;
            case 6:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Throttle"));
                break;
            case 7:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Throttle Check"));
                break;
            case 8:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Throttle Error"));
                break;
            case 9:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Protect"));
                break;
            case 10:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Meter Check"));
                break;
            case 11:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Meter Disabled"));
                break;
            case 12:
                holder.txtMeterStatus.setText(AppUtils.textSpan("Meter Status: ", "Calibration"));
                break;
        }

    }

}
