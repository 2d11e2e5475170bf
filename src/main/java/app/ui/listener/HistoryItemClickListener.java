/*
 * Handles taps on child views inside a picture-translation history row. The delete button hands
 * that row's record and position to the activity's record menu dialog and shows it. A card tap is
 * handled in one of two ways: in edit mode it becomes a click on a child view, and otherwise it
 * opens the result screen for that record. VIP users open at once, while others first pass a usage
 * check built from a stored integer preference, the activity's static limit listener and a
 * database limit record for code 1046. Any other view id is ignored.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.ui.activity.PictureTransResultActivity;
import com.obrodex.audiototext.utils.RecordMenuDialog;
import app.audio.main.ui.adapter.PictureTransRecordAdapter;
import app.login.LoginEntry;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * The activity supplies the adapter, record menu dialog, page flag and the static limit listener
 * that every branch reads.
 */
public final class HistoryItemClickListener implements OnItemChildClickListener {
    public final PictureTransHistoryActivity activity;
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        PictureTransHistoryActivity activity = (PictureTransHistoryActivity) this.activity;
        Limit4UseListenner limit4Use = PictureTransHistoryActivity.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseAdapter, "baseAdapter");
        Intrinsics.checkNotNullParameter(view, "view");
        boolean vipStatus = false;
        switch (view.getId()) {
            case com.hd.trans.R.id.btnDelete:
                RecordMenuDialog recordMenuDialog = activity.getRecordMenuDialog();
                BaseQuickAdapter baseQuickAdapter = activity.adapter;
                if (baseQuickAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The callback's position indexes the adapter's current data, so it must still be
                // in range for that list or get throws.
                Object item = baseQuickAdapter.getData().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "this.adapter.data[position]");
                FileTranslateRecord fileTranslateRecord = (FileTranslateRecord) item;
                Objects.requireNonNull(recordMenuDialog);
                Intrinsics.checkNotNullParameter(fileTranslateRecord, "record");
                // Record and position are set on the dialog before show, so its actions refer to
                // the tapped row.
                recordMenuDialog.record = fileTranslateRecord;
                recordMenuDialog.recordExtra = position;
                recordMenuDialog.show(activity.getSupportFragmentManager(), "SelectLanguageDialog");
                return;
            case com.hd.trans.R.id.cardRecord:
                PictureTransRecordAdapter recordAdapter = activity.adapter;
                if (recordAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } else if (recordAdapter.editMode) {
                    // In edit mode a card tap is redirected to the child view with this id, acting
                    // like a tap on that control instead of opening the record.
                    view.findViewById(2131296662).performClick();
                    return;
                } else {
                    // The user counts as VIP only when the login entry has user live data and the
                    // first VIP entry's auth_value exceeds nowtime. For example, auth_value 1700
                    // against nowtime 1600 opens directly, while an empty VIP list falls through
                    // to the usage check. When the live data exists, its value must be non-null.
                    UserLiveData data = LoginEntry.getInstance().userLiveData;
                    if (data != null) {
                        UserInfo value = LoginEntry.getInstance().userLiveData.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "getInstance().userLiveData.value");
                        if (value.getVip() != null && !value.getVip().isEmpty() && value.getVip().get(0).getAuth_value() > value.getNowtime()) {
                            vipStatus = true;
                        }
                    }
                    if (vipStatus) {
                        BaseQuickAdapter baseQuickAdapter2 = activity.adapter;
                        if (baseQuickAdapter2 != null) {
                            // The result screen is located by the record's creation time; the file
                            // path extra is passed as null.
                            long createTime = ((FileTranslateRecord) baseQuickAdapter2.getData().get(position)).getCreateTime();
                            int pageFlag = activity.pageFlag;
                            Limit4UseListenner limit4Use2 = PictureTransHistoryActivity.limitListener;
                            Intrinsics.checkNotNullParameter(activity, "context");
                            // The static limit listener is handed to the result activity before
                            // launch, so that screen uses the same limiter.
                            PictureTransResultActivity.setLimitListener(limit4Use2);
                            Intent intent = new Intent(activity, PictureTransResultActivity.class);
                            intent.putExtra("filePath", (String) null);
                            intent.putExtra("createTime", createTime);
                            intent.putExtra("isExample", false);
                            intent.putExtra("pageFlag", pageFlag);
                            activity.startActivity(intent);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Access is allowed at once if the integer preference is positive. It is also
                    // allowed when there is no limit listener or when rule(1046) returns true.
                    // Otherwise a stored limit record with a count above zero allows it, and in
                    // every other case the listener intercepts code 1046.
                    boolean allowed = false;
                    if (Preferences.INSTANCE.getIntPref() > 0) {
                        allowed = true;
                    } else {
                        Limit4UseListenner limit4Use3 = PictureTransHistoryActivity.limitListener;
                        if (limit4Use3 != null && !limit4Use3.rule(1046)) {
                            Limit4UseBean limit2Code = DataBaseMgr.getInstance().getLimit2Code(1046);
                            if (limit2Code != null && limit2Code.getCount() > 0) {
                                allowed = true;
                            } else {
                                // After an intercept, allowed stays false, so nothing opens and
                                // the method returns below.
                                limit4Use3.intercept(1046);
                            }
                        } else {
                            allowed = true;
                        }
                    }
                    if (allowed) {
                        BaseQuickAdapter baseQuickAdapter3 = activity.adapter;
                        if (baseQuickAdapter3 != null) {
                            // This launch passes the same extras as the VIP path, so keep the two
                            // in step when changing either.
                            long createTime2 = ((FileTranslateRecord) baseQuickAdapter3.getData().get(position)).getCreateTime();
                            int pageFlag = activity.pageFlag;
                            Limit4UseListenner limit4Use4 = PictureTransHistoryActivity.limitListener;
                            Intrinsics.checkNotNullParameter(activity, "context");
                            PictureTransResultActivity.setLimitListener(limit4Use4);
                            Intent intent2 = new Intent(activity, PictureTransResultActivity.class);
                            intent2.putExtra("filePath", (String) null);
                            intent2.putExtra("createTime", createTime2);
                            intent2.putExtra("isExample", false);
                            intent2.putExtra("pageFlag", pageFlag);
                            activity.startActivity(intent2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    return;
                }
            default:
                return;
        }
    }

    public HistoryItemClickListener(PictureTransHistoryActivity activity) {
        this.activity = activity;
    }
}
