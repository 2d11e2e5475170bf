/*
 * Gathers stateless static helpers in one object: most append values in a fixed order to a new
 * StringBuilder or StringBuffer, or to one the caller owns, and return the text or the builder.
 * The rest read and write preferences, log, build routes, register provider algorithms, emit
 * schema code or do small arithmetic. The object has no fields, so each method depends only on its
 * arguments and the singletons it calls, and @JvmStatic lets Java callers invoke each one as a
 * plain static method. Helpers that take the caller's builder mutate it, and those that return a
 * String return its whole content, including any text it held before the call.
 */
package app.util.text.join

import RJJk.TdGeX.nJLc.BaqcOf.RJJk.HtRB.zKp.ZUJf
import RJJk.TdGeX.nJLc.BaqcOf.RJJk.TdGeX.ALfq.VjjViH_2
import RJJk.TdGeX.nJLc.BaqcOf.RJJk.TdGeX.ALfq.XfLGMw_2

import app.encoding.core.pipeline.Pipeline
import app.encoding.core.pipeline.Receiver
import app.encoding.core.chars.CharLookup
import chars.CharMapper
import app.encoding.core.chars.measure.impl.Measurer
import app.logging.core.base.impl.writer.DebugLogger

import androidx.camera.core.impl.SurfaceCombination

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.launcher.ARouter
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.alibaba.android.arouter.facade.Postcard
import com.garsalix.frame.base.BetterBaseActivity
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Vertex
import com.google.crypto.tink.shaded.protobuf.BinaryWriter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.bean.HomeTextModel
import com.huawei.hms.ml.common.utils.SmartLog
import com.huawei.hms.support.log.HMSLog
import com.itextpdf.kernel.pdf.PdfDictionary
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfNumber
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.CommonProblemsFragment
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment
import com.microsoft.cognitiveservices.speech.PropertyCollection
import com.microsoft.cognitiveservices.speech.util.Contracts
import com.microsoft.cognitiveservices.speech.util.IntRef
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.open.utils.p
import com.tencent.smtt.utils.TbsLog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.Hashtable
import java.util.HashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.text.StringsKt__IndentKt

import org.apache.poi.javax.xml.namespace.QName
import org.apache.poi.util.HexDump
import org.apache.xmlbeans.QNameSet
import org.apache.xmlbeans.SchemaComponent
import org.apache.xmlbeans.XmlBeans
import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter
import org.apache.xmlbeans.impl.values.TypeStore
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.xmlpull.v1.XmlPullParser

