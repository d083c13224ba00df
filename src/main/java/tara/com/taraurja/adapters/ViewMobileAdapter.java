/*
 * Lists a consumer's mobile numbers, one row each, with a bold "Mobile No:" label and a status
 * view shown only for the number marked as primary. Each bind reads the model at the row's
 * position from the list it holds by reference. A tap on the row's call area sends the position
 * and the constant 1 to the listener.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddMobile;

public class ViewMobileAdapter extends RecyclerView.Adapter<ViewMobileAdapter.CustomViewHolder>{
    /**
     * Kept as the caller's own list, so the caller must notify the adapter after changing it. It
     * must not be null, because getItemCount calls size() on it.
     */
    ArrayList<ModelAddMobile> detail ;
    Context mContext;
    OnCustomItemClicListener listener;

    public ViewMobileAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelAddMobile> detail){
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_view_mobile, null);
        return new CustomViewHolder(v);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder{

        TextView txtMobile;
        TextView txtPrimaryStatus;
        RelativeLayout rlCall;

        public CustomViewHolder(View view) {
            super(view);
            txtMobile = (TextView) view.findViewById(R.id.txtMobile);
            txtPrimaryStatus = (TextView) view.findViewById(R.id.txtPrimaryStatus);
            rlCall = (RelativeLayout)view.findViewById(R.id.rlCall);
        }
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int position) {
        try {
            // The string concatenation turns a null number into "null". The span from 0 to 10
            // bolds "Mobile No:" (6 letters, a space, 2 letters, the colon).
            Spannable wordtoSpan = new SpannableString("Mobile No: "+detail.get(position).getMobile());
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customViewHolder.txtMobile.setText(wordtoSpan);

            // The comparison ignores case, so "TRUE" also shows the marker. A null primary value
            // throws, and the catch then leaves the previous visibility in place.
            if(detail.get(position).getPrimary().equalsIgnoreCase("true")){
                customViewHolder.txtPrimaryStatus.setVisibility(View.VISIBLE);
            }else{
                // GONE rather than INVISIBLE, so non-primary rows do not keep space for the
                // marker.
                customViewHolder.txtPrimaryStatus.setVisibility(View.GONE);
            }

            // Only the call area is clickable, and the listener gets the position captured at this
            // bind.
            customViewHolder.rlCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(position, 1);
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }
}
