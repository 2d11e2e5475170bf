/*
 * Binds the text-history screen to a TextHisActivity. Views are located once at construction, and
 * whenever the activity variable changes, six clickable views are wired to small Function0 actions
 * that call back into that activity. Bits in mDirtyFlags record what changed: setActivity and
 * invalidateAll set them and request a rebind, and executeBindings reads and clears them under a
 * lock. The actions share state only through the activity, mainly its mode field, where 0 selects
 * the record list and adapter and any other value selects the favorite list and adapter. Between
 * them they switch tabs, toggle edit mode and selection, build a confirmation dialog or finish the
 * activity.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import java.util.List;

import app.base.ext.view.util.Views;
import app.ui.binding4.ViewBinder;
import app.history.TranslateRecordAdapter2;
import app.ui.dialog2.DialogConfig;
import app.ui.dialog2.MessageDialogFragment;
import app.ui.listener.DeleteRecordsConfirmListener;
import app.ui.listener.RemoveFromFavoriteListener;
import app.ui.listener.TextHisLoadCallback;
import app.ui.listener.TextHisRefreshCallback;
import app.ui.listener.TextHisRefreshCallback2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

/**
 * The view fields come from TextHisBinding; this class adds the root layout, the dirty flags, the
 * id-to-slot table and the cached listener objects.
 */
