package com.obrodex.audiototext.model.bean

/** Page sizes for making a PDF, in tenths of a millimetre; [Auto] takes each image's own size (0 × 0). */
enum class RCPdfSize(val width: Int, val height: Int) {
    A3(2970, 4200),
    A4(2100, 2970),
    A5(1480, 2100),
    B4(2500, 3530),
    B5(1760, 2500),
    Auto(0, 0),
}
