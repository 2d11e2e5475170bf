/*
 * Injection entry point for filling an RCCropTicketFragment's dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCCropTicketFragment;

public interface RCCropTicketFragmentInjector {
  void inject(RCCropTicketFragment rCCropTicketFragment);
}
