/*
 * Shows a per-site deposit summary, one row per ModelBankDepositStatus, with site name, opening
 * balance, deposit, total collection and cash in hand. onBindViewHolder hands the row's model to
 * the holder's bindData. bindData sets the texts, picks a text colour from the model's color flag
 * and attaches the click handler. The holder is an inner class, so it reads the adapter's Context
 * and listener directly.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelBankDepositStatus;

public class AdapterBankDepositByCsa extends RecyclerView.Adapter<AdapterBankDepositByCsa.CustomViewHolder> {

    /**
     * The caller's list, held by reference. Positions passed to the listener index into it.
     */
    ArrayList<ModelBankDepositStatus> detail;
    Context mContext;
    OnCustomItemClicListener listener;

    public AdapterBankDepositByCsa(Context mContext,OnCustomItemClicListener listener,ArrayList<ModelBankDepositStatus> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bank_deposit_by_csa, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // Binding is delegated to the holder, so all per-row logic lives in bindData.
        holder.bindData(detail.get(position));
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        TextView txtPlant, txtOpeningBal, txtDeposit, txtCollection, txtOutstanding;
        LinearLayout llMain,llCustomer;

        public CustomViewHolder(View itemView) {
            super(itemView);

            txtPlant = (TextView) itemView.findViewById(R.id.txtPlant);
            txtOpeningBal = (TextView) itemView.findViewById(R.id.txtOpeningBal);
            txtCollection = (TextView) itemView.findViewById(R.id.txtCollection);
            txtOutstanding = (TextView) itemView.findViewById(R.id.txtOutstanding);
            txtDeposit = (TextView) itemView.findViewById(R.id.txtDeposit);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

        }
        /**
         * Holders are reused for other rows, so every text and colour is written on each call,
         * even when it has not changed.
         */
        public void bindData(final ModelBankDepositStatus data){


            txtPlant.setText(data.getSite_name());
            txtPlant.setText(data.getSite_name());
            txtOpeningBal.setText(data.getOpening());
            txtDeposit.setText(data.getDeposit());
            txtCollection.setText(data.getTotal_collection());
            // The cash-in-hand value goes to the view named txtOutstanding.
            txtOutstanding.setText(data.getCash_in_hand());

            // Only a color of exactly 1 paints all five fields in the completed colour. Any other
            // value, such as 0 or 2, falls to the dark text colour. Both branches set every field,
            // so a recycled row never keeps the previous row's colour.
            if (data.getColor() == 1){
                txtPlant.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txtOpeningBal.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txtDeposit.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txtCollection.setTextColor(ContextCompat.getColor(mContext, R.color.completed));
                txtOutstanding.setTextColor(ContextCompat.getColor(mContext, R.color.completed));

            }else {
                txtPlant.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txtOpeningBal.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txtDeposit.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txtCollection.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));
                txtOutstanding.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextDark));

            }

            // getAdapterPosition() is read when the click happens, so the listener gets the row's
            // current position, with 1 as the second argument.
            llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(getAdapterPosition(),1);
                }
            });

        }
    }
}