public class ActivityTextHisBinding extends TextHisBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * marks a new activity and bit 0x2 a full invalidation; executeBindings treats either one as a
     * reason to rewire the listeners.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ActivityTextHisBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an array of 21 slots. Views carrying binding tags
        // fill their numbered slots, and views whose ids appear in sViewsWithIds fill the slot
        // that table gives; for example, an id mapped to 7 lands in bindings[7]. The size 21 must
        // stay one more than the highest slot used, which is 20.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the parent constructor expects. A layout change that puts a
     * different view type in a slot fails here with a ClassCastException, and slot 0 is always the
     * root.
     */
    private ActivityTextHisBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (View) bindings[10]
                , (View) bindings[12]
                , (FrameLayout) bindings[20]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
        );

        // Clears the tags the data-binding layout placed on these views, leaving the tag free for
        // other code once mapBindings has used it.
        this.back.setTag(null);
        this.leftText.setTag(null);
        this.llLeftRecord.setTag(null);
        this.llRightRecord.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Must come last, after every field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    /**
     * Keys are resource ids of views that have an id but no binding expression, and values are
     * their slots in the bindings array. The fourteen values cover 7 through 20 with no repeats. A
     * repeated key would make put overwrite the earlier slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131298512, 7);
        sViewsWithIds.put(2131297631, 8);
        sViewsWithIds.put(com.hd.rectificationlib.R.id.tv_title, 9);
        sViewsWithIds.put(2131296789, 10);
        sViewsWithIds.put(2131298865, 11);
        sViewsWithIds.put(2131296790, 12);
        sViewsWithIds.put(2131297674, 13);
        sViewsWithIds.put(org.pytorch.R.id.icon, 14);
        sViewsWithIds.put(com.hd.trans.R.id.layout_nothing, 15);
        sViewsWithIds.put(com.hd.trans.R.id.iv_no_collection, 16);
        sViewsWithIds.put(2131298856, 17);
        sViewsWithIds.put(2131298029, 18);
        sViewsWithIds.put(2131298030, 19);
        sViewsWithIds.put(2131296884, 20);
    }

    /**
     * The field is stored before the dirty bit is set, so the rebind requested at the end reads
     * the new activity. notifyPropertyChanged(2) reports variable id 2, the same id setVariable
     * accepts, to registered callbacks, and requestRebind schedules executeBindings instead of
     * running it on the spot.
     */
    @Override
    public void setActivity(TextHisActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Synchronized because executeBindings reads and resets mDirtyFlags under the same
            // lock; OR-ing in the bit keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Rewires the six listeners only when bit 0x1 or 0x2 is set. For example, after invalidateAll
     * the flags are 0x2, and 0x2 & 0x3 is 0x2, so every listener is rebound; with flags of 0,
     * nothing is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means a setActivity that arrives
            // while the rest of this method runs sets a fresh bit and triggers another pass,
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextHisActivity activity = this.mActivity;
        long activityDirty = dirtyFlags & 0x3L;
        // Starts as null because the else branch below does not assign it; the other five actions
        // are assigned on both branches.
        CloseAction closeAction = null;
        ShowCollectionAction showCollectionAction;
        UpdateEmptyStateAction updateEmptyStateAction;
        LoadRecordsAction loadRecordsAction;
        ConfirmDeleteAction confirmDeleteAction;
        ShowDialogAction showDialogAction;

        // With a non-null activity, each listener object is created once, cached on this binding
        // and reused on later passes, with only its activity reference updated. The views
        // therefore keep receiving the same listener instances.
        if (activityDirty != 0L && activity != null) {
            showDialogAction = this.showDialogAction;
            if (showDialogAction == null) {
                showDialogAction = new ShowDialogAction();
                this.showDialogAction = showDialogAction;
            }
            showDialogAction.activity = activity;
            showCollectionAction = this.showCollectionAction;
            if (showCollectionAction == null) {
                showCollectionAction = new ShowCollectionAction();
                this.showCollectionAction = showCollectionAction;
            }
            showCollectionAction.activity = activity;
            closeAction = this.closeAction;
            if (closeAction == null) {
                closeAction = new CloseAction();
                this.closeAction = closeAction;
            }
            closeAction.activity = activity;
            updateEmptyStateAction = this.updateEmptyStateAction;
            if (updateEmptyStateAction == null) {
                updateEmptyStateAction = new UpdateEmptyStateAction();
                this.updateEmptyStateAction = updateEmptyStateAction;
            }
            updateEmptyStateAction.activity = activity;
            loadRecordsAction = this.loadRecordsAction;
            if (loadRecordsAction == null) {
                loadRecordsAction = new LoadRecordsAction();
                this.loadRecordsAction = loadRecordsAction;
            }
            loadRecordsAction.activity = activity;
            confirmDeleteAction = this.confirmDeleteAction;
            if (confirmDeleteAction == null) {
                confirmDeleteAction = new ConfirmDeleteAction();
                this.confirmDeleteAction = confirmDeleteAction;
            }
            confirmDeleteAction.activity = activity;
        } else {
            showCollectionAction = null;
            showDialogAction = null;
            updateEmptyStateAction = null;
            loadRecordsAction = null;
            confirmDeleteAction = null;
        }
        // The view-to-action pairing is fixed here. back finishes the activity, leftText clears
        // the selection, llLeftRecord and llRightRecord switch tabs, rightText drives edit mode
        // and selection, and timeText opens the confirmation dialog.
        if (activityDirty != 0L) {
            ViewBinder.bindAction(this.back, closeAction);
            ViewBinder.bindAction(this.leftText, loadRecordsAction);
            ViewBinder.bindAction(this.llLeftRecord, updateEmptyStateAction);
            ViewBinder.bindAction(this.llRightRecord, showCollectionAction);
            ViewBinder.bindAction(this.rightText, confirmDeleteAction);
            ViewBinder.bindAction(this.timeText, showDialogAction);
        }
    }

    // Listener Stub Implementations
    public static class ShowDialogAction implements Function0<Unit> {

        /**
         * Assigned by executeBindings before any view can invoke the action; invoke dereferences
         * it with no null check. The same holds for the activity field of every action below.
         */
        public TextHisActivity activity;

        @Override
        public Unit invoke() {
            TextHisActivity activity = this.activity;
            if (activity.mode == 0) {
                DialogConfig config = new DialogConfig();
                config.title = activity.getResources().getString(2131820927);
                config.buttonColor = TransInit.getPrimaryColor();
                config.cancelable = true;
                config.positiveListener = new DeleteRecordsConfirmListener(activity);
                // The dialog is stored in the activity's playHelper field, replacing any earlier
                // one, and is then read back for showing.
                activity.playHelper = new MessageDialogFragment(config);
            } else {
                DialogConfig config = new DialogConfig();
                config.title = activity.getResources().getString(2131820928);
                config.buttonColor = TransInit.getPrimaryColor();
                config.cancelable = true;
                config.positiveListener = new RemoveFromFavoriteListener(activity);
                activity.playHelper = new MessageDialogFragment(config);
            }
            MessageDialogFragment dialog = activity.playHelper;
            if (dialog != null) {
                // The tag identifies this fragment inside the activity's support FragmentManager.
                dialog.show(activity.getSupportFragmentManager(), "TextHisActivity");
            }
            return Unit.INSTANCE;
        }
    }
    /**
     * Cached listener, null until the first bind with a non-null activity; the five fields like it
     * below follow the same rule.
     */
    public ShowDialogAction showDialogAction;

    /**
     * Bound to llRightRecord, it switches to the favorites tab. It hides the record list, shows
     * either the empty view or the favorite list together with rightText, sets the timeText label,
     * sets mode to 1 and reports the tab click.
     */
    public static class ShowCollectionAction implements Function0<Unit> {

        public TextHisActivity activity;

        @Override
        public Unit invoke() {
            TextHisActivity activity = this.activity;
            // checkNotNullExpressionValue throws a NullPointerException naming the expression if
            // the binding returns null for that view; the same guard repeats for each view below.
            RecyclerView recycler = activity.getDataBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recycler, "dataBinding.recycler");
            Views.setVisibleOrGone(recycler, false);
            BaseQuickAdapter favoriteAdapter = activity.favoriteAdapter;
            List data;
            boolean isEmpty;
            // isEmpty is true only when the adapter exists, has a data list, and that list has
            // size 0. A null adapter or null list counts as not empty. For example, an adapter
            // holding 3 items takes the else branch, which shows rightText and recycler2 and hides
            // layoutNothing.
            if (favoriteAdapter != null && (data = favoriteAdapter.getData()) != null && data.size() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                TextView rightText = activity.getDataBinding().rightText;
                Intrinsics.checkNotNullExpressionValue(rightText, "dataBinding.rightText");
                Views.setVisibleOrGone(rightText, false);
                RelativeLayout layoutNothing = activity.getDataBinding().layoutNothing;
                Intrinsics.checkNotNullExpressionValue(layoutNothing, "dataBinding.layoutNothing");
                Views.setVisibleOrGone(layoutNothing, true);
                RecyclerView recycler2 = activity.getDataBinding().recycler2;
                Intrinsics.checkNotNullExpressionValue(recycler2, "dataBinding.recycler2");
                Views.setVisibleOrGone(recycler2, false);
            } else {
                TextView rightText = activity.getDataBinding().rightText;
                Intrinsics.checkNotNullExpressionValue(rightText, "dataBinding.rightText");
                Views.setVisibleOrGone(rightText, true);
                RecyclerView recycler2 = activity.getDataBinding().recycler2;
                Intrinsics.checkNotNullExpressionValue(recycler2, "dataBinding.recycler2");
                Views.setVisibleOrGone(recycler2, true);
                RelativeLayout layoutNothing = activity.getDataBinding().layoutNothing;
                Intrinsics.checkNotNullExpressionValue(layoutNothing, "dataBinding.layoutNothing");
                Views.setVisibleOrGone(layoutNothing, false);
            }
            activity.getDataBinding().timeText.setText("移出收藏夹");
            // mode is set before onTabClick runs, so anything reached from it already sees 1. The
            // dialog, selection and edit actions read this value afterwards to pick
            // favoriteAdapter.
            activity.mode = 1;
            LinearLayout llRightRecord = activity.getDataBinding().llRightRecord;
            Intrinsics.checkNotNullExpressionValue(llRightRecord, "dataBinding.llRightRecord");
            activity.onTabClick(llRightRecord);
            return Unit.INSTANCE;
        }
    }
    public ShowCollectionAction showCollectionAction;

    /**
     * Bound to back; it only finishes the activity.
     */
    public static class CloseAction implements Function0<Unit> {

        public TextHisActivity activity;

        @Override
        public Unit invoke() {
            TextHisActivity activity = this.activity;
            activity.finish();
            return Unit.INSTANCE;
        }
    }
    public CloseAction closeAction;

    /**
     * Bound to llLeftRecord, it is the records-tab mirror of ShowCollectionAction. It shows
     * recycler and hides recycler2, picks the empty view or the list from recordAdapter's data,
     * labels timeText from titleName, sets mode to 0 and reports the tab click.
     */
    public static class UpdateEmptyStateAction implements Function0<Unit> {

        public TextHisActivity activity;

        @Override
        public Unit invoke() {
            TextHisActivity activity = this.activity;
            RecyclerView recycler = activity.getDataBinding().recycler;
            Intrinsics.checkNotNullExpressionValue(recycler, "dataBinding.recycler");
            Views.setVisibleOrGone(recycler, true);
            RecyclerView recycler2 = activity.getDataBinding().recycler2;
            Intrinsics.checkNotNullExpressionValue(recycler2, "dataBinding.recycler2");
            Views.setVisibleOrGone(recycler2, false);
            BaseQuickAdapter recordAdapter = activity.recordAdapter;
            List data;
            boolean isEmpty;
            // Same emptiness rule as for favorites: a null adapter or null list is treated as
            // having items.
            if (recordAdapter != null && (data = recordAdapter.getData()) != null && data.size() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                TextView rightText = activity.getDataBinding().rightText;
                Intrinsics.checkNotNullExpressionValue(rightText, "dataBinding.rightText");
                Views.setVisibleOrGone(rightText, false);
                RelativeLayout layoutNothing = activity.getDataBinding().layoutNothing;
                Intrinsics.checkNotNullExpressionValue(layoutNothing, "dataBinding.layoutNothing");
                Views.setVisibleOrGone(layoutNothing, true);
                RecyclerView recyclerAgain = activity.getDataBinding().recycler;
                Intrinsics.checkNotNullExpressionValue(recyclerAgain, "dataBinding.recycler");
                Views.setVisibleOrGone(recyclerAgain, false);
            } else {
                TextView rightText = activity.getDataBinding().rightText;
                Intrinsics.checkNotNullExpressionValue(rightText, "dataBinding.rightText");
                Views.setVisibleOrGone(rightText, true);
                RecyclerView recyclerAgain = activity.getDataBinding().recycler;
                Intrinsics.checkNotNullExpressionValue(recyclerAgain, "dataBinding.recycler");
                Views.setVisibleOrGone(recyclerAgain, true);
                RelativeLayout layoutNothing = activity.getDataBinding().layoutNothing;
                Intrinsics.checkNotNullExpressionValue(layoutNothing, "dataBinding.layoutNothing");
                Views.setVisibleOrGone(layoutNothing, false);
            }
            // stringPlus concatenates the fixed prefix with titleName; a null titleName is
            // appended as the text "null".
            activity.getDataBinding().timeText.setText(Intrinsics.stringPlus("删除", activity.titleName));
            // Setting mode to 0 before the tab click makes later actions use recordAdapter.
            activity.mode = 0;
            LinearLayout llLeftRecord = activity.getDataBinding().llLeftRecord;
            Intrinsics.checkNotNullExpressionValue(llLeftRecord, "dataBinding.llLeftRecord");
            activity.onTabClick(llLeftRecord);
            return Unit.INSTANCE;
        }
    }
    public UpdateEmptyStateAction updateEmptyStateAction;

    /**
     * Bound to leftText. It clears the selection in the current mode's adapter, passing a
     * TextHisRefreshCallback, and does nothing if that adapter is null.
     */
    public static class LoadRecordsAction implements Function0<Unit> {

        public TextHisActivity activity;

        @Override
        public Unit invoke() {
            TextHisActivity activity = this.activity;
            if (activity.mode == 0) {
                TranslateRecordAdapter2 recordAdapter = activity.recordAdapter;
                if (recordAdapter != null) {
                    recordAdapter.clearSelection(new TextHisRefreshCallback(activity));
                }
            } else {
                TranslateRecordAdapter2 favoriteAdapter = activity.favoriteAdapter;
                if (favoriteAdapter != null) {
                    favoriteAdapter.clearSelection(new TextHisRefreshCallback(activity));
                }
            }
            return Unit.INSTANCE;
        }
    }
    public LoadRecordsAction loadRecordsAction;

    /**
     * Bound to rightText, it treats the button's current label as state. Outside edit mode it
     * enters edit mode. Inside edit mode, text equal to the first resource string selects all,
     * text equal to the second clears the selection, and any other text does nothing.
     */
    public static class ConfirmDeleteAction implements Function0<Unit> {

        public TextHisActivity activity;

        @Override
        public Unit invoke() {
            TextHisActivity activity = this.activity;
            // Read once up front; every later branch compares this snapshot with resource strings.
            String tvText = activity.getDataBinding().rightText.getText().toString();
            // leaving this block means the current list is not in edit mode yet
            editCheck: {
                if (activity.mode == 0) {
                    TranslateRecordAdapter2 recordAdapter = activity.recordAdapter;
                    Boolean editMode;
                    if (recordAdapter == null) {
                        editMode = null;
                    } else {
                        editMode = recordAdapter.editMode;
                    }
                    // checkNotNull throws when the adapter is null, because editMode is then null,
                    // so a missing adapter is not skipped here as it is in the other actions.
                    Intrinsics.checkNotNull(editMode);
                    if (!editMode) {
                        break editCheck;
                    }
                }
                // The two checks are independent. For a mode other than 0 or 1, neither runs, and
                // control goes straight to the text comparison.
                if (activity.mode == 1) {
                    TranslateRecordAdapter2 favoriteAdapter = activity.favoriteAdapter;
                    Boolean editMode;
                    if (favoriteAdapter == null) {
                        editMode = null;
                    } else {
                        editMode = favoriteAdapter.editMode;
                    }
                    Intrinsics.checkNotNull(editMode);
                    if (!editMode) {
                        break editCheck;
                    }
                }
                // For example, in mode 0 with recordAdapter.editMode true and rightText showing
                // the string of resource 2131821762, recordAdapter.selectAll runs with a
                // TextHisLoadCallback.
                if (Intrinsics.areEqual(tvText, activity.getResources().getString(2131821762))) {
                    if (activity.mode == 0) {
                        TranslateRecordAdapter2 recordAdapter = activity.recordAdapter;
                        if (recordAdapter == null) {
                            return Unit.INSTANCE;
                        }
                        recordAdapter.selectAll(new TextHisLoadCallback(activity));
                        return Unit.INSTANCE;
                    }
                    // Reached for any mode other than 0.
                    TranslateRecordAdapter2 favoriteAdapter = activity.favoriteAdapter;
                    if (favoriteAdapter == null) {
                        return Unit.INSTANCE;
                    }
                    favoriteAdapter.selectAll(new TextHisLoadCallback(activity));
                    return Unit.INSTANCE;
                }
                // Clearing here passes TextHisRefreshCallback2, while LoadRecordsAction passes
                // TextHisRefreshCallback.
                if (Intrinsics.areEqual(tvText, activity.getResources().getString(2131820876))) {
                    if (activity.mode == 0) {
                        TranslateRecordAdapter2 recordAdapter = activity.recordAdapter;
                        if (recordAdapter == null) {
                            return Unit.INSTANCE;
                        }
                        recordAdapter.clearSelection(new TextHisRefreshCallback2(activity));
                        return Unit.INSTANCE;
                    }
                    TranslateRecordAdapter2 favoriteAdapter = activity.favoriteAdapter;
                    if (favoriteAdapter == null) {
                        return Unit.INSTANCE;
                    }
                    favoriteAdapter.clearSelection(new TextHisRefreshCallback2(activity));
                }
                // Text matching neither string leaves everything unchanged.
                return Unit.INSTANCE;
            }
            // Reached only through break editCheck, so only when the current adapter is not yet in
            // edit mode; enterEditMode runs before the layouts are toggled.
            activity.enterEditMode();
            // Shows the layout of the current list and hides the other: mode 0 shows llLeftRecord,
            // and any other mode shows llRightRecord.
            if (activity.mode == 0) {
                LinearLayout llLeftRecord = activity.getDataBinding().llLeftRecord;
                Intrinsics.checkNotNullExpressionValue(llLeftRecord, "dataBinding.llLeftRecord");
                Views.setVisibleOrGone(llLeftRecord, true);
                LinearLayout llRightRecord = activity.getDataBinding().llRightRecord;
                Intrinsics.checkNotNullExpressionValue(llRightRecord, "dataBinding.llRightRecord");
                Views.setVisibleOrGone(llRightRecord, false);
            } else {
                LinearLayout llLeftRecord = activity.getDataBinding().llLeftRecord;
                Intrinsics.checkNotNullExpressionValue(llLeftRecord, "dataBinding.llLeftRecord");
                Views.setVisibleOrGone(llLeftRecord, false);
                LinearLayout llRightRecord = activity.getDataBinding().llRightRecord;
                Intrinsics.checkNotNullExpressionValue(llRightRecord, "dataBinding.llRightRecord");
                Views.setVisibleOrGone(llRightRecord, true);
            }
            return Unit.INSTANCE;
        }
    }
    public ConfirmDeleteAction confirmDeleteAction;


    /**
     * Any non-zero bit counts as pending, including the all-bits value a binding starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x2 instead of OR-ing, which drops a pending 0x1. Nothing is lost, because
     * executeBindings handles both bits through the same 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only variable id 2 is accepted and routed to setActivity. Any other id returns false to tell
     * the caller this layout has no such variable, and a value that is not a TextHisActivity
     * throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((TextHisActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always false, because no observable fields are registered; super received a local field
     * count of 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
