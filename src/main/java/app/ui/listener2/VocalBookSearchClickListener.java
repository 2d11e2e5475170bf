/*
 * Click handler on the vocabulary book screen. It reads the search box text and launches the
 * TransDictViewModel lookup for that key in the ViewModel's own coroutine scope. It then reports
 * the click to Sensors.
 */
package app.ui.listener2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.obrodex.audiototext.ui.fragment.TransDictViewModel;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel$getHisTransWordFormKey$1;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import app.ui.binding5.VocalBookBinding;

public final class VocalBookSearchClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;

    public VocalBookSearchClickListener(VocalBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = VocalBookFragment.DEFAULT_INDEX;
        TransDictViewModel viewModel = this.fragment.getViewModel();
        String searchKey = ((VocalBookBinding) this.fragment.binding).searchEditText.getText().toString();
        // The text is read first. A null ViewModel throws here, before anything is launched.
        Objects.requireNonNull(viewModel);
        // viewModelScope cancels the job when the ViewModel is cleared. It starts with default
        // dispatch and no extra context, so onClick returns without waiting for the lookup to
        // finish.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new TransDictViewModel$getHisTransWordFormKey$1(viewModel, searchKey, null));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
