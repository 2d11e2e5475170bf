/*
 * Connects a translation screen's inflated view tree to one TransActionsListener, so that tapping
 * a view calls a method on that listener. The constructor finds views by layout tag and by
 * resource id and puts them into a 68-slot array. It hands most of them to the superclass, keeps
 * four itself and asks for a first full bind. setViewModel and invalidateAll record what changed
 * in a bit mask guarded by the object's lock, then ask for a rebind. executeBindings later
 * snapshots and clears that mask, reuses or lazily creates one small callback object per action,
 * points each at the current listener and attaches them to views through ViewBinder.bindEvent.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding4.ViewBinder;
import app.ui.listener2.ActionCallback;
import app.ui.listener.TransActionsListener;

/**
 * Binding for one layout with a single variable, the listener, and no observed fields, so a rebind
 * is only ever triggered by setViewModel or invalidateAll.
 */
public class ModuleAdapter extends ActivityTextTranslateBinding  {

    /**
     * Maps view resource ids to fixed slots in the bindings array; mapBindings puts the view with
     * that id into slot n, so the casts in the private constructor depend on these numbers. Slots
     * 21 to 67 are assigned here, while the lower slots 0 to 20 are not listed and are filled from
     * the views mapBindings finds by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and shared by every instance. Changing a slot
        // number means changing the matching cast index below: ly_source goes to slot 22 and
        // reaches the superclass as bindings[22], cast to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hd.trans.R.id.ly_source_extra, 21);
        sViewsWithIds.put(com.hd.trans.R.id.ly_source, 22);
        sViewsWithIds.put(com.hd.trans.R.id.tv_source, 23);
        sViewsWithIds.put(com.hd.trans.R.id.ly_speaking, 24);
        sViewsWithIds.put(com.hd.trans.R.id.coordinator_box, 25);
        sViewsWithIds.put(com.hd.trans.R.id.ly_content, 26);
        sViewsWithIds.put(com.hd.trans.R.id.tv_1024_text, 27);
        sViewsWithIds.put(com.hd.trans.R.id.lv_clear_text, 28);
        sViewsWithIds.put(com.hd.trans.R.id.tv_divide, 29);
        sViewsWithIds.put(com.hd.trans.R.id.tv_location_message, 30);
        sViewsWithIds.put(com.hd.trans.R.id.et_input, 31);
        sViewsWithIds.put(com.hd.trans.R.id.tv_input_hint, 32);
        sViewsWithIds.put(com.hd.trans.R.id.ly_registration, 33);
        sViewsWithIds.put(com.hd.trans.R.id.cb_checked, 34);
        sViewsWithIds.put(com.hd.trans.R.id.ly_check, 35);
        sViewsWithIds.put(com.hd.trans.R.id.iv_select_all, 36);
        sViewsWithIds.put(com.hd.trans.R.id.tv_russian_message, 37);
        sViewsWithIds.put(com.hd.trans.R.id.tv_target_title, 38);
        sViewsWithIds.put(com.hd.trans.R.id.ly_target_extra, 39);
        sViewsWithIds.put(com.hd.trans.R.id.ic_user_message, 40);
        sViewsWithIds.put(com.hd.trans.R.id.ic_chevron_left, 41);
        sViewsWithIds.put(com.hd.trans.R.id.iv_input, 42);
        sViewsWithIds.put(com.hd.trans.R.id.ly_bottom_voice, 43);
        sViewsWithIds.put(com.hd.trans.R.id.iv_copy, 44);
        sViewsWithIds.put(com.hd.trans.R.id.ic_download, 45);
        sViewsWithIds.put(com.hd.trans.R.id.ic_collection, 46);
        sViewsWithIds.put(com.hd.trans.R.id.iv_paging, 47);
        sViewsWithIds.put(com.hd.trans.R.id.iv_refresh, 48);
        sViewsWithIds.put(com.hd.trans.R.id.ly_empty, 49);
        sViewsWithIds.put(com.hd.trans.R.id.tv_back_notice, 50);
        sViewsWithIds.put(com.hd.trans.R.id.tv_empty_text, 51);
        sViewsWithIds.put(com.hd.trans.R.id.tv_failed_text, 52);
        sViewsWithIds.put(com.hd.trans.R.id.tv_failed_btn, 53);
        sViewsWithIds.put(com.hd.trans.R.id.ly_history_source, 54);
        sViewsWithIds.put(com.hd.trans.R.id.ic_ordinary, 55);
        sViewsWithIds.put(com.hd.trans.R.id.iv_time, 56);
        sViewsWithIds.put(com.hd.trans.R.id.history_relativelayout, 57);
        sViewsWithIds.put(com.hd.trans.R.id.ly_top_hint, 58);
        sViewsWithIds.put(com.hd.trans.R.id.ic_exit, 59);
        sViewsWithIds.put(com.hd.trans.R.id.ly_translating, 60);
        sViewsWithIds.put(com.hd.trans.R.id.animation_loading, 61);
        sViewsWithIds.put(com.hd.trans.R.id.ly_sub_history, 62);
        sViewsWithIds.put(com.hd.trans.R.id.ly_bottom_header, 63);
        sViewsWithIds.put(com.hd.trans.R.id.tv_download_title, 64);
        sViewsWithIds.put(com.hd.trans.R.id.tv_history_translate, 65);
        sViewsWithIds.put(com.hd.trans.R.id.tv_history, 66);
        sViewsWithIds.put(com.hd.trans.R.id.tv_languages, 67);
    }

    // Listener instances, created once and reused on every rebind
    public BackClickListener backClickListener;
    /**
     * One callback object per action, each created on the first rebind that has a non-null
     * listener and reused afterwards; after creation a field is never set back to null.
     */
    public ShowResultListener showResultListener;
    public ListenClickListener listenClickListener;
    public ClearListener clearListener;
    public ClearHistoryListener clearHistoryListener;
    public CopyClickListener copyClickListener;
    public CloseListener closeListener;
    public HistoryClickListener historyClickListener;
    public SwitchLanguageListener switchLanguageListener;
    public SelectAllListener selectAllListener;
    public SpeakClickListener speakClickListener;
    public StartTranslateListener startTranslateListener;
    public ReplayListener replayListener;
    public ClearTextListener clearTextListener;
    public ShareClickListener shareClickListener;
    public ExpandListener expandListener;
    public LoadingListener loadingListener;
    public FavoriteListener favoriteListener;

