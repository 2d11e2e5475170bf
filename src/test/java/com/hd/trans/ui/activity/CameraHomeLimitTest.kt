/*
 * Checks that CameraHomeActivity.checkLimit refuses code 1046 when the limit listener's rule
 * returns false, and that the refusal reaches the listener's single-argument intercept. The
 * listener is a static field, so close clears it after each test, along with the database.
 */
package com.hd.trans.ui.activity

import androidx.appcompat.app.AppCompatActivity
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.utils.PermissionCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An unpaid user without free picture translations is stopped at the shutter (code 1046). */
@RunWith(RobolectricTestRunner::class)
class CameraHomeLimitTest {
    /**
     * Collects each code passed to intercept, so the test can check there was exactly one call,
     * with 1046.
     */
    private val intercepted = ArrayList<Int>()

    @After
    fun close() {
        CameraHomeActivity.limitListener = null
        DataBaseMgr.close()
    }

    @Test
    fun unpaidWithoutFreeUsesIsIntercepted() {
        DataBaseMgr.init(RuntimeEnvironment.getApplication())
        CameraHomeActivity.limitListener = object : Limit4UseListenner {
            // With rule returning false, the test expects checkLimit to return false and to call
            // intercept.
            override fun rule(buttonCode: Int) = false
            override fun intercept(buttonCode: Int) { intercepted.add(buttonCode) }
            override fun intercept(code: Int, title: String?, name: String?, tab: String?) {}
            override fun interceptPermission(a: AppCompatActivity?, code: Int, p: Array<String>?, c: PermissionCallback?) {}
            override fun success(buttonCode: Int, count: Int, time: Long) {}
        }
        assertFalse(CameraHomeActivity().checkLimit(1046))
        assertEquals(listOf(1046), intercepted)
    }
}
