/*
 * A Consumer callback that builds a sphere of radius 0.02 centred at the origin from the delivered
 * Material. It sets that sphere as the renderable of the holder's point node.
 */
package app.measure.ar;

import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ShapeFactory;

import java.util.function.Consumer;

public class PointMarkerCallback implements Consumer<Material> {
    public final MeasureHolder holder;

    public PointMarkerCallback(MeasureHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Material material) {
        final Renderable renderable = ShapeFactory.makeSphere(0.02f, Vector3.zero(), material);
        // Shadow casting is off, so the marker casts no shadow.
        renderable.setShadowCaster(false);
        holder.pointNode.setRenderable(renderable);
    }
}
