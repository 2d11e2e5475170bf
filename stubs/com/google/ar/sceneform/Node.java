package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

/** Stand-in for Sceneform (com.google.ar.sceneform, not served): the scene graph and renderables the AR measure views build; nothing is drawn on this GL-less host. A node of the scene graph: its parent, local pose, renderable and whether it shows. */
public class Node {
    private Node parent;
    private Vector3 localPosition = Vector3.zero();
    private Quaternion localRotation = new Quaternion();
    private Renderable renderable;
    private boolean enabled = true;

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = position;
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = rotation;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
