/*
 * Holds typed references to the views of the text-translation layout and connects its click
 * handler to 17 of them. The constructors pass the root to mapBindings, which fills a 53-slot
 * array using the id-to-slot table built in the static block, and each field is cast from its
 * slot. Changes are tracked in mDirtyFlags: setClickHandler and invalidateAll set bits and ask for
 * a rebind, and executeBindings later takes and clears those bits under the object lock and
 * installs the click listeners. The handler can be set through setClickHandler or setVariable with
 * id 1, and the binding observes no fields of its own.
 */
package core.app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

import core.app.main.ui.fragment.TextTranslateClickListener;

/**
 * Binding of layout/fragment_text_trans (TextTranslateFragment, home tab 0). Index 0 is the root;
 * the other views come from sViewsWithIds. The one variable, clickHandler, is wired to the
 * clickable views in executeBindings.
 */
public class FragmentTextTranslateBinding extends ViewDataBinding {
  /**
   * Maps a view's resource id to its slot in the bindings array; it is filled once in the static
   * block when the class loads, before any constructor reads it.
   */
  public static final SparseIntArray sViewsWithIds;
  public final android.widget.FrameLayout rootContainer;
  public final android.widget.ImageView ivBg;
  public final core.app.main.widget.ScrollTopView commonScroll;
  public final android.widget.RelativeLayout headRelativelayout;
  public final com.airbnb.lottie.LottieAnimationView lavVipIcon;
  public final android.widget.TextView volumeText;
  public final android.widget.LinearLayout actionsLayout;
  public final android.widget.TextView speedText;
  /**
   * Slot 8 is the view with id input_field, so this field's name does not follow its id. Look a
   * view up by slot in sViewsWithIds rather than by the field name.
   */
  public final android.widget.EditText etContent;
  /**
   * Slot 9 holds a VoicePlayView; neither this nor playButton gets a click listener in
   * executeBindings.
   */
  public final com.hd.trans.widgets.VoicePlayView arrowIcon;
  public final android.widget.ImageView btnOriginalVoiceSet;
  public final android.widget.TextView btnPaste;
  public final android.widget.ImageView btnClear;
  public final androidx.appcompat.widget.AppCompatTextView actvQuash;
  public final android.widget.CheckBox selectCheck;
  public final android.widget.RelativeLayout popupLayout;
  public final android.widget.ImageView ivNormal;
  public final android.widget.ProgressBar pbLoading;
  public final androidx.appcompat.widget.AppCompatTextView tagText;
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  public final android.widget.TextView noteText;
  public final android.view.View viewTransLine;
  public final android.widget.LinearLayout llAfterTitle;
  public final android.widget.TextView targetLanguageText;
  public final android.widget.LinearLayout lyTranslated;
  public final android.widget.TextView resultText;
  public final android.widget.TextView errorText;
  public final android.widget.TextView statusText;
  public final com.hd.trans.widgets.VoicePlayView playButton;
  public final android.widget.ImageView btnVoiceSet;
  public final android.widget.LinearLayout lyTranslateOp;
  public final android.widget.ImageView btnCopy;
  public final android.widget.ImageView btnShare;
  public final android.widget.ImageView shareButton;
  public final android.widget.ImageView btnFullScreen;
  public final android.widget.LinearLayout wordLayout;
  public final android.widget.ImageView wordCollect;
  public final android.widget.ImageView banner;
  public final android.widget.TextView hintText;
  public final android.widget.TextView dateText;
  public final android.widget.TextView timeView;
  public final android.widget.TextView durationText;
  public final android.widget.RelativeLayout rlPhraseTransContext;
  public final android.widget.TextView phraseText;
  public final android.widget.TextView countText;
  public final android.widget.RelativeLayout phraseTransRelativelayout;
  public final android.widget.TextView actionText;
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView avatarImage;
  public final android.widget.LinearLayout listLayout;
  public final android.widget.TextView btnHistory;
  public final androidx.recyclerview.widget.RecyclerView recyclerList;
  public final android.widget.RelativeLayout footerLayout;

  /**
   * Assigned outside the lock, unlike mDirtyFlags. Because the listeners read this field on every
   * tap, a new handler takes effect at the next click even before executeBindings runs.
   */
  public TextTranslateClickListener mClickHandler;

  // Bit 0: clickHandler changed; bit 1: full rebind requested.
  public long mDirtyFlags;

