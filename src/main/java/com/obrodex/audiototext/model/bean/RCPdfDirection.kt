package com.obrodex.audiototext.model.bean

/** Page orientation for making a PDF; [Auto] follows each image. */
enum class RCPdfDirection {
    Vertical,
    Horizontal,
    Auto,
}
