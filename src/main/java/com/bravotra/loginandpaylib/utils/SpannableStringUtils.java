/*
 * Builds link text for TextViews from localized strings. Both methods pass context, size and view
 * to TdGeX_2.InDNgNn, wrap a string resource in a SpannableString, attach ClickableSpans over
 * hard-coded character ranges, enable LinkMovementMethod and set the text. The contract link
 * forwards clicks to the LoginManager listener; the agreement links open WebActivity with the
 * given URLs and a title string.
 */
package com.bravotra.loginandpaylib.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.TdGeX_2;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.WebActivity;

import manager.LoginManager;

public class SpannableStringUtils {

    public static void applyContractLink(Context context,TextView view, int size, int color) {
        TdGeX_2.InDNgNn(context, size, view);
        String text = context.getString(R.string.loginlib_contract_service);
        SpannableString spanableInfo = new SpannableString(text);
        ClickableSpan appService =new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Clicks do nothing when no login listener is set on the LoginManager singleton.
                if(LoginManager.getInstance().loginListener!=null) LoginManager.getInstance().loginListener.onContractServiceClick(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                // color is a color resource id resolved through Resources, not a packed ARGB
                // value.
                ds.setColor(context.getResources().getColor(color));
            }
        };
        // The link covers a fixed character range of the localized text
        spanableInfo.setSpan(
                new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                }, 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans share the range 10 to 14, covering characters 10 through 13; the localized
        // text must be at least 14 characters long or setSpan throws.
        spanableInfo.setSpan(appService, 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView does not deliver touches to
        // ClickableSpan.onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanableInfo);
    }
    public static void applyAgreementLinks(Context context, TextView view,final String agreementUrl,final String priveteUrl, int size, int color) {
        TdGeX_2.InDNgNn(context, size, view);
        final String text = context.getString(R.string.loginlib_phone_login_agreement);
        final SpannableString spanableInfo = new SpannableString(text);
        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(color));
            }
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.start(context, agreementUrl, context.getString(R.string.loginlib_user_agreement_));
            }

        };
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(color));
            }
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.start(context, priveteUrl, context.getString(R.string.loginlib_privacy_policy_));
            }

        };
        // Fixed character ranges of the localized text: user agreement, then privacy policy to the end
        spanableInfo.setSpan(agreement, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy span runs to the end of the text. For a 20-character string, agreement
        // covers indices 7 to 12, index 13 stays plain, and privacy covers 14 to 19.
        spanableInfo.setSpan(privacy, 14, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spanableInfo);
    }
}
