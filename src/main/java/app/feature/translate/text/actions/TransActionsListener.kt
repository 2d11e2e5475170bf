package app.feature.translate.text.actions

/**
 * The text translation page's actions (TextTranslateActivity), bound to its views through
 * ActivityTextTranslateBinding's listener variable.
 */
interface TransActionsListener {
    fun closeScreen()
    fun clearInput()
    fun openVoiceSettings()
    fun openOriginalVoiceSettings()
    fun pasteFromClipboard()
    fun openSourceLanguageSelector()
    fun openTargetLanguageSelector()
    fun onSwapLanguages()
    fun openPhrasesNew()
    fun openCommonPhrases()
    fun openTransDict()
    fun openHistory()
    fun openFullScreen()
    fun startTranslate()
    fun revertInput()
    fun toggleFavorite()
    fun copyTranslation()
    fun shareTranslation()
}
