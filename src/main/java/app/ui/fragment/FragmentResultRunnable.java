/*
 * Captures a fragment together with a request code, a result code and an intent, so that delivery
 * of the result can be run later as a Runnable.
 */
package app.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentResultRunnable implements Runnable {
    public final Fragment fragment;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    @Override // java.lang.Runnable
    public final void run() {
        Fragment fragment = this.fragment;
        // Passes the stored values unchanged; the intent may be null.
        fragment.onActivityResult(this.requestCode, this.resultCode, this.data);
    }

    public FragmentResultRunnable(Fragment fragment, int requestCode, int resultCode, Intent data) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
