/*
 * Callback whose single method receives the PhotoTransFragment it acts on.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.PhotoTransFragment;

public interface PhotoTransCallback {
    void onPhotoTrans(PhotoTransFragment fragment);
}
