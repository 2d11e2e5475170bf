/*
 * Seventeen no-argument actions, one per control, which the layout calls by name. Adding or
 * renaming one means changing the layout's binding expressions and the implementing page together.
 */
package core.app.main.ui.fragment

/**
 * Click handler the text translation layout binds (`clickHandler`); TextTranslateFragment
 * implements it.
 */
interface TextTranslateClickListener {
    fun translateSource()
    fun translateReverse()
    fun exchangeLanguage()
    fun startTranslate()
    fun toggleCollect()
    fun clearInput()
    fun undoTranslate()
    fun pasteFromClipboard()
    fun copyResult()
    fun shareResult()
    fun openFullScreen()
    fun openOriginalVoiceSettings()
    fun openVoiceSettings()
    fun openHistory()
    fun openPhraseSub()
    fun toTransDict()
    fun viewMorePhrases()
}
