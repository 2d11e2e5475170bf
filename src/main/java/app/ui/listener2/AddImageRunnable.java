/*
 * A Runnable bound to one RCAddImageFragment, fixed at construction; running it reads and checks
 * that reference and changes no state.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCAddImageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddImageRunnable implements Runnable {
    public final RCAddImageFragment fragment;

    public AddImageRunnable(RCAddImageFragment rCAddImageFragment) {
        this.fragment = rCAddImageFragment;

    }

    // Only checks the fragment; does no further work.
    @Override
    public final void run() {
        RCAddImageFragment fragment = this.fragment;
        // Throws from the Kotlin runtime if the constructor was given a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
    }
}
