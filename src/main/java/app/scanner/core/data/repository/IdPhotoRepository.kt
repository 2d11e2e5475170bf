package app.scanner.core.data.repository

import com.obrodex.audiototext.model.bean.SpecResp

/** ID photos: the size specifications and the server-made photo (implemented by IdPhotoRepoImpl). */
interface IdPhotoRepository {
    /** The image at [path] made ready for upload; returns the path to use. */
    suspend fun loadLocalImage(path: String): String

    /** The specifications of one tab (null: all). */
    suspend fun getSpec(tab: Int?): SpecResp

    /** The photo at [path] made to the named [spec]; returns the downloaded result's path. */
    suspend fun getMask(account: String, userToken: String, path: String, spec: String, w: Int, h: Int): String

    /** The photo at [path] made to a custom w x h size; returns the downloaded result's path. */
    suspend fun getCustomMask(account: String, userToken: String, path: String, w: Int, h: Int, peopleNumber: Int): String

    // The ID-photo pages' names for the same requests.
    suspend fun fetchSpecs(tab: Int?) = getSpec(tab)

    suspend fun generateIdPhotoBySpec(account: String, userToken: String, path: String, spec: String, w: Int, h: Int) =
        getMask(account, userToken, path, spec, w, h)

    suspend fun generateIdPhoto(account: String, userToken: String, path: String, w: Int, h: Int, peopleNumber: Int) =
        getCustomMask(account, userToken, path, w, h, peopleNumber)
}
