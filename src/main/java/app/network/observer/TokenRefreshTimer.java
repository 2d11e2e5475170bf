package app.network.observer;

import android.os.CountDownTimer;

/**
 * Fetches a new speech token when the current one is due (AliTokenManager starts it with the
 * token's lifetime as both total time and tick).
 */
public class TokenRefreshTimer extends CountDownTimer {
    private final AliTokenManager manager;

    public TokenRefreshTimer(AliTokenManager manager, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        manager.fetchAliToken();
    }
}
