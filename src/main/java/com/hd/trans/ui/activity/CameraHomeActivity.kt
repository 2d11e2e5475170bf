/*
 * Runs the camera photo-translation screen. It shows a live preview and lets the user pick source
 * and target languages and set flash, zoom and screen brightness. It turns a captured photo, an
 * album image or a bundled example into a translation shown in PictureTransResultActivity. Clicks
 * arrive through the CameraActionListener methods bound to the layout. Seek bar, orientation,
 * language and animation events go to small listener classes that hold this activity, while
 * languages live in PictureTransModel LiveData and are mirrored into preferences. Usage limits go
 * through the static limitListener, which open sets before launch; when it is null, checkLimit
 * always passes.
 */
package com.hd.trans.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.text.TextUtils
import android.transition.Slide
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.TranslateAnimation
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.common.CommonUtil
import app.activity.task.AnimEndCancelOnlyListener
import app.activity.task.CameraActionListener
import app.activity.task.CameraBrightnessListener
import app.activity.task.CameraLanguageObserver
import app.activity.task.CameraLanguageSwapListener
import app.activity.task.CameraOrientationListener
import app.activity.task.CameraZoomListener
import app.activity.task.FromLanguageObserver
import app.activity.task.ImageTooSmallTip
import app.activity.task.PermissionCallback2
import app.activity.task.PermissionRequest
import app.trans.core.util.AssetCopier
import app.trans.core.util.PermissionHelper2
import com.hd.trans.R
import com.hd.trans.databinding.ActivityCameraHomeBinding
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.MediaItem
import com.hd.trans.files.aty.MediaAlbumActivity
import com.hd.trans.files.bean.MediaOptions
import com.hd.trans.files.bean.MimeType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.ui.listener.ScreenOrientationListener
import com.hd.trans.utils.CamParaUtil
import com.hd.trans.utils.ImageUtil
import com.hd.trans.utils.ImageUtils
import com.hd.trans.utils.OpenKotlinAty
import com.hd.trans.utils.ToastUtils
import java.io.File
import java.io.IOException

class CameraHomeActivity : BaseActivity(), CameraActionListener {

    private lateinit var dataBinding: ActivityCameraHomeBinding
    private lateinit var dataModel: PictureTransModel

    /**
     * Set only by updateSwitchIcon from the target language; onLanguageSwap refuses to swap while
     * it is false.
     */
    private var supportsBidirectional = false
    private var cameraId: Int = 0
    /**
     * False until the first onPause, so the first onResume does not call startPreview; every
     * resume after a pause restarts the preview that onPause stopped.
     */
    private var needRestartPreview = false
    /**
     * Hold the latest swap animations started by onLanguageSwap; they stay null until the first
     * swap.
     */
    var fromAnim: TranslateAnimation? = null
    var toAnim: TranslateAnimation? = null
    var screenOrientation: Int = 0
    /**
     * Last limit code passed to checkLimit, kept so it can be read after the check returns.
     */
    var currentCode: Int = 0

    /**
     * Both getters read lateinit properties, so they throw UninitializedPropertyAccessException if
     * used before initView has run.
     */
    val binding: ActivityCameraHomeBinding get() = dataBinding
    val model: PictureTransModel get() = dataModel

