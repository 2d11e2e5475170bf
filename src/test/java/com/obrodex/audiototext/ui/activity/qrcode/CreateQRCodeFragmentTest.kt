/*
 * Opens CreateQRCodeFragment through the /app/createQRCode route inside FatherActivity, with cloud
 * control on and a free-use count stored under CreateQRCode_free_times. open() types the text and
 * taps the title, which makes the code. The tests then decode the view model's bitmap, read the
 * remaining count, or check the toast and the cashier intent.
 */
package com.obrodex.audiototext.ui.activity.qrcode

import android.app.Activity
import android.os.Looper
import app.barcode.decode.ZxingFrameDecoder
import app.barcode.scan.DecodeConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.activity.FatherActivity
import com.obrodex.audiototext.tap
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.waitFor
import org.robolectric.shadows.ShadowToast
import lib.camera.core.ImageFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With a free use granted by cloud control, the QR maker turns typed text into a picture
 * that zxing reads back as that text, and the use is spent.
 * Without a free use an unpaid user goes to the cashier and no code is made.
 */
@RunWith(RobolectricTestRunner::class)
class CreateQRCodeFragmentTest {
    /**
     * free becomes the stored free-use count. commit() writes synchronously, so the fragment
     * already sees the value when it reads it during setup.
     */
    private fun open(free: Int, text: String): CreateQRCodeFragment {
        CommonUtils.init(RuntimeEnvironment.getApplication())
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
            .putInt(RCOcrType.CreateQRCode.name + "_free_times", free).commit()
        // Robolectric records the route's start without launching it, so the host is built from
        // the recorded intent, and the fragment in its container is the page under test.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/createQRCode").navigation(from)
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CreateQRCodeFragment
        page.dataBinding.editText.setText(text)
        standin.setTapGuard(0) // the double-click guard's last click outlives a test
        tap(page.dataBinding.titleText)
        // idle() runs what the title tap posted to the main looper, so the bitmap or toast exists
        // when open() returns.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun typedTextBecomesAReadableCode() {
        val text = "二维码 QR 1234"
        val page = open(1, text)
        val code = page.getQRCodeViewModel().qrCodeBitmap.value!!
        // Decoding the bitmap back and comparing it with the typed text checks the whole round
        // trip, including the Chinese characters and spaces.
        val read = ZxingFrameDecoder(DecodeConfig().apply { fullFrame = true }).decode(ImageFrame.fromBitmap(code), 0)
        assertEquals(text, read.text)
        // The default of -1 tells a missing key apart from a spent one: the count goes from 1 to 0
        // after one code.
        assertEquals(0, Config.getPrefs().getInt(RCOcrType.CreateQRCode.name + "_free_times", -1))

        // saving the code to the album tells the user so
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.storagePermissions)
        // Storage permissions are granted first so the save is not held up by a permission
        // request.
        tap(page.dataBinding.hintText)
        // waitFor repeats until the save-result toast appears, because saving can finish after the
        // tap returns.
        waitFor { ShadowToast.getTextOfLatestToast() == page.getString(R.string.save_result) }
        assertEquals(page.getString(R.string.save_result), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyTextWarnsAndMakesNoCode() {
        // Text of two spaces counts as empty: the page warns and leaves qrCodeBitmap null.
        val page = open(1, "  ")
        assertEquals(page.getString(R.string.text_can_not_empty), ShadowToast.getTextOfLatestToast())
        assertNull(page.getQRCodeViewModel().qrCodeBitmap.value)
    }

    @Test
    fun unpaidUserWithoutFreeUseGoesToCashier() {
        val page = open(0, "abc")
        // The cashier intent is started from the host activity, and no bitmap is made.
        assertEquals("/app/vipNew", shadowOf(page.requireActivity()).nextStartedActivity.getStringExtra("KEY_FRAGMENT_NAME"))
        assertNull(page.getQRCodeViewModel().qrCodeBitmap.value)
    }
}
