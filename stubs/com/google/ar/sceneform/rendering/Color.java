package com.google.ar.sceneform.rendering;

/** Stand-in for Sceneform (com.google.ar.sceneform, not served): the scene graph and renderables the AR measure views build; nothing is drawn on this GL-less host. A colour. */
public class Color {
    final int argb;

    public Color(int argb) {
        this.argb = argb;
    }
}
