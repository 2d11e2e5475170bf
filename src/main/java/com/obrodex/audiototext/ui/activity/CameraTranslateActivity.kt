/*
 * Runs a camera page that shoots or picks a photo, saves it in the background and opens a
 * translation result for it, or opens a bundled example record instead. The activity implements
 * RecordActions, whose methods (onTakePhoto, choosePhoto, onSwitchFlash and others) carry the
 * page's actions. Click and seek-bar handlers are separate listener objects that are given this
 * activity. PictureTransModel holds the source and target languages, which are reloaded from
 * preferences in initView and again in every onResume. processBitmap is the common end point for
 * gallery results, album picks and the free trial. Non-example images go through
 * PhotoSaveOnSubscribe and TranslateResultObserver, which apply a usage-limit check through the
 * shared limitListener before the result page opens.
 */
package com.obrodex.audiototext.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.transition.Slide
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garsalix.album.AlbumHelper
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.Limit4UseBean
import com.hd.trans.db.bean.MediaItem
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.ui.listener.ScreenOrientationListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.helpers.DimensionUtils
import app.ui.binding5.CameraTranslateBinding
import app.analytics.EventTracker
import app.translate.ui.dialog.LanguageSelectDialog
import app.ui.callback.AnimationEndListener
import app.ui.listener.BrightnessSeekListener
import app.ui.listener.CameraBrightnessTask
import app.ui.listener.CameraClickListener
import app.ui.listener.CameraHintDismissListener
import app.ui.listener.CameraLanguageFlagObserver
import app.ui.listener.CameraLanguageObserver
import app.ui.listener.CameraOrientationListener
import app.ui.listener.CameraTipsHider
import app.ui.listener.CameraTranslateClick
import app.ui.listener.CameraTranslateClickListener
import app.ui.listener.CameraTranslateClickListener2
import app.ui.listener.CameraZoomSeekListener
import app.ui.listener2.CancelOnEndAnimationListener
import app.ui.listener.ImageSizeToastTask
import app.ui.listener.LanguageSelectListener
import app.ui.listener.LanguageSwapAnimationListener
import app.ui.listener.PhotoSaveOnSubscribe
import app.ui.listener.PictureTakenCallback
import app.ui.listener.RecordActions
import app.ui.listener.SwapLanguageAnimListener
import app.ocr.viewmodel.MediaUtils
import common.util.WindowUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * When created from saved state, initView relaunches StarterActivity and returns before the
 * binding and model are assigned, so onPause, onResume, onStop and onDestroy all return early on
 * restartingToStarter.
 */
class CameraTranslateActivity : BaseActivity(), RecordActions {

    // Makes the horizontal bar as tall as the screen is wide
    val llHorizontal: LinearLayout by lazy {
        mDataBinding.modeBar.apply {
            val params = mDataBinding.modeBar.layoutParams
            // DimensionUtils.screenWidth is a shared cached value; when it is still unset (0 or
            // below) it is filled from the display metrics first, so the bar height is never set
            // from an empty cache.
            if (DimensionUtils.screenWidth <= 0) {
                DimensionUtils.screenWidth =
                    this@CameraTranslateActivity.resources.displayMetrics.widthPixels
            }
            params.height = DimensionUtils.screenWidth
            layoutParams = params
        }
    }

    /**
     * Both are assigned only in initView; reading them or the two getters below before that throws
     * UninitializedPropertyAccessException. This is why the lifecycle overrides return early after
     * a restart to StarterActivity.
     */
    lateinit var mDataBinding: CameraTranslateBinding
    lateinit var mDataModel: PictureTransModel
    val dataBinding: CameraTranslateBinding get() = mDataBinding
    val dataModel: PictureTransModel get() = mDataModel


