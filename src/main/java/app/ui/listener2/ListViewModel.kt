/*
 * Holds two lists of ItemData, items and options; each is written through a MutableLiveData and
 * observed through its read-only LiveData view.
 */
package app.ui.listener2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.translation.model.ItemData
import com.garsalix.frame.base.BaseViewModel

open class ListViewModel : BaseViewModel() {
    var mutableItems = MutableLiveData<List<ItemData>>()
    val items: LiveData<List<ItemData>> = mutableItems
    var mutableOptions = MutableLiveData<List<ItemData>>()
    val options: LiveData<List<ItemData>> = mutableOptions
}
