package com.obrodex.audiototext.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding5.PdfImagePreviewBinding
import app.ui.fragment.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import java.io.File

/**
 * Preview of a record made into a PDF (pictures to PDF, scans, PDF tools): the record ("record")
 * names the PDF (its pdfConfig.pdfPath) and its pages are shown in order. "backToHome": leaving
 * goes back to the home screen rather than to the page before; "idList" (the record's page ids)
 * and "isShowFunc" (show the PDF tools) come with it.
 */
@Route(path = "/app/pdfImagePreView")
class RCPdfImagePreviewFragment : BaseBindingFragment<PdfImagePreviewBinding>() {
    lateinit var record: RCOcrRecordBean
    var backToHome = true
    var idList: ArrayList<String> = arrayListOf()
    var isShowFunc = false

    override fun getLayoutId(): Int = R.layout.fragment_pdf_image_preview

    override fun handleArguments(arguments: Bundle) {
        record = arguments.getParcelable("record")!!
        backToHome = arguments.getBoolean("backToHome", true)
        idList = arguments.getStringArrayList("idList") ?: arrayListOf()
        isShowFunc = arguments.getBoolean("isShowFunc", false)
    }

    override fun initView(binding: PdfImagePreviewBinding) {
        binding.tvTitle.text = record.recordName
        binding.tvPdfName.text = File(record.pdfConfig.pdfPath).name
        // the record's pages in their order; with an id list only those pages
        record.ocrResult.sortedBy { it.sortIndex }.filter { idList.isEmpty() || it.id in idList || it.recordId in idList }
            .forEach { page ->
                binding.llPages.addView(ImageView(context).apply {
                    adjustViewBounds = true
                    setImageBitmap(decodeSampled(page.displayImage, resources.displayMetrics.widthPixels))
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        binding.ivBack.setOnClickListener { leave() }
    }

    override fun onBackPressed(): Boolean {
        leave()
        return true
    }

    fun leave() {
        if (backToHome) ARouter.getInstance().build("/app/home").navigation(requireBaseActivity())
        requireBaseActivity().finish()
    }

    private fun decodeSampled(path: String?, reqWidth: Int): Bitmap? {
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, opts)
        var sample = 1
        while (reqWidth > 0 && opts.outWidth / (sample * 2) >= reqWidth) sample *= 2
        opts.inJustDecodeBounds = false
        opts.inSampleSize = sample
        return BitmapFactory.decodeFile(path, opts)
    }
}
