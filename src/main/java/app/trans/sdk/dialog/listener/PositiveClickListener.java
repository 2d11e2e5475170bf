package app.trans.sdk.dialog.listener;

/** Tap on a tips dialog's confirming button (TipsNormalDlg). */
public interface PositiveClickListener {
    void onPositiveClick();
}
