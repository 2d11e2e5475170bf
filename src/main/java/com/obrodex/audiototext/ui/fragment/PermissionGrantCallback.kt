package com.obrodex.audiototext.ui.fragment

/**
 * Holds one PCM chunk until the storage request calls back.
 */
class PermissionGrantCallback(
    private val fragment: VoiceTransFragment,
    private val bytes: ByteArray
) : (Boolean) -> Unit {
    override fun invoke(param: Boolean) {
        VoiceTransFragment.writePcmChunk(fragment, bytes)
    }
}
