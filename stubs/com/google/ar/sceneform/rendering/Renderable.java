package com.google.ar.sceneform.rendering;

/** Stand-in for Sceneform (com.google.ar.sceneform, not served): the scene graph and renderables the AR measure views build; nothing is drawn on this GL-less host. Something a node shows. */
public class Renderable {
    private boolean shadowCaster = true;

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }
}
