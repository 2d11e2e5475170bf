package core.app.main.ui.fragment

import android.view.View
import app.base.kit.view.ViewUtils
import core.app.main.databinding.FragmentTextTranslateBinding

/** The history header folds the record list in and out. */
class ListLayoutClickListener(val binding: FragmentTextTranslateBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewUtils.setVisible(binding.recyclerList, !ViewUtils.isVisible(binding.recyclerList))
    }
}
