// Stand-in for the flipping view of the outside library MarqueeView (com.gongwen.marqueen, served
// by no registry here), written from its callers: a ViewFlipper that shows one view per item of
// its factory and flips through them (startFlipping/showNext are ViewFlipper's own).
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper

class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var factory: MarqueeFactory<out View, *>? = null

    init {
        flipInterval = 3000
    }

    fun setMarqueeFactory(factory: MarqueeFactory<out View, *>) {
        this.factory?.marqueeView = null
        this.factory = factory
        factory.marqueeView = this
        refill()
    }

    internal fun refill() {
        removeAllViews()
        factory?.marqueeViews?.forEach { addView(it) }
    }
}
