package com.idphoto.app.data.repo

import translation.dict.dao.LocalService

/** The ID photo preview's work: the print sheet laid out from a made photo. */
class IdPhotoRepo(private val localService: LocalService) {
    /** The photo at [path] tiled on a 6-inch print sheet; null when it is too large to tile. */
    suspend fun generatePrintImage(path: String): String? = localService.makePrintIdPhoto(path)
}
