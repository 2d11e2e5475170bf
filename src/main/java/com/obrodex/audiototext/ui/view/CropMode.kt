package com.obrodex.audiototext.ui.view

/** The crop view's corner mode: the detected/hand-set area (SMART) or the whole picture (FULL). */
enum class CropMode { SMART, FULL }
