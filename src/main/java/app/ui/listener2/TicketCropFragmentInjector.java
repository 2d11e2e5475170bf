/*
 * Declares inject for a TicketCropFragment, the interface's only method.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TicketCropFragment;

public interface TicketCropFragmentInjector {
    void inject(TicketCropFragment fragment);
}
