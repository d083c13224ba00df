/*
 * Callback contract whose only method takes no arguments and returns nothing.
 */
package tara.com.taraurja.listeners;

public interface OnSetListerItemClick {
    void onSetListerItemClick();

}
