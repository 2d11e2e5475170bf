/*
 * Auth outcome contract: success with token and code, retry, or cancel.
 */
package app.login.callback3;

public interface AuthCallback {

    /**
     * @param accessToken
     * @param authCode
     */
    void onAuthSuccess(String accessToken, String authCode);

    void onRetry();

    void onCancel();
}
