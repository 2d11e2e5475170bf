/*
 * Binds one record row. It picks a cover image, shows the name (optionally with a highlighted
 * substring), an unread marker and a progress value, then sets the menu action, selection state
 * and enabled state from handlerType. The progress comes from the holder's constructor, not from
 * the record, so every record bound by the same holder shows the same percentage. Fixed covers are
 * chosen by the ordinal of item.ocrType; for other ordinals the record's own cover string wins
 * over a per-type image. Every image load passes the same third argument.
 */
package app.home.menu

import adapter.databinding.BaseBindingViewHolder
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader as Glider
import app.ui.listener2.RecordActionCallback
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone as visibleOrGone
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.ui.vm.FileUnSuccessVhOnBindData1
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm
import java.util.ArrayList

/**
 * checkList holds the records currently selected; only MANAGER mode reads it.
 */
class RecordItemHolder(
    parent: ViewGroup,
    var selectListener: RecordActionCallback?,
    val handlerType: HandlerType,
    val checkList: ArrayList<RCOcrRecordBean>,
    val recordVm: RecordVm?,
    val progress: Int,
) : BaseBindingViewHolder<RCOcrRecordBean>(2131493482, parent) {

    override fun bind(item: RCOcrRecordBean, adapterPosition: Int, layoutPosition: Int) {
        val imageBg : ImageView = itemView.requireViewById(2131297351)
        val name : TextView = itemView.requireViewById(2131298723)
        val mProgress : ProgressBar = itemView.requireViewById(2131298782)
        val mProgressText : TextView = itemView.requireViewById(2131298783)
        val markView : AppCompatImageView = itemView.requireViewById(2131298725)
        val menuBtn : AppCompatImageView = itemView.requireViewById(2131296522)
        val selectView : AppCompatImageView = itemView.requireViewById(2131296463)
        val alphaView : View = itemView.requireViewById(2131299043)
        val parentLayout : View = itemView

        // Built once from the constructor's progress; for example, 40 gives "40%".
        val progressText = "$progress%"

        // Cover image chosen by the ordinal of the record's OCR type
        when(item.ocrType.ordinal) {
            // These ordinals always load a fixed image and ignore item.cover, even when it is set.
            24 -> {
                Glider.load(imageBg, 2131624202, 2131624172);
            }

            25 -> {
                Glider.load(imageBg, 2131624199, 2131624172);
            }

            35 -> {
                Glider.load(imageBg, 2131624451, 2131624172);
            }

            36 -> {
                Glider.load(imageBg, 2131624151, 2131624172);
            }

            38 -> {
                Glider.load(imageBg, 2131624150, 2131624172);
            }

            // Ordinals 67 and 68 share one image, which is also the one used for ordinal 36.
            67,
            68 -> {
                Glider.load(imageBg, 2131624151, 2131624172);
            }

            12 -> {
                Glider.load(imageBg, 2131624200, 2131624172);
            }

            13 -> {
                Glider.load(imageBg, 2131624203, 2131624172);
            }

            14 -> {
                Glider.load(imageBg, 2131624198, 2131624172);
            }

            104 -> {
                Glider.load(imageBg, 2131624641, 2131624172);
            }

            105 -> {
                Glider.load(imageBg, 2131624639, 2131624172);
            }

            106 -> {
                Glider.load(imageBg, 2131624644, 2131624172);
            }

            107 -> {
                Glider.load(imageBg, 2131624642, 2131624172);
            }

            108 -> {
                Glider.load(imageBg, 2131624643, 2131624172);
            }

            else -> {
                // Any other ordinal prefers the record's own cover; only when cover is null or
                // empty does a per-type image apply.
                if (TextUtils.isEmpty(item.cover)) {
                    when(item.ocrType.ordinal) {
                        23 -> {
                            Glider.load(imageBg, 2131624201, 2131624172);
                        }

                        37 -> {
                            Glider.load(imageBg, 2131624365, 2131624172);
                        }

                        39 -> {
                            Glider.load(imageBg, 2131624364, 2131624172);
                        }

                        26 -> {
                            Glider.load(imageBg, 2131624207, 2131624172);
                        }

                        27 -> {
                            Glider.load(imageBg, 2131624204, 2131624172);
                        }

                        28 -> {
                            Glider.load(imageBg, 2131624189, 2131624172);
                        }

                        else -> {
                            // Unlisted ordinals without a cover load the same resource that every
                            // call passes as its third argument.
                            Glider.load(imageBg, 2131624172, 2131624172);
                        }
                    }
                } else {
                    Glider.load(imageBg, item.cover, 2131624172);
                }
            }
        }

        name.setText(item.recordName)
        markView.visibleOrGone(!item.isRead)
        mProgress.setProgress(progress)
        mProgressText.setText(progressText)

        // Highlighting applies only when recordVm is non-null and its unusedCounter is exactly 2;
        // a null recordVm compares as null and falls through to the plain name.
        if (recordVm?.unusedCounter == 2) {
            if (!TextUtils.isEmpty(recordVm.pendingRenameText)) {
                // Every occurrence of pendingRenameText in the name (case-sensitive, since
                // ignoreCase is false) is wrapped in a blue font tag and parsed with
                // Html.fromHtml; for example, the name "Meeting notes" with the text "notes"
                // renders "notes" in blue.
                name.setText(
                    Html.fromHtml(item.recordName.replace(recordVm.pendingRenameText!!,
                        "<font color='#1675FE'>${recordVm.pendingRenameText}</font>",
                        false)))
            } else {
                name.setText(item.recordName)
            }
        } else {
            name.setText(item.recordName)
        }

        if (handlerType == HandlerType.SHOW || handlerType == HandlerType.NONE) {
            // The menu action receives this holder, the record and its adapter position.
            menuBtn.setOnClickActionCoroutine(FileUnSuccessVhOnBindData1(this@RecordItemHolder, item, adapterPosition))
        }
        if (handlerType == HandlerType.MANAGER) {
            // The selection mark reflects membership in checkList, which is tested with the
            // record's equals.
            selectView.isSelected = checkList.contains(item)
        }

        // Ordinal 2 of the handler type greys the item out and disables it
        when (handlerType.ordinal) {
            2 -> {
                alphaView.visibleOrGone(true)
                parentLayout.isEnabled = false
            }
            // These ordinals undo the greying, so a view greyed by an earlier bind is restored;
            // any other ordinal leaves the previous state in place.
            0,
            1,
            3 -> {
                alphaView.visibleOrGone(false)
                parentLayout.isEnabled = true
            }
            else -> {
            }
        }
    }

}
