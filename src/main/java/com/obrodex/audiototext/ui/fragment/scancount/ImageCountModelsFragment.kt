package com.obrodex.audiototext.ui.fragment.scancount

import android.widget.Toast
import androidx.core.os.bundleOf
import app.ui.databinding.layouts.FragmentImageCountModelsBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.title.bar.TitleBuilder
import app.ui.widget.title.TitleConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.model.bean.ImageCountConfig
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils

/**
 * The counting models of one count tool ("paramOne": 0 site, 1 daily life, 2 general, the tabs
 * ToFunctionAction and the camera's count menu open). The server's model list is shown in a
 * [ModelListFragment]; the picked model becomes [ImageCountConfig.modelBean], is downloaded when
 * not stored yet, and then the camera opens for the tool's count type through
 * [RouterUtils.toOcr], which meters these three types.
 */
@Route(path = "/app/imageCountModels")
class ImageCountModelsFragment : BaseBindingFragment<FragmentImageCountModelsBinding>(), ModelManager.ModelListener {
    private val tools = arrayOf(RCOcrType.ConstructionSiteCommonCount, RCOcrType.CommonLifeCount, RCOcrType.GeneralStatistics)
    val ocrType: RCOcrType by lazy { tools[(arguments?.getInt("paramOne") ?: 0).coerceIn(0, 2)] }
    private val manager = ModelManager.INSTANCE

    override fun getLayoutId(): Int = R.layout.fragment_image_count_models

    override fun getTitleConfig(): TitleConfig {
        val leftIconRes = TitleBuilder(com.hd.trans.R.mipmap.black_back, null).leftIconRes
        return TitleConfig(leftIconRes, null, 0, ocrType.des, null, null, 0, null, 0, null, null)
    }

    override fun initView(binding: FragmentImageCountModelsBinding) {
        manager.setOnModeManageListener(this)
        if (manager.modelList.isEmpty()) manager.requestModelList(requireContext()) else onModelListLoaded()
    }

    override fun onResume() {
        super.onResume()
        manager.setOnModeManageListener(this)
    }

    override fun onModelListLoaded() {
        if (!isAdded) return
        val list = ModelListFragment()
        list.arguments = bundleOf("paramOne" to ArrayList(manager.modelList))
        list.itemClickListener = {
            ImageCountConfig.modelBean = this
            // A stored model is only selected; otherwise it is downloaded first.
            manager.requestDownloadModel(requireContext(), manager.modelList.indexOf(this))
        }
        childFragmentManager.beginTransaction().replace(R.id.container, list).commit()
    }

    override fun onModelSelected(index: Int) {
        if (isAdded) RouterUtils.toOcr(requireBaseActivity(), ocrType)
    }

    override fun onModelDownloadFinished(index: Int) = onModelSelected(index)

    override fun onModelRequestFailed(type: Int) {
        if (isAdded) Toast.makeText(requireContext(), R.string.measure_get_model_fail, Toast.LENGTH_SHORT).show()
    }

    override fun onModelDownloadFailed(index: Int, code: Int) {
        if (isAdded) Toast.makeText(requireContext(), R.string.measure_model_download_failed, Toast.LENGTH_SHORT).show()
    }

    override fun onDownloadConfirmed() {}

    override fun showModelDownloadDialog(index: Int) {}
}
