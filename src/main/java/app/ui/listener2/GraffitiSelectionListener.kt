package app.ui.listener2

import app.ui.binding5.GraffitiBinding
import com.obrodex.audiototext.ui.view.graffiti.GraffitiView

internal class GraffitiSelectionListener(private val binding: GraffitiBinding) :
    GraffitiView.Listener {
    /**
     * A button is marked selected (greyed) when it has nothing to act on. saveText is dimmed to 0.7
     * alpha while nothing is drawn; the page saves only at full alpha.
     */
    override fun onHistoryChanged(canUndo: Boolean, canRedo: Boolean) {
        this.binding.flUndo.setSelected(!canUndo)
        this.binding.saveText.setAlpha(if (canUndo) 1.0f else 0.7f)
        this.binding.flRedo.setSelected(!canRedo)
        this.binding.flEraser.setSelected(!canUndo)
    }
}
