/*
 * Shows inventory items through the project's generic adapter base, which holds the context and
 * listener. Each holder finds its views once and fills them from a ModelInventory in onBind: a
 * label, a product/state line, a quantity line and a purchase quantity. The wording of the
 * quantity line depends on the item's defective product id.
 */
package tara.com.taraurja.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tara.com.taraurja.R;
import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.generics.OnRecyclerItemClickListener;
import tara.com.taraurja.models.ModelInventory;
import tara.com.taraurja.utils.AppUtils;

public class AdapterProductInventory extends GenericRecyclerViewAdapter<ModelInventory, OnRecyclerItemClickListener, AdapterProductInventory.CustomViewHolder> {
    public AdapterProductInventory(Context context, OnRecyclerItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout against the parent and hands the adapter's listener to the
        // holder.
        return new CustomViewHolder(inflate(R.layout.row_inventory, parent), getListener());
    }

    public class CustomViewHolder extends BaseViewHolder<ModelInventory, OnRecyclerItemClickListener> {
        Context mContext;
        TextView txtProductName, txtState, txtAvailQty,  txtTotalQty;
        RelativeLayout rlParent;

        public CustomViewHolder(View itemView, OnRecyclerItemClickListener listener) {
            super(itemView, listener);
            initViews();

        }

        private void initViews() {
            txtProductName = itemView.findViewById(R.id.txtProductName);
            txtState = itemView.findViewById(R.id.txtState);
            txtAvailQty = itemView.findViewById(R.id.txtAvailQty);
            txtTotalQty = itemView.findViewById(R.id.txtTotalQty);
            rlParent = itemView.findViewById(R.id.rlParent);
        }

        @Override
        public void onBind(ModelInventory model) {
            txtProductName.setText(model.getLabel());
            // Joins the two names with " - ", so product "A" in state "B" reads "A - B".
            txtState.setText(model.getProduct_name() + " - " +model.getState_name());
            // A defective product id of exactly "0" selects the "Defective Qty: " label. Any other
            // value selects "Available Qty: ". Both labels display the same available-quantity
            // value.
            if(model.getDefective_product_id().equalsIgnoreCase("0")){
                txtAvailQty.setText(AppUtils.textSpan("Defective Qty: ",model.getQuantity_available()));
            } else {
                txtAvailQty.setText(AppUtils.textSpan("Available Qty: ",model.getQuantity_available()));
            }
            txtTotalQty.setText(AppUtils.textSpan("Purchase Qty: ",model.getQuantity()));
        }

    }

}
