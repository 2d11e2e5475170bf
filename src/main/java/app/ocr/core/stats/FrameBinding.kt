package app.ocr.core.stats

/** The crop mode ("单张" / "多张") the crop pages report as the aName of their click events. */
object FrameBinding {
    @JvmField
    var cropMode = ""
}
