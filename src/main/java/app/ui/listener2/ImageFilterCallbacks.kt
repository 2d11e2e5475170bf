package app.ui.listener2

import androidx.lifecycle.MutableLiveData
import com.obrodex.audiototext.model.bean.RCFilter
import com.obrodex.audiototext.ui.fragment.RCCropImageInnerFragment

/** Shared state and actions for the image crop and filter screens */
interface ImageFilterCallbacks {
  /**
   * These are MutableLiveData, so callers can set the loading, panel and toggle flags as well as
   * observe them.
   */
  fun getLoading(): MutableLiveData<Boolean>
  fun getPanelVisible(): MutableLiveData<Boolean>
  fun getToggleState(): MutableLiveData<Boolean>
  fun onFilterSelected(filter: RCFilter)
  fun attachCropFragment(fragment: RCCropImageInnerFragment)
}
