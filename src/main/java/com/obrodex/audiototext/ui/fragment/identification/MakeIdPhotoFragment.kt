/*
 * Shows an ID photo made from a local image path and lets the user pick a background color before
 * opening a preview screen. initView loads the source image, fills a six-column color grid from
 * the spec's comma-separated color keys, and asks the Activity-scoped view model to generate the
 * photo. The view model posts a map from color key to image path. The fragment watches that map to
 * show the first color's image, swaps the image when another color is clicked, and on confirm
 * routes the selected color's path to the preview. idPhotoConfig must be injected in onAttach
 * before initView or the loading dialog read it.
 */
package com.obrodex.audiototext.ui.fragment.identification

import android.content.Context
import android.util.Log
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.IDPhotoConfig
import com.obrodex.audiototext.model.bean.SpecInfo
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.FileUtils
import adapter.databinding.ItemAdapter
import app.ui.binding.BaseBindingFragment
import com.obrodex.audiototext.utils.CommonUtils
import app.image.loader.ImageLoader
import app.analytics.EventTracker
import app.ui.binding5.ImageTextBinding
import app.main.core.databinding.MakeIdPhotoBinding
import app.scanner.core.data.repository.IdPhotoRepository
import app.data.repository.LocalRepository
import com.feature.core.common.base.fragment.BaseClickFragment
import app.ui.dialog2.TipDialog
import app.user.info.utils.UserInfoUtils

/**
 * 证件照生成结果页
 *
 * 展示生成后的证件照，支持切换背景色，点击确认后跳转预览页 /app/idPhotoPreview。
 */
@Route(path = "/app/makeIdPhoto")
class MakeIdPhotoFragment : BaseClickFragment<MakeIdPhotoBinding>() {

    /** 证件照配置 */
    lateinit var idPhotoConfig: IDPhotoConfig

    /** 共享 ViewModel，作用域为 Activity */
    private val viewModel: MakeIdPhotoViewModel by activityViewModels()

    /** 证件照本地路径，来自 arguments 的 paramOne */
    private val imagePath: String? by lazy {
        // Null when arguments are missing or lack the key; initView then skips its whole body, so
        // no view setup or generation request happens.
        arguments?.getString("paramOne")
    }

    /** 颜色选择列表适配器，6 列网格 */
    private val colorVm: ColorAdapter by lazy {
        ColorAdapter()
    }

    /** 制作中的提示弹窗，内容包含规格名 */
    private val loading: TipDialog by lazy {
        // Built on the first showLoading call, so idPhotoConfig must already be injected and its
        // specInfo non-null, or the !! throws.
        val specInfo = idPhotoConfig.specInfo!!
        TipDialog(getString(R.string.making_id_photo, specInfo.name))
    }


    /** The fragment component sets [idPhotoConfig] through this. */
    interface Injector { fun injectMakeIdPhotoFragment(fragment: MakeIdPhotoFragment) }

