package app.ui.listener2

import app.ui.binding5.GraffitiBinding
import com.obrodex.audiototext.ui.view.graffiti.GraffitiView

internal class GraffitiSelectionListener(private val binding: GraffitiBinding) :
    GraffitiView.Listener {
    /**
     * A button is marked selected when its state flag is false. saveText is dimmed to 0.7 alpha
     * while undo is possible.
     */
    override fun onHistoryChanged(canUndo: Boolean, canRedo: Boolean) {
        this.binding.undoButton.setSelected(!canUndo)
        this.binding.saveText.setAlpha(if (canUndo) 0.7f else 1.0f)
        this.binding.redoButton.setSelected(!canUndo)
        this.binding.eraseButton.setSelected(!canRedo)
    }
}
