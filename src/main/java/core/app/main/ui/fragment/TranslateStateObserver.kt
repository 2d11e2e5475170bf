package core.app.main.ui.fragment

import androidx.lifecycle.Observer
import app.base.kit.view.ViewUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * The translate controls and the result/history panels for each translate state, as the older
 * page's observer (app.ui.listener2) does it: 0 idle (input on, result hidden, history shown when
 * there are records), 1 translating (input locked), 2 done (input on, result shown, history
 * hidden).
 */
class TranslateStateObserver(val fragment: TextTranslateFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val binding = fragment.binding ?: return
        when (value) {
            0 -> {
                binding.titleView.isEnabled = true
                binding.btnClear.isEnabled = true
                binding.etContent.isEnabled = true
                ViewUtils.setVisible(binding.lyTranslated, false)
                ViewUtils.setVisible(binding.listLayout, fragment.hasRecords)
            }
            1 -> {
                binding.titleView.isEnabled = false
                binding.btnClear.isEnabled = false
                binding.etContent.isEnabled = false
            }
            2 -> {
                binding.titleView.isEnabled = true
                binding.btnClear.isEnabled = true
                binding.etContent.isEnabled = true
                ViewUtils.setVisible(binding.lyTranslated, true)
                ViewUtils.setVisible(binding.listLayout, false)
            }
        }
    }
}