    /**
     * Injection runs here, after super, so idPhotoConfig is set before initView and the lazy
     * dialog read it; the cast throws if the generated component does not implement Injector.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as Injector).injectMakeIdPhotoFragment(this)
    }

    companion object{
        /** 默认显示第一种背景色 */
        private const val DEFAULT_INDEX = 0
    }


    override fun showLoading() {
        loading.showDialog(requireBaseActivity())
    }

    override fun hideLoading() {
        loading.dismiss()
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.titleBar.backButton -> {
                // 返回
                requireBaseActivity().finish()
            }
            // The selected key is looked up in the latest masks map. If masks have not arrived, or
            // the map lacks that key, the click does nothing. Example: colors "white,blue" with
            // the second cell selected gives key "blue", and masks["blue"] is passed as paramOne.
            binding.confirmButton -> {
                // 跳转预览页，传入当前所选背景色的证件照路径
                val keys = colorVm.getItemsCopy()
                val index = colorVm.selectedIndex
                val key = keys[index]
                val value = viewModel.masks.value
                if (value != null) {
                    val valuePair = value[key]
                    if (valuePair != null) {
                        val activity = requireBaseActivity()
                        ARouter.getInstance().build("/app/idPhotoPreview")
                            .withString("paramOne", valuePair)
                            .navigation(activity)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_make_id_photo

    override fun initView(dataBinding: MakeIdPhotoBinding) {
        EventTracker.trackViewWithDefaults(eventName = "证件照拍照结果页面")
        imagePath?.let { imagePath ->
            val specInfo = idPhotoConfig.specInfo!!
            dataBinding.setListener(this)
            dataBinding.setTitle(specInfo.name)
            ImageLoader.with(dataBinding.photoView)
                .load(imagePath)
                .centerCrop()
                .into(dataBinding.photoView)
            // Six columns, matching ColorAdapter.getSpanCount.
            dataBinding.colorList.layoutManager = GridLayoutManager(requireBaseActivity(), 6)
            dataBinding.colorList.adapter = ItemAdapter(colorVm)
            // Split keeps list order and any whitespace around keys. For example, "white,blue"
            // gives ["white", "blue"], and these same strings are used as keys into masks.
            idPhotoConfig.specInfo!!.colors.split(",").let {
                colorVm.setItems(it)
            }
            // Selection moves only when a different cell is clicked. The old and new rows are
            // refreshed with the "select" payload, so they go through bindWithPayloads and only
            // their selected state is redrawn. The shown image is then looked up in masks using
            // the listener's itemType value.
            colorVm.setItemRangeListener { itemType, position, count ->
                val lastIndex = colorVm.selectedIndex
                if(lastIndex != position){
                    colorVm.lastSelected = lastIndex
                    colorVm.selectedIndex = position
                    // 刷新上一个选中项
                    colorVm.notifyPayloadChanged(lastIndex, "select")
                    // 刷新当前选中项
                    colorVm.notifyPayloadChanged(colorVm.selectedIndex, "select")
                }
                // While masks is null or empty, clicks still move the selection but the displayed
                // photo stays unchanged.
                val maskPath = viewModel.masks.value
                if (!maskPath.isNullOrEmpty()) {
                    val maskPath = maskPath[itemType]
                    ImageLoader.with(dataBinding.photoView)
                        .load(maskPath)
                        .into(dataBinding.photoView)
                }
            }
            dataBinding.nameText.setText(
                specInfo.name
            )
            // Physical size in millimetres; the next text shows the pixel size.
            dataBinding.sizeMmText.setText(
                getString(
                    R.string.text_pixel_with_pixel_scope,
                    specInfo.width_mm,
                    specInfo.height_mm
                )
            )
            dataBinding.sizePxText.setText(
                getString(
                    R.string.text_pixel_with_scope,
                    specInfo.width,
                    specInfo.height
                )
            )

            // 生成结果回来后，默认展示第一种背景色
            observe(viewModel.masks){
                // Each new masks value resets the photo to the first color in the spec list, not
                // to the current grid selection. If that key is absent, null is passed to load.
                val valuePair = it[specInfo.colors.split(",")[DEFAULT_INDEX]]
                ImageLoader.with(dataBinding.photoView)
                    .load(valuePair)
                    .into(dataBinding.photoView)
            }

            observeLoading(viewModel)
            // masks lives in the Activity-scoped view model, so an earlier result is redelivered
            // to this new observer, and a fresh request is still started here.
            viewModel.getMask(imagePath, specInfo)
        }
    }


    /**
     * 背景色选择列表的适配器
     */
    class ColorAdapter : BaseBindingFragment<ImageTextBinding, String>(R.layout.layout_item_image_text){

        var selectedIndex = 0
        var lastSelected = 0
        /**
         * Unknown keys fall back to the last drawable and to the label for white. "gray_gradual"
         * gets its own label but the fallback drawable.
         */
        override fun bind(dataBinding: ImageTextBinding, data: String, position: Int,  itemType: Int) {
            val key = data
            val color: Int = if(key == "white"){
                R.drawable.bg_corner_circle_8dp_color_ff
            }else if(key == "red"){
                R.drawable.bg_corner_circle_8dp_color_ff0000
            }else if(key == "blue"){
                R.drawable.bg_corner_circle_8dp_color_0000ff
            }else if(key == "red_gradual"){
                R.drawable.bg_corner_circle_8dp_color_ff0000_gradual
            }else if(key == "blue_gradual"){
                R.drawable.bg_corner_circle_8dp_color_0000ff_gradual
            }else{
                R.drawable.bg_corner_circle_8dp_color_ff438edb
            }

            //图片资源
            dataBinding.icon.setImageResource(color)

            //文字资源
            dataBinding.label.text = when(data) {
                "blue" -> "蓝"
                "white" -> "白"
                "red" -> "红"
                "red_gradual" -> "红色渐变"
                "blue_gradual" -> "蓝色渐变"
                "gray_gradual" -> "灰色渐变"
                else -> "白"
            }

            //选中态
            dataBinding.icon.isSelected = selectedIndex == position
        }

        /**
         * Payload rebinds touch only the selected state, leaving the icon and label drawn by bind
         * untouched.
         */
        override fun bindWithPayloads(
            dataBinding: ImageTextBinding,
            data: String,
            position: Int,
            itemType: Int,
            payloads: List<*>
        ) {
            //刷新选中态
            dataBinding.icon.isSelected = selectedIndex == position
        }

        /**
         * Must stay equal to the column count of the GridLayoutManager set in initView.
         */
        override fun getSpanCount(): Int{
            return 6
        }
    }


    class MakeIdPhotoViewModel(
        private val idPhotoRepo: IdPhotoRepository,
        private val localRepo: LocalRepository) : BaseViewModel() {


        /** 各背景色对应的证件照路径 */

        private val mutableMasks = MutableLiveData<LinkedHashMap<String, String>>()

        /**
         * Read-only view of the map. postValue lets the request block publish from any thread.
         * LinkedHashMap keeps the insertion order chosen by buildMasks.
         */
        val masks: LiveData<LinkedHashMap<String, String>> = mutableMasks

        /**
         * 生成证件照，并按背景色生成对应的图片路径
         */
        fun getMask(imagePath: String, specInfo: SpecInfo) {
            Log.d("MakeIdPhotoViewModel", "getMask() called with: path = $imagePath, specInfo = $specInfo")
            launch {
                request(true, ToastType.NONE) {
                    // Picks the generation call. Examples: spec 0 uses generateIdPhoto with mode
                    // 1; a spec named like the "other type" string with spec 5 uses
                    // generateIdPhoto with mode 2; spec 5 under any other name uses
                    // generateIdPhotoBySpec with "5". Both calls take the username and token read
                    // from UserInfoUtils at this moment.
                    val outputImagePath =
                        if (specInfo.name == CommonUtils.application.getString(R.string.text_id_other_type)
                            ||
                            specInfo.spec == 0) {
                            idPhotoRepo.generateIdPhoto(
                                UserInfoUtils.getInstance().getUserInfo().username,
                                UserInfoUtils.getInstance().getUserInfo().usertoken,
                                imagePath,
                                specInfo.width,
                                specInfo.height,
                                if (specInfo.spec == 0) {
                                    1
                                } else {
                                    2
                                }
                            )
                        } else {
                            idPhotoRepo.generateIdPhotoBySpec(
                                UserInfoUtils.getInstance().getUserInfo().username,
                                UserInfoUtils.getInstance().getUserInfo().usertoken,
                                imagePath,
                                specInfo.spec.toString(),
                                specInfo.width,
                                specInfo.height
                            )
                        }
                    // A missing output file raises OcrException, so buildMasks is skipped and no
                    // new masks are posted.
                    if (!FileUtils.isFileExist(outputImagePath)) {
                        throw OcrException(20020)
                    }
                    val maps = localRepo.buildMasks(outputImagePath, specInfo)
                    //按背景色分组的图片路径
                    mutableMasks.postValue(maps)
                }.onError {
                    // Every failure reported to onError shows the same message, and masks keeps
                    // whatever value it had before.
                    CommonUtils.showBetterToastMessage(
                        CommonUtils.application.getString(
                            R.string.text_rpc_client_id_error
                        )
                    )
                }
            }
        }


    }

}
