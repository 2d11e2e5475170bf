/*
 * Assisted factory that ignores the given SavedStateHandle and returns a new watermark setting
 * view model on every create call.
 */
package app.ui.dialog2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class WaterSettingViewModelFactory implements ViewModelAssistedFactory {

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new WaterMarkSettingDialog.WaterSettingViewModel();
  }
}
