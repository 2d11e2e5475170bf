/*
 * Lets a dialog's owner veto closing by the back key. When KEYCODE_BACK (4) is released
 * (ACTION_UP, 1), the event is consumed whenever canDismiss returns false.
 */
package listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener
  implements DialogInterface.OnKeyListener
{
  public final DialogOwner owner;

  @Override
  public final boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    if ((paramInt == 4) && (paramKeyEvent.getAction() == 1))
      return !this.owner.canDismiss();
    return false;
  }

  public BackKeyListener(DialogOwner owner)
  {
    this.owner = owner;
  }
}
