/*
 * Lists products as a name beside a check image, one row per Product. Whether the row shows the
 * checked or the unchecked drawable depends on the model's checked flag. A tap anywhere on the
 * parent layout reports event code 1 and the adapter position to the OnRecyclerViewItemListener.
 */
package tara.com.taraurja.hclf.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerViewItemListener;
import tara.com.taraurja.hclf.models.Product;

public class AdapterProducts extends GenericRecyclerViewAdapter<Product, OnRecyclerViewItemListener, AdapterProducts.CustomViewHolder> {

    public AdapterProducts(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same row layout that AdapterProductsInterest uses, so both lists look the
        // same.
        return new CustomViewHolder(inflate(R.layout.row_hclf_product, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<Product, OnRecyclerViewItemListener> {

        Context mContext;
        ImageView imgCheck;
        TextView txtName;
        RelativeLayout rlParent;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext=AdapterProducts.this.getContext();
            initViews();
            rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 1 is what sets this adapter apart from AdapterProductsInterest, which
                    // sends 2, so one listener shared by both lists can tell which list was
                    // tapped.
                    listener.onItemClick(1,getAdapterPosition());
                }
            });
        }

        private void initViews() {
            imgCheck = (ImageView) itemView.findViewById(R.id.imgCheck);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            rlParent = (RelativeLayout) itemView.findViewById(R.id.rlParent);
        }

        @Override
        public void onBind(Product product) {
            txtName.setText(product.getProduct_name());
            // The image follows the model on every bind. Tapping a row only reports the position
            // and does not change the flag, so the listener has to update the Product and rebind
            // the row.
            if (product.isChecked())
            {
                imgCheck.setImageResource(R.drawable.checked);
            }else
            {
                imgCheck.setImageResource(R.drawable.ic_unchecked);
            }
        }
    }
}
