/*
 * One-method callback that receives an RCTicketCropActivity instance.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCTicketCropActivity;

public interface CropActivityCallback {
    void onCropActivity(RCTicketCropActivity rCTicketCropActivity);
}
