/*
 * Lists products of interest as a name beside a check image, one row per Product, and draws the
 * checked or unchecked drawable from the model's flag. Taps on the parent layout report event code
 * 2 and the adapter position to the OnRecyclerViewItemListener. Apart from that code, the
 * behaviour matches AdapterProducts.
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

public class AdapterProductsInterest extends GenericRecyclerViewAdapter<Product, OnRecyclerViewItemListener, AdapterProductsInterest.CustomViewHolder> {

    public AdapterProductsInterest(Context context, OnRecyclerViewItemListener listener) {
        super(context, listener);

    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the product row layout, so these rows look like those in AdapterProducts.
        return new CustomViewHolder(inflate(R.layout.row_hclf_product, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<Product, OnRecyclerViewItemListener> {

        Context mContext;
        ImageView imgCheck;
        TextView txtName;
        RelativeLayout rlParent;

        public CustomViewHolder(View itemView, final OnRecyclerViewItemListener listener) {
            super(itemView, listener);
            mContext=AdapterProductsInterest.this.getContext();
            initViews();
            rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Event code 2 marks the tap as coming from this list, against code 1 from
                    // AdapterProducts, when the same listener handles both.
                    listener.onItemClick(2,getAdapterPosition());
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
            // Both branches set a drawable, so a recycled holder never keeps the check state of
            // the item it showed before.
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
