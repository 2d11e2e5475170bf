package app.home.menu

import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.ui.binding5.TitleBaseBinding
import app.ui.binding.BaseBindingFragment
import app.base.ui.ext.view.setVisibleOrGone
import com.hd.trans.R
import com.obrodex.audiototext.model.bean.CommonPhraseBean.ModuleContentBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.view.VoicePlayView

/**
 * Binds one ModuleContentBean into the title_base layout and hands taps to the two callbacks
 * below.
 */
class PhraseModuleBinder(var position: Int) : BaseBindingFragment<ViewDataBinding, ModuleContentBean>(R.layout.title_base) {

    /**
     * Left null, taps on the collect button and the phrase row do nothing.
     */
    var moduleClickAction: ((ModuleContentBean, RelativeLayout, Int) -> Unit)? = null

    /**
     * Also gets the two phrase language codes, read when the button is tapped.
     */
    var voicePlayAction: ((ModuleContentBean, VoicePlayView, Int, String, String) -> Unit)? =
        null

    override fun bind(binding: ViewDataBinding, data: ModuleContentBean, modulePosition: Int, phrasePosition: Int) {
        val viewBinding = binding as TitleBaseBinding
        val moduleContentBean = data
        viewBinding.titleText.text = moduleContentBean.title
        moduleContentBean.titleSubList.forEach {
            // If no titleSubList entry matches a chosen language, that label's text is left
            // unchanged.
            if (it.code == Preferences.getPhraseTransLanguage().code) {
                viewBinding.leftLangText.text = it.name
            }

            if (it.code == Preferences.getPhraseTransLanguage2().code) {
                viewBinding.rightLangText.text = it.name
            }
        }

        // Both branches set the icon, so it always follows isCollect whatever the view showed
        // before.
        if (moduleContentBean.isCollect) {
            viewBinding.collectButton.setImageResource(R.mipmap.ic_collect_red_filled)
        } else {
            viewBinding.collectButton.setImageResource(R.mipmap.ic_collect_grey)
        }

        if (moduleContentBean.isShow) {
            viewBinding.expandIcon.setImageResource(R.mipmap.ic_arrow_up)
            viewBinding.contentLayout.setVisibleOrGone(true)
        } else {
            viewBinding.expandIcon.setImageResource(R.mipmap.ic_arrow_down)
            viewBinding.contentLayout.setVisibleOrGone(false)
        }

        // The collect button and the whole phrase row call the same action, so the callback cannot
        // tell them apart.
        viewBinding.collectButton.setOnClickListener {
            moduleClickAction?.invoke(moduleContentBean, viewBinding.contentLayout, modulePosition)
        }

        viewBinding.phraseLayout.setOnClickListener {
            moduleClickAction?.invoke(
                moduleContentBean, viewBinding.contentLayout, modulePosition
            )
        }

        // Codes are read at tap time, so a language change after binding is still used.
        viewBinding.voicePlayButton.setOnClickListener {
            voicePlayAction?.invoke(
                moduleContentBean, viewBinding.voicePlayButton, modulePosition,
                Preferences.getPhraseTransLanguage().code, Preferences.getPhraseTransLanguage2().code
            )
        }

        // First and last items get the rounded backgrounds and no split line
        viewBinding.splitLine.setVisibleOrGone(true)
        // itemsCopy.size decides the shape: with 3 items, 0 is top, 1 plain white and 2 bottom. A
        // single item is both first and last, so it is fully rounded.
        if (modulePosition == 0) {
            if (itemsCopy.size == 1) {
                viewBinding.splitLine.setVisibleOrGone(false)
                viewBinding.itemBackground.setBackgroundResource(R.drawable.shape_rect_white15)
            } else {
                viewBinding.itemBackground.setBackgroundResource(R.drawable.shape_item_top_white);
            }
        } else if (modulePosition == itemsCopy.size - 1) {
            viewBinding.splitLine.setVisibleOrGone(false)
            viewBinding.itemBackground.setBackgroundResource(R.drawable.shape_item_bottom_white)
        } else {
            viewBinding.itemBackground.setBackgroundResource(R.color.white)
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun setList(list: List<ModuleContentBean>) {
        super.setList(list)
    }
}
