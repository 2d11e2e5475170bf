package com.huawei.hiar.exceptions;

/** Stand-in for AR Engine's exception of this name: a frame was asked of a paused session. */
public class ARSessionPausedException extends IllegalStateException {
}
