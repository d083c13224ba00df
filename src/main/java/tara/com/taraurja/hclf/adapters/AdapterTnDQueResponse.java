/*
 * Shows answered checklist questions as read-only rows: the question name, then its status and its
 * remark, each behind a fixed label. Holders look up their three text views once. onBind only sets
 * text and changes no visibility, so an empty status or remark still shows its label with nothing
 * after it. No tap handlers are attached, so the listener passed in is never called from these
 * rows.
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
import tara.com.taraurja.hclf.models.TnDQue;
import tara.com.taraurja.utils.AppUtils;

public class AdapterTnDQueResponse extends GenericRecyclerViewAdapter<TnDQue, OnRecyclerViewItemListener, AdapterTnDQueResponse.CustomViewHolder> {
    public AdapterTnDQueResponse(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.row_hclf_tnd_que_response, parent);
        return new CustomViewHolder(view, getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<TnDQue, OnRecyclerViewItemListener> {
        Context mContext;

        TextView txt1, txtLabel,txt2;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext = getContext();
            initViews();
        }

        private void initViews() {
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txtLabel = (TextView) itemView.findViewById(R.id.txtLabel);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
        }

        @Override
        public void onBind(TnDQue entity) {
            txtLabel.setText(entity.getName());
            // The status is shown exactly as stored. This is the label text of the radio button
            // that the editable form saved.
            txt1.setText(AppUtils.textSpan("Status: ", entity.getStatus()));
            txt2.setText(AppUtils.textSpan("Remark: ", entity.getRemark()));

        }


    }
}
