package com.obrodex.audiototext.model.bean

import android.graphics.drawable.Drawable

/** An app the system offers for sharing: its package, label and icon. */
data class ShareBean(val packageName: String, val label: String, val icon: Drawable)
