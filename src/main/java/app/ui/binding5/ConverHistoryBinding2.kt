/*
 * Binds a conversion-history layout to its ConverHistoryActivity and wires five click handlers
 * onto its header views. The constructor maps the view tree into a 10-slot array and casts each
 * slot to the view fields the superclass expects. setActivity and invalidateAll set dirty bits and
 * request a rebind. executeBindings then reads and clears those bits under the object lock,
 * creates each action object once, points it at the current activity and attaches it through
 * ViewBinder.bindAction. The actions run edit and select-all mode on the adapter, leave edit mode
 * or close the screen, copy item titles, delete items after a confirmation dialog, or share the
 * titles as a text file.
 */
package app.ui.binding5

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.audiototext.utils.CommonUtils
import app.ocr.viewmodel.MediaUtils
import app.ui.binding4.ViewBinder
import com.hd.trans.R
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity
import com.obrodex.audiototext.ui.dialog.DeleteDialog
import com.obrodex.audiototext.utils.FileUtils
import java.io.File

/**
 * Slot indexes must match the ones registered in sViewsWithIds. For example, slot 8 is the view
 * with id history_list and is cast to RecyclerView. Slot 0 is the root and is read separately into
 * llRoot.
 */
class ConverHistoryBinding2 private constructor(
    component: DataBindingComponent,
    view: View,
    editActions: Array<Any?>,
) : ConverHistoryBinding(
    component,
    view,
    0,
    editActions[6] as RelativeLayout,
    editActions[1] as ImageView,
    editActions[9] as LinearLayout,
    editActions[7] as LinearLayout,
    editActions[8] as RecyclerView,
    editActions[3] as AppCompatTextView,
    editActions[5] as AppCompatTextView,
    editActions[2] as TextView,
    editActions[4] as AppCompatTextView
) {

    /**
     * Holds slot 0 of the bindings array, the layout root. Its tag is cleared in init along with
     * those of the bound header views.
     */
    val llRoot: LinearLayout

    /**
     * This and the other four action fields start null and are created by executeBindings on the
     * first binding pass with an activity. Later passes reuse the same object and only replace its
     * activity.
     */
    var cancelAction: CancelOrExitAction? = null

    var copyAction: CopyAction? = null

    var deleteAction: DeleteAction? = null

    var editToggleAction: EditToggleAction? = null

    var shareAction: ShareAction? = null

    // Bit 0: activity changed, bit 1: full invalidation.
    var mDirtyFlags: Long = -1

    /**
     * mDirtyFlags starts at -1, with every bit set, but the invalidateAll call at the end replaces
     * it with 2. That still passes the mask of 3 checked in executeBindings, so the first pass
     * binds all five views.
     */
    init {
        emptyImage.tag = null
        llRoot = editActions[0] as LinearLayout
        llRoot.tag = null
        dateLabel.tag = null
        durationLabel.tag = null
        fileNameText.tag = null
        sizeLabel.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree and fills a 10-element array, placing views with ids at the
     * indexes given by sViewsWithIds.
     */
    constructor(component: DataBindingComponent, view: View) : this(
        component,
        view,
        mapBindings(component, view, 10, null, sViewsWithIds)
    )

    /**
     * ORs in bit 0 and keeps any pending invalidation bit. It notifies property id 2, the same id
     * setVariable accepts.
     */
    override fun setActivity(value: ConverHistoryActivity?) {
        this.activity = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    /**
     * Overwrites the flags with 2, dropping a pending bit 0. This is harmless because
     * executeBindings tests both bits together.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 2, the activity, is handled. Any other id returns false and leaves the
     * binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (2 == variableId) {
            setActivity(variable as ConverHistoryActivity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * There are no observed fields, so a field change never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are copied and reset inside the lock. A setActivity that runs during this pass
     * therefore sets a fresh bit and causes another pass. Example: after setActivity the flags are
     * 1, and 1 and 3 is nonzero, so the actions are rebound.
     */
    override fun executeBindings() {
        var fileNameAction: EditToggleAction? = null
        var menuAction: DeleteAction? = null
        var dateAction: ShareAction? = null
        var statusAction: CopyAction? = null
        val localActivity: ConverHistoryActivity?
        var closeAction: CancelOrExitAction? = null
        val dirtyMask: Long
        synchronized(this) {
            dirtyMask = mDirtyFlags
            mDirtyFlags = 0
        }
        localActivity = activity
        // If the flags are dirty but the activity is null, every local action stays null. The
        // second block then passes null to ViewBinder.bindAction for all five views.
        if (dirtyMask and 3L != 0L && localActivity != null) {
            fileNameAction = editToggleAction
            if (fileNameAction == null) {
                fileNameAction = EditToggleAction()
                editToggleAction = fileNameAction
            }
            fileNameAction.activity = localActivity

            closeAction = cancelAction
            if (closeAction == null) {
                closeAction = CancelOrExitAction()
                cancelAction = closeAction
            }
            closeAction.activity = localActivity

            menuAction = deleteAction
            if (menuAction == null) {
                menuAction = DeleteAction()
                deleteAction = menuAction
            }
            menuAction.activity = localActivity

            dateAction = shareAction
            if (dateAction == null) {
                dateAction = ShareAction()
                shareAction = dateAction
            }
            dateAction.activity = localActivity

            statusAction = copyAction
            if (statusAction == null) {
                statusAction = CopyAction()
                copyAction = statusAction
            }
            statusAction.activity = localActivity

        }
        // The local names do not match the views they bind to. emptyImage gets cancel/exit,
        // dateLabel gets copy, durationLabel gets delete, fileNameText gets the edit toggle, and
        // sizeLabel gets share.
        if (dirtyMask and 3L != 0L) {
            ViewBinder.bindAction(emptyImage, closeAction)
            ViewBinder.bindAction(dateLabel, statusAction)
            ViewBinder.bindAction(durationLabel, menuAction)
            ViewBinder.bindAction(fileNameText, fileNameAction)
            ViewBinder.bindAction(sizeLabel, dateAction)
        }
    }

    /**
     * The first click enters edit mode. It shows the list container at half opacity and relabels
     * fileNameText. If there are no records, it greys out fileNameText and disables it. Each later
     * click toggles between selecting all records and selecting none.
     */
    class EditToggleAction : () -> Any? {
        lateinit var activity: ConverHistoryActivity

        override fun invoke(): Any? {
            val localAdapter = activity.talkHisAdapter

            if (!localAdapter.isEditMode) {
                localAdapter.isEditMode = true
                activity.binding.fileNameText.text = activity.getString(R.string.cancel)
                CommonUtils.setVisibleOrGone(activity.binding.listContainer, true)
                activity.binding.listContainer.alpha = 0.5f
                activity.binding.fileNameText.setTextColor(
                    activity.resources.getColor(
                        if (activity.records.size == 0) R.color.color_a3a3a3 else R.color.color_1675FE
                    )
                )
                activity.binding.fileNameText.isEnabled = activity.records.size != 0
                activity.talkHisAdapter.isEditMode = true
                activity.binding.historyList.adapter?.notifyDataSetChanged()

                return null
            }
            val selected = localAdapter.items
            // Only the sizes are compared, not the contents. With 3 records and 3 selected, the
            // selection is cleared. With 2 selected, it is cleared and refilled with all 3.
            if (selected != null && selected.size == activity.records.size) {
                selected.clear()
                activity.binding.fileNameText.text = activity.getString(R.string.select_all)
                activity.binding.listContainer.alpha = 0.5f
                activity.isEditing = false
            } else {
                if (selected != null) {
                    selected.clear()
                } else {
                    // A null selection list is replaced with a new empty list before it is filled.
                    localAdapter.items = ArrayList()
                }
                localAdapter.items?.addAll(activity.records)
                activity.binding.fileNameText.text = activity.getString(R.string.cancel_all)
                activity.binding.listContainer.alpha = 1f
                activity.isEditing = true
            }
            // The !! throws if the history list has no adapter attached.
            activity.binding.historyList.adapter!!.notifyDataSetChanged()
            return null
        }
    }

    /**
     * In edit mode, this clears the selection, hides the list container and restores the edit
     * label and colour. Outside edit mode it finishes the activity. items must be non-null here,
     * or the !! throws.
     */
    class CancelOrExitAction : () -> Any? {
        lateinit var activity: ConverHistoryActivity

        override fun invoke(): Any? {
            val localAdapter = activity.talkHisAdapter
            if (localAdapter.isEditMode) {
                localAdapter.isEditMode = false
                localAdapter.items!!.clear()
                localAdapter.notifyDataSetChanged()
                CommonUtils.setVisibleOrGone(activity.binding.listContainer, false)
                activity.binding.fileNameText.text = activity.getText(R.string.edit)
                activity.binding.fileNameText.setTextColor(activity.resources.getColor(R.color.color_333333))
            } else {
                activity.finish()
            }
            return null
        }
    }

    /**
     * Copies the titles of the selected items, one per line, to the clipboard and shows a toast.
     * It does nothing when nothing is selected.
     */
    class CopyAction : () -> Any? {
        lateinit var activity: ConverHistoryActivity

        override fun invoke(): Any? {
            if (activity.talkHisAdapter.items!!.isNotEmpty()) {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "翻译结果", activity.talkHisAdapter.items!!.joinToString("\n") { it.title }
                )
                clipboard.setPrimaryClip(clip)
                ToastUtils.showNormal(activity.resources.getString(R.string.copy_complete))
            }
            return null
        }
    }

    /**
     * Takes the ids from checkedRecords when isEditing is true, which the select-all branch sets,
     * and otherwise from the adapter's selected items. Deletion runs only if the dialog invokes
     * leftCallback.
     */
    class DeleteAction : () -> Any? {
        lateinit var activity: ConverHistoryActivity

        override fun invoke(): Any? {
            if (activity.talkHisAdapter.items!!.isNotEmpty()) {
                val ids: ArrayList<String> = arrayListOf()
                if (activity.isEditing) {
                    activity.checkedRecords!!.forEach { record ->
                        ids.add(record.id)
                    }
                } else {
                    activity.talkHisAdapter.items!!.forEach { record ->
                        ids.add(record.id)
                    }
                }

                val dialog = DeleteDialog(
                    activity,
                    "删除对话记录",
                    "删除记录后将无法恢复，确定是否仍要删除所选记录?",
                    "确定",
                    "取消",
                    false
                )
                // ids is built at click time, so selection changes made while the dialog is open
                // do not affect what is deleted.
                dialog.leftCallback = {
                    activity.vm.deleteTalkHistory(ids, activity.mediaType)
                }
                dialog.show()
            }
            return null
        }
    }

    /**
     * Joins the selected titles with newlines and writes them to a .txt file named from the
     * current date and time. It then passes that file to MediaUtils.shareAsTxtOrPdf.
     */
    class ShareAction : () -> Any? {
        lateinit var activity: ConverHistoryActivity

        override fun invoke(): Any? {
            if (activity.talkHisAdapter.items!!.isNotEmpty()) {
                val string = activity.talkHisAdapter.items!!.joinToString("\n") { it.title }
                val filePath =
                    FileUtils.getShareFileName(".txt", FileUtils.getCurrentDateTime())
                val file = File(filePath)
                FileUtils.writeStringToFile(string, file)
                MediaUtils.shareAsTxtOrPdf(activity, file, "导出为TEXT")
            }
            return null
        }
    }

    companion object {

        // Views without binding expressions, mapped to their index in the bindings array.
        val sViewsWithIds: SparseIntArray

        /**
         * These indexes are the slots that the primary constructor casts: 6 to RelativeLayout, 7
         * and 9 to LinearLayout, and 8 to RecyclerView.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.cl_top_header, 6)
            sViewsWithIds.put(R.id.ll_formatter, 7)
            sViewsWithIds.put(R.id.history_list, 8)
            sViewsWithIds.put(R.id.list_container, 9)
        }
    }
}
