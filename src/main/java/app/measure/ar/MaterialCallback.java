/*
 * A Consumer callback that stores the delivered Material on the MeasureHolder it was built with.
 */
package app.measure.ar;

import com.google.ar.sceneform.rendering.Material;

import java.util.function.Consumer;

public class MaterialCallback implements Consumer<Material> {
    public final MeasureHolder holder;

    public MaterialCallback(MeasureHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Material material) {
        holder.material = material;
    }
}
