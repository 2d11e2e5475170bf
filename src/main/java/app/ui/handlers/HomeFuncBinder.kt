/*
 * Binds one home function entry to the voice status layout, choosing what to show by which string
 * resource the entry's text is. The recording-in-progress entry shows the animation view and hides
 * its icon with INVISIBLE, so the icon keeps its space. The add-tag entry shows the arrow and the
 * help subtitle, and every other entry hides both.
 */
package app.ui.handlers

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.databinding.ViewDataBinding
import app.ui.binding5.VoiceStatusBinding
import app.ui.binding.BaseBindingFragment
import app.ui.view.ext.visibleOrGone
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCHomeFuncBean

class HomeFuncBinder(
) : BaseBindingFragment<ViewDataBinding, Any>(R.layout.voice_status) {

    override fun bind(binding: ViewDataBinding, model: Any, position: Int, payloadCount: Int) {
        // These casts throw ClassCastException if the binder is given a binding or model of
        // another type.
        binding as VoiceStatusBinding
        model as RCHomeFuncBean
        with(binding) {
            iconImage.setImageResource(model.icon)
            titleText.setText(model.text)
            animationView.visibleOrGone(model.text==R.string.recording_in_progress)
            // Both branches set the arrow and subtitle visibility, so a view that was bound
            // earlier as the add-tag entry doesn't keep them when it is bound to another entry.
            if (model.text == R.string.add_tag) {
                arrowImage.setImageResource(R.drawable.home_drawer)
                arrowImage.visibility=VISIBLE
                subtitleText.visibility=VISIBLE
                subtitleText.setText(R.string.tag_help)
            }else{
                arrowImage.visibility=GONE
                subtitleText.visibility=GONE
            }
            if (model.text == R.string.recording_in_progress) {
                iconImage.setVisibility(INVISIBLE)
            }else{
                iconImage.setVisibility(VISIBLE)
            }
            animationView.repeatCount=0
            animationView.addAnimatorListener(ToggleVisibilityListener(this))
        }
    }
}
