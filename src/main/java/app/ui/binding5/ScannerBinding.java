/*
 * Abstract data-binding base holding the views of a screen built around a CameraX PreviewView: a
 * back button, a flashlight button, a rounded button row and two text views. The constructor
 * passes component, root and field count to ViewDataBinding, then stores six of its view arguments
 * in public final fields.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ScannerBinding extends ViewDataBinding {
    public final AppCompatImageView btnBack;
    public final PreviewView previewView;
    public final AppCompatTextView btnOpenOrCopy;
    public final AppCompatImageView ivFlashlight;
    public final RoundRectView rrBtn;
    public final AppCompatTextView tipView;

    /**
     * Fields follow argument position, not name. btnOpenOrCopy holds the tipView argument, tipView
     * holds the hintView argument, and rrBtn (the button row) holds the rectView argument.
     */
    public ScannerBinding(Object bindingComponent, View root, int localFieldCount,
                          AppCompatImageView closeButton, AppCompatTextView tipView,
                          AppCompatImageView lightButton, LinearLayoutCompat statusLayout,
                          PreviewView previewView, RoundRectView rectView,
                          RoundRectView maskView, AppCompatTextView hintView,
                          ViewfinderView finderView) {
        // Field assignments run after the super call, so these fields are null during
        // ViewDataBinding construction.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = closeButton;
        this.btnOpenOrCopy = tipView;
        this.ivFlashlight = lightButton;
        this.previewView = previewView;
        this.rrBtn = rectView;
        this.tipView = hintView;
    }
}
