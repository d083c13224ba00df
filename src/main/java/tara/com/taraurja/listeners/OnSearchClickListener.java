/*
 * Callback contract with one method that hands implementers a single String.
 */
package tara.com.taraurja.listeners;

public interface OnSearchClickListener {
    void onSearchClickListener(String str);
}
