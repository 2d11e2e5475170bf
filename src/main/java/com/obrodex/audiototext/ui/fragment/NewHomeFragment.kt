/*
 * Home-screen fragment, reached through the router path "/app/homeNew", that turns taps on feature
 * buttons into HomeMenu entries and hands them to RouterUtils. If it is recreated from saved
 * state, or if login data is missing at bind time, it relaunches StarterActivity in a cleared task
 * and sets redirectedToStarter so onResume skips its session reads. Once bound, it wires the
 * layout's click listeners and runs a countdown to midnight that restarts itself each day. It also
 * chooses a random common phrase once per calendar day, loading the phrase list from a bundled
 * asset when the stored list is empty.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.StarterActivity
import com.obrodex.audiototext.utils.DateUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.analytics.EventTracker
import com.obrodex.audiototext.utils.CommonUtils
import app.login.LoginEntry
import app.ui.binding5.MainScreenBinding
import app.ui.listener2.HistoryAdapter
import app.ui.listener2.ChatServiceClickListener
import app.ui.listener2.VipIconClickListener
import app.ui.listener2.HomeUserInfoObserver
import app.ui.listener2.NewHomeFragmentBase
import app.ui.listener2.NewHomeProfileClickListener
import app.ui.listener2.ProfileClickListener

import app.account.user.session.UserSession

import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.apache.commons.io.IOUtils

@Route(path = "/app/homeNew")
class NewHomeFragment : NewHomeFragmentBase<MainScreenBinding>(), View.OnTouchListener {
    /**
     * Holds the running timer so startCountDown can cancel the previous one before replacing it,
     * and onDestroy can stop it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Stays false until onResume copies it from UserSession; refreshVipViews hides the VIP icon
     * when it is true.
     */
    var isVip: Boolean = false
    /**
     * Set from UserSession.isForeverVip; when true, refreshVipViews hides the banner and cancels
     * the VIP icon animation.
     */
    var isAdRemoved: Boolean = false
    /**
     * Read from Preferences when the fragment is constructed; onBind replaces it with the asset
     * contents when it is empty.
     */
    var phraseData: List<CommonPhraseBean> = Preferences.phraseJsonData
    /**
     * Set whenever the fragment sends the user to StarterActivity, so later lifecycle callbacks
     * can skip their work.
     */
    var redirectedToStarter = false
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated; instead of restoring state, it
        // restarts at StarterActivity, and NEW_TASK with CLEAR_TASK removes the existing activity
        // stack.
        if (savedInstanceState != null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            redirectedToStarter = true
        }
    }

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.main_screen
    }

    override fun onResume() {
        super.onResume()
        // After a redirect the task is being cleared, so the session is not queried; onResume only
        // updates the flags and does not redraw the VIP views itself.
        if (redirectedToStarter) return
        isVip = UserSession.instance.isVipActive()
        isAdRemoved = UserSession.instance.isForeverVip()
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning false leaves the touch unconsumed, so the view's normal click handling still
        // runs.
        return false
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        super.onClick(v)
        // Each branch logs the click under the home page label with a feature name, then builds a
        // HomeMenu from a background view id, an icon, a title string, an empty string and an
        // RCOcrType; homeMenu is a val, so every branch must assign it exactly once.
        val activity = requireBaseActivity()
        val homeMenu: HomeMenu
        when (v.id) {
           R.id.btn_camera_word -> {
                EventTracker.trackClick("首页", name = "提取文字")
                homeMenu = HomeMenu(
                    R.id.bg_camera_words,
                    R.mipmap.ic_camera_words,
                    R.string.home_cameraWord,
                    "",
                    RCOcrType.CameraWords
                )
            }

           R.id.btn_words -> {
                // btn_words and btn_words2 open the same text translation menu; only the second
                // tracking argument, "icon" here and the search bar label in btn_words2, tells the
                // two entry points apart in analytics.
                EventTracker.trackClick("首页", "icon", name = "文本翻译")
                homeMenu = HomeMenu(
                    R.id.bg_text_trans,
                    R.mipmap.ic_text_trans,
                    R.string.text_trans,
                    "",
                    RCOcrType.TextTranslate
                 )
            }

           R.id.btn_file_word_trans -> {
                EventTracker.trackClick("首页", name = "Word翻译")
                homeMenu = HomeMenu(
                    R.id.bg_file_word_trans,
                    R.mipmap.ic_file_word_trans,
                    R.string.file_word_trans,
                    "",
                    RCOcrType.FILE_WORD_TRANS
                 )
            }

           R.id.btn_file_pdf_trans -> {
                EventTracker.trackClick("首页", name = "PDF翻译")
                homeMenu = HomeMenu(
                    R.id.bg_file_pdf_trans,
                    R.mipmap.ic_file_picture_trans,
                    R.string.file_picture_trans,
                    "",
                    RCOcrType.FILE_PDF_TRANS
                 )
            }

            R.id.btn_camera_trans -> {
                EventTracker.trackClick("首页", name = "拍照翻译")
                homeMenu = HomeMenu(
                    R.id.bg_camera,
                   R.mipmap.ic_camera,
                   R.string.home_camera,
                    "",
                    RCOcrType.CameraTranslate
                )
            }

           R.id.btn_voice_trans -> {
                EventTracker.trackClick("首页", name = "语音翻译")
                homeMenu = HomeMenu(
                    R.id.bg_voice_translation,
                   R.mipmap.ic_voice_translation,
                   R.string.home_voice_trans,
                    "",
                    RCOcrType.VoiceTranslate
                )
            }

           R.id.btn_video_trans -> {
                EventTracker.trackClick("首页", name = "视频翻译")
                homeMenu = HomeMenu(
                    R.id.bg_video_trans,
                   R.mipmap.ic_video_trans,
                   R.string.home_video_trans,
                    "",
                    RCOcrType.VideoVoiceTranslate)
            }
            R.id.btn_dictionary->{
                EventTracker.trackClick("首页", name = "智能词典")
                homeMenu = HomeMenu(
                    R.id.bg_smart_dictionary,
                    R.mipmap.ic_smart_dictionary,
                    R.string.dictionary,
                    "",
                    RCOcrType.SmartDictionaries
                )
            }
           R.id.btn_commonphrases -> {
                EventTracker.trackClick("首页", name = "出国常用语")
                homeMenu = HomeMenu(
                    R.id.bg_common_phrases,
                   R.mipmap.ic_common_phrases,
                   R.string.common_phrases,
                    "",
                    RCOcrType.GoingAbroad
                )
            }

           // Builds the same menu and tracking name as btn_file_pdf_trans, so both buttons lead to
           // PDF translation.
           R.id.btn_pdf_trans -> {
                EventTracker.trackClick("首页", name = "PDF翻译")
                homeMenu = HomeMenu(
                    R.id.bg_file_pdf_trans,
                   R.mipmap.ic_file_picture_trans,
                   R.string.file_picture_trans,
                    "",
                    RCOcrType.FILE_PDF_TRANS
                )
             }
           R.id.btn_audio_transcription -> {
                EventTracker.trackClick("首页", name = "音频翻译")
                homeMenu = HomeMenu(
                    R.id.bg_audio_trans,
                   R.mipmap.ic_new_audio_translation,
                    R.string.audio_translation,
                    "",
                    RCOcrType.ImportAudio2Translate
                )
             }
           R.id.btn_conversation -> {
                EventTracker.trackClick("首页", name = "对话翻译")
                homeMenu = HomeMenu(
                    R.id.bg_conversation_trans,
                   R.mipmap.ic_home_conversation_trans,
                   R.string.home_conversation_trans,
                    "",
                    RCOcrType.ConversationTranslation
                )
             }
            R.id.btn_words2 ->{
                EventTracker.trackClick("首页", "搜索栏", name = "文本翻译")
                homeMenu = HomeMenu(
                    R.id.bg_text_trans,
                    R.mipmap.ic_text_trans,
                    R.string.text_trans,
                    "",
                    RCOcrType.TextTranslate
                )
            }
           // Shares its background and icon with btn_simultaneous_interpretation but uses a
           // different title string and RCOcrType.
           R.id.btn_simultaneous_floating_window -> {
                EventTracker.trackClick("首页", name = "同传悬浮窗")
                homeMenu = HomeMenu(
                    R.id.bg_simultaneous_interpretation,
                   R.mipmap.ic_simultaneous_interpretation_green,
                   R.string.home_similultaneous_trans,
                    "",
                    RCOcrType.SimultaneousFloatingWindow
                )
                            }
           R.id.btn_simultaneous_interpretation -> {
                EventTracker.trackClick("首页", name = "同声传译")
                homeMenu = HomeMenu(
                    R.id.bg_simultaneous_interpretation,
                   R.mipmap.ic_simultaneous_interpretation_green,
                   R.string.home_similultaneous_interpretation,
                    "",
                    RCOcrType.SimultaneousInterpretation
                )
            }

           R.id.btn_video_to_word -> {
                EventTracker.trackClick("首页", name = "视频转文字")
                homeMenu = HomeMenu(
                    R.id.bg_video_to_word,
                   R.mipmap.ic_video_to_word,
                   R.string.home_video_to_word,
                    "",
                    RCOcrType.VideoVoice2Text
                )
            }
            else -> {
                // Any id not listed above falls back to the voice translation menu, the same one
                // btn_voice_trans opens.
                EventTracker.trackClick("首页", name = "语音翻译")
                homeMenu = HomeMenu(
                    R.id.bg_voice_translation,
                    R.mipmap.ic_voice_translation,
                    R.string.home_voice_trans,
                    "",
                    RCOcrType.VoiceTranslate
                )
            }
        }
        // Routing happens after the switch, so every branch, including the fallback, ends in a
        // navigation.
        RouterUtils.openHomeMenu(requireBaseActivity(), homeMenu, "首页")

        // Reports the click to the Sensors Data auto-track helper that goes with the
        // @SensorsDataInstrumented annotation; it runs only after routing returns.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onBind(dataBinding: MainScreenBinding) {
        // Without login live data the home screen cannot observe the user, so it redirects and
        // returns before any views, listeners or the timer are set up.
        if (LoginEntry.getInstance().userInfoLiveData == null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            redirectedToStarter = true
            return
        }
        // The observer is tied to the activity's lifecycle rather than the fragment's, so it keeps
        // receiving updates as long as the activity is alive.
        LoginEntry.getInstance().userInfoLiveData?.observe(requireBaseActivity(),
            HomeUserInfoObserver(this)
        )
        CommonUtils.setVisibleOrGone(dataBinding.headRelativelayout, false)
        CommonUtils.setVisibleOrGone(dataBinding.ivBg!!, false)
        // Draws with whatever isVip and isAdRemoved hold at bind time.
        refreshVipViews()
        // Lets the layout's data-bound buttons call onClick on this fragment.
        dataBinding.clickListener = this
        dataBinding.menuIcon!!.setOnClickListener(NewHomeProfileClickListener(this))
        dataBinding.cardView!!.setOnClickListener(ProfileClickListener(this))
        dataBinding.logoImage!!.setOnClickListener(VipIconClickListener(this))
        dataBinding.dialogLayout!!.setOnClickListener(ChatServiceClickListener(this))
        dataBinding.banner!!.setOnClickListener(HistoryAdapter(this))
        startCountDown()
        // The date string is built from the default locale with the pattern yyyy-MM-dd, so it
        // changes once per calendar day.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dailyRefresh = sdf.format(Date(System.currentTimeMillis()))
        // 每天只重新选取一次常用语的位置
        if (Preferences.accessToken != dailyRefresh) {
            // Stores today's string in Preferences.accessToken, so any later bind on the same day
            // skips the reselection below.
            Preferences.accessToken = dailyRefresh
            if (phraseData.isNotEmpty()) {
                Log.i("hfy", "Preferences.phraseData json is not empty")
                // Example: with 5 groups zuIndex falls in 0..4, and if that group has 8 entries
                // twoIndex falls in 0..7; a group with empty moduleContent makes random() throw
                // NoSuchElementException.
                val zuIndex = (0 until phraseData.size).random()
                val twoIndex =
                    (0 until phraseData[zuIndex].moduleContent.size).random()
                // Both indices are persisted so the chosen phrase stays the same for the rest of
                // the day.
                Preferences.homePhraseRandomModule = zuIndex
                Preferences.intSettingB = twoIndex
            } else {
                Log.i("hfy", "Preferences.phraseData json goes to conversion")
                var open: InputStream? = null
                try {
                    open = requireBaseActivity().assets.open("common_phrases.json")
                    // Reads the whole asset into one string; if it is empty the method returns
                    // with today's date already stored, so no indices are picked until the next
                    // day.
                    val all = IOUtils.toString(open)
                    if (all.isEmpty())
                        return
                    // The anonymous TypeToken keeps the generic List<CommonPhraseBean> type, so
                    // Gson can build the element objects.
                    phraseData =
                        Gson().fromJson(all, object : TypeToken<List<CommonPhraseBean>>() {
                        }.type)
                    // Persists the parsed list and seeds the phrase defaults: the first group's
                    // content, and Chinese ("zh") and English ("en") as the two languages.
                    Preferences.phraseJsonData = phraseData.toMutableList()
                    Preferences.phraseModuleContent = Preferences.phraseJsonData[0].moduleContent
                    Preferences.phraseTransLanguageData = PhraseTransLanguageData("zh", "中文")
                    Preferences.phraseTransLanguage2 = PhraseTransLanguageData("en", "英语")
                } catch (e: IOException) {
                    // The read error is only printed; execution still reaches the index selection
                    // below.
                    e.printStackTrace()
                } finally {
                    // Closes the stream whether or not reading succeeded; closeQuietly accepts
                    // null and swallows close errors.
                    IOUtils.closeQuietly(open)
                }
                // If the asset could not be read or parsed, phraseData is still empty here, and
                // random() on 0 until 0 throws NoSuchElementException.
                val zuIndex = (0 until phraseData.size).random()
                val twoIndex =
                    (0 until phraseData[zuIndex].moduleContent.size).random()
                Preferences.homePhraseRandomModule = zuIndex
                Preferences.intSettingB = twoIndex
            }
        }

    }

    fun startCountDown() {
        // Cancelling first prevents two timers from writing to the same text views.
        countDownTimer?.cancel()
        // 创建新的倒计时器，每100毫秒更新一次
        countDownTimer = object : CountDownTimer(DateUtils.millisUntilMidnight(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                val div = DateUtils.formatCountdownHour(millisUntilFinished)
                if(!TextUtils.isEmpty(div)){
                    // The formatted value must split on ':' into exactly four parts; any other
                    // shape is skipped for that tick, and the text views keep their previous
                    // values.
                    val split = div.split(":")
                    if(split.size!=4){
                        return
                    }
                    mDataBinding.messageText!!.text=split[0]
                    mDataBinding.dateText!!.text=split[1]
                    mDataBinding.minuteText!!.text=split[2]
                    mDataBinding.countText!!.text=split[3]
                }

            }
            override fun onFinish() {
                // Restarts at midnight with a fresh duration measured to the next midnight, so the
                // countdown repeats daily.
                startCountDown()
            }
        }
        countDownTimer?.start()
    }

    fun refreshVipViews() {
        // The icon shows for non-VIP users and the banner shows unless ads are removed.
        CommonUtils.setVisibleOrGone(mDataBinding.lavVipIcon, !isVip)
        CommonUtils.setVisibleOrGone(mDataBinding.banner!!, !isAdRemoved)
        // The animation follows isAdRemoved, not isVip, so a VIP user without forever status gets
        // a hidden icon whose animation keeps looping.
        if (isAdRemoved) {
            mDataBinding.lavVipIcon.cancelAnimation()
        } else {
            mDataBinding.lavVipIcon.loop(true)
            mDataBinding.lavVipIcon.playAnimation()
        }
    }

    override fun onDestroy() {
        // Cancelling and clearing the timer before super stops further ticks writing to the
        // binding, and stops onFinish from starting a new timer after the fragment is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
