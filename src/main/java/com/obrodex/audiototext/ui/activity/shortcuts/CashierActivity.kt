/*
 * Shortcut entry that, once base initialisation is done, opens the home route with shortcutId 648
 * and closes itself.
 */
package com.obrodex.audiototext.ui.activity.shortcuts

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter

class CashierActivity : BaseShortCutsActivity() {

    override fun toRouter() {
        ARouter.getInstance().build("/app/home")
            .withInt("shortcutId", 648)
            .navigation(this)
        Log.v("卸载挽留入口","收银台页面")
        finish()
    }
}
