package com.huawei.hiar;

/** Stand-in for AR Engine's session configuration (see ARSession): the stand-in engine needs none of the settings. */
public class ARConfigBase {
    public enum FocusMode { AUTO_FOCUS, FIXED_FOCUS }

    public void setFocusMode(FocusMode mode) {
    }

    public void setSemanticMode(int mode) {
    }

    public void setLightingMode(int mode) {
    }
}
