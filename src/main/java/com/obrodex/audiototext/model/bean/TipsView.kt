/*
 * Bundles a view with x and y offsets and RelativeLayout parameters, which default to wrap-content
 * in both directions.
 */
package com.obrodex.audiototext.model.bean

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

class TipsView(
    val view: View? = null,
    val offsetX: Int? = 0,
    val offsetY: Int? = 0,
    val param: RelativeLayout.LayoutParams? = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
)
