/*
 * Defines pairs of ARGB colors as Int arrays, start then end, and the solid entries repeat one
 * color. toInt() keeps each Long-typed hex literal's bit pattern as a signed Int.
 */
package app.analytics

object GradientColors {
    val solidBlue = intArrayOf(0xFF3C90E8.toInt(), 0xFF3C90E8.toInt())
    val solidPink = intArrayOf(0xFFF00001.toInt(), 0xFFF00001.toInt())
    val whiteGradient = intArrayOf(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
    val blueToWhite = intArrayOf(0xFF3C90E8.toInt(), 0xFFFFFFFF.toInt())
    val pinkToWhite = intArrayOf(0xFFF00001.toInt(), 0xFFFFFFFF.toInt())
    val grayToWhite = intArrayOf(0xFF9D9D9D.toInt(), 0xFFFFFFFF.toInt())
}