  /**
   * 53 is the slot count, one above the highest slot (52) in sViewsWithIds, so adding a view means
   * raising both numbers; the null argument means no included layouts are mapped.
   */
  public FragmentTextTranslateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
  }

  /**
   * Casts each filled slot to its field type, so a view of a different class in the layout fails
   * here with a ClassCastException.
   */
  private FragmentTextTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0);
    this.rootContainer = (android.widget.FrameLayout) bindings[0];
    this.ivBg = (android.widget.ImageView) bindings[1];
    this.commonScroll = (core.app.main.widget.ScrollTopView) bindings[2];
    this.headRelativelayout = (android.widget.RelativeLayout) bindings[3];
    this.lavVipIcon = (com.airbnb.lottie.LottieAnimationView) bindings[4];
    this.volumeText = (android.widget.TextView) bindings[5];
    this.actionsLayout = (android.widget.LinearLayout) bindings[6];
    this.speedText = (android.widget.TextView) bindings[7];
    this.etContent = (android.widget.EditText) bindings[8];
    this.arrowIcon = (com.hd.trans.widgets.VoicePlayView) bindings[9];
    this.btnOriginalVoiceSet = (android.widget.ImageView) bindings[10];
    this.btnPaste = (android.widget.TextView) bindings[11];
    this.btnClear = (android.widget.ImageView) bindings[12];
    this.actvQuash = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
    this.selectCheck = (android.widget.CheckBox) bindings[14];
    this.popupLayout = (android.widget.RelativeLayout) bindings[15];
    this.ivNormal = (android.widget.ImageView) bindings[16];
    this.pbLoading = (android.widget.ProgressBar) bindings[17];
    this.tagText = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
    this.noteText = (android.widget.TextView) bindings[20];
    this.viewTransLine = (android.view.View) bindings[21];
    this.llAfterTitle = (android.widget.LinearLayout) bindings[22];
    this.targetLanguageText = (android.widget.TextView) bindings[23];
    this.lyTranslated = (android.widget.LinearLayout) bindings[24];
    this.resultText = (android.widget.TextView) bindings[25];
    this.errorText = (android.widget.TextView) bindings[26];
    this.statusText = (android.widget.TextView) bindings[27];
    this.playButton = (com.hd.trans.widgets.VoicePlayView) bindings[28];
    this.btnVoiceSet = (android.widget.ImageView) bindings[29];
    this.lyTranslateOp = (android.widget.LinearLayout) bindings[30];
    this.btnCopy = (android.widget.ImageView) bindings[31];
    this.btnShare = (android.widget.ImageView) bindings[32];
    this.shareButton = (android.widget.ImageView) bindings[33];
    this.btnFullScreen = (android.widget.ImageView) bindings[34];
    this.wordLayout = (android.widget.LinearLayout) bindings[35];
    this.wordCollect = (android.widget.ImageView) bindings[36];
    this.banner = (android.widget.ImageView) bindings[37];
    this.hintText = (android.widget.TextView) bindings[38];
    this.dateText = (android.widget.TextView) bindings[39];
    this.timeView = (android.widget.TextView) bindings[40];
    this.durationText = (android.widget.TextView) bindings[41];
    this.rlPhraseTransContext = (android.widget.RelativeLayout) bindings[42];
    this.phraseText = (android.widget.TextView) bindings[43];
    this.countText = (android.widget.TextView) bindings[44];
    this.phraseTransRelativelayout = (android.widget.RelativeLayout) bindings[45];
    this.actionText = (android.widget.TextView) bindings[46];
    this.cardView = (androidx.cardview.widget.CardView) bindings[47];
    this.avatarImage = (android.widget.ImageView) bindings[48];
    this.listLayout = (android.widget.LinearLayout) bindings[49];
    this.btnHistory = (android.widget.TextView) bindings[50];
    this.recyclerList = (androidx.recyclerview.widget.RecyclerView) bindings[51];
    this.footerLayout = (android.widget.RelativeLayout) bindings[52];
    // -1 marks every bit dirty, but invalidateAll below replaces it with 2 right away.
    this.mDirtyFlags = -1L;
    // Tags the root view with this binding so the binding can be found from the view later.
    setRootTag(root);
    // Schedules the first executeBindings, which installs all the click listeners even when no
    // handler has been set yet.
    invalidateAll();
  }

  /**
   * Stores the handler, sets bit 0 under the lock so executeBindings sees the change, tells
   * property-change callbacks that property 1 changed, then schedules a rebind; null is accepted.
   */
  public void setClickHandler(TextTranslateClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable accepts for this handler.
    notifyPropertyChanged(1);
    // requestRebind schedules executeBindings for later instead of running it now, so several
    // changes in a row lead to one pass.
    super.requestRebind();
  }

  public TextTranslateClickListener getClickHandler() {
    return mClickHandler;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step, so a setClickHandler that lands while
    // listeners are being installed sets a fresh bit and causes another pass instead of being
    // lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // 0x3 covers both bits, so with flags 0, such as a second call when nothing changed, no
    // listener is touched. Either bit alone (1 after setClickHandler, 2 after invalidateAll)
    // rewires all 17 views in the same way.
    if ((dirtyFlags & 0x3L) == 0L) {
      return;
    }
    // Each view calls the handler read at click time; with no handler the click does nothing.
    this.volumeText.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.translateSource(); });
    // Each pass replaces any listener set earlier on these views, so a listener attached to one of
    // them elsewhere is overwritten whenever a rebind runs.
    this.speedText.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.translateReverse(); });
    // setOnClickListener also makes this layout clickable, which lets a plain LinearLayout take
    // taps; the same holds for the two RelativeLayouts further down.
    this.actionsLayout.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.exchangeLanguage(); });
    this.titleView.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.startTranslate(); });
    // shareButton goes to toggleCollect, while sharing the result is wired to btnShare.
    this.shareButton.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.toggleCollect(); });
    this.btnClear.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.clearInput(); });
    this.actvQuash.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.undoTranslate(); });
    this.btnPaste.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.pasteFromClipboard(); });
    this.btnCopy.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.copyResult(); });
    this.btnShare.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.shareResult(); });
    this.btnFullScreen.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.openFullScreen(); });
    this.btnOriginalVoiceSet.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.openOriginalVoiceSettings(); });
    this.btnVoiceSet.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.openVoiceSettings(); });
    this.btnHistory.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.openHistory(); });
    this.rlPhraseTransContext.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.openPhraseSub(); });
    this.wordLayout.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.toTransDict(); });
    this.phraseTransRelativelayout.setOnClickListener(v -> { if (mClickHandler != null) mClickHandler.viewMorePhrases(); });
  }

  @Override
  public boolean hasPendingBindings() {
    // True from invalidateAll or setClickHandler until executeBindings clears the flags; it is
    // read under the same lock that writes them.
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets exactly bit 1 and drops a pending bit 0. Nothing is lost, because the 0x3 mask treats
      // either bit as a full rewire: flags 1 become 2, and executeBindings still runs.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is clickHandler, and any other id is reported as unhandled.
    if (1 == variableId) {
      // The cast throws ClassCastException for an object of another type; null passes the cast and
      // clears the handler.
      setClickHandler((TextTranslateClickListener) variable);
      return true;
    }
    // False tells the caller that this binding has no variable with that id.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the superclass was given a count of 0, so a
    // field change never calls for a rebind.
    return false;
  }

  static {
    // Slots 1 to 52 are listed without gaps, matching the 53 passed to mapBindings. A listed id
    // that the inflated layout lacks leaves its slot, and so its field, null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.common_scroll, 2);
    sViewsWithIds.put(R.id.head_relativelayout, 3);
    sViewsWithIds.put(R.id.lav_vip_icon, 4);
    sViewsWithIds.put(R.id.volume_text, 5);
    sViewsWithIds.put(R.id.actions_layout, 6);
    sViewsWithIds.put(R.id.speed_text, 7);
    sViewsWithIds.put(R.id.input_field, 8);
    sViewsWithIds.put(R.id.arrow_icon, 9);
    sViewsWithIds.put(R.id.btn_original_voice_set, 10);
    sViewsWithIds.put(R.id.btn_paste, 11);
    sViewsWithIds.put(R.id.btn_clear, 12);
    sViewsWithIds.put(R.id.actv_quash, 13);
    sViewsWithIds.put(R.id.select_check, 14);
    sViewsWithIds.put(R.id.popup_layout, 15);
    sViewsWithIds.put(R.id.iv_normal, 16);
    sViewsWithIds.put(R.id.pb_loading, 17);
    sViewsWithIds.put(R.id.tag_text, 18);
    sViewsWithIds.put(R.id.title_view, 19);
    sViewsWithIds.put(R.id.note_text, 20);
    sViewsWithIds.put(R.id.view_trans_line, 21);
    sViewsWithIds.put(R.id.ll_after_title, 22);
    sViewsWithIds.put(R.id.target_language_text, 23);
    sViewsWithIds.put(R.id.ly_translated, 24);
    sViewsWithIds.put(R.id.result_text, 25);
    sViewsWithIds.put(R.id.error_text, 26);
    sViewsWithIds.put(R.id.status_text, 27);
    sViewsWithIds.put(R.id.play_button, 28);
    sViewsWithIds.put(R.id.btn_voice_set, 29);
    sViewsWithIds.put(R.id.ly_translate_op, 30);
    sViewsWithIds.put(R.id.btn_copy, 31);
    sViewsWithIds.put(R.id.btn_share, 32);
    sViewsWithIds.put(R.id.share_button, 33);
    sViewsWithIds.put(R.id.btn_full_screen, 34);
    sViewsWithIds.put(R.id.word_layout, 35);
    sViewsWithIds.put(R.id.word_collect, 36);
    sViewsWithIds.put(R.id.banner, 37);
    sViewsWithIds.put(R.id.hint_text, 38);
    sViewsWithIds.put(R.id.date_text, 39);
    sViewsWithIds.put(R.id.time_view, 40);
    sViewsWithIds.put(R.id.duration_text, 41);
    sViewsWithIds.put(R.id.rl_phrase_trans_context, 42);
    sViewsWithIds.put(R.id.phrase_text, 43);
    sViewsWithIds.put(R.id.count_text, 44);
    sViewsWithIds.put(R.id.phrase_trans_relativelayout, 45);
    sViewsWithIds.put(R.id.action_text, 46);
    sViewsWithIds.put(R.id.card_view, 47);
    sViewsWithIds.put(R.id.avatar_image, 48);
    sViewsWithIds.put(R.id.list_layout, 49);
    sViewsWithIds.put(R.id.btn_history, 50);
    sViewsWithIds.put(R.id.recycler_list, 51);
    sViewsWithIds.put(R.id.footer_layout, 52);
  }
}
