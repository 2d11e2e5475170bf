package com.obrodex.audiototext.ui.fragment.area;

import android.content.DialogInterface;

import base.ArMeasureBaseFragment;

public final class AreaCommonTipsClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Object fragment;

    public AreaCommonTipsClickListener(ArMeasureBaseFragment measureFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = measureFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // caseIndex 0 routes to the area fragment and any other value to the length fragment. The
        // stored fragment must match, or the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ArMeasureAreaFragment$mCommonTips$2.onTipsDialogClick((ArMeasureAreaFragment) this.fragment, dialog, which);
                return;
            default:
                ArMeasureLengthFragment$mCommonTips$2.onTipsDialogClick((ArMeasureLengthFragment) this.fragment, dialog, which);
                return;
        }
    }
}
