/*
 * Shows a full-width horizontal strip of seven puzzle modes and reports the one that is tapped.
 * ModeAdapter draws each mode's icon and title and marks the selected index with a corner image. A
 * tap updates that index, rebinds only the old and new rows with a payload, and then calls
 * onModeSelected.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import adapter.databinding.listener.ItemRangeListener
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.PuzzleModeItemBinding
import app.ui.binding5.RecyclerBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.view.PuzzleLayout.Mode

class PuzzleModePopup(
    context: AppCompatActivity,
    startMode: Mode
) : ClickablePopup<RecyclerBinding>(
    LayoutInflater.from(context).inflate(2131493053, null),
    false
) {

    private var activity: AppCompatActivity = context
    /**
     * If this is left null, taps still move the highlight but no mode is reported.
     */
    var onModeSelected: ((Mode) -> Unit)? = null

    val modes = listOf(
        Mode.MODE_2x1, Mode.MODE_1x2,
        Mode.MODE_2x2,
        Mode.MODE_2x3, Mode.MODE_3x2,
        Mode.MODE_3x3,
        Mode.MODE_1x8
    )

    class ModeAdapter : BaseBindingFragment<ViewDataBinding, Any>(R.layout.adapter_puzzle_item) {
        // A value of -1 highlights no row; indexOf also gives -1 when startMode is not in modes.
        var selectedIndex = -1
        override fun bind(binding: ViewDataBinding, item: Any, position: Int, item2: Int) {
            val itemBinding = binding as PuzzleModeItemBinding
            val mode = item as Mode
            itemBinding.imgMode.setImageResource(mode.icon)
            itemBinding.tvTitle.setText(mode.title)
            CommonUtils.setVisibleOrGone(itemBinding.imgCorners, selectedIndex == position)
        }

        // A payload rebind only toggles the corner image and leaves the icon and title as they
        // are.
        override fun bindWithPayloads(
            binding: ViewDataBinding,
            item: Any,
            position: Int,
            item2: Int,
            payload: List<*>
        ) {
            val itemBinding = binding as PuzzleModeItemBinding
            val mode = item as Mode
            CommonUtils.setVisibleOrGone(itemBinding.imgCorners, selectedIndex == position)
        }
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = false
        isOutsideTouchable = false

        dataBinding.listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val modeAdapter = ModeAdapter()
        dataBinding.listView.adapter = ItemAdapter(modeAdapter)

        // This is set before setItems so the first bind already highlights the start mode; for
        // example, MODE_2x2 gives index 2.
        modeAdapter.selectedIndex = modes.indexOf(startMode)
        modeAdapter.setItems(modes)

        modeAdapter.itemListener = object : ItemRangeListener<Any> {
            override fun invoke(item: Any, position: Int, type: Int) {
                val selectedMode = item as Mode
                val oldIndex = modeAdapter.selectedIndex
                // The index changes before the notifications so both rebinds read the new value.
                // Tapping the row that is already selected notifies it twice, and it stays
                // highlighted.
                modeAdapter.selectedIndex = position
                modeAdapter.notifyPayloadChanged(oldIndex, "select")
                modeAdapter.notifyPayloadChanged(position, "select")
                onModeSelected?.invoke(selectedMode)
            }
        }
    }
}
