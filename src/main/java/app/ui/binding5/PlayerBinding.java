/*
 * Declares an abstract ViewDataBinding subtype whose only behavior is the constructor chain into
 * ViewDataBinding. It adds no fields, variables or setters of its own, so a concrete subclass
 * carries its view references and binding logic itself.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding extends ViewDataBinding {

    /**
     * A subclass calls this with the binding component, the root and the observed-field count,
     * then the views in this fixed, typed order. Reordering the parameters means updating every
     * subclass call.
     */
    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView2
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView3
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView4
        , android.widget.LinearLayout controlLinear
        , android.widget.ProgressBar progressBar
        , android.widget.SeekBar seekBar
        , androidx.appcompat.widget.AppCompatImageButton skipLast
        , androidx.appcompat.widget.AppCompatImageButton skipNext
        , android.widget.TextView textView11
        , android.widget.TextView textView3
        , androidx.appcompat.widget.AppCompatImageView view11
        , android.widget.LinearLayout viewLinear2
        , android.widget.RelativeLayout viewRelative2
        , android.widget.ProgressBar viewWaitImageView
        , androidx.appcompat.widget.AppCompatImageView view5
        , android.widget.TextView textView13
        , android.widget.TextView textView5
        , android.widget.LinearLayout viewLinear3
        , androidx.appcompat.widget.AppCompatImageView view13
        , android.widget.LinearLayout viewLinear4
        , android.widget.FrameLayout viewScrollView
        , android.widget.TextView textView12
        , android.widget.TextView textView101
        , android.widget.TextView textView4
    ) {
        // Only the component, root and field count reach ViewDataBinding, which sizes its
        // observed-field slots from the count.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