    /**
     * Built lazily on the first onResume, then enabled in onResume and disabled in onPause so
     * orientation events arrive only while the screen is in the foreground.
     */
    private val orientationListener by lazy {
        ScreenOrientationListener(this).apply {
            setOnOrientationChangedListener(CameraOrientationListener(this@CameraHomeActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and the later setContentView in initView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        TransInit.getTrackerListener().view("拍照翻译首页")
        // The binding must exist before any setup call below, since each of them reads
        // dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera_home)
        dataModel = ViewModelProvider(this).get(PictureTransModel::class.java)

        // Views and observers are wired before initLanguages so the first language values set on
        // the model reach the observers and update the UI.
        setupViews()
        setupObservers()
        initLanguages()
        initFreeTrialFeature()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataModel.languageFrom.removeObservers(this)
        dataModel.languageTo.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        if (needRestartPreview) {
            needRestartPreview = false
            dataBinding.cameraView.startPreview()
        }
        // Orientation events stop again in onPause, so they are only delivered between resume and
        // pause.
        orientationListener.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
        needRestartPreview = true
        dataBinding.cameraView.stopPreview()
    }

    fun setupViews() {
        // Binding the activity as the layout's listener routes every button in the layout to the
        // CameraActionListener overrides below.
        dataBinding.listener = this
        setupSharedElementTransition()
        setupSeekBars()
    }

    private fun setupSharedElementTransition() {
        window.apply {
            // Slide transitions need the content-transitions feature requested in onCreate.
            enterTransition = Slide(Gravity.RIGHT)
            exitTransition = Slide(Gravity.RIGHT)
        }
        // The transition name must match the one the receiving screen uses for the shared photo
        // view.
        ViewCompat.setTransitionName(
            dataBinding.ivPhoto,
            resources.getString(R.string.share_photo)
        )
    }

    private fun setupSeekBars() {
        dataBinding.seekBarLight.setOnSeekBarChangeListener(
            CameraBrightnessListener(this)
        )
        dataBinding.seekBarSize.setOnSeekBarChangeListener(CameraZoomListener(this))

        // Sets the window brightness override to 0.5 so adjustBrightness starts from 50; without
        // an override Android reports screenBrightness as -1, which would clamp the first step to
        // 0.
        setScreenBrightness(50)
        dataBinding.seekBarLight.progress = 50
        // Level 1 is the starting point of the 1 to 3 cycle in onFlashlightClick, so the first tap
        // moves to level 2.
        dataBinding.ivFlashlight.setImageLevel(1)
    }

    private fun setupObservers() {
        dataModel.languageFrom.observe(this, FromLanguageObserver(this))
        dataModel.languageTo.observe(this, CameraLanguageObserver(this))
    }

    private fun initLanguages() {
        // Reads the saved file-translation language names from preferences and resolves them
        // through the database; showLanguageDialog later dereferences both LiveData values with
        // !!, so both must be set here.
        dataModel.setLanguageFrom(
            DataBaseMgr.getInstance()
                .getLanguageByName(PreferenceMgr.getInstance().translatePreference.fileFromLanguage)
        )
        dataModel.setLanguageTo(
            DataBaseMgr.getInstance()
                .getLanguageByName(PreferenceMgr.getInstance().translatePreference.fileToLanguage)
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_camera_home

    /**
     * The example prompt is shown when there is no limit listener or when its rule(2) returns
     * true; otherwise nothing is shown.
     */
    private fun initFreeTrialFeature() {
        if (limitListener == null) {
            showExampleIfNeeded()
        } else if (limitListener!!.rule(2)) {
            showExampleIfNeeded()
        }
    }

    /**
     * On the first visit isExperienced is false, so the large example panel is shown and the flag
     * is saved. From then on only the small panel rlExample2 can appear: it is hidden when rule(1)
     * returns true and shown only if the user has not closed it before.
     */
    fun showExampleIfNeeded() {
        if (PreferenceMgr.getInstance().isExperienced) {
            CommonUtil.setViewVisible(dataBinding.rlExample, false)
            if (limitListener != null && limitListener!!.rule(1)) {
                CommonUtil.setViewVisible(dataBinding.rlExample2, false)
            } else if (!PreferenceMgr.getInstance().isExperiencedClose) {
                TransInit.getTrackerListener().view("体验新功能小窗")
                CommonUtil.setViewVisible(dataBinding.rlExample2, true)
            }
        } else {
            TransInit.getTrackerListener().view("体验新功能弹窗")
            CommonUtil.setViewVisible(dataBinding.rlExample, true)
            PreferenceMgr.getInstance().isExperienced = true
        }
    }

    /**
     * Only closing the small panel is persisted through isExperiencedClose; the large panel never
     * reappears anyway, because isExperienced was saved when it was shown.
     */
    override fun onExampleClose() {
        if (CommonUtil.isViewVisible(dataBinding.rlExample)) {
            CommonUtil.setViewVisible(dataBinding.rlExample, false)
        }
        if (CommonUtil.isViewVisible(dataBinding.rlExample2)) {
            PreferenceMgr.getInstance().isExperiencedClose = true
            CommonUtil.setViewVisible(dataBinding.rlExample2, false)
        }
    }

    override fun onBackClick() {
        finish()
    }

    override fun onFlashlightClick() {
        // Cycles the drawable level 1, 2, 3, then back to 1. For example, level 3 becomes 4, which
        // wraps to 1 and selects turnAuto. The new level is stored back on the icon, so the icon
        // holds the flash state.
        var imageLevel = dataBinding.ivFlashlight.drawable.level
        if (++imageLevel > 3) imageLevel = 1
        when (imageLevel) {
            1 -> CamParaUtil.turnAuto(dataBinding.cameraView.getmCamera())
            2 -> CamParaUtil.turnOn(dataBinding.cameraView.getmCamera())
            3 -> CamParaUtil.turnoff(dataBinding.cameraView.getmCamera())
        }
        dataBinding.ivFlashlight.setImageLevel(imageLevel)
    }

    override fun onTakePhotoClick() {
        // The limit is checked before capture and again in startTranslate after the image is
        // saved.
        if (checkLimit(1046)) {
            TransInit.getTrackerListener().click("拍照翻译", "拍照")
            // Copies the field into a local so the asynchronous capture callback uses the camera
            // id from the moment of the click.
            val cameraId = cameraId
            dataBinding.cameraView.takePhoto { data, _ ->
                val rotatedData = processImageData(data, cameraId)
                startTranslate(rotatedData, false)
            }
        }
    }

    /**
     * Only photos from the back camera are changed. When the decoded image is taller than wide, it
     * is copied whole with createBitmap and the source is recycled if a new object came back.
     * Otherwise it is rotated by the back sensor's mounting orientation. Other cameras return the
     * decoded bitmap as is.
     */
    private fun processImageData(data: ByteArray, cameraId: Int): Bitmap {
        var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)

        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo)

            if (bitmap.width < bitmap.height) {
                val squareBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
                if (squareBitmap != bitmap) {
                    bitmap.recycle()
                }
                bitmap = squareBitmap
            } else {
                bitmap = ImageUtils.rotateBitmapByDegree(bitmap, cameraInfo.orientation)
            }
        }
        return bitmap
    }

    override fun onAlbumClick() {
        // Opens the picker for exactly one JPEG, PNG or HEIC image with request code 4, which
        // onActivityResult matches; it is wrapped in a lambda so it can run either at once or
        // after permission is granted.
        val album = {
            TransInit.getTrackerListener().click("拍照翻译", "相册上传")
            val options = MediaOptions.build(100)
                .setMax(1)
                .setMin(1)
                .setMediaType(2)
                .setIncludeMimeType(MimeType.JPEG, MimeType.PNG, MimeType.HEIC)

            val intent = Intent(this, MediaAlbumActivity::class.java).apply {
                putExtra("TAG_MEDIA_OPTIONS", options)
            }
            startActivityForResult(intent, 4)
        }
        val permissions =
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

        // With a limit listener, both the permission request and the album launch go through
        // interceptPermission. Without one, the album opens at once if storage permission is
        // already held.
        if (limitListener != null) {
            limitListener!!.interceptPermission(
                this,
                4,
                permissions,
                PermissionCallback2(album)
            )
        } else {
            val helper = mPermissionHelper
            val request = PermissionRequest(album)
            if (helper.hasPermissions(this, permissions)) {
                request.action.invoke()
            } else {
                // Runs the album action once the storage permissions are granted
                helper.requestPermissions(
                    this,
                    permissions,
                    9988,
                    PermissionHelper2.ResultCallback(helper, request, this)
                )
            }
        }
    }

    override fun onExampleClick() {
        if (CommonUtil.isViewVisible(dataBinding.rlExample)) {
            TransInit.getTrackerListener().click("拍照翻译", "体验新功能弹窗")
            CommonUtil.setViewVisible(dataBinding.rlExample, false)
        }
        if (CommonUtil.isViewVisible(dataBinding.rlExample2)) {
            TransInit.getTrackerListener().click("拍照翻译", "体验新功能小窗")
        }

        // The example is fixed to the language names used in startTranslate's example record, so
        // they are saved here before the example opens.
        PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage("英语")
        PreferenceMgr.getInstance().translatePreference.saveTansToLanguage("中文（简体）")

        var bitmap: Bitmap? = null
        // If the asset cannot be read, bitmap stays null; this is harmless because the example
        // branch of startTranslate does not use the bitmap.
        try {
            val stream = assets.open("example/file_origin_example.png")
            bitmap = BitmapFactory.decodeStream(stream)
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        startTranslate(bitmap, true)
    }

    override fun onHistoryClick() {
        TransInit.getTrackerListener().click("拍照翻译", "翻译历史")
        OpenKotlinAty.openPictureTransHistoryActivity(this, limitListener)
    }

    override fun onBrightnessUp() {
        adjustBrightness(10)
    }

    override fun onZoomOut() {
        zoomBy(-10)
    }

    override fun onBrightnessDown() {
        adjustBrightness(-10)
    }

    override fun onZoomIn() {
        zoomBy(10)
    }

    override fun onFromLanguageClick() {
        showLanguageDialog(true)
    }

    override fun onToLanguageClick() {
        showLanguageDialog(false)
    }

    override fun onLanguageSwap() {
        // The flag comes from updateSwitchIcon: a target language with an empty
        // fileRecognitionCode cannot be swapped.
        if (!supportsBidirectional) {
            ToastUtils.showNormal(dataModel.languageTo.value?.name + "暂不支持双向翻译")
            return
        }
        // No swap runs when the source is the auto-detect entry, since that cannot become a
        // target.
        if ("自动检测" != dataModel.languageFrom.value?.name) {
            // The two panels slide past each other: the source moves right by its own width plus
            // the switch icon, and the target moves left by the same kind of sum. For example,
            // 200px panels with a 40px icon move 240px each way. fillAfter keeps each panel at its
            // end position after the 600 ms run.
            val fromAnim = TranslateAnimation(
                0f,
                (dataBinding.lyFrom.width + dataBinding.ivSwitch.width).toFloat(), 0f, 0f
            )
            fromAnim.duration = 600
            fromAnim.fillAfter = true
            this.fromAnim = fromAnim
            dataBinding.lyFrom.startAnimation(fromAnim)
            dataBinding.lyFrom.bringToFront()

            val toAnim = TranslateAnimation(
                0f,
                (-dataBinding.lyTo.width - dataBinding.ivSwitch.width).toFloat(), 0f, 0f
            )
            toAnim.duration = 600
            toAnim.fillAfter = true
            this.toAnim = toAnim
            dataBinding.lyTo.startAnimation(toAnim)
            dataBinding.lyTo.bringToFront()

            // Only the source animation's listener receives the swap callback; the target's
            // listener only handles end or cancel.
            this.fromAnim?.setAnimationListener(CameraLanguageSwapListener(this))
            this.toAnim?.setAnimationListener(AnimEndCancelOnlyListener())
        }
    }

    fun updateSwitchIcon(toLang: HuDunLanguage) {
        // An empty fileRecognitionCode marks the target as one-way: it gets the one-way icon and
        // swapping is blocked.
        supportsBidirectional = if (TextUtils.isEmpty(toLang.fileRecognitionCode)) {
            dataBinding.ivSwitch.setImageResource(R.mipmap.icon_trans_dx)
            false
        } else {
            dataBinding.ivSwitch.setImageResource(R.mipmap.icon_change)
            true
        }
    }

    fun showLanguageDialog(isFrom: Boolean) {
        // Both current languages are passed with !!, so this relies on initLanguages having set
        // them; a null value would throw here.
        val dialog = LanguageDialog(
            dataModel.languageFrom.value!!,
            dataModel.languageTo.value!!,
            isFrom,
            LanguageDialogType.FILE,
            LanguageDialogType.TO_FILE_FILTRATION
        )
        dialog.show(supportFragmentManager, "LanguageDialog")
        dialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            // The model is updated and both file languages are persisted, so the next launch
            // restores them in initLanguages.
            override fun onLanguageChanged(
                fromLanguage: HuDunLanguage,
                toLanguage: HuDunLanguage,
                selectedLanguage: HuDunLanguage
            ) {
                dataModel.setLanguageFrom(fromLanguage)
                PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(fromLanguage.name)

                dataModel.setLanguageTo(toLanguage)
                PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(toLanguage.name)
            }
        })
    }

    /**
     * With isExperienced true, the bitmap is ignored and the stored example record is opened.
     * Otherwise the bitmap is checked and saved to a file, and the result screen opens with that
     * path.
     */
    fun startTranslate(mBitmap: Bitmap?, isExperienced: Boolean) {
        if (isExperienced) {
            // The example record is found by the create time saved in preferences, so it is built
            // only once; later clicks reuse it.
            var record = DataBaseMgr.getInstance()
                .getFileTranslateRecordByTime(PreferenceMgr.getInstance().exampleCreateTime)
            if (record == null) {
                record = FileTranslateRecord()
                record.createTime = System.currentTimeMillis()
                // The time is saved before the record is inserted, and it is the key for the
                // lookup above.
                PreferenceMgr.getInstance().saveExampleCreateTime(record.createTime)
                record.updateTime = record.createTime
                record.fileName = "拍照翻译_" + CommonUtil.formatTime(record.createTime, "yyyyMMddHHmmss")

                record.textLanguageFrom = DataBaseMgr.getInstance().getLanguageByName("英语")
                record.textLanguageTo = DataBaseMgr.getInstance().getLanguageByName("中文（简体）")
                record.fileLanguageFrom = DataBaseMgr.getInstance().getLanguageByName("英语")
                record.fileLanguageTo = DataBaseMgr.getInstance().getLanguageByName("中文（简体）")

                // The order matters: indexes 0 to 5 map to the record's path fields below, so
                // reordering this list would swap those fields.
                val list = arrayListOf(
                    "file_origin_example.png",
                    "file_trans_example.png",
                    "file_origin_example.untrans",
                    "file_trans_example.trans",
                    "file_inpainted_example.jpg",
                    "file_trans_example.meta"
                )

                for (name in list) {
                    val file = File(CommonUtil.getExampleDir() + name)
                    // Assets are copied only when missing, so files already present in the example
                    // directory are kept as they are.
                    if (!file.exists()) {
                        AssetCopier.copyAsset(assets, "example/$name", CommonUtil.getExampleDir() + name)
                    }
                }

                record.originalFilePath = CommonUtil.getExampleDir() + list[0]
                record.translateFilePath = CommonUtil.getExampleDir() + list[1]
                record.originalText = CommonUtil.getExampleDir() + list[2]
                record.translateText = CommonUtil.getExampleDir() + list[3]
                record.inpaintedFilePath = CommonUtil.getExampleDir() + list[4]
                record.metaFilePath = CommonUtil.getExampleDir() + list[5]
                DataBaseMgr.getInstance().addFileTranslateRecord(record)
            }
            // Passes no file path, only the example's create time, so the result screen loads the
            // stored record.
            PictureTransResultActivity.open(this, null, record.createTime, productId, CameraHomeActivity.userId, limitListener)
            finish()
        } else {
            // A missing image or one narrower than 30 pixels shows the too-small tip instead of
            // translating. runOnUiThread keeps the tip on the UI thread even when this runs from a
            // capture callback.
            if (mBitmap == null || mBitmap.width < 30) {
                runOnUiThread(ImageTooSmallTip)
            } else {
                // The limit is checked again after saving, so a denied check leaves the user on
                // this screen with the file already written; 0L as the time tells the result
                // screen that no stored record is meant.
                ImageUtil.processBitmap(mBitmap) { savePath ->
                    if (checkLimit(1046)) {
                        PictureTransResultActivity.open(
                            this@CameraHomeActivity,
                            savePath, 0L, productId, CameraHomeActivity.userId, limitListener
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Returns true when there is no listener or when rule(code) passes. When rule fails, remaining
     * free uses still allow it. Otherwise the listener's intercept handles the denial and this
     * returns false.
     */
    fun checkLimit(code: Int): Boolean {
        currentCode = code
        if (limitListener != null && !limitListener!!.rule(code)) {
            if (limitListener!!.hasFreeTimes(code)) {
                return true
            }
            limitListener!!.intercept(code)
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4 && resultCode == RESULT_OK) {
            // Returns without translating when the result has no TAG_RESULT extra or an empty
            // list; only the first picked item is used.
            if (data != null && !data.hasExtra("TAG_RESULT")) {
                return
            }
            val list = data?.getParcelableArrayListExtra<MediaItem>("TAG_RESULT")
            if (list != null && list.size == 0) {
                return
            }
            if (list != null && list.size > 0) {
                val item = list[0]
                val path = item.path
                if (!TextUtils.isEmpty(path)) {
                    var bitmap = BitmapFactory.decodeFile(path)
                    // The decoded file is rotated by its EXIF orientation so that, for example, a
                    // portrait photo stored sideways with a 90 degree tag comes out upright before
                    // translation.
                    val degree = ImageUtils.getExifOrientation(path)

                    if (degree != 0) {
                        bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
                    }
                    startTranslate(bitmap, false)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Changes zoom by a step and clamps it to the range 0 to maxZoom. For example, with maxZoom 30
     * and current zoom 25, a step of +10 gives 35, which becomes 30. The zoom seek bar is then
     * updated to match.
     */
    fun zoomBy(value: Int) {
        val mCamera = dataBinding.cameraView.getmCamera()
        if (mCamera != null) {
            if (mCamera.parameters.isZoomSupported) {
                try {
                    val params = mCamera.parameters
                    val maxZoom = params.maxZoom
                    // A maxZoom of 0 means there is no zoom range, so nothing changes.
                    if (maxZoom == 0) return
                    var currentZoom = params.zoom + value
                    if (currentZoom > maxZoom) {
                        currentZoom = maxZoom
                    } else if (currentZoom < 0) {
                        currentZoom = 0
                    }
                    params.zoom = currentZoom
                    // Parameters are copies, so the change only takes effect once they are set
                    // back on the camera; failures are logged and ignored.
                    mCamera.parameters = params
                    dataBinding.seekBarSize.progress = currentZoom
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.d("PhotoTransNewFragment", "--------the phone not support zoom")
            }
        }
    }

    /**
     * Sets an absolute zoom, capped at maxZoom; unlike zoomBy it does not move the seek bar.
     */
    fun setZoom(zoom: Int) {
        val mCamera = dataBinding.cameraView.getmCamera()
        if (mCamera != null) {
            if (mCamera.parameters.isZoomSupported) {
                try {
                    val params = mCamera.parameters
                    val maxZoom = params.maxZoom
                    if (maxZoom != 0) {
                        params.zoom = if (zoom > maxZoom) maxZoom else zoom
                        mCamera.parameters = params
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.d("PhotoTransNewFragment", "--------the phone not support zoom")
            }
        }
    }

    fun isSmoothZoomUnsupported(camera: Camera): Boolean {
        return !camera.parameters.isSmoothZoomSupported
    }

    /**
     * Works in percent: the current 0 to 1 brightness is scaled by 100, changed by the step,
     * clamped to 0 to 100 and scaled back. For example, 0.5 plus 10 gives 60, stored as 0.6, and
     * the seek bar is set to 60.
     */
    fun adjustBrightness(value: Int) {
        val window = window
        val attr = window.attributes
        var currentBrightness = attr.screenBrightness * 100

        currentBrightness += value

        if (currentBrightness > 100) {
            currentBrightness = 100f
        } else if (currentBrightness < 0) {
            currentBrightness = 0f
        }

        attr.screenBrightness = currentBrightness / 100f
        // Window attributes take effect only when set back on the window.
        window.attributes = attr
        dataBinding.seekBarLight.progress = currentBrightness.toInt()
    }

    /**
     * Maps a 0 to 100 value to the window's 0 to 1 brightness override without moving the seek
     * bar.
     */
    fun setScreenBrightness(brightness: Int) {
        val window = window
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness / 100f
        window.attributes = layoutParams
    }

    companion object {
        /**
         * Shared by every instance and set only through open, so the activity reads the values
         * given by the most recent open call.
         */
        @JvmStatic
        var limitListener: Limit4UseListenner? = null

        @JvmStatic
        var productId = -1

        @JvmStatic
        var userId = ""

        @JvmStatic
        fun open(context: Context, limitListener: Limit4UseListenner? = null, bundle: Bundle? = null) {
            this.limitListener = limitListener
            context.startActivity(Intent(context, CameraHomeActivity::class.java), bundle)
        }

        @JvmStatic
        fun open(
            context: Context,
            limitListener: Limit4UseListenner? = null,
            productId: Int,
            userId: String,
            bundle: Bundle? = null
        ) {
            this.limitListener = limitListener
            this.productId = productId
            this.userId = userId
            context.startActivity(Intent(context, CameraHomeActivity::class.java), bundle)
        }
    }
}
