package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

/** Stand-in for Sceneform (com.google.ar.sceneform, not served): the scene graph and renderables the AR measure views build; nothing is drawn on this GL-less host. Builds shapes (their geometry is not kept: nothing is drawn). */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ModelRenderable makeSphere(float radius, Vector3 center, Material material) {
        return new ModelRenderable(material);
    }
}
