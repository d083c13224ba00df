/*
 * Shows LMCQue checklist answers as read-only rows, pairing each question name with its status and
 * remark. It uses the same generic adapter and item model as the editable questionnaire, but binds
 * plain labelled text and registers no listeners.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.LMCQue;
import tara.com.taraurja.utils.AppUtils;

public class AdapterLMCQueResponse extends GenericRecyclerViewAdapter<LMCQue, OnRecyclerViewItemListener, AdapterLMCQueResponse.CustomViewHolder> {


    public AdapterLMCQueResponse(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_lmc_que_response, viewGroup), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<LMCQue, OnRecyclerViewItemListener> {

        Context mContext = AdapterLMCQueResponse.this.getContext();
        TextView txt1, txtLabel, txt2;

        public CustomViewHolder(View view, final OnRecyclerViewItemListener listener) {
            super(view, listener);
            initViews();
        }

        private void initViews() {
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txtLabel = (TextView) itemView.findViewById(R.id.txtLabel);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
        }

        @Override
        public void onBind(LMCQue data) {
            txtLabel.setText(data.getName());
            txt1.setText(AppUtils.textSpan("Status: ", data.getStatus()));
            txt2.setText(AppUtils.textSpan("Remark: ", data.getRemark()));
        }
    }
}
