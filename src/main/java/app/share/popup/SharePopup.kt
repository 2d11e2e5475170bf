/*
 * Share sheet popup that inflates its own layout, handles its clicks, and uses an integer type
 * from 0 to 4 to choose which preview and labels appear. Clicks on the sheet's views become share
 * targets reported through shareCallback, while the copy button reports through dismissCallback
 * and closes the popup. Callers assign the callbacks after construction; until then those clicks
 * do nothing. The type also decides whether the picture button asks for a single picture or a long
 * picture.
 */
package app.share.popup

import app.album.popup.BasePopup
import app.ui.binding5.SheetShareBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCShareType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ClickEvent : BasePopup<SheetShareBinding>, View.OnClickListener {
    /**
     * Null until assigned; every call uses ?.invoke, so an unset callback is skipped.
     */
    var shareCallback: ((type: RCShareType) -> Unit)? = null
    var dismissCallback: ((delete: Boolean) -> Unit)? = null
    val context: Context
    val type: Int

    constructor(context: Context, type: Int, showCopyButton: Boolean) : super(
        context,
        LayoutInflater.from(context).inflate(R.layout.layout_sheet_share, null),
        true
    ) {
        this.context = context
        this.type = type
        mDataBinding.apply {
            click = this@ClickEvent
            // The copy-text button and its label are shown only when showCopyButton is true.
            CommonUtils.setVisibleOrGone(imgCopyTxtSharePop, showCopyButton)
            CommonUtils.setVisibleOrGone(tvCopyText, showCopyButton)
        }
        // Types 0 and 4 show the PDF block with PDF name and date; 1 shows it with image name and
        // PDF date; 2 hides it with PDF name and image date; 3 hides it with image name and date.
        // Any other type leaves the layout as inflated.
        when (type) {
            0 -> {
                setPdfVisible(true)
                setNameText(true)
                setDateText(true)
            }
            1 -> {
                setPdfVisible(true)
                setNameText(false)
                setDateText(true)
            }
            2 ->{
                setPdfVisible(false)
                setNameText(true)
                setDateText(false)
            }
            3 -> {
                setPdfVisible(false)
                setNameText(false)
                setDateText(false)
            }
            4 -> {
                setPdfVisible(true)
                setNameText(true)
                setDateText(true)
                // Type 4 also hides the text preview entry.
                CommonUtils.setVisibleOrGone(mDataBinding.rlPreviewTxtSharePop, false)
            }
        }
    }

    /**
     * true shows rlPdfTxtSharePop and hides the info text and rlPdfPreview; false does the
     * reverse.
     */
    fun setPdfVisible(visible: Boolean){
        mDataBinding.apply {
            CommonUtils.setVisibleOrGone(txtInfoTxtSharePop, !visible)
            CommonUtils.setVisibleOrGone(rlPdfPreview, !visible)
            CommonUtils.setVisibleOrGone(rlPdfTxtSharePop, visible)
        }
    }

    fun setNameText(showPdf: Boolean){
        mDataBinding.apply {
            // showPdf picks the PDF string resource when true and the image one when false.
            nameText.text = if (showPdf) context.resources.getString(R.string.export_pdf_name) else context.resources.getString(R.string.export_image_name)
        }
    }

    fun setDateText(showPdf: Boolean){
        mDataBinding.apply {
            dateText.text = if (showPdf) context.resources.getString(R.string.export_pdf_date) else context.resources.getString(R.string.export_image_date)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        val binding = mDataBinding
        when (v) {
            binding.imgCopyTxtSharePop -> {
                // The flag passed is true only for type 1.
                dismissCallback?.invoke(type == 1)
                dismiss()
            }
            binding.moreIcon -> shareCallback?.invoke(RCShareType.WECHAT)
            binding.editIcon -> shareCallback?.invoke(RCShareType.QQ)
            binding.shareIcon -> shareCallback?.invoke(RCShareType.SYSTEM)
            binding.footerLayout -> shareCallback?.invoke(RCShareType.TXT)
            binding.actionLayout -> shareCallback?.invoke(RCShareType.WORD)
            binding.deleteIcon, binding.timeText -> shareCallback?.invoke(RCShareType.PDF)
            binding.rlPreviewTxtSharePop, binding.rlPdfPreview -> shareCallback?.invoke(RCShareType.PDFPREVIEW)
            binding.bottomLayout -> {
                when(type){
                    // Types outside 0 to 4 send nothing here.
                    0, 2, 4 -> shareCallback?.invoke(RCShareType.PIC)
                    1, 3 -> shareCallback?.invoke(RCShareType.LONGPIC)
                }
            }
            binding.subtitleText ->{
                // Logs an analytics click event, then closes without calling either callback.
                EventTracker.trackClick(
                    title = "识别结果页",
                    name = "取消",
                    aName = "识别结果导出面板"
                )
                dismiss()
            }
        }
        // Runs after every branch, including those that dismissed the popup and clicks on views
        // matched by no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
