/*
 * Collects stateless top-level helpers, exposed to Java as StringHelpers, each wrapping a one-line
 * call. They cover concatenation on new or supplied StringBuilder and StringBuffer objects, adding
 * to camera surface lists, reflective property references, future completion, logging through Log,
 * TbsLog and HMSLog, PDF number entries, Sceneform vertices and small arithmetic formulas. Each
 * result depends only on the arguments. Helpers that take a builder append to it, so the caller's
 * builder keeps the added text.
 */
@file:JvmName("StringHelpers")

package com.google.ar.core

import android.graphics.Bitmap
import android.util.Log
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceCombination
import androidx.concurrent.futures.CallbackToFutureAdapter
import chars.CharMapper
import chars.CharSelector
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Vertex
import com.huawei.hms.support.log.HMSLog
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfNumber
import com.microsoft.cognitiveservices.speech.PropertyCollection
import com.microsoft.cognitiveservices.speech.util.Contracts
import com.microsoft.cognitiveservices.speech.util.IntRef
import com.tencent.smtt.utils.TbsLog
import validation.Checks.Validator
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/**
 * StringBuilder appends null as the text "null", so concat(null, "a") returns "nulla".
 */
fun concat(`this`: String?, other: String?): String = StringBuilder().append(`this`).append(other).toString()

/**
 * The parts are appended to sb itself, so the result also includes whatever sb already held.
 */
fun appendJoined(sb: StringBuilder, str1: String?, separator: String?, str2: String?): String =
        sb.append(str1).append(separator).append(str2).toString()

fun bufferOf(str: String?): StringBuffer {
    return StringBuffer().append(str)
}

fun bufferOf(`this`: String?, str: String?): StringBuffer = StringBuffer().append(`this`).append(str)

/**
 * separator is an Int appended as decimal digits, so (16, "a", 5) gives "a5". capacity only
 * presizes the builder.
 */
fun concatWithCapacity(capacity: Int, s1: String?, separator: Int): String =
        StringBuilder(capacity).append(s1).append(separator).toString()

/**
 * substring throws if startIndex is negative or past the length. A startIndex equal to the length
 * appends nothing.
 */
fun appendSubstring(`this`: String, startIndex: Int, sb: StringBuilder): String =
        sb.append(`this`.substring(startIndex)).toString()

/**
 * Both items are added, but the returned SurfaceCombination is a new one, not item2.
 */
fun addConfigAndCombination(list: MutableList<SurfaceConfig>, item: SurfaceConfig, list2: ArrayList<SurfaceCombination>, item2: SurfaceCombination): SurfaceCombination {
    list.add(item)
    list2.add(item2)
    return SurfaceCombination()
}

/**
 * The returned SurfaceConfig is built from type and size, not the item added to the list.
 */
fun addConfigAndCreate(list: MutableList<SurfaceConfig>, item: SurfaceConfig, type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize): SurfaceConfig {
    list.add(item)
    return SurfaceConfig.create(type, size)
}

fun mutableProperty1(owner: Class<*>, name: String?, signature: String?, flags: Int): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))

/**
 * The future completes exceptionally with an OperationCanceledException carrying message, so
 * anyone waiting on it sees a failure.
 */
fun setOperationCanceled(message: String, param: CallbackToFutureAdapter.Completer<*>) {
    param.setException(CameraControl.OperationCanceledException(message))
}

/**
 * checkNotNullExpressionValue throws a NullPointerException naming param if check returned null.
 */
fun validateNotNull(`this`: Validator, input: Int, param: String?): Boolean {
    val result = `this`.check(input)
    Intrinsics.checkNotNullExpressionValue(result, param)
    return result
}

fun appendWithChar(sb: StringBuilder, str: String?, char: Char): String = sb.append(str).append(char).toString()

fun concatBuffered(str1: String?, str2: String?, str3: String?): String =
        StringBuffer().append(str1).append(str2).append(str3).toString()

/**
 * The three ints are summed before the lookup, so (1, 2, 3) reads index 6. A large sum can
 * overflow Int.
 */
fun charAtSum(arg1: Int, arg2: Int, arg3: Int, container: CharSelector): Char = container.charAt(arg1 + arg2 + arg3)

fun concatBuffered(str1: String?, str2: String?, str3: String?, str4: String?, str5: String?): String =
        StringBuffer().append(str1).append(str2).append(str3).append(str4).append(str5).toString()

/**
 * The Long is appended in decimal. A null receiver yields "null" followed by the number.
 */
fun concat(`this`: String?, str: Long): String = `this` + str

/**
 * The stack trace is appended to sb, so the logged text is sb's earlier contents followed by the
 * trace.
 */
fun logStackTrace(t: Throwable, sb: StringBuilder, tag: String?) {
    sb.append(Log.getStackTraceString(t))
    TbsLog.i(tag, sb.toString())
}

fun appendPair(sb: StringBuilder, str1: String?, str2: String?): String =
        sb.append(str1).append(str2).toString()

fun appendPair(sb: StringBuffer, str1: String?, str2: String?): String =
        sb.append(str1).append(str2).toString()

fun logValue(prefix: String?, value: Int, tag: String?) {
    HMSLog.i(tag, prefix + value)
}

/**
 * Nothing is returned, and the caller reads sb. For example, (3, "x", 4, "y") appends "3x4y".
 */
fun appendParts(sb: StringBuilder, prefix: Int, middle: String?, mid: Int, suffix: String?) {
    sb.append(prefix).append(middle).append(mid).append(suffix)
}

fun concatBuffered(str1: String?, str2: String?): String = StringBuffer().append(str1).append(str2).toString()

/**
 * throwIfFail runs first, so a failing native code throws before any PropertyCollection is built.
 */
fun propertyCollection(native: Long, resultIndex: IntRef): PropertyCollection {
    Contracts.throwIfFail(native)
    return PropertyCollection(resultIndex)
}

/**
 * Computes sqrt(arg^pow + val), so (3, 2, 16) gives 5.0. A negative sum gives NaN.
 */
fun sqrtOfPowPlus(arg: Double, pow: Double, `val`: Double): Double = Math.sqrt(Math.pow(arg, pow) + `val`)

fun charAtSum(first: Int, second: Int, third: Int, container: CharMapper): Char = container.charAt(first + second + third)

/**
 * Computes (channel + seconds) * width + height, so (1, 2, 10, 4) gives 34. Int overflow wraps
 * without an error.
 */
fun linearIndex(channel: Int, seconds: Int, width: Int, height: Int): Int = (channel + seconds) * width + height

/**
 * value is wrapped in a PdfNumber and replaces any existing entry under key.
 */
fun putNumber(value: Int, dict: PdfDictionary, key: PdfName?) {
    dict.put(key, PdfNumber(value))
}

/**
 * concat("a", 1, "b", 2) gives "a1b2", and null strings appear as "null".
 */
fun concat(arg1: String?, middle: Int, arg2: String?, tail: Int): String = arg1 + middle + arg2 + tail

fun buildVertex(position: Vector3, normal: Vector3, texture: Vertex.UvCoordinate): Vertex =
        Vertex.builder().setPosition(position).setNormal(normal).setUvCoordinate(texture).build()

/**
 * The Bitmap.Config is appended through its toString, which is its enum name, such as ARGB_8888.
 */
fun appendParts(sb: StringBuilder, width: Int, separator1: String?, separator2: Bitmap.Config): String =
        sb.append(width).append(separator1).append(separator2).toString()
