package core.state.shared

import androidx.lifecycle.MutableLiveData

/**
 * App-wide state the pages watch. [updateData] is set when the user's data changed (sign-in,
 * purchase), so pages showing VIP state read it again.
 */
class GlobalState private constructor() {
    val updateData = MutableLiveData<Boolean>()

    companion object {
        private val state by lazy { GlobalState() }

        @JvmStatic
        fun getInstance(): GlobalState = state
    }
}
