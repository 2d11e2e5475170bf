/*
 * Task listener for an offline translation package download. On success it moves the item from the
 * not-downloaded list to the downloaded list and refreshes both section titles. The optional
 * onResult callback gets true on success and false on failure, and progress reports are ignored.
 */
package app.ui.listener2

import app.translation.callback.TaskListener
import app.translation.model.ItemData
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment

class OfflineTranslateCallback(
    val fragment: OfflineTranslateFragment,
    val position: Int,
    val item: ItemData,
    val onResult: ((Boolean) -> Unit)?
) : TaskListener<Void?> {
    override fun onProgress(taskId: String, current: Long, total: Long) {

    }

    override fun onSuccess(taskId: String, result: Void?) {
        fragment.titleNotDownloadedViewModel.isTitleClickable = true
        fragment.titleNotDownloadedViewModel.notifyItemChanged(0)
        // A negative position skips the list move, but the title refreshes and the result callback
        // still run.
        if (position >= 0) {
            fragment.notDownloadedPkgViewModel.removeItem(item)
            fragment.downloadedPkgViewModel.items.add(item)
            // The announced index is itemCount minus one, the slot just appended; with three items
            // after the add, index 2 is announced.
            fragment.downloadedPkgViewModel.notifyItemRangeInserted(fragment.downloadedPkgViewModel.itemCount - 1, 1)
        }
        // The downloaded title is enabled only when more than one item is downloaded, so a single
        // item leaves it disabled.
        fragment.titleDownloadedViewModel.enabled = fragment.downloadedPkgViewModel.getItemsCopy().size > 1
        fragment.titleDownloadedViewModel.notifyItemChanged(0)
        onResult?.invoke(true)
    }

    override fun onFailure(taskId: String, reason: Exception?) {
        onResult?.invoke(false)
    }

}
