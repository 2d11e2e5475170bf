/*
 * Shows the picture from an OCR result passed in the arguments, labels it with its pixel size, and
 * offers a three-column grid of scale choices. Tapping the title sends the chosen scale and the
 * result to a view model scoped to the host activity. The view model scales the result under a
 * loading indicator, saves a record holding it, and publishes that record. The fragment reacts by
 * routing to the preview page with the record's lite form and finishing the activity. The
 * adapter's selectedIndex links the grid taps to the title tap.
 */
package com.obrodex.audiototext.ui.fragment.picture

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.BaseBindingFragment
import adapter.databinding.ItemAdapter
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.main.common.databinding.LayoutItemTextBinding
import app.ui.binding5.ListPageBinding3
import app.ui.fragment.BaseBindingFragment as ClickBindingFragment
import app.analytics.EventTracker
import app.analytics.ListDividerDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.model.local.LocalHelper
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide

@Route(path = "/app/enlargedPhotoSetScale")
class EnlargedPhotoSetScaleFragment : ClickBindingFragment<ListPageBinding3>() {

    /**
     * Read once from the "paramOne" argument. When it is missing, initView sets up only the click
     * listener and title, and tapping the title does nothing.
     */
    private val _ocrResult by lazy {
        arguments?.getParcelable<RCOcrResultBean>("paramOne")
    }

    private val viewModel by activityViewModels<EnlargedViewModel>()
    /**
     * One lazily created adapter, so the grid and the title handler read the same items and
     * selectedIndex.
     */
    private val scaleVm by lazy { ScaleAdapter() }

    override fun getLayoutId() = R.layout.fragment_enlarged_photo_set_scale

    override fun onViewClick(view: View) {
        when (view) {
            binding.headerView.backView -> requireBaseActivity().finish()
            binding.titleView -> _ocrResult?.let {
                // Looks up the scale value at the selected position. If the user never taps a
                // cell, index 0 gives scale 2.
                viewModel.enlargedPhoto(scaleVm.items[scaleVm.selectedIndex], it)
            }
        }
    }

    override fun initView(dataBinding: ListPageBinding3) {
        // 页面埋点
        EventTracker.trackView(name = getString(R.string.tpwsfdxcsym))
        dataBinding.setClickListener(this)
        dataBinding.title = getString(R.string.enlarged_picture)

        _ocrResult?.let { ocrResult ->
            Glide.with(dataBinding.iconView).load(ocrResult.displayImage).dontAnimate().into(dataBinding.iconView)

            lifecycleScope.launch {
                // Width and height come from the options' outWidth and outHeight and fill the
                // picture_size string.
                val options = BitmapUtils.getBitmapOptions(ocrResult.displayImage)
                dataBinding.emptyView.text = getString(R.string.picture_size,
                    options.outWidth, options.outHeight
                )
            }

            // 列表展示
            dataBinding.listView.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
            dataBinding.listView.adapter = ItemAdapter(scaleVm)
            val decoration = ListDividerDecoration(scaleVm,
                resources.getDimensionPixelSize(R.dimen.dp_10), 0)
            // No outer margin (edge spacing 0 above), and colour 0 is fully transparent, so the
            // divider is only a 10dp gap between cells.
            decoration.dividerPaint.color = 0
            dataBinding.listView.addItemDecoration(decoration)

            // Stores the tapped position, then rebinds every cell so the old cell loses its
            // selected state and the new one gains it. Rebinding only the tapped cell would leave
            // two cells selected.
            scaleVm.setItemRangeListener { _, position, _ ->
                scaleVm.selectedIndex = position
                scaleVm.notifyItemRangeChanged(0, scaleVm.itemCount)
            }

            // 观察处理结果
            observeViewModel(viewModel)
            // Each record the view model emits triggers one navigation to the preview route,
            // followed by finishing the activity.
            observeLiveData(viewModel.record) { _record ->
                // 路由跳转
                ARouter.getInstance().build("/app/enlargedPhotoResultPreview")
                    .withParcelable("paramOne", _record.asLite())
                    .navigation(requireBaseActivity())
                requireBaseActivity().finish()
            }
        }
    }

    // ===== ViewModel =====
    class EnlargedViewModel(private var mLocalRepository: LocalRepository,
        private var mOcrRepository: OcrRepository) : BaseViewModel() {

        private val recordLiveData = MutableLiveData<RCOcrRecordBean>()
        val record: LiveData<RCOcrRecordBean> = recordLiveData

        /**
         * Runs inside runWithLoading. The record is built and saved only after scaleOcrResult
         * returns. For example, scale 3 scales the result, then saves a record with childSize 1
         * whose cover is the result's displayImage.
         */
        fun enlargedPhoto(scale: Int, ocrResultBean: RCOcrResultBean) {
            launch {
                runWithLoading(true) {
                    mOcrRepository.scaleOcrResult(scale, ocrResultBean).also {
                        // 保存记录
                        val name = LocalHelper.buildName(ocrResultBean.ocrType.des)
                        val ocrRecord = RCOcrRecordBean(name, ocrResultBean.ocrType,
                            cover = ocrResultBean.displayImage, childSize = 1)
                        // The single result is spread into the vararg, so it is the record's only
                        // child, which matches childSize = 1.
                        mLocalRepository.saveRecord(ocrRecord, true, true,
                            *mutableListOf(ocrResultBean).toTypedArray())
                        // Setting the value here is what lets the fragment's observer move to the
                        // preview page.
                        recordLiveData.value = ocrRecord
                    }
                }
            }
        }
    }

    // ===== Adapter =====
    class ScaleAdapter : BaseBindingFragment<LayoutItemTextBinding, Int>(R.layout.layout_item_text) {

        init {
            // Scales are fixed in the order 2, 3, 4, so position 0 (the default selection) is
            // scale 2.
            setItems(listOf(2, 3, 4))
        }

        var selectedIndex = 0

        override fun bind(dataBinding: LayoutItemTextBinding, item: Int, position: Int, index: Int) {
            val textView = dataBinding.textView
            // 2 shows the standard label and 3 the small label. Any other value, which here is
            // only 4, shows the minimum label.
            textView.text = when (item) {
                2 -> textView.context.getString(R.string.standard_size)
                3 -> textView.context.getString(R.string.small_size)
                else -> textView.context.getString(R.string.minimum_size)
            }
            dataBinding.root.isSelected = selectedIndex == position
        }

        /**
         * Three spans, matching the three-column grid and the three scale items.
         */
        override fun getSpanCount() = 3
    }
}
