package app.ui.handlers

import androidx.lifecycle.Observer
import app.ui.binding5.MainPageBinding
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment

class PreferenceImageObserver(
    private val fragment: HomeProfileFragment,
    private val binding: MainPageBinding
) : Observer<Any?> {
    /**
     * The value must be a non-null String, or the cast throws before anything is stored or loaded.
     * It is stored in Preferences before the image request starts.
     */
    override fun onChanged(it: Any?) {
        Preferences.api_key = it as String
        // Load the stored image into the view, with a placeholder and a bitmap transformation
        com.bumptech.glide.Glide.with(fragment.requireContext())
            .load(it)
            .placeholder(2131624519)
            .circleCrop()
            .into(binding.searchButton)
    }
}
