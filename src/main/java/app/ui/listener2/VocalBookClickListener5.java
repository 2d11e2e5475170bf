/*
 * Click listener for the vocabulary book fragment. When at least one word is selected, it sets a
 * confirmation listener on the lazily held ConfirmPopup and shows the popup; otherwise it shows a
 * short toast. Both paths report the click to the auto-track helper.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.dialog2.ConfirmPopup;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment$initClick$13$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class VocalBookClickListener5 implements View.OnClickListener {
    public final VocalBookFragment fragment;

    public VocalBookClickListener5(VocalBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VocalBookFragment fragment = this.fragment;
        ArrayList<TransDictBean> selectedWords = fragment.selectedWords;
        // A null list and an empty list both fall through to the toast.
        if (selectedWords != null) {
            if (selectedWords.size() != 0) {
                ((ConfirmPopup) fragment.confirmPopupDelegate.getValue()).confirmListener = new VocalBookFragment$initClick$13$1(fragment);
                ((ConfirmPopup) fragment.confirmPopupDelegate.getValue()).showPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                // The early return keeps the toast path below from running and from tracking the
                // click a second time.
                return;
            }
        }
        // The toast text is a fixed string.
        ToastUtils.showNormal("\u6682\u672a\u9009\u62e9\u5355\u8bcd");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
