package app.ui.dialog2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Confirm dialog built from a {@link DialogConfig}: title, message, an optional checkbox, and
 * confirm / cancel buttons that hand the dialog to the config's listeners.
 */
public class MessageDialogFragment extends DialogFragment {
    public static final int DEFAULT_TYPE = 0;

    /** Called with the shown dialog when its button is pressed. */
    public interface OnConfirmListener {
        void OnComfrim(Dialog dialog);
    }

    public final DialogConfig params;

    /** Used only by the system when it re-creates the dialog; without a config it closes. */
    public MessageDialogFragment() {
        this(null);
    }

    public MessageDialogFragment(DialogConfig config) {
        this.params = config;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated by the system through the no-argument constructor: the config it was opened with is gone.
        // Not shown as a dialog, the stand-in returned here is dropped, so onStart finds no dialog.
        if (params == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(params.title)
                .setMessage(params.message);
        if (params.iconRes != 0) builder.setIcon(params.iconRes);
        if (params.checkBoxVisible) {
            CheckBox box = new CheckBox(requireContext());
            box.setText(params.checkBoxText);
            box.setChecked(params.checked);
            box.setOnCheckedChangeListener(new CheckedChangeDelegate(this));
            builder.setView(box);
        }
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, (d, w) -> {
            if (params.negativeListener != null) params.negativeListener.OnComfrim(getDialog());
        });
        setCancelable(params.cancelable);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ConfirmDialogClickListener(this));
        }
        if (dialog != null && params.buttonColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(params.buttonColor);
        }
    }
}
