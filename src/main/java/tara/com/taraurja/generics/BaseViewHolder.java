package tara.com.taraurja.generics;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row of a GenericRecyclerViewAdapter. Subclasses find their views in the
 * constructor and fill them in onBind.
 */
public abstract class BaseViewHolder<T, L> extends RecyclerView.ViewHolder {

    private final L listener;

    public BaseViewHolder(View itemView, L listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Called by the adapter each time this holder shows the item at its position.
     */
    public abstract void onBind(T item);

    protected L getListener() {
        return listener;
    }

    protected Context getContext() {
        return itemView.getContext();
    }
}
