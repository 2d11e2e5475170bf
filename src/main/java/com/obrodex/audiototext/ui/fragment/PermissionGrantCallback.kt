/*
 * Deferred action that writes one captured PCM chunk through the fragment.
 */
package com.obrodex.audiototext.ui.fragment

class PermissionGrantCallback(
    private val fragment: VoiceTransFragment,
    private val bytes: ByteArray
) : () -> Unit {
    override fun invoke() {
        VoiceTransFragment.writePcmChunk(fragment, bytes)
    }
}
