/*
 * Shows a menu of image-count modes and makes sure the model behind the chosen mode is on the
 * device before any image goes on to cropping. A menu tap either routes to the model list page or
 * asks the activity-scoped view model to resolve a model. The view model then either asks the
 * shared ModelManager to download it or posts it to selectedModel. The fragment registers itself
 * as the ModelManager listener, so list loads, download results and dialogs come back through its
 * callbacks and feed the same LiveData. The chosen model is kept in ImageCountConfig.modelBean,
 * which the example thumbnail and startCropping read later.
 */
package com.obrodex.audiototext.ui.fragment.scancount

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.frame.ktx.view.ext.ContextProvider
import app.frame.base.ext.view.isViewVisible
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.frame.ktx.view.ext.withIO
import app.ui.binding5.FragmentHostBinding
import app.ui.dialog2.TitleDialog
import app.ui.listener2.MenuFragment as MenuListFragment
import app.main.core.ui.fragment.measure.MeasureBaseFragment
import app.ocr.viewmodel.MediaUtils.md5 as Md5
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import com.obrodex.audiototext.R
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.model.bean.ImageCountConfig
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.Preference
import com.obrodex.audiototext.utils.QuickToast

/**
 * ModelManager callbacks can arrive at any time; onModelListLoaded and onModelDownloadFailed
 * return early once the fragment is no longer added.
 */
