package com.hd.trans.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.activity.task.AnimEndCancelOnlyListener
import app.activity.task.FileResultSwapAnimListener
import com.hd.trans.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.network.component.TextTranslateCallback
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.ToastUtils
import java.io.File

/**
 * The text of a picture translation (the record created at "createTime"): the recognised text and
 * its translation, the language pair with a swap that translates the text again, and copy. A new
 * translation goes through the same limit (1046) as the picture page and is saved into the record.
 */
class TextFileTranResultActivity : BaseActivity() {

    lateinit var dataModel: PictureTransModel
    private lateinit var tvFrom: TextView
    private lateinit var tvTo: TextView
    private lateinit var swapIcon: ImageView
    private lateinit var originalView: TextView
    private lateinit var translatedView: TextView
    private var record: FileTranslateRecord? = null

    private val fileTranslateManager by lazy {
        FileTranslateManager().apply { setTextTranslateCallback(ResultCallback()) }
    }

    override fun getLayoutId(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        tvFrom = label(); tvTo = label()
        swapIcon = ImageView(this).apply { setImageResource(R.mipmap.icon_change) }
        swapIcon.setOnClickListener { swapLanguages() }
        bar.addView(tvFrom, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(swapIcon)
        bar.addView(tvTo, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(bar)
        originalView = TextView(this).apply { setTextIsSelectable(true) }
        translatedView = TextView(this).apply { setTextIsSelectable(true) }
        for (view in listOf(originalView, translatedView)) {
            root.addView(ScrollView(this).apply { addView(view) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        val copy = label().apply { text = "复制译文" }
        copy.setOnClickListener { copyTranslation() }
        root.addView(copy)
        setContentView(root)

        dataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        dataModel.languageFrom.observe(this) { tvFrom.text = it?.name }
        dataModel.languageTo.observe(this) { tvTo.text = it?.name }
        dataModel.operateRecord.observe(this) { showRecord(it) }
        dataModel.getFileTranslateRecordByTime(intent.getLongExtra("createTime", -1L))
    }

    private fun label() = TextView(this).apply {
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
    }

    private fun showRecord(record: FileTranslateRecord?) {
        this.record = record
        if (record == null) return
        record.textLanguageFrom?.let { dataModel.setLanguageFrom(it) }
        record.textLanguageTo?.let { dataModel.setLanguageTo(it) }
        originalView.text = readText(record.originalText)
        translatedView.text = readText(record.translateText)
    }

    /** The record keeps its texts as files (the task's result files); plain text stays as it is. */
    private fun readText(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        val file = File(value)
        return if (file.isFile) file.readText() else value
    }

    private fun swapLanguages() {
        val shift = (tvFrom.width + swapIcon.width).toFloat()
        val forward = TranslateAnimation(0f, shift, 0f, 0f).apply { duration = 600 }
        val backward = TranslateAnimation(0f, -shift, 0f, 0f).apply { duration = 600 }
        forward.setAnimationListener(FileResultSwapAnimListener(this))
        backward.setAnimationListener(AnimEndCancelOnlyListener())
        tvFrom.startAnimation(forward)
        tvTo.startAnimation(backward)
    }

    /** Translates the recognised text into the current pair when the limit allows. */
    fun translate() {
        val listener = limitListener
        if (listener != null && !listener.rule(1046) && !listener.hasFreeTimes(1046)) {
            listener.intercept(1046)
            return
        }
        val from = dataModel.languageFrom.value ?: return
        val to = dataModel.languageTo.value ?: return
        val text = originalView.text.toString()
        if (text.isEmpty()) return
        fileTranslateManager.textTranslateQuick(this, text, from.translateCode, to.translateCode, false)
    }

    private fun copyTranslation() {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("translation", translatedView.text))
        ToastUtils.showNormal("已复制")
    }

    private inner class ResultCallback : TextTranslateCallback {
        override fun startTranslate() {
            showLoading("翻译中...")
        }

        override fun onTranslateCompleted(data: String?, fromLangCode: String?, toLangCode: String?, status: Boolean) {
            hideLoading()
            if (!status || data == null) {
                ToastUtils.showNormal("翻译失败")
                return
            }
            translatedView.text = data
            val record = record ?: return
            record.setTextLanguageFrom(dataModel.languageFrom.value)
            record.setTextLanguageTo(dataModel.languageTo.value)
            val file = record.translateText?.let { File(it) }
            if (file != null && file.isFile) file.writeText(data) else record.setTranslateText(data)
            record.setUpdateTime(System.currentTimeMillis())
            DataBaseMgr.getInstance().updateFileTranslateRecord(record)
            val listener = limitListener
            if (listener != null && !listener.rule(1046) && listener.hasFreeTimes(1046)) {
                listener.depleteFreeTimes(1046)
            }
        }

        override fun onTranslateFailed(code: Int, msg: String?) {
            hideLoading()
            ToastUtils.showNormal("翻译失败")
        }
    }

    override fun onDestroy() {
        fileTranslateManager.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        var limitListener: Limit4UseListenner? = null
    }
}
