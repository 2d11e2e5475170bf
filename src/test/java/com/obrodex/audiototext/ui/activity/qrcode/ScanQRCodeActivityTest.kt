/*
 * Reaches ScanQRCodeActivity through RouterUtilsToScanQRCode1 with the camera granted, then skips
 * the real camera by passing a built frame straight to the scanner's imageAnalysis. Each frame is
 * a 640x480 white bitmap with a 300x300 code from CommonUtils.createQrCode pasted into its middle.
 * Once the result shows, the tests wait past the double-click guard and press the single action
 * button. That button copies plain text to the clipboard, or opens a web address with an
 * ACTION_VIEW intent.
 */
package com.obrodex.audiototext.ui.activity.qrcode

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.router.RouterUtilsToScanQRCode1
import com.obrodex.audiototext.utils.CommonUtils
import lib.camera.core.ImageFrame
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A QR picture the app made, shown to the scanner's camera, decodes to its text, which the page copies. */
@RunWith(RobolectricTestRunner::class)
class ScanQRCodeActivityTest {
    /** The app's one tap guard is a static: leave no click of this test's clock in it for the next test. */
    @After
    fun clearTapGuard() = standin.setTapGuard(0L)

    @Test
    fun scannedTextIsShownAndCopied() {
        val app = RuntimeEnvironment.getApplication()
        // CommonUtils and ARouter are initialised and the camera granted before the route call,
        // which the existing note places after the permissions.
        CommonUtils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val text = "二维码 QR 1234"
        ARouter.init(app)
        RouterUtilsToScanQRCode1(true) // the tool's route, after the permissions
        val page = shadowOf(app).nextStartedActivity
        // The intent is checked to name ScanQRCodeActivity and is then reused to build it, so the
        // activity gets whatever extras the route put in.
        assertEquals(ScanQRCodeActivity::class.java.name, page.component!!.className)
        val activity = Robolectric.buildActivity(ScanQRCodeActivity::class.java, page).setup().get()
        // the camera's 640x480 view of the code, which fills its middle
        val qr = CommonUtils.createQrCode(text, 300)
        // The white background gives the code a quiet zone of blank margin around it, as QR
        // decoding needs.
        val frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // getPixels copies the code into a 300-wide array, and setPixels writes it at (170, 90),
        // which centres it: (640-300)/2 = 170 and (480-300)/2 = 90.
        frame.setPixels(IntArray(300 * 300).also { qr.getPixels(it, 0, 300, 0, 0, 300, 300) }, 0, 300, 170, 90, 300, 300)
        // analyze is called directly on the test thread. idle() then runs the result handling it
        // posted to the main looper.
        activity.mCameraScan.imageAnalysis!!.analyze(ImageFrame.fromBitmap(frame))
        shadowOf(Looper.getMainLooper()).idle()
        val b = activity.mDataBinding
        assertEquals(text, b.tipView.text.toString())
        assertEquals(View.VISIBLE, b.rrBtn.visibility)
        // For plain text the action button is labelled as copy.
        assertEquals(activity.getString(R.string.i_scanqrcode_copy_char), b.btnOpenOrCopy.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-click guard
        b.btnOpenOrCopy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // primaryClip is non-null only if something was copied, and its first item must equal the
        // scanned text.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(text, clip.getItemAt(0).text.toString())
    }

    @Test
    fun scannedWebAddressOpensAsHttp() {
        val app = RuntimeEnvironment.getApplication()
        CommonUtils.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ARouter.init(app)
        RouterUtilsToScanQRCode1(true)
        val activity = Robolectric.buildActivity(ScanQRCodeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The address has no scheme. The page must still treat it as a web address, label the
        // button for opening, and open it with scheme http.
        val qr = CommonUtils.createQrCode("www.example.com", 300)
        val frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        frame.setPixels(IntArray(300 * 300).also { qr.getPixels(it, 0, 300, 0, 0, 300, 300) }, 0, 300, 170, 90, 300, 300)
        activity.mCameraScan.imageAnalysis!!.analyze(ImageFrame.fromBitmap(frame))
        shadowOf(Looper.getMainLooper()).idle()
        val b = activity.mDataBinding
        assertEquals(activity.getString(R.string.i_scanqrcode_goto_web_view), b.btnOpenOrCopy.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-click guard
        b.btnOpenOrCopy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The web intent is started from the activity, not from the application.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("http", web.data!!.scheme)
    }
}
