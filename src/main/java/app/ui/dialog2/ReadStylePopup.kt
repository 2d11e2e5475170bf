package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.obrodex.audiototext.model.local.Preferences

/**
 * The reading settings of simultaneous interpretation: text size (three steps), automatic line
 * change, the recording switch (VIP; VipGuardClickListener sends others to the cashier) and saving
 * of the session. Closing it with the confirm row runs [callback]; the rows keep the settings in
 * Preferences as they are tapped.
 */
class ReadStylePopup(context: Context, @JvmField val callback: () -> Unit) : Dialog(context) {
    /** The saving setting when the popup was opened; confirm compares it with the stored one. */
    @JvmField
    var isAutoSave = false
    private val fonts = (0..2).map { row("Aa".repeat(it + 1), SetPreferenceIndexListener(it, this)) }
    private val lines = (0..1).map { row(if (it == 0) "自动换行" else "不换行", FlagToggleClickListener(it, this)) }
    private val themes = (0..1).map { row(if (it == 0) "录音" else "不录音", VipGuardClickListener(it, this)) }
    private val save = row("保存记录") {
        Preferences.boolPrefC = !Preferences.boolPrefC
        it.isSelected = Preferences.boolPrefC
    }

    init {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        (fonts + lines + themes + save).forEach { root.addView(it) }
        root.addView(row("确定", PreferenceToggleListener(this)))
        setContentView(root)
        window?.setGravity(Gravity.BOTTOM)
    }

    private fun row(label: String, click: View.OnClickListener) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(0, 24, 0, 24)
        setOnClickListener(click)
    }

    /** Marks the rows that match the stored settings. */
    fun updateState() {
        fonts.forEachIndexed { i, v -> v.isSelected = Preferences.speechRateSetting.toInt() == i + 1 }
        lines.forEachIndexed { i, v -> v.isSelected = Preferences.lineHighlightFlag == (i == 0) }
        themes.forEachIndexed { i, v -> v.isSelected = Preferences.simulRecordSelect == (i == 0) }
        save.isSelected = Preferences.boolPrefC
    }

    fun highlightFont(view: View) = fonts.forEach { it.isSelected = it === view }

    fun highlightLineSpacing(view: View) = lines.forEach { it.isSelected = it === view }

    fun highlightTheme(view: View) = themes.forEach { it.isSelected = it === view }
}
