/*
 * Holds one shared Gson instance, created by MediaUtils on first access.
 */
package com.obrodex.audiototext.utils

import app.ocr.viewmodel.MediaUtils

import com.google.gson.Gson

object MergeRequestBeanUtil {
    @JvmStatic
    val gson: Gson by lazy {
        MediaUtils.createGson()
    }
}
