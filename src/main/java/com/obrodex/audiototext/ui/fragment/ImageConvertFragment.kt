/*
 * Hosts an image conversion screen reached by route: it reads a conversion-type description and a
 * list of image paths from its arguments, shows the option rows that suit the type, and lists the
 * images in a three-column grid. Images flow from the arguments or the album picker into the
 * activity-scoped view model's initList, back out through imageInfos into imagesVm and the grid
 * adapter. The fields quality, scale and outputFormat are shared between the UI listeners and
 * those view model calls. A tap on start checks VIP status or cloud quota and calls convert; when
 * progress reaches 100, the fragment opens the result route and finishes the activity.
 */
package com.obrodex.audiototext.ui.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import adapter.databinding.ItemAdapter
import app.common.core.ext.view.appContext
import app.common.core.ext.view.onProgressChanged
import app.base.ui.ext.view.setVisibleOrGone
import app.login.LoginEntry
import app.ui.binding5.ImageConvertBinding
import app.ui.listener2.ConvertImageProvider
import app.ui.listener2.HiltImageConvertFragmentBase
import app.ui.listener2.ImageConvertQualityListener
import app.ui.listener2.QualitySeekListener
import app.analytics.EventTracker
import app.analytics.ListDividerDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.ImageConvertTypeInfo
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.ImageTypeDialog
import com.obrodex.audiototext.utils.QuickToast
import java.util.Locale

@Route(path = "/app/imageConvert")
class ImageConvertFragment : HiltImageConvertFragmentBase<ImageConvertBinding>() {

    /**
     * Built on first access from the type in convertTypeInfo, so touching it while convertTypeInfo
     * is null throws; initView returns before any use in that case.
     */
    val imagesVm: ConvertImageProvider by lazy {
        ConvertImageProvider(
            convertTypeInfo!!.imageConvertType
        )
    }

    /**
     * Null when there are no arguments or no "paramOne" entry; initView then finishes the
     * activity.
     */
    val convertTypeInfo: ImageConvertTypeInfo? by lazy {
        arguments?.getParcelable<ImageConvertTypeInfo>("paramOne")
    }

