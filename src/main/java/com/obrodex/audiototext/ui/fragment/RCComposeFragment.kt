package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.fragment.BaseStateFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/**
 * 排版: the recognised text of a record's pages laid out as one document. The result page's compose
 * key hands on the saved record ("paramOne") and the page ("index" into its results; -1 for every
 * page). Pages without text are left out; each page is one block, as the page shows it (lines or
 * paragraphs).
 */
@Route(path = "/app/compose")
class RCComposeFragment : BaseStateFragment() {
    private lateinit var record: RCOcrRecordBean
    private var index = -1

    override fun handleArguments(arguments: Bundle) {
        record = arguments.getParcelable("paramOne")!!
        index = arguments.getInt("index", -1)
    }

    override fun getLayoutId(): Int = R.layout.fragment_compose

    override fun onContentCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.iv_back).setOnClickListener { requireBaseActivity().onBackPressed() }
        view.requireViewById<TextView>(R.id.tv_title).text = record.recordName
        val pages = if (index < 0) record.ocrResult else listOfNotNull(record.ocrResult.getOrNull(index))
        view.requireViewById<TextView>(R.id.tv_compose_text).text =
            pages.filter { it.isHaveOcr }.joinToString("\n\n") { it.textContent }
    }
}
