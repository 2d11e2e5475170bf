/*
 * Binds the conversation translation screen's layout to a ConverTranslateActivity by mapping 26
 * views into slots, handing them to ConverTranslateBinding, and wiring click actions once an
 * activity is set. setActivity and setVariable store the activity and set a dirty bit in
 * mDirtyFlags, which is the shared state and is always read and written under the object's lock.
 * executeBindings takes a snapshot of that bit and binds small action objects to views through
 * ViewBinder.bindAction. Each action is a no-argument function object that holds the activity. It
 * is created once, cached in a field, and pointed at the current activity on every pass. The
 * actions toggle recording with a 600 ms throttle, play voice views, show or hide a drawer, open a
 * tips dialog, settings or history, and animate a language switch.
 */
package app.ui.binding5

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import app.ui.binding4.ViewBinder
import app.ui.dialog2.ConsumeTouchListener
import app.ui.dialog2.DialogDismissListener
import app.ui.dialog2.TtsPlayRequest
import app.ui.dialog2.VoicePlayClickListener
import app.ui.listener.AnimationCancelOnEnd
import app.ui.listener.ConverTranslateAnimationListener
import app.ui.listener.TtsPlayCallback
import app.util.PermissionUtils

import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity

/**
 * 对话翻译页面布局的数据绑定实现
 */
class ConverTranslateActivityBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ConverTranslateBinding(
    bindingComponent,
    root,
    0,
    bindings[8] as VoicePlayView,
    bindings[14] as RelativeLayout,
    bindings[1] as ImageView,
    bindings[7] as ImageView,
    bindings[4] as ImageView,
    bindings[3] as ImageView,
    bindings[24] as ImageView,
    bindings[23] as ImageView,
    bindings[2] as ImageView,
    bindings[11] as LinearLayout,
    bindings[5] as ImageView,
    bindings[22] as FrameLayout,
    bindings[13] as FrameLayout,
    bindings[17] as RelativeLayout,
    bindings[20] as RelativeLayout,
    bindings[19] as RelativeLayout,
    bindings[15] as RelativeLayout,
    bindings[18] as TextView,
    bindings[10] as TextView,
    bindings[9] as TextView,
    bindings[25] as TextView,
    bindings[16] as TextView,
    bindings[6] as VoicePlayView,
    bindings[21] as View,
) {

    /**
     * Public entry point. mapBindings fills an array of 26 slots from the inflated root. Slots 14
     * to 25 are resolved through sViewsWithIds, and the primary constructor casts each slot to the
     * view type the superclass expects, so the slot count and indexes must stay in step with the
     * layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds),
    )

    /**
     * Stores the activity before raising bit 0x1, so a rebind triggered by requestRebind reads the
     * new value. notifyPropertyChanged uses the same id 2 that setVariable accepts.
     */
    public override fun setActivity(activity: ConverTranslateActivity?) {
        mActivity = activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Runs the pending rebind. If any dirty bit is set, it rebinds all thirteen view actions,
     * reusing the cached action objects instead of allocating new ones.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared atomically. A setActivity that arrives after this
            // point sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val activity = mActivity
        var switchLanguageAction : SwitchLanguageAction?= null
        var recordButtonClick : RecordButtonClick? = null
        var upVoiceViewClick : UpVoiceViewClick? = null
        var showDrawerAction : ShowDrawerAction? = null
        var startRecordAction : StartRecordAction? = null
        var downVoiceViewClick : DownVoiceViewClick? = null
        var openHistoryAction : OpenHistoryAction? = null
        var showVoiceTipsDialog : ShowVoiceTipsDialog? = null
        var openVoiceSettingsAction : OpenVoiceSettingsAction? = null
        var hideDrawerAction : HideDrawerAction? = null
        var finishActivityAction : FinishActivityAction? = null
        var clearTextAction : ClearTextAction? = null

        // Masks both known bits, so either an activity change (0x1) or invalidateAll (0x2) leads
        // to the action rebinding below.
        val databaseLone = dirtyFlags and 0x3L
        // When activity is null, every local action stays null. The nulls are still passed to
        // ViewBinder.bindAction in the next block, because that block only checks the flags.
        if (databaseLone != 0L && activity != null) {
            // Each block reuses the cached instance if one exists and only reassigns its activity.
            // The same object therefore stays bound across passes and always refers to the latest
            // activity.
            switchLanguageAction = mSwitchLanguageActivity
            if (switchLanguageAction == null) {
                switchLanguageAction = SwitchLanguageAction().also { mSwitchLanguageActivity = it }
            }
            switchLanguageAction?.activity = activity
            hideDrawerAction = mHideDrawerActivity
            if (hideDrawerAction == null) {
                hideDrawerAction = HideDrawerAction().also { mHideDrawerActivity = it }
            }
            hideDrawerAction?.activity = activity
            openVoiceSettingsAction = mOpenVoiceSettingsActivity
            if (openVoiceSettingsAction == null) {
                openVoiceSettingsAction = OpenVoiceSettingsAction().also { mOpenVoiceSettingsActivity = it }
            }
            openVoiceSettingsAction?.activity = activity
            finishActivityAction = mFinishActivityActivity
            if (finishActivityAction == null) {
                finishActivityAction = FinishActivityAction().also { mFinishActivityActivity = it }
            }
            finishActivityAction?.activity = activity
            showVoiceTipsDialog = mShowVoiceTipsDialogActivity
            if (showVoiceTipsDialog == null) {
                showVoiceTipsDialog = ShowVoiceTipsDialog().also { mShowVoiceTipsDialogActivity = it }
            }
            showVoiceTipsDialog?.activity = activity
            startRecordAction = mStartRecordActivity
            if (startRecordAction == null) {
                startRecordAction = StartRecordAction().also { mStartRecordActivity = it }
            }
            startRecordAction?.activity = activity
            upVoiceViewClick = mUpVoiceViewClickActivity
            if (upVoiceViewClick == null) {
                upVoiceViewClick = UpVoiceViewClick().also { mUpVoiceViewClickActivity = it }
            }
            upVoiceViewClick?.activity = activity
            showDrawerAction = mShowDrawerActivity
            if (showDrawerAction == null) {
                showDrawerAction = ShowDrawerAction().also { mShowDrawerActivity = it }
            }
            showDrawerAction?.activity = activity
            recordButtonClick = mRecordButtonClickActivity
            if (recordButtonClick == null) {
                recordButtonClick = RecordButtonClick().also { mRecordButtonClickActivity = it }
            }
            recordButtonClick?.activity = activity
            downVoiceViewClick = mDownVoiceViewClickActivity
            if (downVoiceViewClick == null) {
                downVoiceViewClick = DownVoiceViewClick().also { mDownVoiceViewClickActivity = it }
            }
            downVoiceViewClick?.activity = activity
            openHistoryAction = mOpenHistoryActivity
            if (openHistoryAction == null) {
                openHistoryAction = OpenHistoryAction().also { mOpenHistoryActivity = it }
            }

            openHistoryAction?.activity = activity
            clearTextAction = mClearTextActivity
            if (clearTextAction == null) {
                clearTextAction = ClearTextAction().also { mClearTextActivity = it }
            }
            clearTextAction?.activity = activity
        }

        // Pairs each view with its action. switchLanguageIcon and contentLayout share one
        // SwitchLanguageAction, and rightPanel receives RecordButtonClick, which ClearTextAction
        // later reaches through performClick.
        if (databaseLone != 0L) {
            ViewBinder.bindAction(downViewVoice,downVoiceViewClick)
            ViewBinder.bindAction(backIcon,finishActivityAction)
            ViewBinder.bindAction(copyIcon,openHistoryAction)
            ViewBinder.bindAction(closeIcon,openVoiceSettingsAction)
            ViewBinder.bindAction(favoriteIcon,startRecordAction)
            ViewBinder.bindAction(rightPanel,recordButtonClick)
            ViewBinder.bindAction(voiceTipsIcon,showVoiceTipsDialog)
            ViewBinder.bindAction(switchLanguageIcon,switchLanguageAction)
            ViewBinder.bindAction(contentLayout,switchLanguageAction)
            ViewBinder.bindAction(subtitleText,hideDrawerAction)
            ViewBinder.bindAction(timeText,showDrawerAction)
            ViewBinder.bindAction(upViewVoice,upVoiceViewClick)
            ViewBinder.bindAction(micIcon,clearTextAction)
        }

    }

    /**
     * Reports pending work whenever any bit of mDirtyFlags is non-zero. The initial value of -1
     * also counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all flags with 0x2 rather than OR-ing. Because 0x2 is inside the 0x3 mask, the next
     * executeBindings rebinds every action.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only variable id 2 is recognised, and it is routed to setActivity. Any other id leaves the
     * binding unchanged and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 -> {
                setActivity(variable as ConverTranslateActivity?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so field changes never mark the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {

            // Maps layout view ids to slot indexes 14 through 25 for mapBindings. It is filled
            // once, when the companion object is initialised.
            sViewsWithIds = SparseIntArray().apply {
                put(2131296947, 14)
                put(2131298190, 15)
                put(2131298900, 16)
                put(2131298097, 17)
                put(2131298633, 18)
                put(2131298185, 19)
                put(2131298123, 20)
                put(2131299061, 21)
                put(2131297754, 22)
                put(2131297409, 23)
                put(2131297407, 24)
                put(2131298877, 25)
            }
        }
    }
    /**
     * These fields cache the action objects between executeBindings passes. Each one stays null
     * until the first pass with a non-null activity creates it.
     */
    var mSwitchLanguageActivity: SwitchLanguageAction? = null
    var mHideDrawerActivity : HideDrawerAction?  = null
    var mShowVoiceTipsDialogActivity  : ShowVoiceTipsDialog?= null
    var mRecordButtonClickActivity  : RecordButtonClick?= null
    var mOpenVoiceSettingsActivity  : OpenVoiceSettingsAction?= null
    var mUpVoiceViewClickActivity : UpVoiceViewClick?= null
    var mOpenHistoryActivity  : OpenHistoryAction ?= null
    var mFinishActivityActivity  : FinishActivityAction?= null
    /**
     * Slots 0 and 12 are held directly in this class and are assigned in init from the mapped
     * array.
     */
    val rootLayout: LinearLayout
    val switchLanguageIcon: ImageView

    // 0x1：activity 变量已变化；0x2：全部失效
    var mDirtyFlags: Long = -1
    var mDownVoiceViewClickActivity  : DownVoiceViewClick ?= null
    var mClearTextActivity  : ClearTextAction?= null
    var mStartRecordActivity  : StartRecordAction?= null
    var mShowDrawerActivity  : ShowDrawerAction ?= null

    /**
     * Clears the tags on the bound views and tags the root so the binding can be found from it.
     * invalidateAll comes last, so the first pass sees flag 0x2.
     */
    init {
        downViewVoice.tag = null
        backIcon.tag = null
        micIcon.tag = null
        voiceTipsIcon.tag = null
        copyIcon.tag = null
        closeIcon.tag = null
        contentLayout.tag = null
        favoriteIcon.tag = null
        rightPanel.tag = null
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null
        switchLanguageIcon = bindings[12] as ImageView
        switchLanguageIcon.tag = null
        subtitleText.tag = null
        timeText.tag = null
        upViewVoice.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Like every action class here, the activity is lateinit. Invoking the action before
     * executeBindings has assigned it throws UninitializedPropertyAccessException. This one shows
     * the voice translation fragment, and HideDrawerAction is its counterpart with false.
     */
    class ShowDrawerAction  : () -> Any? {
        lateinit var activity: ConverTranslateActivity
        override fun invoke(): Any? {
            activity.showVoiceTransFragment(true)
            return null
        }
    }
    /**
     * Toggles recording from the right-hand button. When the activity is idle, recording starts in
     * reverse mode. Otherwise the buttons are switched back, and if pendingFlag is set the
     * recognised record is saved.
     */
    class RecordButtonClick : () -> Any? {
        lateinit var  activity: ConverTranslateActivity
        override fun invoke() :Any? {
            val activity =activity

            // 距上次点击不超过 600ms 视为操作过快，点击时间无论是否响应都会更新
            val currentTimeMillis = System.currentTimeMillis()
            // The click is allowed only if more than 600 ms have passed since the last one, and
            // the time is stored even for rejected clicks. Example: last click at 1000 and now
            // 1500 gives a gap of 500, so the click is rejected and the time becomes 1500. A click
            // at 2050 then has a gap of 550 and is rejected as well.
            val clickAllowed = currentTimeMillis - activity.lastTriggerTime > 600L
            activity.lastTriggerTime = currentTimeMillis
            if (!clickAllowed) {
                ToastUtils.showNormal("操作频率过快，请休息一下")
                return null
            }
            TransInit.getTrackerListener().click("语音翻译", "右录音键")
            // updateFlagIcon and the branch below both read idle as it is before startVoice runs,
            // so they see the same state.
            activity.updateFlagIcon(true, activity.idle)
            if (activity.idle) {
                activity.setButtonsEnabled(true, false)
                activity.isReverse = true
                activity.startVoice(true)
            } else {
                activity.setButtonsEnabled(false, true)
                // Saving happens only when pendingFlag is set, and the reverse flag chosen when
                // recording started decides which side is saved.
                if (activity.pendingFlag) {
                    Log.i("jdoe", "rightClickMethod()->结束录制")
                    Preferences.setFontSize(0)
                    activity.saveRecognizedRecord(activity.isReverse)
                }
            }


            return null
        }



    }

    /**
     * Plays the lower voice view, passing that view so onPlayClicked knows which one was tapped.
     * UpVoiceViewClick does the same for the upper view.
     */
    class DownVoiceViewClick  : () -> Any? {
        lateinit var activity: ConverTranslateActivity
        override fun invoke(): Any? {
            val activity = activity
            activity.onPlayClicked(activity.dataBinding.downViewVoice)
            return null
        }
    }

    class UpVoiceViewClick : () -> Any? {
        lateinit var activity: ConverTranslateActivity
        override fun invoke(): Any? {
            val activity = activity
            activity.onPlayClicked(activity.dataBinding.upViewVoice)
            return null
        }
    }
    /**
     * Clears the status text and then, only if RECORD_AUDIO is granted, forwards a click to
     * leftPanel. Without the permission, the click only clears the text.
     */
    class StartRecordAction : () -> Any? {
        lateinit var activity: ConverTranslateActivity
        override fun invoke(): Any? {
            val activity = activity
            activity.dataBinding.statusText?.setText("")
            if (PermissionUtils.isGranted(activity, android.Manifest.permission.RECORD_AUDIO)) {
                activity.dataBinding.leftPanel.performClick()
            }
            return null
        }
    }

    /**
     * Clears the title text and then performs a click on rightPanel. In this binding that panel
     * carries RecordButtonClick, so the same 600 ms throttle and record toggle apply.
     */
    class ClearTextAction: () -> Any? {
        lateinit var activity: ConverTranslateActivity

        override fun invoke(): Any? {
            val activity = activity
            activity.dataBinding.titleText.setText("")
            activity.dataBinding.rightPanel.performClick()
            return null
        }
    }
    class HideDrawerAction: () -> Any? {
        lateinit var activity: ConverTranslateActivity
        override fun invoke(): Any? {
            val activity = activity
            activity.showVoiceTransFragment(false)
            return null
        }
    }

    /**
     * Builds and shows a dialog of voice tips for the current target language, with a play button
     * that speaks the tips through text-to-speech.
     */
    class ShowVoiceTipsDialog : () -> Any? {
        lateinit var activity: ConverTranslateActivity

        override fun invoke(): Any? {
            val activity = activity

            // The double-bang operators require homeVoiceModel, its translateLanguage value, the
            // translateCode and the ttsCode all to be non-null. If any is null, a
            // NullPointerException is thrown before any dialog is created.
            val translateCode = activity.homeVoiceModel?.translateLanguage?.value?.translateCode
            var data = UIDataProvider.getVoiceTipsBy(translateCode!!)
            val ttsCode = activity.homeVoiceModel?.translateLanguage?.value?.ttsCode
            var ttsPlayRequest =  TtsPlayRequest(activity, data , ttsCode!! )
            ttsPlayRequest.playCallback = TtsPlayCallback(activity)
            // The dialog and its inflated layout both use the request's context, which is the
            // activity passed in above.
            var dialog = Dialog(ttsPlayRequest.context, R.style.voiceDialog)
            dialog.requestWindowFeature(1)
            var window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            // The decor view gets a shared touch listener, and touches outside the window cancel
            // the dialog.
            dialog.window?.decorView?.setOnTouchListener(ConsumeTouchListener.instance)
            dialog.setCanceledOnTouchOutside(true)
            var view = LayoutInflater.from(ttsPlayRequest.context).inflate(R.layout.voice_tips_dialog_layout, null)
            dialog.setContentView(view)
            window = dialog.window
            val layoutParams = WindowManager.LayoutParams()
            // Copies the window's current attributes so that only width, height and gravity are
            // overridden.
            layoutParams.copyFrom(window?.attributes)
            layoutParams.width = -1
            layoutParams.height = -2
            layoutParams.gravity = 17
            if (window != null) {
                window.attributes = layoutParams
            }

            var tipsClose = view.findViewById<ImageView>(R.id.iv_voice_tips_close)
            var tipsContent = view.findViewById<TextView>(R.id.tv_voice_tips_content)
            val tipsVoicePlay = view.findViewById<VoicePlayView>(R.id.tv_voice_tips_play)

            // The tips text is replaced only when the content is non-empty; otherwise the layout's
            // own text stays.
            if (!TextUtils.isEmpty(ttsPlayRequest.content)) {
                tipsContent.text = ttsPlayRequest.content
            }
            // The play button receives both the request and its own view. The close icon dismisses
            // this particular dialog.
            tipsVoicePlay.setOnClickListener(VoicePlayClickListener(ttsPlayRequest, tipsVoicePlay))
            tipsClose.setOnClickListener(DialogDismissListener(dialog))
            dialog.show()

            return null
        }
    }

    /**
     * Finishes the activity, and is bound to backIcon.
     */
    class FinishActivityAction : () -> Any? {
        lateinit var activity: ConverTranslateActivity
        override fun invoke(): Any? {
            activity.finish()
            return null
        }
    }

    /**
     * Logs a tracker click and opens the voice playback settings screen with two boolean extras.
     */
    class OpenVoiceSettingsAction : () -> Any? {
        lateinit var activity: ConverTranslateActivity
        override fun invoke(): Any? {
            val activity = activity
            TransInit.getTrackerListener().click("语音翻译", "发音设置")
            // The static listener on VoicePlaySetActivity is set before the screen starts.
            // limitListener must be non-null, or a NullPointerException is thrown and nothing
            // opens.
            VoicePlaySetActivity.listener = activity.limitListener!!
            val intent = Intent(activity, VoicePlaySetActivity::class.java)
            intent.putExtra("isTitleVisible", false)
            intent.putExtra("isShowMoreSet", true)
            activity.startActivity(intent)
            return null
        }
    }

    /**
     * Opens ConverHistoryActivity with a plain explicit intent that carries no extras.
     */
    class OpenHistoryAction : () -> Any? {
        lateinit var activity: ConverTranslateActivity

        override fun invoke(): Any? {
            val activity = activity
            activity.startActivity(Intent(activity, ConverHistoryActivity::class.java))
            return null
        }
    }
    /**
     * Swaps the two language labels by sliding them past each other, unless the source language
     * name equals the not-allowed string, in which case only a toast is shown.
     */
    class SwitchLanguageAction: () -> Any? {
        lateinit var activity: ConverTranslateActivity

        override fun invoke(): Any? {
            var anim: Animation
            var animT: Animation
            val activity = activity
            val switchNotAllowed =
                activity.resources.getString(R.string.conver_switch_not_allowed)
            //源语言为该项时不允许切换，给出提示
            val nameLanguageString = activity.homeVoiceModel?.nameLanguage?.value?.name
            // Compares the localised resource string with the name of the current source language.
            // A null name never matches, so the animation runs.
            if (switchNotAllowed == nameLanguageString) {
                activity.toast.showText(activity.getString(R.string.auto_not_allowed_switch))
            } else {
                // timeText moves right by its own width plus the contentLayout width. Example:
                // with timeText at 200 px and contentLayout at 80 px, it ends 280 px to the right.
                // subtitleText moves left by its own width plus the contentLayout width.
                anim = TranslateAnimation(
                    Animation.ABSOLUTE,
                    0f,
                    Animation.ABSOLUTE,
                    activity.dataBinding.timeText.width.toFloat() + activity.dataBinding.contentLayout.width.toFloat(),
                    Animation.ABSOLUTE,
                    0f,
                    Animation.ABSOLUTE,
                    0f
                )
                anim.duration = 600
                // fillAfter keeps each view drawn at its end position after the 600 ms animation.
                // bringToFront changes the drawing order so the moving label draws above the
                // others.
                anim.fillAfter = true
                activity.dataBinding.timeText.startAnimation(anim)
                activity.dataBinding.timeText.bringToFront()
                animT = TranslateAnimation(
                    Animation.ABSOLUTE,
                    0f,
                    Animation.ABSOLUTE,
                    -activity.dataBinding.subtitleText.width
                        .toFloat() - activity.dataBinding.contentLayout.width.toFloat(),
                    Animation.ABSOLUTE,
                    0f,
                    Animation.ABSOLUTE,
                    0f
                )
                animT.duration = 600
                animT.fillAfter = true
                activity.dataBinding.subtitleText.startAnimation(animT)
                activity.dataBinding.subtitleText.bringToFront()
                // The listeners are attached after startAnimation has been called. timeText's
                // animation reports to the activity, while subtitleText's gets
                // AnimationCancelOnEnd.
                anim.setAnimationListener(ConverTranslateAnimationListener(activity))
                animT.setAnimationListener(AnimationCancelOnEnd())
            }
            return null
        }


    }


}
