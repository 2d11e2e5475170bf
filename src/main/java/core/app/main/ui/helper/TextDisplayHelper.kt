package core.app.main.ui.helper

import android.content.Context

/**
 * Display helper of the text page, made once per page with the page's activity; the page keeps it
 * for the page's lifetime.
 */
class TextDisplayHelper(val context: Context)
