/*
 * Computes a file's MD5 as a 32-character lowercase hex string, reading 1 KB chunks and padding
 * the BigInteger rendering, which drops leading zeros.
 */
package app.soloader.download.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {

    /**
     * Left-pads with zeros up to 32 characters: a 31-character hash gets one "0", an empty string
     * becomes 32 zeros, and longer input is returned unchanged.
     */
    fun padMd5(md5: String):String{
        var result = md5
        if (result.length < 32) {
            result = "00000000000000000000000000000000".substring(0, 32 - result.length) + result
        }
        return result
    }

    @JvmStatic
    fun fileMd5(filePath: String): String? {
        var fis: FileInputStream? = null
        try {
            // 创建MessageDigest对象，指定摘要算法为"MD5"
            val md = MessageDigest.getInstance("MD5")

            // 创建文件输入流，读取要计算MD5的文件
            fis = FileInputStream(File(filePath))

            // 缓冲区
            val buffer = ByteArray(1024)
            var len = 0
            while (fis.read(buffer).also { len = it } != -1) {
                // 更新MD5摘要信息
                md.update(buffer, 0, len)
            }
            // 计算MD5摘要
            val digest = md.digest()
            //把计算位数填充至32位
            val padMd5 = padMd5(BigInteger(1, digest).toString(16))
            return padMd5

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            fis?.close()
        }
        // Reached only after NoSuchAlgorithmException or IOException; any other exception
        // propagates to the caller.
        return null
    }
}
