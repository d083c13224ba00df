/*
 * Lists MPPTs with each one's name, last reading and last update, plus an editable unit count per
 * row. On each bind the field is filled from the model's unit_count, and a watcher writes edits
 * back to the same list item. When the model marks a row visible, a check toggle appears: checking
 * locks the field and fills it with the last reading, and unchecking unlocks and clears it. The
 * checked flag lives on the model, so rebinding restores whether the field is locked.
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
import tara.com.taraurja.models.ModelAddMpptsData;

public class AdapterAddMpptsData extends RecyclerView.Adapter<AdapterAddMpptsData.CustomViewHolder> {

	Context mContext;
	OnCustomItemClicListener listener;
	ArrayList<ModelAddMpptsData> detail;

	public AdapterAddMpptsData(Context mContext,OnCustomItemClicListener listener,ArrayList<ModelAddMpptsData> detail) {
		this.detail = detail;
		this.mContext = mContext;
		this.listener = listener;
	}

	@Override
	public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_add_mppts_data_new, null);
		return new CustomViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final CustomViewHolder holder,  final int j) {

		holder.txtMpptsName.setText(detail.get(j).getMppt_name());

		holder.txtLastReading.setText("Last Reading: "+detail.get(j).getLast_reading());
		holder.txtLastUpdatedOn.setText("Last Updated On: "+detail.get(j).getLast_update());

		// The old watcher is detached before the setText below. Otherwise restoring unit_count
		// would fire it and write into the row it was bound to before.
		if (holder.watcher != null) {
			holder.etUnitCount.removeTextChangedListener(holder.watcher);
		}
		// The model drives the field, so whatever the watcher last stored in unit_count is shown
		// again when the row is rebound.
		holder.etUnitCount.setText(detail.get(j).getUnit_count());
		holder.watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				// Trimming means " 42 " is stored as "42", and input made only of spaces clears
				// unit_count.
				CharSequence value = charSequence.toString().toLowerCase().trim();

				// Non-empty text updates unit_count. Clearing the field clears the value in the model.
				if (value.length()>0){
					detail.get(j).setUnit_count(value.toString());
				} else {
					detail.get(j).setUnit_count("");
				}

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		};
		holder.etUnitCount.addTextChangedListener(holder.watcher);

		// isVisible only shows or hides the toggle. The lock state below is applied either way.
		if (detail.get(j).isVisible()){
			holder.llCheck.setVisibility(View.VISIBLE);
		}else {
			holder.llCheck.setVisibility(View.GONE);
		}

		// Only the enabled state comes from isChecked. The text came from unit_count above, which
		// the earlier check click had set to the last reading through the watcher.
		if (detail.get(j).isChecked()){
			holder.imgCheck.setImageResource(R.drawable.ic_checked);
			holder.etUnitCount.setEnabled(false);
			holder.etUnitCount.setActivated(false);
		}else {
			holder.imgCheck.setImageResource(R.drawable.ic_unchecked);
			holder.etUnitCount.setEnabled(true);
			holder.etUnitCount.setActivated(true);
		}

		holder.llCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (detail.get(j).isChecked()){

					holder.imgCheck.setImageResource(R.drawable.ic_unchecked);
					holder.etUnitCount.setEnabled(true);
					holder.etUnitCount.setActivated(true);
					// The empty text passes through the watcher, so unit_count is cleared.
					holder.etUnitCount.setText("");
					detail.get(j).setChecked(false);

				}else {

					// The watcher is attached, so setting the last reading here also stores it in
					// unit_count. For example, a last reading of "350" becomes the unit count
					// "350".
					holder.imgCheck.setImageResource(R.drawable.ic_checked);
					holder.etUnitCount.setEnabled(false);
					holder.etUnitCount.setActivated(false);
					holder.etUnitCount.setText(detail.get(j).getLast_reading());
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

		TextView txtLastReading,txtLastUpdatedOn,txtMpptsName;
		EditText etUnitCount;
		/**
		 * The watcher attached to etUnitCount, kept on the holder so that the next bind can detach
		 * it.
		 */
		TextWatcher watcher;
		ImageView imgCheck;
		LinearLayout llCheck;

		public CustomViewHolder(View view) {
			super(view);
			txtLastReading = (TextView) view.findViewById(R.id.txtLastReading);
			txtLastUpdatedOn = (TextView) view.findViewById(R.id.txtLastUpdatedOn);
			txtMpptsName = (TextView) view.findViewById(R.id.txtMpptsName);
			etUnitCount = (EditText) view.findViewById(R.id.etUnitCount);
			imgCheck = (ImageView) view.findViewById(R.id.imgCheck);
			llCheck = (LinearLayout) view.findViewById(R.id.llCheck);

		}
	}
}
