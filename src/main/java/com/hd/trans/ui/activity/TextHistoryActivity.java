/*
 * Lists saved translation records so the user can pick one or delete several. Records load from
 * the database on an io thread each time the screen resumes and reach the adapter on the main
 * thread; an empty list hides the list and the manage button. Tapping a record outside manage mode
 * returns its position with result code 10101 and finishes. Manage mode swaps the back button for
 * an exit label, shows the delete bar and turns the right label into a select-all toggle. The
 * adapter's selection lists and callback keep that label and the delete button in step, and a
 * confirmed deletion removes the selected records, leaves manage mode and reloads.
 */
package com.hd.trans.ui.activity;

import io.reactivex.observers.DisposableObserver;

import androidx.recyclerview.widget.DefaultItemAnimator;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hd.trans.R;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.adapter.RecordTextAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.ObservableEmitter;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TextHistoryActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;

    public TextView titleView;
    public TextView leftTextView;
    public TextView rightTextView;
    public RecyclerView recyclerView;
    public FrameLayout bottomLayout;
    public TextView deleteView;
    public RecordTextAdapter adapter;
    public ConfirmDialog confirmDialog;

    /**
     * Read from the is_nation extra and passed as the second argument of getAllRecords on every
     * load.
     */
    public boolean isNation = false;
    /**
     * From the title_name extra. It sets the title when non-empty and is also inserted into the
     * delete label and the deletion toast.
     */
    public String titleName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_history;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        isNation = getIntent().getBooleanExtra("is_nation", false);
        titleName = getIntent().getStringExtra("title_name");
        initViews();
    }

    public final void initViews() {

        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.tilte);
        rightTextView = findViewById(R.id.right_text);
        leftTextView = findViewById(R.id.left_text);
        recyclerView = findViewById(R.id.recycler);
        bottomLayout = findViewById(R.id.fl_bottom);
        deleteView = findViewById(R.id.tv_delete_items);

        // Falls back to the default history title when no title extra was given.
        titleView.setText(TextUtils.isEmpty(titleName) ? getResources().getString(R.string.history_text) : titleName);
        rightTextView.setText(getResources().getString(R.string.history_manager));
        deleteView.setText(String.format("删除%s", titleName));

        TextView tips = findViewById(R.id.tv_tips);
        tips.setText("暂无翻译记录");

        backButton.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        deleteView.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data; loadRecords supplies the list on resume.
        adapter = new RecordTextAdapter(null);
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // In manage mode a tap is forwarded as a click on the row's checkbox instead of
                // returning a result.
                if (TextHistoryActivity.this.adapter.editMode) {
                    view.findViewById(R.id.check_box).performClick();
                } else {
                    // The position is returned, so it indexes the list as it was last loaded.
                    resultIntent.putExtra("History_index", position);
                    setResult(10101, resultIntent);
                    finish();
                }
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
                // A long press outside manage mode enters manage mode and stores the row in
                // pendingPosition. Returning false leaves the long press unconsumed.
                if (!TextHistoryActivity.this.adapter.editMode) {
                    enterManageMode();
                    TextHistoryActivity.this.adapter.pendingPosition = position;
                }

                return false;
            }
        });

        // Called by the adapter when the selection changes. Example: with 5 rows, selecting all 5
        // shows the cancel-select-all label. Selecting 2 shows select-all with delete enabled, and
        // selecting 0 disables delete.
        adapter.callback = new Callback() {
            @Override
            public void onCallback() {
                if (adapter.getData().size() == adapter.selectedRecords.size()) {
                    setAllSelected();
                } else {
                    setUnselected();
                }
            }
        };
    }

    /**
     * Queries on an io thread and delivers on the main thread. The lifecycle binding disposes the
     * subscription with the activity, so a late result is dropped.
     */
    public final void loadRecords() {
        new ObservableCreate<>(this::queryRecords)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The raw observer receives Object, which is cast back to the list emitted
                        // by queryRecords.
                        List<TranslateRecord> list = (List<TranslateRecord>) o;
                        adapter.setNewInstance(list);
                        // An empty or null list hides both the list and the manage button, so
                        // manage mode cannot be opened from the button with nothing to manage.
                        if (list == null || list.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            rightTextView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            rightTextView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Emits one list, then completes. An exception thrown here is passed to onError.
     */
    private void queryRecords(ObservableEmitter e) throws Exception {
        List<TranslateRecord> list = DataBaseMgr.getInstance().getAllRecords(false, isNation);
        e.onNext(list);
        e.onComplete();
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so changes made elsewhere show when the user returns.
        loadRecords();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        TransInit.getTrackerListener().view("文本翻译结果页");
    }

    @Override
    public void onBackPressed() {
        // A hidden back button means manage mode. Back then exits manage mode through the exit
        // label's click handler instead of closing.
        if (backButton.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            leftTextView.performClick();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        // A fast repeat click is ignored but is still reported to click tracking.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int viewID = view.getId();


        if (viewID == R.id.back) {
            finish();
        } else if (viewID == R.id.right_text) {

            // The label's current text decides the action, so setAllSelected and setUnselected
            // must keep it in sync with the selection.
            final String trimStr = rightTextView.getText().toString();
            if (!adapter.editMode) {
                enterManageMode();
            } else {
                if (trimStr.equals(getResources().getString(R.string.select_all))) {
                    adapter.selectedRecords.clear();
                    adapter.selectedPositions.clear();
                    // Select-all copies every record into selectedRecords, leaves
                    // selectedPositions empty and sets the adapter's selectAll flag.
                    adapter.selectedRecords.addAll(adapter.getData());
                    adapter.selectAll = true;
                    adapter.notifyDataSetChanged();
                    setAllSelected();

                } else if (trimStr.equals(getResources().getString(R.string.cancel_select_all))) {
                    adapter.selectedRecords.clear();
                    adapter.selectedPositions.clear();
                    adapter.selectAll = false;
                    adapter.notifyDataSetChanged();
                    setUnselected();
                }
            }
        } else if (viewID == R.id.left_text) {
            // Leaving manage mode discards the whole selection first.
            adapter.selectedRecords.clear();
            adapter.selectedPositions.clear();
            adapter.selectAll = false;
            adapter.notifyDataSetChanged();
            exitManageMode();
        } else if (viewID == R.id.tv_delete_items) {
            // The dialog is built once and reused. Its listener reads adapter.selectedRecords when
            // confirmed, so it deletes the selection current at that moment.
            if (confirmDialog == null) {
                confirmDialog = ConfirmDialog.builder().setContent(getResources()
                        .getString(R.string.confirm_tip)).rightTxtColor(TransInit.getPrimaryColor()).
                        setRightListenner(new ConfirmDialog.OnComfrimDialogListenner() {
                            @Override
                            public void OnComfrim(Dialog dialog) {
                                final List<TranslateRecord> selectedRecords = adapter.selectedRecords;
                                // Records are deleted before the selection is cleared, and
                                // loadRecords then refreshes the list from the database.
                                DataBaseMgr.getInstance().deleteRecords(selectedRecords);
                                adapter.selectedRecords.clear();
                                adapter.selectedPositions.clear();
                                adapter.selectAll = false;
                                ToastUtils.showNormal("已删除" + titleName);
                                exitManageMode();
                                loadRecords();
                            }
                        }).build();
            }
            confirmDialog.show(getSupportFragmentManager(), "TextHistoryActivity");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Enables delete with the blue background and switches the toggle to cancel-select-all.
     */
    public final void setAllSelected() {
        deleteView.setEnabled(true);
        deleteView.setBackgroundResource(R.drawable.shape_corner_blue_16);
        rightTextView.setText(getResources().getString(R.string.cancel_select_all));
    }

    /**
     * Offers select-all again. Delete stays enabled while at least one record is still selected.
     */
    public final void setUnselected() {
        rightTextView.setText(getResources().getString(R.string.select_all));
        if (adapter.selectedRecords.size() == 0) {
            deleteView.setEnabled(false);
            deleteView.setBackgroundResource(R.drawable.shape_corner_cccccc_16);
        } else {
            deleteView.setEnabled(true);
            deleteView.setBackgroundResource(R.drawable.shape_corner_blue_16);
        }
    }

    /**
     * Delete starts disabled because nothing is selected yet. Hiding backButton is how
     * onBackPressed detects this mode.
     */
    public final void enterManageMode() {
        leftTextView.setText(getResources().getString(R.string.history_exit_manager));
        backButton.setVisibility(View.GONE);
        leftTextView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        deleteView.setEnabled(false);
        rightTextView.setText(getResources().getString(R.string.select_all));
        rightTextView.setTextColor(getResources().getColor(R.color.primary_color));
        adapter.setEditMode(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does not clear the selection itself; callers clear it before calling.
     */
    public final void exitManageMode() {
        adapter.setEditMode(false);
        backButton.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        rightTextView.setText(getResources().getString(R.string.history_manager));
        rightTextView.setTextColor(getResources().getColor(R.color.primary_text_black));
    }



}
