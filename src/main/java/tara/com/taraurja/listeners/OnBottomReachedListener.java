/*
 * Callback contract with one method that hands implementers an int position.
 */
package tara.com.taraurja.listeners;

public interface OnBottomReachedListener {
    public void onBottomReached(int position);
}
