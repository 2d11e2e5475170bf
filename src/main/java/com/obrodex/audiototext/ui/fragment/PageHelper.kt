/*
 * Drives the shared capture screen for each recognition function, with one helper object per mode
 * that reads and changes the same binding's buttons, picker and cover. updateViews sets up the
 * layout, camera shots arrive through handlePhoto, album picks arrive through setSelection, and
 * navigateWithPhotos hands the gathered paths to the next page through ARouter or RouterUtils. In
 * switchable modes, the switch being on sends each shot straight on; when it is off, shots collect
 * in selectedPhotos until onAddClick submits them. The ID photo, ID scan and image counter modes
 * put a mask fragment into fl_container and only act once that fragment is added, so updateViews
 * has to run before photos are handled.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.CommonUtils
import app.ui.databinding.layouts.FragmentMainFunctionBinding as MainContentBinding
import app.analytics.EventTracker
import app.image.loader.ImageLoader
import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.FragmentManager
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.OneInchSpecInfo
import com.obrodex.audiototext.model.bean.RCFuncBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCPages
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.identification.IdPhotoMaskFragment
import com.obrodex.audiototext.ui.fragment.scancount.ImageCountMaskFragment

/**
 * Sealed base, so every capture mode is one of the nested classes below. Its defaults describe a
 * single-shot mode: one slot, no album batch, and each shot navigates at once.
 */
