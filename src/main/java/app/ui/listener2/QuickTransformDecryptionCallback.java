/*
 * A single-method callback that receives the quick-transform decryption fragment through
 * onDecrypted.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.QuickTransformResultDecryptionFragment;

public interface QuickTransformDecryptionCallback {
            void onDecrypted(QuickTransformResultDecryptionFragment fragment);
}
