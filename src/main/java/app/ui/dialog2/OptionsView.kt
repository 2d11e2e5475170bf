/*
 * Builds a settings panel from window_setting with an action button and four button groups. The
 * init block gives every child of each group a listener that receives the child's index and this
 * view. It then marks the button matching the stored preference in three of the groups. The three
 * highlight methods share one rule: the child whose id equals the given view's id gets the
 * selected background and main color, and every other child is reset to the plain style.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding5.TabLayoutBinding
import app.ui.dialog.ActionTarget
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences

class OptionsView(
    var context: Context,
    var callback: () -> Unit,
) : ActionTarget<TabLayoutBinding>(context, LayoutInflater.from(context).inflate(R.layout.window_setting, null), false) {

    var isAutoSave = false

    init {
        binding.actionButton.setOnClickListener(PreferenceToggleListener(this))

        // Listeners get the index i, so the order of children in the layout decides which option
        // each index means.
        for (i in 0 until binding.themeGroup.childCount) {
            binding.themeGroup.getChildAt(i).setOnClickListener(VipGuardClickListener(i, this))
        }

        // A true boolPrefC marks saveText, and false marks noSaveText.
        val theme = if (Preferences.boolPrefC) binding.saveText else binding.noSaveText
        highlightTheme(theme)

        for (i in 0 until binding.fontGroup.childCount) {
            binding.fontGroup.getChildAt(i).setOnClickListener(SetPreferenceIndexListener(i, this))
        }

        // The match is an exact float comparison: a stored 2.0f highlights fontText2, while 1.5f
        // matches no branch.
        val font = when (Preferences.getSpeechRate()) {
            1.0f -> binding.fontText1
            2.0f -> binding.fontText2
            3.0f -> binding.fontText3
            else -> null
        }
        // Any other stored value leaves the font buttons untouched
        if (font != null) {
            highlightFont(font)
        }

        for (i in 0 until binding.lineSpacingGroup.childCount) {
            binding.lineSpacingGroup.getChildAt(i).setOnClickListener(FlagToggleClickListener(i, this))
        }

        // A true boolPrefB marks lineOpenText, and false marks lineCloseText.
        val lineSpace = if (Preferences.boolPrefB) binding.lineOpenText else binding.lineCloseText
        highlightLineSpacing(lineSpace)

        // Position buttons get listeners here but no initial highlight.
        for (i in 0 until binding.positionGroup.childCount) {
            binding.positionGroup.getChildAt(i).setOnClickListener(TabSelectListener(i, this))
        }
    }

    /**
     * Matching is by id, so a view whose id matches no child leaves every child in the unselected
     * style.
     */
    fun highlightTheme(view: View) {
        for (i in 0 until binding.themeGroup.childCount) {
            val child = binding.themeGroup.getChildAt(i)
            // The cast requires every child of the group to be a TextView, and any other type
            // throws ClassCastException.
            val textView = child as TextView
            if (textView.id == view.id) {
                textView.setBackgroundResource(R.drawable.bg_cdcdcd_theme_6dp)
                textView.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            } else {
                textView.setBackgroundResource(R.drawable.bg_f4f4f4_6dp)
                textView.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }
        }
    }

    /**
     * Uses the same selection styling as highlightTheme, applied to the font group. The init block
     * calls it only when the stored speech rate is 1, 2 or 3.
     */
    fun highlightFont(view: View) {
        for (i in 0 until binding.fontGroup.childCount) {
            val child = binding.fontGroup.getChildAt(i)
            val textView = child as TextView
            if (textView.id == view.id) {
                textView.setBackgroundResource(R.drawable.bg_cdcdcd_theme_6dp)
                textView.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            } else {
                textView.setBackgroundResource(R.drawable.bg_f4f4f4_6dp)
                textView.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }
        }
    }

    /**
     * Uses the same rule for the line-spacing group. The init block calls it with lineOpenText or
     * lineCloseText.
     */
    fun highlightLineSpacing(view: View) {
        for (i in 0 until binding.lineSpacingGroup.childCount) {
            val child = binding.lineSpacingGroup.getChildAt(i)
            val textView = child as TextView
            if (textView.id == view.id) {
                textView.setBackgroundResource(R.drawable.bg_cdcdcd_theme_6dp)
                textView.setTextColor(ContextCompat.getColor(context, R.color.mainColor))
            } else {
                textView.setBackgroundResource(R.drawable.bg_f4f4f4_6dp)
                textView.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }
        }
    }
}
