package core.app.main.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.ui.listener2.ListViewModel

/**
 * View model the translate screens of one activity share (`activityViewModels()`). It is the
 * offline-model list the language dialog fills ([ListViewModel]), plus the page state and the
 * one-off events the screens post to each other.
 */
class TranslateSharedViewModel : ListViewModel() {
    /** Page state (the translate state codes of HomeTextModel: 0 idle, 1 translating, 2 done). */
    val stateData = MutableLiveData<Int>()

    /** One-off events between the screens, by name. */
    val eventData = MutableLiveData<String>()
}
