/*
 * Handles the server-time reply for AliTokenManager.syncServerTime and then continues into the
 * token step. A success sets the manager's timeSynced flag and stores the server time in
 * milliseconds. Error, success and token-invalid replies all end by running the given callback, so
 * the token fetch is attempted even when the time request fails.
 */
package app.network.observer;

import android.util.Log;

import com.hd.trans.common.interf.Callback;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.bean.TimeResponse;

public class ServerTimeCallback implements DataResponseObserver.ResponseCallback<TimeResponse>{

    public final Callback callback;
    public final AliTokenManager tokenManager;

    public ServerTimeCallback(AliTokenManager tokenManager, Callback callback) {
        this.tokenManager = tokenManager;
        this.callback = callback;
    }
    @Override
    public void onError(int code, String msg) {
        Log.e("NetworkTaskService", "NetworkTaskService :code " + code + " msg: " + msg);
        callback.onCallback();
    }

    @Override
    public void onResponse(TimeResponse timeResponse) {
        Log.i("NetworkTaskService", timeResponse.toString());
        tokenManager.timeSynced = true;
        // utctime is treated as seconds and stored as milliseconds, e.g. 5 becomes 5000.
        PreferenceMgr.getInstance().saveServerTimeStamp(timeResponse.getUtctime() * 1000L);
        callback.onCallback();
    }

    @Override
    public void onTokenInvalid(String msg) {
        callback.onCallback();
    }
}
