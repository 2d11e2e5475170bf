/*
 * Shows a source text, its translation and a language pair taken from a DialogButtonsState, and
 * translates the text again through FileTranslateManager when asked. onCreateView binds the views,
 * fills them from the view model, gives each control a listener that holds this fragment, and
 * creates the translate manager with a TranslateResultCallback. Helpers such as translateInput and
 * showEditDialog are static and take the fragment, so the listener classes reach its public fields
 * directly. Each translation first passes isLimit4Use, which asks a limit listener and then a
 * stored count before allowing the request.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.component.FileTranslateManager;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.listener.TranslateLimitListener;
import com.obrodex.audiototext.utils.LanguageType;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.translate.ui.dialog.LanguageSelectDialog;
import androidx.fragment.app.DialogFragment;

public class ContentBaseBinding extends DialogFragment {
   public VoicePlayView voicePlayView;
   public LinearLayout targetLanguageLayout;
   public ImageView recognitionIcon;
   public ImageView backButton;
   public ImageView shareButton;
   public LinearLayout sourceLanguageLayout;
   public ImageView copyButton;
   /**
    * Set by updateRecognitionIcon: true only when the current sourceLanguage has a non-empty file
    * recognition code.
    */
   public boolean recognitionSupported = false;
   public TextView sourceText;
   public TextView resultText;
   public TextView sourceLanguageText;
   public TextView targetLanguageText;
   /**
    * Context from the constructor; translateInput uses it both for the empty-text toast and for
    * the translate request.
    */
   public Context context;
   public FileTranslateManager translateManager;
   /**
    * Holds the texts, the language pair and the skip action; null after a no-argument
    * construction, which onCreateView treats as a reason to close.
    */
   public DialogButtonsState viewModel;
   /**
    * Null until onCreateView runs; while it is null, isLimit4Use allows every code.
    */
   public Limit4UseListenner limitListener;
   public static final int defaultCode = 0;
   /**
    * Handed unchanged to the skip action by ShareResultClickListener.
    */
   public FileTranslateRecord pendingVipRecheck;

   public ContentBaseBinding() {
   }

   public ContentBaseBinding(DialogButtonsState viewModel, Context context, FileTranslateRecord pendingVipRecheck) {
      this.viewModel = viewModel;
      this.context = context;
      this.pendingVipRecheck = pendingVipRecheck;
   }

   /**
    * Opens the language picker with the current pair, targetLanguage first, plus a one-item extra
    * list; flag is passed straight through. The listener is set before show, so the choice always
    * has a receiver, and the child fragment manager ties the picker to this fragment.
    */
   public static void showEditDialog(ContentBaseBinding dialog, Boolean flag) {
      ArrayList<String> languages = new ArrayList<>();
      languages.add("藏语");
      LanguageSelectDialog selectDialog = LanguageSelectDialog.newInstance(dialog.viewModel.targetLanguage, dialog.viewModel.sourceLanguage, flag, false, false, LanguageType.LANGUAGE_TYPE_FILE, true, languages);
      selectDialog.listener = new LanguageSelectionCallback(dialog);
      selectDialog.show(dialog.getChildFragmentManager(), "CameraEditDialog");
   }

   /**
    * Needs onCreateView to have run, since sourceText and translateManager are set there. Nothing
    * happens when the quota check fails; blank text such as "   " only shows a toast.
    */
   public static void translateInput(ContentBaseBinding dialog) {
      if (dialog.isLimit4Use(1046)) {
         String text = dialog.sourceText.getText().toString();
         if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showNormal(dialog.context.getResources().getString(2131822058));
         } else {
            // Codes go targetLanguage first, then sourceLanguage, and the final argument is false;
            // the result comes back through the TranslateResultCallback set in onCreateView.
            dialog.translateManager.textTranslateQuick(dialog.context, text, dialog.viewModel.targetLanguage.getTranslateCode(), dialog.viewModel.sourceLanguage.getTranslateCode(), false);
         }
      }
   }

   /**
    * A null or empty recognition code picks the first icon and clears recognitionSupported; any
    * other code picks the second icon and sets it.
    */
   public final void updateRecognitionIcon(HuDunLanguage language) {
      if (TextUtils.isEmpty(language.getFileRecognitionCode())) {
         this.recognitionIcon.setImageResource(2131624579);
         this.recognitionSupported = false;
      } else {
         this.recognitionIcon.setImageResource(2131624578);
         this.recognitionSupported = true;
      }

   }

   /**
    * Returns true when there is no limit listener, when its rule accepts the code, or when the
    * stored limit record for the code has a count above zero. Otherwise the listener intercepts
    * the code and false is returned: for 1046 with a rejecting rule and a stored count of 0,
    * intercept(1046) runs.
    */
   public final boolean isLimit4Use(int code) {
      if (this.limitListener == null) {
         return true;
      } else if (this.limitListener.rule(code)) {
         return true;
      } else {
         Limit4UseBean limitBean = DataBaseMgr.getInstance().getLimit2Code(code);
         if (limitBean != null && limitBean.getCount() > 0) {
            return true;
         } else {
            this.limitListener.intercept(code);
            return false;
         }
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Recreated by the system through the no-argument constructor: the state it was opened with is gone.
      if (this.viewModel == null) {
         this.dismissAllowingStateLoss();
         return null;
      }
      View view = LayoutInflater.from(this.getContext()).inflate(2131492939, (ViewGroup)null);
      TranslateLimitListener limitInstance = TranslateLimitListener.INSTANCE;
      this.limitListener = TranslateLimitListener.getInstance2();
      Dialog dialog = this.getDialog();
      Window window = dialog.getWindow();
      // Colour 0 is fully transparent, so only the inflated layout's own background shows.
      ColorDrawable background = new ColorDrawable(0);
      window.setBackgroundDrawable(background);
      // Neither the back key nor a tap outside cancels this dialog.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.sourceLanguageLayout = (LinearLayout)view.findViewById(R.id.ll_origin_language);
      this.targetLanguageLayout = (LinearLayout)view.findViewById(R.id.ll_target_language);
      this.sourceLanguageText = (TextView)view.findViewById(R.id.tv_origin_language);
      this.targetLanguageText = (TextView)view.findViewById(R.id.tv_target_language);
      this.recognitionIcon = (ImageView)view.findViewById(R.id.iv_recognition);
      this.backButton = (ImageView)view.findViewById(R.id.btn_back);
      this.sourceText = (TextView)view.findViewById(R.id.et_origin);
      this.resultText = (TextView)view.findViewById(R.id.et_result);
      this.shareButton = (ImageView)view.findViewById(R.id.btn_share);
      this.copyButton = (ImageView)view.findViewById(R.id.btn_copy);
      this.voicePlayView = (VoicePlayView)view.findViewById(R.id.btn_play);
      // Empty texts leave the layout's own defaults in place.
      if (!TextUtils.isEmpty(this.viewModel.label)) {
         this.sourceText.setText(this.viewModel.label);
      }

      if (!TextUtils.isEmpty(this.viewModel.summary)) {
         this.resultText.setText(this.viewModel.summary);
      }

      // The origin label shows viewModel.targetLanguage and the target label shows sourceLanguage;
      // LanguageSwapAnimationListener keeps this pairing, so changing one side alone mislabels the
      // pair.
      if (this.viewModel.targetLanguage != null) {
         this.sourceLanguageText.setText(this.viewModel.targetLanguage.getName());
      }

      if (this.viewModel.sourceLanguage != null) {
         this.updateRecognitionIcon(this.viewModel.sourceLanguage);
      }

      this.targetLanguageText.setText(this.viewModel.sourceLanguage.getName());
      // Each control gets its own listener object that holds this fragment and works on its public
      // fields.
      this.sourceLanguageLayout.setOnClickListener(new EnableFlagClickListener(this));
      this.targetLanguageLayout.setOnClickListener(new ClearStateClickListener(this));
      this.recognitionIcon.setOnClickListener(new SwapTranslateClickListener(this));
      this.sourceText.setOnClickListener(new ShowDialogClickListener(this));
      this.resultText.setOnClickListener(new ActionClickListener(this));
      this.shareButton.setOnClickListener(new ShareResultClickListener(this));
      this.copyButton.setOnClickListener(new ConfirmClickListener(this));
      this.voicePlayView.setOnClickListener(new DialogActionListener(this));
      this.backButton.setOnClickListener(new ShowDialogClickListener2(this));
      // Until this line has run, translateInput cannot be called.
      this.translateManager = new FileTranslateManager();
      this.translateManager.setTextTranslateCallback(new TranslateResultCallback(this));
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // Width is 90% of the full display width, so 1080 px gives 972; -2 is WRAP_CONTENT, so
         // the height follows the content.
         int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
         dialog.getWindow().setLayout((int)(widthPixels * 0.9), -2);
      }

   }

   /**
    * The lifecycle overrides below call the superclass first, then forward the same event to the
    * analytics fragment tracker.
    */
   @Override
   @SensorsDataInstrumented
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
   }

   @Override
   @SensorsDataInstrumented
   public void onPause() {
      super.onPause();
      FragmentTrackHelper.trackFragmentPause(this);
   }

   @Override
   @SensorsDataInstrumented
   public void onResume() {
      super.onResume();
      FragmentTrackHelper.trackFragmentResume(this);
   }

   @Override
   @SensorsDataInstrumented
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
   }

   @Override
   @SensorsDataInstrumented
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
   }

   /**
    * Shape of the skip action: it receives the fragment's dialog and the pending record.
    */
   public interface ResultCallback {
      void onResult(Dialog dialog, FileTranslateRecord record);
   }
}
