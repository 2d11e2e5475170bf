package app.ui.listener

import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.HomeFragment
import app.ui.binding5.ItemDetailBinding

class HomeImageObserver(val fragment: HomeFragment, val settings: ItemDetailBinding) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null or non-String value throws ClassCastException here.
        val value = t as String
        // The value is stored first, then passed into the request that ends on settings.ivBadge2.
        Preferences.setApiKey(value)
        val request = com.bumptech.glide.Glide.with(fragment.requireContext())
                .gzviN().skrR(value).IMVQ(2131624519) as VjjViH.XfLGMw.BaqcOf.XfLGMw_2
        (request.eoAXT(DownsampleStrategy.ZUJf, VjjViH.XfLGMw.BaqcOf.kzQ.yuI.zKp.gzviN_2())
                as VjjViH.XfLGMw.BaqcOf.XfLGMw_2).into(settings.ivBadge2)
    }
}
