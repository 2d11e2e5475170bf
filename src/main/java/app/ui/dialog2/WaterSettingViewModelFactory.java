package app.ui.dialog2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog;

import XfLGMw.vVHDLmGq.BaqcOf.ZUJf;

public final class WaterSettingViewModelFactory implements ZUJf {

  @Override
  public ViewModel BaqcOf(SavedStateHandle handle) {
    // The saved state handle is ignored; each call builds a new view model.
    return new WaterMarkSettingDialog.WaterSettingViewModel();
  }
}
