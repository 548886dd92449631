package callback;

/**
 * Receives the response text of a request made through HttpRquest.
 */
public interface CallBack {
    /**
     * Receives the response text of a request that succeeded.
     */
    void onSuccee(String result);

    void onFailure(String result);
}
