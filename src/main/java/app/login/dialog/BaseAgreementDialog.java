/*
 * A base dialog built on the privacy layout. onCreate inflates the layout, looks up five required
 * text views, wraps them in the viewHolder binding, sets it as content and then calls applyTheme.
 * applyTheme styles the panel and both buttons from the login config theme, shows or hides the
 * subtitle message, and makes contentText only dismiss and record the click. Subclasses call
 * super.onCreate first and then fill in texts and actions through viewHolder, which stays null
 * until onCreate has run.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravotra.loginandpaylib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.login.LoginEntry;
import app.login.layout.PayResultBinding;
import app.oaid.config.ThemeConfig;

/**
 * 协议弹框抽取父类
 */
public abstract class BaseAgreementDialog extends Dialog {

    public PayResultBinding viewHolder;
    public final Context context;
    public final ThemeConfig theme;
    public final String message;

    public BaseAgreementDialog(Context context, String message) {
        super(context);
        this.context = context;
        // The config reference is read once at construction, so a later reassignment of
        // loginConfig does not reach this dialog.
        this.theme = LoginEntry.getInstance().loginConfig;
        this.message = message;
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void applyTheme() {
        viewHolder.topPanel.setBackgroundResource(theme.dialogBackgroundRes);
        viewHolder.contentText.setBackgroundResource(theme.cancelButtonBackgroundRes);
        viewHolder.footerText.setBackgroundResource(theme.confirmButtonBackgroundRes);
        viewHolder.contentText.setTextColor(context.getResources().getColor(theme.cancelTextColorRes));
        viewHolder.footerText.setTextColor(context.getResources().getColor(theme.confirmTextColorRes));
        // A null or empty message hides the subtitle row instead of leaving a blank line.
        if (null != message && !message.isEmpty()) {
            viewHolder.subtitleText.setText(message);
            viewHolder.subtitleText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subtitleText.setVisibility(View.GONE);
        }
        viewHolder.contentText.setOnClickListener(v -> {
            dismissIfShowing();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps cannot close the dialog. The transparent window background leaves only the
        // layout's own themed backgrounds visible.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getLayoutInflater().inflate(R.layout.loginlib_dialog_privacy, null, false);
        ConstraintLayout rootView = (ConstraintLayout) view;
        // id is overwritten before each lookup, so when a lookup fails it still holds the first
        // view that was not found.
        int id = R.id.tvAgreement;
        TextView tvAgreement = view.findViewById(id);
        if (tvAgreement != null) {
            id = R.id.tv_error_code;
            TextView tvErrorCode = view.findViewById(id);
            if (tvErrorCode != null) {
                id = R.id.tv_privacy_cancel;
                TextView tvPrivacyCancel = view.findViewById(id);
                if (tvPrivacyCancel != null) {
                    id = R.id.tv_privacy_ok;
                    TextView tvPrivacyOk = view.findViewById(id);
                    if (tvPrivacyOk != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = view.findViewById(id);
                        if (tvTitle != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            viewHolder = new PayResultBinding(
                                    root, rootView, tvAgreement, tvErrorCode, tvPrivacyCancel, tvPrivacyOk, tvTitle
                            );
                            setContentView(root);
                            applyTheme();
                            return;
                        }
                    }
                }
            }
        }

        // getResourceName turns that id into its full package:type/name form for the error
        // message.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    /**
     * Calling this while the dialog is already showing does nothing.
     */
    public void showIfHidden() {
        if (!isShowing()) {
            show();
        }
    }
}