/** Shared string-building, logging and small call helpers. */
object JoinHelper {
    /**
     * Kotlin's plus on a nullable String writes a null operand as the text "null", so
     * concat2(null, "x") gives "nullx"; every + based helper below behaves the same way.
     */
    @JvmStatic
    fun concat2(a: String?, b: String?): String = a + b
    @JvmStatic
    fun concat3(a: String?, b: String?, c: String?): String = a + b + c
    @JvmStatic
    fun concat4(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
    /**
     * Returns the StringBuffer itself rather than a String, so the caller can keep appending;
     * StringBuffer synchronizes each append, unlike the StringBuilder variants.
     */
    @JvmStatic
    fun concat5Buffer(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuffer =
        StringBuffer().append(a).append(b).append(c).append(d).append(e)

    /**
     * The Type is rendered through its toString, so a Class prints with a "class " or "interface "
     * prefix, while other Type implementations use their own format.
     */
    @JvmStatic
    fun concatType(a: String?, t: Type?): String = a + t

    /**
     * Throwable.toString gives the class name, then ": " and the message when one exists, e.g.
     * ("open failed: ", IOException("disk full")) gives "open failed: java.io.IOException: disk
     * full".
     */
    @JvmStatic
    fun concatError(a: String?, t: IOException?): String = a + t

    @JvmStatic
    fun newBuilderOfPair(a: String?, b: String?): StringBuilder = StringBuilder().append(a).append(b)

    @JvmStatic
    fun buildWithObject(a: String?, value: VjjViH_2?, b: String?): StringBuilder =
        StringBuilder().append(a).append(value).append(b)

    @JvmStatic
    fun buildWithItem(a: String?, item: XfLGMw_2?, b: String?): StringBuilder =
        StringBuilder().append(a).append(item).append(b)

    /**
     * Appends the string form of the Kotlin KClass for item's runtime type, which is not the bare
     * Java name that appendObjectClassName writes; the result is sb's whole content.
     */
    @JvmStatic
    fun appendObjectClassNameOf(item: XfLGMw_2, sb: StringBuilder): String {
        sb.append(item::class); return sb.toString()
    }

    @JvmStatic
    fun concatFragment(a: String?, f: Fragment?, b: String?): String = a + f + b

    @JvmStatic
    fun newBuilderOf(a: String?): StringBuilder = StringBuilder().append(a)

    /**
     * StringBuilder.append(Char) adds the character itself, not its numeric code.
     */
    @JvmStatic
    fun newBuilderOfChar(c: Char): StringBuilder = StringBuilder().append(c)

    @JvmStatic
    fun newBuilderOfThree(a: String?, b: String?, c: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c)

    @JvmStatic
    fun newBuilderOfFive(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /**
     * The int is appended in decimal, e.g. ("w=", 12, "px") gives "w=12px".
     */
    @JvmStatic
    fun buildIntSurround(a: String?, i: Int, b: String?): StringBuilder =
        StringBuilder().append(a).append(i).append(b)

    @JvmStatic
    fun concatChar(a: String?, c: Char): String = a + c

    @JvmStatic
    fun concatInt(a: String?, i: Int): String = StringBuffer().append(a).append(i).toString()

    @JvmStatic
    fun concatObject(a: String?, o: Any?): String = a + o

    @JvmStatic
    fun concatClass(a: String?, c: Class<*>?): String = a + c

    /**
     * Kotlin's toString on a nullable receiver yields "null" for a null identifier instead of
     * throwing.
     */
    @JvmStatic
    fun concatOid(identifier: ASN1ObjectIdentifier?, s: String?): String = identifier.toString() + s

    /**
     * capacity only sizes the initial buffer and never truncates the text; a negative capacity
     * throws NegativeArraySizeException.
     */
    @JvmStatic
    fun concatWithCapacity(capacity: Int, s: String?, i: Int): String =
        StringBuilder(capacity).append(s).append(i).toString()

    /**
     * e.g. w 100, separator "x" and ARGB_8888 append "100xARGB_8888" after whatever sb already
     * holds, and the whole content is returned.
     */
    @JvmStatic
    fun appendBitmapConfig(sb: StringBuilder, w: Int, separator: String?, c: Bitmap.Config?): String {
        sb.append(w); sb.append(separator); sb.append(c); return sb.toString()
    }

    @JvmStatic
    fun appendStrChar(sb: StringBuilder, s: String?, c: Char): String {
        sb.append(s); sb.append(c); return sb.toString()
    }

    @JvmStatic
    fun appendStrTwoChars(sb: StringBuilder, s: String?, c1: Char, c2: Char): String {
        sb.append(s); sb.append(c1); sb.append(c2); return sb.toString()
    }

    @JvmStatic
    fun appendIntChar(sb: StringBuilder, a: Int, c: Char): String {
        sb.append(a); sb.append(c); return sb.toString()
    }

    /**
     * Integer.toHexString treats the int as unsigned and adds no prefix or padding: 255 gives "ff"
     * and -1 gives "ffffffff".
     */
    @JvmStatic
    fun appendHexInt(a: Int, sb: StringBuilder): String {
        sb.append(Integer.toHexString(a)); return sb.toString()
    }

    @JvmStatic
    fun appendHexBuffer(a: Int, sb: StringBuffer): String {
        sb.append(Integer.toHexString(a)); return sb.toString()
    }

    /**
     * The mapper receives the sum of the three ints; Int overflow wraps before the lookup.
     */
    @JvmStatic
    fun charFromSum(a: Int, b: Int, c: Int, mapper: CharMapper): Char =
        mapper.charAt(a + b + c)

    /**
     * Returns the UTF-16 code of the char at i plus both addends, e.g. ("A", 0, 2, 3) gives 65 + 2
     * + 3 = 70; an i outside the string throws.
     */
    @JvmStatic
    fun charAtPlus(s: String, i: Int, delta: Int, offset: Int): Int =
        s[i].code + delta + offset

    @JvmStatic
    fun charFromSumHt(a: Int, b: Int, c: Int, lookup: CharLookup): Char =
        lookup.charAt(a + b + c)

    /**
     * The first operand is a String, so each + is string concatenation from left to right: ("a",
     * 1, "b", 2) gives "a1b2", not a numeric sum.
     */
    @JvmStatic
    fun concatMixed(a: String?, b: Int, c: String?, d: Int): String = a + b + c + d

    @JvmStatic
    fun concatFiveMixed(a: String?, b: Int, c: String?, d: Int, e: String?): String = a + b + c + d + e

    @JvmStatic
    fun concatStringFile(a: String?, f: File?): String = a + f

    /**
     * File.toString returns the path as it was given to the File, with no absolute resolution; a
     * null file renders as "null".
     */
    @JvmStatic
    fun concatFileString(f: File?, s: String?): String = f.toString() + s

    @JvmStatic
    fun concatFileBuffer(a: String?, f: File?, b: String?): String =
        StringBuffer().append(a).append(f).append(b).toString()

    @JvmStatic
    fun concatLong(a: String?, l: Long): String = a + l

    @JvmStatic
    fun concatIntSuffix(a: String?, b: Int): String = a + b

    @JvmStatic
    fun concatCharSuffix(a: String?, c: Char, s: String?): String = a + c + s

    @JvmStatic
    fun concatWithInt(prefix: String?, a: Int, b: String?): String = prefix + a + b

    @JvmStatic
    fun concatUri(a: String?, u: Uri?): String = a + u

    /**
     * sb keeps the appended text after the call, so repeated calls on one builder accumulate.
     */
    @JvmStatic
    fun appendIntStr(sb: StringBuilder, a: Int, b: String?): String {
        sb.append(a); sb.append(b); return sb.toString()
    }

    @JvmStatic
    fun appendTwo(sb: StringBuilder, a: String?, b: String?): String {
        sb.append(a); sb.append(b); return sb.toString()
    }

    @JvmStatic
    fun appendThree(sb: StringBuilder, a: String?, b: String?, c: String?): String {
        sb.append(a); sb.append(b); sb.append(c); return sb.toString()
    }

    @JvmStatic
    fun appendFourStrings(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?): String {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb.toString()
    }

    @JvmStatic
    fun appendTwoBuffer(sb: StringBuffer, a: String?, b: String?): String {
        sb.append(a); sb.append(b); return sb.toString()
    }

    /**
     * Returns nothing; the caller reads the result from the mutated buffer.
     */
    @JvmStatic
    fun appendFourToBuffer(buffer: StringBuffer, a: String?, b: String?, c: String?, d: String?) {
        buffer.append(a); buffer.append(b); buffer.append(c); buffer.append(d)
    }

    /**
     * The Boolean is appended as "true" or "false".
     */
    @JvmStatic
    fun appendBoolChar(sb: StringBuilder, a: Boolean, c: Char): String {
        sb.append(a); sb.append(c); return sb.toString()
    }

    @JvmStatic
    fun appendHexIntStr(a: Int, sb: StringBuilder, b: String?) {
        sb.append(Integer.toHexString(a)); sb.append(b)
    }

    @JvmStatic
    fun appendIntCharStr(sb: StringBuilder, a: Int, c: Char, b: String?) {
        sb.append(a); sb.append(c); sb.append(b)
    }

    @JvmStatic
    fun appendIntTwo(sb: StringBuilder, a: Int, b: String?, c: String?) {
        sb.append(a); sb.append(b); sb.append(c)
    }

    /**
     * e.g. an empty sb with (3, " of ", 10) gives "3 of 10".
     */
    @JvmStatic
    fun appendIntsSurround(sb: StringBuilder, a: Int, b: String?, i: Int): String {
        sb.append(a); sb.append(b); sb.append(i); return sb.toString()
    }

    @JvmStatic
    fun appendThreeVoid(sb: StringBuilder, a: String?, b: String?, c: String?) {
        sb.append(a); sb.append(b); sb.append(c)
    }

    @JvmStatic
    fun appendFourVoid(sb: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    }

    @JvmStatic
    fun appendFour(sb: StringBuilder, a: Int, b: String?, c: Int, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    }

    @JvmStatic
    fun appendFive(sb: StringBuilder, a: Int, b: String?, c: String?, d: String?) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    }

    @JvmStatic
    fun appendCharSurround(sb: StringBuilder, a: String?, c: Char, b: String?) {
        sb.append(a); sb.append(c); sb.append(b)
    }

    /**
     * The hex text comes from POI's HexDump.shortToHex, followed by the char and then the string.
     */
    @JvmStatic
    fun appendShortHex(i: Int, sb: StringBuffer, a: Char, b: String?) {
        sb.append(HexDump.shortToHex(i)); sb.append(a); sb.append(b)
    }

    @JvmStatic
    fun appendShortHexTwo(i: Int, sb: StringBuffer, a: String?, b: String?) {
        sb.append(HexDump.shortToHex(i)); sb.append(a); sb.append(b)
    }

    /**
     * Class.name is the binary name, e.g. "java.util.Map$Entry" for a nested class, whereas
     * simpleName, used in the next two helpers, gives "Entry".
     */
    @JvmStatic
    fun appendClassNameSuffix(c: Class<*>, sb: StringBuilder, s: String?) {
        sb.append(c.name); sb.append(s)
    }

    @JvmStatic
    fun appendClassNameAndGet(c: Class<*>, sb: StringBuilder, s: String?): String {
        sb.append(c.name); sb.append(s); return sb.toString()
    }

    @JvmStatic
    fun appendSimpleName(c: Class<*>, sb: StringBuilder, s: String?): String {
        sb.append(c.simpleName); sb.append(s); return sb.toString()
    }

    /**
     * simpleName is written twice, before a and before b: String::class.java with "(" and ")" on
     * an empty sb gives "String(String)".
     */
    @JvmStatic
    fun appendSimpleNameTwice(c: Class<*>, sb: StringBuilder, a: String?, b: String?): String {
        sb.append(c.simpleName); sb.append(a); sb.append(c.simpleName); sb.append(b); return sb.toString()
    }

    /**
     * Uses o's runtime class, so an instance of a subclass prints the subclass name.
     */
    @JvmStatic
    fun appendObjectClassName(o: Any, sb: StringBuilder): String {
        sb.append(o.javaClass.name); return sb.toString()
    }

    @JvmStatic
    fun appendClassRawName(c: Class<*>, sb: StringBuilder): String {
        sb.append(c.name); return sb.toString()
    }

    @JvmStatic
    fun appendClassName(value: VjjViH_2, sb: StringBuilder): String {
        sb.append(value::class); return sb.toString()
    }

    @JvmStatic
    fun appendExceptionString(e: Exception, sb: StringBuilder): String {
        sb.append(e.toString()); return sb.toString()
    }

    /**
     * The tag number is appended in decimal.
     */
    @JvmStatic
    fun appendTagNo(obj: ASN1TaggedObject, sb: StringBuilder): String {
        sb.append(obj.tagNo); return sb.toString()
    }

    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
        sb.append(view.exceptionLabel()); return sb.toString()
    }

    /**
     * positionDescription is the parser's readable location text, which s then follows.
     */
    @JvmStatic
    fun appendParserPosition(parser: XmlPullParser, sb: StringBuilder, s: String?): String {
        sb.append(parser.positionDescription); sb.append(s); return sb.toString()
    }

    @JvmStatic
    fun appendParamClassName(p: CipherParameters, sb: StringBuilder): String {
        sb.append(p.javaClass.name); return sb.toString()
    }

    /**
     * The sequence's element count is appended in decimal.
     */
    @JvmStatic
    fun appendSequenceSize(s: ASN1Sequence, sb: StringBuilder): String {
        sb.append(s.size()); return sb.toString()
    }

    /**
     * The measurer sees the builder's whole content after both appends, not just a and b.
     */
    @JvmStatic
    fun appendAndComputeLength(sb: StringBuilder, a: String?, b: String?, lengthProvider: Measurer): Int {
        sb.append(a); sb.append(b); return lengthProvider.measure(sb.toString())
    }

    /** Appends [a], remembers the length at that point, appends [b] and returns the remembered length. */
    @JvmStatic
    fun appendAndMeasure(sb: SpannableStringBuilder, a: String, b: String): Int {
        // e.g. sb "ab", a "cd" and b "ef" return 4 and leave sb as "abcdef".
        sb.append(a); val start = sb.length; sb.append(b); return start
    }

    /**
     * The span covers start up to the exclusive end endBase + endOffset, which must lie within
     * sb's current length or setSpan throws IndexOutOfBoundsException; the suffix is appended
     * after the span is set, so flags decide whether the suffix takes the color.
     */
    @JvmStatic
    fun appendColoredSpan(endBase: Int, endOffset: Int, sb: SpannableStringBuilder,
                          colorSpan: ForegroundColorSpan?, start: Int, flags: Int, suffix: String) {
        sb.setSpan(colorSpan, start, endBase + endOffset, flags); sb.append(suffix)
    }

    /**
     * substring's end is exclusive; start greater than end, or either index out of range, throws
     * StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun appendSubstring(t: String, start: Int, end: Int, sb: StringBuilder, a: String?) {
        sb.append(t.substring(start, end)); sb.append(a)
    }

    @JvmStatic
    fun appendSubstringFrom(t: String, start: Int, sb: StringBuilder): String {
        sb.append(t.substring(start)); return sb.toString()
    }

    /**
     * Drops endTrim chars from the end: ("report.pdf", 4, 0) gives "report".
     */
    @JvmStatic
    fun substringTrimEnd(t: String, endTrim: Int, start: Int): String = t.substring(start, t.length - endTrim)

    /**
     * The end index is the length plus endOffset, so the offset must be zero or negative:
     * ("report.pdf", -4, 0) gives "report", and a positive offset runs past the end and throws.
     */
    @JvmStatic
    fun substringWithEndOffset(t: String, endOffset: Int, start: Int): String =
        t.substring(start, t.length + endOffset)

    /**
     * Int arithmetic wraps on overflow, so the result can be negative.
     */
    @JvmStatic
    fun hashMix(t: String, a: Int, b: Int): Int = (t.hashCode() + a) * b

    /**
     * Int division truncates toward zero: (7, 1, 4, 2) gives 6 / 4 + 2 = 3, and (-5, 0, 2, 0)
     * gives -2; a zero divisor throws ArithmeticException.
     */
    @JvmStatic
    fun divideOffset(a: Int, sub: Int, divisor: Int, offset: Int): Int =
        (a - sub) / divisor + offset

    /**
     * (2, 3, 4, 5) gives 2 * 3 + 4 + 5 = 15.
     */
    @JvmStatic
    fun multiplyAdd(a: Int, b: Int, c: Int, d: Int): Int = a * b + c + d
    /**
     * (2, 3, 4, 5) gives (2 + 3) * 4 + 5 = 25.
     */
    @JvmStatic
    fun mixInts(a: Int, b: Int, c: Int, d: Int): Int = (a + b) * c + d
    @JvmStatic
    fun sumFour(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d

    /**
     * Linear remap that subtracts an origin, scales, then shifts: (5, 1, 2, 10) gives 4 * 2 + 10 =
     * 18.
     */
    @JvmStatic
    fun scaleAndOffset(a: Float, sub: Float, mul: Float, offset: Float): Float =
        (a - sub) * mul + offset

    /**
     * Mirrors scaleAndOffset around offset: (5, 1, 2, 10) gives 10 - 8 = 2.
     */
    @JvmStatic
    fun reverseScaleAndOffset(a: Float, sub: Float, mul: Float, offset: Float): Float =
        offset - (a - sub) * mul

    /**
     * The angle is in radians: (0, 10, 50) gives 40 and (π, 10, 50) gives 60.
     */
    @JvmStatic
    fun cosScaled(a: Double, mul: Double, offset: Double): Double =
        offset - Math.cos(a) * mul

    /**
     * The angle is in radians: (0, 10, 50) gives 50 and (π/2, 10, 50) gives 60.
     */
    @JvmStatic
    fun sinScaled(a: Double, mul: Double, offset: Double): Double =
        Math.sin(a) * mul + offset

    /**
     * (3, 2, 16) gives sqrt(9 + 16) = 5; a negative sum yields NaN rather than throwing.
     */
    @JvmStatic
    fun sqrtPowPlus(a: Double, pow: Double, plus: Double): Double =
        Math.sqrt(Math.pow(a, pow) + plus)

    /**
     * The list receives the boxed value, while the returned sum does not depend on the list.
     */
    @JvmStatic
    fun addIntAndSum(value: Int, list: ArrayList<Any>, sum: Int, addend: Int): Int {
        list.add(Integer.valueOf(value)); return sum + addend
    }

    @JvmStatic
    fun addToTwoLists(configs: MutableList<in SurfaceConfig>, config: SurfaceConfig?,
                      combinations: ArrayList<in SurfaceCombination>, combination: SurfaceCombination?): SurfaceCombination {
        // Both lists get the passed-in items, while the returned SurfaceCombination is a new, separate instance.
        (configs as MutableList<in SurfaceConfig?>).add(config); (combinations as ArrayList<in SurfaceCombination?>).add(combination); return SurfaceCombination()
    }

    @JvmStatic
    fun addSurfaceConfig(list: MutableList<in SurfaceConfig>, entry: SurfaceConfig?,
                         type: SurfaceConfig.ConfigType?, size: SurfaceConfig.ConfigSize?): SurfaceConfig {
        // The list receives entry, and the returned SurfaceConfig is built fresh from type and size.
        (list as MutableList<in SurfaceConfig?>).add(entry); return SurfaceConfig.create(type, size)
    }

    /**
     * The offset counts back from the end: -1 gives the last element, while 0 or anything below
     * -size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getAtSizePlus(list: List<*>, offset: Int): Any? = list[list.size + offset]

    /**
     * fromEnd 1 gives the last element; 0 throws because the index then equals the size.
     */
    @JvmStatic
    fun getFromEnd(list: List<*>, fromEnd: Int): Any? = list[list.size - fromEnd]

    @JvmStatic
    fun getFromEndOfArrayList(list: ArrayList<*>, fromEnd: Int): Any? = list[list.size - fromEnd]

    /**
     * Hashtable replaces any value already stored under key.
     */
    @JvmStatic
    fun putIntInTable(value: Int, table: Hashtable<String, Any>, key: String) {
        table.put(key, Integer(value))
    }

    /**
     * The puts run in order k1 to k4, so a repeated key keeps the later value: if k1 equals k4,
     * the map holds d.
     */
    @JvmStatic
    fun putFourIntsInMap(a: Int, map: HashMap<String, Int>, k1: String,
                          b: Int, k2: String, c: Int, k3: String, d: Int, k4: String) {
        map.put(k1, a); map.put(k2, b); map.put(k3, c); map.put(k4, d)
    }

    @JvmStatic
    fun putNumber(value: Int, dictionary: PdfDictionary, name: PdfName?) {
        dictionary.put(name, PdfNumber(value))
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name and throws
     * IllegalArgumentException otherwise; the tint list uses that one color for every state.
     */
    @JvmStatic
    fun setImageTint(color: String, view: ImageView) {
        view.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
    }

    /**
     * The name is resolved through the DataBaseMgr singleton on the calling thread, and the result
     * is passed unchanged to the model.
     */
    @JvmStatic
    fun setLanguageFrom(name: String?, model: HomeTextModel) {
        model.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(name))
    }

    @JvmStatic
    fun setLanguageTo(name: String?, model: HomeTextModel) {
        model.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(name))
    }

    /**
     * The cast lets a value be stored in a star-projected LiveData; setValue must run on the main
     * thread, or LiveData throws IllegalStateException.
     */
    @JvmStatic
    fun postLanguageByName(name: String?, liveData: MutableLiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Any?>).value = DataBaseMgr.getInstance().getLanguageByName(name)
    }

