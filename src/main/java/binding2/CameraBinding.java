/*
 * Holds direct references to the views of a camera layout, among them a CustomCameraPreview, two
 * ImageTextView pickers, frames, rows, icons, rounded shapes and labels, plus a slot for a
 * CameraViewModel. The constructor hands the three binding arguments to ViewDataBinding and then
 * fixes each view in a final field. A concrete subclass must implement setViewModel to attach the
 * model.
 */
package binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.CustomCameraPreview;
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.views.SquareImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CameraBinding extends ViewDataBinding {

  /**
   * Both ImageTextView references and the AppCompatTextView title are set once in the constructor
   * and cannot be reassigned later.
   */
  public final com.hd.trans.widgets.ImageTextView languageLeft;
  public final com.hd.trans.widgets.ImageTextView languageRight;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  /**
   * The CustomCameraPreview and the FrameLayout named previewContainer are each exposed directly,
   * so callers reach either without a findViewById lookup.
   */
  public final com.hd.trans.widgets.CustomCameraPreview cameraPreview;
  public final android.widget.FrameLayout previewContainer;
  public final android.widget.FrameLayout flTop;
  public final android.widget.FrameLayout flBottom;
  public final android.widget.ImageView ivFlash;
  public final android.widget.ImageView ivSwitch;
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivShutter;
  public final android.widget.ImageView ivGallery;
  public final android.widget.LinearLayout llTop;
  public final android.widget.LinearLayout llBottom;
  public final android.widget.LinearLayout llMenu;
  public final android.widget.LinearLayout llLeft;
  public final android.widget.LinearLayout llRight;
  public final android.widget.LinearLayout llBar;
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  public final android.widget.RelativeLayout rlTitle;
  /**
   * RoundRectView comes from the shapeofview library, which clips its child content to a rounded
   * rectangle; three of them are kept here.
   */
  public final io.github.florent37.shapeofview.shapes.RoundRectView rrvStart;
  public final io.github.florent37.shapeofview.shapes.RoundRectView rrvEnd;
  public final io.github.florent37.shapeofview.shapes.RoundRectView rrvCenter;
  public final android.widget.TextView tvHint;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView tvCount;
  public final android.widget.TextView tvSubtitle;
  public final android.widget.TextView tvWarning;
  public final android.widget.TextView tvSend;
  public final android.widget.TextView tvCancel;

  /**
   * Unlike the view fields, this is public and not final, so it can be reassigned; this class
   * itself never reads or writes it.
   */
  public app.audio.text.ui.camera.CameraViewModel viewModel;

  /**
   * Arguments are matched by position, not by name, so a caller must pass the views in exactly
   * this order. The first three go to ViewDataBinding, which uses the root view and the local
   * field count to set up observation of bound fields.
   */
  public CameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextView languageLeft, ImageTextView languageRight, AppCompatTextView titleText, CustomCameraPreview cameraPreview, FrameLayout previewContainer, FrameLayout flTop, FrameLayout flBottom, SquareImageView ivTakePhoto, ImageView ivCamera, ImageView ivFlash, ImageView ivAlbum, ImageView ivChoose1, ImageView ivChoose2, ImageView ivReturn, ImageView ivSwitch, ImageView ivBack, ImageView ivClose, ImageView ivEdit, ImageView ivShutter, ImageView ivGallery, ImageView ivPreview, ImageView ivDelete, LinearLayout llTop, LinearLayout llBottom, LinearLayout llAlbum, LinearLayout llMenu, LinearLayout llLeft, LinearLayout llRight, LinearLayout llBar, ConstraintLayout clRoot, RelativeLayout rlAlbum, RelativeLayout rlCamera, RelativeLayout rlPreview, RelativeLayout rlClick, RelativeLayout rlTitle, RoundRectView rrvStart, RoundRectView rrvEnd, RoundRectView rrvEdit, RoundRectView rrvCenter, TextView tvTakePhoto, TextView tvHint, TextView tvTitle, TextView tvCount, TextView tvSubtitle, TextView tvChoose, TextView tvWarning, TextView tvAlbum, TextView tvSend, TextView tvCancel) {
    // Java requires the superclass constructor to run before any field assignment below.
    super(_bindingComponent, _root, _localFieldCount);
    this.languageLeft = languageLeft;
    this.languageRight = languageRight;
    this.titleText = titleText;
    this.cameraPreview = cameraPreview;
    this.previewContainer = previewContainer;
    this.flTop = flTop;
    this.flBottom = flBottom;
    this.ivFlash = ivFlash;
    this.ivSwitch = ivSwitch;
    this.ivBack = ivBack;
    this.ivShutter = ivShutter;
    this.ivGallery = ivGallery;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.llMenu = llMenu;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llBar = llBar;
    this.clRoot = clRoot;
    this.rlTitle = rlTitle;
    this.rrvStart = rrvStart;
    this.rrvEnd = rrvEnd;
    this.rrvCenter = rrvCenter;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.tvSubtitle = tvSubtitle;
    this.tvWarning = tvWarning;
    this.tvSend = tvSend;
    this.tvCancel = tvCancel;
  }

  /**
   * Sets view model.
   */
  public abstract void setViewModel(app.audio.text.ui.camera.CameraViewModel viewModel);


}
