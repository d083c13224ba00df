/*
 * Callback contract passing an int position plus an int which_click value.
 */
package tara.com.taraurja.listeners;

public interface OnCustomItemClicListener {
    void onItemClickListener(int pos, int which_click);

}