class ImageCountMaskFragment : MeasureBaseFragment<FragmentHostBinding>(), ModelManager.ModelListener {
    /**
     * Both toasts are set in onAttach, so they can't be read before attach; toast serves only the
     * empty-photo-list message, quickToast the failure messages.
     */
    lateinit var toast: QuickToast
    lateinit var quickToast: QuickToast
    /**
     * Scoped to the activity, so the model state and LiveData outlive this fragment's view and are
     * shared with the activity.
     */
    private val viewModel: ImageCountMaskViewModel by activityViewModels()
    /** The fragment component sets [toast] and [quickToast] through this. */
    interface Injector { fun injectImageCountMaskFragment(fragment: ImageCountMaskFragment) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as Injector).injectImageCountMaskFragment(this)
    }

    /**
     * Created on first use and then reused: onDownloadConfirmed shows it, and onModelListLoaded or
     * onModelRequestFailed dismisses it.
     */
    private val modelListLoadingDialog: TitleDialog by lazy {
        TitleDialog(
            getString(R.string.data_model_list),
            getString(R.string.request_model_list)
        )
    }
    private val menuList = UIDataProvider.getImageCountMenu()
    /**
     * Stays 0 when no menu entry matches ocrType; it is passed to the menu as paramTwo.
     */
    private var menuIndex = 0
    private var ocrType: RCOcrType? = null
    /**
     * Replaced on each download prompt and dismissed when that download finishes or fails.
     */
    private var downloadDialog: TitleDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_host
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        // The ocrType argument must be present, because the next line's non-null check throws
        // otherwise; a type that isn't an image-count type falls back to ImageCount.
        ocrType = args.getSerializable("ocrType") as RCOcrType?
        if (!RCOcrType.isImageCount(ocrType!!)) ocrType = RCOcrType.ImageCount
        // The loop doesn't stop at the first match, so if entries 2 and 5 both match, menuIndex
        // ends as 5.
        menuList.forEachIndexed { index, menu ->
            if (menu.ocrType == ocrType) {
                menuIndex = index
            }
        }
    }

    override fun initView(dataBinding: FragmentHostBinding) {
        dataBinding.apply {
            childFragmentManager.beginTransaction().run {
                val fragment = MenuListFragment()
                fragment.arguments = bundleOf(
                    "paramOne" to menuList,
                    "paramTwo" to menuIndex
                )
                // Any tap first hides the example thumbnail and its close button, because they
                // belong to the previously chosen model.
                fragment.onItemClickListener = { menu, _ ->
                    setVisibleOrGone(mDataBinding.rrExam, false)
                    setVisibleOrGone(mDataBinding.ivDelete, false)
                    // These menu entries open the model list page on the matching tab
                    when (menu.ocrType.ordinal) {
                        77 -> {
                            ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 0)
                                .navigation(requireBaseActivity())
                        }
                        78 -> {
                            ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 1)
                                .navigation(requireBaseActivity())
                        }
                        79 -> {
                            ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 2)
                                .navigation(requireBaseActivity())
                        }
                        else -> {
                            // All other modes resolve their model directly, which may start a
                            // download instead of posting a selection.
                            viewModel.loadModelForOcrType(requireBaseActivity(), menu.ocrType)
                        }
                    }
                }
                // Using replace rather than add keeps a single menu in the container if the view
                // is built again.
                replace(R.id.container, fragment)
                commit()
            }

            // The tap needs a selected model; the example is only made visible by the
            // selectedModel observer, which sets it. The path comes back through thumbPath.
            mDataBinding.ivExam.setOnClickActionCoroutine {
                viewModel.getThumbLocalPath(ImageCountConfig.modelBean!!)
            }

            mDataBinding.ivDelete.setOnClickActionCoroutine {
                setVisibleOrGone(rrExam, false)
                setVisibleOrGone(mDataBinding.ivDelete, false)
                // Saving the close time makes showModelExample return false for the rest of the
                // day.
                viewModel.setModelCloseTime(ImageCountConfig.modelBean)
            }

            // Registered before requestModels runs, so the list and download callbacks reach this
            // fragment.
            viewModel.modelManager.setOnModeManageListener(this@ImageCountMaskFragment)

            // The guide layout stays until the user taps start
            if (Preferences.DARK_MODE){
                setVisibleOrGone(mDataBinding.layoutFirst, true)
                // The model request waits for this tap, and clearing the flag means the guide is
                // shown only once.
                mDataBinding.btnStart.setOnClickActionCoroutine {
                    Preferences.DARK_MODE = false
                    setVisibleOrGone(mDataBinding.layoutFirst, false)
                    requestModels()
                }
            }else{
                setVisibleOrGone(mDataBinding.layoutFirst, false)
                requestModels()
            }

            observe(viewModel.selectedModel) {
                // Stored globally before the example check, so startCropping sees this model even
                // when no example is shown.
                ImageCountConfig.modelBean = it
                if (!it.needDownload() && !TextUtils.isEmpty(it.thumbBig)) {
                    val showExample = viewModel.showModelExample(it)
                    setVisibleOrGone(mDataBinding.rrExam, showExample)
                    setVisibleOrGone(mDataBinding.ivDelete, showExample)
                    // The example image is loaded only when it is visible, which avoids fetching
                    // thumbnails for models whose example was closed today.
                    if (mDataBinding.rrExam.isViewVisible()) {
                        Glide.with(mDataBinding.ivExam).load(it.thumbBig).centerCrop()
                            .into(mDataBinding.ivExam)
                    }
                }
            }
            observe(viewModel.thumbPath) {
                // An empty path is what getThumbLocalPath posts when the thumbnail couldn't be
                // saved.
                if (TextUtils.isEmpty(it)) {
                    quickToast.showTextRes(R.string.download_fail)
                } else {
                    // The saved thumbnail is cropped as a single exam photo.
                    startCropping(
                        arrayListOf(it), requireBaseActivity(),
                        exam = true
                    )
                }
            }
        }
    }

    fun requestModels() {
        // With an empty list, the model is resolved later, in onModelListLoaded, or the request
        // ends in onModelRequestFailed.
        if (viewModel.modelManager.getModelList().isEmpty()) {
            viewModel.modelManager.requestModelList(requireBaseActivity())
        } else {
            viewModel.loadModelForOcrType(requireBaseActivity(), ocrType!!)
        }
    }

    override fun onModelRequestFailed(type: Int) {
        modelListLoadingDialog.dismissProgress2()
        quickToast.showTextRes(R.string.get_model_fail)
    }

    /**
     * Selection is handled through selectedModel instead, so this callback does nothing.
     */
    override fun onModelSelected(index: Int) {
    }

    override fun onDownloadConfirmed() {
        modelListLoadingDialog.showProgress2(requireBaseActivity())
    }

    override fun onModelListLoaded() {
        if (!isAdded) return
        modelListLoadingDialog.dismissProgress2()
        viewModel.loadModelForOcrType(requireBaseActivity(), ocrType!!)
    }

    override fun onModelDownloadFinished(index: Int) {
        val model = viewModel.modelManager.getModelBeanByIdx(index)
        // A model that still needs downloading after the download finished counts as failed.
        if (model.needDownload()) {
            quickToast.showText(getString(R.string.data_model_download_failed))
        } else {
            viewModel.modelManager.getModelBeanByIdx(index)?.let {
                // Posting through the LiveData lets the selectedModel observer store the model and
                // update the example.
                viewModel._selectedModel.postValue(it)
            }
        }
        downloadDialog?.dismissProgress2()
    }

    override fun getTitleRes(): Int {
        return 0
    }

    override fun onModelDownloadFailed(index: Int, code: Int) {
        if (!isAdded) return
        downloadDialog?.dismissProgress2()
        quickToast.showText(getString(R.string.data_model_download_failed))
    }

    override fun showModelDownloadDialog(index: Int) {
        // A new dialog titled with the model's name is made for each download prompt.
        downloadDialog = TitleDialog(
            ModelManager.INSTANCE.getModelBeanByIdx(index).name,
            getString(R.string.download_model)
        )
        downloadDialog?.showProgress2(requireBaseActivity())
    }

    fun startCropping(
        photoList: ArrayList<String>,
        context: Activity,
        fromCamera: Boolean = false,
        exam: Boolean = false
    ) {
        // Nothing is cropped without at least one photo.
        if (photoList.size < 1) {
            toast.showText(getString(R.string.atleast_one_photo))
        } else {
            // Navigation only happens once a model is selected and downloaded; in every other
            // case, including no model, the download-failed message is shown.
            if (ImageCountConfig.modelBean != null && !ImageCountConfig.modelBean!!.needDownload()) {
                ARouter.getInstance().build("/app/cropOne")
                    .withStringArrayList("paramOne", photoList)
                    .withBoolean("fromCamera", fromCamera)
                    .withBoolean("isExam", exam)
                    .withSerializable("paramTwo", ocrType!!)
                    .navigation(context)
                return
            }
            quickToast.showTextRes(R.string.data_model_download_failed)
        }
    }

    class ImageCountMaskViewModel : BaseViewModel() {
        val modelManager: ModelManager = ModelManager.INSTANCE
        val _selectedModel = MutableLiveData<ModelManager.ModelBean>()
        val selectedModel: LiveData<ModelManager.ModelBean> = _selectedModel
        private val _thumbPath = MutableLiveData<String>()
        val thumbPath: LiveData<String> = _thumbPath

        /**
         * Resolves the ocrType to a model: it either starts a download, whose result returns
         * through the listener callbacks, or posts the model to selectedModel.
         */
        fun loadModelForOcrType(context: Context, ocrType: RCOcrType) {
            var type = ocrType
            if (type == RCOcrType.ImageCount) {
                // The generic ImageCount type uses the SteelTubeCount model.
                type = RCOcrType.SteelTubeCount
            }
            // Takes the first model whose name appears inside the type's des text.
            val bean = modelManager.modelList.filter { type.des.contains(it.name) }.firstOrNull()
            // With no match, the previously chosen model is reused; if there is none, nothing is
            // posted or downloaded.
            if (bean == null) {
                if (ImageCountConfig.modelBean != null) {
                    if (ImageCountConfig.modelBean!!.needDownload()) {
                        val index = modelManager.modelList.indexOf(ImageCountConfig.modelBean)
                        modelManager.requestDownloadModel(context, index)
                    } else {
                        _selectedModel.postValue(ImageCountConfig.modelBean)
                    }
                }
            } else {
                val index = modelManager.modelList.indexOf(bean)
                // Set before any download, so the chosen model is already known when
                // onModelDownloadFinished posts it.
                ImageCountConfig.modelBean = bean
                if (bean.needDownload()) {
                    modelManager.requestDownloadModel(context, index)
                } else {
                    _selectedModel.postValue(bean)
                }
            }
        }

        fun getThumbLocalPath(modelBean: ModelManager.ModelBean) {
            launchUI {
                request(false, ToastType.NONE) {
                    // The saved thumbnail path is cached per model
                    var thumbPath: String by Preference(Md5(modelBean.thumbBig), "")
                    if (TextUtils.isEmpty(thumbPath)) {
                        // Glide's submit().get() blocks until the bitmap is ready, so this step
                        // runs on the IO dispatcher.
                        withIO {
                            FileUtils.savePhoto(
                                Glide.with(ContextProvider.get()).asBitmap().load(modelBean.thumbBig)
                                    .submit().get()
                            )?.let { thumbPath = it }
                        }
                    }
                    _thumbPath.postValue(thumbPath)
                }
            }
        }

        fun setModelCloseTime(modelBean: ModelManager.ModelBean?) {
            modelBean?.let {
                // Keyed by the MD5 of the model name, the same key that showModelExample reads.
                var time: Long by Preference(Md5(it.name), 0L)
                time = System.currentTimeMillis()
            }
        }

        // The example is hidden for the rest of the day once it was closed
        fun showModelExample(modelBean: ModelManager.ModelBean): Boolean {
            val time: Long by Preference(Md5(modelBean.name), 0L)
            // The dates are compared and not the elapsed time: a close at 23:50 shows the example
            // again at 00:10. A model never closed has time 0, whose date differs from today, so
            // the example shows.
            return LocalHelper.formatDate(time) != LocalHelper.formatDate(System.currentTimeMillis())
        }
    }
}
