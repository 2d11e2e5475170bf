/*
 * Keeps a task token from the backend current for the whole process through one shared instance.
 * syncServerTime first asks the server for its time, and whatever the outcome, ServerTimeCallback
 * then runs a callback that fetches the token unless one was already obtained. A fetched token is
 * saved to preferences and a TokenRefreshTimer is started, with its period taken from the token
 * response. The flags timeSynced and tokenFetched are shared with ServerTimeCallback and decide
 * whether later calls do any work.
 */
package app.network.observer;

import android.os.CountDownTimer;
import android.util.Log;

import com.hd.trans.common.interf.Callback;
import com.hd.trans.network.ParamJson;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.RetrofitManager;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.network.bean.AliTokenResponse;

public class AliTokenManager {
    public CountDownTimer timer;
    /**
     * Set to true only by ServerTimeCallback after a successful time response, and never reset
     * here.
     */
    public boolean timeSynced = false;
    /**
     * Becomes true on the first successful token response and is never cleared, so a failed fetch
     * leaves it false and the next syncServerTime call tries again.
     */
    public boolean tokenFetched = false;

    public static AliTokenManager instance;

    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static AliTokenManager getInstance() {
        if (instance == null) {
            instance = new AliTokenManager();
        }
        return instance;
    }

    public void syncServerTime() {

        // When both steps are done nothing is requested; if only one is done, the time request is
        // repeated as well before the token check.
        if (timeSynced && tokenFetched) {
            return;
        }
        Callback callback = () -> AliTokenManager.this.fetchTokenIfNeeded();
        RetrofitManager.getInstance().getHttpService()
                .getServiceTime()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DataResponseObserver<>(new ServerTimeCallback(this, callback) ));
    }

    private void fetchTokenIfNeeded() {
        if (!tokenFetched) {
            fetchAliToken();
        }
    }

    /**
     * Errors are only logged and a token-invalid reply is ignored, so neither sets tokenFetched
     * nor starts a timer.
     */
    public final void fetchAliToken() {
        RetrofitManager.getInstance().getHttpService()
                .getAlitoken(new ParamJson.CommonParam())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DataResponseObserver<AliTokenResponse>(new DataResponseObserver.ResponseCallback<AliTokenResponse>() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("NetworkTaskService", "NetworkTaskService :code" + code + " msg:" + msg);
                    }

                    @Override
                    public void onResponse(AliTokenResponse aliTokenResponse) {
                        Log.i("NetworkTaskService", aliTokenResponse.toString());
                        tokenFetched = true;
                        PreferenceMgr.getInstance().getTranslatePreference().saveAliToken(aliTokenResponse.getTasktoken());
                        // Refresh interval in seconds, at least 60: timestamp 1000 and uploadtime
                        // 700 give 300 s, i.e. 300000 ms, while a difference of 30, or a negative
                        // one, gives 60 s.
                        long time = Math.max(60L, aliTokenResponse.getTimestamp() - aliTokenResponse.getUploadtime());
                        long delayMillis = time * 1000L;
                        // Cancelling the previous timer first means repeated fetches leave only
                        // the newest timer referenced and running from this field.
                        if (timer != null) {
                            timer.cancel();
                        }
                        // delayMillis is passed for both time arguments.
                        timer = new TokenRefreshTimer(AliTokenManager.this, delayMillis, delayMillis);
                        timer.start();
                    }

                    @Override
                    public void onTokenInvalid(String msg) {
                        // nothing
                    }
                }));
    }
}