sealed class PageHelper(
    val dataBinding: MainContentBinding,
    val funcName: String
) {
    /**
     * Mutable list of photo paths shared by handlePhoto, setSelection and clearSelection.
     * onAddClick passes this same list object to navigateWithPhotos rather than a copy.
     */
    var selectedPhotos: ArrayList<String> = ArrayList()

    /**
     * 处理拍照回调 默认直接跳转页面
     */
    open fun handlePhoto(photoPath: String, activity: Activity) {
        // A single shot is wrapped in a one-element list and marked as coming from the camera.
        navigateWithPhotos(arrayListOf(photoPath), activity, true)
    }

    /**
     * 清空选择
     */
    open fun clearSelection() {
        selectedPhotos.clear()
    }

    /**
     * 更新视图状态
     */
    open fun updateViews() {
        // Baseline single-capture layout. Subclasses call super first and then re-show their own
        // controls, so any override that ran these steps in the other order would have its changes
        // undone.
        dataBinding.btnCamera.isEnabled = true
        CommonUtils.setVisibleOrGone(dataBinding.btnCamera, true)
        dataBinding.pickerView.setIsDispatch(true)
        CommonUtils.setVisibleOrGone(dataBinding.pagesContainer, false)
        CommonUtils.setVisibleOrGone(dataBinding.rgMode, false)
        CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, false)
        CommonUtils.setVisibleOrGone(dataBinding.btnBack, true)
        CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, false)
        CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
        CommonUtils.setVisibleOrGone(dataBinding.btnNext, false)
        // Every mode starts with the switch state true, which the switchable handlePhoto overrides
        // read as "navigate with this one shot now".
        dataBinding.btnSwitch.setSwitchState(true)
        CommonUtils.setVisibleOrGone(dataBinding.btnStart, false)
    }

    /**
     * 是否有选择的内容
     */
    open fun hasSelection(): Boolean = selectedPhotos.isNotEmpty()

    /**
     * 获取剩余可选数量
     */
    open fun getRemainingSlots(): Int = 1

    /**
     * 添加时的数量限制
     */
    open fun getMaxCount(): Int = 1

    /**
     * 是否可以继续添加
     */
    open fun canAddMore(): Boolean = true

    /**
     * 处理添加按钮点击
     */
    open fun onAddClick(activity: Activity) = Unit

    /**
     * 设置选择内容
     */
    open fun setSelection(list: ArrayList<String>) {
        // 需要子类具体实现如何设置选择等内容
    }


    /**
     * 导航到相应页面
     */
    abstract fun navigateWithPhotos(
        photoPaths: ArrayList<String>,
        activity: Activity,
        fromCamera: Boolean=false
    )

    /**
     * 获取可用数量
     */
    open fun getAvailableSlots(): Int = 1


    /**
     * Uses every base default: one slot, and each camera shot goes straight to the one-photo crop.
     */
    class Image2ExcelHelper(dataBinding: MainContentBinding, funcName: String):
        PageHelper(dataBinding, funcName) {

        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // Hands over the whole list unchanged; through base handlePhoto it holds exactly one
            // path.
            RouterUtils.toCropOne(activity, photoPaths, RCOcrType.Image2Excel, fromCamera)
        }

    }

    /**
     * 图片转Word 多张图片
     */
    class Image2WordHelper(
        dataBinding: MainContentBinding,
        funcName: String,
    ) : PageHelper(dataBinding, funcName) {

        /**
         * Image2Word splits on the switch: on means single-shot navigation, off means the shot is
         * added to a batch of up to 10.
         */
        override fun handlePhoto(photoPath: String, activity: Activity) {
            if (dataBinding.btnSwitch.switchState) {
                navigateWithPhotos(arrayListOf(photoPath), activity, true)
                return
            }

            // Hides the switch as soon as the batch has a photo, so the mode cannot change
            // mid-batch. clearSelection, or an empty setSelection, shows it again.
            CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, false)
            selectedPhotos.add(photoPath)

            CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnBack, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnNext, true)
            // Picker dispatch is turned off while a batch is open; clearSelection turns it back
            // on.
            dataBinding.pickerView.setIsDispatch(false)
            // The cover shows the newest shot, with the given resource id as the loader's fallback
            // image.
            ImageLoader.load(dataBinding.imageCover, photoPath, 2131624172)
            // The subtitle shows the batch size; after a third shot it reads "3".
            dataBinding.tvSubtitle.text = "${selectedPhotos.size}"
        }

        /**
         * Undoes exactly what handlePhoto changed, returning to the empty-batch layout with the
         * switch visible.
         */
        override fun clearSelection() {
            selectedPhotos.clear()

            CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnBack, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnNext, false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        /**
         * The base layout hides the switch, so it is shown again here after super, together with
         * the album button.
         */
        override fun updateViews() {
            super.updateViews()
            CommonUtils.setVisibleOrGone(dataBinding.rgMode, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
        }

        /**
         * Remaining room under the cap of 10; with 4 photos selected this returns 6.
         */
        override fun getRemainingSlots(): Int {
            return 10 - selectedPhotos.size
        }

        override fun hasSelection(): Boolean {
            return selectedPhotos.isNotEmpty()
        }

        /**
         * Goes through getMaxCount, so the cap of 10 is defined in one place.
         */
        override fun canAddMore(): Boolean {
            return selectedPhotos.size < getMaxCount()
        }

        /**
         * Submits the collected batch; with several paths this leads to the multi-photo crop page.
         */
        override fun onAddClick(activity: Activity) {
            navigateWithPhotos(selectedPhotos, activity)
        }

        override fun getMaxCount(): Int {
            return 10
        }

        /**
         * Replaces rather than appends, by clearing before addAll.
         */
        override fun setSelection(list: ArrayList<String>) {
            selectedPhotos.clear()
            selectedPhotos.addAll(list)
            // An empty list restores the starting layout, including the switch.
            if (selectedPhotos.isEmpty()) {
                CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnNext, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnBack, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, true)
            } else {
                // A non-empty list switches to the batch layout.
                CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnBack, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnNext, true)
                // With three paths the subtitle reads "3", and the cover loads the path at index
                // 2.
                dataBinding.tvSubtitle.text = "${selectedPhotos.size}"
                ImageLoader.load(dataBinding.imageCover, selectedPhotos[selectedPhotos.size - 1],
                    2131624172)
            }

        }

        /**
         * Chooses the crop page by how many paths there are.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // Exactly one path goes to the one-photo crop with the real fromCamera flag. Any other
            // count, zero included, takes the else branch to /app/cropMore with paths, type, isAdd
            // false and request code 1, so the result comes back to the activity.
            if (photoPaths.size == 1) {
                // 单张图片处理
                RouterUtils.toCropOne(
                    activity,
                    photoPaths,
                    RCOcrType.Image2Word,
                    fromCamera
                )
            } else {
                // 多张图片预览
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.Image2Word)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }

        }
    }

    /**
     * 手写识别Ocr
     */
    class HandWriteOcrHelper(dataBinding: MainContentBinding, funcName: String)
        : SwitchablePageHelper(dataBinding, funcName) {

        /**
         * Handwriting recognition keeps SwitchablePageHelper's batch of up to 30 and changes only
         * the recognition type sent on.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // One path goes to the single crop, and any other count goes to the multi-page crop
            // with HandWriteOcr as paramTwo.
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths, RCOcrType.HandWriteOcr, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.HandWriteOcr)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }
        }

    }


    /**
     * The KDoc placed between the keyword and the name is legal Kotlin; this declares
     * UniversalRecognitionHelper, another SwitchablePageHelper.
     */
    class
    /**
     * 通用Ocr
     */
    UniversalRecognitionHelper(dataBinding: MainContentBinding, funcName: String)
        : SwitchablePageHelper(dataBinding, funcName) {
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // Same single-or-multi split as the other switchable helpers, with
            // UniversalRecognition as the type.
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths,
                    RCOcrType.UniversalRecognition, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.UniversalRecognition)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }
        }

    }

    /**
     * 鲜花识别
     */
    class FlowersHelper(dataBinding: MainContentBinding, funcName: String)
        : SwitchablePageHelper(dataBinding, funcName) {
        /**
         * Flower recognition keeps the switchable batch behaviour and changes only the type.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // One path goes to the one-photo crop, and other counts go to /app/cropMore, both
            // tagged FlowersRecognition.
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths,
                    RCOcrType.FlowersRecognition, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.FlowersRecognition)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }
        }

    }


    /**
     * 植物识别
     */
    class PlantHelper(dataBinding: MainContentBinding, funcName: String)
        : SwitchablePageHelper(dataBinding, funcName) {

        /**
         * Plant recognition uses the same routing and differs only by PlantRecognition.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths,
                    RCOcrType.PlantRecognition, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.PlantRecognition)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }
        }

    }

    /**
     * 动物识别
     */
    class AnimalsHelper(dataBinding: MainContentBinding, funcName: String)
        : SwitchablePageHelper(dataBinding, funcName) {
        /**
         * Animal recognition uses the same routing and differs only by AnimalsRecognition.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths,
                    RCOcrType.AnimalsRecognition, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.AnimalsRecognition)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }
        }

    }

    /**
     * 水果识别
     */
    class FruitsHelper(dataBinding: MainContentBinding, funcName: String)
        : SwitchablePageHelper(dataBinding, funcName) {

        /**
         * Fruit recognition uses the same routing and differs only by FruitsRecognition.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths,
                    RCOcrType.FruitsRecognition, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.FruitsRecognition)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }
        }

    }

    /**
     * 蔬菜识别
     */
    class VegetablesHelper(dataBinding: MainContentBinding, funcName: String)
        : SwitchablePageHelper(dataBinding, funcName) {

        /**
         * Vegetable recognition uses the same routing and differs only by VegetablesRecognition.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths,
                    RCOcrType.VegetablesRecognition, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.VegetablesRecognition)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }
        }

    }

    /**
     * Number recognition keeps the base single-shot defaults.
     */
    class NumberOcrHelper(dataBinding: MainContentBinding, funcName: String):
        PageHelper(dataBinding, funcName){

        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // Every call goes to the one-photo crop, whatever the list size.
            RouterUtils.toCropOne(activity, photoPaths, RCOcrType.NumberOcr, fromCamera)
        }


    }

    /**
     * 面积测量
     */
    class AreaMeasureHelper(dataBinding: MainContentBinding, funcName: String):
        PageHelper(dataBinding, funcName) {
        /**
         * Area measuring keeps the base single-shot defaults.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // Every call goes to the one-photo crop, tagged AreaMeasure.
            RouterUtils.toCropOne(activity, photoPaths, RCOcrType.AreaMeasure, fromCamera)
        }

    }

    /**
     * 扫描翻译
     */
    class CameraTranslateHelper(dataBinding: MainContentBinding, funcName: String):
        PageHelper(dataBinding, funcName) {
        /**
         * Translation has its own crop route, whatever the number of paths.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            val ocrType=RCOcrType.CameraTranslate
            // Unlike the crop routes above, this passes fromCamera as an extra and starts without
            // a request code, so no result is expected back.
            ARouter.getInstance().build("/app/cropTran")
                .withStringArrayList("paramOne", photoPaths)
                .withBoolean("fromCamera", fromCamera)
                .withSerializable("paramTwo", ocrType)
                .navigation(activity)
        }

    }
    /**
     * Picture-to-PDF is a TypedPageHelper fixed to PicToPDF. That type hides the switch when the
     * selection is cleared or set to empty.
     */
    class PicToPdfHelper(dataBinding: MainContentBinding, funcName: String):
        TypedPageHelper(dataBinding, funcName,RCOcrType.PicToPDF)

    /**
     * 证件照制作
     */
    open class IDPhoto(
        dataBinding: MainContentBinding,
        funcName: String,
        val fragmentManager: FragmentManager,
        val ocrType: RCOcrType
    ) : PageHelper(dataBinding, funcName) {
        /**
         * Built lazily, so one mask fragment is created per helper and reused on later updateViews
         * calls; its ocrType argument is taken when the fragment is first used.
         */
        private val idMaskFragment by lazy {
            IdPhotoMaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ocrType", ocrType)
                }
            }
        }
        /**
         * Shows pagesContainer and swaps the mask fragment into fl_container. commit is
         * asynchronous, so the fragment may not count as added until the transaction runs.
         */
        override fun updateViews() {
            super.updateViews()
            dataBinding.pickerView.setIsDispatch(true)
            CommonUtils.setVisibleOrGone(dataBinding.pagesContainer, true)
            fragmentManager.beginTransaction()
                .replace(R.id.fl_container, idMaskFragment, null)
                .commit()
        }


        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // Does nothing until the mask fragment is added.
            idMaskFragment.takeIf { it.isAdded }?.apply {
                // An empty list shows a toast; the return leaves navigateWithPhotos itself,
                // because apply's lambda is inline.
                if (photoPaths.size < 1) {
                    toast?.showText(getString(R.string.atleast_one_photo))
                    return
                }
                //参数为空 默认为1寸数据
                if (requireIdPhotoConfig().specInfo == null){
                    requireIdPhotoConfig().specInfo=OneInchSpecInfo
                }
                // Only the first path is used; any further paths are ignored.
                val imagePath = photoPaths[0]
                ARouter.getInstance().build("/app/makeIdPhoto")
                    .withString("paramOne",imagePath)
                    .navigation(activity)

            }
        }
    }

    /**
     * Batch helper whose recognition type is given at construction; it allows up to 50 photos.
     */
    open class TypedPageHelper(
        dataBinding: MainContentBinding,
        funcName: String,
        val ocrType: RCOcrType,
    ) : PageHelper(dataBinding, funcName) {

        /**
         * The switch on sends the shot on alone; otherwise the shot joins the batch.
         */
        override fun handlePhoto(photoPath: String, activity: Activity) {
            if (dataBinding.btnSwitch.switchState) {
                navigateWithPhotos(arrayListOf(photoPath), activity, true)
                return
            }
            selectedPhotos.add(photoPath)
            CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, false)

            CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnBack, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnNext, true)
            ImageLoader.load(dataBinding.imageCover, photoPath, 2131624172)
            dataBinding.tvSubtitle.text = "${selectedPhotos.size}"
            // Unlike SwitchablePageHelper, dispatch is turned off after the cover and count are
            // updated; the end state is the same.
            dataBinding.pickerView.setIsDispatch(false)
        }

        override fun clearSelection() {
            selectedPhotos.clear()

            // The switch comes back for every type except PicToPDF.
            CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, ocrType != RCOcrType.PicToPDF)

            CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnBack, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnNext, false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        override fun updateViews() {
            super.updateViews()
            CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
        }

        /**
         * Room under the cap of 50; with 12 selected this returns 38.
         */
        override fun getRemainingSlots(): Int {
            return 50 - selectedPhotos.size
        }

        override fun hasSelection(): Boolean {
            return selectedPhotos.isNotEmpty()
        }

        override fun canAddMore(): Boolean {
            // The literal 50 here must match getMaxCount.
            return selectedPhotos.size < 50
        }

        override fun onAddClick(activity: Activity) {
            navigateWithPhotos(selectedPhotos, activity)
        }

        override fun getMaxCount(): Int {
            return 50
        }

        /**
         * Same replace-then-relayout as the other batch helpers. This one also sets picker
         * dispatch in both branches.
         */
        override fun setSelection(list: ArrayList<String>) {
            selectedPhotos.clear()
            selectedPhotos.addAll(list)
            if (selectedPhotos.isEmpty()) {
                CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnNext, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnBack, true)
                // An empty selection shows the switch for every type except PicToPDF, matching
                // clearSelection.
                CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, ocrType != RCOcrType.PicToPDF)
                dataBinding.pickerView.setIsDispatch(true)
            } else {
                CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnBack, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnNext, true)
                dataBinding.tvSubtitle.text = "${selectedPhotos.size}"
                dataBinding.pickerView.setIsDispatch(false)
                ImageLoader.load(dataBinding.imageCover, selectedPhotos[selectedPhotos.size - 1],
                    2131624172)
            }

        }

        /**
         * Unlike the switchable helpers, this has no one-photo branch.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // An empty list does nothing. Any non-empty count, even a single shot from
            // handlePhoto, goes to /app/cropMore with request code 1.
            if (photoPaths.isNotEmpty()) {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo",ocrType)
                    .withBoolean("isAdd",false)
                    .navigation(activity,1)
            }

        }
    }

    /**
     * 其他识别
     */
    class OtherOcr(dataBinding: MainContentBinding,
                   funcBean: RCFuncBean): SwitchablePageHelper(dataBinding, funcBean.des) {

        /**
         * The type is resolved once per helper: the reverse of the bean table in RouterUtils.toOcr
         * (this RCFuncBean has no type code); any other bean falls back to CameraWords, as toOcr
         * sends an unlisted type to OCR_IMAGE_KNOWN_WORDS.
         */
        val ocrType by lazy {
            // Compared by equality against each known RCFuncBean, the first match wins.
            when(funcBean){
                RCFuncBean.OCR_CAI_PIN-> RCOcrType.OCR_CAI_PIN
                RCFuncBean.OCR_DIBIAO-> RCOcrType.OCR_DIBIAO
                RCFuncBean.OCR_NET_IMAGE_TEXT-> RCOcrType.OCR_NET_IMAGE_TEXT
                RCFuncBean.OCR_SHANG_BIAO-> RCOcrType.OCR_SHANG_BIAO
                RCFuncBean.OCR_HCP-> RCOcrType.OCR_HCP
                RCFuncBean.OCR_CZCP-> RCOcrType.OCR_CZCP
                RCFuncBean.OCR_DEFP-> RCOcrType.OCR_DEFP
                RCFuncBean.OCR_ZZS-> RCOcrType.OCR_ZZS
                RCFuncBean.OCR_CX-> RCOcrType.OCR_CX
                RCFuncBean.OCR_CP-> RCOcrType.OCR_CP
                RCFuncBean.OCR_DCP-> RCOcrType.OCR_DCP
                RCFuncBean.OCR_VIN-> RCOcrType.OCR_VIN
                // This bean maps to the differently named OCR_CST_FP.
                RCFuncBean.OCR_CUSTOM_FP-> RCOcrType.OCR_CST_FP
                else ->  RCOcrType.CameraWords
            }
        }

        /**
         * Uses the lazily resolved type for both the single and the multi-page route.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // One path goes to the one-photo crop and other counts go to /app/cropMore, both with
            // ocrType.
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths, ocrType, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", ocrType)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }

        }
    }

    /**
     * 拍照识字
     */
    open class SwitchablePageHelper(
        dataBinding: MainContentBinding,
        funcName: String,
    ) : PageHelper(dataBinding, funcName) {

       /**
        * Shared by most recognition modes. The switch on sends one shot on; otherwise the shot
        * joins a batch of up to 30.
        */
       override fun handlePhoto(photoPath: String, activity: Activity) {
            if (dataBinding.btnSwitch.switchState) {
                navigateWithPhotos(arrayListOf(photoPath), activity, true)
                return
            }
           // Hiding the switch first fixes the mode for as long as the batch is non-empty.
           CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, false)
            selectedPhotos.add(photoPath)

            CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnBack, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnNext, true)
            dataBinding.pickerView.setIsDispatch(false)
            // The cover shows the latest shot and the subtitle shows the new count, for example
            // "5" after five shots.
            ImageLoader.load(dataBinding.imageCover, photoPath, 2131624172)
            dataBinding.tvSubtitle.text = "${selectedPhotos.size}"
        }

        /**
         * Restores the empty-batch layout and re-enables picker dispatch.
         */
        override fun clearSelection() {
            selectedPhotos.clear()

            CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnBack, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnNext, false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        /**
         * Re-shows the switch and album that the base layout hides; rgMode stays hidden.
         */
        override fun updateViews() {
            super.updateViews()
            CommonUtils.setVisibleOrGone(dataBinding.rgMode, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
        }

        /**
         * Room under the cap of 30; with 30 selected this returns 0.
         */
        override fun getRemainingSlots(): Int {
            return 30 - selectedPhotos.size
        }

        override fun hasSelection(): Boolean {
            return selectedPhotos.isNotEmpty()
        }

        override fun canAddMore(): Boolean {
            // The literal 30 must match getMaxCount.
            return selectedPhotos.size < 30
        }

        /**
         * Passes the live selectedPhotos list to navigateWithPhotos.
         */
        override fun onAddClick(activity: Activity) {
            navigateWithPhotos(selectedPhotos, activity)
        }

        override fun getMaxCount(): Int {
            return 30
        }

        /**
         * Replaces the selection. An empty list brings back the switch and album; a non-empty one
         * shows Next and CameraBack and the last path as cover.
         */
        override fun setSelection(list: ArrayList<String>) {
            selectedPhotos.clear()
            selectedPhotos.addAll(list)
            if (selectedPhotos.isEmpty()) {
                CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnNext, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnBack, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, true)
            } else {
                CommonUtils.setVisibleOrGone(dataBinding.btnSwitch, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnBack, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnNext, true)
                dataBinding.tvSubtitle.text = "${selectedPhotos.size}"
                ImageLoader.load(dataBinding.imageCover, selectedPhotos[selectedPhotos.size - 1],
                    2131624172)
            }

        }

        /**
         * CameraWords is the default type for this base; subclasses override this method to swap
         * it.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            // One path goes to the single crop and other counts go to the multi-page crop.
            if (photoPaths.size == 1) {
                RouterUtils.toCropOne(activity, photoPaths, RCOcrType.CameraWords, fromCamera)
            } else {
                ARouter.getInstance().build("/app/cropMore")
                    .withStringArrayList("paramOne", photoPaths)
                    .withSerializable("paramTwo", RCOcrType.CameraWords)
                    .withBoolean("isAdd",false)
                    .navigation(activity, 1)
            }

        }
    }

    /**
     * 证件识别
     */
    class OcrIdScan(dataBinding: MainContentBinding, var fragmentManager: FragmentManager,
                    funcName: String,
                    var ocrType: RCOcrType?
    ) : PageHelper(dataBinding, funcName) {

        /**
         * Lazily built pages fragment. Its ocrType argument may be null, since the constructor
         * accepts a nullable type.
         */
        val mPagesFragment by lazy {
            RCPagesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ocrType", ocrType)
                }
            }
        }

        /**
         * Every shot is added with no switch check; how many are taken before cropping depends on
         * the fragment's model state.
         */
        override fun handlePhoto(photoPath: String, activity: Activity) {

            selectedPhotos.add(photoPath)

            dataBinding.pickerView.setIsDispatch(false)
            // The picker is set not gray as soon as a photo arrives.
            dataBinding.pickerView.isGray = false
            mPagesFragment.takeIf { it.isAdded }?.apply {
                // If the model is ready and this is the first shot, it waits in download mode with
                // the album hidden. Otherwise everything is cropped at once. For example, with the
                // model ready the first shot waits and the second sends both; without it each shot
                // crops alone.
                if (isModelReady() && selectedPhotos.size == 1) {
                    setDownloadMode(true)
                    CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)

                } else {
                    // 直接开始裁剪
                    startCropping(ArrayList(selectedPhotos), activity, true) {
                        // After cropping, the selection is emptied, the album and camera are
                        // available again, and download mode is left if the model is ready.
                        selectedPhotos.clear()
                        CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
                        dataBinding.btnCamera.isEnabled = true
                        if ( isModelReady()) {
                            setDownloadMode(false)
                        }
                    }
                }

            }

        }

        /**
         * Returns to the pre-start state: Start visible, camera hidden and disabled, album hidden.
         */
        override fun clearSelection() {
            selectedPhotos.clear()
            CommonUtils.setVisibleOrGone(dataBinding.btnStart, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnCamera, false)
            dataBinding.btnCamera.isEnabled = false
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pickerView.isGray = false

            CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnBack, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)
            // The fragment's mask is hidden and its demo image shown, matching the layout before
            // Start is pressed.
            mPagesFragment.let {
                CommonUtils.setVisibleOrGone(it.mDataBinding.viewImageMask, false)
                CommonUtils.setVisibleOrGone(it.mDataBinding.viewImageDemo, true)
            }
        }

        /**
         * After the base layout, the camera stays disabled and hidden until Start is pressed, and
         * the pages fragment goes into fl_container.
         */
        override fun updateViews() {
            super.updateViews()
            dataBinding.btnCamera.isEnabled = false
            dataBinding.pickerView.setIsDispatch(true)
            CommonUtils.setVisibleOrGone(dataBinding.pagesContainer, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, false)
            CommonUtils.setVisibleOrGone(dataBinding.btnStart, true)
            CommonUtils.setVisibleOrGone(dataBinding.btnCamera, false)
            fragmentManager.beginTransaction()
                .replace(R.id.fl_container, mPagesFragment, null)
                .commit()
            //点击立即制作
            CommonUtils.setOnClickActionCoroutine(dataBinding.btnStart) {
                CommonUtils.setVisibleOrGone(dataBinding.btnStart, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnCamera, true)
                dataBinding.btnCamera.isEnabled = true
                dataBinding.pickerView.setIsDispatch(false)
                CommonUtils.setVisibleOrGone(dataBinding.btnCameraBack, true)
                CommonUtils.setVisibleOrGone(dataBinding.btnBack, false)
                CommonUtils.setVisibleOrGone(dataBinding.btnAlbum, true)
                mPagesFragment.let {
                    CommonUtils.setVisibleOrGone(it.mDataBinding.viewImageMask, true)
                    CommonUtils.setVisibleOrGone(it.mDataBinding.viewImageDemo, false)
                    // Re-shows the fragment's current page before the tracking step reads it.
                    it.showPage(it.currentPage)
                    // The item must be an RCPages or null; a null item skips the click tracking.
                    val pages=it.pagevm.getItem(it.currentPage) as RCPages?
                    pages?.let { page ->
                        EventTracker.trackClick("\u62cd\u7167", "\u8bc1\u4ef6\u7ba1\u7406",
                            aName = "\u7acb\u5373\u5236\u4f5c", name = page.title)
                    }
                }
            }
        }

        /**
         * Two shots are allowed only when the fragment is added and its model is ready; with one
         * already taken this returns 1. Otherwise one shot is allowed.
         */
        override fun getRemainingSlots(): Int {
            return if (mPagesFragment.isAdded&&mPagesFragment.isModelReady()){
                2- selectedPhotos.size
            } else{
                1
            }
        }

        override fun hasSelection(): Boolean {
            return selectedPhotos.isNotEmpty()
        }

        /**
         * Available slots follow the same rule as remaining slots.
         */
        override fun getAvailableSlots(): Int {
            return  getRemainingSlots()
        }

        /**
         * 证件预览 直接跳转裁剪页面
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {

            // Hands straight to the fragment's cropping, and only once it is added.
            mPagesFragment.takeIf { it.isAdded }?.apply {
                startCropping(photoPaths, activity, fromCamera)
            }

        }
    }

    /**
     *
     * @property maskFragment 当前的遮罩 fragment
     */
    class OcrImageCounter(
        ocrType: RCOcrType?,
        dataBinding: MainContentBinding, val fragmentManager: FragmentManager,
        funcName: String
    ) : PageHelper(dataBinding, funcName) {

        /**
         * Built lazily once per helper; the constructor's ocrType goes in as its argument.
         */
        val maskFragment by lazy {
            ImageCountMaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ocrType", ocrType)
                }
            }
        }
        /**
         * Shows pagesContainer and swaps the counter mask into fl_container; commit is
         * asynchronous.
         */
        override fun updateViews() {
            super.updateViews()
            dataBinding.pickerView.setIsDispatch(true)
            CommonUtils.setVisibleOrGone(dataBinding.pagesContainer, true)
            fragmentManager.beginTransaction()
                .replace(R.id.fl_container, maskFragment, null)
                .commit()
        }

        /**
         * Cropping is delegated to the mask fragment. Calls made before it is added are dropped.
         */
        override fun navigateWithPhotos(
            photoPaths: ArrayList<String>,
            activity: Activity,
            fromCamera: Boolean
        ) {
            maskFragment.takeIf { it.isAdded }?.apply {
                startCropping(photoPaths, activity, fromCamera)
            }
        }
    }

}
