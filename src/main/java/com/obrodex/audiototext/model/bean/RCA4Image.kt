package com.obrodex.audiototext.model.bean

/**
 * The A4 sheet composed from a record's pages (tickets and certificates): the picture with and
 * without the watermark [mask], and the ticket fields read from it once it was recognised.
 */
data class RCA4Image(
    var imagePath: String = "",
    var imagePathNoMask: String = "",
    var hasWatermark: Boolean = false,
    var mask: RCMask? = null,
    var isOcr: Boolean = false,
    var info_2: ArrayList<RCTicketInfo> = ArrayList(),
) {
    val infoList: List<RCTicketInfo>
        get() = info_2

    /** The fields as text, one "title:content" a line. */
    val infoContent: String
        get() = info_2.joinToString("\n") { "${it.title}:${it.content}" }

    /** Replaces the fields with [list]; the sheet counts as recognised from then on. */
    fun setInfo(list: List<RCTicketInfo>) {
        info_2 = ArrayList(list)
        isOcr = true
    }
}
