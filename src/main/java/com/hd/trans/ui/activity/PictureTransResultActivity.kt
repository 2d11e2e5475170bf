/*
 * Shows a photographed or history image next to its translated version, starts the file
 * translation and handles the language choice, usage limits, saving, sharing and editing of the
 * result. The static open methods store the limit listener, callback and product info in the
 * companion object and start the activity with "filePath" and "createTime" extras. initData reads
 * them: a createTime above zero loads a saved record through dataModel, otherwise the original is
 * shown and translateFile runs at once. Results come back through PictureDownloadCallback and the
 * LiveData observers, which call back into public members such as makeRecord, showImage and
 * updateSwitchIcon. originalDrawable, translatedDrawable, isOriginal and isVip are shared state
 * that showImage, onClick and onResume keep in step.
 */
package com.hd.trans.ui.activity

import app.activity.task.FromLanguageObserver2
import app.activity.task.ImageTooSmallTip
import app.trans.sdk.activity.task.LoadingCancelListener
import app.trans.sdk.activity.task.LoadingTimeoutTimer
import app.activity.task.PathChangeLambda
import app.activity.task.PictureDownloadCallback
import app.activity.task.PictureResultAnimRunnable
import app.activity.task.RecordObserver
import app.activity.task.ReverseAnimationListener
import app.activity.task.SavePhotoRunnable
import app.activity.task.SwitchAnimationListener
import app.activity.task.ToLanguageObserver
import app.trans.sdk.dialog.listener.NegativeClickListener
import app.trans.sdk.dialog.listener.PositiveClickListener
import app.trans.core.util.PermissionHelper2
import app.common.CommonUtil
import com.hd.trans.R
import com.hd.trans.common.interf.Callback
import com.hd.trans.databinding.ActivityPictureTransResultBinding
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.MediaItem
import com.hd.trans.files.aty.MediaAlbumActivity
import com.hd.trans.files.bean.MediaOptions
import com.hd.trans.files.bean.MimeType
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.framework.dialog.TipsNormalDlg
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.share.DownloadArg
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.ImageUtil
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity
import com.hd.trans.utils.ImageUtils
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.utils.PhotoBitmapUtils
import com.hd.trans.utils.ShareUtil
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.views.DragImageView2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import java.io.File
import java.io.IOException

class PictureTransResultActivity : BaseActivity(), View.OnClickListener {

    /**
     * Built on first access, so the download callback is registered once and keeps a reference to
     * this activity. It is first touched in initData when product info is set, otherwise by
     * translateFile.
     */
    val mFileTranslateManager: FileTranslateManager by lazy {
        FileTranslateManager().apply {
            setFileTranslateCallback(
                PictureDownloadCallback(this@PictureTransResultActivity)
            )
        }
    }

    /**
     * Read from the "filePath" extra; translateFile and the share branch use it with !!, so a null
     * value there throws NullPointerException.
     */
    var filePath: String? = null

    /**
     * Taken from the "createTime" extra with default 0; any value above 0 marks the page as opened
     * from history.
     */
    var createTime = 0L

    //为true则是可以翻译，false不可以翻译
    var bidirectional = false

    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataModel: PictureTransModel
    lateinit var binding: ActivityPictureTransResultBinding
    /**
     * Cached by showImage so switching between the two images does not reload files; onResume
     * clears translatedDrawable so it is rebuilt after the unlock state changes.
     */
    var originalDrawable: Drawable?  = null
    var translatedDrawable: Drawable?  = null
    /**
     * While this is null, clicks on binding.i are ignored and showImage(false) has no file to
     * load.
     */
    var translatedFilePath: String? = null
    /**
     * Null until makeRecord inserts a new record; later calls update that same object.
     */
    var fileTranslateRecord: FileTranslateRecord? = null
    var extraText: String? = null
    /**
     * Created on first use; the positive button retries translateFile.
     */
    val dangerDialog by lazy {
        val builder = TipsNormalDlg.TipsDlgData.Builder()
        builder.titleContent = getString(R.string.trans_content_error)
        builder.titleTxt = resources.getString(R.string.cancel)
        builder.bottomTxt = getString(R.string.trans_re_trans)
        builder.isHideBtn = false
        val tipsDlgData = TipsNormalDlg.TipsDlgData(builder)
        val dlg = TipsNormalDlg.newInstance(tipsDlgData)
        dlg.setOnPositiveClick(object : PositiveClickListener {
            override fun onPositiveClick() {
                translateFile()
            }
        })
        dlg.setOnNegativeClick(object : NegativeClickListener {
            override fun onNegativeClick() {
                // Leaves only for a new capture whose original or translated drawable is still
                // missing, so the user is not left on a page without both images; history pages
                // stay open.
                if (!fromHistory && (originalDrawable == null || translatedDrawable == null)) {
                    finishWithResult()
                }
            }
        })
        dlg
    }

