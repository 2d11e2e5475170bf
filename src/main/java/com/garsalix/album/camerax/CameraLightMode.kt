package com.garsalix.album.camerax

/**
 * Flash setting of the album camera. The order is the camera's flash mode for the first three
 * (AUTO = 0, OPEN = 1 on, CLOSE = 2 off); ALWAYS keeps the torch on (see CameraFragment.setLightMode).
 */
enum class CameraLightMode {
    AUTO, OPEN, CLOSE, ALWAYS
}
