/*
 * Binds TipsItem into an inflated vm_tips layout twice, first with an empty menu list and then
 * with one HomeMenu. Each time it checks the hint text's visibility and content.
 */
package app.home.menu

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.ui.binding5.TipsBinding2
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home tools' hint (vm_tips, bound through the app's mapper) shows only while the function list is empty.
@RunWith(RobolectricTestRunner::class)
class TipsItemTest {
    @Test
    fun hintOnlyForEmptyList() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val b = DataBindingUtil.inflate<TipsBinding2>(inflater, R.layout.vm_tips, null, false)
        // The data argument is a bare Any(); the assertions depend only on the list and the hint
        // string.
        TipsItem(arrayListOf(), "none").bind(b, Any(), 0, 1)
        assertEquals(View.VISIBLE, b.tvTips.visibility)
        assertEquals("none", b.tvTips.text.toString())
        // Because binding b is reused, this bind must actively hide the view that the previous
        // bind made visible.
        TipsItem(arrayListOf(HomeMenu(1, 0, 0)), "none").bind(b, Any(), 0, 1)
        assertEquals(View.GONE, b.tvTips.visibility)
    }
}
