package app.ui.error;

import android.view.View;

/**
 * BaseStateFragment.showError calls this only while no error view is cached.
 */
public interface ErrorViewFactory {
    /**
     * 创建错误视图。
     * @param type 错误类型，可以通过该参数来实现不同的视图。
     *               1.为加载网页错误。
     * @param message 错误信息。
     * @return 错误视图。
     */
    View createErrorView(int type, String message);
}
