/*
 * Runnable that, when run, triggers the click handling of the captured binding's imageIconOne view
 * as if the user had tapped it.
 */
package app.ui.listener2;

import app.ui.binding5.FragmentSimulTransBinding;

public final class ClickPerformRunnable implements Runnable {
    public final FragmentSimulTransBinding binding;

    public ClickPerformRunnable(FragmentSimulTransBinding fragmentSimulTransBinding) {
        this.binding = fragmentSimulTransBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FragmentSimulTransBinding binding = this.binding;
        // performClick runs whatever click listener is registered on that view, so the effect
        // depends on the listener set on it at run time.
        binding.imageIconOne.performClick();
    }
}
