/*
 * Handles a select on an OCR result image by starting a drag of that item. It returns false and
 * does nothing while drag mode is enabled in the view model, while the fragment is in select mode,
 * or for the entry whose id is "add". Otherwise it clears imageVm.isDragging and posts
 * StartDragRunnable with the ItemTouchHelper.
 */
package app.ui.listener2

import androidx.recyclerview.widget.ItemTouchHelper
import app.ui.binding5.MultipleImageOcrBinding
import adapter.databinding.listener.SelectListener
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment

class OcrItemClickHandler(
    private val fragment: MultipleImageOcrFragment,
    private val binding: MultipleImageOcrBinding,
    private val dragTouchHelper: ItemTouchHelper
) : SelectListener<RCOcrResultBean> {

    override fun onSelect(data: RCOcrResultBean, type: Int, position: Int): Boolean {
        val dragEnable =
            fragment.viewModel.isDragEnabled.value == true

        if (dragEnable) {
            return false
        }

        if (fragment.selectMode.value == true || data.id == "add") {
            return false
        }
        fragment.imageVm.isDragging = false
        binding.recyclerList.run {
            // Posting runs the drag start after the current event has been handled.
            post(StartDragRunnable(binding, position, fragment, dragTouchHelper))
        }
        return true
    }
}
