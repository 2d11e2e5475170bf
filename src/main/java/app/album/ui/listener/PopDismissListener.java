package app.album.ui.listener;

import android.content.DialogInterface;

import com.garsalix.album.ui.AlbumPop;

import kotlin.jvm.functions.Function1;

public final class PopDismissListener implements DialogInterface.OnDismissListener {
    public final AlbumPop pop;

    public PopDismissListener(AlbumPop pop) {
        this.pop = pop;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        AlbumPop pop_ = pop;
        Function1 dismissCallback = pop_.getOnShowChanged();
        // With no onShowChanged set, dismissal does nothing. Otherwise it always receives
        // false, whatever caused the dismissal.
        if (dismissCallback != null) {
            dismissCallback.invoke(false);
        }
    }
}
