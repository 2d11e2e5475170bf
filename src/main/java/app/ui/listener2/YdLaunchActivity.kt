/*
 * Shows a three-page onboarding guide in a banner, one page per feature, each with its own next
 * button and animation. ChoiceDelegate builds and binds every page and holds the guide's exits.
 * Choosing a feature records the entrance source in GlobalStrings, turns the recording preference
 * off, finishes the hosting activity and routes to the feature; skipping opens the cashier
 * instead. Which next button and animation a page shows is decided by that page's three flags.
 */
package app.ui.listener2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.GlobalStrings
import app.ui.adapter.ItemDelegate
import app.ui.adapter.ItemViewHolder
import app.ui.binding5.BannerBinding2
import app.ui.fragment.BaseBindingFragment
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.frame.base.BetterBaseActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils

/**
 * 应用启动引导页面
 */
@Route(path = "/app/YD_LAUNCHE")
class YdLaunchActivity : BaseBindingFragment<BannerBinding2>() {

    override fun isLazyLoadEnabled(): Boolean = true
    override fun getStatusBarColor(): Int = Color.WHITE

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_banner2
    }

    override fun initView(binding: BannerBinding2) {

        // Exactly one flag is true per page: the first page shows tvNext and lottie_tscy, the
        // second tvYyNext and lottie_yyfy, the third tvCommonNext and lottie_common.
        val banners = arrayListOf(
            LauncherBanner(
                R.mipmap.ic_tscy,
                mActivity.resources.getString(R.string.tscy),
                mActivity.resources.getString(R.string.yd_tscy_content),
                nextVisible = true,
                nextCommonVisible = false,
                nextYyfyVisible = false
            ),
            LauncherBanner(
                R.mipmap.ic_yyfy,
                mActivity.resources.getString(R.string.yyfy),
                mActivity.resources.getString(R.string.yd_yyfy_content),
                nextVisible = false,
                nextCommonVisible = false,
                nextYyfyVisible = true
            ),
            LauncherBanner(
                R.mipmap.ic_common,
                mActivity.resources.getString(R.string.str_going_abroad_common),
                mActivity.resources.getString(R.string.yd_common_content),
                nextVisible = false,
                nextCommonVisible = true,
                nextYyfyVisible = false
            ),
        )
        // One delegate serves all three pages, since getViewType returns 0 for every position.
        this.binding.banner.setData(ChoiceDelegate(), banners)
    }

    /**
     * Has no fields, so a single instance can bind every page and handle every exit from the
     * guide.
     */
    class ChoiceDelegate : ItemDelegate<LauncherBanner> {

        /**
         * The context must be a BetterBaseActivity, or the cast throws ClassCastException. The
         * activity is finished before navigation is requested.
         */
        fun finishAndNavigate(context: Context, path: String) {
            Preferences.recordingEnabledPreference = false

            val activity = context as BetterBaseActivity
            activity.finish()

            val paths: Collection<String> = arrayListOf(path)
            val args = paths.toTypedArray()
            // 用 "-" 拼接路径，再去掉末尾多出的分隔符
            val builder = StringBuilder()
            for (arg in args) {
                builder.append(arg).append("-")
            }
            // With the single path here, "/app/voiceTrans" becomes "/app/voiceTrans-", and the cut
            // returns "/app/voiceTrans", so the route is the path exactly as given.
            RouterUtils.navigation(activity, builder.toString().substring(0, builder.length - 1))
        }

        /**
         * The guide's choices: each records the guide as the entrance (the cashier reads it), then
         * leaves the guide for simultaneous interpretation, voice translation or the travel phrases.
         */
        fun startGuide(context: Context, source: String) = choose(context, source, "/app/simulTrans")

        fun handleChoice(context: Context, source: String) = choose(context, source, "/app/voiceTrans")

        fun openFeature(context: Context, source: String) = choose(context, source, "/app/phraseTranslateNew")

        /**
         * GlobalStrings.stringOne is written before finishAndNavigate, so the source is already
         * set when navigation is requested.
         */
        private fun choose(context: Context, source: String, path: String) {
            GlobalStrings.stringOne = source
            finishAndNavigate(context, path)
        }

        /** Skipping the guide offers the membership page, with the skip as its entrance. */
        fun skipGuide(context: Context, source: String) {
            // Same preference reset and finish as finishAndNavigate, but the source goes straight
            // to toCashier instead of through GlobalStrings; the context must again be a
            // BetterBaseActivity or the cast throws.
            Preferences.recordingEnabledPreference = false
            (context as BetterBaseActivity).finish()
            RouterUtils.toCashier(context, source)
        }

        /**
         * A single view type, so every page uses the one layout created below.
         */
        override fun getViewType(position: Int): Int = 0

        override fun createViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
            position: Int
        ): ItemViewHolder {
            return ItemViewHolder.create(context, parent, R.layout.item_fragment_yd)
        }

        @SuppressLint("SetTextI18n")
        override fun bindViewHolder(
            context: Context,
            holder: ItemViewHolder,
            position: Int,
            item: LauncherBanner
        ) {
            // Views are looked up by id and cast; tv_title's id comes from the
            // com.hd.rectificationlib R class, not the app's.
            val parent =
                holder.getView(R.id.rl_parent) as RelativeLayout
            val tvTitle =
                holder.getView(com.hd.rectificationlib.R.id.tv_title) as TextView
            val tvContent =
                holder.getView(R.id.tv_content) as TextView
            // The names do not follow the ids: imageView is lottie_tscy, ivCommon is lottie_yyfy
            // and ivYyfyCommon is lottie_common; the visibility lines below pair each one with its
            // button through the same flag.
            val imageView =
                holder.getView(R.id.lottie_tscy) as LottieAnimationView
            val ivCommon =
                holder.getView(R.id.lottie_yyfy) as LottieAnimationView
            val ivYyfyCommon =
                holder.getView(R.id.lottie_common) as LottieAnimationView
            val tvNext =
                holder.getView(R.id.tv_next) as TextView
            val tvYyNext =
                holder.getView(R.id.tv_yy_next) as TextView
            val tvCommonNext =
                holder.getView(R.id.tv_common_next) as TextView
            val actionBtn =
                holder.getView(R.id.btn_action) as TextView

            tvTitle.text = item.title
            tvContent.text = item.content
            parent.setBackgroundResource(item.backgroundRes)
            CommonUtils.setVisibleOrGone(tvNext, item.nextVisible)
            CommonUtils.setVisibleOrGone(tvYyNext, item.nextYyfyVisible)
            CommonUtils.setVisibleOrGone(tvCommonNext, item.nextCommonVisible)

            CommonUtils.setVisibleOrGone(imageView, item.nextVisible)
            CommonUtils.setVisibleOrGone(ivCommon, item.nextYyfyVisible)
            CommonUtils.setVisibleOrGone(ivYyfyCommon, item.nextCommonVisible)

            // Listeners are set on every bind, each given this delegate and the context, so a
            // rebound page replaces its earlier listeners.
            tvNext.setOnClickListener(StartGuideClickListener(this, context))
            tvYyNext.setOnClickListener(VoiceGuideClickListener(this, context))
            tvCommonNext.setOnClickListener(PhraseGuideClickListener(this, context))
            // actionBtn's visibility is never changed here, so it follows the layout on every page
            // regardless of the flags.
            actionBtn.setOnClickListener(AnimationSkipClickListener(this, context))
        }

    }
}