    /**
     * Receives the path emitted by the photo-saving source and decides whether the result page may
     * open. pathRef is shared with PhotoSaveOnSubscribe, and its element is read on error and on
     * completion to delete the saved file.
     */
    private inner class TranslateResultObserver(
        private val isExample: Boolean,
        private val activity: CameraTranslateActivity,
        private val pathRef: Ref.ObjectRef<String>
    ) : DisposableObserver<String>() {
        /**
         * Example images skip the limit check entirely; other images open the result only if the
         * quota rules below do not intercept.
         */
        override fun onNext(filePath: String) {
            Log.i("CameraTranslateActivity", "filePath=$filePath")
            if (!isExample) {
                val isHuaweiChannel = Config.isHuaweiChannel()
                val bRight = if (isHuaweiChannel) Preferences.bitratePreference > 0 else false
                // The limit path runs only when there is no primary quota and the exemption is
                // off. The exemption holds on the Huawei channel only, and only when
                // bitratePreference is above 0.
                if (!bRight &&
                    !Config.hasPrimaryQuota()
                ) {
                    // limitCode is stored on the activity so that the nested block below reads the
                    // same code 1046 through activity.limitCode.
                    activity.limitCode = 1046
                    // A null listener or rule(1046) returning true skips all counting, and the
                    // result opens directly.
                    if (limitListener != null && !limitListener!!.rule(1046)) {
                        val limit2Code: Limit4UseBean? =
                            DataBaseMgr.getInstance()
                                .getLimit2Code(1046)
                        // A stored count above 0 pays for this use. subLimitCount runs on the
                        // record, and success receives the count re-read from the database
                        // afterwards. A missing record or a count of 0 leads to intercept and an
                        // early return, so openPictureResult is never reached.
                        if (limit2Code != null && limit2Code.getCount() > 0) {
                            if (limitListener != null && !limitListener!!.rule(
                                    activity.limitCode
                                )
                            ) {
                                val limit2Code2: Limit4UseBean? =
                                    DataBaseMgr.getInstance().getLimit2Code(activity.limitCode)
                                if (limit2Code2 != null && limit2Code2.getCount() > 0) {
                                    DataBaseMgr.getInstance().subLimitCount(limit2Code2)
                                    limitListener!!.success(
                                        activity.limitCode,
                                        DataBaseMgr.getInstance()
                                            .getLimit2Code(activity.limitCode)
                                            .getCount(),
                                        0
                                    )
                                }
                            }
                        } else {
                            limitListener!!.intercept(1046)
                            return
                        }
                    }
                }
            }
            // Non-example results are opened by file path with 0 as the time argument, whereas the
            // example branch of processBitmap passes a null path and a record create time.
            MediaUtils.openPictureResult(
                activity,
                filePath,
                0,
                isExample,
                activity.pageFlag,
                limitListener
            )
        }

        /**
         * On failure the camera preview is restarted so the user can shoot again. Any file already
         * recorded in pathRef is removed; an empty path skips deletion.
         */
        override fun onError(e: Throwable) {
            Log.i("CameraHomeActivity", "onError:$e")
            activity.mDataBinding.cameraPreview.startPreview()
            if (!TextUtils.isEmpty(pathRef.element)) {
                val file = File(pathRef.element)
                if (file.exists() && file.isFile) {
                    file.delete()
                }
            }
        }

        /**
         * After a successful run the file named in pathRef is deleted once onNext has handed its
         * path to openPictureResult.
         */
        override fun onComplete() {
            Log.i("CameraHomeActivity", "onComplete()")
            if (!TextUtils.isEmpty(pathRef.element)) {
                val file = File(pathRef.element)
                if (file.exists() && file.isFile) {
                    file.delete()
                }
            }
        }
    }

    companion object {
        /**
         * Static and shared: onHistory hands the same instance to PictureTransHistoryActivity, and
         * a null value turns off every limit check in this activity.
         */
        @JvmField var limitListener: Limit4UseListenner? = null
    }

    /**
     * Read from the page_flag extra. A value of 0 picks the first tracker page name and
     * LANGUAGE_TYPE_FILE; any other value picks the second name and LANGUAGE_TYPE_VOICE_FILE.
     */
    var pageFlag = 0
    /**
     * onSwitchLanguage only animates when this is true; otherwise it shows a toast and stops.
     */
    var reverseTranslate = false
    /**
     * Set when the activity relaunches StarterActivity from saved state; every lifecycle override
     * checks it before touching the uninitialised binding.
     */
    var restartingToStarter = false
    /**
     * Hold the latest label animations so that the listener and the fill-after settings apply to
     * the same objects that were started.
     */
    @JvmField var slideInAnimation: TranslateAnimation? = null
    @JvmField var slideOutAnimation: TranslateAnimation? = null

