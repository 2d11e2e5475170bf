package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply a data-binding layout through getLayoutId and get the binding in onBind.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseStateFragment {

    public T binding;
    /** The same binding, under the names the pages read it by. */
    public T mDataBinding;
    public T mBinding;

    public void setBinding(ViewDataBinding binding) {
        onBind((T) binding);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onContentCreated(View view, Bundle savedInstanceState) {
        // Final, so the inflated content is always bound before onBind runs, and binding stays
        // readable afterwards.
        binding = DataBindingUtil.bind(view);
        mDataBinding = mBinding = binding;
        setBinding(binding);
    }

    /** Where a page sets up its bound content; by default hands on to {@link #initView(ViewDataBinding)}. */
    public void onBind(T binding) {
        initView(binding);
    }

    public void initView(T binding) {
    }

    @Override
    public final View createView(ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(getLayoutId(), parent, false);
    }
}
