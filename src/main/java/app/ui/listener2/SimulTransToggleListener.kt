package app.ui.listener2

import android.text.TextUtils
import android.view.View
import app.ui.binding5.FragmentSimulTransBinding
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

/**
 * The bilingual switch (imageIconFour): selected shows each finished sentence with its
 * translation in the original-text box; the box is rebuilt at once when it holds text.
 */
class SimulTransToggleListener(
    private val binding: FragmentSimulTransBinding,
    private val fragment: SimulTransFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.imageIconFour.isSelected = !binding.imageIconFour.isSelected
        if (!TextUtils.isEmpty(binding.textHeader.text.toString().trim())) {
            fragment.updateOriginalText("")
        }
    }
}