    /**
     * Written by TranslateResultObserver before the nested limit lookup, which reads it back.
     */
    var limitCode = 0
    /**
     * Created on first use in onResume or onPause. Its orientation callback is a
     * CameraOrientationListener given this activity.
     */
    val screenOrientationListener: ScreenOrientationListener by lazy {
        ScreenOrientationListener(this).apply {
            setOnOrientationChangedListener(CameraOrientationListener(this@CameraTranslateActivity))
        }
    }

    /**
     * Posted with a three-second delay in initView.
     */
    private val delayedPreviewTask = CameraTipsHider(this)


    override fun getLayoutId() = R.layout.activity_camera_translate

    /**
     * On a fresh start this binds the layout, wires the handlers, seeds the language LiveData from
     * saved preferences and decides whether the trial panel shows. With saved state it only
     * relaunches StarterActivity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The return skips all binding setup, so every later callback must check
        // restartingToStarter first.
        if (savedInstanceState != null) {
            val intent = Intent(applicationContext, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            restartingToStarter = true
            return
        }
        pageFlag = intent.getIntExtra("page_flag", 0)
        if (pageFlag == 0) {
            TransInit.getTrackerListener().view("拍照翻译")
        } else {
            TransInit.getTrackerListener().view("拍照跟读")
        }
        // setContentView is called here even though getLayoutId names the same layout, and the
        // returned binding is the only one this class keeps.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera_translate)
        mDataModel = ViewModelProvider(this).get(PictureTransModel::class.java)

        // The activity itself is set as the binding's viewModel variable, so layout expressions
        // reach its members and not PictureTransModel.
        mDataBinding.apply {
            this.viewModel = this@CameraTranslateActivity
            window.enterTransition = Slide(Gravity.RIGHT)
            window.exitTransition = Slide(Gravity.RIGHT)
            ViewCompat.setTransitionName(statusText, resources.getString(2131821876))
            switchIcon.setOnClickListener(
                CameraHintDismissListener(this)
            )
            mXHandler.postDelayed(delayedPreviewTask, TimeUnit.SECONDS.toMillis(3))

            mDataBinding.gridIcon.setOnClickListener(
                CameraTranslateClickListener(this@CameraTranslateActivity)
            )
            mDataBinding.focusIcon.setOnClickListener(
                CameraTranslateClickListener2(this@CameraTranslateActivity)
            )
            mDataBinding.exposureSeekBar.setOnSeekBarChangeListener(
                CameraZoomSeekListener(this@CameraTranslateActivity)
            )
            mDataBinding.shutterIcon.setOnClickListener(
                CameraClickListener(this@CameraTranslateActivity)
            )
            mDataBinding.backIcon.setOnClickListener(
                CameraTranslateClick(this@CameraTranslateActivity)
            )
            mDataBinding.zoomSeekBar.setOnSeekBarChangeListener(
                BrightnessSeekListener(this@CameraTranslateActivity)
            )

            // The observers are attached before the values are set, so the setLanguageFrom and
            // setLanguageTo calls below already reach them.
            mDataModel.apply {
                this.languageFrom.observe(
                    this@CameraTranslateActivity,
                    CameraLanguageObserver(this@CameraTranslateActivity)
                )
                this.languageTo.observe(
                    this@CameraTranslateActivity,
                    CameraLanguageFlagObserver(this@CameraTranslateActivity)
                )
                val fileFromLanguage =
                    PreferenceMgr.getInstance().translatePreference.fileFromLanguage
                val fileToLanguage =
                    PreferenceMgr.getInstance().translatePreference.fileToLanguage
                setLanguageFrom(
                    DataBaseMgr.getInstance()
                        .getLanguageByName(fileFromLanguage)
                )
                setLanguageTo(
                    DataBaseMgr.getInstance()
                        .getLanguageByName(fileToLanguage)
                )
                // A null limitListener makes rule(1) evaluate to null, not true, so it falls to
                // the else branch. There llExperience shows only when the app is not on its first
                // launch.
                if (limitListener?.rule(1) == true) {
                    CommonUtils.setVisibleOrGone(mDataBinding.llExperience, false)
                } else {
                    CommonUtils.setVisibleOrGone(
                        mDataBinding.llExperience,
                        !RecognizeApp.getInstance().isFirstLaunch
                    )
                }
            }

        }
    }

    /**
     * Repeats the saved-state relaunch for the persistable-state overload of onCreate. It sets the
     * same flag that the other callbacks check.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if (savedInstanceState != null) {
            val intent = Intent(applicationContext, StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            restartingToStarter = true
        }
    }

    /**
     * Handles request code 4 only when it succeeds. The first MediaItem's image is decoded, turned
     * upright from its EXIF angle and processed as a non-example image. super is still called for
     * every request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4 && resultCode == RESULT_OK) {
            // Data without the TAG_RESULT extra is ignored. Null data falls through, yields a null
            // list and does nothing.
            if (data != null && !data.hasExtra("TAG_RESULT")) {
                return
            }
            val list: ArrayList<MediaItem>? = data?.getParcelableArrayListExtra("TAG_RESULT")
            if (list != null && list.size == 0) {
                return
            }
            if (list != null && list.size > 0) {
                val path = list[0].path
                if (!TextUtils.isEmpty(path)) {
                    val bitmap = BitmapFactory.decodeFile(path)
                    // An angle of 0 keeps the decoded bitmap; any other angle rotates it first. A
                    // null bitmap from a failed decode is caught by processBitmap's size check.
                    val imageAngle = MediaUtils.readExifRotation(path)
                    processBitmap(
                        if (imageAngle != 0) MediaUtils.rotateBitmap(bitmap, imageAngle) else bitmap,
                        false
                    )
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Observers are removed only when the model was set up; after a relaunch mDataModel was never
     * assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (restartingToStarter) {
            return
        }
        mDataModel.languageFrom.removeObservers(this)
        mDataModel.languageTo.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        if (restartingToStarter) {
            return
        }
        screenOrientationListener.disable()
    }

    /**
     * Set by onStop, so onResume restarts the preview only after it has been stopped once; the
     * first resume leaves the preview to start on its own.
     */
    var previewPaused = false

