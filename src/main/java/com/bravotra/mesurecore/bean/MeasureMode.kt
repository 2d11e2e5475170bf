package com.bravotra.mesurecore.bean

/** Whether the measured object stands on the ground (height from the ground line) or not. */
enum class MeasureMode {
    groundOn, groundOff
}
