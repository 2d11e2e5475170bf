package app.feature.translate.text.adapter

import core.app.main.ui.adapter.TextRecordAdapter

/**
 * The translation records under the input of the text translation page: the same list, buttons
 * and item actions as the home text tab's record list.
 */
typealias TextHistoryAdapter = TextRecordAdapter
