package app.ui.listener2

/**
 * Clicks of the phrase translation screen, bound from its layout: swap the languages, pick the
 * source or target language, play the expanded phrase.
 */
interface TransCallback{
    fun onSwitchLanguageClick()
    fun onFromLanguageClick()
    fun onToLanguageClick()
    fun onPlayClick()
}
