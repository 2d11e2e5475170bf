package app.trans.sdk.dialog.listener;

/** Tap on a tips dialog's dismissing button (TipsNormalDlg). */
public interface NegativeClickListener {
    void onNegativeClick();
}
