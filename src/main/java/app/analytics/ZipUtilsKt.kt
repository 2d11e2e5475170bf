/*
 * Builds and extracts zip archives with java.util.zip. zipFiles opens one ZipOutputStream and
 * passes each path to addToZip, which walks directories recursively and names entries by their
 * path under a root. unzip walks a ZipFile's entries, skips names that resolve outside destDir,
 * and lets unzipChildFile create each file or directory and copy its bytes.
 */
package app.analytics

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/*
 * 压缩成ZIP
 * 
 * @param srcFiles 需要压缩的文件列表
 * @param zipFile  压缩文件
 * @return 是否压缩成功
 */
@Throws(IOException::class)
fun zipFiles(srcFiles: Collection<String>?, zipFile: String?): Boolean {
    if (srcFiles == null || zipFile == null) return false
    // finish and close run in finally, so the stream is closed on an early false return or an
    // exception too.
    var out: ZipOutputStream? = null
    return try {
        out = ZipOutputStream(FileOutputStream(zipFile))
        for (path in srcFiles) {
            // Each path becomes a top-level entry named by its last component only; a failure on
            // any path ends the whole run with false.
            if (!addToZip(if (isSpace(path)) null else File(path), "", out, null)) return false
        }
        true
    } finally {
        out?.finish()
        out?.close()
    }
}

/**
 * Null gives false; an existing path must already be a directory; otherwise the result is whether
 * mkdirs created it.
 */
fun File?.ensureDirectory(): Boolean = this?.let {
    if (it.exists()) it.isDirectory else it.mkdirs()
} ?: false

/*
 * 添加到压缩文件
 * 
 * @param res     待压缩文件
 * @param rootDir 压缩文件中的根目录
 * @param out     压缩文件输出流
 * @param comment 注释信息
 * @return 是否成功添加到Zip文件包
 */
@Throws(IOException::class)
fun addToZip(
    res: File?,
    rootDir: String,
    out: ZipOutputStream,
    comment: String?
): Boolean {
    // res must be non-null. A blank rootDir gives just the name; otherwise the two are joined, so
    // file "a.txt" inside directory "logs" becomes entry "logs/a.txt" where the separator is '/'.
    val entryName = rootDir + rootDir.let { if (isSpace(it)) "" else File.separator } + res!!.name
    if (res.isDirectory) {
        val children = res.listFiles()
        if (!children.isNullOrEmpty()) {
            for (child in children) {
                if (!addToZip(child, entryName, out, comment)) {
                    return false
                }
            }
        } else {
            // An empty or unlistable directory is still stored, as an entry whose name ends in
            // "/".
            val zipEntry = ZipEntry("$entryName/")
            zipEntry.comment = comment
            out.putNextEntry(zipEntry)
            out.closeEntry()
        }
    } else {
        BufferedInputStream(FileInputStream(res)).use { input ->
            val zipEntry = ZipEntry(entryName)
            zipEntry.comment = comment
            out.putNextEntry(zipEntry)
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var len: Int
            while (input.read(buffer, 0, DEFAULT_BUFFER_SIZE).also { len = it } != -1) {
                out.write(buffer, 0, len)
            }
            out.closeEntry()
        }
    }
    return true
}

/*
 * 解压zip
 * 
 * @param zipFile    压缩包
 * @param destDir    指定解压到的位置
 * @return 压缩包内所有文件的引用
 */
fun unzip(zipFile: File?, destDir: File?): List<File>? {
    if (zipFile == null || destDir == null) return null
    val list = mutableListOf<File>()
    val zip = ZipFile(zipFile)
    val entries = zip.entries()
    try {
        val rootDir: String? = null
        if (isSpace(rootDir)) {
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val entryName = entry.name
                if (entryName.startsWith("../") || !isInsideDir(destDir, entryName)) {
                    System.err.println("entryName: $entryName is dangerous!")
                    continue
                }
                // A failure stops extraction; the partial list is still returned, including the
                // entry that failed, since unzipChildFile adds it first.
                if (!unzipChildFile(destDir, list, zip, entry, entryName)) break
            }
        } else {
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val entryName = entry.name
                if (entryName.startsWith("../") || !isInsideDir(destDir, entryName)) {
                    println("entryName: $entryName is dangerous!")
                    continue
                }
                if (entryName.startsWith(rootDir!!) && !unzipChildFile(destDir, list, zip, entry, entryName)) break
            }
        }
    } finally {
        zip.close()
    }
    return list
}

private fun isInsideDir(destDir: File, name: String): Boolean {
    val base = destDir.canonicalFile
    val target = File(base, name).canonicalFile
    // Matching against base plus a separator keeps a sibling such as /data/out2/x from passing as
    // inside /data/out.
    if (target == base) return true
    val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
    return target.path.startsWith(prefix)
}

fun isSpace(s: String?): Boolean {
    // True for null or when every char is whitespace.
    if (s == null) return true
    for (i in 0 until s.length) {
        if (!Character.isWhitespace(s[i])) return false
    }
    return true
}

@Throws(IOException::class)
fun unzipChildFile(destDir: File, files: MutableList<File>, zip: ZipFile, entry: ZipEntry, name: String): Boolean {
    if (!isInsideDir(destDir, name)) return false
    val destFile = File(destDir, name)
    files.add(destFile)
    if (entry.isDirectory) {
        return destFile.ensureDirectory()
    }
    // An existing path must be a regular file; otherwise parent directories are made and an empty
    // file is created, with an IOException logged and treated as failure.
    val success = if (destFile.exists()) {
        destFile.isFile
    } else if (destFile.parentFile.ensureDirectory()) {
        try {
            destFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    } else {
        false
    }
    if (!success) return false
    // 读写文件
    BufferedInputStream(zip.getInputStream(entry)).use { input ->
        BufferedOutputStream(FileOutputStream(destFile)).use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var len: Int
            // FileOutputStream truncates, so an existing file is overwritten with the entry's
            // bytes.
            while (input.read(buffer).also { len = it } != -1) {
                output.write(buffer, 0, len)
            }
        }
    }
    return true
}
