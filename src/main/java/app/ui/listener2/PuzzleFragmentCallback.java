/*
 * Declares a single callback that is handed an RCV550PuzzleFragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment;

public interface PuzzleFragmentCallback {
    void onPuzzleReady(RCV550PuzzleFragment fragment);
}
