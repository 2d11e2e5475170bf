package gzviN.BaqcOf.BaqcOf.ZUJf.zKp;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.di.internal.context.HiltContextWrapper;

/** Renamed copy of Hilt's FragmentContextWrapper as the fragment bases use it. */
public final class cJBB_2 extends HiltContextWrapper {
    public cJBB_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public cJBB_2(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
