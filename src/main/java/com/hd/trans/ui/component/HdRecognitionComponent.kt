/*
 * Runs one speech-recognition session at a time on NuiSdkClient for a lifecycle owner.
 * voiceRecognition checks the app key and the stored token, then stops any running session and
 * schedules startRunnable 500 ms later on the main thread. startRunnable configures the
 * transcriber, attaches the listeners and starts recording. The listener adapters reach this
 * object through provider and read callBack, handler, appendResults and resultBuilder. When the
 * owner is destroyed, queued posts are cleared and the transcriber is stopped and released.
 */
package com.hd.trans.ui.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.recognition.RecordingCallbackAdapter
import app.recognition.TranscriberListener
import app.network.observer.AliTokenManager

import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.TransInit
import com.lyc.speechtranscriber.NuiSdkClient

class HdRecognitionComponent : LifecycleObserver {

    /** What the recording callbacks (app.recognition.RecordingCallbackAdapter) reach. */
    interface RecordingListenerProvider {
        val component: HdRecognitionComponent
    }

    /** What the recognition callbacks (app.recognition.TranscriberListener) reach. */
    interface TranscriberListenerProvider {
        val component: HdRecognitionComponent
    }

    /**
     * A single object serves as both provider types, so both listener adapters get this same
     * component.
     */
    private val provider = object : RecordingListenerProvider, TranscriberListenerProvider {
        override val component: HdRecognitionComponent get() = this@HdRecognitionComponent
    }

    constructor(context: Context, isSplicing: Boolean = true) {
        this.context = context
        this.splicing = isSplicing
        init()
    }

    constructor(context: Context, isSplicing: Boolean = true, recordFileCallback: RecordFileCallback? = null){
        this.context = context
        this.splicing = isSplicing
        this.recordFileCallback = recordFileCallback
        init()
    }


    /**
     * Each constructor sets its fields before calling init, so the clamp in init sees the value
     * passed in: 100 becomes 200, 8000 becomes 6000, and 800 stays 800.
     */
    constructor(context: Context, isSplicing: Boolean = true, maxPauseTime:Int = 800,  recordFileCallback: RecordFileCallback? = null){
        this.context = context
        this.splicing = isSplicing
        this.maxPauseTime = maxPauseTime
        this.recordFileCallback = recordFileCallback
        init()
    }


    /**
     * Each constructor overwrites this default with the context it receives.
     */
    private var context: Context = TransInit.getTransApplicationContext()
    var recordFileCallback: RecordFileCallback? = null

    private val textBuilder = StringBuilder()

    private var aliKey: String? = null
    private var stopped = true
    private val mainHandler = Handler(Looper.getMainLooper())
    private var mRecognitionCallBack: RecognitionCallBack? = null

    // what the callbacks read: the caller's callback, the main thread, whether sentences are
    // spliced into one text, that text so far, and the last input level
    val callBack: RecognitionCallBack? get() = mRecognitionCallBack
    val handler: Handler get() = mainHandler
    val appendResults: Boolean get() = splicing
    val resultBuilder: StringBuilder get() = textBuilder
    var lastRms = 0f

    /** 最后一句话未说完时，允许的最长间隔时间，取值范围：[200, 6000]，单位：ms */
    private var maxPauseTime = 800
    private var splicing = true

    /**
     * The adapters are created lazily, so none exists until startRunnable first runs.
     */
    private val recordingListenerLazy = lazy { RecordingCallbackAdapter(provider) }
    private val transcriberListenerLazy = lazy { TranscriberListener(provider) }
    private val mRecordingListener by recordingListenerLazy
    private val mTranscriberAnalysisListener by transcriberListenerLazy


    private fun init() {
        if (maxPauseTime < 200) {
            maxPauseTime = 200
        } else if (maxPauseTime > 6000) {
            maxPauseTime = 6000
        }

        AliTokenManager.getInstance().syncServerTime()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Pending posts are cleared before stopping, so a queued startRunnable cannot restart the
        // transcriber after destroy.
        mainHandler.removeCallbacksAndMessages(null)
        stopRecognition()
    }

    val isRecording: Boolean
        get() = NuiSdkClient.get().isRecording

    /**
     * This only stops the transcriber, so resumeRecording can start it again. stopRecognition also
     * releases it.
     */
    fun pauseRecording() {
        NuiSdkClient.get().stop()
    }

    fun resumeRecording() {
        NuiSdkClient.get().start()
    }

    fun stopRecognition() {
        stopped = true

        NuiSdkClient.get().stop()
        NuiSdkClient.get().release()
    }

    fun voiceRecognition(language: HuDunLanguage?, callBack: RecognitionCallBack?) {
        voiceRecognition(language?.aliAppKey, callBack)
    }

    fun voiceRecognition(aliKey: String?, callBack: RecognitionCallBack?) {
        // The spliced text is cleared on every new request, so results never carry over from an
        // earlier session.
        textBuilder.setLength(0)
        this.aliKey = aliKey
        mRecognitionCallBack = callBack
        // With no key, any pending start is cancelled and failure 401 is posted to the main
        // thread. If the callback is null, nothing is reported.
        if (aliKey.isNullOrEmpty()) {
            mainHandler.removeCallbacks(startRunnable)
            if (mRecognitionCallBack != null) {
                mainHandler.post { mRecognitionCallBack?.onRecognitionFailed("Empty Ali AppKey", 401) }
            }
        } else {

            Log.w("语音识别", "阿里")

            if (TextUtils.isEmpty(PreferenceMgr.getInstance().translatePreference.aliToken)) {
                if (mRecognitionCallBack != null) {
                    mainHandler.post { mRecognitionCallBack?.onRecognitionFailed("Empty Ali Token", 401) }
                }
            } else {
                // The old session is stopped first. Any pending start is then replaced, so several
                // calls within 500 ms lead to only one start, using the latest key and callback.
                stopRecognition()
                mainHandler.removeCallbacks(startRunnable)
                mainHandler.postDelayed(startRunnable, 500)
            }
        }
    }

    val isStop:Boolean get() = stopped

    fun setStop(stop: Boolean) {
        stopped = stop
    }

    /**
     * The runnable reads aliKey and maxPauseTime when it runs, not when it is posted. Punctuation
     * is turned off only for that one key value. The listeners are set before the transcriber is
     * created. If createTranscriber returns false, nothing is started, stopped stays true and no
     * failure is reported.
     */
    private val startRunnable: Runnable = Runnable {
        // 该应用密钥下不启用标点
        val transcriberAttribute = NuiSdkClient.transcriberAttribute
            .setMaxSentenceSilence(maxPauseTime)
            .setEnablePunctuation(aliKey != "ALI_APP_KEY_PLACEHOLDER")
        NuiSdkClient.get().setRecordingListener(mRecordingListener)
        NuiSdkClient.get().setListener(mTranscriberAnalysisListener)

        val res = NuiSdkClient.get().createTranscriber(context, PreferenceMgr.getInstance().translatePreference.aliToken,
            requireNotNull(aliKey), transcriberAttribute)
        if (res) {
            NuiSdkClient.get().start()
            setStop(false)
        }
    }
}
