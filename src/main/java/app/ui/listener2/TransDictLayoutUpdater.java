/*
 * Runnable that stores the summed Y positions of the scroll view, the translated layout and the
 * title text into the fragment's selectedIndex.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;


public final class TransDictLayoutUpdater implements Runnable {
    public final TransDictFragment fragment;

    public TransDictLayoutUpdater(TransDictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Each Y value is truncated to an int before adding, so 10.7, 40.2 and 5.9 give 10 + 40 +
        // 5 = 55.
        TransDictFragment owner = this.fragment;
        // Sum of the nested views' offsets gives the target's offset within the layout
        owner.selectedIndex = (int) owner.binding.scrollView.getY()
                + (int) owner.binding.lyTranslated.getY()
                + (int) owner.binding.titleText.getY();
        owner.binding.scrollView.getY();
        owner.binding.lyTranslated.getX();
        owner.binding.titleText.getX();
    }
}
