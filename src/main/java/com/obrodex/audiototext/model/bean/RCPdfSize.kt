package com.obrodex.audiototext.model.bean

/** Page sizes for making a PDF, in millimetres (the size dialog shows them as "210*297mm"); [Auto] takes each image's own size (0 × 0). */
enum class RCPdfSize(val width: Int, val height: Int) {
    A3(297, 420),
    A4(210, 297),
    A5(148, 210),
    B4(250, 353),
    B5(176, 250),
    Auto(0, 0),
}
