package com.huawei.hiar.exceptions;

/** Stand-in for AR Engine's exception of this name (see com.huawei.hiar.ARSession); the stand-in engine never throws it. */
public class ARCameraNotAvailableException extends RuntimeException {
}
