package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCSettingFragment;

/**
 * RCSettingFragment 的 Hilt 注入接口
 */
public interface RCSettingInjector {

    /**
     * Called once, from the RCSetting Hilt base fragment's inject(), on first attach.
     */
    void inject(RCSettingFragment fragment);
}
