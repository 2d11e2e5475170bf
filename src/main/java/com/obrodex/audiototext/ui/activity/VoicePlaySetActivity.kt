/*
 * Shows a voice-playback settings screen and plays a synthesized sample of the status text. Each
 * option row's choice is saved to preferences. The companion start stores the usage-limit listener
 * in a static field and launches with two boolean extras. initView reads those extras to choose
 * between a titled, slide-up layout and an overlay with a footer, a dimmed spacer and swipe-down
 * closing. initView also restores each row's highlight from saved preferences, attaches listeners
 * built around this activity, and binds the TTS service; the select methods both repaint a row and
 * save the pick. onPause stops playback every time, but only unbinds and releases TTS after
 * onBackPressed has set backPressed.
 */
package com.obrodex.audiototext.ui.activity

import app.ui.binding5.VoicePlaySetBinding
import app.ui.listener.VoicePlayDeleteClickListener
import app.ui.listener.AutoPlayCheckListener
import app.ui.listener.VoicePlayClickListener
import app.ui.listener.VoiceSettingCheckListener
import app.ui.listener.VoicePlaySetClickListener
import app.ui.listener.PreferenceCheckListener
import app.ui.listener.VoicePlayBackClickListener
import app.ui.listener.VoiceCacheClearClickListener
import app.analytics.PersonNames

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.obrodex.audiototext.utils.CommonUtils

import com.hd.rectificationlib.R
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.model.local.Preferences

class VoicePlaySetActivity : BaseActivity() {
    companion object Starter {
        @JvmField
        var listener: Limit4UseListenner? = null
        fun start(
            context: Context,
            listener: Limit4UseListenner,
            isTitleVisible: Boolean,
            isShowMoreSet: Boolean,
        ) {
            // The listener cannot travel in the Intent, so it is kept in the companion field; only
            // the two booleans are passed as extras.
            VoicePlaySetActivity.listener = listener
            Intent(context, VoicePlaySetActivity::class.java).apply {
                putExtra("isTitleVisible", isTitleVisible)
                putExtra("isShowMoreSet", isShowMoreSet)
                context.startActivity(this)
            }
        }
    }

    /**
     * Holds the text and language pair that playComposedVoice checks before synthesizing; initView
     * creates and fills it, and the select methods refresh its triggerTime.
     */
    private var translateRecord: TranslateRecord? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_play_set
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    // The layout's binding (the listeners take it as VoicePlaySetBinding): topPanel holds the 5
    // speeds, bottomPanel the 4 repeat counts, rightPanel the 2 foreign voices, leftPanel the
    // Chinese voices.
    lateinit var dataBinding: VoicePlaySetBinding

    /**
     * Becomes true only at the end of initView, after bindService, so a pause before that point
     * never touches voicePlayUtil.
     */
    private var serviceRegistered = false

    var voicePlayUtil: VoicePlayUtil? = null

    /**
     * The view whose loading and playing states the compose callbacks drive; playComposedVoice
     * swaps it when a different view is tapped.
     */
    var currentPlayView: VoicePlayView? =null

    /**
     * dispatchTouchEvent records the time and position of each ACTION_DOWN here so that the
     * ACTION_UP can be measured against them.
     */
    private var touchDownTime: Long = 0

    private var touchDownX: Float = 0f

    private var touchDownY: Float = 0f

    /**
     * Separates leaving the screen from an ordinary pause; onPause releases the TTS component only
     * when this is true.
     */
    private var backPressed = false

    private var titleVisible = false

    private var showMoreSet:Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both extras default to false, so a launch without them gets the overlay layout.
        titleVisible = intent.getBooleanExtra("isTitleVisible", false)
        showMoreSet = intent.getBooleanExtra("isShowMoreSet", false)
        if (titleVisible) {
            // The slide entry animation is used only in titled mode; onBackPressed plays the
            // matching exit animation.
            overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        }
        TransInit.getTrackerListener().view("发音设置")

        // setActivity exposes this activity to the layout's binding expressions.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_voice_play_set)
        dataBinding.setActivity(this)

