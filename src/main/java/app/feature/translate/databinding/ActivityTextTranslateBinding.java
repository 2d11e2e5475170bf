/*
 * Binds the text translation page: its 45 views are looked up once by id. Whenever the listener
 * variable is set or a full rebind is requested, fifteen clickable views get lambdas that forward
 * taps to that listener's actions. setListener and invalidateAll each mark a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the object's lock and
 * rewires the views if either bit was set. Views not wired here, such as btnCopy, btnShare,
 * btnCollect and btnVip, get no click listener from this class.
 */
package app.feature.translate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.translate.text.actions.TransActionsListener;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/activity_text_translate (TextTranslateActivity). Index 0 is the root ScrollView;
 * the views come from sViewsWithIds. The one variable, listener, is wired to the clickable views.
 */
public class ActivityTextTranslateBinding extends ViewDataBinding {
  /**
   * Filled in the static block at the end of the class, which runs at class initialization, before
   * any constructor can read it.
   */
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.ImageView ivBack;
  public final com.airbnb.lottie.LottieAnimationView lavVipIcon;
  public final android.widget.ImageView btnVip;
  public final android.widget.TextView tvLanguageFrom;
  public final android.widget.ImageView ivSwapLanguage;
  public final android.widget.TextView tvLanguageTo;
  public final android.widget.CheckBox cbOffline;
  public final android.widget.EditText etContent;
  public final com.hd.trans.widgets.VoicePlayView ivOriginalVoice;
  public final android.widget.ImageView ivOriginalVoiceSet;
  public final android.widget.TextView tvPaste;
  public final android.widget.ImageView ivClear;
  public final androidx.appcompat.widget.AppCompatTextView actvQuash;
  public final android.widget.RelativeLayout btnTranslate;
  public final android.widget.LinearLayout translateBar;
  public final android.widget.ImageView ivNormal;
  public final android.widget.ProgressBar pbLoading;
  public final android.widget.TextView tvTranslate;
  public final android.view.View viewTransLine;
  public final android.widget.LinearLayout llAfterTitle;
  public final android.widget.RelativeLayout lyTranslated;
  public final android.widget.TextView tvTargetLanguage;
  public final android.widget.TextView tvResult;
  public final com.hd.trans.widgets.VoicePlayView ivTranslateVoice;
  public final android.widget.ImageView ivVoiceSet;
  public final android.widget.LinearLayout lyTranslateOp;
  public final android.widget.ImageView btnCopy;
  public final android.widget.ImageView btnShare;
  public final android.widget.LinearLayout btnCollect;
  public final android.widget.ImageView ivCollect;
  public final android.widget.ImageView ivFullScreen;
  public final android.widget.ImageView ivDict;
  public final android.widget.ImageView banner;
  public final android.widget.TextView tvHour;
  public final android.widget.TextView tvMinute;
  public final android.widget.TextView tvSecond;
  public final android.widget.TextView tvMillis;
  public final android.widget.RelativeLayout rlPhraseTransContext;
  public final android.widget.TextView tvPhraseSource;
  public final android.widget.TextView tvPhraseTarget;
  public final android.widget.RelativeLayout phraseTransRelativelayout;
  public final android.widget.RelativeLayout historyLayout;
  public final android.widget.TextView tvHistoryMore;
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  /**
   * Read inside each click lambda, so whichever value it holds when a view is tapped is the
   * listener that runs.
   */
  public TransActionsListener mListener;

  // Bit 0: listener changed; bit 1: full rebind requested.
  public long mDirtyFlags;

  public ActivityTextTranslateBinding(DataBindingComponent bindingComponent, View root) {
    // 46 slots: index 0 for the root, which has no id entry, plus the 45 ids mapped to 1 through
    // 45 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
  }

