/*
 * Converts between stored primitive values and model types: Int or String codes become enum
 * constants through a linear search over values(), enums go back to their Int codes, and JSON
 * strings become beans and lists through one shared Gson instance. Each JSON method builds a
 * TypeToken so that list element types survive erasure. The lookups that use first throw
 * NoSuchElementException when nothing matches, while filterFromType falls back to a default.
 */
package com.obrodex.audiototext.model.local

import android.graphics.PointF
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.model.bean.DocumentTranslateLanguage
import com.obrodex.audiototext.model.bean.RCA4Image
import com.obrodex.audiototext.model.bean.RCFileType
import com.obrodex.audiototext.model.bean.RCFilter
import com.obrodex.audiototext.model.bean.RCImageSize
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCMask
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCPdfConfig
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.model.bean.RCSignBean
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.bean.RCWordsPosition
import com.obrodex.audiototext.model.bean.RecognizeResult
import java.util.UUID

class DbConverter {

    /**
     * Built on first use and shared by every JSON method, with default GsonBuilder settings and no
     * custom adapters.
     */
    val gson: Gson by lazy { GsonBuilder().create() }


    fun parseDocumentTranslateLanguage(src: String): DocumentTranslateLanguage {
        // An unknown string read from storage makes first throw NoSuchElementException.
        return DocumentTranslateLanguage.values().first { it.value == src }
    }

    fun jsonToA4Image(src: String): RCA4Image {
        // The anonymous TypeToken subclass captures the full target type for Gson.
        val type = object : TypeToken<RCA4Image>() {}.type

        return gson.fromJson<RCA4Image>(src, type)
    }

    fun ocrTypeToValue(data: RCOcrType): Int {
        return data.value
    }

    fun jsonToPdfConfig(src: String): RCPdfConfig {
        val type = object : TypeToken<RCPdfConfig>() {}.type

        return gson.fromJson<RCPdfConfig>(src, type)
    }

    fun recordTypeFromValue(value: Int): RCRecordType {
        return RCRecordType.values().first { it.value == value }
    }

    fun ocrTypeFromValue(value: Int): RCOcrType {
        return RCOcrType.values().first { it.value == value }
    }

    fun jsonToPoints(src: String): List<PointF> {
        val type = object : TypeToken<List<PointF>>() {}.type

        // Gson fills each PointF by reflection from its x and y fields.
        return gson.fromJson<List<PointF>>(src, type)
    }

    fun jsonToRecognizeResults(src: String): List<RecognizeResult> {
        val recognizeResultType = object : TypeToken<List<RecognizeResult>>() {}.type

        return gson.fromJson<List<RecognizeResult>>(src, recognizeResultType)
    }

    fun jsonToStringList(data: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type

        return gson.fromJson<List<String>>(data, type)
    }


    fun fileTypeFromType(value: Int): RCFileType {
        // Matches on the type field, not value as the other enum lookups do; no match throws.
        return RCFileType.values().first { it.type == value }
    }

    fun recordTypeToValue(data: RCRecordType): Int {
        return data.value
    }

    fun jsonToImageSize(src: String): RCImageSize {
        return gson.fromJson<RCImageSize>(src, object : TypeToken<RCImageSize>() {}.type)
    }

    fun jsonToSigns(src: String): List<RCSignBean> {
        val list: List<RCSignBean> = gson.fromJson<List<RCSignBean>>(src, object : TypeToken<List<RCSignBean>>() {}.type)
        // Give every sign without an id a fresh one
        list.forEach {
            // isEmpty treats both null and "" as missing. An id-less sign gets a new random id on
            // every parse, so repeated reads of the same JSON give it different ids.
            if (TextUtils.isEmpty(it.signId)) {
                it.signId = UUID.randomUUID().toString()
            }
        }

        return list
    }

    fun jsonToWordsPositions(src: String) : List<RCWordsPosition>{
        val list: List<RCWordsPosition> = gson.fromJson<List<RCWordsPosition>>(src, object : TypeToken<List<RCWordsPosition>>() {}.type)

        return list
    }

    fun tranLangTypeFromValue(src: String): RCTranLangType {
        // Unknown codes throw NoSuchElementException here, as in langTypeFromValue.
        return RCTranLangType.values().first { it.value == src }
    }

    fun langTypeFromValue(src: String): RCLangType {
        return RCLangType.values().first { it.value == src }
    }

    fun jsonToMask(s: String?): RCMask? {
        // Null or empty input yields null instead of reaching Gson.
        return if (s == null || TextUtils.isEmpty(s)) {
            null
        } else {
            // This inner return leaves the function directly, with the same result as the if
            // expression.
            return gson.fromJson<RCMask>(s, object : TypeToken<RCMask>() {}.type)
        }
    }

    fun filterFromType(value: Int): RCFilter {
        // Falls back to the original filter; the last matching entry wins
        var result = RCFilter.Original
        // The loop checks every constant without stopping early. For example, a value that no
        // constant matches returns Original.
        RCFilter.values().forEach {
            if (it.type == value) {
                result = it
            }
        }

        return result
    }
}
