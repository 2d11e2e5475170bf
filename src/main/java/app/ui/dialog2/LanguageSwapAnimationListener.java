/*
 * Finishes a language swap when its animation ends: exchanges the view model's two languages,
 * relabels both sides, saves the new pair and translates the text again if the quota allows.
 */
package app.ui.dialog2;

import android.view.animation.Animation;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;

public class LanguageSwapAnimationListener implements Animation.AnimationListener {
   public final ContentBaseBinding dialog;

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }

   public LanguageSwapAnimationListener(ContentBaseBinding dialog) {
      this.dialog = dialog;
   }

   /**
    * Example: target A and source B become target B and source A, so the origin label then reads
    * B. The origin label's language is saved as the file "from" language and the other as "to".
    */
   @Override
   public void onAnimationEnd(Animation animation) {
      HuDunLanguage previous = this.dialog.viewModel.targetLanguage;
      this.dialog.viewModel.targetLanguage = this.dialog.viewModel.sourceLanguage;
      this.dialog.viewModel.sourceLanguage = previous;
      this.dialog.sourceLanguageText.setText(this.dialog.viewModel.targetLanguage.getName());
      this.dialog.targetLanguageText.setText(this.dialog.viewModel.sourceLanguage.getName());
      PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(this.dialog.viewModel.targetLanguage.getName());
      PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(this.dialog.viewModel.sourceLanguage.getName());
      animation.cancel();
      if (this.dialog.isLimit4Use(1046)) {
         ContentBaseBinding.translateInput(this.dialog);
      }

   }
}
