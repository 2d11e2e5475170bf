package com.obrodex.audiototext.ui.fragment.scancount

import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.login.LoginEntry
import app.ui.databinding.layouts.FragmentImageCountPreviewBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.title.bar.TitleBuilder
import app.ui.widget.title.TitleConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.router.RouterUtils

/**
 * The result of a count or a measurement ("paramOne": the record, lite): the marked picture and the
 * result text of its page, which can be saved to the album. "paramTwo" is needLogin, set when a
 * record is reopened from the records: a signed-out user is sent to sign in and the page closes.
 */
@Route(path = "/app/imageCountPreview")
class ImageCountPreviewFragment : BaseBindingFragment<FragmentImageCountPreviewBinding>() {
    private val viewModel: ImageCountViewModel by activityViewModels()
    private val record: RCOcrRecordBean? by lazy { arguments?.getParcelable("paramOne") }

    override fun getLayoutId(): Int = R.layout.fragment_image_count_preview

    override fun getTitleConfig(): TitleConfig {
        val leftIconRes = TitleBuilder(com.hd.trans.R.mipmap.black_back, null).leftIconRes
        return TitleConfig(leftIconRes, null, 0, record?.ocrType?.des, null, null, 0, null, 0, null, null)
    }

    override fun initView(binding: FragmentImageCountPreviewBinding) {
        val bean = record ?: return
        if (arguments?.getBoolean("paramTwo") == true && LoginEntry.getInstance().userLiveData.value?.isLogin != true) {
            RouterUtils.toLogin(requireContext())
            requireBaseActivity().finish()
            return
        }
        viewModel.recordData.observe(viewLifecycleOwner) { saved ->
            val page = saved.ocrResult.firstOrNull() ?: return@observe
            val marked = page.downloadFile ?: return@observe
            binding.tvResult.text = page.textContent
            binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(marked))
            binding.btnSave.setOnClickListener {
                viewModel.save2Album(marked) {
                    binding.root.post { Toast.makeText(requireContext(), R.string.result_save_to_album, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        viewModel.loadData(bean)
    }
}
