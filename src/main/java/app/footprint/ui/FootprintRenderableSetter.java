/*
 * Takes a loaded model renderable and installs it as a selection visualizer's footprint, but only
 * while the visualizer has none, so later or repeated deliveries never replace the first model.
 */
package app.footprint.ui;

import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer;

import java.util.function.Consumer;

public final class FootprintRenderableSetter implements Consumer {
    public final FootprintSelectionVisualizer visualizer;

    @Override
    public final void accept(Object o) {
        FootprintSelectionVisualizer visualizer = this.visualizer;
        // The argument must be a ModelRenderable, or the cast throws a ClassCastException.
        ModelRenderable footprintModel = (ModelRenderable) o;
        int i = BaseArFragment.HtRB;
        if (visualizer.getFootprintRenderable() == null) {
            visualizer.setFootprintRenderable(footprintModel);
        }
    }

    public FootprintRenderableSetter(FootprintSelectionVisualizer footprintSelectionVisualizer) {
        this.visualizer = footprintSelectionVisualizer;
    }
}
