package com.google.ar.sceneform.rendering;

/**
 * Stand-in for Sceneform (com.google.ar.sceneform, not served): the scene graph and renderables the
 * AR measure views build; nothing is drawn on this GL-less host. A view renderable sized at so many
 * dp per metre.
 */
public class DpToMetersViewSizer implements ViewSizer {
    public final int dpPerMeters;

    public DpToMetersViewSizer(int dpPerMeters) {
        this.dpPerMeters = dpPerMeters;
    }
}
