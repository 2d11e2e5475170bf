/*
 * Callback that receives a QuickTransformFragment through onQuickTransform.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.QuickTransformFragment;

public interface QuickTransformCallback {
    void onQuickTransform(QuickTransformFragment quickTransformFragment);
}
