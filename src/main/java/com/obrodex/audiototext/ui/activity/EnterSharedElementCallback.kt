/*
 * Sets a shared element to full opacity just before the transition framework takes its snapshot,
 * then uses the default capture.
 */
package com.obrodex.audiototext.ui.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.view.View
import androidx.core.app.SharedElementCallback

class EnterSharedElementCallback : SharedElementCallback() {
    override fun onCaptureSharedElementSnapshot(sharedElement: View?, viewToGlobalMatrix: Matrix?, screenBounds: RectF?):Parcelable{
        // The alpha is only set when a view is passed, so the enter snapshot is drawn from a fully
        // opaque view.
        sharedElement?.alpha = 1f
        return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
    }
}