    /**
     * If "paramTwo" is absent, initView stops right after tracking the view, leaving the rest of
     * the screen unbound.
     */
    private val photos: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("paramTwo")
    }

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException,
     * which matters for the toast paths in onViewClick.
     */
    lateinit var quickToast: QuickToast

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_convert
    }

    /**
     * Handed, with scale, to every initList call; this fragment is also passed to both quality
     * listeners.
     */
    var quality = 100

    /**
     * Fraction of the original size, 1.0f meaning 100%; the resize slider writes it, e.g. progress
     * 49 gives 50% and 0.5f.
     */
    var scale = 1.0f

    /**
     * Changed by types 7 and 6 in initView and by the format dialog; convert gets both a lowercase
     * copy and the text as is, e.g. "jpg" and "JPG".
     */
    var outputFormat = "PNG"

    /**
     * Scoped to the host activity, so this fragment and the activity share one instance.
     */
    val viewModel: ImageConvertViewModel by activityViewModels()
    override fun initView(dataBinding: ImageConvertBinding) {
        with(dataBinding) {
            if (convertTypeInfo == null) {
                requireBaseActivity().finish()
                return
            }
            // Runs before the photos check, so the view is tracked even when no paths were passed;
            // the title is the type's own title formatted into the given string resource.
            EventTracker.trackViewWithDefaults(
                title = getString(
                    2131821230,
                    getString(convertTypeInfo!!.titleRes)
                )
            )
            val images = photos ?: return
            vm = this@ImageConvertFragment
            title = getString(convertTypeInfo!!.titleRes)
            btnStart.setText(convertTypeInfo!!.startTextRes)
            sbResize.onProgressChanged {
                // Progress 0..99 maps to a scale of 1%..100%
                val percent = it + 1
                tvScale.text = "$percent%"
                scale = percent / 100.0f
                // Every current item gets the new scale, then the whole range is redrawn so
                // visible cells pick it up.
                imagesVm.getItemsCopy().forEach { item ->
                    item.scale = scale
                }
                imagesVm.notifyItemRangeChanged(0, imagesVm.itemCount)
            }
            sbQuality.setOnSeekBarChangeListener(
                QualitySeekListener(
                    dataBinding,
                    this@ImageConvertFragment
                )
            )
            // Each listed type chooses which of the compress-mode group, format row, quality row
            // and resize row are shown; any other type keeps the layout's defaults.
            when (convertTypeInfo!!.imageConvertType) {
                1 -> {
                    rbCompressMode.setVisibleOrGone(false)
                    rlFormat.setVisibleOrGone(true)
                    llQuality.setVisibleOrGone(true)
                    llResize.setVisibleOrGone(true)
                }
                7 -> {
                    rbCompressMode.setVisibleOrGone(false)
                    rlFormat.setVisibleOrGone(true)
                    llQuality.setVisibleOrGone(false)
                    llResize.setVisibleOrGone(false)
                    // Type 7 pins the output to PNG and disables the format picker, while type 6
                    // starts at JPG but keeps the picker enabled.
                    tvOutputFormat.isEnabled = false
                    tvOutputFormat.text = "PNG"
                    outputFormat = "PNG"
                }
                6 -> {
                    rbCompressMode.setVisibleOrGone(false)
                    rlFormat.setVisibleOrGone(true)
                    llQuality.setVisibleOrGone(false)
                    llResize.setVisibleOrGone(false)
                    tvOutputFormat.isEnabled = true
                    tvOutputFormat.text = "JPG"
                    outputFormat = "JPG"
                }
                3 -> {
                    rbCompressMode.setVisibleOrGone(true)
                    rlFormat.setVisibleOrGone(false)
                    llQuality.setVisibleOrGone(true)
                    llResize.setVisibleOrGone(false)
                    // The listener is set before rbHighQuality is checked, so that check reaches
                    // it whenever it changes the checked state.
                    rbCompressMode.setOnCheckedChangeListener(
                        ImageConvertQualityListener(
                            dataBinding,
                            this@ImageConvertFragment
                        )
                    )
                    rbHighQuality.isChecked = true
                    tvScale.text = "50%"
                }
                5 -> {
                    rbCompressMode.setVisibleOrGone(false)
                    rlFormat.setVisibleOrGone(false)
                    llQuality.setVisibleOrGone(false)
                    llResize.setVisibleOrGone(true)
                }
                8 -> {
                    rbCompressMode.setVisibleOrGone(false)
                    rlFormat.setVisibleOrGone(true)
                    llQuality.setVisibleOrGone(false)
                    llResize.setVisibleOrGone(false)
                }
                9 -> {
                    rbCompressMode.setVisibleOrGone(false)
                    rlFormat.setVisibleOrGone(true)
                    llQuality.setVisibleOrGone(false)
                    llResize.setVisibleOrGone(false)
                }
            }
            bindViewModel(viewModel)
            viewModel.apply {
                // Only a value of exactly 100 acts; it opens the result route with the same type
                // info and then finishes this activity, so going back from the result does not
                // return here.
                observeLiveData(progressLiveData) {
                    if (it == 100) {
                        ARouter.getInstance().build("/app/imageConvertResult")
                            .withParcelable("paramOne", convertTypeInfo!!)
                            .navigation(requireBaseActivity())
                        requireBaseActivity().finish()
                    }
                }
            }
            recyclerView.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            val imgesAdapter = ItemAdapter(imagesVm)
            // With no item animator, the slider's repeated range updates redraw cells without
            // change animations.
            recyclerView.setItemAnimator(null)
            recyclerView.adapter = imgesAdapter
            val decoration = ListDividerDecoration(
                imagesVm, resources.getDimensionPixelSize(R.dimen.dimen_6),
                0
            )
            // The edge spacing is the constructor's last argument (0).
            // Colour 0 is fully transparent, so the decoration only adds spacing.
            decoration.dividerPaint.color = 0
            recyclerView.addItemDecoration(decoration)
            // Each emission replaces the whole adapter list.
            observeLiveData(viewModel.imageInfos) {
                imagesVm.setList(it)
            }
            // Only an item without a path acts on click; the paths of every other item are
            // collected and handed to the picker the type selects.
            imagesVm.setItemRangeListener { item, _, _ ->
                if (item.path == null) {
                    val paths = ArrayList<String>()
                    imagesVm.images.forEach {
                        it.path?.apply {
                            paths.add(this)
                        }
                    }
                    // Each picker callback closes the album and reloads the list through initList
                    // with the scale and quality current at that moment.
                    when (convertTypeInfo!!.imageConvertType) {
                        7 -> {
                            RouterUtils.selectJpegImages(
                                requireBaseActivity(),
                                paths
                            ) { activity, path ->
                                AlbumHelper.closeAlbum(activity)
                                viewModel.initList(path, scale, quality)
                            }
                        }
                        6 -> {
                            RouterUtils.selectPngImages(
                                requireBaseActivity(),
                                paths
                            ) { activity, path ->
                                AlbumHelper.closeAlbum(activity)
                                viewModel.initList(path, scale, quality)
                            }
                        }
                        8 -> {
                            RouterUtils.selectHeicImages(
                                requireBaseActivity(),
                                paths
                            ) { activity, path ->
                                AlbumHelper.closeAlbum(activity)
                                viewModel.initList(path, scale, quality)
                            }
                        }
                        9 -> {
                            RouterUtils.selectRawImages(
                                requireBaseActivity(),
                                paths
                            ) { activity, path ->
                                AlbumHelper.closeAlbum(activity)
                                viewModel.initList(path, scale, quality)
                            }
                        }
                        else -> {
                            RouterUtils.selectRawPhotos(
                                requireBaseActivity(),
                                paths
                            ) { activity, path ->
                                AlbumHelper.closeAlbum(activity)
                                viewModel.initList(path, scale, quality)
                            }
                        }
                    }
                }
            }
            // Initial load from the argument paths, using scale and quality as they stand once the
            // listeners above are set.
            viewModel.initList(images, scale, quality)

        }
    }

    /**
     * Dispatches on view identity: format picker, back arrow or start button; other views do
     * nothing.
     */
    override fun onViewClick(view: View) {
        if (view == binding!!.tvOutputFormat) {
            // Only types 8 and 9 pass a fixed label and only type 6 passes a choice list; all
            // other types give the dialog two nulls next to the current text.
            val popType = when (convertTypeInfo!!.imageConvertType) {
                8 -> {
                    "HEIC"
                }
                9 -> {
                    "RAW"
                }
                else -> {
                    null
                }
            }
            val popArray = if (convertTypeInfo?.imageConvertType == 6) {
                arrayOf("JPG", "JPEG")
            } else {
                null
            }
            ImageTypeDialog(
                binding!!.tvOutputFormat.getText().toString(), popType, popArray
            ) { formatText: String ->
                binding!!.tvOutputFormat.setText(formatText)
                // The picked text becomes the format used by the next convert call.
                outputFormat = formatText
            }.showDialog(requireBaseActivity())
        } else if (view == binding!!.titleBar.ivBack) {
            requireBaseActivity().finish()
        } else if (view == binding!!.btnStart) {
            val eventName = appContext.getString(
                convertTypeInfo!!.titleRes
            )
            // True only when user info live data exists and its first VIP entry's auth_value is
            // greater than nowtime; value!! throws if the live data holds no value.
            val hasVip =
                LoginEntry.getInstance().userInfoLiveData != null && LoginEntry.getInstance().userInfoLiveData.value!!.let {
                    it.vip != null && it.vip.isNotEmpty() && it.vip[0].auth_value > it.nowtime
                }
            // Without VIP and with no cloud-control allowance left for this title, the user is
            // sent to the cashier and nothing converts.
            if (!hasVip && !Config.isCloudControlAllowed(eventName)) {
                RouterUtils.toCashier(requireBaseActivity(), eventName)
                return
            }
            // This happens before the empty-list and size checks, so those early returns come
            // after the allowance is consumed.
            Config.consumeCloudControl(eventName)
            if (imagesVm.images.isEmpty()) {
                quickToast.showTextRes(convertTypeInfo!!.inputTipRes)
                return
            }
            // Slider progress 99 is the 100% end of the scale, so type 5 stops with a tip instead
            // of converting at full size.
            if (convertTypeInfo!!.imageConvertType == 5 && binding!!.sbResize.getProgress() == 99) {
                quickToast.showTextRes(R.string.small_image_tip)
                return
            }
            viewModel.convert(
                imagesVm.images,
                convertTypeInfo!!.imageConvertType,
                outputFormat.lowercase(Locale.ROOT),
                outputFormat
            )
        }
    }
}
