/*
 * Builds a SingleImageConvertViewModel from an OCR repository taken from its provider. The
 * SavedStateHandle passed to create is ignored.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.OcrRepository;
import app.viewmodel.AssistedViewModelFactory;

import com.obrodex.audiototext.ui.fragment.SingleImageConvertViewModel;

import javax.inject.Provider;

/**
 * 单张图片OCR转换ViewModel工厂
 * 负责创建SingleImageConvertViewModel实例
 * 实现了AssistedViewModelFactory接口，支持辅助注入模式
 *
 */
public final class SingleImageConvertViewModelFactory implements AssistedViewModelFactory {

    // OcrRepository的提供者
    public final Provider<OcrRepository> provider;

    // 构造函数注入
    public SingleImageConvertViewModelFactory(Provider<OcrRepository> provider) {
        this.provider = provider;
    }

    /**
     * 创建ViewModel实例
     * 通过工厂模式创建SingleImageConvertViewModel
     */
    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The provider is queried on every create call rather than once in the constructor, so
        // each ViewModel gets the instance the provider hands out at creation time.
        return new SingleImageConvertViewModel(this.provider.get());
    }
}
