/*
 * Checks that ItemAdapter, which joins two BaseAdapter sections into one RecyclerView, sends a
 * click on a combined row to the section that owns it. The click carries that section's local
 * position and item count. Words is a minimal section whose rows are TextViews showing their
 * string.
 */
package adapter.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello7890.adapter.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Lists built of several sections (tools tab, cashier): a tap reaches its own section with the position inside it. */
@RunWith(RobolectricTestRunner::class)
class ItemAdapterTest {
    class Words(vararg words: String) : BaseAdapter<String>() {
        init { items.addAll(words) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : BaseViewHolder<String>(TextView(parent.context)) {
                override fun bind(data: String, position: Int, count: Int) { (itemView as TextView).text = data }
            }
    }

    @Test
    fun tapGoesToItsSectionWithLocalPosition() {
        val context = RuntimeEnvironment.getApplication()
        val first = Words("a", "b")
        val second = Words("c", "d", "e")
        val taps = mutableListOf<String>()
        // Each listener records data, local position and section size as one string, so the order
        // of the entries is the order of the clicks.
        first.setItemRangeListener { d, p, n -> taps.add("first $d $p $n") }
        second.setItemRangeListener { d, p, n -> taps.add("second $d $p $n") }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = ItemAdapter(first, second)
        // An exact 2000-pixel height lets all five rows be laid out, so every position looked up
        // below has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 200, 2000)
        // Combined position 3 lies past first's two rows, so the expected tap is item d at index 1
        // of second's 3.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("second d 1 3", "first b 1 2"), taps)
    }
}
