/*
 * Shows a screen whose title, subtitle and continue-button text come from an ImageConvertTypeInfo
 * passed in the arguments, and lets the user start a conversion of that same type from it. onBind
 * checks that the info exists, closing the activity if not, logs a page view and fills in the
 * texts. onViewClick handles the back button and the continue button. For continue, it picks an
 * image selector by the numeric conversion type. In the selector callback it relaunches
 * AlbumHelper and navigates to a multi-image or single-image conversion route, passing a freshly
 * built type info under "paramOne" and the chosen paths under "paramTwo".
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.fragment.BaseBindingFragment
import app.main.common.databinding.ImageConvertResultBinding
import app.analytics.EventTracker
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.AlbumHelper
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.ImageConvertTypeInfo
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.router.RouterUtils

@Route(path = "/app/imageConvertResult")
class ImageConvertResultFragment : BaseBindingFragment<ImageConvertResultBinding>() {
    /**
     * Read lazily on first access and then cached. It is null when there are no arguments or when
     * nothing parcelable is stored under "paramOne".
     */
    val imageConvertTypeInfo: ImageConvertTypeInfo? by lazy { arguments?.getParcelable("paramOne") }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_convert_result
    }

    override fun onBind(binding: ImageConvertResultBinding) {
        // This guard returns before anything is bound, so the later `!!` reads in this method
        // cannot hit null.
        if (imageConvertTypeInfo == null) {
            requireBaseActivity().finish()
            return
        }
        // The page name is formatted from a template with the type's title inserted, so each
        // conversion type is logged as its own page.
        EventTracker.trackViewWithDefaults(
            pageName = getString(
                R.string.image_convert_result_page,
                getString(imageConvertTypeInfo!!.titleRes)
            )
        )
        binding.listener = this

        // The title goes through a binding variable, while the subtitle and continue text are set
        // directly on their views, all as string resource ids.
        binding.title = getString(imageConvertTypeInfo!!.resultTitleRes)
        binding.tvSubtitle.setText(imageConvertTypeInfo!!.resultSubtitleRes)
        binding.tvContinue.setText(imageConvertTypeInfo!!.continueTextRes)
    }

    /**
     * Clicked views are matched against the bound views; any view other than the back icon or
     * continue text does nothing.
     */
    override fun onViewClick(view: View) {
        when (view) {
            binding.titleBar.ivBack -> {
                requireBaseActivity().finish()
            }
            binding.tvContinue -> {
                // This dispatches on the numeric type; values outside 1 to 9 fall to the empty
                // else branch, so the click has no effect.
                when (imageConvertTypeInfo.let { it!!.imageConvertType }) {
                    1, 3, 5 -> {
                        // Types 1, 3 and 5 use the raw-photo picker with its default count and
                        // forward the whole selected path list to the multi-image route. The type
                        // info is rebuilt from the type id rather than reusing the received
                        // object.
                        RouterUtils.selectRawPhotos(
                            requireBaseActivity(),
                            func = { activity, list ->
                                AlbumHelper.launch(activity)

                                // 进入ImageConvertFragment
                                ARouter.getInstance().build("/app/imageConvert")
                                    .withParcelable(
                                        "paramOne",
                                        UIDataProvider.getImageConvertTypeInfo(imageConvertTypeInfo!!.imageConvertType)
                                    )
                                    .withStringArrayList("paramTwo", list)
                                    .navigation(requireBaseActivity())

                                // 结束本页面
                                requireBaseActivity().finish()
                            })
                    }
                    2, 4 -> {
                        // Types 2 and 4 cap the selection at one photo and pass only list[0] as a
                        // single string to the single-image route. This relies on the callback
                        // delivering at least one path.
                        RouterUtils.selectRawPhotos(
                            requireBaseActivity(),
                            maxCount = 1,
                            func = { activity, list ->
                                AlbumHelper.launch(activity)

                                // 进入SingleImageConvertFragment
                                ARouter.getInstance().build("/app/singleImageConvert")
                                    .withParcelable(
                                        "paramOne",
                                        UIDataProvider.getImageConvertTypeInfo(imageConvertTypeInfo!!.imageConvertType)
                                    )
                                    .withString("paramTwo", list[0])
                                    .navigation(requireBaseActivity())

                                // 结束本页面
                                requireBaseActivity().finish()
                            })
                    }
                    6 -> {
                        // Types 6, 7 and 8 each use a format-specific picker with nothing
                        // pre-checked and pass a literal type id equal to the branch value. For
                        // example, branch 6 calls getImageConvertTypeInfo(6).
                        RouterUtils.selectPngImages(
                            activity = requireBaseActivity(),
                            checkList = arrayListOf<String>(),
                            func = { activity, list ->
                                AlbumHelper.launch(activity)

                                ARouter.getInstance().build("/app/imageConvert")
                                    .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(6))
                                    .withStringArrayList("paramTwo", list)
                                    .navigation(requireBaseActivity())

                                // 结束本页面
                                requireBaseActivity().finish()
                            })
                    }
                    7 -> {
                        RouterUtils.selectJpegImages(
                            activity = requireBaseActivity(),
                            checkList = arrayListOf<String>(),
                            func = { activity, list ->
                                AlbumHelper.launch(activity)

                                ARouter.getInstance().build("/app/imageConvert")
                                    .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(7))
                                    .withStringArrayList("paramTwo", list)
                                    .navigation(requireBaseActivity())

                                // 结束本页面
                                requireBaseActivity().finish()
                            })
                    }
                    8 -> {
                        RouterUtils.selectHeicImages(
                            activity = requireBaseActivity(),
                            checkList = arrayListOf<String>(),
                            func = { activity, list ->
                                AlbumHelper.launch(activity)

                                ARouter.getInstance().build("/app/imageConvert")
                                    .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(8))
                                    .withStringArrayList("paramTwo", list)
                                    .navigation(requireBaseActivity())

                                // 结束本页面
                                requireBaseActivity().finish()
                            })
                    }
                    9 -> {
                        // The type 9 picker takes its activity, check list and callback
                        // positionally. Like types 2 and 4, it forwards only the first selected
                        // path to the single-image route.
                        RouterUtils.selectRawImages(
                            requireBaseActivity(),
                            arrayListOf<String>(),
                            { activity, list ->
                                AlbumHelper.launch(activity)

                                ARouter.getInstance().build("/app/singleImageConvert")
                                    .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(9))
                                    .withString("paramTwo", list[0])
                                    .navigation(requireBaseActivity())
                            })
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
