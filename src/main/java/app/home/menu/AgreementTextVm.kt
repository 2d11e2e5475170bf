/*
 * Shows one agreement string in a list cell and makes two fixed character ranges of it styled
 * links. Characters 6 to 12 always get a PrivacyLinkSpan in blue_text. Characters 13 to 21 get a
 * UserAgreementSpan in the same color only when both Config checks pass. The cell takes one span
 * column.
 */
package app.home.menu

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import app.home.ui.binding.AgreementTextBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config

class AgreementTextVm(val activity: AppCompatActivity) : BaseBindingFragment<ViewDataBinding, Any?>(R.layout.agreement_text) {

    override fun bind(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {

        val item = binding as AgreementTextBinding

        val contentText = data as String

        val spanText = SpannableString(contentText)

        // The ranges are fixed offsets into the bound string, so it must be at least 12 characters
        // long, or 21 when the second range applies. Otherwise setSpan throws
        // IndexOutOfBoundsException.
        spanText.setSpan(PrivacyLinkSpan(this), 6, 12,

            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanText.setSpan(

            ForegroundColorSpan(activity.resources.getColor(R.color.blue_text, null)),

            6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (Config.isOppoChannel() && Config.isVipProtocolShown()) {

            spanText.setSpan(UserAgreementSpan(this), 13, 21,

                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spanText.setSpan(

                ForegroundColorSpan(activity.resources.getColor(R.color.blue_text, null)),

                13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }

        // Without a LinkMovementMethod, a TextView does not pass taps to the ClickableSpans in its
        // text.
        item.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        item.tvAgreement.text = spanText

    }

    override fun getSpanCount(): Int {

        return 1

    }

}
