/*
 * Runs a single-picture conversion screen that, depending on the numeric convert type in its
 * arguments, compresses to a target size in KB (type 2), resizes to a width and height (type 4) or
 * converts the format. The picture path arrives through the arguments or the album picker, and
 * setData shows it and fills the size fields for the current type. A click on the title text
 * checks VIP status or cloud-control allowance, then passes the path and the chosen target to the
 * activity-scoped view model's convert. When the view model's progress reaches 100, the screen
 * opens the result page and closes its activity.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.analytics.NumberInputFilter
import app.login.LoginEntry
import app.ui.binding5.SearchFormBinding
import app.ui.listener2.InjectableFragmentBase
import app.ui.listener2.ScaleInputWatcher
import app.ui.listener2.SizeRatioTextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.ImageConvertTypeInfo
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.ImageTypeDialog
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Locale

@Route(path = "/app/singleImageConvert")
class SingleImageConvertFragment : InjectableFragmentBase<SearchFormBinding>() {

    var imagePath: String? = null

    /**
     * Original file size in whole KB, set by setData for type 2; a target equal to it is refused
     * before converting.
     */
    var fileSizeKb = 0

    /**
     * Read lazily from the arguments; initView finishes the activity when it is null, so the later
     * !! uses rely on that check having passed.
     */
    val imageConvertTypeInfo: ImageConvertTypeInfo? by lazy {
        arguments?.getParcelable("paramOne")
    }

    var isSelectable = false

    /**
     * Scoped to the host activity, so other fragments using activityViewModels in the same
     * activity share this instance.
     */
    val viewModel: SingleImageConvertViewModel by activityViewModels()

    lateinit var quickToast: QuickToast

    /**
     * Format picked in ImageTypeDialog; it starts as PNG and is lowercased only when passed to
     * convert.
     */
    var outputType = "PNG"

    /**
     * Set to false only while setData writes the original width and height into the fields from
     * code, and set back to true right after.
     */
    var isUpdatingSize = true

    var isSizeSyncEnabled = true

    /** Set once the picture's size is known: the size watchers then work out their limits on the next edit. */
    var isReady = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_image_convert
    }

    override fun handleArguments(args: Bundle) {
        imagePath = arguments?.getString("paramTwo")
    }


    override fun initView(dataBinding: SearchFormBinding) {
        if (null == imageConvertTypeInfo) {
            requireBaseActivity().finish()
            return
        }
        EventTracker.trackViewWithDefaults(title = getString(R.string.two_placeholder5, getString(imageConvertTypeInfo!!.titleRes)))
        imagePath?.let {
            setData(it)
        }

        dataBinding.setHintText(getString(imageConvertTypeInfo!!.titleRes))
        dataBinding.titleText.setText(imageConvertTypeInfo!!.startTextRes)
        when(imageConvertTypeInfo!!.imageConvertType){
            // compress to a target file size
            2->{
                CommonUtils.setVisibleOrGone(dataBinding.rlCompress, true)

            }
            // change the output format
            9->{
                CommonUtils.setVisibleOrGone(dataBinding.rlFormat,true)
            }
            // resize by width and height
            else->{
                CommonUtils.setVisibleOrGone(dataBinding.rlResize,true)
                // Both watchers receive the same two IntRef objects, so a value stored by one is
                // visible to the other.
                val heightRef = Ref.IntRef()
                val widthRef = Ref.IntRef()
                dataBinding.etWidth.addTextChangedListener(SizeRatioTextWatcher(this, heightRef, widthRef, dataBinding))
                dataBinding.etHeight.addTextChangedListener(ScaleInputWatcher(this, heightRef, widthRef, dataBinding))

            }
        }
        dataBinding.clickListener = this
        bindViewModel(viewModel)
        // Only a value of exactly 100 triggers navigation; the same type info is passed on so the
        // result page knows which conversion ran.
        observeLiveData(viewModel.progress) {
            if(it==100){
                ARouter.getInstance().build("/app/imageConvertResult")
                    .withParcelable("paramOne", imageConvertTypeInfo!!)
                    .navigation(requireBaseActivity())
                requireBaseActivity().finish()
            }
        }
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.submitText) {
            // Type 8 gives HEIC and type 9 gives RAW as the source format for the dialog; every
            // other type passes null.
            val sourceType: String? = when (imageConvertTypeInfo!!.imageConvertType) {
                8 -> "HEIC"
                9 -> "RAW"
                else -> null
            }
            // Only type 6 limits the dialog to JPG and JPEG; other types pass null.
            val imageTypes: Array<String>? = if (imageConvertTypeInfo?.imageConvertType == 6) {
                arrayOf("JPG", "JPEG")
            } else {
                null
            }
            ImageTypeDialog(
                mDataBinding.submitText.text.toString(),
                sourceType,
                imageTypes,
                returnTypes = {
                    mDataBinding.submitText.text = it
                    outputType = it
                }).showDialog(requireBaseActivity())
        } else if (view == mDataBinding.viewState.backView) {
            requireBaseActivity().finish()
        } else if (view == mDataBinding.ivDelete) {
            mDataBinding.ivImage.visibility = View.INVISIBLE
            mDataBinding.tvSize.visibility = View.INVISIBLE
            CommonUtils.setVisibleOrGone(mDataBinding.ivAdd, true)
            CommonUtils.setVisibleOrGone(mDataBinding.ivDelete, false)
            imagePath = null
        } else if (view == mDataBinding.titleText) {
            //是否可以使用
            val temp = CommonUtils.getApplication().getString(imageConvertTypeInfo!!.titleRes)
            var canFreeUse = false
            //先判断是否是会员
            val userInfo = LoginEntry.getInstance().userLiveData
            var isVip = false
            if (null != userInfo) {
                val info = userInfo.value
                if (null != info.vip && !info.vip.isEmpty()) {
                    val node = info.vip[0]
                    // Only the first vip entry is checked, and it counts only while its auth_value
                    // is later than the server's nowtime.
                    if (node.auth_value > info.nowtime) {
                        isVip = true
                        canFreeUse = true
                    }
                }
            }
            // A non-VIP user falls back to the cloud-control allowance, which is looked up by the
            // localized title string.
            if (!canFreeUse) {
                canFreeUse = Config.isCloudControlAllowed(temp)
            }
            // Neither VIP nor allowance sends the user to the cashier, and nothing is converted or
            // consumed.
            if (!canFreeUse && !isVip) {
                RouterUtils.toCashier(
                    requireBaseActivity(),
                    CommonUtils.getApplication().getString(imageConvertTypeInfo!!.titleRes)
                )
                return
            }
            // The allowance is consumed before the image check, for VIP users too.
            Config.consumeCloudControl(temp)
            if (null == imagePath) {
                quickToast.showTextRes(imageConvertTypeInfo!!.inputTipRes)
                return
            }
            when (imageConvertTypeInfo!!.imageConvertType) {
                2->{
                    val result = mDataBinding.phoneInput.text.toString()
                    if (TextUtils.isEmpty(result)) {
                        quickToast.showTextRes(R.string.max_text_need)
                        return
                    }

                    val imageSize = result.toInt()
                    if (imageSize == fileSizeKb) {
                        quickToast.showTextRes(R.string.already_meet_requirement)
                        return
                    }
                    // The target KB becomes bytes, e.g. 2000 becomes 2,048,000; the 1024L makes
                    // the product a Long.
                    viewModel.convert(imagePath!!, imageSize * 1024L, imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                }
                4->{
                    val weight = mDataBinding.etWidth.text.toString().trim()
                    val height = mDataBinding.etHeight.text.toString().trim()
                    // Blank or "0" in either field shows the need_wxh tip instead of converting.
                    if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(height) && weight != "0" && height != "0") {
                        val width = weight.toInt()
                        val heights = height.toInt()
                        // The request is rejected only when both entered dimensions equal the
                        // original.
                        if(width==viewModel.convertProgress && heights==viewModel.convertingCount){
                            quickToast.showTextRes(R.string.already_meet_requirement_size)
                            return
                        }
                        viewModel.convert(imagePath!!, targetWidth = width, targetHeight = heights, imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                        return
                    }
                    quickToast.showTextRes(R.string.need_wxh)
                }
                else->{
                    // Locale.ROOT keeps the lowercasing independent of the device language, so
                    // "PNG" always becomes "png".
                    viewModel.convert(imagePath!!, imageType = outputType.lowercase(Locale.ROOT), imageConvertType = imageConvertTypeInfo!!.imageConvertType)
                }
            }
        }else if(view==mDataBinding.ivAdd){
            // Type 9 opens the RAW image picker; every other type opens the photo picker with a
            // count argument of 1.
            if(imageConvertTypeInfo!!.imageConvertType==9){
                RouterUtils.selectRawImages(
                    requireBaseActivity(),
                    ArrayList<String>().apply {
                        imagePath?.let {
                            add(it)
                        }
                    }
                ) { activity, photos ->
                    AlbumHelper.clear(activity)
                    // Only the first returned path is used, after AlbumHelper.clear runs on the
                    // picker activity.
                    imagePath = photos[0]
                    setData(photos[0])
                }
            }else{
                RouterUtils.selectRawPhotos(
                    requireBaseActivity(),
                    ArrayList<String>().apply {
                        imagePath?.let {
                            add(it)
                        }
                    },1
                ) { activity, photos ->
                    AlbumHelper.clear(activity)
                    imagePath = photos[0]
                    setData(photos[0])
                }
            }
        }
    }


    fun setData(path: String) {
        CommonUtils.setVisibleOrGone(mDataBinding.ivAdd, false)
        CommonUtils.setVisibleOrGone(mDataBinding.ivImage, true)
        CommonUtils.setVisibleOrGone(mDataBinding.ivDelete, true)
        CommonUtils.setVisibleOrGone(mDataBinding.tvSize, true)
        Glide.with(mDataBinding.ivImage)
            .asBitmap()
            .load(path)
            .placeholder(2131624232)
            .centerCrop()
            .into(mDataBinding.ivImage)
        when (imageConvertTypeInfo!!.imageConvertType) {
            2 -> {
                // Integer division rounds down, e.g. 2,560,000 bytes gives 2500 KB and 1000 bytes
                // gives 0.
                fileSizeKb = (FileUtils.getLength(path) / 1024).toInt()
                mDataBinding.tvSize.text = getString(R.string.origin_file_alert, fileSizeKb)
                // The input filter receives 1 and the original KB as its bounds.
                mDataBinding.phoneInput.filters =
                    arrayOf(NumberInputFilter(1, fileSizeKb))
                // Pre-fills 80 percent of the original, e.g. 2500 KB gives 2000 and 3 KB gives 2.
                mDataBinding.phoneInput.setText(((fileSizeKb.toFloat() * 0.8f).toInt().toString()))
            }
            4->{
                // The size arrives in a callback; the original width and height are stored in the
                // view model's convertProgress and convertingCount fields, which onViewClick
                // compares against the entered values.
                viewModel.getImageSize(path) { width, height ->
                    viewModel.convertProgress = width
                    viewModel.convertingCount = height
                    mDataBinding.tvSize.text = getString(R.string.origin_size_alert, width, height)
                    // isReady is set before the fields are filled, so the watchers fired by these
                    // setText calls already see it as true.
                    isUpdatingSize = false
                    isReady = true
                    mDataBinding.etWidth.setText(width.toString())
                    mDataBinding.etHeight.setText(height.toString())
                    isUpdatingSize = true
                }
            }
            9->{
                // Type 9 hides the size line again right after it was shown above.
                CommonUtils.setVisibleOrGone(mDataBinding.tvSize,false)

            }
        }
    }

}
