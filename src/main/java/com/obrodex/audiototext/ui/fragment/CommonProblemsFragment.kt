/*
 * Shows a fixed, grouped list of frequently asked questions built from string resources, under a
 * title bar with a back icon. initView fills the lazily created FaqItemAdapter and hands it to an
 * ItemAdapter on a vertical RecyclerView, and clicks on the title view go to
 * CommonProblemsClickListener. onLoadingStart logs a click event and routes to the suggestion
 * screen.
 */
package com.obrodex.audiototext.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragment.BaseBindingFragment
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.title.bar.TitleBuilder
import app.ui.widget.title.TitleConfig
import adapter.databinding.ItemAdapter
import app.analytics.EventTracker
import app.ui.binding5.ListBinding4
import app.ui.listener2.CommonProblemsClickListener
import app.ui.listener2.FaqItemAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCFaqBean

@Route(path = "/app/CommonProblems")
class CommonProblemsFragment : BaseBindingFragment<ListBinding4>() {
    /**
     * Holds the FAQ entries; it is created on first access, which is the setItems call in
     * initView, and the ItemAdapter then reads from it.
     */
    private val faqVM by lazy { FaqItemAdapter() }
    override fun getLayoutId(): Int = R.layout.fragment_common_problems

    override fun getTitleConfig(): TitleConfig? {
        // The title text comes from the common_problems string and the icon is a back arrow; the
        // builder's icon, title and right text are copied field by field into TitleConfig, with
        // the remaining arguments fixed.
        val titleSpec = TitleBuilder(com.hd.trans.R.mipmap.black_back, null).withTitle(resources.getString(R.string.common_problems))
        return TitleConfig(titleSpec.iconRes, titleSpec.title, 0, titleSpec.rightText, null, null, 2131624004, null, 0, null, null)
    }
    override fun getStatusBarColor(): Int = getColor2(R.color.bg_FAFAFA)

    override fun initView(binding: ListBinding4) {
        with(binding as ListBinding4) {
            // Eleven entries in three groups of three, five and three; the first argument is set
            // only on each group's first entry and is null on the rest. The first entry appends
            // the app name to its question and puts it in front of its answer.
            faqVM.setItems(listOf(
                RCFaqBean(
                    resources.getString(R.string.use_help),
                    resources.getString(R.string.faq_title1) + resources.getString(org.pytorch.R.string.app_name),
                    resources.getString(org.pytorch.R.string.app_name) + resources.getString(R.string.faq_info1)
                ),
                RCFaqBean(
                    null,
                    resources.getString(R.string.faq_title2),
                    resources.getString(R.string.faq_info2)
                ),
                RCFaqBean(
                    null,
                    resources.getString(R.string.faq_title3),
                    resources.getString(R.string.faq_info3)
                ),
                RCFaqBean( // --------------------- 功能类问题 ---------------------
                    resources.getString(R.string.functional_problems),
                    resources.getString(R.string.faq_title11),
                    resources.getString(R.string.faq_info11)
                ),
                RCFaqBean(
                    null,
                    resources.getString(R.string.faq_title12),
                    resources.getString(R.string.faq_info12)
                ),
                RCFaqBean(
                    null,
                    resources.getString(R.string.faq_title13),
                    resources.getString(R.string.faq_info13)
                ),
                RCFaqBean(
                    null,
                    resources.getString(R.string.faq_title14),
                    resources.getString(R.string.faq_info14)
                ),
                RCFaqBean(
                    null,
                    resources.getString(R.string.faq_title15),
                    resources.getString(R.string.faq_info15)
                ),
                RCFaqBean( // --------------------- 会员问题 ---------------------
                    resources.getString(R.string.account_member),
                    resources.getString(R.string.faq_title21),
                    resources.getString(R.string.faq_info21)
                ),
                RCFaqBean(
                    null,
                    resources.getString(R.string.faq_title22),
                    resources.getString(R.string.faq_info22)
                ), RCFaqBean(
                    null,
                    resources.getString(R.string.faq_title23),
                    resources.getString(R.string.faq_info23)
                )
            ))
            // LinearLayoutManager gives a vertical list, and the ItemAdapter shows the entries
            // already set on faqVM above.
            list.layoutManager = LinearLayoutManager(requireBaseActivity())
            list.adapter = ItemAdapter(faqVM)
            title.setOnClickListener(CommonProblemsClickListener(this@CommonProblemsFragment))
        }
    }

    /**
     * Records the click under fixed tracking labels first, then opens the /app/Suggestion route
     * with a form URL, an integer parameter and an empty title, navigating from the application
     * context.
     */
    override fun onLoadingStart() {
        EventTracker.trackClick("我的", module = "投诉建议", name = "常见问题")
        ARouter.getInstance().build("/app/Suggestion")
            .withString("url", "https://jinshuju.net/f/example")
            .withInt("paramTwo", 2131821078)
            .withString("title", "")
            .navigation(CommonUtils.application)
    }
}
