/*
 * Shows an EditText holding the text passed to newInstance and reports the edited text when the
 * user confirms. The starting text lives in the fragment arguments, so it survives recreation. The
 * listener set through setOnInputChangedListener lives only in a field, so a recreated fragment
 * has none.
 */
package com.hd.trans.framework.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hd.trans.R;

/**
 * Edits a text (e.g. a recognised sentence before it is translated again). Confirming a changed,
 * non-blank text hands it to the listener; an unchanged or blank one just closes.
 */
public class EditorDlg extends DialogFragment {
    private static final String ARG_CONTENT = "content";

    public interface OnTextConfirmListener {
        void onTextConfirmed(String content);
    }

    /** The same, under the name some screens implement. */
    public interface OnEditListener extends OnTextConfirmListener {
        void onEdit(String content);

        /**
         * Forwards to onEdit, so an OnEditListener can be passed where an OnTextConfirmListener is
         * expected.
         */
        @Override
        default void onTextConfirmed(String content) {
            onEdit(content);
        }
    }

    private OnTextConfirmListener listener;

    public static EditorDlg newInstance(String content) {
        EditorDlg dlg = new EditorDlg();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        dlg.setArguments(args);
        return dlg;
    }

    public EditorDlg setOnInputChangedListener(OnTextConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Null arguments or a missing key both give an empty original.
        String original = getArguments() == null ? "" : getArguments().getString(ARG_CONTENT, "");
        EditText edit = new EditText(requireContext());
        edit.setText(original);
        // Puts the cursor after the last character.
        edit.setSelection(edit.getText().length());
        edit.setMinLines(3);
        return new AlertDialog.Builder(requireContext())
                .setView(edit)
                .setNegativeButton(R.string.hdtrans_cancel, null)
                .setPositiveButton(R.string.hdtrans_confirm, (d, w) -> {
                    String text = edit.getText().toString();
                    // trim is used only for the blank check, and the text handed over keeps its
                    // spaces. With original "hi", typing "hi " sends "hi " because it differs and
                    // is not blank. Typing only spaces, or leaving "hi" unchanged, sends nothing.
                    if (listener != null && !TextUtils.isEmpty(text.trim()) && !text.equals(original)) {
                        listener.onTextConfirmed(text);
                    }
                })
                .create();
    }
}
