/*
 * Shows a before/after example screen for one picture-processing type and leads the user from it
 * into image selection and cropping. The type comes lazily from the fragment arguments, and the
 * example pair is derived from it, so the arguments must be set before either is first read.
 * onBind runs that first read: it tracks the view, fills the title and button, and loads the
 * thumbnails, the compare view and an optional tip. onViewClick then switches between the two
 * examples or opens the album and passes the picked images on to the crop screen.
 */
package com.obrodex.audiototext.ui.fragment.picture

import android.view.View
import app.ui.fragment.BaseBindingFragment
import com.obrodex.audiototext.utils.CommonUtils
import app.image.loader.ImageLoader
import app.analytics.EventTracker
import app.ocr.viewmodel.MediaUtils
import app.ocr.module.databinding.GeneralOcrActBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.model.bean.PictureProcessingExample
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.router.RouterUtils

@Route(path = "/app/pictureProcessingHome")
class PictureProcessingHomeFragment :
    BaseBindingFragment<GeneralOcrActBinding>() {

    /**
     * The cast is non-null, so a missing or wrongly typed "paramOne" argument throws on first
     * access, which happens during onBind.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("paramOne") as RCOcrType
    }

    /**
     * Resolved once from ocrType and shared by the thumbnails and the compare view as two origin
     * and repaired drawable pairs.
     */
    val example: PictureProcessingExample by lazy {
        UIDataProvider.getPictureProcessingExample(ocrType)
    }


    override fun getLayoutId() = 2131493176

    /**
     * Views are matched against the binding's members, and a click on any other view does nothing.
     */
    override fun onViewClick(view: View) {
        when (view) {
            binding.titleBar.ivBack -> requireBaseActivity().finish()

            // Marks the first example as selected by showing its check and blue border, clears the
            // second card's border, then shows its pair in the compare view.
            binding.ivExample1 -> {
                binding.ivChecked1.visibility = View.VISIBLE
                binding.ivChecked2.visibility = View.INVISIBLE
                binding.cardExample1.setBorderColor(
                    resources.getColor(
                        com.hd.rectificationlib.R.color.blue_1663FF,
                        null
                    )
                )
                binding.cardExample2.setBorderColor(
                    resources.getColor(
                        com.hd.rectificationlib.R.color.transparent,
                        null
                    )
                )
                binding.compareView.setImageRes(example.originDrawableRes1, example.repairedDrawableRes1)
            }

            // Mirror of the first-example branch with the roles swapped.
            binding.ivExample2 -> {
                binding.ivChecked1.visibility = View.INVISIBLE
                binding.ivChecked2.visibility = View.VISIBLE
                binding.cardExample1.setBorderColor(
                    resources.getColor(
                        com.hd.rectificationlib.R.color.transparent,
                        null
                    )
                )
                binding.cardExample2.setBorderColor(
                    resources.getColor(
                        com.hd.rectificationlib.R.color.blue_1663FF,
                        null
                    )
                )
                binding.compareView.setImageRes(example.originDrawableRes2, example.repairedDrawableRes2)
            }

            binding.tvChoose -> {
                // The album screen is closed first, then the crop screen opens with the picked
                // list and the current ocrType.
                RouterUtils.selectBasicImages(requireBaseActivity(), true) { activity, list ->
                    AlbumHelper.finishAlbum(activity)
                    RouterUtils.toCropOne(requireBaseActivity(), list, ocrType)
                }
            }
        }
    }

    override fun onBind(dataBinding: GeneralOcrActBinding) {
        // The tracked title is the type name plus a fixed suffix.
        EventTracker.trackView(title = MediaUtils.getOcrTypeName(ocrType) + "首页")
        dataBinding.event = this
        dataBinding.title = ocrType.des

        // Button text depends on the position of the OCR type in its enum
        dataBinding.tvChoose.text = when (ocrType.ordinal) {
            54 -> getString(2131820914)
            55 -> getString(2131822278)
            else -> getString(2131821701)
        }
        // Posted to the view's queue instead of set directly; it starts on the first example, as a
        // click on ivExample1 would.
        dataBinding.compareView.post {
            dataBinding.compareView.setImageRes(example.originDrawableRes1, example.repairedDrawableRes1)
        }
        ImageLoader.with(dataBinding.ivExample1)
            .load(example.originDrawableRes1)
            .into(dataBinding.ivExample1)

        ImageLoader.with(dataBinding.ivExample2)
            .load(example.originDrawableRes2)
            .into(dataBinding.ivExample2)
        // Only these two types touch ivTip, so for any other type its visibility is left as the
        // layout sets it.
        if (ocrType == RCOcrType.OldPhotoRepair || ocrType == RCOcrType.PaintBlackAndWhitePhoto) {
            CommonUtils.setVisibleOrGone(dataBinding.ivTip, true)
            ImageLoader.with(dataBinding.ivTip)
                .load(if (ocrType == RCOcrType.OldPhotoRepair) 2131624997 else 2131624984)
                    .into(dataBinding.ivTip)
        }

    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
