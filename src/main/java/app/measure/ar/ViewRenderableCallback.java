/*
 * A Consumer callback that stores the loaded ViewRenderable on the holder and applies the holder's
 * sizer. It then attaches the renderable, centred and without a shadow, to a new child node of
 * holder.parentNode.
 */
package app.measure.ar;

import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ViewRenderable;

import java.util.function.Consumer;

public class ViewRenderableCallback implements Consumer<ViewRenderable> {
    public final MeasureHolder holder;

    public ViewRenderableCallback(MeasureHolder holder) {
        this.holder = holder;
    }
    @Override
    public void accept(ViewRenderable viewRenderable) {
        holder.labelRenderable = viewRenderable;
        holder.labelRenderable.setSizer(holder.labelSizer);

        viewRenderable.setShadowCaster(false);
        viewRenderable.setHorizontalAlignment(ViewRenderable.HorizontalAlignment.CENTER);
        viewRenderable.setVerticalAlignment(ViewRenderable.VerticalAlignment.CENTER);

        AnchorNode node = new AnchorNode();
        // Combines 90° turns about the X and Z axes, then raises the label 0.015 above the parent.
        Quaternion quaternion = Quaternion.multiply(Quaternion.axisAngle(new Vector3(1, 0, 0.0f), 90), Quaternion.axisAngle(new Vector3(0, 0, 1), 90));
        node.setLocalRotation(quaternion);
        node.setLocalPosition(new Vector3(0, 0.015f, 0));
        node.setRenderable(viewRenderable);
        node.setParent(holder.parentNode);
        // The label starts hidden. The node is not stored on the holder, so it is reachable only
        // through parentNode's children.
        node.setEnabled(false);
    }
}
