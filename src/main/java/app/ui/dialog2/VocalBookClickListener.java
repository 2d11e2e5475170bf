/*
 * Click handler for a TransDictPopup that opens the "/app/VOCAL_BOOK" route with ARouter, using
 * the popup's getActivity5() as context, then dismisses the popup and records the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VocalBookClickListener implements View.OnClickListener {

    public final TransDictPopup owner;

    public VocalBookClickListener(TransDictPopup transDictPopup) {
        this.owner = transDictPopup;
    }

    @Override
    public final void onClick(View view) {
        TransDictPopup transDictPopup = this.owner;
        // The context is taken from the popup before it is dismissed.
        ARouter.getInstance().build("/app/VOCAL_BOOK").navigation(transDictPopup.getActivity5());
        transDictPopup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
