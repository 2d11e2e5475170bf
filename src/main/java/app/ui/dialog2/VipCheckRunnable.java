/*
 * Opens the cashier page from the host's context unless the logged-in user has an active VIP
 * entry. A user counts as VIP only when the first VIP entry's auth value is greater than the
 * user's nowtime value. A null userLiveData also leads to the cashier.
 */
package app.ui.dialog2;

import app.login.LoginEntry;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.router.RouterUtils;

public final class VipCheckRunnable implements Runnable {
  public final PageNavigator host;

  @Override
  public final void run() {
    boolean valid = false;
    if (LoginEntry.getInstance().userLiveData != null) {
      UserInfo data = LoginEntry.getInstance().userLiveData.getValue();

      if (data.getVip() != null && !data.getVip().isEmpty() && data.getVip().get(0).getAuth_value() > data.getNowtime()) {
        valid = true;
      }
    }
    if (!valid) {
      RouterUtils.INSTANCE.toCashier(host.context, "启动收银台");
    }
  }

  public VipCheckRunnable(PageNavigator host) {
    this.host = host;
  }
}
