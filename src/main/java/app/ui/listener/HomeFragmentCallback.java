package app.ui.listener;

import com.obrodex.audiototext.ui.activity.HomeFragment;

/**
 * Callback interface for notifying the HomeFragment of certain events.
 */
public interface HomeFragmentCallback {
    /**
     * Notifies the HomeFragment that a certain event has occurred.
     *
     * @param fragment The HomeFragment that should be notified.
     */
    void notifyHomeFragment(HomeFragment fragment);
}
