package tara.com.taraurja.generics;

/**
 * Row tap callback for adapters that report a single kind of click. position is the holder's
 * adapter position at tap time.
 */
public interface OnRecyclerItemClickListener {
    void onItemClick(int position);
}
