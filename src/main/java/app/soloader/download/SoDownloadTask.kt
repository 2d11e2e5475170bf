/*
 * Downloader callback for one so archive: it passes progress on, retries or warns when a download
 * fails, and then unzips into SoDynamicLoadingModule.soDirPath and checks the MD5 of targetDir
 * against the expected value. Plain zips are streamed entry by entry, while encrypted ones are
 * extracted with zip4j and a fixed password. On failure, the relevant file is deleted and
 * requestSoLoad(soName) is called again, so the retry loop runs through the module rather than
 * inside this class.
 */
package app.soloader.download

import android.util.Log

import app.soloader.download.util.Downloader
import app.soloader.download.util.DebugFlags
import app.soloader.download.util.Md5Utils
import app.soloader.download.util.PrefsHelper

import com.bravotra.soDynamicLoading.SoDynamicLoadingModule

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

import net.lingala.zip4j.ZipFile

/**
 * desc : so下载任务类
 *        任务流程：下载文件->解压->MD5校验,失败时重新下载
 */
class SoDownloadTask(val zipFile: File,
                     val targetDir: File,
                     val soName: String): Downloader.Callback {

    /**
     * Each value is wrapped in a SoStateNotifyTask tagged with soName and posted to mainHandler
     * rather than delivered directly.
     */
    override fun onProgress(progress: Int) {
        SoDynamicLoadingModule.mainHandler.post(SoStateNotifyTask(soName, progress))
    }

    override fun onFailure(reason: String?) {
        // 下载失败,删除zip文件
        if (zipFile.exists()) {
            zipFile.delete()
        }
        // pendingCount is shared module state, not kept per task: at exactly 5 the reason goes out
        // through WarningNotifyTask and no new request is made; below that it is incremented and
        // the same soName is requested again.
        if (SoDynamicLoadingModule.pendingCount == 5) {
            // 下载失败5次,通知上层
            SoDynamicLoadingModule.mainHandler.post(WarningNotifyTask(reason))
        } else {
            // 5次以内,重试下载
            SoDynamicLoadingModule.pendingCount++
            SoDynamicLoadingModule.requestSoLoad(soName)
            val msg = "文件下载失败，原因：$reason"
            if (DebugFlags.enabled) {
                Log.e(SoDynamicLoadingModule.TAG, msg)
            }
        }
    }

    override fun unzipAndVerify() {
        // 1. 开始解压,通知主线程
        SoDynamicLoadingModule.mainHandler.post(StartNotifyTask.INSTANCE)
        // 2. 解压文件，兼容加密和非加密压缩
        var isFailed = false
        // If zip4j cannot open the file, the exception is swallowed and the archive is treated as
        // unencrypted, so the stream path runs and sets isFailed if it fails too.
        val isEncrypted = try {
            ZipFile(File(zipFile.absolutePath), null).isEncrypted
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!isEncrypted) {
            // 非加密压缩,直接解压
            val soDirPath = SoDynamicLoadingModule.soDirPath
            var fis: FileInputStream? = null
            var zis: ZipInputStream? = null
            try {
                val soDir = File(soDirPath)
                if (!soDir.exists()) {
                    soDir.mkdirs()
                }
                fis = FileInputStream(zipFile.absolutePath)
                zis = ZipInputStream(fis)
                val buffer = ByteArray(1024)
                var entry = zis.nextEntry
                while (entry != null) {
                    // Entry names come from the archive; for example "../x.so" resolves to the
                    // parent of soDir, fails the canonical prefix check and is skipped.
                    val file = File(soDirPath + File.separator + entry.name)
                    // 跳过会写到目标目录之外的条目
                    if (file.canonicalPath.startsWith(soDir.canonicalPath + File.separator)) {
                        if (!file.parentFile.exists()) {
                            file.parentFile.mkdirs()
                        }
                        val fos = FileOutputStream(file)
                        // read returns -1 at the end of the current entry, so each pass of this
                        // loop copies exactly one entry into its own file.
                        while (true) {
                            val read = zis.read(buffer)
                            if (read <= 0) {
                                break
                            }
                            fos.write(buffer, 0, read)
                        }
                        fos.close()
                    }
                    entry = zis.nextEntry
                }
                zis.closeEntry()
                zis.close()
                fis.close()
            } catch (e: Exception) {
                e.printStackTrace()
                isFailed = true
            } finally {
                // The streams are closed again here because an exception in the try skips the
                // closes above; errors from this second close are ignored.
                try {
                    zis?.closeEntry()
                    zis?.close()
                    fis?.close()
                } catch (e: Exception) {
                }
            }
        } else {
            // 加密压缩,使用解压密码进行解压
            val soDirPath = SoDynamicLoadingModule.soDirPath
            try {
                val zip = ZipFile(File(zipFile.absolutePath), null)
                // Every encrypted archive is opened with the same password; a wrong password
                // throws and marks the unzip as failed.
                zip.setPassword("UNZIP_PASSWORD_PLACEHOLDER".toCharArray())
                zip.extractAll(soDirPath)
            } catch (e: Exception) {
                e.printStackTrace()
                isFailed = true
            }
        }

        // 解压成功,删除zip文件
        if (!isFailed) {
            if (DebugFlags.enabled) {
                Log.e(SoDynamicLoadingModule.TAG, "解压完成，删除zip文件")
            }
            zipFile.delete()
            // 3. 计算so文件的md5,与期望的md5比较
            val str = Md5Utils.fileMd5(targetDir.absolutePath).toString()
            val md5 = SoDynamicLoadingModule.getSoFileMD5(soName)
            if (DebugFlags.enabled) {
                Log.e(SoDynamicLoadingModule.TAG, "md5 = $md5")
            }
            if (DebugFlags.enabled) {
                Log.e(SoDynamicLoadingModule.TAG, "mSoFileMD5Str = $str")
            }
            // 通过SharedPreferences存储到本地持久化管理
            PrefsHelper.putValue(soName, md5)
            if (md5 == str) {
                // Md5校验成功,加载so
                SoDynamicLoadingModule.verifyAndLoad()
            } else {
                // 校验失败删除对应目标so重新下载
                if (targetDir.exists()) {
                    targetDir.delete()
                }
                SoDynamicLoadingModule.requestSoLoad(soName)
                if (DebugFlags.enabled) {
                    Log.e(SoDynamicLoadingModule.TAG, "文件校验失败,已删除$soName" + "文件，开始重新下载")
                }
            }
        } else {
            // 解压失败,删除zip文件
            zipFile.delete()
            // Unzip and MD5 failures do not touch pendingCount, so the limit checked in onFailure
            // does not cover these requests.
            SoDynamicLoadingModule.requestSoLoad(soName)
            if (DebugFlags.enabled) {
                Log.e(SoDynamicLoadingModule.TAG, "文件解压失败,已删除$soName" + "文件，开始重新下载")
            }
        }
    }

}
