/*
 * Shared startup for shortcut entry activities: onCreate either runs initSo at once, waits for an
 * init-SDK bus event, or shows the privacy dialog first. initSo starts InitUtil and, in a separate
 * coroutine, runs one-time view model setup guarded by AppFlags.debugMode, then calls the
 * subclass's toRouter hook, which is the only thing subclasses override.
 */
package com.obrodex.audiototext.ui.activity.shortcuts

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.frame.base.ext.view.observeEvent
import app.ui.helpers.AppFlags
import app.ui.dialog2.PrivacyPolicyDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.MainViewModel
import com.obrodex.audiototext.ui.activity.SplashViewModel
import com.obrodex.audiototext.ui.viewmodel.LoginViewModel
import com.obrodex.audiototext.utils.InitUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseShortCutsActivity : Hilt_BaseShortCutsActivity() {

    /**
     * Activity-scoped Hilt view models, created lazily, so none is built until initSo first
     * touches it.
     */
    protected val loginLazy by viewModels<LoginViewModel>()

    protected val splashLazy by viewModels<SplashViewModel>()

    protected val mainLazy by viewModels<MainViewModel>()

    open fun toRouter() {
    }


    fun initSo() {
        Log.v("abc--", "initSo")
        lifecycleScope.launch {
            InitUtil.init(this@BaseShortCutsActivity)
        }
        lifecycleScope.launch {
            // One-time app initialisation, shared by all shortcut entries
            if (!AppFlags.debugMode) {
                // The flag is set before the setup calls, so any later initSo, such as one from
                // the event bus, skips straight to toRouter.
                AppFlags.debugMode = true
                splashLazy.handlerDbUpdate()
                mainViewModel().run {
                    updateServeTime()
                    pkgInfo
                    getCloudControlState()
                    createWatermark()
                }
                loginLazy.preInit()
            }
            toRouter()
        }
    }

    fun mainViewModel() = mainLazy


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets initialisation start later from this event, but only once the privacy flag has been
        // stored.
        LiveEventBus.get("KEY_START_INIT_SDK", RCEvent.InitSdk::class.java).observeEvent(this) {
            it.init
            if (Preferences.privacyPolicyStatus) {
                initSo()
            }
        }
        // With the flag already stored, initSo runs here only if AppFlags.debugMode is already
        // true, as after an earlier initSo; otherwise this activity waits for the event above.
        if (Preferences.privacyPolicyStatus) {
            if (AppFlags.debugMode) {
                initSo()
            }
        } else {
            PrivacyPolicyDialog().apply {
                onAgreeCallback = {
                    finish()
                }
                onDisagreeCallback = {
                    Preferences.privacyPolicyStatus = true
                    initSo()
                }
            }.showDialog(this)

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
