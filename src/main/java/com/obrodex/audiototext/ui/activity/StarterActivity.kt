/*
 * Splash activity that decides from the intent flags and a stored preference whether to forward to
 * home, close, ask for consent, or play the launch video. It then triggers app-wide
 * initialisation. handleIntent runs once from onCreate and leads either to PrivacyPolicyDialog or
 * to playVideo, which stores the VideoView that onResume restarts. initSo is reached from
 * playVideoCoroutine and from the KEY_START_INIT_SDK observer. Each time, it launches two setup
 * coroutines on the activity's lifecycle scope.
 */
package com.obrodex.audiototext.ui.activity

import app.ui.helpers.AppFlags
import common.frame.base.ext.bus.observeStickyEvent
import app.ui.dialog2.PrivacyPolicyDialog
import app.ui.listener.PlayerCompletionListener
import app.ui.listener.PlayerPreparedListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.lifecycleScope
import com.bravotra.soDynamicLoading.SoDynamicLoadingModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.viewmodel.LoginViewModel
import com.obrodex.audiototext.utils.InitUtil
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class StarterActivity : Hilt_StarterActivity() {

    private val loginViewModel: LoginViewModel by viewModels()
    private val splashViewModel: SplashViewModel  by viewModels()
    /**
     * Null until playVideo runs, so onResume's restart does nothing while the consent dialog is
     * still showing.
     */
    var videoView: VideoView? = null

    private val mainViewModel: MainViewModel by viewModels()

    companion object {
        const val START_FLAG = 0
    }

    var isFirstApp = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starter)
        handleIntent()
    }

    /**
     * Only calls super, without setIntent or handleIntent, so an intent delivered here changes
     * neither intent nor the screen's flow.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }


    override fun onResume() {
        super.onResume()
        videoView?.start()
    }

    fun handleIntent() {
        // Activity already running and brought to the front again
        var hasFlag = intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
        if (hasFlag) {
            if (intent.getBooleanExtra("start", false)) {
                val shortcutId = intent.getIntExtra("shortcutId", 0) // 获取跳转来源标识
                // Forwards the start flag and shortcutId (0 when absent) to the home route, using
                // this activity as the navigation context.
                ARouter.getInstance().build("/app/home")
                    .withBoolean("start",true)
                    .withInt("shortcutId", shortcutId)
                    .navigation(this@StarterActivity)
            } else {
                finish()
            }
            return
        }

        // A false isSoundEnabled shows the consent dialog; true goes straight to playVideo(false).
        if (!Preferences.isSoundEnabled){
            Log.e("hfy","initDialog")
            val privacyPolicyDialog = PrivacyPolicyDialog().apply {
                onAgreeCallback = {
                    finish()
                }
                onDisagreeCallback = {
                    Preferences.firstLaunch = true
                    playVideo(true)
                }
            }
            privacyPolicyDialog.showDialog(this)
        }else{
            playVideo(false)
        }

        val liveEventBut = LiveEventBus
            .get("KEY_START_INIT_SDK", RCEvent.InitSdk::class.java)

        // Observed with this activity as owner; each delivered InitSdk event calls initSo only if
        // isSoundEnabled is true at that moment.
        liveEventBut.observeStickyEvent(this) {
            if (Preferences.isSoundEnabled){
                initSo()
            }
        }
        Preferences.offlineMode = true


    }

    /**
     * Each call launches both coroutines again, so reaching it from both playVideoCoroutine and
     * the event observer repeats the whole setup. Both run in lifecycleScope and are cancelled
     * when the activity is destroyed.
     */
    fun initSo(){
        Log.e("hfy","initSo")
        lifecycleScope.launch {
            mainViewModel.getABC()
            SoDynamicLoadingModule.initialize(RecognizeApp.getInstance(), "com.obrodex.audiototext/v2.4.0.0/lib")
            LiveEventBus
                .config()
                .autoClear(true)
                .lifecycleObserverAlwaysActive(true)
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
            InitUtil.init(this@StarterActivity)
        }


        lifecycleScope.launch {
            // Leaves AppFlags.debugMode true whatever it held before.
            if (!AppFlags.debugMode) {
                AppFlags.debugMode = true
            }

            splashViewModel.handlerDbUpdate()
            mainViewModel.updateServeTime()
            mainViewModel.pkgInfo
            mainViewModel.getCloudControlState()
            mainViewModel.createWatermark()
            loginViewModel.preInit()
        }
    }

    fun playVideo(isFirstApp:Boolean){
        Log.e("hfy","playVideo")
        videoView = findViewById<VideoView>(R.id.videoView)

        val videoPath = "android.resource://" + packageName + "/" + R.raw.launch_native
        videoView?.setVideoURI(Uri.parse(videoPath))

        // The isFirstApp given to the listener is this method's parameter; the activity's
        // isFirstApp field is left untouched.
        videoView?.setOnPreparedListener(PlayerPreparedListener(this,isFirstApp))
        videoView?.setOnCompletionListener(PlayerCompletionListener(this))

        videoView?.start()
    }


}
