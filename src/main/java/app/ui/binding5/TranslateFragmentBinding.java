/*
 * Binds a translation record screen. It maps seventy binding slots, passes most views to
 * RecordDetailBinding, keeps four more as mboundView fields and wires nineteen views to actions on
 * a RecordBean. Each action is a small Function0 that calls one RecordBean method on its runValue.
 * setRecord or invalidateAll sets bits in mAppleButter and requests a rebind. executeBindings then
 * clears the bits under the lock, points the cached actions at the current record and passes them
 * to ViewBinder.bindAction. With no record, every wired view is given null instead.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;
import app.ui.binding4.ViewBinder;
import app.ui.listener2.RecordBean;

public class TranslateFragmentBinding extends RecordDetailBinding  {

    // Binding index of each view that has an id but no binding expression
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are slots 20 to 69 of the array built by
        // mapBindings. No key maps to 0 through 19, because those slots are filled from the views'
        // binding tags. Every value must stay below the array length of 70 passed in the
        // constructor.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(2131297256, 20);
        sparseIntArray.put(2131296947, 21);
        sparseIntArray.put(2131296883, 22);
        sparseIntArray.put(2131297953, 23);
        sparseIntArray.put(2131298193, 24);
        sparseIntArray.put(2131296758, 25);
        sparseIntArray.put(2131297515, 26);
        sparseIntArray.put(2131298174, 27);
        sparseIntArray.put(2131297764, 28);
        sparseIntArray.put(2131297570, 29);
        sparseIntArray.put(2131298690, 30);
        sparseIntArray.put(2131299121, 31);
        sparseIntArray.put(2131299083, 32);
        sparseIntArray.put(2131296829, 33);
        sparseIntArray.put(2131299062, 34);
        sparseIntArray.put(2131297594, 35);
        sparseIntArray.put(2131298430, 36);
        sparseIntArray.put(2131297766, 37);
        sparseIntArray.put(2131297387, 38);
        sparseIntArray.put(2131297945, 39);
        sparseIntArray.put(2131298895, 40);
        sparseIntArray.put(2131297679, 41);
        sparseIntArray.put(2131298930, 42);
        sparseIntArray.put(2131298927, 43);
        sparseIntArray.put(2131298929, 44);
        sparseIntArray.put(2131296403, 45);
        sparseIntArray.put(2131296363, 46);
        sparseIntArray.put(2131296944, 47);
        sparseIntArray.put(2131296943, 48);
        sparseIntArray.put(2131297114, 49);
        sparseIntArray.put(2131297830, 50);
        sparseIntArray.put(2131298290, 51);
        sparseIntArray.put(2131297828, 52);
        sparseIntArray.put(2131297958, 53);
        sparseIntArray.put(2131297959, 54);
        sparseIntArray.put(2131297961, 55);
        sparseIntArray.put(2131297960, 56);
        sparseIntArray.put(2131297765, 57);
        sparseIntArray.put(2131296951, 58);
        sparseIntArray.put(R.id.history_relativelayout, 59);
        sparseIntArray.put(2131298484, 60);
        sparseIntArray.put(2131297585, 61);
        sparseIntArray.put(R.id.ly_translating, 62);
        sparseIntArray.put(R.id.animation_loading, 63);
        sparseIntArray.put(2131297767, 64);
        sparseIntArray.put(2131297579, 65);
        sparseIntArray.put(2131298692, 66);
        sparseIntArray.put(2131299122, 67);
        sparseIntArray.put(2131297895, 68);
        sparseIntArray.put(2131298897, 69);
        sViewsWithIds = sparseIntArray;
    }

    /**
     * These views from slots 14, 15, 2 and 5 are not passed to the superclass, so they are kept
     * here for executeBindings to attach actions to.
     */
    public final android.widget.ImageView mboundView14;
    public final androidx.appcompat.widget.AppCompatTextView mboundView15;
    public final android.widget.ImageView mboundView2;
    public final android.widget.ImageView mboundView5;
    
    // Aux 动作作用: 动作类
    public static class RefreshAction implements Function0{
        /**
         * Set by executeBindings before the instance reaches a view, and replaced on later
         * rebinds; invoke while it is still null throws NullPointerException.
         */
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Calls refresh on the record for editButton, the only view given this action; null is
            // returned because Function0 needs an Object result and the action has none.
            this.runValue.refresh();
            return null;
        }
    }
    /**
     * Created on the first rebind that has a non-null record and reused after that; only its
     * runValue changes, so a view already holding it calls the newest record.
     */
    public RefreshAction aRefreshAction;
    
    // Aux 动作作用: 动作类
    public static class ExportAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Reaches sheetLayout, the only view executeBindings gives the export action.
            this.runValue.export();
            return null;
        }
    }
    public ExportAction aExportAction;
    
    // Aux 动作作用: 动作类
    public static class RetryAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to timeView.
            this.runValue.retry();
            return null;
        }
    }
    public RetryAction aRetryAction;
    
    // Aux 动作作用: 动作类
    public static class DismissAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Shared by two views, actionsLayout and mboundView2, so both dismiss the same record.
            this.runValue.dismiss();
            return null;
        }
    }
    public DismissAction aDismissAction;
    
    // Aux 动作作用: 动作类
    public static class OpenLanguageAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to shareButton.
            this.runValue.openLanguage();
            return null;
        }
    }
    public OpenLanguageAction aOpenLanguageAction;
    
    // Aux 动作作用: 动作类
    public static class SpeakAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to subtitleView.
            this.runValue.speak();
            return null;
        }
    }
    public SpeakAction aSpeakAction;
    
    // Aux 动作作用: 动作类
    public static class ShowHistoryAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to mboundView14, one of the views kept in this class rather than the
            // superclass.
            this.runValue.showHistory();
            return null;
        }
    }
    public ShowHistoryAction aShowHistoryAction;
    
    // Aux 动作作用: 动作类
    public static class PlayVoiceAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Shared by titleView and mboundView15, so either view plays the voice of the same
            // record.
            this.runValue.playVoice();
            return null;
        }
    }
    public PlayVoiceAction aPlayVoiceAction;
    
    // Aux 动作作用: 动作类
    public static class StopVoiceAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to moreButton.
            this.runValue.stopVoice();
            return null;
        }
    }
    public StopVoiceAction aStopVoiceAction;
    
    // Aux 动作作用: 动作类
    public static class ToggleFavoriteAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to mboundView5.
            this.runValue.toggleFavorite();
            return null;
        }
    }
    public ToggleFavoriteAction aToggleFavoriteAction;
    
    // Aux 动作作用: 动作类
    public static class SwapLanguagesAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to progressLayout.
            this.runValue.swapLanguages();
            return null;
        }
    }
    public SwapLanguagesAction aSwapLanguagesAction;
    
    // Aux 动作作用: 动作类
    public static class CopyTextAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to divider.
            this.runValue.copyText();
            return null;
        }
    }
    public CopyTextAction aCopyTextAction;
    
    // Aux 动作作用: 动作类
    public static class ShareAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to speedText.
            this.runValue.share();
            return null;
        }
    }
    public ShareAction aShareAction;
    
    // Aux 动作作用: 动作类
    public static class StartTranslateAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to popupLayout.
            this.runValue.startTranslate();
            return null;
        }
    }
    public StartTranslateAction aStartTranslateAction;
    
    // Aux 动作作用: 动作类
    public static class OpenSettingsAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to deleteButton.
            this.runValue.openSettings();
            return null;
        }
    }
    public OpenSettingsAction aOpenSettingsAction;
    
    // Aux 动作作用: 动作类
    public static class ClearAllAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to copyButton.
            this.runValue.clearAll();
            return null;
        }
    }
    public ClearAllAction aClearAllAction;
    
    // Aux 动作作用: 动作类
    public static class ClearHistoryAction implements Function0{
        public RecordBean runValue;
        @Override
        public Object invoke() {
            // Bound only to volumeText.
            this.runValue.clearHistory();
            return null;
        }
    }
    /**
     * Like the other cached action fields, stays null until executeBindings first runs with a
     * record.
     */
    public ClearHistoryAction aClearHistoryAction;
    
    // Pending-rebind flags: bit 0 record changed, bit 1 full rebind requested
    public long mAppleButter = -1L;
    
    public TranslateFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 70-slot array, filled from binding tags and from sViewsWithIds,
        // then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 70, null, sViewsWithIds));
    }

    private TranslateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its views in the order of its constructor's parameters, and each
        // cast must match the view type in the layout or construction fails with
        // ClassCastException. Slot 0, cast to the scroll view, is the root, and 0 is passed as the
        // local field count because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[63]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.EditText) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[68]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[55]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.obrodex.audiototext.ui.view.CommonScrollView) bindings[0]
            , (android.widget.TextView) bindings[51]
            , (android.widget.CheckBox) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[32]
            , (com.hd.trans.widgets.VoicePlayView) bindings[31]
            , (com.hd.trans.widgets.VoicePlayView) bindings[67]
        );
        // Clears the binding tags that mapBindings used to find these views, leaving their tags
        // free; this must follow super, which is where these fields are assigned.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.shareButton.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.moreButton.setTag(null);
        this.actionsLayout.setTag(null);
        this.copyButton.setTag(null);
        // Views the superclass does not keep are taken from the same array and have their tags
        // cleared the same way.
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressLayout.setTag(null);
        this.divider.setTag(null);
        this.popupLayout.setTag(null);
        this.sheetLayout.setTag(null);
        this.commonScroll.setTag(null);
        this.speedText.setTag(null);
        this.volumeText.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first rebind is requested only once every field is set; it replaces the
        // initial -1 in mAppleButter with 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is the full-rebind bit; assigning it drops a pending record bit, but
                // executeBindings does the same work for any nonzero value within 3.
                mAppleButter = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1; the value returns to 0 only
            // when executeBindings clears it.
            if (mAppleButter != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable, and it goes through setRecord so the flag and notification
        // steps run too. Any other id returns false with nothing changed, and a non-RecordBean
        // value throws ClassCastException.
        if (2 == variableId) {
            setRecord((app.ui.listener2.RecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(app.ui.listener2.RecordBean Record) {
        // The field is written before the flag bit is set under the lock, so any pass that later
        // takes the lock and sees the bit also sees this record.
        this.record = Record;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; for example, 2 becomes 3 here, and both bits are
            // cleared together in executeBindings.
            mAppleButter |= 1L;
        }
        // Notifies listeners of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never triggers a
        // rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long appleButter = 0;
        // Reading and clearing the flags in one locked step means a setRecord that arrives after
        // the clear sets a fresh bit and gets its own pass.
        synchronized(this) {
            appleButter = mAppleButter;
            mAppleButter = 0;
        }
        // Copied to a local so the whole pass uses one record even if setRecord replaces the field
        // meanwhile.
        app.ui.listener2.RecordBean record = this.record;
        RefreshAction refreshAction;
        ExportAction exportAction;
        RetryAction retryAction;
        DismissAction dismissAction;
        OpenLanguageAction openLanguageAction;
        SpeakAction speakAction;
        ShowHistoryAction showHistoryAction;
        PlayVoiceAction playVoiceAction;
        StopVoiceAction stopVoiceAction;
        ToggleFavoriteAction toggleFavoriteAction;
        SwapLanguagesAction swapLanguagesAction;
        CopyTextAction copyTextAction;
        ShareAction shareAction;
        StartTranslateAction startTranslateAction;
        OpenSettingsAction openSettingsAction;
        ClearAllAction clearAllAction;
        ClearHistoryAction clearHistoryAction;
        // Only bits 0 and 1 matter. After construction and one setRecord the flags are 3, so 3 & 3
        // = 3 and the views are rebound; a result of 0 skips all binding below.
        appleButter = appleButter & 3;
        // The cached actions are reused and only pointed at the current record
        if ((appleButter != 0) && (record != null)) {
        
            // An action is built only while its field is still null, which is the first pass with
            // a record; later passes just reassign runValue.
            if (aClearAllAction == null) { aClearAllAction = new ClearAllAction(); }
            clearAllAction = aClearAllAction;
            clearAllAction.runValue = record;
            if (aCopyTextAction == null) { aCopyTextAction = new CopyTextAction(); }
            copyTextAction = aCopyTextAction;
            copyTextAction.runValue = record;
            if (aRefreshAction == null) { aRefreshAction = new RefreshAction(); }
            refreshAction = aRefreshAction;
            refreshAction.runValue = record;
            if (aExportAction == null) { aExportAction = new ExportAction(); }
            exportAction = aExportAction;
            exportAction.runValue = record;
            if (aClearHistoryAction == null) { aClearHistoryAction = new ClearHistoryAction(); }
            clearHistoryAction = aClearHistoryAction;
            clearHistoryAction.runValue = record;
            if (aOpenSettingsAction == null) { aOpenSettingsAction = new OpenSettingsAction(); }
            openSettingsAction = aOpenSettingsAction;
            openSettingsAction.runValue = record;
            if (aOpenLanguageAction == null) { aOpenLanguageAction = new OpenLanguageAction(); }
            openLanguageAction = aOpenLanguageAction;
            openLanguageAction.runValue = record;
            if (aStartTranslateAction == null) { aStartTranslateAction = new StartTranslateAction(); }
            startTranslateAction = aStartTranslateAction;
            startTranslateAction.runValue = record;
            if (aSpeakAction == null) { aSpeakAction = new SpeakAction(); }
            speakAction = aSpeakAction;
            speakAction.runValue = record;
            if (aSwapLanguagesAction == null) { aSwapLanguagesAction = new SwapLanguagesAction(); }
            swapLanguagesAction = aSwapLanguagesAction;
            swapLanguagesAction.runValue = record;
            if (aToggleFavoriteAction == null) { aToggleFavoriteAction = new ToggleFavoriteAction(); }
            toggleFavoriteAction = aToggleFavoriteAction;
            toggleFavoriteAction.runValue = record;
            if (aStopVoiceAction == null) { aStopVoiceAction = new StopVoiceAction(); }
            stopVoiceAction = aStopVoiceAction;
            stopVoiceAction.runValue = record;
            if (aShareAction == null) { aShareAction = new ShareAction(); }
            shareAction = aShareAction;
            shareAction.runValue = record;
            if (aPlayVoiceAction == null) { aPlayVoiceAction = new PlayVoiceAction(); }
            playVoiceAction = aPlayVoiceAction;
            playVoiceAction.runValue = record;
            if (aRetryAction == null) { aRetryAction = new RetryAction(); }
            retryAction = aRetryAction;
            retryAction.runValue = record;
            if (aDismissAction == null) { aDismissAction = new DismissAction(); }
            dismissAction = aDismissAction;
            dismissAction.runValue = record;
            if (aShowHistoryAction == null) { aShowHistoryAction = new ShowHistoryAction(); }
            showHistoryAction = aShowHistoryAction;
            showHistoryAction.runValue = record;
        } else {
        
            // Reached when no flag is set or the record is null. With no flag these nulls are
            // never read; with a null record every wired view receives null. The cached fields are
            // left untouched and still point at the previous record.
            refreshAction = null;

            exportAction = null;

            retryAction = null;

            dismissAction = null;

            openLanguageAction = null;

            speakAction = null;

            showHistoryAction = null;

            playVoiceAction = null;

            stopVoiceAction = null;

            toggleFavoriteAction = null;

            swapLanguagesAction = null;

            copyTextAction = null;

            shareAction = null;

            startTranslateAction = null;

            openSettingsAction = null;

            clearAllAction = null;

            clearHistoryAction = null;

        }
        // Same flag test as above, so the views are updated on every pass that had a bit set,
        // whether the actions are live or null.
        if ((appleButter != 0)) {
            // Nineteen views are wired here. playVoiceAction goes to both titleView and
            // mboundView15, and dismissAction to both actionsLayout and mboundView2; what each
            // view does with its action is up to ViewBinder.bindAction.
            ViewBinder.bindAction(this.titleView, playVoiceAction);
            ViewBinder.bindAction(this.subtitleView, speakAction);
            ViewBinder.bindAction(this.timeView, retryAction);
            ViewBinder.bindAction(this.shareButton, openLanguageAction);
            ViewBinder.bindAction(this.deleteButton, openSettingsAction);
            ViewBinder.bindAction(this.editButton, refreshAction);
            ViewBinder.bindAction(this.moreButton, stopVoiceAction);
            ViewBinder.bindAction(this.actionsLayout, dismissAction);
            ViewBinder.bindAction(this.copyButton, clearAllAction);
            ViewBinder.bindAction(this.mboundView14, showHistoryAction);
            ViewBinder.bindAction(this.mboundView15, playVoiceAction);
            ViewBinder.bindAction(this.mboundView2, dismissAction);
            ViewBinder.bindAction(this.mboundView5, toggleFavoriteAction);
            ViewBinder.bindAction(this.progressLayout, swapLanguagesAction);
            ViewBinder.bindAction(this.divider, copyTextAction);
            ViewBinder.bindAction(this.popupLayout, startTranslateAction);
            ViewBinder.bindAction(this.sheetLayout, exportAction);
            ViewBinder.bindAction(this.speedText, shareAction);
            // commonScroll had its tag cleared in the constructor but is given no action.
            ViewBinder.bindAction(this.volumeText, clearHistoryAction);
        }
    }

}
