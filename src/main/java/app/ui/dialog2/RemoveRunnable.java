/*
 * Raises the soft keyboard for a CreateFolderDialog's input field when run.
 */
package app.ui.dialog2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.SendDialogBinding;
import app.ui.dialog.ClickablePopup;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveRunnable implements Runnable {
   public final CreateFolderDialog owner;

   @Override
   public final void run() {
      ClickablePopup popup = this.owner;
      Intrinsics.checkNotNullParameter(popup, "this$0");
      // The owner's dataBinding must be a SendDialogBinding, or the cast throws
      // ClassCastException.
      CommonUtils.showKeyboard(((SendDialogBinding)popup.dataBinding).inputText);
   }

   public RemoveRunnable(CreateFolderDialog owner) {
      this.owner = owner;
   }
}
