/*
 * Takes each emitted value as a string, stores it in Preferences.api_key, and loads it with Glide
 * as a circle-cropped image into ivBadge2.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.HomeFragment
import app.ui.binding5.ItemDetailBinding

class HomeImageObserver(val fragment: HomeFragment, val settings: ItemDetailBinding) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The emitted value must be a non-null String, or this cast throws.
        val value = t as String
        Preferences.api_key = value
        com.bumptech.glide.Glide.with(fragment.requireContext())
                .load(value).placeholder(2131624519).circleCrop().into(settings.ivBadge2)
    }
}
