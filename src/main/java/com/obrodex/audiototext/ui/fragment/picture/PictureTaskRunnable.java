/*
 * Wraps a view update so it can be posted as a Runnable. Cases 0 and 1 show an OCR result on the
 * enlarged-photo binding or on the result-preview binding, and any other index sets the home
 * screen's slide view to a before and after image pair.
 */
package com.obrodex.audiototext.ui.fragment.picture;

import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.model.bean.RCOcrResultBean;

import databinding.FragmentEnlargedPhotoPreviewBinding;
import databinding.FragmentPictureProcessingHomeBinding;
import databinding.FragmentPictureProcessingResultPreviewBinding;

/* Runs one of several binding updates, chosen by caseIndex. */
public final class PictureTaskRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object binding;

    public PictureTaskRunnable(ViewDataBinding viewDataBinding, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = viewDataBinding;
        this.target = target;
    }

    @Override
    public final void run() {
        // The binding and target are held as Object, so each caseIndex must be constructed with
        // the matching binding and target types, or the cast throws ClassCastException when the
        // runnable runs.
        switch (this.caseIndex) {
            case 0:
                EnlargedPhotoPreviewFragment$initView$1$1.showOcrResult((FragmentEnlargedPhotoPreviewBinding) this.binding, (RCOcrResultBean) this.target);
                return;
            case 1:
                PictureProcessingResultPreviewFragment$initView$1$1.showOcrResult((FragmentPictureProcessingResultPreviewBinding) this.binding, (RCOcrResultBean) this.target);
                return;
            default:
                FragmentPictureProcessingHomeBinding homeBinding = (FragmentPictureProcessingHomeBinding) this.binding;
                PictureProcessingHomeFragment fragment = (PictureProcessingHomeFragment) this.target;
                // The current sample is read when the runnable runs, not when it is built, so the
                // slide view shows the sample that is current at that moment.
                homeBinding.parallaxSlideView.setImageResources(fragment.getCurrentSample().getOriginDrawableRes1(), fragment.getCurrentSample().getRepairedDrawableRes1());
                return;
        }
    }
}
