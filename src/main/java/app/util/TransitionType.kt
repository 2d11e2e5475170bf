package app.util

/** How the simultaneous-interpretation screen enters: plainly, growing from the centre, or from the bottom. */
enum class TransitionType {
    normal,
    center,
    bottom,
}
