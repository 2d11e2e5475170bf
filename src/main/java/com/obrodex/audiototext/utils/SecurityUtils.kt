/*
 * Builds the addresses of the agreement pages and opens them in the routed web screen. Every page
 * address is H5_BASE_URL plus "agreement/<name>.html" with the app's package as a query parameter,
 * except surveyUrl, which has no parameter. Each show method pairs a page with the string id of
 * its title and passes both to show.
 */
package com.obrodex.audiototext.utils

import android.content.Context
import androidx.annotation.StringRes
import app.database.factory.ApiUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import common.app.base.util.context.AppContext

/**
 * The agreement and policy pages (served as web pages) and the screen that shows them
 * (route /app/PATH_AGREE_WEB: "url", title string id in "paramTwo").
 */
object SecurityUtils {
    /**
     * This is a getter, so each read uses the current value of H5_BASE_URL.
     */
    private val agreementHost: String
        get() = ApiUrls.H5_BASE_URL + "agreement/"

    /**
     * For name "user" and package p, this gives H5_BASE_URL + "agreement/user.html?package=p".
     */
    private fun page(context: Context, name: String) = "$agreementHost$name.html?package=${context.packageName}"

    @JvmStatic
    fun getUserAgreementUrl(context: Context): String = page(context, "user")

    @JvmStatic
    fun getPrivacyPolicyUrl(context: Context): String = page(context, "privacy")

    /** The feedback survey. */
    @JvmField
    var surveyUrl: String = ApiUrls.H5_BASE_URL + "agreement/survey.html"

    /** The account cancellation page. */
    @JvmField
    val loginOutUrl: Lazy<String> = lazy { page(AppContext.getContext(), "cancel") }

    /**
     * The title travels as a resource id while "title" is sent empty, and navigation starts from
     * the given context.
     */
    private fun show(context: Context, url: String, @StringRes title: Int) {
        ARouter.getInstance().build("/app/PATH_AGREE_WEB")
            .withString("url", url)
            .withInt("paramTwo", title)
            .withString("title", "")
            .navigation(context)
    }

    @JvmStatic
    fun showUserAgreement(context: Context) = show(context, getUserAgreementUrl(context), R.string.agreement_user)

    @JvmStatic
    fun showPrivacyPolicy(context: Context) = show(context, getPrivacyPolicyUrl(context), R.string.agreement_privacy)

    /**
     * The pages from here on have no public getter for their address.
     */
    @JvmStatic
    fun showVipAgreement(context: Context) = show(context, page(context, "vip"), R.string.agreement_vip)

    @JvmStatic
    fun showPrivacySummary(context: Context) = show(context, page(context, "privacy_summary"), R.string.agreement_privacy_summary)

    @JvmStatic
    fun showPersonalInfoList(context: Context) = show(context, page(context, "personal_info"), R.string.agreement_personal_info)

    @JvmStatic
    fun showThirdPartyList(context: Context) = show(context, page(context, "third_party"), R.string.agreement_third_party)
}
