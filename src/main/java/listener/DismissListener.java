/*
 * Forwards a dialog's dismissal to the owner's onDismissed, whichever dialog fired it; it keeps no
 * state beyond the owner.
 */
package listener;

import android.content.DialogInterface;

public final class DismissListener
  implements DialogInterface.OnDismissListener
{
  public final DismissOwner owner;

  @Override
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    this.owner.onDismissed();
  }

  public DismissListener(DismissOwner owner)
  {
    this.owner = owner;
  }
}
