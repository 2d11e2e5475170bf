/*
 * Builds the check-text view model for Hilt's assisted view model lookup: each create call pulls a
 * LocalRepository and an OcrRepository from the injected providers and passes them to
 * RCCheckTextFragment.CheckTextViewModel.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.RCCheckTextFragment;

import javax.inject.Provider;

public final class CheckTextViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LocalRepository> provider;
  public final Provider<OcrRepository> secondProvider;
  public CheckTextViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> secondProvider) {
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The providers are queried on every create call, so each new view model gets whatever
    // instance the providers yield at that moment, in the constructor's order of local then OCR
    // repository.
    return new RCCheckTextFragment.CheckTextViewModel(this.provider.get(), this.secondProvider.get());
  }
}
