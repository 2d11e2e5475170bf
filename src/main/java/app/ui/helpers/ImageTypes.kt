package app.ui.helpers

/** File name extensions (lower case, no dot) of the pictures the app shows as still images. */
object ImageTypes {
    @JvmField
    val imageExtensions = setOf("jpg", "jpeg", "png", "bmp", "webp", "heic", "heif")
}
