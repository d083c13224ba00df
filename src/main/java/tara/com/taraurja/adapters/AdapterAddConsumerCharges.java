/*
 * Lists consumer charges, each showing its label and amount, with an input field whose hint comes
 * from the model. What the user types is written back into entered_amount on the same list item.
 * After each change the listener is called with the row index and 1, so the caller is told about
 * every edit as it happens.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddConsumerCharge;

public class AdapterAddConsumerCharges extends RecyclerView.Adapter<AdapterAddConsumerCharges.CustomViewHolder> {

	Context mContext;
	OnCustomItemClicListener listener;
	/**
	 * The list is held by reference, so the amounts the watchers write land in the caller's own
	 * list.
	 */
	ArrayList<ModelAddConsumerCharge> detail;

	public AdapterAddConsumerCharges(Context mContext,OnCustomItemClicListener listener,ArrayList<ModelAddConsumerCharge> detail) {
		this.detail = detail;
		this.mContext = mContext;
		this.listener = listener;
	}

	@Override
	public AdapterAddConsumerCharges.CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_add_consumer_charges, null);
		return new AdapterAddConsumerCharges.CustomViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final AdapterAddConsumerCharges.CustomViewHolder holder, final int j) {

		holder.txtLabel.setText(detail.get(j).getLabel()+": \u20B9 "+detail.get(j).getAmount());

		holder.etCharge.setHint(detail.get(j).getImput_field_lable());

		// A reused holder still carries the watcher from the row it showed before. Removing that
		// watcher first keeps one watcher per field, so typing here does not also update the
		// earlier row.
		if (holder.chargeWatcher != null) {
			holder.etCharge.removeTextChangedListener(holder.chargeWatcher);
		}

		holder.chargeWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				// The text is trimmed before the length check, so input made only of spaces counts
				// as empty. For example "  " trims to "" and stores "0".
				CharSequence value = charSequence.toString().toLowerCase().trim();

				if (value.length()>=1){

					detail.get(j).setEntered_amount(value.toString());

					listener.onItemClickListener(j,1);

				}else{

					// An empty field stores "0" instead of empty text, and the listener is still
					// notified.
					detail.get(j).setEntered_amount("0");

					listener.onItemClickListener(j,1);

				}

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		};
		holder.etCharge.addTextChangedListener(holder.chargeWatcher);
	}

	@Override
	public int getItemCount() {
		return detail.size();
	}

	public class CustomViewHolder extends RecyclerView.ViewHolder {

		TextView txtLabel;
		EditText etCharge;
		/**
		 * The watcher attached to etCharge, kept on the holder so that the next bind can detach
		 * it.
		 */
		TextWatcher chargeWatcher;

		public CustomViewHolder(View view) {
			super(view);
			txtLabel = (TextView) view.findViewById(R.id.txtLabel);
			etCharge = (EditText) view.findViewById(R.id.etCharge);
		}
	}
}
