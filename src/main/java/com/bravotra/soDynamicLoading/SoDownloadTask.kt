/*
 * Handles the outcome of downloading a zipped native library. On failure, it deletes the partial
 * zip and either posts a FailureTask to the main handler or increments
 * SoDynamicLoadingModule.pendingCount and reports the failure. On finish, it posts
 * ZipStartRunnable and unpacks the zip into SoDynamicLoadingModule.soDirPath, using a fixed
 * password when ZipArchive.isValid is true and ZipInputStream entry by entry otherwise. It then
 * deletes the zip and compares the MD5 of soFile with the module's expected value. A match calls
 * verifyAndLoad, while a mismatch or unpack error deletes the bad file and calls reportFailure.
 */
package com.bravotra.soDynamicLoading

import android.util.Log
import com.obrodex.audiototext.global.Config
import download.FileDownloader
import failure.FailureTask
import progress.ProgressTask
import start.ZipStartRunnable
import zip.ZipArchive
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class SoDownloadTask(
    @JvmField val zipFile: File,
    @JvmField val soFile: File,
    @JvmField val soName: String
) : FileDownloader.DownloadCallback {

    override fun onDownloadFailed(mag: String?) {
        if (zipFile.exists()) {
            zipFile.delete()
        }
        // A FailureTask is posted only when pendingCount is exactly 5, and then the counter is not
        // incremented. Any other value is incremented and reportFailure is called.
        if (SoDynamicLoadingModule.pendingCount == 5) {
            SoDynamicLoadingModule.mainHandler.post(FailureTask(mag, 1))
        } else {
            SoDynamicLoadingModule.pendingCount++
            SoDynamicLoadingModule.reportFailure(soName)
            log("文件下载失败，原因：$mag")
        }
    }

    override fun onProgress(pro: Int) {
        // Each progress value is wrapped in a ProgressTask with soName and the constant 2 and
        // posted to mainHandler, so updates run there in posting order.
        SoDynamicLoadingModule.mainHandler.post(
            ProgressTask(
                soName,
                pro,
                2
            )
        )
    }

    override fun onFinished() {
        SoDynamicLoadingModule.mainHandler.post(ZipStartRunnable.INSTANCE)

        val zipPath = zipFile.absolutePath
        val zipExportPath = zipFile.absolutePath

        var zipIsLock = false
        try {
            /**
             * 如果文件加密返回true
             * 如果文件没有加密，就不用去验证密码直接解压
             */
            val za = ZipArchive(File(zipPath), null)
            // If building or reading the archive throws, zipIsLock stays false and the plain
            // ZipInputStream branch below unpacks the file.
            zipIsLock = za.isValid
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val soDirPath = SoDynamicLoadingModule.soDirPath

        var unCompressError = false
        if (zipIsLock) {
            //1先解压
            //2MD5校验
            try {
                val zArc = ZipArchive(File(zipExportPath), null)
                zArc.password = "<zip-password>".toCharArray()
                zArc.extractAll(soDirPath)
            } catch (e1: Exception) {
                // Any exception from the password extraction sets unCompressError, which later
                // deletes the zip and reports failure.
                unCompressError = true
                e1.printStackTrace()
            }
        } else {
            //没有加密的普通文件解压方式
            var zin: ZipInputStream? = null
            var fileIn: FileInputStream? = null
            var ze: ZipEntry? = null
            try {
                val file = File(soDirPath)
                if (!file.exists()) {
                    file.mkdirs()
                }
                fileIn = FileInputStream(zipExportPath)
                zin = java.util.zip.ZipInputStream(fileIn)
                val buffer = ByteArray(1024)
                val baseDir = File(soDirPath + File.separator)
                // nextEntry returns null after the last entry, which ends the loop.
                while (zin!!.nextEntry.also{ ze = it } != null) {
                    val fileName = ze!!.name
                    val entryFile = File(soDirPath + File.separator + fileName)
                    // An entry whose resolved path leaves soDirPath throws here, and the catch
                    // below treats it as an unpack error.
                    if (!isInsideDir(baseDir, entryFile)) {
                        throw java.io.IOException("Zip entry outside target directory: $fileName")
                    }
                    if (!entryFile.parentFile.exists()) { //创建文件目录
                        entryFile.parentFile.mkdirs()
                    }
                    val fileOut = FileOutputStream(entryFile)
                    var len:Int
                    // read returns at most 1024 bytes of the current entry per call and -1 at its
                    // end, so each file is copied whole before nextEntry moves on.
                    while (zin.read(buffer).also { len = it } > 0) {
                        fileOut.write(buffer, 0, len)
                    }
                    fileOut.close()
                }
                zin.closeEntry()
                zin.close()
                fileIn.close()
            } catch (e: Exception) {
                unCompressError = true
                e.printStackTrace()
            } finally {
                // The streams are closed again so they are released when an exception skipped the
                // closes in the try block. Errors from closing are ignored.
                try {
                    if (zin != null) {
                        zin.closeEntry()
                        zin.close()
                    }
                    fileIn?.close()
                } catch (e1: Exception) {
                }
            }
        }

        if (!unCompressError) {
            log("解压完成，删除zip文件")
            zipFile.delete()
            //解压成功后
            val mSoFileMD5Str = Config.fileMd5(soFile.absolutePath).toString()
            val md5 = SoDynamicLoadingModule.getSoFileMD5(soName)
            log("md5 = $md5")
            log("mSoFileMD5Str = $mSoFileMD5Str")
            // The expected MD5 is stored under soName before the comparison, so it is saved
            // whether or not the check passes.
            Config.MD5_STORE.save(soName, md5)
            if (md5 == mSoFileMD5Str) {
                SoDynamicLoadingModule.verifyAndLoad()
            } else {
                //删除文件重新下载
                if (soFile.exists()) {
                    soFile.delete()
                }
                SoDynamicLoadingModule.reportFailure(soName)
                log("文件校验失败,已删除" + soName + "文件，开始重新下载")
            }
        } else {
            //文件有问题删除文件重新下载
            zipFile.delete()
            SoDynamicLoadingModule.reportFailure(soName)
            log("文件解压失败,已删除$soName" + "文件，开始重新下载")
        }
    }

    private fun isInsideDir(dir: File, target: File): Boolean {
        val base = dir.canonicalPath
        // canonicalPath resolves "..", so "/data/so/../x.so" becomes "/data/x.so" and fails. The
        // added separator stops a sibling such as "/data/so2/x.so" from passing for base
        // "/data/so".
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        val path = target.canonicalPath
        return path.startsWith(prefix)
    }

    // Logs only when the debug flag is on
    private fun log(msg: String) {
        if (Config.DEBUG) {
            Log.e("com.bravotra.soDynamicLoading.SoDynamicLoadingModule", msg)
        }
    }
}
