/*
 * Abstract binding base for a drawing screen. It keeps a drawing view, a toolbar row, five framed
 * tool buttons (color, eraser, pen, redo, undo), an icon view and save and clear text views. It
 * declares a single setter for a shared click listener. Subclasses pass every view to the
 * constructor and implement setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.graffiti.GraffitiView;

public abstract class GraffitiBinding extends ViewDataBinding {
    /**
     * The rootLayout argument is accepted but not kept in a field; the root stays reachable
     * through the ViewDataBinding root view.
     */
    public GraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flColor, FrameLayout flEraser, FrameLayout flPen
        , FrameLayout flRedo, FrameLayout flUndo, ConstraintLayout rootLayout
        , GraffitiView graffitiView, AppCompatImageView iconView, LinearLayout toolbarLayout
        , AppCompatTextView saveText
                        , TextView clearText) {
        super(_bindingComponent, _root, _localFieldCount);
      this.flColor = flColor;
      this.flEraser = flEraser;
      this.flPen = flPen;
      this.flRedo = flRedo;
      this.flUndo = flUndo;
        this.graffitiView = graffitiView;
        this.iconView = iconView;
        this.toolbarLayout = toolbarLayout;
        this.saveText = saveText;
        this.clearText = clearText;
    }
    /**
     * Slot for the shared click listener; each subclass implementing setClick decides where the
     * value is stored and which views receive it.
     */
    public View.OnClickListener mClick;
    public final FrameLayout flColor;
    public final FrameLayout flEraser;
    public final FrameLayout flPen;
    public final FrameLayout flRedo;
    public final FrameLayout flUndo;
    @NonNull
    public final AppCompatTextView saveText;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final GraffitiView graffitiView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView clearText;
    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
