/*
 * Fills one record row from an RCOcrRecordBean: it picks an icon by record type or cover, builds a
 * count label, and shows the formatted time, the name, an unread badge and a type label. The row's
 * controls depend on handlerType: SHOW and NONE show a menu button wired to the listener, MANAGER
 * shows a check mark read from mCheckList, and COPY dims and disables the row. RecordVm sets the
 * label colour and, in mode 2, the keyword highlighted in the name. All of this runs in
 * onBindData, and nothing is cached between binds.
 */
package com.obrodex.audiototext.ui.vm

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import base.BaseViewHolder
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalHelper
import app.image.loader.ImageLoader
import extension.onClick
import extensions.setVisible
import listener.OnItemListener

/**
 * mCheckList belongs to the caller and is only read here. recordVm may be null; then both mode
 * checks fail, so the label is blue and the name is plain.
 */
class RecordViewHolder(
    parent: ViewGroup,
    var listener: OnItemListener?,
    private val handlerType: HandlerType,
    private val mCheckList: ArrayList<RCOcrRecordBean>,
    private val recordVm: RecordVm?
) : BaseViewHolder<RCOcrRecordBean>(R.layout.file_item_layout, parent) {

    @SuppressLint("SetTextI18n")
    override fun onBindData(data: RCOcrRecordBean, position: Int, type: Int) {
        val bean = data
        val icon = itemView.findViewById<ImageView>(R.id.iv_image)
        val fileCount = itemView.findViewById<TextView>(R.id.tv_count)
        val name = itemView.findViewById<TextView>(R.id.tv_name)
        val time = itemView.findViewById<TextView>(R.id.tv_time)
        val newIf = itemView.findViewById<AppCompatImageView>(R.id.tv_new)
        val meau = itemView.findViewById<AppCompatImageView>(R.id.btn_menu)
        val checkIc = itemView.findViewById<AppCompatImageView>(R.id.btn_check)
        val viewAlpha = itemView.findViewById<View>(R.id.view_alpha)
        val tvFileType = itemView.findViewById<TextView>(R.id.tv_des)
        val rootV = itemView
        // These types always get a fixed icon and ignore bean.cover. ImportAudio2Text,
        // VoiceTranslate and SimultaneousInterpretation share the same icon. The last argument of
        // each load call is the placeholder image.
        when (bean.ocrType) {
            RCOcrType.Pdf2Word -> {
                ImageLoader.load(
                    icon, R.mipmap.icon_pdf_to_word, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.Pdf2Excel -> {
                ImageLoader.load(
                    icon, R.mipmap.icon_pdf_to_excel, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.Pdf2PPT -> {
                ImageLoader.load(
                    icon, R.mipmap.icon_pdf_to_ppt, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.Pdf2Txt -> {
                ImageLoader.load(
                    icon, R.mipmap.icon_pdf_to_txt, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.DocumentsTranslate -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_document_tranlate, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.FILE_PDF_TRANS -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_file_pdf_trans, R.mipmap.bg_home_image_default
                )
            }

            RCOcrType.FILE_WORD_TRANS -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_file_word_trans, R.mipmap.bg_home_image_default
                )
            }

            RCOcrType.FILE_EXCEL_TRANS -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_file_excel_trans, R.mipmap.bg_home_image_default
                )
            }

            RCOcrType.FILE_PPT_TRANS -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_file_ppt_trans, R.mipmap.bg_home_image_default
                )
            }

            RCOcrType.FILE_TXT_TRANS -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_file_txt_trans, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.Pdf2Html -> {
                ImageLoader.load(
                    icon, R.mipmap.icon_pdf_to_html, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.ImportAudio2Text -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_voice_translate, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.ImportAudio2Translate -> {
                ImageLoader.load(
                    icon, R.mipmap.icon_audio_translate, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.VoiceTranslate -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_voice_translate, R.mipmap.bg_home_image_default
                )
            }
            RCOcrType.SimultaneousInterpretation -> {
                ImageLoader.load(
                    icon, R.mipmap.ic_voice_translate, R.mipmap.bg_home_image_default
                )
            }
            else -> {
                // The other types prefer their own cover. For example, a Word2Pdf record with an
                // empty cover shows the word-to-pdf icon, and with a cover it shows that cover.
                if (TextUtils.isEmpty(bean.cover)) {
                    when (bean.ocrType) {
                        RCOcrType.Word2Pdf -> {
                            ImageLoader.load(
                                icon, R.mipmap.icon_word_to_pdf, R.mipmap.bg_home_image_default
                            )
                        }
                        RCOcrType.Ppt2Pdf -> {
                            ImageLoader.load(
                                icon, R.mipmap.icon_ppt_to_pdf, R.mipmap.bg_home_image_default
                            )
                        }
                        RCOcrType.Excel2Pdf -> {
                            ImageLoader.load(
                                icon, R.mipmap.icon_excel_to_pdf, R.mipmap.bg_home_image_default
                            )
                        }
                        RCOcrType.Pdf2Image -> {
                            ImageLoader.load(
                                icon, R.mipmap.icon_pdf_to_image, R.mipmap.bg_home_image_default
                            )
                        }
                        RCOcrType.VideoVoice2Text -> {
                            ImageLoader.load(
                                icon, R.mipmap.ic_video_trans, R.mipmap.bg_home_image_default
                            )
                        }
                        RCOcrType.VideoVoiceTranslate -> {
                            ImageLoader.load(
                                icon, R.mipmap.ic_video_trans_image, R.mipmap.bg_home_image_default
                            )
                        }
                        else -> {
                            // A type with no icon of its own and no cover shows the default image,
                            // which is also its placeholder.
                            ImageLoader.load(
                                icon, R.mipmap.bg_home_image_default, R.mipmap.bg_home_image_default
                            )
                        }
                    }
                } else {
                    ImageLoader.load(
                        icon, bean.cover, R.mipmap.bg_home_image_default
                    )
                }
            }
        }
        // Document, audio, video, PDF-tool and translation types are counted as files or pages,
        // and every other type is counted as images. Some of the listed types, such as PdfMerge,
        // get their icon from the cover branch above.
        if (bean.ocrType in listOf(
                RCOcrType.Pdf2PPT, RCOcrType.Pdf2Word,RCOcrType.Pdf2Excel,
                RCOcrType.Pdf2Txt,RCOcrType.Pdf2Html,
                RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf,RCOcrType.Excel2Pdf,
                RCOcrType.DocumentsTranslate, RCOcrType.FILE_PDF_TRANS,
                RCOcrType.FILE_WORD_TRANS, RCOcrType.FILE_EXCEL_TRANS,
                RCOcrType.FILE_PPT_TRANS, RCOcrType.FILE_TXT_TRANS,
                RCOcrType.ImportAudio2Text,RCOcrType.VideoVoice2Text,
                RCOcrType.ImportAudio2Translate,RCOcrType.VideoVoiceTranslate,
                RCOcrType.PdfMerge, RCOcrType.PdfSplit, RCOcrType.PdfDecryption,
                RCOcrType.VoiceTranslate, RCOcrType.SimultaneousInterpretation, RCOcrType.ConversationTranslation, RCOcrType.SmartDictionaries
            )
        ) {
            // The count is childSize plus a unit word chosen by size: 0 or 1 gives "1个文件", and 3
            // gives "3个页面".
            fileCount.text =
                bean.childSize.toString() + (if (bean.childSize <= 1) "个文件" else "个页面")
        } else {
            fileCount.text = bean.childSize.toString() + "张图"
        }
        // LocalHelper decides the shown format of createTime.
        time.text = LocalHelper.formatTime(bean.createTime)
        name.text  = bean.recordName
        // The new badge stays visible until the bean is marked read.
        newIf.setVisible(!bean.isRead)
        // The menu button and the check mark are never shown together: MANAGER shows only the
        // check mark, and every other handlerType shows only the menu.
        meau.setVisible(handlerType != HandlerType.MANAGER)
        checkIc.setVisible(handlerType == HandlerType.MANAGER)
        // Mode 1 gives a red type label, and any other mode, or a null recordVm, gives blue.
        if (recordVm?.mode == 1) {
            tvFileType.setBackgroundResource(R.color.bg_red)
        } else {
            tvFileType.setBackgroundResource(R.color.bg_blue)
        }
        // In mode 2 with a non-empty keyword, each case-sensitive match of the keyword in the name
        // is wrapped in a font tag and rendered through Html.fromHtml. For example, name "report"
        // with keyword "port" becomes "re<font color='#1675FE'>port</font>". The isEmpty check
        // runs before the !! on keyword.
        if (recordVm?.mode == 2 ) {
            if (!TextUtils.isEmpty(recordVm?.keyword)) {
                name.text = Html.fromHtml(bean.recordName
                    .replace(
                        recordVm?.keyword!!,
                        "<font color='#1675FE'>${recordVm?.keyword}</font>"
                    ))
            } else {
               name.text  = bean.recordName
            }
        } else {
           name.text  = bean.recordName
        }
        // The menu click reports the bean and the position captured at bind time.
        if (handlerType == HandlerType.SHOW || handlerType == HandlerType.NONE)  {
            meau.onClick {
                listener?.showFileRecordMore(bean, position)
            }
        }
        if (handlerType == HandlerType.MANAGER)  {
            // contains uses the bean's equals, so the check state follows whatever equality
            // RCOcrRecordBean defines.
            checkIc.isSelected = mCheckList.contains(bean)
        }
        // COPY shows the overlay and disables the root view, so the row looks dimmed and is
        // disabled. Any other handlerType leaves both as they were.
        when (handlerType) {
            HandlerType.SHOW, HandlerType.MANAGER, HandlerType.NONE -> {
                viewAlpha.setVisible(false)
                rootV.isEnabled = true
            }
            HandlerType.COPY -> {
               viewAlpha.setVisible(true)
               rootV.isEnabled = false
            }
            else -> {}
        }
        // The type label comes from ocrType.des, whatever colour it was given above.
        tvFileType.text = bean.ocrType.des
    }

}