  private ActivityTextTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means the binding observes no observable objects, which is why
    // onFieldChange below never reports a change.
    super(bindingComponent, root, 0);
    // Each cast must match the view type at that slot. An index that disagrees with sViewsWithIds
    // gives a ClassCastException or the wrong view.
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.ivBack = (android.widget.ImageView) bindings[2];
    this.lavVipIcon = (com.airbnb.lottie.LottieAnimationView) bindings[3];
    this.btnVip = (android.widget.ImageView) bindings[4];
    this.tvLanguageFrom = (android.widget.TextView) bindings[5];
    this.ivSwapLanguage = (android.widget.ImageView) bindings[6];
    this.tvLanguageTo = (android.widget.TextView) bindings[7];
    this.cbOffline = (android.widget.CheckBox) bindings[8];
    this.etContent = (android.widget.EditText) bindings[9];
    this.ivOriginalVoice = (com.hd.trans.widgets.VoicePlayView) bindings[10];
    this.ivOriginalVoiceSet = (android.widget.ImageView) bindings[11];
    this.tvPaste = (android.widget.TextView) bindings[12];
    this.ivClear = (android.widget.ImageView) bindings[13];
    this.actvQuash = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
    this.btnTranslate = (android.widget.RelativeLayout) bindings[15];
    this.translateBar = (android.widget.LinearLayout) bindings[16];
    this.ivNormal = (android.widget.ImageView) bindings[17];
    this.pbLoading = (android.widget.ProgressBar) bindings[18];
    this.tvTranslate = (android.widget.TextView) bindings[19];
    this.viewTransLine = (android.view.View) bindings[20];
    this.llAfterTitle = (android.widget.LinearLayout) bindings[21];
    this.lyTranslated = (android.widget.RelativeLayout) bindings[22];
    this.tvTargetLanguage = (android.widget.TextView) bindings[23];
    this.tvResult = (android.widget.TextView) bindings[24];
    this.ivTranslateVoice = (com.hd.trans.widgets.VoicePlayView) bindings[25];
    this.ivVoiceSet = (android.widget.ImageView) bindings[26];
    this.lyTranslateOp = (android.widget.LinearLayout) bindings[27];
    this.btnCopy = (android.widget.ImageView) bindings[28];
    this.btnShare = (android.widget.ImageView) bindings[29];
    this.btnCollect = (android.widget.LinearLayout) bindings[30];
    this.ivCollect = (android.widget.ImageView) bindings[31];
    this.ivFullScreen = (android.widget.ImageView) bindings[32];
    this.ivDict = (android.widget.ImageView) bindings[33];
    this.banner = (android.widget.ImageView) bindings[34];
    this.tvHour = (android.widget.TextView) bindings[35];
    this.tvMinute = (android.widget.TextView) bindings[36];
    this.tvSecond = (android.widget.TextView) bindings[37];
    this.tvMillis = (android.widget.TextView) bindings[38];
    this.rlPhraseTransContext = (android.widget.RelativeLayout) bindings[39];
    this.tvPhraseSource = (android.widget.TextView) bindings[40];
    this.tvPhraseTarget = (android.widget.TextView) bindings[41];
    this.phraseTransRelativelayout = (android.widget.RelativeLayout) bindings[42];
    this.historyLayout = (android.widget.RelativeLayout) bindings[43];
    this.tvHistoryMore = (android.widget.TextView) bindings[44];
    this.rvHistory = (androidx.recyclerview.widget.RecyclerView) bindings[45];
    // -1 marks every bit dirty, but invalidateAll below overwrites it with 2, so the first
    // executeBindings sees the full-rebind bit.
    this.mDirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public void setListener(TransActionsListener listener) {
    this.mListener = listener;
    synchronized (this) {
      // OR keeps any pending full-rebind bit: invalidateAll followed by setListener leaves the
      // flags at 2 | 1 = 3.
      this.mDirtyFlags |= 0x1L;
    }
    // 1 is the id that setVariable accepts for this listener, so observers of that property hear
    // the change.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public TransActionsListener getListener() {
    return mListener;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing under the lock means a setListener that runs after this point sets bit
      // 0 again, and its requestRebind schedules another pass; the change is not erased.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // 0x3 tests both bits: flags of 1, 2 or 3 go on to rewire, while 0 means nothing was requested
    // since the last pass.
    if ((dirtyFlags & 0x3L) == 0L) {
      return;
    }
    // Each view calls the listener read at click time; with no listener the click does nothing.
    this.ivBack.setOnClickListener(v -> { if (mListener != null) mListener.closeScreen(); });
    this.ivClear.setOnClickListener(v -> { if (mListener != null) mListener.clearInput(); });
    this.ivVoiceSet.setOnClickListener(v -> { if (mListener != null) mListener.openVoiceSettings(); });
    this.ivOriginalVoiceSet.setOnClickListener(v -> { if (mListener != null) mListener.openOriginalVoiceSettings(); });
    this.tvPaste.setOnClickListener(v -> { if (mListener != null) mListener.pasteFromClipboard(); });
    this.tvLanguageFrom.setOnClickListener(v -> { if (mListener != null) mListener.openSourceLanguageSelector(); });
    this.tvLanguageTo.setOnClickListener(v -> { if (mListener != null) mListener.openTargetLanguageSelector(); });
    this.ivSwapLanguage.setOnClickListener(v -> { if (mListener != null) mListener.onSwapLanguages(); });
    this.phraseTransRelativelayout.setOnClickListener(v -> { if (mListener != null) mListener.openPhrasesNew(); });
    this.rlPhraseTransContext.setOnClickListener(v -> { if (mListener != null) mListener.openCommonPhrases(); });
    this.ivDict.setOnClickListener(v -> { if (mListener != null) mListener.openTransDict(); });
    this.tvHistoryMore.setOnClickListener(v -> { if (mListener != null) mListener.openHistory(); });
    this.ivFullScreen.setOnClickListener(v -> { if (mListener != null) mListener.openFullScreen(); });
    this.btnTranslate.setOnClickListener(v -> { if (mListener != null) mListener.startTranslate(); });
    // Each pass replaces the previous lambdas with new ones that behave the same, so repeated
    // rebinds do not stack listeners.
    this.actvQuash.setOnClickListener(v -> { if (mListener != null) mListener.revertInput(); });
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after any setListener or
      // invalidateAll.
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 instead of OR-ing can drop a pending bit 0 with no effect on the result, since
      // either bit leads to the same complete rewiring.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the data binding framework that the variable does not
    // belong to this layout.
    if (1 == variableId) {
      // The cast throws ClassCastException if id 1 is given something that is not a
      // TransActionsListener. Null passes the cast and leaves every wired click doing nothing.
      setListener((TransActionsListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  static {
    // The values are the slot indexes that the private constructor casts from. Adding a view needs
    // a new id here, a larger slot count in mapBindings and a matching field assignment.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.lav_vip_icon, 3);
    sViewsWithIds.put(R.id.btn_vip, 4);
    sViewsWithIds.put(R.id.tv_language_from, 5);
    sViewsWithIds.put(R.id.iv_swap_language, 6);
    sViewsWithIds.put(R.id.tv_language_to, 7);
    sViewsWithIds.put(R.id.cb_offline, 8);
    sViewsWithIds.put(R.id.et_content, 9);
    sViewsWithIds.put(R.id.iv_original_voice, 10);
    sViewsWithIds.put(R.id.iv_original_voice_set, 11);
    sViewsWithIds.put(R.id.tv_paste, 12);
    sViewsWithIds.put(R.id.iv_clear, 13);
    sViewsWithIds.put(R.id.actv_quash, 14);
    sViewsWithIds.put(R.id.btn_translate, 15);
    sViewsWithIds.put(R.id.translate_bar, 16);
    sViewsWithIds.put(R.id.iv_normal, 17);
    sViewsWithIds.put(R.id.pb_loading, 18);
    sViewsWithIds.put(R.id.tv_translate, 19);
    sViewsWithIds.put(R.id.view_trans_line, 20);
    sViewsWithIds.put(R.id.ll_after_title, 21);
    sViewsWithIds.put(R.id.ly_translated, 22);
    sViewsWithIds.put(R.id.tv_target_language, 23);
    sViewsWithIds.put(R.id.tv_result, 24);
    sViewsWithIds.put(R.id.iv_translate_voice, 25);
    sViewsWithIds.put(R.id.iv_voice_set, 26);
    sViewsWithIds.put(R.id.ly_translate_op, 27);
    sViewsWithIds.put(R.id.btn_copy, 28);
    sViewsWithIds.put(R.id.btn_share, 29);
    sViewsWithIds.put(R.id.btn_collect, 30);
    sViewsWithIds.put(R.id.iv_collect, 31);
    sViewsWithIds.put(R.id.iv_full_screen, 32);
    sViewsWithIds.put(R.id.iv_dict, 33);
    sViewsWithIds.put(R.id.banner, 34);
    sViewsWithIds.put(R.id.tv_hour, 35);
    sViewsWithIds.put(R.id.tv_minute, 36);
    sViewsWithIds.put(R.id.tv_second, 37);
    sViewsWithIds.put(R.id.tv_millis, 38);
    sViewsWithIds.put(R.id.rl_phrase_trans_context, 39);
    sViewsWithIds.put(R.id.tv_phrase_source, 40);
    sViewsWithIds.put(R.id.tv_phrase_target, 41);
    sViewsWithIds.put(R.id.phrase_trans_relativelayout, 42);
    sViewsWithIds.put(R.id.history_layout, 43);
    sViewsWithIds.put(R.id.tv_history_more, 44);
    sViewsWithIds.put(R.id.rv_history, 45);
  }
}
