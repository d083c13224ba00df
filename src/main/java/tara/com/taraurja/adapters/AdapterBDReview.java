/*
 * Shows a bank deposit summary per site: the site name and its opening, total deposit, credited
 * and non-credited amounts. onBindViewHolder passes the model to the holder's bindData. bindData
 * fills the texts, picks the completed or dark colour from the color flag, and sets a click on the
 * main layout that calls the listener with the adapter position and 1. The inner holder reads
 * colours through the outer adapter's mContext.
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

public class AdapterBDReview extends RecyclerView.Adapter<AdapterBDReview.CustomViewHolder> {

	Context mContext;
	OnCustomItemClicListener listener;
	/**
	 * The list is held by reference, so getItemCount and binding always read the caller's current
	 * list.
	 */
	ArrayList<ModelBankDepositStatus> detail;

	public AdapterBDReview(Context mContext,OnCustomItemClicListener listener,ArrayList<ModelBankDepositStatus> detail) {
		this.detail = detail;
		this.mContext = mContext;
		this.listener = listener;
	}

	@Override
	public AdapterBDReview.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_bd_review, null);
		return new AdapterBDReview.CustomViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final AdapterBDReview.CustomViewHolder holder, final int j) {

		// All of the row's work is done in bindData, and the holder reaches mContext and listener
		// through its outer adapter instance.
		holder.bindData(detail.get(j));

	}

	@Override
	public int getItemCount() {
		return detail.size();
	}

	public class CustomViewHolder extends RecyclerView.ViewHolder {

		TextView txtPlant,txtOpening,txtTotalDeposit,txtCredited,txtNonCredited;
		LinearLayout llCustomer,llMain;

		public CustomViewHolder(View view) {
			super(view);
			txtPlant = (TextView) view.findViewById(R.id.txtPlant);
			txtOpening = (TextView) view.findViewById(R.id.txtOpening);
			txtTotalDeposit = (TextView) view.findViewById(R.id.txtTotalDeposit);
			txtCredited = (TextView) view.findViewById(R.id.txtCredited);
			txtNonCredited = (TextView) view.findViewById(R.id.txtNonCredited);
			llMain = (LinearLayout) view.findViewById(R.id.llMain);
		}

		public void bindData(final ModelBankDepositStatus model) {

			txtPlant.setText(model.getSite_name());

			txtOpening.setText(model.getOpening());
			txtTotalDeposit.setText(model.getTotal_deposit());
			txtCredited.setText(model.getCredited());
			txtNonCredited.setText(model.getNon_credited());

			// Both branches set all five colours, so a reused holder does not keep the colour of
			// its previous row.
			if (model.getColor() == 1){
				txtPlant.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
				txtOpening.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
				txtTotalDeposit.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
				txtCredited.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
				txtNonCredited.setTextColor(ContextCompat.getColor(mContext,R.color.completed));
			}else {
				txtPlant.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
				txtOpening.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
				txtTotalDeposit.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
				txtCredited.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
				txtNonCredited.setTextColor(ContextCompat.getColor(mContext,R.color.colorTextDark));
			}

			// The click listener is set again on every bind, replacing the previous one. The
			// position is read with getAdapterPosition when the click happens, so it matches the
			// row the holder shows at that time.
			llMain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					listener.onItemClickListener(getAdapterPosition(),1);

				}
			});
		}
	}
}
