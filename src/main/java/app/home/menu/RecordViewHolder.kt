/*
 * Binds one RCOcrRecordBean row in a record list. It picks the icon from the record type or its
 * cover, writes the count, time, name and type description, and sets up controls for the current
 * mode. The HandlerType given at construction decides whether the overflow button or the check box
 * shows, whether the row is masked and disabled, and whether the overflow button calls
 * listener.onItemShare. mCheckList sets the check box state. When recordVm is present, its
 * unusedCounter and pendingRenameText choose the description background and the search highlight.
 */
package app.home.menu

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import adapter.databinding.BaseBindingViewHolder
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.listener2.RecordActionCallback
import app.image.loader.ImageLoader as JFGlide
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm

class RecordViewHolder(parent: ViewGroup, var listener: RecordActionCallback?, val handlerType: HandlerType,

                       val mCheckList: ArrayList<RCOcrRecordBean>, val recordVm: RecordVm?) : BaseBindingViewHolder<RCOcrRecordBean>(R.layout.record_item, parent) {

    /**
     * Views are looked up on every bind. requireViewById throws IllegalArgumentException if the
     * layout lacks an id.
     */
    override fun bind(data: RCOcrRecordBean, position: Int, viewType: Int) {

        val record = data as RCOcrRecordBean

        val icon = itemView.requireViewById<ImageView>(R.id.iv_image)

        val countText = itemView.requireViewById<TextView>(R.id.tv_count)

        val nameText = itemView.requireViewById<TextView>(R.id.tv_name)

        val timeText = itemView.requireViewById<TextView>(R.id.tv_time)

        val newIcon = itemView.requireViewById<AppCompatImageView>(R.id.tv_new)

        val moreButton = itemView.requireViewById<AppCompatImageView>(R.id.btn_menu)

        val checkBox = itemView.requireViewById<AppCompatImageView>(R.id.btn_check)

        val maskView = itemView.requireViewById<View>(R.id.view_alpha)

        val fileTypeText = itemView.requireViewById<TextView>(R.id.tv_des)

        // This is the row's root view; its isEnabled is switched per handler type below.
        val context = itemView

        // Icon picked by the position of the record type; other types show their cover if they have one

        when (record.ocrType.ordinal) {

            // Matching is by ordinal, so reordering or inserting RCOcrType constants changes which
            // icon each type gets.
            24                                          -> JFGlide.load(icon, 2131624202, R.mipmap.file_local_cover)

            25                                          -> JFGlide.load(icon, 2131624199, R.mipmap.file_local_cover)

            35                                          -> JFGlide.load(icon, 2131624451, R.mipmap.file_local_cover)

            36, 67, 68                                  -> JFGlide.load(icon, 2131624151, R.mipmap.file_local_cover)

            38                                          -> JFGlide.load(icon, 2131624150, R.mipmap.file_local_cover)

            12                                          -> JFGlide.load(icon, 2131624200, R.mipmap.file_local_cover)

            13                                          -> JFGlide.load(icon, 2131624203, R.mipmap.file_local_cover)

            14                                          -> JFGlide.load(icon, 2131624198, R.mipmap.file_local_cover)

            104                                         -> JFGlide.load(icon, 2131624641, R.mipmap.file_local_cover)

            105                                         -> JFGlide.load(icon, 2131624639, R.mipmap.file_local_cover)

            106                                         -> JFGlide.load(icon, 2131624644, R.mipmap.file_local_cover)

            107                                         -> JFGlide.load(icon, 2131624642, R.mipmap.file_local_cover)

            108                                         -> JFGlide.load(icon, 2131624643, R.mipmap.file_local_cover)

            else                                        -> {

                // TextUtils.isEmpty is true for a null or zero-length cover. Only then do the
                // per-type fallbacks below apply; otherwise the cover itself is loaded.
                if (TextUtils.isEmpty(record.cover)) {

                    when (record.ocrType.ordinal) {

                        23   -> JFGlide.load(icon, 2131624201, R.mipmap.file_local_cover)

                        37   -> JFGlide.load(icon, 2131624365, R.mipmap.file_local_cover)

                        39   -> JFGlide.load(icon, 2131624364, R.mipmap.file_local_cover)

                        26   -> JFGlide.load(icon, 2131624207, R.mipmap.file_local_cover)

                        27   -> JFGlide.load(icon, 2131624204, R.mipmap.file_local_cover)

                        28   -> JFGlide.load(icon, 2131624189, R.mipmap.file_local_cover)

                        else -> JFGlide.load(icon, R.mipmap.file_local_cover, R.mipmap.file_local_cover)

                    }

                } else {

                    JFGlide.load(icon, record.cover, R.mipmap.file_local_cover)

                }

            }

        }



        // For enum constants == and === compare the same way. File-style types count files or
        // pages; all other types count pictures.
        if (record.ocrType == RCOcrType.Pdf2PPT || record.ocrType == RCOcrType.Pdf2Word

                || record.ocrType == RCOcrType.Pdf2Excel || record.ocrType == RCOcrType.Pdf2Txt || record.ocrType == RCOcrType.Pdf2Html

                || record.ocrType == RCOcrType.Word2Pdf || record.ocrType == RCOcrType.Ppt2Pdf || record.ocrType == RCOcrType.Excel2Pdf

                || record.ocrType == RCOcrType.DocumentsTranslate || record.ocrType == RCOcrType.FILE_PDF_TRANS || record.ocrType == RCOcrType.FILE_WORD_TRANS || record.ocrType == RCOcrType.FILE_EXCEL_TRANS || record.ocrType == RCOcrType.FILE_PPT_TRANS

                || record.ocrType == RCOcrType.FILE_TXT_TRANS || record.ocrType == RCOcrType.ImportAudio2Text

                || record.ocrType === RCOcrType.VideoVoice2Text || record.ocrType === RCOcrType.ImportAudio2Translate || record.ocrType === RCOcrType.VideoVoiceTranslate

                || record.ocrType === RCOcrType.PdfMerge || record.ocrType === RCOcrType.PdfSplit || record.ocrType === RCOcrType.PdfDecryption

                || record.ocrType == RCOcrType.VoiceTranslate || record.ocrType == RCOcrType.SimultaneousInterpretation || record.ocrType === RCOcrType.ConversationTranslation

                || record.ocrType === RCOcrType.SmartDictionaries) {

            val size = record.childSize

            // childSize 0 or 1 gives "0个文件" or "1个文件"; childSize 3 gives "3个页面".
            countText.text = "$size${if (size <= 1) "个文件" else "个页面"}"

        } else {

            countText.text = "${record.childSize}张图"

        }

        timeText.text = LocalHelper.formatTime(record.createTime)

        nameText.text = record.recordName

        // The new marker shows only for unread records.
        newIcon.setVisibleOrGone(!record.isRead)

        // Exactly one of the overflow button and the check box is visible: the check box in
        // MANAGER mode, the overflow button otherwise.
        moreButton.setVisibleOrGone(handlerType != HandlerType.MANAGER)

        checkBox.setVisibleOrGone(handlerType == HandlerType.MANAGER)



        // A null recordVm or any counter other than 1 takes the second background.
        if (recordVm != null && recordVm.unusedCounter == 1) {

            fileTypeText.setBackgroundResource(2131099798)

        } else {

            fileTypeText.setBackgroundResource(2131099779)

        }



        //搜索高亮显示

        if (recordVm != null && recordVm.unusedCounter == 2) {

            // Every occurrence is replaced, case-sensitively, and the result is parsed as HTML.
            // For a name "meeting notes" and search text "notes", "notes" comes out in #1675FE. An
            // empty search text shows the plain name.
            if (!TextUtils.isEmpty(recordVm.pendingRenameText)) {

                val originText = record.recordName.replace(recordVm.pendingRenameText!!,

                    "<font color='#1675FE'>${recordVm.pendingRenameText}</font>", false)

                nameText.text = Html.fromHtml(originText)

            } else {

                nameText.text = record.recordName

            }

        } else {

            nameText.text = record.recordName

        }



        // Only SHOW and NONE rows get a share click. Other modes keep whatever click listener the
        // recycled view already had.
        if (handlerType == HandlerType.SHOW || handlerType == HandlerType.NONE) {

            moreButton.setOnClickActionCoroutine {

                listener?.onItemShare(record, position)

            }

        }

        if (handlerType == HandlerType.MANAGER) {

            // contains uses RCOcrRecordBean equality, so an equal copy in mCheckList also shows as
            // checked.
            checkBox.isSelected = mCheckList.contains(record)

        }

        // Ordinal 2 masks the row and disables its root view; 0, 1 and 3 clear both. Any other
        // ordinal leaves the mask and the enabled state as the previous bind left them.
        when (handlerType.ordinal) {

            0, 1 -> {

                maskView.setVisibleOrGone(false)

                context.isEnabled = true

            }

            2    -> {

                maskView.setVisibleOrGone(true)

                context.isEnabled = false

            }

            3    -> {

                maskView.setVisibleOrGone(false)

                context.isEnabled = true

            }

        }

        // The description text is set last, after its background was chosen above.
        fileTypeText.text = record.ocrType.des

    }

}
