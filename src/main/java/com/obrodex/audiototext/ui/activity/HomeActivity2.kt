/*
 * Hosts the home screen and turns launch intents into navigation. onCreate sends a restored
 * instance back to StarterActivity in a new task, posts LaunchNavigationTask when recording is
 * enabled, or otherwise reads the "start" and "shortcutId" extras. onNewIntent rereads shortcutId
 * for an instance that is already running. handleShortcut maps shortcutId either to a tab change
 * in the hosted HomeFragment or to a RouterUtils screen. A Handler created in onCreate schedules
 * and cancels exitResetTask for the two-press back exit, using exitPending as the flag between
 * presses.
 */
package com.obrodex.audiototext.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import app.analytics.EventTracker
import app.ui.listener.LaunchNavigationTask
import app.ui.listener.ResetFlagRunnable
import app.ui.listener.VipCheckRunnable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/home")
class HomeActivity2 : Hilt_HomeActivity2() {
    /**
     * Set when this activity hands off to StarterActivity; onDestroy then returns before clearing
     * handler callbacks.
     */
    var starterLaunched = false
    var handler: Handler? = null
    /**
     * Read by handleShortcut; it starts at 0, so an intent without a shortcut takes the 0 branch.
     */
    var shortcutId: Int = 0
    companion object {
        const val defaultShortcutId = 0
    }
    /**
     * Posted 2000 ms after the first back press and removed again by the second press.
     */
    val exitResetTask = ResetFlagRunnable(this)
    var exitPending:Boolean = false

    override fun createFragment(): Fragment {
        if (starterLaunched) {
            val startIntent = Intent(applicationContext, StarterActivity::class.java)
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(startIntent)
            starterLaunched = true
        }
        return HomeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance restarts from the starter screen in a fresh task
        if (savedInstanceState != null) {
            val startIntent = Intent(applicationContext, StarterActivity::class.java)
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(startIntent)
            starterLaunched = true
            return
        }

        // When recording is enabled, the shortcut extras are not read and navigation is posted to
        // run after onCreate returns.
        if (Preferences.recordingEnabled) {
            Handler().post(LaunchNavigationTask(this))
        }else {
            when (intent.getBooleanExtra("start", false)) {
                true -> {
                    shortcutId = intent.getIntExtra("shortcutId", 0)
                    handleShortcut()
                }
                false -> {
                    Log.e("tqr", "IS_OPEN_MAIN_OR_SPARE")
                    // Runs VipCheckRunnable 500 ms later on the main thread.
                    Handler().postDelayed(VipCheckRunnable(this), 500L)
                }
            }
        }

        Log.e("tqr", "initHandler")
        // onBackPressed uses this same handler to post and remove exitResetTask.
        if (handler == null) {
            handler = Handler()
        }

        // The database is initialised only when no DAO session exists yet, so a second onCreate
        // does not initialise it again.
        if (DataBaseMgr.getInstance().daoSession == null) {
            DataBaseMgr.init(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (starterLaunched) return

        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.extras
        if (bundle != null) {
            // getInt yields 0 when the key is absent, so extras without "shortcutId" reset to the
            // 0 branch; with no extras at all, the previous shortcutId is reused.
            shortcutId = bundle.getInt("shortcutId")
        }

        handleShortcut()
    }

    override fun moveToBackground() {
        moveTaskToBack(true)
    }

    fun handleShortcut() {
        // Tabs below 6 count as online and tabs 6 and up as offline. For example, with 10086 and
        // currentTab 3 the online menu is selected and switchTab(0) runs; with currentTab 7 the
        // offline menu is selected and switchTab(6) runs.
        when (shortcutId) {
            10086 -> {
                // The container may not hold a HomeFragment yet; nothing is switched then.
                val fg = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                (fg as? HomeFragment)?.let {
                    if (it.currentTab < 6) {
                        it.updateTabSelection(R.id.menu_online_mode)
                        it.switchTab(0)
                    } else {
                        it.updateTabSelection(R.id.menu_offline_mode)
                        it.switchTab(6)
                    }
                }
            }
            0 -> {
                // With no HomeFragment hosted, the text translation menu opens only when
                // stringSettingD equals "B". Otherwise the tabs reset as in 10086, and only the
                // offline case also opens that menu.
                val fg = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                if (fg !is HomeFragment) {
                    if(Preferences.stringSettingD == "B"){
                        RouterUtils.runBlock(this) {
                            RouterUtils.openHomeMenu(this, HomeMenu(2131297092, 2131624837, 2131822255, ocrType = RCOcrType.TextTranslate), "首页")
                        }
                    }
                    return
                }
                (fg as HomeFragment).let {
                    if (it.currentTab < 6) {
                        it.updateTabSelection(R.id.menu_online_mode)
                        it.switchTab(0)
                    } else {
                        it.updateTabSelection(R.id.menu_offline_mode)
                        it.switchTab(6)
                        RouterUtils.runBlock(this) {
                            RouterUtils.openHomeMenu(this, HomeMenu(2131297092, 2131624837, 2131822255, ocrType = RCOcrType.TextTranslate), "首页")
                        }
                    }

                }
            }
            1 -> {
                // The camera screen opens and the click is tracked inside runBlock, so both depend
                // on the block running.
                RouterUtils.runBlock(this@HomeActivity2) {
                    RouterUtils.toCameraTrans(this@HomeActivity2, RCOcrType.CameraTranslate)
                    EventTracker.trackClick("首页", name = "拍照翻译")
                }
            }
            2 -> {
                RouterUtils.runBlock(this@HomeActivity2) {
                    RouterUtils.toVoiceTrans2(this@HomeActivity2)
                    EventTracker.trackClick("首页", name = "语音翻译")
                }
            }
            648 -> {
                Log.e("mjd--", "桌面点击vip弹窗")
                // Unlike branches 1 and 2, this opens the cashier directly without runBlock.
                RouterUtils.toCashier(this, "卸载挽留")
            }

        }
    }

    override fun onBackPressed() { //按两次返回键退出
        // A second press while pending cancels the reset and hides the toast. A positive product
        // id then only moves the task back; otherwise the default back handling runs.
        if (exitPending) {
            handler!!.removeCallbacks(exitResetTask);
            ToastUtils.hideToast();
            if (TransInit.getProductId() > 0) {
                moveTaskToBack(true)
            } else {
                super.onBackPressed()
            }
        } else {
            // The first press arms the flag, shows a toast and schedules the reset 2000 ms later.
            exitPending = true
            ToastUtils.showTop("再按一次退出语音翻译王")
            handler!!.postDelayed(exitResetTask, 2000)
        }
    }

    override fun onResume() {
        // Cleared before super.onResume, so on return to the screen two presses are needed again.
        exitPending = false
        super.onResume()
    }
}
