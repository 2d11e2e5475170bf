package app.ui.listener;

import android.app.Dialog;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;
import com.obrodex.audiototext.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.history.TranslateRecordAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Confirming the clear dialog of the voice translate screen: playback stops, the list is emptied
 * and the pull ends, the empty hint shows; once the cached speech files are gone the records are
 * deleted too.
 */
public final class ConfirmDialogRightListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTranslateActivity activity;

    public ConfirmDialogRightListener(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnComfrim(Dialog dialog) {
        if (activity.isPlaying()) {
            activity.stopPlay();
            if (activity.getCurrentPlayView() != null) {
                activity.getCurrentPlayView().stopPlay();
            }
        }
        TranslateRecordAdapter adapter = activity.getAdapter();
        // Taken before the adapter is emptied, so the delete covers the records that were shown.
        List<TranslateRecord> data = adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.getData());
        if (adapter != null) {
            adapter.setNewInstance(null);
            adapter.selectedPosition = -1;
            adapter.collapsePosition = -1;
            adapter.notifyDataSetChanged();
        }
        activity.getDataBinding().refreshLayout.finishRefresh();
        CommonUtils.setVisibleOrGone(activity.getDataBinding().tvTips, true);
        if (activity.getTtsDownloadComponent() == null) {
            DataBaseMgr.getInstance().deleteRecords(data);
            return;
        }
        activity.getTtsDownloadComponent().clearAllVoiceCache(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean success) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                DataBaseMgr.getInstance().deleteRecords(data);
            }
        });
    }
}