        // Titled mode gets a white header and hides the footer and icon; overlay mode keeps the
        // header transparent and shows both.
        dataBinding.headerLayout.setBackgroundColor(
            resources.getColor(if (titleVisible) R.color.white else R.color.transparent)
        )

        dataBinding.footerPanel.visibility = if (titleVisible) View.GONE else View.VISIBLE

        dataBinding.icon.visibility = if (titleVisible) View.GONE else View.VISIBLE

        findViewById<View>(R.id.layoutTitel)!!.visibility =
            if (titleVisible) View.VISIBLE else View.GONE

        (findViewById<View>(R.id.tv_title) as TextView).text = "发音设置"

        findViewById<View>(R.id.tvRight)!!.visibility = View.GONE

        findViewById<View>(2131296399)!!.setOnClickListener(VoicePlayBackClickListener(this))

        if (!titleVisible) {
            // Overlay mode fades the spacer to 0.6 alpha over 200 ms; onPause drops it to 0 when
            // the screen is closed with back.
            dataBinding.spacer.animate().alpha(0.6f)
                .setDuration(200)
                .setListener(null);
        }

        CommonUtils.setVisibleOrGone(
            dataBinding.contentLayout,
            showMoreSet
        )

        // The checked state is restored before the listener is attached, so restoring it does not
        // fire AutoPlayCheckListener; the switch below follows the same order.
        dataBinding.switchPunctuation.isChecked = PreferenceMgr.getInstance().translatePreference.voiceAuto
        dataBinding.switchPunctuation.setOnCheckedChangeListener(AutoPlayCheckListener.INSTANCE)

        dataBinding.switchAutoPlay.isChecked = Preferences.isNotificationEnabled()
        dataBinding.switchAutoPlay.setOnCheckedChangeListener(PreferenceCheckListener.instance)

        // This switch is not restored from preferences; playComposedVoice reads its checked state
        // to choose languageTo over languageFrom.
        dataBinding.switchTimestamp.setOnCheckedChangeListener(VoiceSettingCheckListener(dataBinding,this))
        // 初始化翻译记录对象
        if (translateRecord == null) {
            translateRecord = TranslateRecord()
        }
        // Both content fields take the trimmed status text; if that text is empty,
        // playComposedVoice returns before synthesizing.
        translateRecord!!.contentTranslate = dataBinding.statusText.text.toString().trim()
        translateRecord!!.contentOrig = dataBinding.statusText.text.toString().trim()
        translateRecord!!.triggerTime = System.currentTimeMillis()
        // If either name lookup returns null, playComposedVoice stops at its validity check.
        translateRecord!!.languageFrom = DataBaseMgr.getInstance().getLanguageByName("英语")
        translateRecord!!.languageTo = DataBaseMgr.getInstance().getLanguageByName("中文")
        // Every topPanel child gets a listener without a type check, and selectSpeed casts every
        // child to TextView, so this row may hold only TextViews.
        for (i in 0 until dataBinding.topPanel.childCount) {
            dataBinding.topPanel.getChildAt(i).setOnClickListener(VoicePlayDeleteClickListener(this))
        }

        // 初始化语速选项
        val index: Int =
            when (PreferenceMgr.getInstance().translatePreference.voiceSpeed) {
                // This is the inverse of the mapping in selectSpeed. A saved speed of 5 selects
                // child 2, and any unlisted value, including 1, falls to child 0.
                3 -> 1
                5 -> 2
                7 -> 3
                10 -> 4
                else -> 0
            }
        val view: View = dataBinding.topPanel.getChildAt(index)
        // selectSpeed saves the speed again, so an unlisted saved value such as 4 is rewritten to
        // 1.
        selectSpeed(view)

        for (i in 0 until dataBinding.bottomPanel.childCount) {
            if (dataBinding.bottomPanel.getChildAt(i) is TextView) {
                dataBinding.bottomPanel.getChildAt(i).setOnClickListener(VoicePlayClickListener(this))
            }
        }

