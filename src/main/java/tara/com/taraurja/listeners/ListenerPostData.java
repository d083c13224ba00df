package tara.com.taraurja.listeners;

/**
 * Both callbacks carry the request id and a message string.
 */
public interface ListenerPostData {

    void onPostRequestSucess(int requestID, String message);

    void onPostRequestFailed(int requestID, String message);



}
