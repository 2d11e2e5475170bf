package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TicketCropFragment;

/**
 * HiltBindingFragment casts its generated component to this interface to inject the fragment.
 */
public interface TicketCropFragmentInjector {
    void inject(TicketCropFragment fragment);
}
