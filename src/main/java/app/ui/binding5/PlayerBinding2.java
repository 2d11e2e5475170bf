/*
 * Abstract binding for a player layout. It keeps references to two image-text buttons, a voice
 * play view, a divider view, a triangle shape view and four text labels. Subclasses supply the
 * views through the constructor, and the class declares no variables and no binding logic.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.view.ImageTextView;

import io.github.florent37.shapeofview.shapes.TriangleView;

public abstract class PlayerBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageTextView leftButton;
    @NonNull
    public final ImageTextView rightButton;
    @NonNull
    public final VoicePlayView voicePlayer;
    @NonNull
    public final View divider;
    @NonNull
    public final TriangleView triangle;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    /**
     * The RelativeLayout argument is accepted but not kept. Every other view goes to the field for
     * its position, and the triangle shape view, not the plain View, is stored in triangle.
     */
    public PlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageTextView imageTextView, ImageTextView imageTextViewTwo, VoicePlayView voicePlayView, View view, RelativeLayout relativeLayout, TriangleView dividerTriangleView, TextView textView, TextView textViewTwo, TextView textViewThree, TextView textViewFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = imageTextView;
        this.rightButton = imageTextViewTwo;
        this.voicePlayer = voicePlayView;
        this.divider = view;
        this.triangle = dividerTriangleView;
        this.firstText = textView;
        this.secondText = textViewTwo;
        this.thirdText = textViewThree;
        this.fourthText = textViewFour;
    }
}
