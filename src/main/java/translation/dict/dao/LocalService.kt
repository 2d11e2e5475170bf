package translation.dict.dao

import android.graphics.Bitmap
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.SpecInfo
import java.io.File
import okhttp3.ResponseBody

/** On-device file and image work of the repositories (implemented by LocalServiceImpl). */
interface LocalService {
    suspend fun makePrintIdPhoto(path: String): String?
    suspend fun makeIdPhotos(path: String, specInfo: SpecInfo): LinkedHashMap<String, String>
    suspend fun saveImageToFile(bitmap: Bitmap, name: String = java.util.UUID.randomUUID().toString(), recycle: Boolean = true): File
    suspend fun imageCount(recordName: String, ocrResultBean: RCOcrResultBean, modelBean: ModelManager.ModelBean): Pair<String, String>
    suspend fun writeResponseBodyToDisk(body: ResponseBody, url: String, name: String): File
    suspend fun splitFile(file: File): ArrayList<File>

    /** A downloaded file saved as [name] (empty: the name [url] ends with). */
    suspend fun saveResponseBody(body: ResponseBody, url: String, name: String): File =
        writeResponseBodyToDisk(body, url, name.ifEmpty { url.substringAfterLast('/').substringBeforeLast('.') })

    /** The picture at [path] saved again as the app's own JPEG (what is uploaded); returns its path. */
    suspend fun loadLocalImage(path: String): String =
        saveImageToFile(android.graphics.BitmapFactory.decodeFile(path) ?: throw java.io.FileNotFoundException(path)).absolutePath
}
