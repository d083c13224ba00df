package tara.com.taraurja.generics;

/**
 * Row callback for adapters with several tap targets. action is a code chosen by each adapter
 * (for example 1 = row, 2 = call button); position is the holder's adapter position.
 */
public interface OnRecyclerViewItemListener {
    void onItemClick(int action, int position);
}
