package com.google.ar.sceneform.rendering;

/** Stand-in for Sceneform (com.google.ar.sceneform, not served): the scene graph and renderables the AR measure views build; nothing is drawn on this GL-less host. A shape of one material. */
public class ModelRenderable extends Renderable {
    public final Material material;

    ModelRenderable(Material material) {
        this.material = material;
    }
}
