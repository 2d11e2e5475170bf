/*
 * Declares four animation style constants, named in lowercase as written.
 */
package com.obrodex.audiototext.utils

enum class AnimType {
    normal,
    center,
    bottom,
    side
}
