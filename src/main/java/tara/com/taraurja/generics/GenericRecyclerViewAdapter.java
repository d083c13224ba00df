package tara.com.taraurja.generics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters. Subclasses only create their holder in onCreateViewHolder; the item
 * list, binding, context and inflation are handled here.
 * setItems keeps the list it is given (no copy), so a caller that changes that same list and
 * then calls notifyDataSetChanged sees the change.
 */
public abstract class GenericRecyclerViewAdapter<T, L, VH extends BaseViewHolder<T, L>> extends RecyclerView.Adapter<VH> {

    private final Context context;
    private final L listener;
    private final LayoutInflater layoutInflater;
    private List<T> items = new ArrayList<>();

    public GenericRecyclerViewAdapter(Context context, L listener) {
        this.context = context;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Inflates a row layout with the parent's layout params, without attaching it.
     */
    protected View inflate(int layoutRes, ViewGroup parent) {
        return layoutInflater.inflate(layoutRes, parent, false);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows items and redraws the whole list. A null list shows nothing.
     */
    public void setItems(List<T> items) {
        setItems(items, true);
    }

    /**
     * Same as setItems(List), but the redraw happens only when notify is true. Callers that change
     * the state of items already shown (e.g. a checked flag) pass the same list with true.
     */
    public void setItems(List<T> items, boolean notify) {
        this.items = items != null ? items : new ArrayList<T>();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the shown list (the list last passed to setItems) and redraws.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public L getListener() {
        return listener;
    }

    public Context getContext() {
        return context;
    }
}
