/*
 * Creates a TestVm with no dependencies for Hilt's assisted view model creation, ignoring the
 * saved state handle.
 */
package app.ocr.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.TestVm;

public final class TestVmFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public TestVmFactory() {
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new TestVm();
  }
}
