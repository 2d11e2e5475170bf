/*
 * Callback whose single method receives the RcTicket3000Fragment it acts on.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RcTicket3000Fragment;

public interface RcTicketCallback {
    void onRcTicket(RcTicket3000Fragment fragment);
}
