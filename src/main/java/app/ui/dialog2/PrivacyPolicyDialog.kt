/*
 * Full-width, centered consent dialog whose text has two clickable links, one for the user
 * agreement and one for the privacy policy.
 */
package app.ui.dialog2

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import app.ui.binding5.PrivacyPolicyBinding
import app.ui.dialog.BaseDialogFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.utils.SecurityUtils

/**
 * Not cancelable; btn_agree (labelled 不同意) goes through DoubleBackExitClickListener, and
 * consent is given only by onAction (btn_disagree, labelled 同意).
 */
class PrivacyPolicyDialog : BaseDialogFragment<PrivacyPolicyBinding>(2131493052),
    OnActionCallback {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var onAgreeCallback: (() -> Unit)? = null
    /**
     * Runs after closeDialog in onAction, so the dialog is already closing when the callback
     * fires.
     */
    var onDisagreeCallback: (() -> Unit)? = null
    override fun getGravity(): Int = Gravity.CENTER
    @JvmField
    var timestamp: Long = 0

    override fun getScaleWidth(): Float = 1f

    /**
     * Setting the binding handler to this is what lets the layout call onAction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.handler = this

        val clickableText = resources.getString(R.string.text_policy_content)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the host activity and throws if the fragment has none.
                SecurityUtils.showUserAgreement(hostActivity!!)
            }
        }
        val privacySpan: ClickableSpan = PrivacySpan()
        val clickAbleSpanableSpan = SpannableString(clickableText)
        // Link ranges are fixed character offsets into text_policy_content, so a string shorter
        // than 40 characters makes setSpan throw.
        clickAbleSpanableSpan.setSpan(clickableSpan, 29, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickAbleSpanableSpan.setSpan(privacySpan, 36, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each color span covers one character more on each side than its link, 28–34 against
        // 29–33, so the surrounding marks are colored too.
        clickAbleSpanableSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#1875FF")),
            28,
            34,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        clickAbleSpanableSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#1875FF")),
            35,
            41,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        dataBinding.apply {
            btnAgree.setOnClickListener(DoubleBackExitClickListener(this@PrivacyPolicyDialog))
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = clickAbleSpanableSpan
        }
    }

    override fun onAction() {
        closeDialog()
        onDisagreeCallback?.invoke()
    }

    class PrivacySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Uses the clicked view's context, so it does not need the fragment to still have a
            // host activity.
            SecurityUtils.showPrivacyPolicy(widget.context)
        }
    }

    override fun isDialogCancelable(): Boolean = false
}
