/*
 * Lists the media types the album can offer, each tied to one MIME string. Image constants come
 * first and video ones last, but isVideo tells them apart by the "video/" prefix, not by their
 * position.
 */
package com.garsalix.album

/** Media types the album can offer, with their MIME type names (as MediaStore stores them). */
enum class MimeType(val mimeTypeName: String) {
    JPEG("image/jpeg"),
    PNG("image/png"),
    HEIC("image/heic"),
    BMP("image/bmp"),

    // camera RAW formats
    RAW("image/x-panasonic-raw"),
    RAW2("image/raw"),
    ARW("image/x-sony-arw"),
    SR2("image/x-sony-sr2"),
    SRF("image/x-sony-srf"),
    RW2("image/x-panasonic-rw2"),
    CR2("image/x-canon-cr2"),
    CRW("image/x-canon-crw"),
    DCR("image/x-kodak-dcr"),
    K25("image/x-kodak-k25"),
    KDC("image/x-kodak-kdc"),
    DNG("image/x-adobe-dng"),
    DNG2("image/dng"),
    DNG3("image/x-dng"),
    ERF("image/x-epson-erf"),
    MRW("image/x-minolta-mrw"),
    NEF("image/x-nikon-nef"),
    ORF("image/x-olympus-orf"),
    PEF("image/x-pentax-pef"),
    RAF("image/x-fuji-raf"),
    X3F("image/x-sigma-x3f"),

    MP4("video/mp4"),
    MKV("video/x-matroska"),
    QUICKTIME("video/quicktime"),
    AVI("video/avi"),
    OGG("video/ogg"),
    FLV("video/x-flv"),
    F4V("video/x-f4v");

    /**
     * True for MP4 ("video/mp4") and every other constant whose name starts with "video/", false
     * for JPEG ("image/jpeg") and each image constant.
     */
    val isVideo: Boolean
        get() = mimeTypeName.startsWith("video/")
}
