/*
 * Runs the about-us screen. Its click handler sends each legal-document entry to SecurityUtils and
 * shows a retention try-out dialog. It also opens a fixed page through the agreement web route.
 * Clicks arrive because initView binds this fragment as the layout's click handler. When the view
 * is built, the fragment shows a fixed version string and asks the activity-scoped MineViewModel
 * to refresh its basic info.
 */
package com.obrodex.audiototext.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.RetainTryOutDialog
import com.obrodex.audiototext.ui.fragment.home.MineViewModel
import com.obrodex.audiototext.utils.SecurityUtils
import app.ui.fragment.BaseBindingFragment
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import app.feature.main.databinding.AboutUsBinding
import app.ui.dialog2.ActivityCloser

@Route(path = "/app/AboutUs")
class RCAboutUsFragment : BaseBindingFragment<AboutUsBinding>() {

    override fun getLayoutId() = R.layout.rc_about_us

    override fun getStatusBarColor(): Int {
        return getColor2(R.color.homeCardBg)
    }

    override fun onViewClick(view: View) {
        // Views are matched by reference against the binding; a click on any view not listed here
        // does nothing.
        when (view) {
            binding.userAgreement -> SecurityUtils.showUserAgreement(requireBaseActivity())
            binding.privacyPolicy -> SecurityUtils.showPrivacyPolicy(requireBaseActivity())
            binding.privacySummary -> SecurityUtils.showPrivacySummary(requireBaseActivity())
            binding.personalInfoList -> SecurityUtils.showPersonalInfoList(requireBaseActivity())
            binding.thirdPartyList -> SecurityUtils.showThirdPartyList(requireBaseActivity())
            binding.tryOut -> {
                // The dialog is built with the stored pay way; if it calls close on its listener,
                // the host activity is finished.
                val dialog = RetainTryOutDialog(Preferences.payWay)
                dialog.listener = object : ActivityCloser {
                    override fun close() {
                        requireBaseActivity().finish()
                    }
                }
                dialog.showDialog(requireBaseActivity())
            }

            binding.icp -> {
                val activity = requireBaseActivity()
                // Opens the web route with an empty title and paramTwo set to 0.
                ARouter.getInstance().build("/app/PATH_AGREE_WEB")
                    .withString("url", "https://beian.miit.gov.cn")
                    .withInt("paramTwo", 0)
                    .withString("title", "")
                    .navigation(activity)
            }
        }
    }

    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null)
            .setTitle(resources.getString(R.string.text_about_us))
            .build()
    }

    /**
     * Activity-scoped, so the refresh below goes to the same instance shared by anything else in
     * the host activity.
     */
    private val viewModel by activityViewModels<MineViewModel>()

    override fun initView(dataBinding: AboutUsBinding) {
        // Without this binding, onViewClick would never receive the layout's clicks.
        dataBinding.click = this
        // Fixed text; it is not read from the package info, so it must be edited by hand.
        dataBinding.versionText.text = "V3.9.2.3"
        viewModel.updateBasicInfo()
    }
}
