/*
 * Shows a questionnaire as a RecyclerView list that mixes date headers with CovidQue questions,
 * and writes each answer back into the question object in the shared list. Each question row shows
 * either a radio group built from the question's JSON options or a length-limited text field,
 * chosen by its field type. Both widgets read and write the same status value, so the list passed
 * in holds the answers when the caller reads it later. Each bind must detach the old listeners
 * before restoring values, because holders are reused across positions.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import tara.com.taraurja.R;
import tara.com.taraurja.hclf.models.CovidQue;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelGroupHeader;

public class AdapterCovidQueNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller and changed in place: CovidQue entries are question rows, and every
     * other entry is cast to ModelGroupHeader when bound.
     */
    ArrayList<Object> detail;
    Context mContext;
    OnCustomItemClicListener listener;
    public AdapterCovidQueNew(Context context, OnCustomItemClicListener listener, ArrayList<Object> list) {
        this.detail = list;
        this.mContext = context;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 2 comes from getItemViewType for CovidQue rows; any other value gets the
        // header layout.
        if (viewType == 2)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hclf_covid_que_new, null);
            return new DetailViewHolder(view);
        }
        else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_header, null);
            return new GroupHeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (detail.get(position) instanceof CovidQue)
        {
            final DetailViewHolder mHolder = (DetailViewHolder) holder;
            final CovidQue data = (CovidQue) detail.get(position);
            mHolder.txtLabel.setText(data.getQuestion());

            // "Radio" is matched ignoring case; any other field type is treated as free text.
            if (data.getField_type().equalsIgnoreCase("Radio")) {
                mHolder.rgStatus.setVisibility(View.VISIBLE);
                mHolder.etRemark.setVisibility(View.GONE);
            }
            else {
                mHolder.rgStatus.setVisibility(View.GONE);
                mHolder.etRemark.setVisibility(View.VISIBLE);
                // input_condition must hold an integer string, which becomes the maximum character
                // count; for example "10" allows ten characters.
                int maxLength = Integer.parseInt(data.getInput_condition());
                mHolder.etRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                if (data.getInput_type().equalsIgnoreCase("Numeric")) {
                    mHolder.etRemark.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                else
                {
                    mHolder.etRemark.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }

            // Holders are recycled, so drop options left from a previous bind
            mHolder.rgStatus.setOnCheckedChangeListener(null);
            // Clearing while the listener is detached keeps the stored status from being wiped by
            // the previous bind's listener.
            mHolder.rgStatus.clearCheck();
            mHolder.rgStatus.removeAllViews();

            try {
                // Options are parsed for every question, text rows included, and are expected as
                // an array of objects with a "label" key; malformed or missing JSON is caught
                // below and leaves the group empty.
                JSONArray array = new JSONArray(data.getOption());
                for (int i = 0; i < array.length(); i++)
                {
                    JSONObject object = array.getJSONObject(i);
                    RadioButton rb = new RadioButton(mContext);
                    rb.setId(View.generateViewId());
                    rb.setText(object.getString("label"));
                    mHolder.rgStatus.addView(rb);
                    // A saved answer is restored only when it equals the trimmed label exactly,
                    // case included. This runs before the listener is attached, so restoring does
                    // not write back.
                    if (rb.getText().toString().trim().equals(data.getStatus())) {
                        mHolder.rgStatus.check(rb.getId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            mHolder.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int releatedButton) {
                    // The stored answer is the checked button's trimmed label, not its id, because
                    // ids are generated anew on every bind.
                    RadioButton button = (RadioButton)radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                    int index = radioGroup.indexOfChild(button);
                    data.setStatus(button.getText().toString().trim());
                    detail.set(position, data);
                }
            });

            // Removing the previous watcher before setText stops the restore from firing a watcher
            // that still writes into another position's question.
            if (mHolder.remarkWatcher != null) {
                mHolder.etRemark.removeTextChangedListener(mHolder.remarkWatcher);
            }
            // Runs for radio rows too, where the field is hidden, because both widgets share the
            // same status.
            mHolder.etRemark.setText(data.getStatus());
            mHolder.remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typed text is stored lower-cased and trimmed, so "  Yes " is saved as "yes";
                    // empty input stores "".
                    CharSequence value = s.toString().toLowerCase().trim();
                    if (value.length() >= 1)
                    {
                        data.setStatus(value.toString());
                        detail.set(position, data);
                    }
                    else
                    {
                        data.setStatus("");
                        detail.set(position, data);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            mHolder.etRemark.addTextChangedListener(mHolder.remarkWatcher);

        }
        else
        {
            final GroupHeaderViewHolder mHolder = (GroupHeaderViewHolder) holder;
            final ModelGroupHeader mData = (ModelGroupHeader) detail.get(position);
            mHolder.txtTitle.setText(mData.getDate());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Drives onCreateViewHolder: 2 for a question, 1 for anything else.
        return detail.get(position) instanceof CovidQue ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    private static class GroupHeaderViewHolder extends RecyclerView.ViewHolder{

        TextView txtTitle;
        private GroupHeaderViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }

    private static class DetailViewHolder extends RecyclerView.ViewHolder{

        TextView txtLabel;
        RadioGroup rgStatus;
        EditText etRemark;
        /**
         * Kept on the holder so the next bind can remove it before attaching a new one.
         */
        TextWatcher remarkWatcher;
        private DetailViewHolder(View itemView) {
            super(itemView);
            txtLabel = itemView.findViewById(R.id.txtLabel);
            rgStatus = itemView.findViewById(R.id.rgStatus);
            etRemark = itemView.findViewById(R.id.etRemark);
        }
    }
}
