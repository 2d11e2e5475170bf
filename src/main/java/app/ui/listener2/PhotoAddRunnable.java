/*
 * Runnable that adds one photo path to RCAddImageFragment and refreshes its views. It hides the
 * album button, shows the next button, loads the photo into the cover image and updates the count
 * label. Because it changes views, it has to run on the main thread.
 */
package app.ui.listener2;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrodex.audiototext.utils.CommonUtils;
import app.image.loader.ImageLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.obrodex.audiototext.ui.fragment.RCAddImageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAddRunnable implements Runnable {
    public final RCAddImageFragment fragment;
    public final String photoPath;

    @Override
    public final void run() {
        RCAddImageFragment fragment = this.fragment;
        String photoPath = this.photoPath;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(photoPath, "$photoPath");
        // The path is appended before the count is read at the end, so the label includes this
        // photo; adding a third photo shows 3.
        fragment.getCameraImages().add(photoPath);
        Button button = fragment.binding.btnAlbum;
        Intrinsics.checkNotNullExpressionValue(button, "mDataBinding.btnAlbum");
        CommonUtils.setVisibleOrGone(button, false);
        ConstraintLayout constraintLayout = fragment.binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mDataBinding.btnNext");
        CommonUtils.setVisibleOrGone(constraintLayout, true);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ShapeableImageView imageCover = fragment.binding.imageCover;
        Intrinsics.checkNotNullExpressionValue(imageCover, "mDataBinding.imageCover");
        imageLoader.load(imageCover, photoPath, com.obrodex.audiototext.R.mipmap.full_edit_photo_default);
        // The count comes from the list size after the append, not from a separate counter, so it
        // stays in step with getCameraImages.
        fragment.binding.tvCount.setText(String.valueOf(fragment.getCameraImages().size()));
    }

    public PhotoAddRunnable(RCAddImageFragment rCAddImageFragment, String str) {
        this.fragment = rCAddImageFragment;
        this.photoPath = str;
    }
}
