/*
 * Binds TranslateRecord items into rows showing original and translated text, two VoicePlayView
 * controls and a selection CheckBox, and tracks which rows are selected in edit mode. Selection
 * lives in selectedRecords, holding the records, and selectedKeys, holding each selected row's
 * data index as a string, while allSelected gives the checked state for rows without a key.
 * clearSelection and selectAll reset that state, rebind every row and then run the given callback;
 * changeEditMode clears it without rebinding.
 */
package app.history

import android.widget.CheckBox
import android.widget.RelativeLayout
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.callback.Callback2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView

/**
 * The raw list is cast unchecked, so an element that is not a TranslateRecord only fails when it
 * is read as one.
 */
public class TranslateRecordAdapter2(layoutResId: Int, data: MutableList<*>?) :
    BaseQuickAdapter<TranslateRecord?, BaseViewHolder>(layoutResId, @Suppress("UNCHECKED_CAST") (data as MutableList<TranslateRecord?>?)) {
    @JvmField public var allSelected : Boolean = false
    @JvmField public var editMode : Boolean = false
    @JvmField public var leftAligned : Boolean = false
    @JvmField public var playListener : OnPlayListener? = null
    /**
     * Data index of a row to select on its next bind, or -1 for none.
     */
    @JvmField public var pendingPosition : Int = -1
    @JvmField public var selectedKeys : MutableList<String> = mutableListOf<String>()
    @JvmField public var selectedRecords : MutableList<TranslateRecord> = mutableListOf<TranslateRecord>()
    @JvmField public var selectionCallback : Callback2? = null
    @JvmField public var viewMode : Int = 0

    public override fun convert(holder: BaseViewHolder, item: TranslateRecord?) {
        if (item == null) {
            return
        }
        // Subtracting the header count turns the layout position into a data index, so with one
        // header the row at layout position 3 has index 2 and key "2".
        val i = holder.getLayoutPosition() - this.headerLayoutCount
        holder.setText(2131298478, item.getContentOrig())
        holder.setText(2131298479, item.getContentTranslate())
        val holderVoicePlayViewSource = holder.getView<VoicePlayView>(2131297488) as VoicePlayView
        val holderVoicePlayViewTarget = holder.getView<VoicePlayView>(2131297489) as VoicePlayView
        val holderCheckBox = holder.getView<CheckBox>(2131296662) as CheckBox
        val holderRelativeLayout = holder.getView<RelativeLayout>(2131298158) as RelativeLayout
        holderVoicePlayViewTarget.setOnClickListener(TranslateViewClickListener(this, holderVoicePlayViewTarget, item))
        holderVoicePlayViewSource.setOnClickListener(VoicePlayClickListener(this, holderVoicePlayViewSource, item))
        if (this.leftAligned) {
            holderRelativeLayout.setBackground(this.context.getDrawable(2131231542))
        }
        else {
            holderRelativeLayout.setBackground(this.context.getDrawable(2131231554))
        }
        if (this.editMode) {
            CommonUtils.setVisibleOrGone(holderVoicePlayViewSource, false)
            CommonUtils.setVisibleOrGone(holderVoicePlayViewTarget, false)
            CommonUtils.setVisibleOrGone(holderCheckBox, true)
            holderCheckBox.setEnabled(true)
            // A pending row is selected once: its record and key are added, pendingPosition
            // returns to -1 and selectionCallback is notified, so a later rebind of that row takes
            // the key branch instead. Other rows are checked when their key is present and
            // otherwise follow allSelected.
            if (this.pendingPosition != i) {
                if (this.selectedKeys.size <= 0 || !this.selectedKeys.contains("" + i)) {
                    holderCheckBox.setChecked(this.allSelected)

                }
                else {
                    holderCheckBox.setChecked(true)
                }
            }
            else {
                this.selectedRecords.add(item)
                this.selectedKeys.add("" + this.pendingPosition)
                this.pendingPosition = -1
                holderCheckBox.setChecked(true)
                if (this.selectionCallback != null) {
                    this.selectionCallback!!.onCallback()
                }
            }
            holderCheckBox.setOnCheckedChangeListener(SelectionCheckListener(this, item, i))
            return
        }

        // Outside edit mode the play controls show only when viewMode is 0, and the CheckBox is
        // hidden and disabled whatever viewMode is.
        if (this.viewMode == 0) {
            CommonUtils.setVisibleOrGone(holderVoicePlayViewSource, true)
            CommonUtils.setVisibleOrGone(holderVoicePlayViewTarget, true)
        }
        else {
            CommonUtils.setVisibleOrGone(holderVoicePlayViewSource, false)
            CommonUtils.setVisibleOrGone(holderVoicePlayViewTarget, false)
        }
        CommonUtils.setVisibleOrGone(holderCheckBox, false)
        holderCheckBox.setEnabled(false)
    }


    public fun clearSelection(callback : Callback2) {
        this.selectedRecords.clear()
        this.selectedKeys.clear()
        this.allSelected = false
        this.notifyDataSetChanged()
        callback.onCallback()
    }

    /**
     * selectedKeys is emptied here, so rows show as checked through allSelected rather than
     * through keys; null entries in data are left out of selectedRecords.
     */
    public fun selectAll(callback : Callback2) {
        this.selectedRecords.clear()
        this.selectedKeys.clear()
        this.selectedRecords.addAll(this.data.filterNotNull())
        this.allSelected = true
        this.notifyDataSetChanged()
        callback.onCallback()
    }

    /**
     * Rows are not rebound here, so the new mode shows only after the adapter is refreshed.
     */
    public fun changeEditMode(editMode : Boolean) {
        this.selectedRecords.clear()
        this.selectedKeys.clear()
        this.editMode = editMode
    }

    public interface OnPlayListener {
        public abstract fun onPlay(arg1: VoicePlayView, arg2: TranslateRecord?, arg3: Boolean)
    }
}