    /**
     * Each call reads PreferenceMgr's singleton afresh; nothing is cached here.
     */
    @JvmStatic
    fun voiceToLanguage(): String? =
        PreferenceMgr.getInstance().translatePreference.voiceToLanguage

    @JvmStatic
    fun voiceFromLanguage(): String? =
        PreferenceMgr.getInstance().translatePreference.voiceFromLanguage

    /**
     * The result depends only on userInfo.vip being empty.
     */
    @JvmStatic
    fun isVipEmpty(userInfo: UserInfo, s: String?): Boolean {
        return userInfo.vip.isEmpty()
    }

    /**
     * True for an existing file or directory; a relative path resolves against the process working
     * directory.
     */
    @JvmStatic
    fun fileExists(path: String): Boolean = File(path).exists()

    /**
     * ALfq's result is turned into a String, and TextUtils.isEmpty is true when that text has
     * length zero.
     */
    @JvmStatic
    fun isBlankIndent(text: String?): Boolean {
        return TextUtils.isEmpty(StringsKt__IndentKt.ALfq(text).toString())
    }

    /**
     * default must be non-null: the !! runs before getBoolean, so a null default throws
     * NullPointerException even when the key exists.
     */
    @JvmStatic
    fun getBooleanPref(default: Boolean?, prefs: SharedPreferences, key: String?): Boolean? =
        prefs.getBoolean(key, default!!)

