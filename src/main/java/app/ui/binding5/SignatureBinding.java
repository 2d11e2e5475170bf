/*
 * Holds the view references for a screen with five SignView canvases, a WaterMarkView, a back
 * button, three image views, a label and two ConstraintLayouts. It declares no variables or
 * setters, so any behavior lives in the code that reads these fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.WaterMarkView;
import com.obrodex.audiototext.ui.view.sign.SignView;

public abstract class SignatureBinding extends ViewDataBinding {
    public final AppCompatImageButton backBtn;
    public final AppCompatImageView clearSign;
    public final ConstraintLayout linLayout;
    public final AppCompatImageView makeSign;
    public final WaterMarkView progressContainer;
    public final AppCompatImageView resetSign;
    public final TextView signText;
    public final SignView signView;
    public final SignView signView2;
    public final ConstraintLayout signatureRoot;
    public final SignView thirdsignatureCanvas;
    public final SignView thoughtSign;
    public final SignView twoSign;

    /**
     * Fields follow argument order. The five SignView arguments go to signView, signView2,
     * thirdsignatureCanvas, thoughtSign and twoSign in that order. The two ConstraintLayout
     * arguments go to linLayout and then signatureRoot, and the last image view goes to resetSign.
     */
    public SignatureBinding(Object obj, View view, int i, TextView textView, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, WaterMarkView waterMarkView, SignView signView, SignView signView2, SignView signView3, SignView signView4, SignView signView5, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView3) {
        super(obj, view, i);
        this.signText = textView;
        this.backBtn = appCompatImageButton;
        this.clearSign = appCompatImageView;
        this.progressContainer = waterMarkView;
        this.signView = signView;
        this.signView2 = signView2;
        this.thirdsignatureCanvas = signView3;
        this.thoughtSign = signView4;
        this.twoSign = signView5;
        this.makeSign = appCompatImageView2;
        this.linLayout = constraintLayout;
        this.signatureRoot = constraintLayout2;
        this.resetSign = appCompatImageView3;
    }
}