    /**
     * Same buttons and retry path as dangerDialog, with the failed-translation title; shown
     * through showFailureTips.
     */
    val failureDialog by lazy {
        val builder = TipsNormalDlg.TipsDlgData.Builder()
        builder.titleContent = getString(R.string.trans_translation_failed)
        builder.titleTxt = resources.getString(R.string.cancel)
        builder.bottomTxt = getString(R.string.trans_re_trans)
        builder.isHideBtn = false
        val tipsDlgData = TipsNormalDlg.TipsDlgData(builder)
        val dlg = TipsNormalDlg.newInstance(tipsDlgData)
        dlg.setOnPositiveClick(object : PositiveClickListener {
            override fun onPositiveClick() {
                translateFile()
            }
        })
        dlg.setOnNegativeClick(object : NegativeClickListener {
            override fun onNegativeClick() {
                if (!fromHistory && (originalDrawable == null || translatedDrawable == null)) {
                    finishWithResult()
                }
            }
        })
        dlg
    }
    /**
     * Overwritten in initData from createTime before any view work reads it.
     */
    var fromHistory = true
    /**
     * Holds the last code passed to isLimit4Use.
     */
    var limitCode = 0

    //判断图片是否是样图
    fun isExample(): Boolean {
        // A null path gives false; "/sdcard/a/example.png" gives true.
        return filePath?.endsWith("example.png") ?: false
    }

    /**
     * Changes only when showImage actually sets a drawable or loads from an existing file, so a
     * failed load keeps the previous value.
     */
    var isOriginal = true
    /**
     * Starts true and is refreshed in onResume whenever it differs from isUnlocked().
     */
    var isVip = true
    /**
     * Set in initViews to the opposite of fromHistory.
     */
    var allowToggle = true
    fun isUnlocked(): Boolean {
        // With a listener, its rule for code 1046 decides; without one, the cached isVip is
        // returned.
        return limitListener?.rule(1046) ?: run {
            isVip
        }
    }

    /**
     * With a callback set, the caller decides what happens next; otherwise CameraHomeActivity is
     * opened with the same limit listener. The activity finishes in both cases.
     */
    fun finishWithResult() {
        val callback = callback
        if (null != callback) {
            callback.onCallback()
        } else {
            CameraHomeActivity.open(this, limitListener)
        }
        this.finish()
    }

    /**
     * The action runs only through a doNext call. With a listener the request is handed to
     * interceptPermission with code 4; otherwise the action runs at once when both storage
     * permissions are held, or after the helper's result for request code 9988.
     */
    fun requestStoragePermission(callback: () -> Unit) {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (null != limitListener) {
            limitListener!!.interceptPermission(this, 4, permissions, InterceptPermissionCallback(callback))
        } else {
            val callback = StoragePermissionCallback(callback)
            if (mPermissionHelper.hasPermissions(this, permissions)) {
                callback.doNext()
            } else {
                mPermissionHelper.requestPermissions(this, permissions, 9988, PermissionHelper2.PermissionResultCallback(mPermissionHelper, callback, this)
                )
            }
        }
    }

