/*
 * Lists SugDetail records, one row each, showing a name, the site in parentheses and three
 * labelled bank lines (account number, IFS code and branch name). CustomViewHolder finds its views
 * once in initViews, and onBind only copies model values into them. Taps on the rlMember area go
 * to the OnRecyclerViewItemListener as onItemClick(1, position). No other part of the row gets a
 * click handler here.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.SugDetail;
import tara.com.taraurja.utils.AppUtils;

public class AdapterSugDetail extends GenericRecyclerViewAdapter<SugDetail, OnRecyclerViewItemListener, AdapterSugDetail.CustomViewHolder> {


    public AdapterSugDetail(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(inflate(R.layout.row_hclf_sug_detail, parent), getListener());
    }


    public class CustomViewHolder extends BaseViewHolder<SugDetail, OnRecyclerViewItemListener> {

        TextView txtName, txtSite, txt1, txt2, txt3;
        RelativeLayout rlParent,rlMember;

        Context mContext;

        public CustomViewHolder(final View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            initViews();

            mContext = AdapterSugDetail.this.getContext();

            rlMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fixed first argument 1 tags this click source for the listener. The
                    // second argument is the position at tap time, which is
                    // RecyclerView.NO_POSITION (-1) if the row is being removed.
                    listener.onItemClick(1,getAdapterPosition());
                }
            });

        }

        @Override
        public void onBind(SugDetail data) {
            txtName.setText(data.getSug_name());
            // The site is wrapped in parentheses, so "Site A" shows as "(Site A)". A null site
            // would show as "(null)" through string concatenation.
            txtSite.setText("("+data.getSite_name()+")");
            // AppUtils.textSpan pairs a fixed label with the model value for each of the three
            // bank lines.
            txt1.setText(AppUtils.textSpan("A/C No.: ",data.getBank_ac_no()));
            txt2.setText(AppUtils.textSpan("IFS Code: ",data.getIfsc_code()));
            txt3.setText(AppUtils.textSpan("Branch Name: ",data.getBranch_name()));





        }


        private void initViews() {
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtSite = (TextView) itemView.findViewById(R.id.txtSite);
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            txt3 = (TextView) itemView.findViewById(R.id.txt3);

            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);
            rlMember = (RelativeLayout) itemView.findViewById(R.id.rlMember);

        }
    }
}
