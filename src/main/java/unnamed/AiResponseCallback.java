package unnamed;

/**
 * Receives the replies of the AI chat server (AiService) and of the quota server
 * (RewardRequester), always on the main thread. status is one of AiResponseStatus.
 */
public interface AiResponseCallback {
    void onResponse(int status, String content, int count, String token, boolean updateUI);
}
