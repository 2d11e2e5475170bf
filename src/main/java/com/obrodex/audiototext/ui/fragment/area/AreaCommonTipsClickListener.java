package com.obrodex.audiototext.ui.fragment.area;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class AreaCommonTipsClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Object fragment;

    public AreaCommonTipsClickListener(Fragment measureFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = measureFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // caseIndex 0 is the area fragment's tip and any other value the length fragment's; OK
        // closes the measuring page. The stored fragment must match, or the cast throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ((ArMeasureAreaFragment) this.fragment).requireActivity().finish();
                return;
            default:
                ((ArMeasureLengthFragment) this.fragment).requireActivity().finish();
                return;
        }
    }
}
