package shared.app.core.ui.pages.home

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.BannerBean
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.view.banner.HomeBanner

/**
 * Taps on the tools tab's banner. A page with a link opens it; the membership page
 * (home_tools_banner_one, shown only to users without VIP) opens the cashier. Other pages only show
 * a picture. Nothing happens once the fragment has left its activity.
 */
class ToolsBannerClickListener(private val fragment: Fragment) : HomeBanner.OnBannerListener {
    override fun onBannerClick(position: Int, data: Any) {
        val activity = fragment.activity ?: return
        val banner = data as? BannerBean ?: return
        if (banner.url.isNotEmpty()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.url)))
        } else if (banner.imageRes == R.drawable.home_tools_banner_one) {
            RouterUtils.toCashier(activity, "更多_banner")
        }
    }
}
