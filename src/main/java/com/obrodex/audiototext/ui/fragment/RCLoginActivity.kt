/*
 * Login screen that connects the presenter's live data to observers and asks for a one-key login
 * token as soon as it is created. onCreate registers a WeChat receiver. onDestroy unregisters that
 * receiver, removes timeoutTask from the handler and dismisses the loading dialog. The screen
 * closes when a one-key-login-close event arrives on the bus. It also closes when it comes back
 * from a pause, unless the login step is 1.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import app.ui.dialog.LoadingDialog
import app.frame.base.ext.view.observeEvent
import app.ui.listener2.LoadingStateObserver
import app.ui.listener2.LoginActivityTask
import app.ui.listener2.LoginFinishObserver
import app.ui.listener2.TextObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.ui.viewmodel.RCLoginPresenter

@AndroidEntryPoint
@Route(path = "/app/login")
class RCLoginActivity : Hilt_RCLoginActivity() {

    private var paused = false

    val handler = Handler()

    val timeoutTask = LoginActivityTask(this)

    private val presenter by viewModels<RCLoginPresenter>()

    val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(presenter) {
            registerWeChatReceiver()
            loadingEvent.observe(this@RCLoginActivity, LoadingStateObserver(this@RCLoginActivity))
            titleEvent.observe(this@RCLoginActivity, TextObserver.INSTANCE)
            loginStepLive.observe(this@RCLoginActivity, LoginFinishObserver(this@RCLoginActivity))
            LiveEventBus.get("KEY_ONE_KEY_LOGIN_CLOSE", RCEvent.OneKeyLoginClose::class.java)
                .observeEvent(this@RCLoginActivity) {
                    finish()
                }
            initPhoneAuth()
            // timeout in milliseconds for fetching the one-key login token
            phoneAuthHelper.getLoginToken(this@RCLoginActivity, 5000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(timeoutTask)
        loadingDialog.dismiss()
        presenter.unregisterWeChatReceiver()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Only onPause sets paused, so the first onResume after onCreate never finishes the
        // activity. Later resumes finish it unless loginStepLive holds 1, which includes the case
        // where it is still null.
        if (paused && presenter.loginStepLive.value != 1) {
            finish()
        }
    }
}
