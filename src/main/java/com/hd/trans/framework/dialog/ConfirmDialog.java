/*
 * Builds a confirm dialog from the settings held in a Builder. build() hands the Builder to a new
 * fragment, and onCreateDialog lays out the content, an optional check box and two buttons on an
 * AlertDialog. The buttons get their click handlers in the show listener, so a tap runs the
 * caller's listener and then dismisses through the fragment. The check box writes its state back
 * into the Builder, so that object keeps the latest choice.
 */
package com.hd.trans.framework.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hd.trans.R;

/**
 * A confirm dialog: optional title, content, optional "don't show again" check box, a left
 * (cancel) and a right (confirm) button. A button runs its listener, then the dialog closes.
 */
public class ConfirmDialog extends DialogFragment {

    public interface OnComfrimDialogListenner {
        void OnComfrim(Dialog dialog);
    }

    private Builder builder;

    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The Builder sits only in a field, not in the arguments. A fragment the system recreates
        // therefore gets a fresh Builder with no texts, no check box and no listeners.
        Builder b = builder != null ? builder : new Builder();
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 20 dp converted to pixels. At a density of 2.0 that is 40 px on the sides and 20 px at
        // the top, with no bottom padding.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad / 2, pad, 0);
        TextView content = new TextView(requireContext());
        content.setText(b.content);
        layout.addView(content);
        if (b.showCheckBox) {
            CheckBox checkBox = new CheckBox(requireContext());
            checkBox.setText(R.string.hdtrans_never_show);
            checkBox.setChecked(b.checked);
            checkBox.setOnCheckedChangeListener((v, isChecked) -> {
                // Stores the new state in the Builder before calling the caller's listener, so
                // b.checked matches the box even when no listener is set.
                b.checked = isChecked;
                if (b.checkedChangeListener != null) b.checkedChangeListener.onCheckedChanged(v, isChecked);
            });
            layout.addView(checkBox);
        }
        // Both buttons are created with null listeners because their real handlers are attached
        // once the dialog is shown. A null or empty text falls back to the cancel or confirm
        // string.
        AlertDialog.Builder ab = new AlertDialog.Builder(requireContext()).setView(layout)
                .setNegativeButton(TextUtils.isEmpty(b.leftTxt) ? getString(R.string.hdtrans_cancel) : b.leftTxt, null)
                .setPositiveButton(TextUtils.isEmpty(b.rightTxt) ? getString(R.string.hdtrans_confirm) : b.rightTxt, null);
        if (!TextUtils.isEmpty(b.title)) {
            ab.setTitle(b.title);
        }
        AlertDialog dialog = ab.create();
        // The button views can be fetched only once the dialog is shown. Putting a plain click
        // listener on them replaces AlertDialog's own handler, so the dialog no longer closes by
        // itself and every tap goes through click.
        dialog.setOnShowListener(d -> {
            View right = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            View left = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            // A color of 0 counts as unset, so a fully transparent color can't be chosen here.
            if (b.rightTxtColor != 0) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(b.rightTxtColor);
            right.setOnClickListener(v -> click(dialog, b.rightListenner));
            left.setOnClickListener(v -> click(dialog, b.leftListenner));
        });
        return dialog;
    }

    private void click(Dialog dialog, OnComfrimDialogListenner listener) {
        if (listener != null) {
            listener.OnComfrim(dialog);
        }
        // Closes with dismissAllowingStateLoss, so a tap still closes the dialog after the host
        // has saved its state.
        dismissAllowingStateLoss();
    }

    public static class Builder {
        private String title;
        private String content;
        private String leftTxt;
        private String rightTxt;
        private int rightTxtColor;
        private boolean showCheckBox;
        private boolean checked;
        private CompoundButton.OnCheckedChangeListener checkedChangeListener;
        private OnComfrimDialogListenner leftListenner;
        private OnComfrimDialogListenner rightListenner;

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setContent(String content) { this.content = content; return this; }
        public Builder leftTxt(String leftTxt) { this.leftTxt = leftTxt; return this; }
        public Builder rightTxt(String rightTxt) { this.rightTxt = rightTxt; return this; }
        public Builder rightTxtColor(int color) { this.rightTxtColor = color; return this; }
        public Builder setShowCheckBox(boolean show) { this.showCheckBox = show; return this; }
        public Builder setChecked(boolean checked) { this.checked = checked; return this; }
        public Builder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) { this.checkedChangeListener = l; return this; }
        public Builder setLeftListenner(OnComfrimDialogListenner l) { this.leftListenner = l; return this; }
        public Builder setRightListenner(OnComfrimDialogListenner l) { this.rightListenner = l; return this; }

        /**
         * The fragment keeps this Builder itself, so setters called after build() still take
         * effect if they run before the dialog is created.
         */
        public ConfirmDialog build() {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
