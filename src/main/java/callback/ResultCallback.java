package callback;

/**
 * One answer of a resource request: success or not, the failure message, and the data.
 */
public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
