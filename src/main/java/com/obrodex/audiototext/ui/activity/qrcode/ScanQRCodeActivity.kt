/*
 * Full-screen QR scanner that shows a camera preview, decodes frames with ZXing and displays each
 * result's text. onCreate builds the layout, wires the torch, back and open-or-copy buttons,
 * configures CameraScan with this activity as its result callback, and starts the camera last.
 * onScanResultCallback writes the decoded text into tipView, and the open-or-copy button reads it
 * back on tap: URL-like text opens in a viewer app, and any other text is copied to the clipboard.
 * After each result a two-second coroutine turns decoding back on, and onDestroy releases the
 * camera.
 */
package com.obrodex.audiototext.ui.activity.qrcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.barcode.scan.CodeScanner
import app.barcode.scan.DecodeConfig
import app.barcode.scan.DecodeDefaults
import app.barcode.scan.HeaderClickListener
import app.barcode.config.ResolutionFactory
import app.barcode.decode.ZxingFrameDecoder
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.ui.base.camera.core.scan.CameraScan
import app.ui.binding5.ScannerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.Result
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/scanQRCode")
@AndroidEntryPoint
open class ScanQRCodeActivity : BaseActivity(), CodeScanner.ScanResultCallback {
    lateinit var mDataBinding: ScannerBinding
    lateinit var mCameraScan: CameraScan

    override fun onCreate(savedInstanceState: Bundle?) {
        DimensionUtils.applyEdgeToEdge(this)
        //设置状态栏暗色
        DimensionUtils.setLightStatusBar(
            this,
            false
        )
        super.onCreate(savedInstanceState)
        EventTracker.trackView(title = getString(R.string.sbewm))
        mDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_scan_qrcode, null, false)
        setContentView(mDataBinding.root)

        //点击闪光灯
        CommonUtils.setOnClickActionCoroutine(mDataBinding.ivFlashlight) {
            // This handler reads mCameraScan, which is assigned further down in onCreate; that
            // works because taps can only arrive after onCreate returns. The icon's selected state
            // is set to the new torch state, so the icon follows the torch.
            val isEnable: Boolean = mCameraScan.isTorchOn
            mCameraScan.enableTorch(!isEnable)
            mDataBinding.ivFlashlight.isSelected = !isEnable
        }
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnBack) {
            finish()
        }
        //点击打开链接或复制文本
        CommonUtils.setOnClickActionCoroutine(mDataBinding.btnOpenOrCopy) {
            //提取文本，开始加载网页
            val content: String = mDataBinding.tipView.text.toString().trim()
            // The text is trimmed first, so before any scan, or for a whitespace-only result, a
            // tap does nothing.
            if (!TextUtils.isEmpty(content)) {
                // This is the same URL test as in onScanResultCallback, so the action taken
                // matches the label already shown on the button.
                if (Patterns.WEB_URL.matcher(content).matches() || URLUtil.isValidUrl(content)) {
                    //如果是链接，直接启动浏览器
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        // Text without a scheme, such as a bare domain, goes through guessUrl,
                        // which adds one before the view intent is built. Text that already has a
                        // scheme is passed through unchanged.
                        intent.data = Uri.parse(if (Uri.parse(content).scheme.isNullOrEmpty()) URLUtil.guessUrl(content) else content)
                        // If no installed app can handle the view intent, this throws, and the
                        // catch shows the failure toast instead of crashing the screen.
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        CommonUtils.showBetterToastMessage(getString(R.string.i_scanqrcode_fail))
                    }
                } else {
                    if (!TextUtils.isEmpty(content)) {
                        val cm = CommonUtils.appContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData = ClipData.newPlainText("simple text", content)
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData)
                        CommonUtils.showBetterToastMessage(CommonUtils.appContext.getString(R.string.i_scanqrcode_copy_successful))
                    }
                }
            }
        }

        //创建配置对象
        val sp = DecodeConfig().apply {
            // sp is used only by the ZxingFrameDecoder passed to setAnalyzer below, so these
            // settings affect decoding rather than preview setup.
            decodeFormats = DecodeDefaults.DEFAULT_FORMATS
            multiDecode = true
            tryHarder = true
            cropRatio = 0.8f
            reader = false
        }
        //初始化扫码管理类
        mCameraScan = CameraScan(this, mDataBinding.previewView)
        mCameraScan.apply {
            //设置分析结果回调
            setOnScanResultCallback(this@ScanQRCodeActivity)
            analyzer?.isEnabled = true
            analyzer?.isVibrate = true
            cameraConfig = ResolutionFactory(this@ScanQRCodeActivity)
            isAutoFocus = true
            isFlashEnabled = true
                options?.apply {
                    this.targetWidth = 45f
                    this.targetHeight = 100f
            }
            //配置闪光灯视图
            lightView = mDataBinding.ivFlashlight
            // lightView was assigned on the line above, so this flag records whether the binding
            // supplied a flashlight view.
            options?.hasLightView = lightView != null
            setOnScanResultCallback(this@ScanQRCodeActivity)
        }
        //设置分析器
        mCameraScan.setAnalyzer(ZxingFrameDecoder(sp))
        mCameraScan.setTorchEnabled(true)
        // The camera starts only after the callback, options and analyzer are all set.
        mCameraScan.startCamera()
    }

    override fun onDestroy() {
        // The camera is released before super.onDestroy, while the activity still exists.
        mCameraScan.release()
        super.onDestroy()
    }

    /**
     * This runs for each decoded result. The label and the visible button row both derive from
     * this latest text, so the open-or-copy tap always acts on the most recent scan.
     */
    override fun onScanResultCallback(result: Result): Boolean {
        mDataBinding.tipView.text = result.text
        val isNotEmpty = !TextUtils.isEmpty(result.text)
        // The button row rrBtn is shown only when the result text is non-empty.
        CommonUtils.setVisibleOrGone(mDataBinding.rrBtn, isNotEmpty)
        val content: String? = result.text
        val isUrl = content != null && (Patterns.WEB_URL.matcher(
            content
        ).matches() || URLUtil.isValidUrl(content))
        mDataBinding.btnOpenOrCopy.text = if (isUrl) getString(R.string.i_scanqrcode_goto_web_view) else getString(
            R.string.i_scanqrcode_copy_char
        )
        // lifecycleScope cancels this coroutine when the activity is destroyed. Decoding therefore
        // cannot be re-enabled on a camera that onDestroy has already released.
        lifecycleScope.launch {
            delay(2000)
            // 延迟后恢复扫码
            mCameraScan.decodeEnabled = true
            mCameraScan.isPaused = false
        }
        return false
    }

    override fun onPermissionDenied() {
       HeaderClickListener.showPermissionDenied(this)
    }
}
