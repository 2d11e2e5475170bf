/*
 * A single-method interface that takes the login fragment instance so that an implementer can
 * inject its members.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCWeChatLoginFragment;

public interface WeChatLoginFragmentInjector {
    void injectWeChatLoginFragment(RCWeChatLoginFragment fragment);
}
