/*
 * Opens the ruler tool through ToFunctionAction, starts the activity it launched and finds
 * RuleMeasureFragment inside it. It then drags the ruler's marker to an x worked out from the
 * screen's horizontal dpi and expects a length of 42 mm.
 */
package app.measure.area.ui

import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.ToFunctionAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ruler tool opens the ruler; dragging its marker gives the length in mm by the screen's density. */
@RunWith(RobolectricTestRunner::class)
class RuleMeasureFragmentTest {
    @Test
    fun dragShowsLengthInMillimetres() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToFunctionAction(HomeMenu(0, 0, 0, ocrType = RCOcrType.RuleMeasure), from).invoke()
        // Robolectric records the started intent instead of launching it, so the test builds the
        // named activity class with that intent itself.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val host = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
            .setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as RuleMeasureFragment
        val ruler = page.binding.rulerView
        // The test sizes the ruler by hand because it sends touch events straight to the view.
        ruler.layout(0, 0, 1000, 400)
        // Pixels per mm are xdpi / 25.4, since an inch is 25.4 mm; at 160 dpi, 42 mm comes to
        // about 264.6 pixels.
        val x = host.resources.displayMetrics.xdpi / 25.4f * 42
        val t = SystemClock.uptimeMillis()
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 50f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 50f, 0))
        // The tolerance of 0.01 mm absorbs float rounding in the pixel-to-mm conversion.
        assertEquals(42f, ruler.lengthMm, 0.01f)
    }
}
