/* Stand-in for Tencent's X5 web core SDK (com.tencent.smtt, TBS): where the SDK writes its log. */
package com.tencent.smtt.utils;

import android.content.Context;
import android.util.Log;

public class TbsLogClient {
    public TbsLogClient(Context context) {
    }

    public void writeLog(String message) {
        Log.i("TbsLog", String.valueOf(message));
    }

    public void showLog(String message) {
        Log.d("TbsLog", String.valueOf(message));
    }

    public void writeLogToDisk() {
    }
}
