/*
 * Produces lowercase hex MD5 strings for files, either from sampled regions for speed or from the
 * whole file through a memory map. Both methods feed one shared MessageDigest, created when the
 * object loads. Each then calls digest(), which also resets the digest for the next use. The
 * 16-byte result is formatted with bytesToHex.
 */
package app.analytics

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {
    private val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5',
        '6', '7', '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f'
    )

    private var md5Digest: MessageDigest? = null

    init {
        try {
            md5Digest = MessageDigest.getInstance("MD5")
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        }
    }

    /**
     * Each byte becomes two characters, high nibble first. For 0xAB, v = 171; 171 shr 4 = 10 gives
     * 'a', and 171 and 15 = 11 gives 'b'. Masking with 0xFF turns negative bytes such as -1 into
     * 255, which prints as "ff".
     */
    fun bytesToHex(bytes: ByteArray, offset: Int = 0, length: Int = bytes.size): String {
        val sb = StringBuffer(length * 2)
        for (i in offset until offset + length) {
            val v = bytes[i].toInt() and 0xFF
            sb.append(HEX_DIGITS[v shr 4]).append(HEX_DIGITS[v and 0x0F])
        }
        return sb.toString()
    }

    /**
     * 快速文件校验
     */
    fun fileFingerprint(file: File): String? {
        // Hashes a fixed 2000 KiB block: the first 500 KiB, then 200 KiB from each of five offsets
        // at one-sixth steps, then the last 500 KiB. For a 6 MiB file the step is 1 MiB, so the
        // slices start at 1, 2, 3, 4 and 5 MiB. Reads that return fewer bytes leave the rest of
        // their buffer zero, so small files still hash a full-size block. Files that match in
        // every sampled region get the same result.
        return try {
            val fis = FileInputStream(file)
            val body1 = ByteArray(500 * 1024)
            fis.read(body1, 0, (500 * 1024))
            val step = file.length() / 6
            val body2 = ByteArray(200 * 1024)
            fis.channel.position(step * 1)
            fis.read(body2)
            val body3 = ByteArray(200 * 1024)
            fis.channel.position(step * 2)
            fis.read(body3)
            val body4 = ByteArray(200 * 1024)
            fis.channel.position(step * 3)
            fis.read(body4)
            val body5 = ByteArray(200 * 1024)
            fis.channel.position(step * 4)
            fis.read(body5)
            val body6 = ByteArray(200 * 1024)
            fis.channel.position(step * 5)
            fis.read(body6)

            val tailBody = ByteArray(500 * 1024)
            // maxOf clamps the tail position to 0 for files under 500 KiB.
            fis.channel.position(maxOf(0L, file.length() - (500 * 1024)))
            fis.read(tailBody)

            val body = ByteArray(2_000 * 1024)

            System.arraycopy(body1, 0, body, 0, body1.size)
            System.arraycopy(body2, 0, body, body1.size, body2.size)
            System.arraycopy(body3, 0, body, body1.size + body2.size, body3.size)
            System.arraycopy(body4, 0, body, body1.size + body2.size + body3.size, body4.size)
            System.arraycopy(
                body5,
                0,
                body,
                body1.size + body2.size + body3.size + body4.size,
                body5.size
            )
            System.arraycopy(
                body6,
                0,
                body,
                body1.size + body2.size + body3.size + body4.size + body5.size,
                body6.size
            )
            System.arraycopy(
                tailBody,
                0,
                body,
                body1.size + body2.size + body3.size + body4.size + body5.size + body6.size,
                tailBody.size
            )

            // 计算 MD5
            md5Digest?.update(body)
            val fingerprint = md5Digest?.digest()

            bytesToHex(fingerprint!!)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 全文件校验
     */
    fun mappedFileDigest(file: File): String? {
        return try {
            val fis = FileInputStream(file)
            // Maps the whole file read-only from 0 to its length, so every byte feeds the digest.
            val buffer: MappedByteBuffer = fis.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())

            // 使用 MD5 消息摘要
            md5Digest?.update(buffer)
            val fingerprint = md5Digest?.digest()

            bytesToHex(fingerprint!!)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

}
