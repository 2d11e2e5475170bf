/*
 * Shows a non-cancelable AlertDialog built from a TipsDlgData. newInstance stores the data and the
 * two setters store the listeners, all in fields only. The positive button is always present,
 * while the negative one appears only when isHideBtn is false. AlertDialog closes itself after a
 * button's listener runs.
 */
package com.hd.trans.framework.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hd.trans.R;

import app.trans.sdk.dialog.listener.NegativeClickListener;
import app.trans.sdk.dialog.listener.PositiveClickListener;

/**
 * A tips dialog: the message (titleContent), a dismissing button labelled titleTxt (left out when
 * isHideBtn) and a confirming button labelled bottomTxt. A button runs its listener, then the
 * dialog closes.
 */
public class TipsNormalDlg extends DialogFragment {

    private TipsDlgData data;
    private PositiveClickListener positiveClick;
    private NegativeClickListener negativeClick;

    public static TipsNormalDlg newInstance(TipsDlgData data) {
        TipsNormalDlg dlg = new TipsNormalDlg();
        dlg.data = data;
        return dlg;
    }

    public void setOnPositiveClick(PositiveClickListener listener) {
        this.positiveClick = listener;
    }

    public void setOnNegativeClick(NegativeClickListener listener) {
        this.negativeClick = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Null data gives an empty set: no message, the default confirm and cancel labels, and the
        // negative button shown.
        TipsDlgData d = data != null ? data : new TipsDlgData(new TipsDlgData.Builder());
        AlertDialog.Builder ab = new AlertDialog.Builder(requireContext()).setMessage(d.titleContent)
                .setPositiveButton(TextUtils.isEmpty(d.bottomTxt) ? getString(R.string.hdtrans_confirm) : d.bottomTxt, (dialog, which) -> {
                    if (positiveClick != null) positiveClick.onPositiveClick();
                });
        // When isHideBtn is true the dialog has only the confirm button, so that is the only way
        // to close it.
        if (!d.isHideBtn) {
            ab.setNegativeButton(TextUtils.isEmpty(d.titleTxt) ? getString(R.string.hdtrans_cancel) : d.titleTxt, (dialog, which) -> {
                if (negativeClick != null) negativeClick.onNegativeClick();
            });
        }
        // Turns off the back key and outside touches, so only a button can close the dialog.
        setCancelable(false);
        return ab.create();
    }

    /** What the dialog shows; filled in through its Builder. */
    public static class TipsDlgData {
        public final String titleContent;
        public final String titleTxt;
        public final String bottomTxt;
        public final boolean isHideBtn;

        /**
         * Copies the Builder's fields once; later changes to that Builder don't reach this data.
         */
        public TipsDlgData(Builder builder) {
            this.titleContent = builder.titleContent;
            this.titleTxt = builder.titleTxt;
            this.bottomTxt = builder.bottomTxt;
            this.isHideBtn = builder.isHideBtn;
        }

        /**
         * The fields are public and set directly, with no setters.
         */
        public static class Builder {
            public String titleContent;
            public String titleTxt;
            public String bottomTxt;
            public boolean isHideBtn;
        }
    }
}
