/*
 * Pairs an optional Path with the Paint to draw it with.
 */
package app.draw

import android.graphics.Paint
import android.graphics.Path

data class DrawPath (
        var path: Path? = null,
        var paint: Paint? = null
)
