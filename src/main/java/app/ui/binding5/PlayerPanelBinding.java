/*
 * Concrete data binding for a RelativeLayout-rooted panel that wires a TransCallback view model to
 * click actions on sixteen views. The constructor maps the view tree into a 109-slot array, passes
 * most views to the ContentLayoutBinding superclass, keeps fourteen bound views of its own and
 * requests a full rebind. setViewModel, or setVariable with id 2, stores the callback and sets a
 * dirty bit. executeBindings then snapshots and clears the flags under the object lock, points
 * four cached Function0 actions at the current view model and passes them to
 * ViewBinder.bindAction. Each action, when invoked, calls one TransCallback method.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding4.ViewBinder;
import app.ui.listener2.TransCallback;

import kotlin.jvm.functions.Function0;

public class PlayerPanelBinding extends ContentLayoutBinding  {

    /**
     * Maps view ids to slots 17 through 108 of the bindings array, so views found by id fill the
     * upper slots. The 109 passed to mapBindings is the slot count and must stay one above the
     * largest slot.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(2131296947, 17);
        sViewIdMap.put(2131297251, 18);
        sViewIdMap.put(2131298193, 19);
        sViewIdMap.put(2131297515, 20);
        sViewIdMap.put(2131298174, 21);
        sViewIdMap.put(2131297655, 22);
        sViewIdMap.put(2131297656, 23);
        sViewIdMap.put(2131298086, 24);
        sViewIdMap.put(2131297269, 25);
        sViewIdMap.put(2131297270, 26);
        sViewIdMap.put(2131298087, 27);
        sViewIdMap.put(2131298748, 28);
        sViewIdMap.put(2131298883, 29);
        sViewIdMap.put(2131299103, 30);
        sViewIdMap.put(2131298116, 31);
        sViewIdMap.put(2131297349, 32);
        sViewIdMap.put(2131297350, 33);
        sViewIdMap.put(2131298117, 34);
        sViewIdMap.put(2131298750, 35);
        sViewIdMap.put(2131298885, 36);
        sViewIdMap.put(2131299105, 37);
        sViewIdMap.put(2131298130, 38);
        sViewIdMap.put(2131297365, 39);
        sViewIdMap.put(2131297366, 40);
        sViewIdMap.put(2131298131, 41);
        sViewIdMap.put(2131298751, 42);
        sViewIdMap.put(2131298886, 43);
        sViewIdMap.put(2131299106, 44);
        sViewIdMap.put(2131298147, 45);
        sViewIdMap.put(2131297404, 46);
        sViewIdMap.put(2131297405, 47);
        sViewIdMap.put(2131298148, 48);
        sViewIdMap.put(2131298754, 49);
        sViewIdMap.put(2131298889, 50);
        sViewIdMap.put(2131299109, 51);
        sViewIdMap.put(2131298156, 52);
        sViewIdMap.put(2131297431, 53);
        sViewIdMap.put(2131297432, 54);
        sViewIdMap.put(2131298157, 55);
        sViewIdMap.put(2131298755, 56);
        sViewIdMap.put(2131298890, 57);
        sViewIdMap.put(2131299110, 58);
        sViewIdMap.put(2131298111, 59);
        sViewIdMap.put(2131297337, 60);
        sViewIdMap.put(2131297364, 61);
        sViewIdMap.put(2131298112, 62);
        sViewIdMap.put(2131298749, 63);
        sViewIdMap.put(2131298884, 64);
        sViewIdMap.put(2131299104, 65);
        sViewIdMap.put(2131298166, 66);
        sViewIdMap.put(2131297449, 67);
        sViewIdMap.put(2131297265, 68);
        sViewIdMap.put(2131298167, 69);
        sViewIdMap.put(2131298756, 70);
        sViewIdMap.put(2131298891, 71);
        sViewIdMap.put(2131299111, 72);
        sViewIdMap.put(2131298077, 73);
        sViewIdMap.put(2131297253, 74);
        sViewIdMap.put(2131297254, 75);
        sViewIdMap.put(2131298078, 76);
        sViewIdMap.put(2131298747, 77);
        sViewIdMap.put(2131298882, 78);
        sViewIdMap.put(2131299102, 79);
        sViewIdMap.put(2131298146, 80);
        sViewIdMap.put(2131297329, 81);
        sViewIdMap.put(2131297330, 82);
        sViewIdMap.put(2131298145, 83);
        sViewIdMap.put(2131298752, 84);
        sViewIdMap.put(2131298887, 85);
        sViewIdMap.put(2131299107, 86);
        sViewIdMap.put(2131298073, 87);
        sViewIdMap.put(2131297244, 88);
        sViewIdMap.put(2131297245, 89);
        sViewIdMap.put(2131298074, 90);
        sViewIdMap.put(2131298746, 91);
        sViewIdMap.put(2131298881, 92);
        sViewIdMap.put(2131299101, 93);
        sViewIdMap.put(2131298143, 94);
        sViewIdMap.put(2131297400, 95);
        sViewIdMap.put(2131297401, 96);
        sViewIdMap.put(2131298144, 97);
        sViewIdMap.put(2131298753, 98);
        sViewIdMap.put(2131298888, 99);
        sViewIdMap.put(2131299108, 100);
        sViewIdMap.put(2131298181, 101);
        sViewIdMap.put(2131297474, 102);
        sViewIdMap.put(2131297355, 103);
        sViewIdMap.put(2131298182, 104);
        sViewIdMap.put(2131298757, 105);
        sViewIdMap.put(2131298892, 106);
        sViewIdMap.put(2131299112, 107);
        sViewIdMap.put(2131298875, 108);
    }
    // variables
    public app.ui.binding5.PlayerPanelBinding.SegmentClickAction mSegmentClickAction;
    /**
     * These four action fields start null and are filled lazily by executeBindings. After that,
     * later rebinds only overwrite each object's value field.
     */
    public app.ui.binding5.PlayerPanelBinding.SentimentClickAction mSentimentClickAction;
    public app.ui.binding5.PlayerPanelBinding.HeaderClickAction mHeaderClickAction;
    public app.ui.binding5.PlayerPanelBinding.FrameClickAction mFrameClickAction;
    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Along with mboundView0, the root, these hold the slot 2 ImageView and the slot 5 to 16
     * FrameLayouts. They have no named field in the superclass, and each one receives a click
     * action in executeBindings.
     */
    public final android.widget.FrameLayout mboundView10;
    public final android.widget.FrameLayout mboundView11;
    public final android.widget.FrameLayout mboundView12;
    public final android.widget.FrameLayout mboundView13;
    public final android.widget.FrameLayout mboundView14;
    public final android.widget.FrameLayout mboundView15;
    public final android.widget.FrameLayout mboundView16;
    public final android.widget.ImageView mboundView2;
    public final android.widget.FrameLayout mboundView5;
    public final android.widget.FrameLayout mboundView6;
    public final android.widget.FrameLayout mboundView7;
    public final android.widget.FrameLayout mboundView8;
    public final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the inflated tree from root and returns the 109-slot array that the
     * private constructor unpacks.
     */
    public PlayerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 109, null, sViewIdMap));
    }
    private PlayerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order. A type
        // mismatch throws ClassCastException at construction, and a same-type mismatch silently
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[106]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[93]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[79]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[30]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[65]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[37]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[44]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[86]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[100]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[51]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[58]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[72]
            , (com.obrodex.audiototext.ui.view.VoicePlayView) bindings[107]
            );
        // Every view that executeBindings later touches, plus the root, has its tag reset to null
        // here.
        this.toolbarLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.speedText.setTag(null);
        this.hintText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets the full-rebind
        // bit, so the first executeBindings runs bindAction even before any view model is set,
        // passing null actions.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial -1 with only the full-rebind bit, which
                // the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id returns false, and an object of the wrong
        // type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((app.ui.listener2.TransCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.ui.listener2.TransCallback ViewModel) {
        // The callback is stored before the flag is set, because executeBindings reads
        // this.viewModel only after taking the flags. notifyPropertyChanged(2) then informs
        // observers of property 2.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings through the library rather than running it
        // inline, so several setter calls before the next pass are handled by one rebind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists and
        // every change notification returns false without a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs while the views are
        // being updated therefore sets a fresh bit and schedules another pass, and its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransCallback viewModel = this.viewModel;
        // This is nonzero when either the view-model bit or the full-rebind bit is set. For
        // example, flags 0x2 from invalidateAll give 0x2, while flags 0 give 0 and skip every
        // bindAction call.
        long viewModelChanged = dirtyFlags & 0x3L;
        app.ui.binding5.PlayerPanelBinding.HeaderClickAction headerAction = null;
        app.ui.binding5.PlayerPanelBinding.SegmentClickAction segmentAction;
        app.ui.binding5.PlayerPanelBinding.SentimentClickAction sentimentAction;
        app.ui.binding5.PlayerPanelBinding.FrameClickAction frameAction;

        if (viewModelChanged != 0 && viewModel != null) {
            headerAction = mHeaderClickAction;
            if (headerAction == null) {
                // Each action is created only the first time. For example, the first rebind after
                // setViewModel(cb) allocates all four, and a later setViewModel(cb2) just
                // reassigns value to cb2 on the same instances.
                headerAction = new app.ui.binding5.PlayerPanelBinding.HeaderClickAction();
                mHeaderClickAction = headerAction;
            }
            headerAction.value = viewModel;

            segmentAction = mSegmentClickAction;
            if (segmentAction == null) {
                segmentAction = new app.ui.binding5.PlayerPanelBinding.SegmentClickAction();
                mSegmentClickAction = segmentAction;
            }
            segmentAction.value = viewModel;

            sentimentAction = mSentimentClickAction;
            if (sentimentAction == null) {
                sentimentAction = new app.ui.binding5.PlayerPanelBinding.SentimentClickAction();
                mSentimentClickAction = sentimentAction;
            }
            sentimentAction.value = viewModel;

            frameAction = mFrameClickAction;
            if (frameAction == null) {
                frameAction = new app.ui.binding5.PlayerPanelBinding.FrameClickAction();
                mFrameClickAction = frameAction;
            }
            frameAction.value = viewModel;
        } else {
            segmentAction = null;
            sentimentAction = null;
            frameAction = null;
        }
        // bindAction is called only when a relevant bit was set, so a rebind with nothing changed
        // leaves the existing actions in place. When the view model is null, every call receives
        // null.
        if (viewModelChanged != 0) {
            // headerAction goes to both toolbarLayout and mboundView2, so either view triggers
            // onHeaderClick.
            ViewBinder.bindAction(this.toolbarLayout, headerAction);
            // The twelve frames mboundView5 through mboundView16 all share the single frameAction,
            // so tapping any of them calls onPlayClick on the same callback.
            ViewBinder.bindAction(this.mboundView10, frameAction);
            ViewBinder.bindAction(this.mboundView11, frameAction);
            ViewBinder.bindAction(this.mboundView12, frameAction);
            ViewBinder.bindAction(this.mboundView13, frameAction);
            ViewBinder.bindAction(this.mboundView14, frameAction);
            ViewBinder.bindAction(this.mboundView15, frameAction);
            ViewBinder.bindAction(this.mboundView16, frameAction);
            ViewBinder.bindAction(this.mboundView2, headerAction);
            ViewBinder.bindAction(this.mboundView5, frameAction);
            ViewBinder.bindAction(this.mboundView6, frameAction);
            ViewBinder.bindAction(this.mboundView7, frameAction);
            ViewBinder.bindAction(this.mboundView8, frameAction);
            ViewBinder.bindAction(this.mboundView9, frameAction);
            ViewBinder.bindAction(this.speedText, segmentAction);
            ViewBinder.bindAction(this.hintText, sentimentAction);
        }
    }
    // Listener Stub Implementations
    public static class FrameClickAction implements Function0 {
        /**
         * Function0 adapter bound to the twelve frame views. invoke calls onPlayClick on value and
         * returns null, so value must already have been set by executeBindings when invoke runs.
         */
        public app.ui.listener2.TransCallback value;
        @Override
        public Object invoke() {
            this.value.onPlayClick();
            return null;
        }
    }
    /**
     * Same pattern as FrameClickAction, forwarding to onToLanguageClick; bound only to
     * hintText.
     */
    public static class SentimentClickAction implements Function0 {
        /**
         * In all four action classes, value holds the callback from the last rebind that had a
         * non-null view model.
         */
        public app.ui.listener2.TransCallback value;
        @Override
        public Object invoke() {
            this.value.onToLanguageClick();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onFromLanguageClick; bound only to speedText.
     */
    public static class SegmentClickAction implements Function0 {
        public app.ui.listener2.TransCallback value;
        @Override
        public Object invoke() {
            this.value.onFromLanguageClick();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onSwitchLanguageClick; shared by toolbarLayout and mboundView2.
     */
    public static class HeaderClickAction implements Function0 {
        public app.ui.listener2.TransCallback value;
        @Override
        public Object invoke() {
            this.value.onSwitchLanguageClick();
            return null;
        }
    }
}
