package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;

/**
 * The folder menu's first row: closes the menu, then asks to rename the folder it was opened for,
 * with its position; a null record only closes the menu.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final FileMenuPopup popup;

    public ActionClickListener2(FileMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
        RCOcrRecordBean bean = popup.getBean();
        if (bean != null) {
            popup.getHomeClick().onItemSelect(bean, popup.getPosition());
        }
    }
}
