/*
 * Fills one phrase row of a module list from a ModuleContentBean: its title, two translations
 * picked by the languages stored in Preferences, the collect star, the open or closed body, and a
 * background that depends on where the row sits in the list. Taps are passed on rather than
 * handled here: the star goes to CollectClickListener and the speaker to VoicePlayClickListener,
 * both given this binder, and the title row goes to moduleClickAction with the body view.
 */
package app.home.menu

import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.ui.binding5.PhraseItemBinding
import app.ui.binding.BaseBindingFragment
import app.base.ui.ext.view.setVisibleOrGone
import com.hd.trans.R
import com.obrodex.audiototext.model.bean.CommonPhraseBean.ModuleContentBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.view.VoicePlayView

class PhraseModuleBinder(@JvmField var moduleIndex: Int) : BaseBindingFragment<ViewDataBinding, ModuleContentBean>(R.layout.vm_phrase_sub) {

    /**
     * Left null, taps on the phrase row do nothing.
     */
    var moduleClickAction: ((ModuleContentBean, RelativeLayout, Int) -> Unit)? = null

    /**
     * Also gets the phrase's two texts as shown, read when the speaker is tapped.
     */
    var voicePlayAction: ((ModuleContentBean, VoicePlayView, Int, String, String) -> Unit)? =
        null

    override fun bind(binding: ViewDataBinding, data: ModuleContentBean, modulePosition: Int, phrasePosition: Int) {
        // The binding must be a PhraseItemBinding; any other type throws here.
        val viewBinding = binding as PhraseItemBinding
        val moduleContentBean = data
        viewBinding.tvTitle.text = moduleContentBean.title
        // Each sub-entry whose code equals a chosen language fills that text; if several match,
        // the last one wins, and if none match the view keeps whatever text it already had.
        moduleContentBean.titleSubList.forEach {
            if (it.code == Preferences.phraseTransLanguage.code) {
                viewBinding.textChinese.text = it.name
            }

            if (it.code == Preferences.phraseTransLanguage2.code) {
                viewBinding.textEnglish.text = it.name
            }
        }

        if (moduleContentBean.isCollect) {
            viewBinding.ivCollect.setImageResource(R.mipmap.ic_collect_red_filled)
        } else {
            viewBinding.ivCollect.setImageResource(R.mipmap.ic_collect_grey)
        }

        // Only isShow decides the arrow and whether rlContent is shown, so a row's open state is
        // reapplied from the bean on every bind.
        if (moduleContentBean.isShow) {
            viewBinding.ivMore.setImageResource(R.mipmap.ic_arrow_up)
            viewBinding.rlContent.setVisibleOrGone(true)
        } else {
            viewBinding.ivMore.setImageResource(R.mipmap.ic_arrow_down)
            viewBinding.rlContent.setVisibleOrGone(false)
        }

        // The star collects or uncollects the phrase; the title row opens or closes it.
        viewBinding.ivCollect.setOnClickListener(CollectClickListener(moduleContentBean, viewBinding, this, modulePosition))

        viewBinding.rlTitle.setOnClickListener {
            moduleClickAction?.invoke(
                moduleContentBean, viewBinding.rlContent, modulePosition
            )
        }

        // The speaker gets the two texts as shown.
        viewBinding.voicePlayViewChinese.setOnClickListener(VoicePlayClickListener(this, moduleContentBean, viewBinding, modulePosition))

        // First and last items get the rounded backgrounds and no split line
        viewBinding.viewLine.setVisibleOrGone(true)
        // The split line is made visible first because rows are rebound. With three items,
        // position 0 gets the top shape, 1 plain white, and 2 the bottom shape with no line. A
        // single item gets the fully rounded shape and no line.
        if (modulePosition == 0) {
            if (getItemsCopy().size == 1) {
                viewBinding.viewLine.setVisibleOrGone(false)
                viewBinding.titleBar.setBackgroundResource(R.drawable.shape_rect_white15)
            } else {
                viewBinding.titleBar.setBackgroundResource(R.drawable.shape_item_top_white);
            }
        } else if (modulePosition == getItemsCopy().size - 1) {
            viewBinding.viewLine.setVisibleOrGone(false)
            viewBinding.titleBar.setBackgroundResource(R.drawable.shape_item_bottom_white)
        } else {
            viewBinding.titleBar.setBackgroundResource(R.color.white)
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun setList(list: List<ModuleContentBean>) {
        super.setList(list)
    }
}