        // 初始化播放遍数
        val v: View =
            dataBinding.bottomPanel.getChildAt(
                (PreferenceMgr.getInstance().translatePreference.voiceTimes - 1) % 4
            )
        // The child index is (voiceTimes - 1) % 4. A saved count of 3 selects child 2, and a count
        // of 5 wraps to child 0.
        selectTimes(v)
        for (i in 0 until dataBinding.rightPanel.childCount) {
            if (dataBinding.rightPanel.getChildAt(i) is TextView) {
                dataBinding.rightPanel.getChildAt(i).setOnClickListener(VoiceCacheClearClickListener(this))
            }
        }

        // 初始化外文选项
        selectForeignVoice(
            dataBinding.rightPanel.getChildAt(PreferenceMgr.getInstance().translatePreference.voiceFLTagIndex),
            false
        )
        for (i in 0 until dataBinding.leftPanel.childCount) {
            if (dataBinding.leftPanel.getChildAt(i) is TextView) {
                dataBinding.leftPanel.getChildAt(i).setOnClickListener(VoicePlaySetClickListener(this))
            }
        }

        // 初始化中文选项
        selectChineseVoice(
            dataBinding.leftPanel.getChildAt(PreferenceMgr.getInstance().translatePreference.voiceCNTagIndex),
            false
        )
        // The instance is obtained by this class; the TTS component is initialized before binding,
        // and the flag is set last.
        voicePlayUtil = VoicePlayUtil.getInstance(VoicePlaySetActivity::class.java)
        voicePlayUtil?.initTtsComponent(this)
        voicePlayUtil?.bindService(this)
        serviceRegistered = true
    }

    /**
     * Runs before any child view sees the event, so a swipe-down closes the overlay wherever it
     * starts. The event is still passed on to super afterwards.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                touchDownX = event.x
                touchDownY = event.y
            }

            // For example, down at y=100 and up at y=300 within 400 ms, with x moved 50 px, gives
            // 200 > 150 and 50 < 250, so the screen closes. A leftward move is negative and always
            // passes the horizontal test.
            MotionEvent.ACTION_UP -> {
                val upTime = System.currentTimeMillis()
                val upX = event.x
                val upY = event.y

                // In titled mode the swipe gesture is ignored and the event goes straight to the
                // normal dispatch.
                if (titleVisible) {
                    // 标题可见时不处理下滑关闭
                    return super.dispatchTouchEvent(event)
                }

                // 检查点击时间是否小于500毫秒
                if (upTime - touchDownTime < 500) {
                    val verticalDistance: Float = upY - touchDownY
                    val horizontalDistance: Float = upX - touchDownX
                    // 检查向下滑动距离是否大于150像素
                    if (verticalDistance > 150 && horizontalDistance < 250) {
                        onBackPressed()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The flag is set before finish so that the following onPause unbinds the service. finish is
     * called directly instead of super.onBackPressed, and the exit transition is applied after it.
     */
    override fun onBackPressed() {
        backPressed = true
        finish()
        if (titleVisible) {
            overridePendingTransition(R.anim.slide_down, R.anim.scale_out)
        }
    }

    /**
     * Any exception from stopping or releasing is caught and only logged, so a failure here does
     * not stop the pause.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (serviceRegistered) {
                stopAllPlayback()
                if (backPressed) {
                    // Hides the dimmed spacer at once instead of letting it fade with the closing
                    // screen.
                    dataBinding.spacer.alpha = 0f
                    voicePlayUtil!!.let {
                        it.unBindService(this)
                        it.releaseTtsComponent(this)
                    }
                }
            } else {
                Log.i("VoicePlaySetActivity", "Service not registered")
            }
        } catch (e: Exception) {
            Log.i("VoicePlaySetActivity", "Exception Service not registered")
        }
    }

    /**
     * 停止所有正在播放的音频
     */
    fun stopAllPlayback() {
        // 停止当前正在播放的 VoicePlayView
        if (currentPlayView?.isPlaying == true) {
            currentPlayView?.stopPlay()
        }
        voicePlayUtil!!.stopPlay();
    }

    /**
     * 选择语速
     *
     * @param view 点击的语速选项视图
     */
    fun selectSpeed(view: View) {
        // Matching is by view id. Child positions 0 to 4 save speeds 1, 3, 5, 7 and 10, so tapping
        // the third child saves 5.
        translateRecord!!.triggerTime = System.currentTimeMillis()
        for (i in 0 until dataBinding.topPanel.childCount) {
            val childPanel: TextView = dataBinding.topPanel.getChildAt(i) as TextView
            if (childPanel.id == view.id) {
                childPanel.setBackgroundResource(R.drawable.voice_time_bg_checked)
                childPanel.setTextColor(resources.getColor(R.color.white))
                PreferenceMgr.getInstance().translatePreference.saveVoiceSpeed(
                    when (i) {
                        0 -> 1
                        1 -> 3
                        2 -> 5
                        3 -> 7
                        4 -> 10
                        else -> 0
                    }
                )
            } else {
                childPanel.setBackgroundResource(R.drawable.voice_time_bg)
                childPanel.setTextColor(resources.getColor(R.color.color_323a49))
            }
        }
    }

    /**
     * 选择遍数
     *
     * @param view 点击的遍数选项视图
     */
    fun selectTimes(view: View) {
        for (i in 0 until dataBinding.bottomPanel.childCount) {
            if (dataBinding.bottomPanel.getChildAt(i) is TextView) {
                val childPanel: TextView =
                    dataBinding.bottomPanel.getChildAt(i % 4) as TextView
                if (childPanel.id == view.id) {
                    childPanel.setBackgroundResource(R.drawable.voice_time_bg_checked)
                    childPanel.setTextColor(resources.getColor(R.color.white))
                    PreferenceMgr.getInstance().translatePreference.saveVoiceTimes(i + 1)
                } else {
                    childPanel.setBackgroundResource(R.drawable.voice_time_bg)
                    childPanel.setTextColor(resources.getColor(R.color.color_323a49))
                }
            }
        }
    }


    /**
     * 选择中文发音
     *
     * @param view       点击的中文发音选项视图
     * @param needReport 是否需要上报
     */
    fun selectChineseVoice(view: View, needReport: Boolean) {
        // Saves both the tag from PersonNames for position i and the index itself; initView
        // restores the highlight from the index. The report sends the third &-separated field of
        // the tag, or null if the tag has fewer fields.
        translateRecord!!.triggerTime = System.currentTimeMillis()
        for (i in 0 until dataBinding.leftPanel.childCount) {
            if (dataBinding.leftPanel.getChildAt(i) is TextView) {
                val childPanel: TextView =
                    dataBinding.leftPanel.getChildAt(i) as TextView
                if (childPanel.id == view.id) {
                    childPanel.setBackgroundResource(R.drawable.voice_time_bg_checked)
                    childPanel.setTextColor(resources.getColor(R.color.white))
                    PreferenceMgr.getInstance().translatePreference.saveVoiceCNTag(
                        PersonNames.getPersonName(i)
                    )
                    PreferenceMgr.getInstance().translatePreference.saveVoiceCNTagIndex(i)
                    if (needReport) {
                        TransInit.getTrackerListener().click(
                            "发音设置",
                            PersonNames.getPersonName(i).split("&").getOrNull(2)
                        )
                    }
                } else {
                    childPanel.setBackgroundResource(R.drawable.voice_time_bg)
                    childPanel.setTextColor(resources.getColor(R.color.color_323a49))
                }
            }
        }
    }


    /**
     * 选择外文发音
     *
     * @param view       点击的外文发音选项视图
     * @param needReport 是否需要上报
     */
    fun selectForeignVoice(view: View, needReport: Boolean) {
        // The first child saves one fixed tag and gender string, and any other child saves the
        // second pair. Each string is built as name&number&resource text. The index saved last is
        // what initView restores from.
        translateRecord!!.triggerTime = System.currentTimeMillis()
        for (i in 0 until dataBinding.rightPanel.childCount) {
            if (dataBinding.rightPanel.getChildAt(i) is TextView) {
                val childPanel: TextView =
                    dataBinding.rightPanel.getChildAt(i) as TextView
                if (childPanel.id == view.id) {
                    childPanel.setBackgroundResource(R.drawable.voice_time_bg_checked)
                    childPanel.setTextColor(resources.getColor(R.color.white))
                    PreferenceMgr.getInstance().translatePreference.saveVoiceFLTag(
                        if (i == 0) "Halen&2&" +
                            TransInit.getTransApplicationContext().resources.getString(2131821080)
                        else "William&1&" +
                            TransInit.getTransApplicationContext().resources.getString(2131821349)
                    )
                    PreferenceMgr.getInstance().translatePreference.saveVoiceGender(
                        if (i == 0) "ar-EG-Hoda&2&" +
                            TransInit.getTransApplicationContext().resources.getString(2131821080)
                        else "ar-SA-Naayf&1&" +
                            TransInit.getTransApplicationContext().resources.getString(2131821349)
                    )
                    PreferenceMgr.getInstance().translatePreference.saveVoiceFLTagIndex(i)
                    if (needReport) {
                        val arrays: List<String> =
                            (if (i == 0) "Halen&2&" +
                                TransInit.getTransApplicationContext().resources.getString(2131821080)
                            else "William&1&" +
                                TransInit.getTransApplicationContext().resources.getString(2131821349))
                                .split("&")

                        // arrays[2] is the resource-text part after the second &.
                        TransInit.getTrackerListener().click("发音设置", arrays[2])
                    }
                } else {
                    childPanel.setBackgroundResource(R.drawable.voice_time_bg)
                    childPanel.setTextColor(resources.getColor(R.color.color_323a49))
                }
            }
        }
    }

    /**
     * Tapping the view that is already playing stops it and returns, which makes it a toggle.
     * Tapping another view stops the old one and starts synthesis for the new one.
     */
    fun playComposedVoice(voicePlayView: VoicePlayView) {
        if (voicePlayUtil!!.isPlaying) {
            voicePlayUtil!!.stopPlay();
        }
        if (currentPlayView != null) {
            currentPlayView?.loadingComplete()
            if (currentPlayView?.isPlaying == true) {
                currentPlayView?.stopPlay()
                if (currentPlayView == voicePlayView) {
                    return
                }
            }
        }
        // The tapped view becomes current before the record is checked, so it stays current even
        // when the method returns without playing.
        currentPlayView = voicePlayView
        if (translateRecord == null || translateRecord!!.languageFrom == null || translateRecord!!.languageTo == null
            || TextUtils.isEmpty(translateRecord!!.contentTranslate) || TextUtils.isEmpty(
                translateRecord!!.contentOrig
            )
        ) {
            return
        }
        val language: HuDunLanguage?
        if (!dataBinding.switchTimestamp.isChecked) {
            language = translateRecord!!.languageFrom
        } else {
            language = translateRecord!!.languageTo
        }
        voicePlayUtil!!.executeCompositeFile(
            language!!.ttsCode, dataBinding.statusText.text.toString(),
            object : VoiceComposeListener {
                // Each callback acts on currentPlayView at the time it fires, so if another view
                // was tapped in the meantime, that view receives the state.
                override fun onCompleted(file: String) {
                    currentPlayView?.startPlay()
                    voicePlayUtil!!.startPlay(file);

                }

                override fun onStarting() {
                    currentPlayView?.loading()
                }

                // On failure the view shows the failed state and the player is stopped, so no
                // stale audio keeps going.
                override fun onDownloadFailed() {
                    currentPlayView?.loadingFailed()
                    voicePlayUtil!!.stopPlay();
                }
            })
    }

    /**
     * Event code 110 stops only the current view's playing state; voicePlayUtil is not stopped
     * here.
     */
    override fun onHuDunEvent(event: HuDunEvent<*>?) {
        super.onHuDunEvent(event)
        val code = event?.eventCode
        if (code != null) {
            if (code == 110) {
                currentPlayView?.stopPlay()
            }
        }
    }

}
