/*
 * Agreement dialog whose message and confirm label depend on a display mode and a one-key-login
 * flag. onCreate wires the confirm button, then calls applyTheme, which fills the message: as
 * plain text in PHONE mode, and otherwise as text with tappable user-agreement and privacy-policy
 * spans. Confirming reports the mode to the listener, if one is set, and then dismisses the
 * dialog.
 */
package com.bravotra.loginandpaylib.ui.view;

import app.login.dialog.BaseAgreementDialog;
import app.login.dialog.PrivacyPolicySpan;
import app.login.dialog.UserAgreementSpan;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PrivacyDialog extends BaseAgreementDialog  {


  /**
   * Selects the message: PHONE gets a phone-specific plain text, NORMAL_PHONE the one-key-login
   * text with links, and NORMAL the generic privacy text with links.
   */
  public enum ShowType {
    NORMAL,
    PHONE,
    NORMAL_PHONE,
  }

  public final ShowType showType;
  public final boolean oneKeyLogin;
  public final OnPrivacyDialogListener listener;

  public PrivacyDialog(@NonNull Context context, ShowType showType
          , boolean oneKeyLogin, OnPrivacyDialogListener listener) {
    super(context, "");
    this.showType = showType;
    this.oneKeyLogin = oneKeyLogin;
    this.listener = listener;
  }

  @Override
  public void applyTheme() {
    super.applyTheme();
    viewHolder.titleText.setTextColor(context.getResources().getColor(LoginResIds.contentTextColor));
    String privacyName = context.getString(LoginResIds.privacyName);
    // Default message with the privacy name filled in; NORMAL keeps it, NORMAL_PHONE replaces it
    // below, and PHONE never uses it.
    String content = String.format(context.getString(R.string.loginlib_dialog_privacy_content), privacyName);

    if (oneKeyLogin) {
      viewHolder.footerText.setText(context.getString(R.string.loginlib_dialog_ok_login));
    } else {
      viewHolder.footerText.setText(context.getString(R.string.loginlib_dialog_ok));
    }
    if (showType == ShowType.PHONE) {
      String phoneHitContent = String.format(context.getString(R.string.loginlib_dialog_onekeylogin_message_phone), privacyName);
      viewHolder.titleText.setText(phoneHitContent);
    } else {
      if (showType == ShowType.NORMAL_PHONE) {
        content = String.format(context.getString(R.string.loginlib_dialog_onekeylogin_message), privacyName);
      }
      SpannableString spannableString = new SpannableString(content);
      UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
      PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
      // Both spans start where the localized agreement and policy titles first occur in the chosen
      // text, so those titles have to appear in every linked message.
      int startIndex1 = content.indexOf(context.getResources().getString(R.string.loginlib_user_agreement_));
      int startIndex2 = content.indexOf(context.getResources().getString(R.string.loginlib_privacy_policy_));
      // each link covers the 6 characters of its title
      spannableString.setSpan(userAgreementSpan, startIndex1, startIndex1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(privacyPolicySpan, startIndex2, startIndex2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // LinkMovementMethod lets taps on the spans reach their click handlers; without it the spans
      // would render but not respond.
      viewHolder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
      viewHolder.titleText.setText(spannableString);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewHolder.footerText.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // The listener is optional; the dialog still dismisses when none was given.
        if (listener != null) {
          listener.onConfirm(showType);
        }
        dismissIfShowing();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    applyTheme();
  }

  public interface OnPrivacyDialogListener {
    void onConfirm(ShowType showType);
  }
}
