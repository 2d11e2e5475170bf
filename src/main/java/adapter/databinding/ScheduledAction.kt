/*
 * Pairs an action with a timestamp that starts at 0.
 */
package adapter.databinding

internal class ScheduledAction(
    internal val action: () -> Unit
) {
    internal var timestamp = 0L
}
