/*
 * An intent service that sets six Preferences values to 3 each time it handles an intent, on the
 * service's worker thread. It ignores the intent's contents, including a null intent.
 */
package com.obrodex.audiototext.ui.view

import android.app.IntentService
import android.content.Intent
import android.util.Log
import com.obrodex.audiototext.model.local.Preferences

class AlarmsService : IntentService("AlarmsService") {
    override fun onHandleIntent(intent: Intent?) {
        Log.e("lmq--", "AlarmsService onHandleIntent:执行数据重置")
        Preferences.enablePunctuation = 3
        Preferences.token4Access = 3
        Preferences.niGuIsShoqngZhi = 3
        Preferences.baiRI_FanIsOpen = 3
        Preferences.needNIGu = 3
        Preferences.needBaiRi = 3
    }
}
