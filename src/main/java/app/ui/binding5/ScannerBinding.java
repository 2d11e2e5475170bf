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
    public final AppCompatImageView closeButton;
    public final PreviewView previewView;
    public final AppCompatTextView hintView;
    public final AppCompatImageView lightButton;
    public final RoundRectView maskView;
    public final AppCompatTextView tipView;

    /**
     * Fields follow argument position, not name. hintView holds the tipView argument, tipView
     * holds the hintView argument, and maskView holds the rectView argument.
     */
    public ScannerBinding(Object bindingComponent, View root, int localFieldCount,
                          AppCompatImageView closeButton, AppCompatTextView tipView,
                          AppCompatImageView lightButton, LinearLayoutCompat statusLayout,
                          PreviewView previewView, RoundRectView rectView,
                          RoundRectView maskView, AppCompatTextView hintView,
                          ViewfinderView finderView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.hintView = tipView;
        this.lightButton = lightButton;
        this.previewView = previewView;
        this.maskView = rectView;
        this.tipView = hintView;
    }
}
