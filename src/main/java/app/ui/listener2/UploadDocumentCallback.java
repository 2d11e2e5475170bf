/*
 * Single-method callback that takes an UploadDocumentFragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.UploadDocumentFragment;

public interface UploadDocumentCallback {
    public void accept(UploadDocumentFragment fragment);
}
