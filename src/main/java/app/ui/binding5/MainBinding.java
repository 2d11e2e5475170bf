/*
 * Binds a layout to a CashierCallbacks presenter. The constructor resolves 65 views through
 * mapBindings and the superclass, then marks a full rebind. bindItem stores the presenter and sets
 * bit 0. executeBindings takes and clears the flags under the object lock. On bit 1 it sets
 * rlEmpty and rlError visibility from a boolean resource; on either bit it attaches reusable
 * Function0 actions to clickable views through ViewBinder.bindAction. Each action class forwards
 * invoke to one presenter method and returns Unit.INSTANCE.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.wenld.wenldbanner.WenldBanner;

import app.cashier.ui.base.CashierCallbacks;
import app.ui.binding4.ViewBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingComponent;

public class MainBinding extends HomeFragmentBinding {
    /**
     * Maps layout view ids to slots of the array mapBindings returns; slots 0 to 10 have no entry
     * here and come from the layout's binding tags.
     */
    public static final SparseIntArray sViewIndexes = new SparseIntArray();
    // bit 0: pageItem changed, bit 1: full rebind
    public long mDirtyFlags = -1;
    /**
     * Taken from slot 6 after the super call and bound to SkipAction, so a click runs
     * presenter.onReset().
     */
    public final TextView subtitleView;
    /**
     * Each action field starts null and is created on the first pass that sees a non-null
     * presenter; later passes reuse the same instance and only replace its presenter.
     */
    public MainBinding.OpenAction openAction;
    public MainBinding.CloseAction closeAction;
    public MainBinding.BackAction backAction;
    public MainBinding.ExitAction exitAction;
    public MainBinding.ShowDetailAction showDetailAction;
    public MainBinding.ShowListAction showListAction;
    public MainBinding.ReloadAction reloadAction;
    public MainBinding.SkipAction skipAction;
    /**
     * Taken from slot 7 after the super call and bound to ReloadAction, so a click runs
     * presenter.onDismiss().
     */
    public final TextView titleView;


    static {
        // Each put pairs a view id with a slot; slots run 11 to 64 with no gaps, filling the
        // 65-slot array requested in the constructor.
        sViewIndexes.put(2131297894, 11);
        sViewIndexes.put(2131296403, 12);
        sViewIndexes.put(2131298830, 13);
        sViewIndexes.put(2131298236, 14);
        sViewIndexes.put(2131296434, 15);
        sViewIndexes.put(2131297581, 16);
        sViewIndexes.put(2131298241, 17);
        sViewIndexes.put(2131299023, 18);
        sViewIndexes.put(2131299021, 19);
        sViewIndexes.put(2131299020, 20);
        sViewIndexes.put(2131297600, 21);
        sViewIndexes.put(2131298670, 22);
        sViewIndexes.put(2131298706, 23);
        sViewIndexes.put(2131298802, 24);
        sViewIndexes.put(2131298715, 25);
        sViewIndexes.put(2131299022, 26);
        sViewIndexes.put(2131299019, 27);
        sViewIndexes.put(2131298612, 28);
        sViewIndexes.put(2131297599, 29);
        sViewIndexes.put(2131298669, 30);
        sViewIndexes.put(2131298705, 31);
        sViewIndexes.put(2131298801, 32);
        sViewIndexes.put(2131298714, 33);
        sViewIndexes.put(2131298631, 34);
        sViewIndexes.put(2131296350, 35);
        sViewIndexes.put(2131296318, 36);
        sViewIndexes.put(2131297195, 37);
        sViewIndexes.put(2131296316, 38);
        sViewIndexes.put(2131297137, 39);
        sViewIndexes.put(2131296540, 40);
        sViewIndexes.put(2131298760, 41);
        sViewIndexes.put(2131298687, 42);
        sViewIndexes.put(2131298905, 43);
        sViewIndexes.put(2131297896, 44);
        sViewIndexes.put(2131296705, 45);
        sViewIndexes.put(2131297264, 46);
        sViewIndexes.put(2131296944, 47);
        sViewIndexes.put(2131296942, 48);
        sViewIndexes.put(2131297701, 49);
        sViewIndexes.put(2131298847, 50);
        sViewIndexes.put(2131298848, 51);
        sViewIndexes.put(2131298850, 52);
        sViewIndexes.put(2131298849, 53);
        sViewIndexes.put(2131298170, 54);
        sViewIndexes.put(2131298138, 55);
        sViewIndexes.put(2131297378, 56);
        sViewIndexes.put(2131298719, 57);
        sViewIndexes.put(2131296693, 58);
        sViewIndexes.put(2131296319, 59);
        sViewIndexes.put(2131297196, 60);
        sViewIndexes.put(2131296317, 61);
        sViewIndexes.put(2131297138, 62);
        sViewIndexes.put(2131298169, 63);
        sViewIndexes.put(2131297457, 64);
    }

    /**
     * mapBindings walks root once and returns the slot array; the private constructor then casts
     * views out of it, so any slot change in sViewIndexes must be matched in those casts.
     */
    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 65, null, sViewIndexes));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. A view whose type differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[38],
                (AppCompatImageView) bindings[61], (AppCompatImageView) bindings[36],
                (AppCompatImageView) bindings[59], (AppCompatImageView) bindings[35],
                (WenldBanner) bindings[12], (MarqueeView) bindings[15], (LinearLayout) bindings[40],
                (ConstraintLayout) bindings[58], (ConstraintLayout) bindings[45],
                (Guideline) bindings[48], (Guideline) bindings[47],
                (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[62],
                (AppCompatImageView) bindings[37], (AppCompatImageView) bindings[60],
                (ImageView) bindings[46], (ImageView) bindings[56],
                (ImageView) bindings[8], (ImageView) bindings[64],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[10],
                (LinearLayout) bindings[16], (LinearLayout) bindings[29],
                (LinearLayout) bindings[21], (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[1], (LinearLayout) bindings[49],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[9],
                (NestedScrollView) bindings[11], (NestedScrollView) bindings[44],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[55],
                (RelativeLayout) bindings[63], (LinearLayout) bindings[54],
                (RelativeLayout) bindings[0], (RecyclerView) bindings[14],
                (RecyclerView) bindings[17], (TextView) bindings[28],
                (TextView) bindings[34], (TextView) bindings[30],
                (TextView) bindings[22], (TextView) bindings[42],
                (TextView) bindings[31], (TextView) bindings[23],
                (TextView) bindings[33], (TextView) bindings[25],
                (TextView) bindings[57], (TextView) bindings[41],
                (TextView) bindings[32], (TextView) bindings[24],
                (TextView) bindings[13], (TextView) bindings[50],
                (TextView) bindings[51], (TextView) bindings[53],
                (TextView) bindings[52], (TextView) bindings[43],
                (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[18]);
        // These views are superclass fields set by the super call; their binding tags are cleared
        // now that the views are mapped.
        this.ivDot3.setTag(null);
        this.rlBanner.setTag(null);
        this.rlList.setTag(null);
        this.llFilter.setTag(null);
        this.clHeader.setTag(null);
        this.rlEmpty.setTag(null);
        this.rlError.setTag(null);
        // subtitleView and titleView are declared in this class, so they stay null until the super
        // constructor has returned.
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[7];
        this.titleView.setTag(null);
        this.rlLoading.setTag(null);
        this.rlFooter.setTag(null);
        // setRootTag links root to this binding; invalidateAll then replaces the initial -1 with
        // bit 2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 the field holds before invalidateAll.
        // The lock matches the writers in invalidateAll, bindItem and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped. Nothing is lost, because bit
            // 1 alone passes the 0x3 mask that rebinds the actions.
            this.mDirtyFlags = 2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // inline.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled; it goes through bindItem, so a non-null value that is not
        // a CashierCallbacks throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            this.bindItem((CashierCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindItem(CashierCallbacks item) {
        // Stored before the flag is set, so the pass that sees bit 0 reads this presenter. A null
        // presenter is accepted; the next pass then passes null to every bindAction call.
        this.pageItem = item;
        synchronized (this) {
            // Bit 0 marks only the presenter as changed. The next pass rebinds the click actions
            // but skips the resource-driven visibility gated on bit 1.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property id 2, the same id setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a bindItem arriving during this
        // pass sets bits again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // pageItem is read once, so every action in one pass points at the same presenter even if
        // bindItem runs meanwhile.
        CashierCallbacks presenter = this.pageItem;
        // These locals stay null when presenter is null, so null then reaches each bindAction
        // call.
        ExitAction presenterOnListItemClickAndroidViewView = null;
        ReloadAction presenterOnAdapterRefreshAndroidViewView = null;
        OpenAction presenterOnAdapterLoadAndroidViewView= null;
        CloseAction presenterOnCloseAndroidViewView = null;
        SkipAction presenterOnResetAndroidViewView = null;
        ShowListAction presenterOnDismissAndroidViewView = null;
        ShowDetailAction presenterOnListItemClickAndroidViewView1 = null;
        BackAction presenterOnRetry2AndroidViewView = null;
        // Both booleans default to false but are applied only under bit 1, where they are always
        // read from resources first.
        boolean visibleRlEmptyContextGetResourcesGetBooleanRstUseLandscapeTabletViewINVISIBLEVISIBLE = false;
        boolean visibleRlErrorContextGetResourcesGetBooleanRstUseLandscapeTabletViewINVISIBLEVISIBLE = false;

        if ((dirtyFlags & 0x2L) != 0) {
            {
                // Both read the same boolean resource id, each through its own view's Resources.
                visibleRlErrorContextGetResourcesGetBooleanRstUseLandscapeTabletViewINVISIBLEVISIBLE = rlError.getResources().getBoolean(2131034115);
                visibleRlEmptyContextGetResourcesGetBooleanRstUseLandscapeTabletViewINVISIBLEVISIBLE = rlEmpty.getResources().getBoolean(2131034115);
                // Records the chosen branch in the local flags: 0x20 or 0x10 for rlError, then 0x8
                // or 0x4 for rlEmpty. Example: flags 0x2 with the resource true becomes 0x22 and
                // then 0x2A.
                if ((dirtyFlags & 0x2L) != 0) {
                    if (visibleRlErrorContextGetResourcesGetBooleanRstUseLandscapeTabletViewINVISIBLEVISIBLE) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x2L) != 0) {
                    if (visibleRlEmptyContextGetResourcesGetBooleanRstUseLandscapeTabletViewINVISIBLEVISIBLE) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            }
        }

        // Runs on bit 0 (new presenter) or bit 1 (full rebind). Each action is created once and
        // then only re-pointed, so bindAction receives the same instance on later passes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onRetry2
                presenterOnRetry2AndroidViewView = backAction;
                if(backAction == null){
                    presenterOnRetry2AndroidViewView = backAction = new BackAction();
                }
                // Reassigning presenter on the existing object redirects it to the current
                // presenter.
                backAction.presenter = presenter;
                // read presenter::onClose
                presenterOnListItemClickAndroidViewView = exitAction;
                if(exitAction == null){
                    presenterOnListItemClickAndroidViewView = exitAction = new ExitAction();
                }
                exitAction.presenter = presenter;
                // read presenter::onRefresh
                presenterOnListItemClickAndroidViewView1 = showDetailAction;
                if(showDetailAction == null){
                    presenterOnListItemClickAndroidViewView1 = showDetailAction = new ShowDetailAction();
                }
                showDetailAction.presenter = presenter;
                // read presenter::onPay
                presenterOnDismissAndroidViewView = showListAction;
                if(showListAction == null){
                    presenterOnDismissAndroidViewView = showListAction = new ShowListAction();
                }
                showListAction.presenter = presenter;
                // read presenter::onDismiss
                presenterOnAdapterRefreshAndroidViewView = reloadAction;
                if(reloadAction == null){
                    presenterOnAdapterRefreshAndroidViewView = reloadAction = new ReloadAction();
                }
                reloadAction.presenter = presenter;
                // read presenter::onReset
                presenterOnResetAndroidViewView = skipAction;
                if(skipAction == null){
                    presenterOnResetAndroidViewView = skipAction = new SkipAction();
                }
                skipAction.presenter = presenter;
                // read presenter::onStart
                presenterOnCloseAndroidViewView = closeAction;
                if(closeAction == null){
                    presenterOnCloseAndroidViewView = closeAction = new CloseAction();
                }
                closeAction.presenter = presenter;
                // read presenter::onLoad
                presenterOnAdapterLoadAndroidViewView = openAction;
                if(openAction == null){
                    presenterOnAdapterLoadAndroidViewView = openAction = new OpenAction();
                }
                openAction.presenter = presenter;
            }
        }
        // Targets, traced through the action classes: ivDot3 calls onRetry2, rlBanner and rlList
        // call onClose, llFilter onLoad, clHeader onStart, rlEmpty and rlError onPay, subtitleView
        // onReset, titleView onDismiss, rlLoading onRefresh.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBinder.bindAction(this.ivDot3, presenterOnRetry2AndroidViewView);
            ViewBinder.bindAction(this.rlBanner, presenterOnListItemClickAndroidViewView);
            ViewBinder.bindAction(this.rlList, presenterOnListItemClickAndroidViewView);
            ViewBinder.bindAction(this.llFilter, presenterOnAdapterLoadAndroidViewView);
            ViewBinder.bindAction(this.clHeader, presenterOnCloseAndroidViewView);
            ViewBinder.bindAction(this.rlEmpty, presenterOnDismissAndroidViewView);
            ViewBinder.bindAction(this.rlError, presenterOnDismissAndroidViewView);
            ViewBinder.bindAction(this.subtitleView, presenterOnResetAndroidViewView);
            ViewBinder.bindAction(this.titleView, presenterOnAdapterRefreshAndroidViewView);
            ViewBinder.bindAction(this.rlLoading, presenterOnListItemClickAndroidViewView1);
        }
        // Visibility follows the resource: true gives INVISIBLE and false gives VISIBLE.
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only under bit 1, so a presenter-only change (bit 0) leaves visibility as it
            // was.
            this.rlEmpty.setVisibility(visibleRlEmptyContextGetResourcesGetBooleanRstUseLandscapeTabletViewINVISIBLEVISIBLE?View.INVISIBLE:View.VISIBLE);
            this.rlError.setVisibility(visibleRlErrorContextGetResourcesGetBooleanRstUseLandscapeTabletViewINVISIBLEVISIBLE?View.INVISIBLE:View.VISIBLE);
        }
    }
    /**
     * Forwards to presenter.onStart() and is bound to clHeader. presenter must be set by
     * executeBindings first, since invoke dereferences it.
     */
    public static class CloseAction implements Function0<Unit> {
        public CashierCallbacks presenter;
        @Override
        public Unit invoke() {
            presenter.onStart();
            return Unit.INSTANCE;
        }
    }
    /**
     * Forwards to presenter.onLoad() and is bound to llFilter; it needs a non-null presenter when
     * invoked.
     */
    public static class OpenAction implements Function0<Unit> {
        public CashierCallbacks presenter;
        @Override
        public Unit invoke() {
            presenter.onLoad();
            return Unit.INSTANCE;
        }
    }
    /**
     * Forwards to presenter.onRetry2() and is bound to ivDot3; it needs a non-null presenter when
     * invoked.
     */
    public static class BackAction implements Function0<Unit> {
        public CashierCallbacks presenter;
        @Override
        public Unit invoke() {
            presenter.onRetry2();
            return Unit.INSTANCE;
        }
    }
    /**
     * Forwards to presenter.onClose() and is shared by rlBanner and rlList; it needs a non-null
     * presenter when invoked.
     */
    public static class ExitAction implements Function0<Unit> {
        public CashierCallbacks presenter;
        @Override
        public Unit invoke() {
            presenter.onClose();
            return Unit.INSTANCE;
        }
    }
    /**
     * Forwards to presenter.onRefresh() and is bound to rlLoading; it needs a non-null presenter
     * when invoked.
     */
    public static class ShowDetailAction implements Function0<Unit> {
        public CashierCallbacks presenter;
        @Override
        public Unit invoke() {
            presenter.onRefresh();
            return Unit.INSTANCE;
        }
    }
    /**
     * Forwards to presenter.onPay() and is shared by rlEmpty and rlError; it needs a non-null
     * presenter when invoked.
     */
    public static class ShowListAction implements Function0<Unit> {
        public CashierCallbacks presenter;
        @Override
        public Unit invoke() {
            presenter.onPay();
            return Unit.INSTANCE;
        }
    }
    /**
     * Forwards to presenter.onDismiss() and is bound to titleView; it needs a non-null presenter
     * when invoked.
     */
    public static class ReloadAction implements Function0<Unit> {
        public CashierCallbacks presenter;
        @Override
        public Unit invoke() {
            presenter.onDismiss();
            return Unit.INSTANCE;
        }
    }
    /**
     * Forwards to presenter.onReset() and is bound to subtitleView; it needs a non-null presenter
     * when invoked.
     */
    public static class SkipAction implements Function0<Unit> {
        public CashierCallbacks presenter;
        @Override
        public Unit invoke() {
            presenter.onReset();
            return Unit.INSTANCE;
        }
    }
}
