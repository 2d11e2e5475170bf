package com.google.ar.sceneform;

/** Stand-in for Sceneform (com.google.ar.sceneform, not served): the scene graph and renderables the AR measure views build; nothing is drawn on this GL-less host. A node fixed in the world. */
public class AnchorNode extends Node {
}