    /**
     * Both current languages are read with !!, so this must only run after initData has set them.
     */
    fun showLanguageDialog(isFrom: Boolean) {
        val from = dataModel.getLanguageFrom().value!!
        val to = dataModel.getLanguageTo().value!!
        val dialog = LanguageDialog(from, to, isFrom, LanguageDialogType.FILE, LanguageDialogType.TO_FILE_FILTRATION)
        dialog.show(supportFragmentManager, "LanguageDialog")
        dialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            override fun onLanguageChanged(fromLanguage: HuDunLanguage, toLanguage: HuDunLanguage, selectedLanguage: HuDunLanguage) {
                // The new pair is written to the model and to preferences, so the next initData
                // starts with the same languages.
                dataModel.setLanguageFrom(fromLanguage)
                PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(fromLanguage.name)
                dataModel.setLanguageTo(toLanguage)
                PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(toLanguage.name)
                // Re-translation runs only if the limit check passes; otherwise the listener's
                // intercept runs and the old result stays.
                if (isLimit4Use(1046)) {
                    translateFile()
                }
            }
        })
    }

    /**
     * Returns true when unlocked; otherwise fires the listener's intercept with the tracking name
     * and returns false, so callers skip their action.
     */
    fun checkLimit(trackName: String): Boolean {
        return if (!isUnlocked()) {
            limitListener?.intercept(1046, trackName, null, null)
            false
        } else {
            true
        }
    }

    // 无权限且无免费次数时拦截
    fun isLimit4Use(limitCode: Int): Boolean {
        // Blocks only when a listener exists, its rule fails and no free uses are left. For
        // example, rule false and hasFreeTimes true returns true, and success later deducts one
        // use. Without a listener it always returns true.
        this.limitCode = limitCode
        val listener = limitListener
        return if (listener != null && !listener.rule(limitCode) && !listener.hasFreeTimes(this.limitCode)) {
            listener.intercept(limitCode)
            false
        } else {
            true
        }
    }

    // 非会员时扣除一次免费次数
    fun success() {
        val listener = limitListener
        // Deducts only when the rule does not already cover the user and free uses remain,
        // mirroring the condition isLimit4Use lets through.
        if (listener != null && !listener.rule(1046) && listener.hasFreeTimes(1046)) {
            listener.depleteFreeTimes(1046)
        }
    }

    fun showFailureTips() {
        // The first call builds the lazy dialog.
        failureDialog.show(supportFragmentManager, "failureTipDialog")
    }

    fun showLoadingDialog(message: String) {
        // The timeout timer and cancel listener both receive this activity.
        showLoading(message, LoadingTimeoutTimer(this, 300000L), LoadingCancelListener(this))
    }

    fun doShakeAnimation() {
        // Runs PictureResultAnimRunnable on mXHandler after a 500 delay, the same step initViews
        // schedules for history pages.
        mXHandler.postDelayed(PictureResultAnimRunnable(this), 500)
    }

    // 将视图绘制为图片并保存到相册
    fun saveBitmapFromView(view: View): String {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val matrix = Matrix()
        // A scale of 1.0 keeps the size, so the second createBitmap yields a same-sized bitmap
        // that is passed to the album save, whose returned path is returned here.
        matrix.postScale(1.0f, 1.0f)
        return PhotoBitmapUtils.saveSourcePhotoToAlbumDir(
            Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        )
    }

    /**
     * Expects targetFileAbsPaths to hold at least five entries; a shorter array throws
     * ArrayIndexOutOfBoundsException. Entries 0 to 4 go to the translated file, original text,
     * translated text, inpainted file and meta file fields in that order.
     */
    fun makeRecord(arg: DownloadArg) {
        val record = fileTranslateRecord
        if (record == null) {
            val newRecord = FileTranslateRecord()
            fileTranslateRecord = newRecord
            // The first save uses the same time for create and update, so both fields start equal.
            newRecord.setCreateTime(System.currentTimeMillis())
            newRecord.setUpdateTime(newRecord.createTime)
            // The name ends with the create time formatted as yyyyMMddHHmmss, for example
            // 20240105093000 for 09:30:00 on 5 January 2024.
            newRecord.setFileName("拍照翻译_" + CommonUtil.formatTime(newRecord.createTime, "yyyyMMddHHmmss"))
            newRecord.setTextLanguageFrom(dataModel.getLanguageFrom().value)
            newRecord.setTextLanguageTo(dataModel.getLanguageTo().value)
            newRecord.setFileLanguageFrom(dataModel.getLanguageFrom().value)
            newRecord.setFileLanguageTo(dataModel.getLanguageTo().value)
            newRecord.setOriginalFilePath(filePath)
            newRecord.setTranslateFilePath(arg.targetFileAbsPaths[0])
            newRecord.setOriginalText(arg.targetFileAbsPaths[1])
            newRecord.setTranslateText(arg.targetFileAbsPaths[2])
            newRecord.setInpaintedFilePath(arg.targetFileAbsPaths[3])
            newRecord.setMetaFilePath(arg.targetFileAbsPaths[4])
            // After this insert fileTranslateRecord is non-null, so later downloads take the
            // update branch instead of adding duplicates.
            DataBaseMgr.getInstance().addFileTranslateRecord(fileTranslateRecord)
        } else {
            record.setUpdateTime(System.currentTimeMillis())
            record.setTextLanguageFrom(dataModel.getLanguageFrom().value)
            record.setTextLanguageTo(dataModel.getLanguageTo().value)
            record.setFileLanguageFrom(dataModel.getLanguageFrom().value)
            record.setFileLanguageTo(dataModel.getLanguageTo().value)
            record.setOriginalFilePath(filePath)
            record.setTranslateFilePath(arg.targetFileAbsPaths[0])
            record.setOriginalText(arg.targetFileAbsPaths[1])
            record.setTranslateText(arg.targetFileAbsPaths[2])
            record.setInpaintedFilePath(arg.targetFileAbsPaths[3])
            record.setMetaFilePath(arg.targetFileAbsPaths[4])
            DataBaseMgr.getInstance().updateFileTranslateRecord(fileTranslateRecord)
        }
    }

    /**
     * Adapts the Kotlin lambda to PermissionCallback for the listener's interceptPermission path.
     */
    class InterceptPermissionCallback(val action: () -> Unit) : PermissionCallback {
        override fun doNext() {
            this.action.invoke()
        }
    }

    /**
     * Same adapter for the direct permission check and PermissionHelper2 path.
     */
    class StoragePermissionCallback(val action: () -> Unit) :
        PermissionCallback {
        override fun doNext() {
            action.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_picture_trans_result
    }

    /**
     * Handles the single pick from choosePhoto, which uses request code 4.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Returning here also skips super.onActivityResult.
                if (!data.hasExtra("TAG_RESULT")) {
                    return
                }
            }
            val list = data?.getParcelableArrayListExtra<Parcelable>("TAG_RESULT")
            // An empty list returns; a null list falls through and fails the next check.
            if (list?.size == 0) {
                return
            }
            if (list != null && list.size > 0) {
                // Any item that is not a MediaItem throws ClassCastException.
                val item = list[0] as MediaItem
                val path = item.path
                if (!TextUtils.isEmpty(path)) {
                    var bitmap = BitmapFactory.decodeFile(path)
                    val degree = ImageUtils.getExifOrientation(path)
                    if (degree != 0) {
                        bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
                    }
                    // A failed decode gives a null bitmap, so it gets the same too-small tip as,
                    // for example, a 29 pixel wide image; 30 pixels or more goes to processBitmap.
                    if (bitmap != null && bitmap.width >= 30) {
                        ImageUtil.processBitmap(bitmap, PathChangeLambda(this))
                    } else {
                        runOnUiThread(ImageTooSmallTip)
                    }
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        // Repeated taps inside XClickUtil.INTERVAL_MILLIS are dropped before any branch runs.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            return
        }
        // Any accepted click hides binding.m first.
        if (CommonUtil.isVisible(binding.m)) {
            CommonUtil.setVisible(binding.m,  false)
        }
        when(v) {
            binding.g -> { finish() }
            binding.n,binding.o -> {
                // True when binding.n was tapped, false for binding.o.
                val isFrom = v == binding.n
                showLanguageDialog(isFrom)
            }
            binding.j -> {
                if (!bidirectional) {
                    ToastUtils.showNormal("${dataModel.getLanguageTo().value?.name}暂不支持双向翻译")
                } else {
                    val language =  dataModel.getLanguageFrom().value
                    // Skipped when the source language's name equals the literal "自动检测".
                    if ("自动检测" != language?.name) {
                        // Distances come from current widths: with binding.n 200 and binding.j 60
                        // wide, binding.n moves 260 to the right, while binding.o moves left by
                        // its own width plus 60.
                        val startX = binding.n.width + binding.j.width.toFloat()
                        // 创建正向动画
                        val forwardAnimation = TranslateAnimation(0f, startX, 0f, 0f)
                        forwardAnimation.duration = 600  // 动画持续时间

                        // 让动画停留在结束位置
                        forwardAnimation.fillAfter = true
                        binding.n.startAnimation(forwardAnimation)
                        binding.n.bringToFront()

                        // 创建反向动画
                        val backwardAnimation = TranslateAnimation(0f, -binding.o.width.toFloat() - binding.j.width.toFloat(), 0f, 0f)
                        backwardAnimation.duration = 600  // 动画持续时间
                        // 让动画停留在结束位置
                        backwardAnimation.fillAfter = true
                        binding.o.startAnimation(backwardAnimation)
                        binding.o.bringToFront()

                        // 设置动画结束时的监听器
                        forwardAnimation.setAnimationListener(SwitchAnimationListener(this))
                        backwardAnimation.setAnimationListener(ReverseAnimationListener())
                    }
                }
            }

            binding.i -> {
                if (translatedFilePath == null) {
                    return
                } else if (isVip || isExample() || isOriginal){
                    showImage(isOriginal.not())
                    // The hint in binding.s stays visible only for a non-VIP, non-example image,
                    // with the unlock text; otherwise it shows the switch text.
                    CommonUtil.setVisible(binding.s, !isVip && !isExample())
                    binding.s.text = resources.getString(if (!isVip && !isExample()) R.string.trans_unlock_all else R.string.trans_change_original_or_trans)
                } else {
                    checkLimit("拍照翻译_查看结果")
                }
            }
            binding.e -> { finishWithResult() }
            binding.b -> {
                // The tracking event and album only run once storage permission is granted.
                requestStoragePermission {
                    TransInit.getTrackerListener().click("拍照翻译", "相册上传")
                    choosePhoto()
                }
            }
            binding.c -> {
                if (checkLimit("拍照翻译_保存到相册")) {
                    requestStoragePermission {
                        // Saving runs after a 200 delay posted on binding.c.
                        binding.c.postDelayed(SavePhotoRunnable(this), 200)
                    }
                }
            }
            binding.a -> {
                if (checkLimit("拍照翻译_编辑")) {
                    // Without a saved record the tap does nothing; the edit screen gets the
                    // record's createTime.
                    fileTranslateRecord?.let {
                        val createTime = it.createTime
                        val intent = Intent(this, TextFileTranslateResultActivity::class.java)
                        intent.putExtra("createTime", createTime)
                        startActivity(intent)
                    }
                }
            }
            binding.d -> {
                if (checkLimit("拍照翻译_分享")) {
                    // Shares whichever image is on screen; a null path for that side throws
                    // NullPointerException.
                    val path = if (isOriginal) filePath!! else translatedFilePath!!
                    ShareUtil.shareFile(this, File(path), getString(R.string.share_file))
                }
            }
        }
    }

    fun choosePhoto() {
        // Exactly one image of type JPEG, PNG or HEIC may be picked; the result comes back to
        // onActivityResult under request code 4.
        val options = MediaOptions.build(100)
            .setMax(1)
            .setMin(1)
            .setMediaType(2)
            .setIncludeMimeType(MimeType.JPEG, MimeType.PNG, MimeType.HEIC)
        val intent = Intent(this, MediaAlbumActivity::class.java)
        intent.putExtra("TAG_MEDIA_OPTIONS", options)
        startActivityForResult(intent, 4)
    }

    /**
     * Order matters: extras, binding and dataModel come before initViews, and the observers are
     * attached before the languages are set, so they receive the first values.
     */
    override fun initData(savedInstanceState: Bundle?) {
        TransInit.getTrackerListener().view("拍照翻译拍照结果页面")
        filePath = intent.getStringExtra("filePath")
        Log.e("PictureTransResult", "filePath = $filePath")
        createTime = intent.getLongExtra("createTime", 0L)
        // A missing extra gives 0, which is treated as a new capture.
        fromHistory = createTime > 0
        binding = DataBindingUtil.setContentView<ActivityPictureTransResultBinding>(this, getLayoutId())
        dataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        // The manager gets product info only when open stored both a productId and a non-empty
        // userId.
        if (productId != -1 && !TextUtils.isEmpty(PictureTransResultActivity.userId)) {
            mFileTranslateManager.setProductInfo(productId, PictureTransResultActivity.userId)
        }
        // Each view made for binding.i is a DragImageView2 filling its parent, and changes fade in
        // and out.
        binding.i.setFactory(DragImageViewFactory(this))
        binding.i.inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        binding.i.outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        initViews()
        dataModel.getLanguageFrom().observe(this, FromLanguageObserver2(this))
        dataModel.getLanguageTo().observe(this, ToLanguageObserver(this))
        dataModel.getOperateRecord().observe(this, RecordObserver(this))
        val fileFromLanguage = PreferenceMgr.getInstance().translatePreference.fileFromLanguage
        val fileToLanguage = PreferenceMgr.getInstance().translatePreference.fileToLanguage
        // The saved preference names are turned back into language objects for the model.
        dataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fileFromLanguage))
        dataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(fileToLanguage))
        // A new capture shows the original and translates at once; a history page asks dataModel
        // for the record, which RecordObserver receives.
        if (!fromHistory) {
            showImage(true)
            translateFile()
        } else {
            dataModel.getFileTranslateRecordByTime(createTime)
        }
    }

    /**
     * Supplies the views for binding.i's setFactory call.
     */
    class DragImageViewFactory(private val context: Context) : ViewSwitcher.ViewFactory {
        override fun makeView(): View {
            val imageView = DragImageView2(context)
            imageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            return imageView
        }
    }

    fun initViews() {
        // Routes the layout's click bindings to onClick.
        binding.click = this
        binding.f.setImageResource(TransInit.getAppIconResourceId())
        binding.q.text = TransInit.getTransApplicationContext().getString(R.string.sdk_name)
        try {
            val assetManager = TransInit.getTransApplicationContext().resources.assets
            // A missing asset throws IOException, which hides binding.k instead of showing an
            // empty image.
            val inputStream = assetManager.open("icon_qr_code.png")
            val drawable = Drawable.createFromStream(inputStream, null)
            binding.h.setImageDrawable(drawable)
            binding.k.visibility = View.VISIBLE
        } catch (e: IOException) {
            binding.k.visibility = View.GONE
            e.printStackTrace()
        }
        // binding.s and binding.m start visible only for history pages.
        CommonUtil.setVisible(binding.s, fromHistory)
        CommonUtil.setVisible(binding.m, fromHistory)
        allowToggle = !fromHistory
        if (fromHistory) {
            mXHandler.postDelayed(PictureResultAnimRunnable(this), 500)
        }

    }

    /**
     * Prefers the cached drawable for the chosen side. Otherwise it loads from the file, caches
     * the result and shows it; a null or missing path leaves everything as it was.
     */
    fun showImage(isOriginal: Boolean) {
        if (isOriginal && originalDrawable != null) {
            binding.i.setImageDrawable(originalDrawable)
            this.isOriginal = isOriginal
            return
        }
        if (! isOriginal && translatedDrawable != null) {
            binding.i.setImageDrawable(translatedDrawable)
            this.isOriginal = isOriginal
            return
        }
        val path = if (isOriginal) filePath else translatedFilePath
        if (null != path && File(path).exists()) {
            // The third argument is true only for a translated, non-example image while not VIP.
            val drawable = PhotoBitmapUtils.path2Drawable(this, path, !isExample() && !isOriginal && !isVip)
            if (isOriginal) {
                originalDrawable = drawable
            } else {
                translatedDrawable = drawable
            }
            this.isOriginal = isOriginal
            binding.i.setImageDrawable(drawable)
            // A null drawable is still cached and set, and the toast reports the failure.
            if (null == drawable) {
                ToastUtils.showNormal("图片加载失败")
            }
        }
    }

    // 目标语言支持文件识别时才可以互换语言
    fun updateSwitchIcon(toLang: HuDunLanguage) {
        // Also updates binding.j's icon, and the stored flag decides whether a binding.j tap
        // animates or shows a toast.
        bidirectional = if (!TextUtils.isEmpty(toLang.fileRecognitionCode)) {
            binding.j.setImageResource(R.mipmap.icon_change)
            true
        } else {
            binding.j.setImageResource(R.mipmap.icon_trans_dx)
            false
        }
    }

    /**
     * Static state set by open before the activity starts; it outlives the activity and is shared
     * by every instance.
     */
    companion object {
        @JvmStatic
        var limitListener: Limit4UseListenner? = null
        @JvmStatic
        var callback: Callback? = null
        /**
         * 接入的产品ID
         */
        @JvmStatic
        var productId: Int = -1

        /**
         * 接入方的用户唯一标识
         */
        @JvmStatic
        var userId: String = ""

        /**
         * Leaves any productId and userId from an earlier call in place.
         */
        @JvmStatic
        fun open(context: Context, filePath: String?, createTime: Long, listener: Limit4UseListenner?, callback: Callback? = null) {
            limitListener = listener
            this.callback = callback
            val intent = Intent(context, PictureTransResultActivity::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("createTime", createTime)
            context.startActivity(intent)
        }

        /**
         * Stores product info and the user id so initData can pass them to the manager.
         */
        @JvmStatic
        fun open(context: Context, filePath: String?, createTime: Long, productId: Int, userId: String, listener: Limit4UseListenner?, callback: Callback? = null) {
            limitListener = listener
            this.productId = productId
            this.userId = userId
            this.callback = callback
            val intent = Intent(context, PictureTransResultActivity::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("createTime", createTime)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer this activity added in initData.
        dataModel.getLanguageFrom().removeObservers(this)
        dataModel.getLanguageTo().removeObservers(this)
        dataModel.getOperateRecord().removeObservers(this)
    }
    override fun onResume() {
        super.onResume()
        // Since isVip starts at true, a locked user's first resume also takes this branch. The
        // translated drawable is dropped so showImage(false) reloads it with the new unlock state.
        if (isVip != isUnlocked()) {
            isVip = isUnlocked()
            translatedDrawable = null
            binding.s.text = resources.getString(R.string.trans_change_original_or_trans)
            showImage(false)
        }
    }

    override fun cancelTasks() {
        // The manager's query task is cancelled before the base class cancels its own tasks.
        mFileTranslateManager.cancelQueryTask()
        super.cancelTasks()
    }

    fun translateFile() {

        // The source uses fileRecognitionCode and the target translateCode; a missing language,
        // code or filePath throws NullPointerException.
        mFileTranslateManager.fileTranslate(
            dataModel.getLanguageFrom().value?.fileRecognitionCode!!,   //源语言
            dataModel.getLanguageTo().value?.translateCode!!, //目标语言
            filePath!!,
            "auto",
            1,
            0,
            ""
        )

    }

}
