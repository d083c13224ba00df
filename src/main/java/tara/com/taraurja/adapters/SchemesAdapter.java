/*
 * Lists schemes, one row per ModelScheme. Each row shows consumer name, connection id, scheme
 * name, the outstanding amount and a colour-coded status line, plus product and validity lines
 * only when those are non-empty. onBindViewHolder hands each model to the holder's bindData, which
 * fills the views and wires a tap on the row to the listener with the tapped position and action
 * code 1. Apart from the status line, the labelled lines are built with AppUtils.textSpan.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tara.com.taraurja.R;
import tara.com.taraurja.listeners.OnCustomItemClicListener;
import tara.com.taraurja.models.ModelScheme;
import tara.com.taraurja.utils.AppUtils;

public class SchemesAdapter extends RecyclerView.Adapter<SchemesAdapter.CustomViewHolder> {

    Context mContext;
    OnCustomItemClicListener listener;
    /**
     * Rows to display, held by reference; its size is the item count.
     */
    ArrayList<ModelScheme> detail;

    public SchemesAdapter(Context mContext, OnCustomItemClicListener listener, ArrayList<ModelScheme> detail) {
        this.detail = detail;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schemes, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, final int i) {
        // Hands the row to the holder, so the per-row logic sits next to the views it fills.
        customViewHolder.bindData(detail.get(i));
    }

    @Override
    public int getItemCount() {
        return detail.size();
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView txtConnectionId, txtConsumerName, txtSchemeName, txtValidity, txtProduct, txtSchemeStatus, txtOutstanding;
        RelativeLayout rlParent;

        public CustomViewHolder(View view) {
            super(view);

            this.txtConnectionId = (TextView) view.findViewById(R.id.txtConnectionId);
            this.txtConsumerName = (TextView) view.findViewById(R.id.txtConsumerName);
            this.txtSchemeName = (TextView) view.findViewById(R.id.txtSchemeName);
            this.txtValidity = (TextView) view.findViewById(R.id.txtValidity);
            this.txtProduct = (TextView) view.findViewById(R.id.txtProduct);
            this.txtSchemeStatus = (TextView) view.findViewById(R.id.txtSchemeStatus);
            this.txtOutstanding = (TextView) view.findViewById(R.id.txtOutstanding);
            this.rlParent = (RelativeLayout) view.findViewById(R.id.rlParent);
        }

        /**
         * Runs on every bind. Each conditional line therefore sets its visibility both ways, and
         * setOnClickListener replaces the previous click handler rather than adding another.
         */
        private void bindData(ModelScheme data) {
            txtConsumerName.setText(data.getConsName());
            txtConnectionId.setText(data.getConnId());
            txtSchemeName.setText(AppUtils.textSpan("Scheme: ", data.getSchemeName()));
            // The outstanding value has the rupee sign but no label, e.g. "₹ 1200".
            txtOutstanding.setText("₹ " + data.getOutstanding());

            String scheme_status = data.getScheme_status();

            // Only a status equal to "Running", ignoring case, is coloured with btnColor; every
            // other status uses banned. The status, product name and validity must be non-null,
            // because each is compared directly and nothing in this method catches the exception.
            if (scheme_status.equalsIgnoreCase("Running")) {
                Spannable word = new SpannableString("Scheme Status: " + scheme_status);
                // The colour starts at 15, the length of "Scheme Status: " including its trailing
                // space, and covers the status text, so only the value is tinted. For "Running" (7
                // characters) the span runs from 15 to an exclusive end of 22.
                word.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.btnColor)), 15, 15 + scheme_status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtSchemeStatus.setText(word);
            } else {
                Spannable word = new SpannableString("Scheme Status: " + scheme_status);
                word.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.banned)), 15, 15 + scheme_status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtSchemeStatus.setText(word);
            }
            // An empty product name hides the line, and any other value is written before the line
            // is shown.
            if (!data.getProduct_name().equalsIgnoreCase("")) {
                txtProduct.setText(AppUtils.textSpan("Product: ", data.getProduct_name()));
                txtProduct.setVisibility(View.VISIBLE);
            } else {
                txtProduct.setVisibility(View.GONE);
            }
            if (!data.getValidity().equalsIgnoreCase("")) {
                txtValidity.setText(AppUtils.textSpan("Validity: ", data.getValidity()));
                txtValidity.setVisibility(View.VISIBLE);
            } else {
                txtValidity.setVisibility(View.GONE);
            }

            // getAdapterPosition is read when the row is tapped, not when it is bound, so the
            // listener gets the row's position at tap time together with action code 1.
            rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClickListener(getAdapterPosition(), 1);
                }
            });

        }
    }
}
