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
import com.obrodex.audiototext.utils.CommonUtils
import lib.camera.core.ImageFrame
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J29: with a free use granted by cloud control, the QR maker turns typed text into a picture
 * that zxing reads back as that text, and the use is spent.
 * Pending (src/test/pending): moves to src/test/java once CreateQRCodeFragment compiles
 * (RouterUtils from router, MediaUtils from di) and the /app/common host is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class CreateQRCodeFragmentTest {
    @Test
    fun typedTextBecomesAReadableCode() {
        val app = RuntimeEnvironment.getApplication()
        CommonUtils.init(app)
        Config.getPrefs().edit().putBoolean("is_cloud_control_open", true)
            .putInt(RCOcrType.CreateQRCode.name + "_free_times", 1).commit()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/app/createQRCode").navigation(from)
        val host = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CreateQRCodeFragment
        val text = "二维码 QR 1234"
        page.dataBinding.editText.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-click guard
        page.dataBinding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = page.getQRCodeViewModel().qrCodeBitmap.value!!
        val read = ZxingFrameDecoder(DecodeConfig().apply { fullFrame = true }).decode(ImageFrame.fromBitmap(code), 0)
        assertEquals(text, read.text)
        assertEquals(0, Config.getPrefs().getInt(RCOcrType.CreateQRCode.name + "_free_times", -1))
    }
}
