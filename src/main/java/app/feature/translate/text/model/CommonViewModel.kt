package app.feature.translate.text.model

import app.ui.listener2.ListViewModel

/**
 * The text translation page's own list model: the language dialog it opens keeps the offline
 * language items (items / options of ListViewModel) here, scoped to the page.
 */
class CommonViewModel : ListViewModel()
