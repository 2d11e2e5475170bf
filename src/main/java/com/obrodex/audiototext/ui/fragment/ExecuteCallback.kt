/*
 * Second stage of an offline-model check: the invoke argument says whether the source-language
 * model is present, and this class then asks offlineTranslatorManager about the target-language
 * model. Both BooleanRef holders are shared with whoever built the callback, so their final values
 * stay visible outside it. Each missing side is cached in languageCache under its translate code
 * and queued in pendingTexts. With both models present the fragment submits; otherwise a download
 * dialog is built over those collections.
 */
package com.obrodex.audiototext.ui.fragment

import app.trans.core.ui.widget.OfflineLanguageDownloadDialog
import kotlin.jvm.internal.Ref.BooleanRef

class ExecuteCallback(
    private val formBoolean: BooleanRef,
    private val fragment: TextTranslateFragment,
    private val toBoolean: BooleanRef
) : (Boolean) -> Unit {
    override fun invoke(isFromDownloaded: Boolean) {
        formBoolean.element = isFromDownloaded
        this.fragment.offlineTranslatorManager.checkModelsDownloaded(
            arrayOf(this.fragment.homeTextModel?.languageTo?.value?.translateCode + "")
        ) { isDownloaded ->
            this.toBoolean.element = isDownloaded
            // formBoolean was set before the nested check began, so it still holds the source
            // result here.
            if (!this.formBoolean.element) {
                val languageCache = this.fragment.languageCache
                val fromCode = this.fragment.homeTextModel?.languageFrom?.value?.translateCode + ""
                // The !! requires languageFrom to hold a value whenever the source model is
                // missing, or this throws.
                val fromLanguage = this.fragment.homeTextModel?.languageFrom?.value!!

                languageCache[fromCode] = fromLanguage
                this.fragment.pendingTexts.add(
                    this.fragment.homeTextModel?.languageFrom?.value?.translateCode + ""
                )
            }
            if (!this.toBoolean.element) {
                val languageCache = this.fragment.languageCache
                val toCode = this.fragment.homeTextModel?.languageTo?.value?.translateCode + ""
                val toLanguage = this.fragment.homeTextModel?.languageTo?.value!!

                languageCache[toCode] = toLanguage
                this.fragment.pendingTexts.add(
                    this.fragment.homeTextModel?.languageTo?.value?.translateCode + ""
                )
            }
            // Only when both models are present is auto-detect turned on; one missing model leads
            // to the download dialog instead.
            if (this.formBoolean.element && this.toBoolean.element) {
                this.fragment.isAutoDetect = true
                this.fragment.submitIfAllowed()
            } else {
                val requireBaseActivity = this.fragment.requireBaseActivity()
                val languageCache = this.fragment.languageCache
                val list = this.fragment.pendingTexts
                val manager = this.fragment.offlineTranslatorManager
                OfflineLanguageDownloadDialog(requireBaseActivity, languageCache, list, manager, 0).showDialog()
            }
        }
    }
}
