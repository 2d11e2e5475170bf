package app.ui.listener2

import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.PreviewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A tapped page of the multi-page preview opens /app/MultipleFullImagePreview the way ImagePageAdapter does (the
 * page list and the tapped index): it shows the tapped picture full screen with its counter, and paging on counts on and tells the
 * multi-page preview the page.
 */
@RunWith(RobolectricTestRunner::class)
class MultipleFullImagePreviewTest {
    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun tappedPageOpensFullScreenAtItsIndex() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pages = arrayListOf("a", "b", "c").map { RCOcrResultBean(ocrType = RCOcrType.CameraScan, originalFile = picture("$it.png")) }
        ARouter.getInstance().build("/app/MultipleFullImagePreview")
            .withParcelableArrayList("list", ArrayList(pages)).withInt("index", 1).navigation(from, 1000)
        val opened = shadowOf(from).nextStartedActivity
        val host = Robolectric.buildActivity(FatherActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MultipleFullImagePreviewActivity
        val binding = page.binding as PreviewBinding
        assertEquals(3, binding.viewpager.adapter!!.count)
        assertEquals(1, binding.viewpager.currentItem)
        assertEquals("2/3", binding.tvIndex.text.toString())

        var shown = -1
        LiveEventBus.get("KEY_IMAGE_PAGE_CHANGE", RCEvent.UpdateImagePage::class.java).observeForever { shown = it.index }
        binding.viewpager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", binding.tvIndex.text.toString())
        // the multi-page preview behind it is told the page, so it turns there too
        assertEquals(2, shown)
    }
}
