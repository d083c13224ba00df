/*
 * Lists meters with each one's last reading and last update time, plus an input for the new
 * reading. A row with status 1 is locked to its last reading and has no check toggle. For other
 * rows, the toggle either copies the last reading into a locked field or unlocks an empty one. A
 * watcher writes the field's text into new_reading on the same list item, and the click handler
 * stores the checked flag on the model, so rebinding the row restores its state.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelAddFeederData;

public class AdapterAddFeederData extends RecyclerView.Adapter<AdapterAddFeederData.CustomViewHolder> {

	Context mContext;
	OnCustomItemClicListener listener;
	ArrayList<ModelAddFeederData> detail;

	public AdapterAddFeederData(Context mContext,OnCustomItemClicListener listener,ArrayList<ModelAddFeederData> detail) {
		this.detail = detail;
		this.mContext = mContext;
		this.listener = listener;
	}

	@Override
	public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_add_feeder_data_new, null);
		return new CustomViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final CustomViewHolder holder, final int j) {

		holder.txtFeederTime.setText(detail.get(j).getMeter_name());

		holder.txtLastReading.setText("Last Reading: "+detail.get(j).getLast_reading());
		holder.txtLastUpdatedOn.setText("Last Updated On: "+detail.get(j).getReading_on());

		// The old watcher is detached before any setText below. Otherwise the text set during
		// binding would fire it and write into the row it was bound to before.
		if (holder.watcher != null){
			holder.etNewReading.removeTextChangedListener(holder.watcher);
		}
		// For status 1, new_reading is set directly here because the watcher is not yet attached
		// and would not see this setText.
		if (detail.get(j).getStatus() == 1){
			holder.etNewReading.setEnabled(false);
			holder.etNewReading.setText(detail.get(j).getLast_reading());
			detail.get(j).setNew_reading(detail.get(j).getLast_reading());
			holder.llCheck.setVisibility(View.GONE);
		}else if (detail.get(j).isChecked()){
			holder.imgCheck.setImageResource(R.drawable.ic_checked);
			holder.etNewReading.setEnabled(false);
			holder.etNewReading.setActivated(false);
			holder.etNewReading.setText(detail.get(j).getLast_reading());
			holder.llCheck.setVisibility(View.VISIBLE);
		}else {
			holder.imgCheck.setImageResource(R.drawable.ic_unchecked);
			holder.etNewReading.setEnabled(true);
			holder.etNewReading.setActivated(true);
			holder.etNewReading.setText("");
			holder.llCheck.setVisibility(View.VISIBLE);
		}

		holder.watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				// Trimming means a typed " 1234 " is stored as "1234".
				CharSequence value = charSequence.toString().toLowerCase().trim();

				// Non-empty text updates new_reading. Clearing the field clears the value in the model.
				if (value.length()>0){
					detail.get(j).setNew_reading(value.toString());
				} else {
					detail.get(j).setNew_reading("");
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		};
		holder.etNewReading.addTextChangedListener(holder.watcher);

		// Each bind replaces the click listener, so the handler acts on row j from the latest
		// bind.
		holder.llCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (detail.get(j).isChecked()){

					// The field is unlocked and emptied. The empty text passes through the watcher,
					// so new_reading is cleared.
					holder.imgCheck.setImageResource(R.drawable.ic_unchecked);
					holder.etNewReading.setEnabled(true);
					holder.etNewReading.setActivated(true);
					holder.etNewReading.setText("");
					detail.get(j).setChecked(false);

				}else {

					// Checking locks the field and fills it with the last reading. Because the
					// watcher is attached, new_reading is also set to that reading (trimmed).
					holder.imgCheck.setImageResource(R.drawable.ic_checked);
					holder.etNewReading.setEnabled(false);
					holder.etNewReading.setActivated(false);
					holder.etNewReading.setText(detail.get(j).getLast_reading());
					detail.get(j).setChecked(true);
				}

			}
		});

	}

	@Override
	public int getItemCount() {
		return detail.size();
	}

	public class CustomViewHolder extends RecyclerView.ViewHolder {

		TextView txtFeederTime,txtLastReading,txtLastUpdatedOn;
		ImageView imgCheck;
		EditText etNewReading;
		LinearLayout llCheck;
		/**
		 * The watcher now attached to etNewReading, kept so that the next bind can remove it
		 * before it sets any text.
		 */
		TextWatcher watcher;

		public CustomViewHolder(View view) {
			super(view);
			txtFeederTime = (TextView) view.findViewById(R.id.txtFeederTime);
			txtLastReading = (TextView) view.findViewById(R.id.txtLastReading);
			txtLastUpdatedOn = (TextView) view.findViewById(R.id.txtLastUpdatedOn);
			etNewReading = (EditText) view.findViewById(R.id.etNewReading);
			imgCheck = (ImageView) view.findViewById(R.id.imgCheck);
			llCheck = (LinearLayout) view.findViewById(R.id.llCheck);

		}
	}
}