    override fun onResume() {
        super.onResume()
        if (restartingToStarter) {
            return
        }
        if (previewPaused) {
            mDataBinding.cameraPreview.startPreview()
        }
        // The listener is switched on only where the device can report orientation, and it is
        // switched off again in onPause.
        if (screenOrientationListener.canDetectOrientation()) {
            screenOrientationListener.enable()
        } else {
            screenOrientationListener.disable()
        }
        // The languages are re-read from preferences on every resume, so the model always matches
        // the saved file-translation languages when the page returns.
        val fileFromLanguage =
            PreferenceMgr.getInstance().translatePreference.fileFromLanguage
        val fileToLanguage =
            PreferenceMgr.getInstance().translatePreference.fileToLanguage
        mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fileFromLanguage))
        mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(fileToLanguage))
        // Resets galleryIcon to level 1, the level that onSwitchFlash maps to auto. The camera's
        // flash mode itself is not changed here.
        mDataBinding.galleryIcon.setImageLevel(1)
        // Posted to the preview view so that CameraBrightnessTask runs after the pending layout
        // pass on the UI thread.
        mDataBinding.cameraPreview.post(CameraBrightnessTask(this))
    }

    override fun onStop() {
        super.onStop()
        if (restartingToStarter) {
            return
        }
        // Stopping the preview here is paired with the restart in onResume through previewPaused.
        previewPaused = true
        mDataBinding.cameraPreview.stopPreview()
    }

    /**
     * 关闭
     */
    override fun onClose() {
        EventTracker.trackClick("拍照翻译", name = "关闭")
        finish()
    }

    override fun onHelp() {

    }

    /**
     * 拍照
     */
    override fun onTakePhoto() {
        // The tracker page name depends on pageFlag: 0 selects the first name and any other value
        // selects the second.
        if (pageFlag == 0) {
            TransInit.getTrackerListener().click("拍照翻译", "拍摄")
        } else {
            TransInit.getTrackerListener().click("拍照跟读", "拍摄")
        }
        // The preview's taking-picture state is reset before each shot. Any exception from
        // takePhoto only produces a toast asking the user to retry later.
        mDataBinding.cameraPreview.resetTakingPicture()
        // photoIndex is read once and passed as a value, so the callback keeps the index from the
        // moment of the tap.
        val i: Int = photoIndex
        try {
            mDataBinding.cameraPreview.takePhoto(PictureTakenCallback(i, this))
        } catch (e: Exception) {
            CommonUtils.showBetterToastMessage("相机启动中,请稍后再试...")
        }
    }

    /**
     * Exposed as a plain field so other classes can read and change it; this activity only reads
     * it in onTakePhoto.
     */
    @JvmField var photoIndex = 0

    /**
     * Opens the dialog with isReversed false; onSelectToLanguage opens it with true.
     */
    override fun onSelectFromLanguage() {
        showTranslateDialog(false)
    }

    override fun choosePhoto() {
        if (pageFlag == 0) {
            TransInit.getTrackerListener().click("拍照翻译", "相册上传")
        } else {
            TransInit.getTrackerListener().click("拍照跟读", "相册上传")
        }
        // The album closes before the image is processed. Only the first selected item is used,
        // and it is cast to a String path.
        RouterUtils.selectBasicImages(
            this@CameraTranslateActivity,
            false
        ) { _a, _items ->
            AlbumHelper.closeAlbum(_a)
            if (_items.size > 0) {
                val path: String = _items[0] as String
                if (!TextUtils.isEmpty(path)) {
                    // The same decode-and-rotate steps as onActivityResult: a non-zero EXIF angle
                    // rotates the bitmap, and it is then processed as a non-example image.
                    var bitmapForJpg = BitmapFactory.decodeFile(path)
                    val imageAngle = MediaUtils.readExifRotation(path)
                    if (imageAngle != 0) {
                        bitmapForJpg = MediaUtils.rotateBitmap(bitmapForJpg, imageAngle)
                    }
                    processBitmap(bitmapForJpg, false)
                }
            }
        }
    }

    /**
     * 历史记录
     */
    override fun onHistory() {

        if (pageFlag == 0) {
            TransInit.getTrackerListener().click("拍照翻译", "翻译历史")
        } else {
            TransInit.getTrackerListener().click("拍照跟读", "翻译历史")
        }
        val k = pageFlag
        // The shared limit listener is copied onto the history page's static field before launch,
        // and pageFlag travels as the pageFlag extra.
        PictureTransHistoryActivity.limitListener = limitListener
        val intent = Intent(this, PictureTransHistoryActivity::class.java)
        intent.putExtra("pageFlag", k)
        startActivity(intent)
    }

    /**
     * Builds a LanguageSelectDialog from the model's current languages. isReversed says which side
     * is being picked, and pageFlag picks the language type. LanguageSelectListener receives the
     * choice.
     */
    fun showTranslateDialog(isReversed: Boolean) {
        val languageType =
            if (pageFlag == 0) LanguageType.LANGUAGE_TYPE_FILE else LanguageType.LANGUAGE_TYPE_VOICE_FILE
        // A one-item list of language names is passed to the dialog as its last argument.
        val lans = ArrayList<String>()
        lans.add("藏语")
        LanguageSelectDialog.newInstance(
            mDataModel.languageFrom.value, mDataModel.languageTo.value,
            isReversed, true, false, languageType, true, lans
        ).run {
            listener = LanguageSelectListener(this@CameraTranslateActivity)
            show(supportFragmentManager, "CameraTranslateActivity")
        }
    }

    /**
     * 切换
     */
    override fun onSwitchLanguage() {
        // When reverseTranslate is false, the toast names the target language; a null language
        // prints the text null.
        if (!reverseTranslate) {
            val outputLanguage: HuDunLanguage? = mDataModel.languageTo.value
            CommonUtils.showBetterToastMessage(outputLanguage?.name + "暂不支持双向翻译")
            return
        }
        // Nothing animates when the source language name equals the auto-detect literal, so no
        // swap is offered for detected input.
        val inputLanguage: HuDunLanguage? = mDataModel.languageFrom.value
        if (!TextUtils.equals("自动检测", inputLanguage?.name)) {
            // Example: filterBar 200 px and zoomIcon 48 px slide filterBar 248 px right, while
            // ratioBar slides left by its own width plus 48 px.
            val measuredWidth: Float =
                mDataBinding.filterBar.getWidth().toFloat() + mDataBinding.zoomIcon.getWidth().toFloat()
            val translateAnimation = TranslateAnimation(
                0f, measuredWidth,
                0f, 0f
            )
            slideInAnimation = translateAnimation
            translateAnimation.setDuration(600)
            // setFillAfter keeps both bars at their end positions after the 600 ms run instead of
            // snapping back.
            slideInAnimation?.setFillAfter(true)
            mDataBinding.filterBar.startAnimation(slideInAnimation)
            mDataBinding.filterBar.bringToFront()
            val translateAnimation2 = TranslateAnimation(
                0f, -mDataBinding.ratioBar.getWidth()
                    .toFloat() - mDataBinding.zoomIcon.getWidth().toFloat(),
                0f, 0f
            )
            slideOutAnimation = translateAnimation2
            translateAnimation2.setDuration(600)
            slideOutAnimation!!.setFillAfter(true)
            mDataBinding.ratioBar.startAnimation(slideOutAnimation)
            mDataBinding.ratioBar.bringToFront()
            // The two listeners are attached after startAnimation; only the inbound animation gets
            // SwapLanguageAnimListener.
            slideInAnimation?.setAnimationListener(SwapLanguageAnimListener(this))
            slideOutAnimation!!.setAnimationListener(AnimationEndListener())
        }
    }

    /**
     * The same label-trading animation as onSwitchLanguage, run on effectBar and exposureBar with
     * timerIcon as the gap, and without the reverseTranslate check.
     */
    override fun onSwapLanguage() {
        val inputLanguage: HuDunLanguage? = mDataModel.languageFrom.value
        if (!TextUtils.equals("自动检测", inputLanguage?.name)) {
            // The two labels trade places. Example: effectBar 120 px and timerIcon 40 px moves
            // 160 px right. exposureBar moves left by its own width plus 40.
            val measuredWidth: Float =
                mDataBinding.effectBar.getWidth().toFloat() + mDataBinding.timerIcon.getWidth().toFloat()
            val translateAnimation = TranslateAnimation(
                0f, measuredWidth,
                0f, 0f
            )
            translateAnimation.setDuration(600)
            // Fill-after keeps the traded positions visible once the 600 ms animation ends.
            translateAnimation.setFillAfter(true)
            slideInAnimation = translateAnimation
            mDataBinding.effectBar.startAnimation(slideInAnimation)
            mDataBinding.effectBar.bringToFront()
            val translateAnimation2 = TranslateAnimation(
                0f, -mDataBinding.exposureBar.getWidth()
                    .toFloat() - mDataBinding.timerIcon.getWidth().toFloat(),
                0f, 0f
            )
            translateAnimation2.setDuration(600)
            translateAnimation2.setFillAfter(true)
            slideOutAnimation = translateAnimation2
            mDataBinding.exposureBar.startAnimation(slideOutAnimation)
            mDataBinding.exposureBar.bringToFront()
            // LanguageSwapAnimationListener is attached to the inbound animation only; the
            // outbound one gets a CancelOnEndAnimationListener.
            slideInAnimation?.setAnimationListener(LanguageSwapAnimationListener(this))
            slideOutAnimation?.setAnimationListener(CancelOnEndAnimationListener())
        }
    }

    /**
     * 免费体验
     */
    override fun onFreeTrial() {
        if (pageFlag == 0) {
            TransInit.getTrackerListener().click("拍照翻译", "免费体验")
        } else {
            TransInit.getTrackerListener().click("拍照跟读", "免费体验")
        }
        // Saves the literal source and target language names to the translate preference before
        // the example opens.
        PreferenceMgr.getInstance().getTranslatePreference()
            .saveTansFromLanguage("英语")
        PreferenceMgr.getInstance().getTranslatePreference()
            .saveTansToLanguage("中文")
        var bitmap: Bitmap? = null
        // An IOException leaves bitmap null. That is harmless because processBitmap with isExample
        // true never reads the bitmap.
        try {
            val open: InputStream = assets.open("example/pic_camera_trans_in.png")
            bitmap = BitmapFactory.decodeStream(open)
            open.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        processBitmap(bitmap, true)
    }

    /**
     * 范例：准备示例记录后打开结果页；否则保存图片后再打开结果页
     */
    fun processBitmap(bitmap: Bitmap?, isExample: Boolean) {
        // The example branch reuses the record found by the saved example create time. Only when
        // none exists does it build one, copy the assets and store it, so repeated trials share a
        // single record.
        if (isExample) {
            var record: FileTranslateRecord? = DataBaseMgr
                .getInstance()
                .getFileTranslateRecordByTime(
                    PreferenceMgr.getInstance()
                        .exampleCreateTime
                )
            if (record == null) {
                record = FileTranslateRecord()
                // The current time becomes the create time, the saved lookup key, the update time
                // and the file-name stamp. For example, a record made at 2:05:09 pm gets the
                // suffix HHmmss as 140509 after its date.
                record.setCreateTime(System.currentTimeMillis())
                PreferenceMgr
                    .getInstance()
                    .saveExampleCreateTime(record.getCreateTime())
                record.setUpdateTime(record.getCreateTime())
                record.setFileName(
                    "拍照翻译_" +
                            MediaUtils.formatTimestamp(
                                record.getCreateTime(),
                                "yyyyMMddHHmmss"
                            )
                )
                record.setTextLanguageFrom(
                    DataBaseMgr
                        .getInstance()
                        .getLanguageByName("英语")
                )
                record.setTextLanguageTo(
                    DataBaseMgr
                        .getInstance()
                        .getLanguageByName("中文")
                )
                record.setFileLanguageFrom(
                    DataBaseMgr
                        .getInstance()
                        .getLanguageByName("英语")
                )
                record.setFileLanguageTo(
                    DataBaseMgr
                        .getInstance()
                        .getLanguageByName("中文")
                )
                // The order is significant: indexes 0 to 5 map to the original image, translated
                // image, original text, translated text, inpainted image and meta paths below.
                val strings: MutableList<String> = arrayListOf(
                    "pic_camera_trans_in.png",
                    "pic_camera_trans_out.png",
                    "file_origin_example.untrans",
                    "file_trans_example.trans",
                    "file_inpainted_example.jpg",
                    "file_trans_example.meta"
                )
                // Assets are copied only when the target file is absent, so files already in the
                // download directory are kept.
                for (str: String in strings) {
                    if (!File(MediaUtils.getDownloadDir() + str).exists()) {
                        FileUtils.assetRes2File(
                            assets,
                            "example/$str",
                            MediaUtils.getDownloadDir() + str
                        )
                    }
                }
                record.setOriginalFilePath(MediaUtils.getDownloadDir() + strings[0])
                record.setTranslateFilePath(MediaUtils.getDownloadDir() + strings[1])
                record.setOriginalText(MediaUtils.getDownloadDir() + strings[2])
                record.setTranslateText(MediaUtils.getDownloadDir() + strings[3])
                record.setInpaintedFilePath(MediaUtils.getDownloadDir() + strings[4])
                record.setMetaFilePath(MediaUtils.getDownloadDir() + strings[5])
                DataBaseMgr
                    .getInstance()
                    .addFileTranslateRecord(record)
            }
            TransInit.getTrackerListener().view("拍照翻译_免费体验拍摄页")
            // The example opens by record create time with a null file path and isExample true.
            MediaUtils.openPictureResult(
                this,
                null,
                record.getCreateTime(),
                true,
                pageFlag,
                limitListener
            )
            return
        }
        // pathRef starts empty so that the observer's delete steps skip it until the saving source
        // fills in a path.
        val pathRef = Ref.ObjectRef<String>()
        pathRef.element = ""
        // Images narrower than 30 px are rejected: a width of 29 shows a toast and restarts the
        // preview, while 30 continues to saving.
        if (bitmap == null || bitmap.width < 30) {
            runOnUiThread(ImageSizeToastTask.INSTANCE)
            mDataBinding.cameraPreview.startPreview()
            return
        } else {
            // Saving runs on the io scheduler and results are delivered on the main thread.
            // compose(bindToLifecycle()) ties the subscription to this activity's lifecycle.
            PhotoSaveOnSubscribe(bitmap, pathRef)
                .run { Observable.create(this) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(TranslateResultObserver(isExample, this, pathRef))
        }
    }

    override fun onSelectToLanguage() {
        showTranslateDialog(true)
    }

    /**
     * 循环切换拍照闪光灯模式
     */
    override fun onSwitchFlash() {
        // Level 0, the drawable's starting level, counts as 1. Levels then cycle 1, 2, 3, 4, 1:
        // level 4 gives 5, wraps to 1 and sets auto, while level 0 gives 2 and sets on.
        var level: Int = mDataBinding.galleryIcon.getDrawable().getLevel()
        level = if (level == 0) 1 else level
        var i: Int = level + 1
        if (i > 4) {
            i = 1
        }
        val camera = mDataBinding.cameraPreview.getmCamera()
        val parameters: Camera.Parameters = camera.getParameters()
        when (i) {
            1 -> parameters.setFlashMode("auto")
            2 -> parameters.setFlashMode("on")
            3 -> parameters.setFlashMode("off")
            4 -> parameters.setFlashMode("torch")
        }
        // The parameters are applied to the camera before the icon level changes, so the icon
        // shows the mode that was just set.
        camera.setParameters(parameters)
        mDataBinding.galleryIcon.setImageLevel(i)
    }

    /**
     * progress is a delta added to exposureSeekBar's current value. The result is clamped, applied
     * as the camera zoom and written back to the same seek bar.
     */
    fun setZoomLevel(progress: Int) {
        val mCamera = mDataBinding.cameraPreview.getmCamera()
        val parameters: Camera.Parameters = mCamera.getParameters()
        var zoom = mDataBinding.exposureSeekBar.progress + progress
        // Example: progress 95 plus a delta of 10 gives 105, which becomes getMaxZoom(). A total
        // of 0 or below becomes 0, and anything above getMaxZoom() is also cut to it.
        if (zoom >= 100 || zoom > parameters.getMaxZoom()) {
            zoom = mDataBinding.cameraPreview.getmCamera().getParameters().getMaxZoom()
        } else if (zoom <= 0) {
            zoom = 0
        }
        parameters.zoom = zoom
        mCamera.setParameters(parameters)
        mDataBinding.exposureSeekBar.setProgress(zoom)
    }

    fun setScreenBrightness(brightness: Int) {
        val window: Window = WindowUtils.activityWindow(this)
        // screenBrightness defaults to -1 when the window sets no override. A delta of 10 then
        // yields -90, which clamps to 0, so the first adjustment sets the window to minimum
        // brightness.
        val lp: WindowManager.LayoutParams = window.attributes
        // Get the current screen brightness calculated in percent
        var brightnessAdjust: Float = (lp.screenBrightness * 100.0f) + brightness
        // Bring back Max & Min brightness to Max in case of higher or Min in case of lesser value
        if (brightnessAdjust > 100) {
            brightnessAdjust = 100f
        } else if (brightnessAdjust < 0) {
            brightnessAdjust = 0f
        }
        // Now set this brightness in Layout parameter.
        lp.screenBrightness = brightnessAdjust / 100.0f
        window.attributes = lp
        // The seek bar is set to the clamped percentage. For example, 0.55 plus a delta of 20
        // becomes 75, and the window brightness becomes 0.75.
        mDataBinding.zoomSeekBar.setProgress(brightnessAdjust.toInt())
    }

}
