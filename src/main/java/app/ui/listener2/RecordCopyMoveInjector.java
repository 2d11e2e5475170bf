/*
 * Declares the hook through which an RCCopyAndMoveRecordFragment has its dependencies injected.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCCopyAndMoveRecordFragment;

public interface RecordCopyMoveInjector {
    void inject(RCCopyAndMoveRecordFragment fragment);
}
