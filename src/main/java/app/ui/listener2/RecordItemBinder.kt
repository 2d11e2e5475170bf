/*
 * Binds an RCOcrRecordBean row by reusing or creating a TicketInfoAdapter for its recyclerView,
 * then feeding it the bean's ticket list. When that list is empty, it instead reports success with
 * zero or failure to the adapter's countListeners, depending on isOcr.
 */
package app.ui.listener2

import adapter.databinding.ItemAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.LayoutBindingBase
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCTicketInfo

class RecordItemBinder(val block: () -> Unit = {}) : BaseBindingFragment<ViewDataBinding, Any?>(R.layout.layout_record_item) {

    val items2: ArrayList<RCTicketInfo> = ArrayList()

    override fun bind(binding: ViewDataBinding, data: Any?, position: Int, type: Int) {
        val binding = binding as LayoutBindingBase

        val bean = data as RCOcrRecordBean
        val adapter: TicketInfoAdapter
        // A non-null tag must hold a TicketInfoAdapter or the cast throws, and a null tag installs
        // a new adapter, layout manager and ItemAdapter wrapper.
        if (binding.recyclerView.tag != null) {
            adapter = binding.recyclerView.tag as TicketInfoAdapter;
        } else {
            adapter = TicketInfoAdapter(block)
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.adapter = ItemAdapter(adapter)
        }

        // items2 is shared by every bind call, so it is cleared first to drop the previous row's
        // entries.
        items2.clear()
        items2.addAll(bean.a4Image.info_2)
        if (items2.isNotEmpty()) {
            adapter.updateItems(items2)
        } else {
            if (bean.a4Image.isOcr) {
                adapter.countListeners.forEach { listener -> listener.onSuccess(0) }
            } else {
                adapter.countListeners.forEach { listener -> listener.onFail(-1, "") }
            }
        }
    }
}
