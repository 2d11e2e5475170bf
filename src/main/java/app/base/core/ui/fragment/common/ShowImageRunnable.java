package app.base.core.ui.fragment.common;

import android.graphics.BitmapFactory;

import com.obrodex.audiototext.model.bean.RCOcrResultBean;

import databinding.FragmentEnlargedPhotoPreviewBinding;

/** Shows a result's downloaded picture (the enlarged one) in the enlarge preview's image view. */
public final class ShowImageRunnable implements Runnable {
    private final FragmentEnlargedPhotoPreviewBinding binding;
    private final RCOcrResultBean result;

    public ShowImageRunnable(FragmentEnlargedPhotoPreviewBinding binding, RCOcrResultBean result) {
        this.binding = binding;
        this.result = result;
    }

    @Override
    public void run() {
        binding.imageView.setImageBitmap(BitmapFactory.decodeFile(result.getDownloadFile()));
    }
}
