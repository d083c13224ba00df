package tara.com.taraurja.listeners;

/**
 * On success the int is named style, and on failure it is named requestID. Both callbacks also
 * carry a message string.
 */
public interface ListenerPostData {

    void onPostRequestSucess(int style, String message);

    void onPostRequestFailed(int requestID, String message);



}