    /**
     * SharedPreferences throws ClassCastException when the key holds a value of another type; the
     * Number default is converted to Float first.
     */
    @JvmStatic
    fun getFloatPref(default: Number, prefs: SharedPreferences, key: String?): Float? =
        prefs.getFloat(key, default.toFloat())

    @JvmStatic
    fun getLongPref(default: Number, prefs: SharedPreferences, key: String?): Long? =
        prefs.getLong(key, default.toLong())

    /**
     * Number.toInt truncates the default, so 3.9 becomes 3.
     */
    @JvmStatic
    fun getIntPref(default: Number, prefs: SharedPreferences, key: String?): Int? =
        prefs.getInt(key, default.toInt())

    /**
     * apply updates the in-memory preferences at once and writes to disk asynchronously, without
     * reporting a failure.
     */
    @JvmStatic
    fun saveStringPref(prefs: SharedPreferences, key: String?, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Resources.getColor throws Resources.NotFoundException for an unknown id.
     */
    @JvmStatic
    fun setTextColorFromRes(ctx: Context, colorRes: Int, view: TextView) {
        view.setTextColor(ctx.getResources().getColor(colorRes))
    }

    /**
     * Fragment.getResources needs an attached fragment and throws IllegalStateException otherwise.
     */
    @JvmStatic
    fun getStringFromRes(f: CommonProblemsFragment, resId: Int, s: String?): String {
        return f.getResources().getString(resId)
    }

    /**
     * Starting the expression with a String literal makes each + a string concatenation, so ch is
     * added as a character: ('#', "12", null) gives "#12null".
     */
    @JvmStatic
    fun setTextConcat(ch: Char, s1: String?, s2: String?, view: AppCompatTextView) {
        view.text = "" + ch + s1 + s2
    }

    /**
     * Arrays.copyOf keeps the first argSize arguments and pads with null when argSize exceeds
     * args.size; String.format uses the default locale and throws MissingFormatArgumentException
     * when a specifier has no argument.
     */
    @JvmStatic
    fun formatAndSetText(args: Array<Any?>, argSize: Int, fmt: String, s2: String?, view: TextView) {
        view.text = String.format(fmt, *Arrays.copyOf(args, argSize))
    }

    /**
     * The phrase at index is expanded first, and only then is the click reported to the tracker.
     */
    @JvmStatic
    fun onPhraseClick(f: PhraseTransFragment, message: String?, index: Int, view: View?) {
        f.expandPhrase(index)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Logs text followed by the decimal a under tag at debug level.
     */
    @JvmStatic
    fun logDebug(text: String?, a: Int, tag: String?) {
        Log.d(tag, text + a)
    }

    @JvmStatic
    fun logHmsInfo(text: String?, a: Int, tag: String?) {
        HMSLog.i(tag, text + a)
    }

    /**
     * The full stack trace is appended after sb's existing content, and the entire builder is then
     * logged at info level.
     */
    @JvmStatic
    fun logStacktrace(t: Throwable?, sb: StringBuilder, tag: String?) {
        sb.append(Log.getStackTraceString(t)); TbsLog.i(tag, sb.toString())
    }

    /**
     * The message can be null, in which case "null" is appended.
     */
    @JvmStatic
    fun logIoError(t: IOException, sb: StringBuilder, tag: String?) {
        sb.append(t.message); SmartLog.e(tag, sb.toString())
    }

    @JvmStatic
    fun logException(t: Exception, sb: StringBuilder, tag: String?, flag: Boolean) {
        sb.append(t.message); DebugLogger.log(tag, sb.toString(), flag)
    }

    @JvmStatic
    fun logJzvdHash(player: Jzvd, sb: StringBuilder, prefix: String?, tag: String?) {
        sb.append(player.hashCode()); sb.append(prefix)
        Log.i(tag, sb.toString())
    }

    /**
     * setException completes the future exceptionally; if the future has already completed, it
     * returns false and the exception is dropped.
     */
    @JvmStatic
    fun cancelWith(message: String?, completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>) {
        completer.setException(CameraControl.OperationCanceledException(message))
    }

    /**
     * register receives the four values; the returned builder is new, empty and unrelated to the
     * pipeline.
     */
    @JvmStatic
    fun runAndClear(pipeline: Pipeline, a: Int, s1: String?, s2: String?, s3: String?): StringBuilder {
        pipeline.register(a, s1, s2, s3); return StringBuilder()
    }

    /**
     * The receiver is set before the value is stored, and the stored value is the measurer's
     * result for text, placed at index.
     */
    @JvmStatic
    fun runWithSuffix(pipeline: Pipeline, receiver: Receiver, measurer: Measurer, text: String?, index: Int) {
        pipeline.setReceiver(receiver); pipeline.setValue(index, measurer.measure(text))
    }

    /**
     * Wraps the code and the two strings in a UiError and delivers it to the listener on the
     * calling thread.
     */
    @JvmStatic
    fun onUiError(code: Int, s1: String?, s2: String?, listener: IUiListener) {
        listener.onError(UiError(code, s1, s2))
    }

    /**
     * asLite's result is stored as a parcelable under recordKey; the same postcard is returned, so
     * calls can be chained.
     */
    @JvmStatic
    fun withRecordAndList(recordBean: RCOcrRecordBean, postcard: Postcard, recordKey: String?,
                          listKey: String?, records: ArrayList<String>?): Postcard {
        return postcard.withParcelable(recordKey, recordBean.asLite()).withStringArrayList(listKey, records)
    }

    @JvmStatic
    fun withRecordAndFlag(recordBean: RCOcrRecordBean, postcard: Postcard, recordKey: String?,
                          flagKey: String?, value: Boolean): Postcard {
        return postcard.withParcelable(recordKey, recordBean.asLite()).withBoolean(flagKey, value)
    }

    @JvmStatic
    fun buildRecordRoute(ctx: BetterBaseActivity, k1: String?, recordBean: RCOcrRecordBean, k2: String?,
                         records: ArrayList<Any>, k3: String?, path: String?): Postcard {
        return ARouter.getInstance().build(path)
    }

    /**
     * Adding the flag mutates the postcard; navigation runs before the click is tracked.
     */
    @JvmStatic
    fun navigateWithFlagAndTrack(postcard: Postcard, key: String?, value: Boolean,
                                 ctx: BetterBaseActivity?, view: View?) {
        postcard.withBoolean(key, value).navigation(ctx)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @JvmStatic
    fun collectRecords(ctx: BetterBaseActivity, k1: String?, recordBean: RCOcrRecordBean,
                       k2: String?, k3: String?): ArrayList<Any> {
        return ArrayList()
    }

    /**
     * The element index is base + offset; the returned a + b does not depend on the removal.
     */
    @JvmStatic
    fun removeElementAndSum(base: Int, offset: Int, store: TypeStore, key: QName?, a: Int, b: Int): Int {
        store.remove_element(key, base + offset)
        return a + b
    }

    @JvmStatic
    fun removeElementSet(base: Int, offset: Int, store: TypeStore, set: QNameSet?, a: Int, b: Int): Int {
        store.remove_element(set, base + offset)
        return a + b
    }

    /**
     * The substring ends at sb.length + offset: text "abcdef", an sb of length 3, offset 1 and
     * start 2 pass "cd" to toCashier.
     */
    @JvmStatic
    fun openSubstring(text: String, s1: String?, sb: StringBuilder, offset: Int, start: Int,
                      s2: String?, router: RouterUtils, ctx: BetterBaseActivity) {
        router.toCashier(ctx, text.substring(start, sb.length + offset))
    }

    @JvmStatic
    fun openSubstringAndTrack(text: String, s1: String?, sb: StringBuilder, offset: Int, start: Int,
                              s2: String?, router: RouterUtils, ctx: BetterBaseActivity, view: View?) {
        router.toCashier(ctx, text.substring(start, sb.length + offset))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * c.name is passed to skrR, and a null result throws NullPointerException before target is
     * used.
     */
    @JvmStatic
    fun applyToFragmentByClass(c: Class<*>, manager: FragmentManager, target: FragmentTransaction) {
        val fragment = manager.skrR(c.name)!!
        target.yuI(fragment)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; taking the
     * activity's factory, here and in the next method, scopes ViewModels to the activity, so
     * fragments in it share instances.
     */
    @JvmStatic
    fun activityViewModelFactory(fragment: Fragment, s1: String?, s2: String?): ViewModelProvider.Factory {
        val activity: ComponentActivity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }

    @JvmStatic
    fun activityViewModelStore(fragment: Fragment, s1: String?, s2: String?): ViewModelStore {
        val activity: ComponentActivity = fragment.requireActivity()
        return activity.viewModelStore
    }

    /**
     * Registers key with prefix + suffix as its value, then returns a new builder holding result,
     * unrelated to the registration.
     */
    @JvmStatic
    fun addAlgorithmConcat(valuePrefix: String?, valueSuffix: String?, provider: ConfigurableProvider,
                           key: String?, result: String?): StringBuilder {
        provider.addAlgorithm(key, valuePrefix + valueSuffix)
        return StringBuilder().append(result)
    }

    /**
     * sb keeps type and suffix after the call, and its whole content, including earlier text,
     * becomes the algorithm value.
     */
    @JvmStatic
    fun addAlgorithmAppend(sb: StringBuilder, type: String?, suffix: String?, provider: ConfigurableProvider, key: String?) {
        sb.append(type); sb.append(suffix)
        provider.addAlgorithm(key, sb.toString())
    }

    @JvmStatic
    fun addAlgorithmAndNew(sb: StringBuilder, type: String?, suffix: String?,
                           provider: ConfigurableProvider, key: String?): StringBuilder {
        sb.append(type); sb.append(suffix)
        provider.addAlgorithm(key, sb.toString())
        return StringBuilder()
    }

    @JvmStatic
    fun addAlgorithmWithBuilder(sb: StringBuilder, type: String?, provider: ConfigurableProvider,
                                key: String?, result: String?): StringBuilder {
        sb.append(type)
        provider.addAlgorithm(key, sb.toString())
        return StringBuilder().append(result)
    }

    /**
     * Here the builder's content becomes the algorithm key and value is passed directly, the
     * reverse of the methods above.
     */
    @JvmStatic
    fun addOidAlgorithm(sb: StringBuilder, key: ASN1ObjectIdentifier?, provider: ConfigurableProvider,
                        value: String?, result: String?): StringBuilder {
        sb.append(key)
        provider.addAlgorithm(sb.toString(), value)
        return StringBuilder().append(result)
    }

    @JvmStatic
    fun appendAndSum(sb: StringBuilder, a: String?, b: String?, x: Int, y: Int): Int {
        sb.append(a); sb.append(b); return x + y
    }

    /**
     * p.j(value) supplies the bytes, flags are android.util.Base64 flags such as NO_WRAP, and sb's
     * entire content, including earlier text, is copied into buffer.
     */
    @JvmStatic
    fun appendBase64(value: String?, flags: Int, sb: StringBuilder, buffer: StringBuffer) {
        sb.append(Base64.encodeToString(p.j(value), flags))
        buffer.append(sb.toString())
    }

    @JvmStatic
    fun concatConcat(prefix: String?, middle: String?, suffix: String?): String {
        return StringBuffer().append(prefix).append(middle).append(suffix).toString()
    }

    @JvmStatic
    fun concatFive(a: String?, b: String?, c: String?, d: String?, e: String?): String {
        return a + b + c + d + e
    }

    @JvmStatic
    fun concatFiveViaBuffer(a: String?, b: String?, c: String?, d: String?, e: String?): String {
        return StringBuffer().append(a).append(b).append(c).append(d).append(e).toString()
    }

    @JvmStatic
    fun concatBuffer(a: String?, b: String?): String {
        return StringBuffer().append(a).append(b).toString()
    }

    @JvmStatic
    fun buildMixed(prefix: String?, a: Int, middle: String?, b: Int, suffix: String?): StringBuilder {
        return StringBuilder().append(prefix).append(a).append(middle).append(b).append(suffix)
    }

    @JvmStatic
    fun buildLongSurround(prefix: String?, value: Long, suffix: String?): StringBuilder {
        return StringBuilder().append(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun concatLongSurround(prefix: String?, a: Long, b: String?): String {
        return prefix + a + b
    }

    @JvmStatic
    fun newBufferConcat(a: String?, b: String?): StringBuffer {
        return StringBuffer().append(a).append(b)
    }

    @JvmStatic
    fun newBufferOf(a: String?): StringBuffer {
        return StringBuffer().append(a)
    }

    @JvmStatic
    fun newBufferOfThree(a: String?, b: String?, c: String?): StringBuffer {
        return StringBuffer().append(a).append(b).append(c)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun emificateConcatThree(prefix: String?, suffix: String?, extra: String?, emitter: SchemaTypeCodePrinter) {
        emitter.emit(StringBuffer().append(prefix).append(suffix).append(extra).toString())
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendAndEmit(buffer: StringBuffer, a: String?, b: String?, c: String?, emitter: SchemaTypeCodePrinter) {
        buffer.append(a); buffer.append(b); buffer.append(c)
        emitter.emit(buffer.toString())
    }

    /**
     * The three strings are emitted in order; an IOException from one skips the rest.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun emitThree(emitter: SchemaTypeCodePrinter, a: String?, b: String?, c: String?) {
        emitter.emit(a)
        emitter.emit(b)
        emitter.emit(c)
    }

    @JvmStatic
    fun createPropertyRef(owner: Class<*>, name: String?, signature: String?, flags: Int): KMutableProperty1<*, *> {
        return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
    }

    /**
     * throwIfFail checks result first, so a failing code throws before any PropertyCollection is
     * built.
     */
    @JvmStatic
    fun createPropertyCollection(result: Long, ref: IntRef?): PropertyCollection {
        Contracts.throwIfFail(result)
        return PropertyCollection(ref)
    }

    /**
     * order() changes the buffer's byte order for later reads too; the absolute getInt leaves
     * position unchanged and needs four bytes from position, e.g. bytes 01 00 00 00 read as 1
     * little-endian and 16777216 big-endian.
     */
    @JvmStatic
    fun readIntAt(buffer: ByteBuffer, order: ByteOrder?): Int {
        buffer.order(order)
        return buffer.getInt(buffer.position())
    }

    @JvmStatic
    fun buildVertex(position: Vector3?, normal: Vector3?, uv: Vertex.UvCoordinate?): Vertex {
        return Vertex.builder().setPosition(position).setNormal(normal).setUvCoordinate(uv).build()
    }

    /**
     * A builder seeded from type receives other through zKp, and XfLGMw produces the returned
     * Type.
     */
    @JvmStatic
    fun mergeType(type: ProtoBuf.Type, other: ProtoBuf.Type?): ProtoBuf.Type {
        val builder = ProtoBuf.Type.newBuilder(type)
        builder.zKp(other)
        return builder.XfLGMw()
    }

    @JvmStatic
    fun readFlag(flagField: ZUJf.ZUJf_2, flags: Int, s: String?): Boolean {
        return flagField.PZTZmms(flags)
    }

    /**
     * initCause returns a Throwable, so the caller must throw the result itself; the cause stays
     * null when e is null.
     */
    @JvmStatic
    fun toNoClassDefFoundError(e: ClassNotFoundException?): Throwable {
        return NoClassDefFoundError().initCause(e)
    }

    /**
     * Protobuf's BinaryWriter writes backwards, so the length written first lands after the tag in
     * the output; the length is the byte count written since start, which is the nested payload's
     * size.
     */
    @JvmStatic
    fun writeLengthAndTag(writer: BinaryWriter, start: Int, fieldNumber: Int, wireType: Int) {
        writer.writeVarint32(writer.totalBytesWritten - start)
        writer.writeTag(fieldNumber, wireType)
    }

    /**
     * The style is set on the passed paint; the returned Paint is new, built from flags alone, and
     * does not inherit that style.
     */
    @JvmStatic
    fun styleAndNewPaint(paint: Paint, style: Paint.Style?, flags: Int): Paint {
        paint.style = style
        return Paint(flags)
    }

    /**
     * The type system is found by name through c's class loader, and resolveHandle returns the
     * matching component or null.
     */
    @JvmStatic
    fun resolveSchemaHandle(c: Class<*>, typeSystemName: String?, handle: String?): SchemaComponent? {
        return XmlBeans.typeSystemForClassLoader(c.classLoader, typeSystemName).resolveHandle(handle)
    }
}
