package com.obrodex.audiototext.ui.fragment.home

/**
 * What the tool search page shows: the hot tools (an empty key), the hot tools with the
 * no-result notice (nothing matched), or the matched tools.
 */
enum class ViewState {
    ShowHot,
    ShowHotWithEmpty,
    ShowResult,
}
