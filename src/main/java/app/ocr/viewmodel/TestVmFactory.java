package app.ocr.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.TestVm;

public final class TestVmFactory implements XfLGMw.vVHDLmGq.BaqcOf.ZUJf {
  public TestVmFactory() {
  }

  @Override
  public ViewModel BaqcOf(SavedStateHandle handle) {
    // This factory has no dependencies, and every call builds a new TestVm.
    return new TestVm();
  }
}
