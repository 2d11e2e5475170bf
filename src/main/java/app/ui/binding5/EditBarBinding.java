/*
 * Groups the views of an edit bar (a text input in its own layout, a clear icon and a send area)
 * under a ConstraintLayout root for view binding, and only stores the views it is given.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrodex.audiototext.ui.view.SelectionEditText;

public final class EditBarBinding implements ViewBinding {

    public final ImageView clearImage;
    public final ConstraintLayout inputLayout;
    public final SelectionEditText inputText;
    public final RelativeLayout sendLayout;
    public final ConstraintLayout containerLayout;

    /**
     * The root comes first, then inputLayout, clearImage, sendLayout and inputText; the root and
     * inputLayout are both ConstraintLayout, so passing them in swapped order still compiles but
     * makes getRoot return the inner layout.
     */
    public EditBarBinding(ConstraintLayout containerLayout, ConstraintLayout inputLayout, ImageView clearImage, RelativeLayout sendLayout, SelectionEditText inputText) {
        this.containerLayout = containerLayout;
        this.clearImage = clearImage;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.sendLayout = sendLayout;
    }

    @Override
    public View getRoot() {
        return containerLayout;
    }
}
