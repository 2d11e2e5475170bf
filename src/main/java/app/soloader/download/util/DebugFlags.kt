/*
 * Global switch for the download code's error logging, off by default.
 */
package app.soloader.download.util

object DebugFlags {
    @JvmField
    var enabled = false
}
