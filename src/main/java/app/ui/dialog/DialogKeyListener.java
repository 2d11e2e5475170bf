package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The key listener BaseDialogFragment puts on its dialog: a released back key is consumed (the
 * dialog stays) unless the fragment's isBackPressEnabled() allows it.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment<?> owner;

    public DialogKeyListener(BaseDialogFragment<?> owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return !owner.isBackPressEnabled();
        }
        return false;
    }
}
