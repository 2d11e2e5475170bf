package com.google.ar.sceneform.rendering;

/** Stand-in for Sceneform (com.google.ar.sceneform, not served): the scene graph and renderables the AR measure views build; nothing is drawn on this GL-less host. How big a view renderable is in the world. */
public interface ViewSizer {
}
