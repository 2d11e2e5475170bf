/*
 * Raises the soft keyboard for the search input of an UpdateHeightDialog when run.
 */
package app.ui.dialog2;

import com.obrodex.audiototext.ui.dialog.UpdateHeightDialog;
import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.SearchBarBinding2;
import app.ui.dialog.ClickablePopup;
import kotlin.jvm.internal.Intrinsics;

public final class ShowKeyboardRunnable implements Runnable {
   public final UpdateHeightDialog dialog;

   public ShowKeyboardRunnable(UpdateHeightDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      ClickablePopup popup = this.dialog;
      int initialFlag = UpdateHeightDialog.initialFlag;
      Intrinsics.checkNotNullParameter(popup, "this$0");
      // The dialog's dataBinding must be a SearchBarBinding2, otherwise the cast throws
      // ClassCastException.
      CommonUtils.showKeyboard(((SearchBarBinding2)popup.dataBinding).searchInput);
   }
}
