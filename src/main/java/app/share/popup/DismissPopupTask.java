/*
 * Runnable that hides the player's overlay controls and closes its popup window.
 */
package app.share.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.obrodex.audiototext.ui.view.ClearPlayer;

public final class DismissPopupTask implements Runnable {

    public final ClearPlayer player;

    public DismissPopupTask(ClearPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        ClearPlayer player = this.player;
        int flag = ClearPlayer.DEFAULT_FLAG;
        // The bars become INVISIBLE and keep their layout space, while the center view becomes
        // GONE and gives its space up. The popup is dismissed only when one exists.
        player.topBar.setVisibility(View.INVISIBLE);
        player.bottomBar.setVisibility(View.INVISIBLE);
        player.centerView.setVisibility(View.GONE);
        PopupWindow popupWindow = player.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
