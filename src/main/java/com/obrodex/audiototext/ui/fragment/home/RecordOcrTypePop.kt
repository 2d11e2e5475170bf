package com.obrodex.audiototext.ui.fragment.home

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.binding5.PopRecordOcrTypeBindingImpl
import app.ui.dialog.ClickablePopup
import app.ui.handlers.OcrTypeItem
import app.ui.handlers.RecordOcrTypePopCloseListener
import app.ui.handlers.RecordOcrTypePopDismissListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType

/**
 * The type filter of /app/files (HomeFilesFragment): the record types as tags ([ocrTypeVm]); a tap
 * picks one for [onSelect] and closes the popup, as do its close key and the shade below.
 */
class RecordOcrTypePop(context: Context, private val onSelect: (RCOcrType) -> Unit) :
    ClickablePopup<PopRecordOcrTypeBindingImpl>(LayoutInflater.from(context).inflate(R.layout.pop_record_ocr_type, null), true) {

    val ocrTypeVm = OcrTypeItem { type ->
        dismiss()
        onSelect(type)
    }

    init {
        dataBinding.rvTypes.layoutManager = GridLayoutManager(context, 4)
        dataBinding.rvTypes.adapter = ItemAdapter(ocrTypeVm)
        dataBinding.ivClose.setOnClickListener(RecordOcrTypePopCloseListener(this))
        dataBinding.viewBg.setOnClickListener(RecordOcrTypePopDismissListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