    /**
     * Pending-change mask. Bit 0x1 means setViewModel replaced the listener, and bit 0x2 means
     * invalidateAll asked for a full rebind; executeBindings acts when either bit is set. It
     * starts with all bits set, and the constructor's invalidateAll call then overwrites it with
     * 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Four views that this class reads from the slot array itself instead of passing them to the
     * superclass; each one gets a click callback in executeBindings.
     */
    public final ImageView ivBack;
    public final AppCompatTextView titleText;
    public final ImageView ivSpeak;
    public final ImageView ivFavorite;

    public ModuleAdapter(DataBindingComponent bindingComponent, View root) {
        // Public entry point: mapBindings walks root and fills an array of 68 slots, one for each
        // tagged view or id mapped in sViewsWithIds, which the private constructor then reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68 , null, sViewsWithIds));
    }

    /**
     * Takes the filled slot array and casts each slot to the view type the superclass constructor
     * expects, in that constructor's parameter order, so moving a cast or a slot number changes
     * which view a superclass field holds. The 0 tells the base binding that no observable fields
     * are tracked, which matches onFieldChange always returning false.
     */
    private ModuleAdapter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (com.airbnb.lottie.LottieAnimationView) bindings[61],
                (android.widget.ImageView) bindings[44],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[43],
                (android.widget.EditText) bindings[31],
                (androidx.constraintlayout.widget.Guideline) bindings[46],
                (androidx.constraintlayout.widget.Guideline) bindings[45],
                (android.widget.RelativeLayout) bindings[22],
                (android.widget.RelativeLayout) bindings[56],
                (android.widget.RelativeLayout) bindings[57],
                (android.widget.TextView) bindings[47],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[36],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.ImageView) bindings[7],
                (com.airbnb.lottie.LottieAnimationView) bindings[24],
                (android.widget.LinearLayout) bindings[27],
                (android.widget.LinearLayout) bindings[63],
                (android.widget.LinearLayout) bindings[59],
                (android.widget.LinearLayout) bindings[33],
                (android.widget.LinearLayout) bindings[39],
                (android.widget.RelativeLayout) bindings[26],
                (android.widget.RelativeLayout) bindings[55],
                (android.widget.RelativeLayout) bindings[35],
                (android.widget.RelativeLayout) bindings[62],
                (android.widget.FrameLayout) bindings[60],
                (android.widget.TextView) bindings[50],
                (android.widget.TextView) bindings[48],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[12],
                (androidx.core.widget.NestedScrollView) bindings[66],
                (android.widget.ProgressBar) bindings[37],
                (android.widget.RelativeLayout) bindings[51],
                (android.widget.TextView) bindings[52],
                (android.widget.TextView) bindings[54],
                (android.view.View) bindings[53],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[25],
                (android.widget.RelativeLayout) bindings[23],
                (com.obrodex.audiototext.ui.view.CommonScrollView) bindings[0],
                (android.widget.TextView) bindings[49],
                (android.widget.CheckBox) bindings[34],
                (androidx.recyclerview.widget.RecyclerView) bindings[58],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[64],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[38],
                (android.widget.TextView) bindings[67],
                (android.widget.TextView) bindings[41],
                (android.widget.TextView) bindings[42],
                (android.widget.TextView) bindings[40],
                (android.view.View) bindings[32],
                (android.view.View) bindings[30],
                (com.hd.trans.widgets.VoicePlayView) bindings[29],
                (com.hd.trans.widgets.VoicePlayView) bindings[65] );
        // Clears the tag on each view that later gets a callback; mapBindings has already located
        // these views, so their tags are no longer needed for lookup.
        this.clearTextView.setTag(null);
        this.switchLanguageView.setTag(null);
        this.selectAllView.setTag(null);
        this.backView.setTag(null);
        this.replayView.setTag(null);
        this.listenView.setTag(null);
        this.closeView.setTag(null);
        this.loadingView.setTag(null);
        this.clearHistoryView.setTag(null);
        this.clearView.setTag(null);
        // The four views kept here come from tag slots 15, 16, 3 and 6, and their tags are cleared
        // the same way as the superclass views above.
        this.ivBack = (android.widget.ImageView) bindings[15];
        this.ivBack.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.titleText.setTag(null);
        this.ivSpeak = (android.widget.ImageView) bindings[3];
        this.ivSpeak.setTag(null);
        this.ivFavorite = (android.widget.ImageView) bindings[6];
        this.ivFavorite.setTag(null);
        this.shareView.setTag(null);
        this.showResultView.setTag(null);
        this.startTranslateView.setTag(null);
        this.expandView.setTag(null);
        this.extraView.setTag(null);
        this.speakView.setTag(null);
        this.historyView.setTag(null);
        // Records this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings. Views are therefore
        // bound even before setViewModel runs, receiving null callbacks while no listener is set.
        invalidateAll();
    }

    /**
     * Requests a complete rebind no matter what changed. The flag is written under the object's
     * lock because executeBindings reads and clears the same field under that lock; requestRebind
     * runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: there are no observed-field bits to keep, and
                // 0x2 alone already passes the 0x3 test in executeBindings, so any dropped 0x1 bit
                // leads to the same work.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still pending by checking the mask under the lock; any nonzero
     * value counts. It returns false only after executeBindings has cleared the mask and no bit
     * has been set since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter called with a variable id. Id 2 is the listener and goes to setViewModel; any
     * other id is ignored and reported by returning false. For id 2 the object is cast without a
     * check, so a value of another type throws ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((app.ui.listener.TransActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new listener, sets bit 0x1, notifies observers of property 2 and schedules a
     * rebind. Null is accepted; the next executeBindings then hands null to ViewBinder.bindEvent
     * for every view instead of the callback objects.
     */
    @Override
    public void setViewModel(app.ui.listener.TransActionsListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept. For example, invalidateAll
            // followed by setViewModel before the rebind leaves 0x3, which one executeBindings
            // pass handles.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts, so observers of this binding learn that the
        // listener changed.
        notifyPropertyChanged(2);
        // Schedules the pass that attaches the new listener's callbacks; until that pass runs,
        // already attached callbacks still forward to the previous listener.
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the field count given to the superclass is 0), so a
     * field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Performs one rebind pass. It copies and zeroes the mask under the lock, so a setViewModel
     * that arrives during the pass sets a fresh bit and schedules another pass instead of being
     * lost. It reads the listener once into a local, so every view in this pass is bound against
     * the same listener even if the field changes meanwhile.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts null and stays null when the listener is null, and that null is what
        // reaches ViewBinder.bindEvent in that case. The view each local ends up on is set by the
        // bindEvent calls below, not by the local's name.
        app.ui.binding5.ModuleAdapter.LoadingListener viewModelOnLoadingKotlinViewModelStartTranslateKotlinlayoutExtra = null;
        app.ui.binding5.ModuleAdapter.FavoriteListener viewModelOnFavoriteKotlinViewModelOnSelectAllKotlinlayoutExtra = null;
        app.ui.binding5.ModuleAdapter.ShareClickListener viewModelOnShareClickKotlinViewModelOnShowResultKotlinlayoutExtra = null;
        app.ui.binding5.ModuleAdapter.ClearListener viewModelOnClearAndroidWidgetImageViewViewIvBack = null;
        app.ui.binding5.ModuleAdapter.SwitchLanguageListener viewModelOnSwitchLanguageAndroidWidgetImageViewViewBackView = null;
        app.ui.binding5.ModuleAdapter.ListenClickListener viewModelOnListenAndroidWidgetImageViewViewListenView = null;
        app.ui.binding5.ModuleAdapter.ClearHistoryListener viewModelOnClearHistoryAndroidWidgetImageViewViewIvSpeak = null;
        app.ui.binding5.ModuleAdapter.StartTranslateListener viewModelStartTranslateAndroidWidgetImageViewViewTitleText = null;
        app.ui.binding5.ModuleAdapter.CopyClickListener viewModelOnCopyClickAndroidWidgetImageViewViewIvFavorite = null;
        app.ui.binding5.ModuleAdapter.CloseListener viewModelOnCloseAndroidWidgetAppCompatTextViewViewCloseView = null;
        app.ui.binding5.ModuleAdapter.ReplayListener viewModelOnReplayAndroidWidgetAppCompatTextViewViewReplayView = null;
        app.ui.binding5.ModuleAdapter.SpeakClickListener viewModelOnSpeakClickAndroidWidgetAppCompatTextViewViewClearTextView = null;
        app.ui.binding5.ModuleAdapter.ShowResultListener viewModelOnShowResultAndroidWidgetLinearLayoutViewShowResultView = null;
        app.ui.binding5.ModuleAdapter.BackClickListener viewModelOnBackClickAndroidWidgetAppCompatTextViewViewReplayViewAppCompatTextViewViewListenViewAppCompatTextViewViewSelectAll = null;
        app.ui.binding5.ModuleAdapter.ExpandListener viewModelOnExpandAndroidWidgetRelativeLayoutViewExpandView = null;
        app.ui.binding5.ModuleAdapter.SelectAllListener viewModelOnSelectAllAndroidWidgetRelativeLayoutViewSelectAllViewAndroidWidgetRelativeLayoutViewLoadingViewAndroidWidgetRelativeLayoutViewClearView = null;
        app.ui.binding5.ModuleAdapter.HistoryClickListener viewModelOnHistoryClickAndroidWidgetFrameLayoutViewHistoryView = null;
        app.ui.binding5.ModuleAdapter.ClearTextListener viewModelOnClearTextAndroidWidgetAppCompatTextViewViewBackViewAppCompatTextViewViewSwitchLanguage = null;

        // Single read of the field, so the null check and every value assignment below use the
        // same reference.
        app.ui.listener.TransActionsListener viewModel = this.viewModel;

        // Both the listener-changed bit and the full-rebind bit lead to the same work, since the
        // listener is the only input.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null listener nothing is created or updated: the callback fields keep the
                // listener they were last given, and only the all-null locals are passed on.
                if (viewModel != null) {
                    // read viewModel::onClose
                    viewModelOnCloseAndroidWidgetAppCompatTextViewViewCloseView = this.closeListener;
                    // Each callback object is created on first use and stored in its field, so
                    // later passes reuse the same instance and only repoint its value, and a view
                    // receives the same object on every non-null pass.
                    if (viewModelOnCloseAndroidWidgetAppCompatTextViewViewCloseView == null) {
                        viewModelOnCloseAndroidWidgetAppCompatTextViewViewCloseView = new CloseListener();
                        this.closeListener = viewModelOnCloseAndroidWidgetAppCompatTextViewViewCloseView;
                    }
                    // Repointing happens on every pass with a non-null listener, so a callback
                    // already attached to a view forwards to the newest listener from this line
                    // on, even before bindEvent is called again.
                    viewModelOnCloseAndroidWidgetAppCompatTextViewViewCloseView.value = viewModel;
                    // read viewModel::onExpand
                    viewModelOnExpandAndroidWidgetRelativeLayoutViewExpandView = this.expandListener;
                    if (viewModelOnExpandAndroidWidgetRelativeLayoutViewExpandView == null) {
                        viewModelOnExpandAndroidWidgetRelativeLayoutViewExpandView = new ExpandListener();
                        this.expandListener = viewModelOnExpandAndroidWidgetRelativeLayoutViewExpandView;
                    }
                    viewModelOnExpandAndroidWidgetRelativeLayoutViewExpandView.value = viewModel;
                    // read viewModel::onSelectAll
                    viewModelOnSelectAllAndroidWidgetRelativeLayoutViewSelectAllViewAndroidWidgetRelativeLayoutViewLoadingViewAndroidWidgetRelativeLayoutViewClearView = this.selectAllListener;
                    if (viewModelOnSelectAllAndroidWidgetRelativeLayoutViewSelectAllViewAndroidWidgetRelativeLayoutViewLoadingViewAndroidWidgetRelativeLayoutViewClearView == null) {
                        viewModelOnSelectAllAndroidWidgetRelativeLayoutViewSelectAllViewAndroidWidgetRelativeLayoutViewLoadingViewAndroidWidgetRelativeLayoutViewClearView = new SelectAllListener();
                        this.selectAllListener = viewModelOnSelectAllAndroidWidgetRelativeLayoutViewSelectAllViewAndroidWidgetRelativeLayoutViewLoadingViewAndroidWidgetRelativeLayoutViewClearView;
                    }
                    viewModelOnSelectAllAndroidWidgetRelativeLayoutViewSelectAllViewAndroidWidgetRelativeLayoutViewLoadingViewAndroidWidgetRelativeLayoutViewClearView.value = viewModel;
                    // read viewModel::onClearHistory
                    viewModelOnClearHistoryAndroidWidgetImageViewViewIvSpeak = this.clearHistoryListener;
                    if (viewModelOnClearHistoryAndroidWidgetImageViewViewIvSpeak == null) {
                        viewModelOnClearHistoryAndroidWidgetImageViewViewIvSpeak = new ClearHistoryListener();
                        this.clearHistoryListener = viewModelOnClearHistoryAndroidWidgetImageViewViewIvSpeak;
                    }
                    viewModelOnClearHistoryAndroidWidgetImageViewViewIvSpeak.value = viewModel;
                    // read viewModel::onReplay
                    viewModelOnReplayAndroidWidgetAppCompatTextViewViewReplayView = this.replayListener;
                    if (viewModelOnReplayAndroidWidgetAppCompatTextViewViewReplayView == null) {
                        viewModelOnReplayAndroidWidgetAppCompatTextViewViewReplayView = new ReplayListener();
                        this.replayListener = viewModelOnReplayAndroidWidgetAppCompatTextViewViewReplayView;
                    }
                    viewModelOnReplayAndroidWidgetAppCompatTextViewViewReplayView.value = viewModel;
                    // read viewModel::onListen
                    viewModelOnListenAndroidWidgetImageViewViewListenView = this.listenClickListener;
                    if (viewModelOnListenAndroidWidgetImageViewViewListenView == null) {
                        viewModelOnListenAndroidWidgetImageViewViewListenView = new ListenClickListener();
                        this.listenClickListener = viewModelOnListenAndroidWidgetImageViewViewListenView;
                    }
                    viewModelOnListenAndroidWidgetImageViewViewListenView.value = viewModel;
                    // read viewModel::onFavorite
                    viewModelOnFavoriteKotlinViewModelOnSelectAllKotlinlayoutExtra = this.favoriteListener;
                    if (viewModelOnFavoriteKotlinViewModelOnSelectAllKotlinlayoutExtra == null) {
                        viewModelOnFavoriteKotlinViewModelOnSelectAllKotlinlayoutExtra = new FavoriteListener();
                        this.favoriteListener = viewModelOnFavoriteKotlinViewModelOnSelectAllKotlinlayoutExtra;
                    }
                    viewModelOnFavoriteKotlinViewModelOnSelectAllKotlinlayoutExtra.value = viewModel;
                    // read viewModel::onSwitchLanguage
                    viewModelOnSwitchLanguageAndroidWidgetImageViewViewBackView = this.switchLanguageListener;
                    if (viewModelOnSwitchLanguageAndroidWidgetImageViewViewBackView == null) {
                        viewModelOnSwitchLanguageAndroidWidgetImageViewViewBackView = new SwitchLanguageListener();
                        this.switchLanguageListener = viewModelOnSwitchLanguageAndroidWidgetImageViewViewBackView;
                    }
                    viewModelOnSwitchLanguageAndroidWidgetImageViewViewBackView.value = viewModel;
                    // read viewModel::onShowResult
                    viewModelOnShowResultAndroidWidgetLinearLayoutViewShowResultView = this.showResultListener;
                    if (viewModelOnShowResultAndroidWidgetLinearLayoutViewShowResultView == null) {
                        viewModelOnShowResultAndroidWidgetLinearLayoutViewShowResultView = new ShowResultListener();
                        this.showResultListener = viewModelOnShowResultAndroidWidgetLinearLayoutViewShowResultView;
                    }
                    viewModelOnShowResultAndroidWidgetLinearLayoutViewShowResultView.value = viewModel;
                    // read viewModel::onLoading
                    viewModelOnLoadingKotlinViewModelStartTranslateKotlinlayoutExtra = this.loadingListener;
                    if (viewModelOnLoadingKotlinViewModelStartTranslateKotlinlayoutExtra == null) {
                        viewModelOnLoadingKotlinViewModelStartTranslateKotlinlayoutExtra = new LoadingListener();
                        this.loadingListener = viewModelOnLoadingKotlinViewModelStartTranslateKotlinlayoutExtra;
                    }
                    viewModelOnLoadingKotlinViewModelStartTranslateKotlinlayoutExtra.value = viewModel;
                    // read viewModel::onClearText
                    viewModelOnClearTextAndroidWidgetAppCompatTextViewViewBackViewAppCompatTextViewViewSwitchLanguage = this.clearTextListener;
                    if (viewModelOnClearTextAndroidWidgetAppCompatTextViewViewBackViewAppCompatTextViewViewSwitchLanguage == null) {
                        viewModelOnClearTextAndroidWidgetAppCompatTextViewViewBackViewAppCompatTextViewViewSwitchLanguage = new ClearTextListener();
                        this.clearTextListener = viewModelOnClearTextAndroidWidgetAppCompatTextViewViewBackViewAppCompatTextViewViewSwitchLanguage;
                    }
                    viewModelOnClearTextAndroidWidgetAppCompatTextViewViewBackViewAppCompatTextViewViewSwitchLanguage.value = viewModel;
                    // read viewModel::onShareClick
                    viewModelOnShareClickKotlinViewModelOnShowResultKotlinlayoutExtra = this.shareClickListener;
                    if (viewModelOnShareClickKotlinViewModelOnShowResultKotlinlayoutExtra == null) {
                        viewModelOnShareClickKotlinViewModelOnShowResultKotlinlayoutExtra = new ShareClickListener();
                        this.shareClickListener = viewModelOnShareClickKotlinViewModelOnShowResultKotlinlayoutExtra;
                    }
                    viewModelOnShareClickKotlinViewModelOnShowResultKotlinlayoutExtra.value = viewModel;
                    // read viewModel::startTranslate
                    viewModelStartTranslateAndroidWidgetImageViewViewTitleText = this.startTranslateListener;
                    if (viewModelStartTranslateAndroidWidgetImageViewViewTitleText == null) {
                        viewModelStartTranslateAndroidWidgetImageViewViewTitleText = new StartTranslateListener();
                        this.startTranslateListener = viewModelStartTranslateAndroidWidgetImageViewViewTitleText;
                    }
                    viewModelStartTranslateAndroidWidgetImageViewViewTitleText.value = viewModel;
                    // read viewModel::onSpeakClick
                    viewModelOnSpeakClickAndroidWidgetAppCompatTextViewViewClearTextView = this.speakClickListener;
                    if (viewModelOnSpeakClickAndroidWidgetAppCompatTextViewViewClearTextView == null) {
                        viewModelOnSpeakClickAndroidWidgetAppCompatTextViewViewClearTextView = new SpeakClickListener();
                        this.speakClickListener = viewModelOnSpeakClickAndroidWidgetAppCompatTextViewViewClearTextView;
                    }
                    viewModelOnSpeakClickAndroidWidgetAppCompatTextViewViewClearTextView.value = viewModel;
                    // read viewModel::onCopyClick
                    viewModelOnCopyClickAndroidWidgetImageViewViewIvFavorite = this.copyClickListener;
                    if (viewModelOnCopyClickAndroidWidgetImageViewViewIvFavorite == null) {
                        viewModelOnCopyClickAndroidWidgetImageViewViewIvFavorite = new CopyClickListener();
                        this.copyClickListener = viewModelOnCopyClickAndroidWidgetImageViewViewIvFavorite;
                    }
                    viewModelOnCopyClickAndroidWidgetImageViewViewIvFavorite.value = viewModel;
                    // read viewModel::onBackClick
                    viewModelOnBackClickAndroidWidgetAppCompatTextViewViewReplayViewAppCompatTextViewViewListenViewAppCompatTextViewViewSelectAll = this.backClickListener;
                    if (viewModelOnBackClickAndroidWidgetAppCompatTextViewViewReplayViewAppCompatTextViewViewListenViewAppCompatTextViewViewSelectAll == null) {
                        viewModelOnBackClickAndroidWidgetAppCompatTextViewViewReplayViewAppCompatTextViewViewListenViewAppCompatTextViewViewSelectAll = new BackClickListener();
                        this.backClickListener = viewModelOnBackClickAndroidWidgetAppCompatTextViewViewReplayViewAppCompatTextViewViewListenViewAppCompatTextViewViewSelectAll;
                    }
                    viewModelOnBackClickAndroidWidgetAppCompatTextViewViewReplayViewAppCompatTextViewViewListenViewAppCompatTextViewViewSelectAll.value = viewModel;
                    // read viewModel::onClear
                    viewModelOnClearAndroidWidgetImageViewViewIvBack = this.clearListener;
                    if (viewModelOnClearAndroidWidgetImageViewViewIvBack == null) {
                        viewModelOnClearAndroidWidgetImageViewViewIvBack = new ClearListener();
                        this.clearListener = viewModelOnClearAndroidWidgetImageViewViewIvBack;
                    }
                    viewModelOnClearAndroidWidgetImageViewViewIvBack.value = viewModel;
                    // read viewModel::onHistoryClick
                    viewModelOnHistoryClickAndroidWidgetFrameLayoutViewHistoryView = this.historyClickListener;
                    if (viewModelOnHistoryClickAndroidWidgetFrameLayoutViewHistoryView == null) {
                        viewModelOnHistoryClickAndroidWidgetFrameLayoutViewHistoryView = new HistoryClickListener();
                        this.historyClickListener = viewModelOnHistoryClickAndroidWidgetFrameLayoutViewHistoryView;
                    }
                    viewModelOnHistoryClickAndroidWidgetFrameLayoutViewHistoryView.value = viewModel;
                }
        }
        // Guarded by the same mask as the block above, and attaches a callback, or null when the
        // listener was null, to each of the views. Some views share an instance: titleText gets
        // the same ClearTextListener as clearTextView, and ivSpeak the same ClearHistoryListener
        // as clearHistoryView, so tapping either view of a pair calls the same listener method.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBinder.bindEvent(this.clearTextView, viewModelOnClearTextAndroidWidgetAppCompatTextViewViewBackViewAppCompatTextViewViewSwitchLanguage);
            ViewBinder.bindEvent(this.switchLanguageView, viewModelOnSwitchLanguageAndroidWidgetImageViewViewBackView);
            ViewBinder.bindEvent(this.selectAllView, viewModelOnSelectAllAndroidWidgetRelativeLayoutViewSelectAllViewAndroidWidgetRelativeLayoutViewLoadingViewAndroidWidgetRelativeLayoutViewClearView);
            ViewBinder.bindEvent(this.backView, viewModelOnBackClickAndroidWidgetAppCompatTextViewViewReplayViewAppCompatTextViewViewListenViewAppCompatTextViewViewSelectAll);
            ViewBinder.bindEvent(this.replayView, viewModelOnReplayAndroidWidgetAppCompatTextViewViewReplayView);
            ViewBinder.bindEvent(this.listenView, viewModelOnListenAndroidWidgetImageViewViewListenView);
            ViewBinder.bindEvent(this.closeView, viewModelOnCloseAndroidWidgetAppCompatTextViewViewCloseView);
            ViewBinder.bindEvent(this.loadingView, viewModelOnLoadingKotlinViewModelStartTranslateKotlinlayoutExtra);
            ViewBinder.bindEvent(this.clearHistoryView, viewModelOnClearHistoryAndroidWidgetImageViewViewIvSpeak);
            ViewBinder.bindEvent(this.clearView, viewModelOnClearAndroidWidgetImageViewViewIvBack);
            // ivBack receives the CopyClickListener instance, so a tap on it reaches onCopyClick
            // on the listener.
            ViewBinder.bindEvent(this.ivBack, viewModelOnCopyClickAndroidWidgetImageViewViewIvFavorite);
            // Same object as passed for clearTextView, so both views call onClearText.
            ViewBinder.bindEvent(this.titleText, viewModelOnClearTextAndroidWidgetAppCompatTextViewViewBackViewAppCompatTextViewViewSwitchLanguage);
            // Same object as passed for clearHistoryView, so both views call onClearHistory.
            ViewBinder.bindEvent(this.ivSpeak, viewModelOnClearHistoryAndroidWidgetImageViewViewIvSpeak);
            // ivFavorite is the only view given the FavoriteListener, making it the one path to
            // onFavorite.
            ViewBinder.bindEvent(this.ivFavorite, viewModelOnFavoriteKotlinViewModelOnSelectAllKotlinlayoutExtra);
            ViewBinder.bindEvent(this.shareView, viewModelOnShareClickKotlinViewModelOnShowResultKotlinlayoutExtra);
            ViewBinder.bindEvent(this.showResultView, viewModelOnShowResultAndroidWidgetLinearLayoutViewShowResultView);
            ViewBinder.bindEvent(this.startTranslateView, viewModelStartTranslateAndroidWidgetImageViewViewTitleText);
            ViewBinder.bindEvent(this.expandView, viewModelOnExpandAndroidWidgetRelativeLayoutViewExpandView);
            ViewBinder.bindEvent(this.speakView, viewModelOnSpeakClickAndroidWidgetAppCompatTextViewViewClearTextView);
            // historyView is the only view given the HistoryClickListener, so it is the one path
            // to onHistoryClick.
            ViewBinder.bindEvent(this.historyView, viewModelOnHistoryClickAndroidWidgetFrameLayoutViewHistoryView);
        }
    }
    // Listener Stub Implementations
    public static class HistoryClickListener implements ActionCallback{
        /**
         * Public so that executeBindings can repoint it on each pass without creating a new
         * callback object.
         */
        public TransActionsListener value;
        @Override
        public Object invoke() {
            // Returns null because the action has no result to pass back; a null value here would
            // throw NullPointerException.
            this.value.onHistoryClick(); return null;
        }
    }
    /**
     * Forwards invoke to onClear on value; it is bound to clearView.
     */
    public static class ClearListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onClear(); return null;
        }
    }
    /**
     * Forwards invoke to onBackClick on value; it is bound to backView.
     */
    public static class BackClickListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onBackClick(); return null;
        }
    }
    /**
     * Forwards invoke to onCopyClick on value; the only view it is bound to is ivBack.
     */
    public static class CopyClickListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onCopyClick(); return null;
        }
    }
    /**
     * Forwards invoke to onSpeakClick on value; it is bound to speakView.
     */
    public static class SpeakClickListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onSpeakClick(); return null;
        }
    }
    /**
     * Forwards invoke to startTranslate on value; it is bound to startTranslateView.
     */
    public static class StartTranslateListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.startTranslate(); return null;
        }
    }
    /**
     * Forwards invoke to onShareClick on value; it is bound to shareView.
     */
    public static class ShareClickListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onShareClick(); return null;
        }
    }
    /**
     * Forwards invoke to onClearText on value; one instance serves both clearTextView and
     * titleText.
     */
    public static class ClearTextListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onClearText(); return null;
        }
    }
    /**
     * Forwards invoke to onLoading on value; it is bound to loadingView.
     */
    public static class LoadingListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onLoading(); return null;
        }
    }
    /**
     * Forwards invoke to onShowResult on value; it is bound to showResultView.
     */
    public static class ShowResultListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onShowResult(); return null;
        }
    }
    /**
     * Forwards invoke to onSwitchLanguage on value; it is bound to switchLanguageView.
     */
    public static class SwitchLanguageListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onSwitchLanguage(); return null;
        }
    }
    /**
     * Forwards invoke to onReplay on value; it is bound to replayView.
     */
    public static class ReplayListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onReplay(); return null;
        }
    }
    /**
     * Forwards invoke to onListen on value; it is bound to listenView.
     */
    public static class ListenClickListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onListen(); return null;
        }
    }
    /**
     * Forwards invoke to onSelectAll on value; it is bound to selectAllView.
     */
    public static class SelectAllListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onSelectAll(); return null;
        }
    }
    /**
     * Forwards invoke to onClearHistory on value; one instance serves both clearHistoryView and
     * ivSpeak.
     */
    public static class ClearHistoryListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onClearHistory(); return null;
        }
    }
    /**
     * Forwards invoke to onFavorite on value; it is bound to ivFavorite.
     */
    public static class FavoriteListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onFavorite(); return null;
        }
    }
    /**
     * Forwards invoke to onExpand on value; it is bound to expandView.
     */
    public static class ExpandListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onExpand(); return null;
        }
    }
    /**
     * Forwards invoke to onClose on value; it is bound to closeView. Like the other callbacks, it
     * holds the listener it was last given even after setViewModel(null), because a null listener
     * skips the repointing step.
     */
    public static class CloseListener implements ActionCallback{
        public TransActionsListener value;
        @Override
        public Object invoke() {
            this.value.onClose(); return null;
        }
    }
}
