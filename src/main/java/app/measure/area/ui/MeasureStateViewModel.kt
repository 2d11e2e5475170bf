/*
 * Holds the AR state and the current measuring step as observable LiveData for subclasses and
 * their views.
 */
package app.measure.area.ui

import androidx.lifecycle.MutableLiveData

import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.ui.fragment.area.ArState

open class MeasureStateViewModel : BaseViewModel() {
    val arStateLive = MutableLiveData<ArState>()
    val stepLive = MutableLiveData<Int>()
}
