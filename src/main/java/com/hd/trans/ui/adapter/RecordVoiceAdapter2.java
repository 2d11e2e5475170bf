/*
 * Shows voice translation records as a two-sided conversation, each record inflating the left or
 * right layout by its item type, with a per-row menu of edit, copy, full-screen, collect, share
 * and delete actions. One child-click handler routes every tap by view id. Most actions go to a
 * VoiceRecordItemListener and its activity, so itemActionListener must be set to that type for any
 * action to run. Two indexes are read in convert and shifted in remove to stay aligned with the
 * data: expandedPosition marks the one row whose menu is open, and playingPosition marks a row
 * that should start playback when next bound. singleLine switches between the full translation and
 * a short preview with an unlock button.
 */
package com.hd.trans.ui.adapter;

import app.common.core.ui.activity.LimitCallback;
import permission.PermissionCallback;
import app.common.core.ui.activity.ShareItemListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.activity.FullScreenActivity;
import com.hd.trans.ui.activity.VoiceHomeActivity2;
import com.hd.trans.ui.activity.VoiceRecordItemListener;
import com.hd.trans.ui.base.TransBaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.VoicePlayView;

import java.util.List;
import java.util.Objects;

public class RecordVoiceAdapter2 extends BaseMultiItemQuickAdapter<TranslateRecord, BaseViewHolder> {

    /**
     * Declares no methods; every use below casts it to VoiceRecordItemListener, so any other
     * implementation fails with ClassCastException when a row is tapped.
     */
    public interface ItemActionListener {

    }

    public ItemActionListener itemActionListener;

    /**
     * Only one row can be open at a time; -1 closes all, and remove keeps the value in step with
     * deletions.
     */
    public int expandedPosition = -1; // 当前展开的项
    /**
     * Data index whose voice view is tapped automatically the next time it binds; reset to -1 as
     * soon as that row binds with a voice code.
     */
    public int playingPosition = -1;
    /**
     * When true the translation is shown in full over several lines; when false it is cut to a
     * short preview and tv_unlock_all is shown.
     */
    public boolean singleLine = true;

    public RecordVoiceAdapter2(List<TranslateRecord> data) {
        super(data);
        // The view type comes from each record's item type: 0 uses the left layout and 1 the
        // right, and convert relies on the same two values.
        addItemType(0, R.layout.item_result_left_layout);
        addItemType(1, R.layout.item_result_right_layout);
        // Only these ids reach the child-click handler below; a view missing from this list gets
        // no adapter callback.
        addChildClickViewIds(R.id.tv_unlock_all,R.id.view_voice,R.id.talk_layout, R.id.tool, R.id.menu_editor, R.id.menu_copy, R.id.menu_full_screen, R.id.menu_collect, R.id.menu_share, R.id.menu_delete);
        // 设置子项点击事件
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the same view closer together than XClickUtil.INTERVAL_MILLIS are
                // dropped.
                if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
                    return;
                }
                Log.w("position",position+"---");
                // Playback needs storage permissions. If VoiceHomeActivity2 has a limit listener,
                // it intercepts the request with code 1041; otherwise the activity's permission
                // helper asks. Either callback receives the listener, view and position so it can
                // continue.
                if (view.getId() == R.id.view_voice) {
                    if (itemActionListener != null) {
                        VoiceRecordItemListener listener = (VoiceRecordItemListener) itemActionListener;
                        TransInit.getTrackerListener().click("语音翻译", "播放语音");
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                        Limit4UseListenner limitListener = VoiceHomeActivity2.limitListener;
                        if (limitListener != null) {
                            limitListener.interceptPermission(listener.activity, 1041, permissions, new LimitCallback(listener, view, position));
                        } else {
                            TransBaseActivity activity = listener.activity;
                            activity.permissionHelper.requestPermissions(activity, permissions, new PermissionCallback(listener, view, position));
                        }
                    }
                }else if (view.getId() == R.id.menu_editor) {
                    if (itemActionListener != null) {
                        ((VoiceRecordItemListener) itemActionListener).onEditClick(view,position);
                    }
                }else if (view.getId() == R.id.menu_copy) {
                    if (itemActionListener != null) {
                        ((VoiceRecordItemListener) itemActionListener).onCopyClick(view,position);
                    }
                }else if (view.getId() == R.id.menu_full_screen) {
                    if (itemActionListener != null) {
                        VoiceRecordItemListener listener = (VoiceRecordItemListener) itemActionListener;
                        // Full screen opens only if checkUsable allows it, and passes the tapped
                        // record's translated text as the "content" extra, read through the
                        // activity's recordAdapter.
                        if (listener.activity.checkUsable("语音翻译_全屏显示", true)) {
                            TransInit.getTrackerListener().click("语音翻译", "全屏");
                            Intent intent = new Intent(Objects.requireNonNull(listener.activity), FullScreenActivity.class);
                            intent.putExtra("content", listener.activity.recordAdapter.getItem(position).getContentTranslate());
                            listener.activity.startActivity(intent);
                        }
                    }
                }else if (view.getId() == R.id.menu_collect) {
                    if (itemActionListener != null) {
                        ((VoiceRecordItemListener) itemActionListener).onCollectClick(view,position);
                    }
                }else if (view.getId() == R.id.menu_share) {
                    if (itemActionListener != null) {
                        VoiceRecordItemListener listener = (VoiceRecordItemListener) itemActionListener;
                        TransInit.getTrackerListener().click("语音翻译", "分享");
                        // Any running playback and its view are stopped before the share dialog
                        // opens.
                        if (listener.activity.voicePlayer.isPlaying()) {
                            listener.activity.voicePlayer.stopPlay();
                            VoicePlayView playingView = listener.activity.playingVoiceView;
                            if (playingView != null) {
                                playingView.stopPlay();
                            }
                        }
                        if (listener.activity.checkUsable("语音翻译_分享", true)) {
                            VoiceHomeActivity2 activity = listener.activity;
                            // The dialog is stored on the activity, and its item listener gets the
                            // position of the record to share.
                            activity.shareDialog = ShareDialog.builder().setButtonColor(TransInit.getPrimaryColor())
                                    .setItemClickListenner(new ShareItemListener(activity, position)).build(false);
                            activity.shareDialog.show(activity.getSupportFragmentManager(), "TextHomeActivity");
                        }
                    }
                }else if (view.getId() == R.id.menu_delete) {
                    if (itemActionListener != null) {
                        VoiceRecordItemListener listener = (VoiceRecordItemListener) itemActionListener;
                        TransInit.getTrackerListener().click("语音翻译", "删除");
                        // Playback is stopped before deletion so the removed record is not left
                        // playing.
                        if (listener.activity.voicePlayer.isPlaying()) {
                            listener.activity.voicePlayer.stopPlay();
                            VoicePlayView playingView = listener.activity.playingVoiceView;
                            if (playingView != null) {
                                playingView.stopPlay();
                            }
                        }
                        listener.activity.deleteRecord(position);
                    }
                }
                else if (view.getId() == R.id.talk_layout) {

                    if (itemActionListener != null) {
                        // Tapping a row toggles its menu and closes any other. With row 2 open,
                        // tapping row 5 sets expandedPosition to 5 and refreshes rows 2 and 5;
                        // tapping row 5 again sets it to -1 and refreshes only row 5.
                        int lastPosition = expandedPosition;
                        if (lastPosition != position) {
                            expandedPosition = position;
                            notifyItemChanged(lastPosition);
                            notifyItemChanged(expandedPosition);
                        } else {
                            expandedPosition = -1;
                            notifyItemChanged(position);
                        }
                    }
                }else if (view.getId() == R.id.tool) {
                    // The tool view toggles the menu exactly as talk_layout does.
                    if (itemActionListener != null) {
                        int lastPosition = expandedPosition;
                        if (lastPosition != position) {
                            expandedPosition = position;
                            notifyItemChanged(lastPosition);
                            notifyItemChanged(expandedPosition);
                        } else {
                            expandedPosition = -1;
                            notifyItemChanged(position);
                        }
                    }
                }
                else if (view.getId() == R.id.tv_unlock_all) {
                    // Tapping unlock only triggers checkUsable; its result is not used here.
                    if (itemActionListener != null) {
                        ((VoiceRecordItemListener) itemActionListener).activity.checkUsable("语言翻译_查看结果", true);
                    }
                }
            }
        });
    }

    @Override
    public void convert(BaseViewHolder viewHolder, TranslateRecord item) {
        if (item != null) {
            // Data index of this row, matched against expandedPosition and playingPosition.
            int position = viewHolder.getLayoutPosition() - getHeaderLayoutCount();
            // Both texts are cleared first so a recycled holder does not keep old text when the
            // translation state below leaves text_2 unset.
            viewHolder.setText(R.id.text_1, "");
            viewHolder.setText(R.id.text_2, "");
            // Item types 0 (left) and 1 (right) set the voice view's second flag to false and true
            // respectively.
            switch (viewHolder.getItemViewType()) {
                case 0:
                    VoicePlayView ttsView = viewHolder.getView(R.id.view_voice);
                    ttsView.setIsNormal(false,false);
                    break;
                case 1:
                    ttsView = viewHolder.getView(R.id.view_voice);
                    ttsView.setIsNormal(false,true);
                    break;
            }
            String translate;
            TextView textView = viewHolder.getView(R.id.text_2);
            // True means full multi-line text and false means the truncated preview.
            if (singleLine) {
                textView.setSingleLine(false);
                translate = item.getContentTranslate();
            } else {
                //设置单行显示
                textView.setSingleLine(true);
                //设置内容末尾省略
                textView.setEllipsize(TextUtils.TruncateAt.END);
                //获取translate
                translate = item.getContentTranslate();
                if (!TextUtils.isEmpty(translate)) {
                    String tempTansLate = translate.trim();
                    // Text with spaces keeps its first words: "a b c d e" becomes "a b c ..." and
                    // "a b c" becomes "a b...", while two words are left unchanged. Repeated
                    // spaces produce empty entries that count as words.
                    if (tempTansLate.contains(" ")) {
                        String[] trans = tempTansLate.split(" ");
                        if (trans.length>3){
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i<3; i++){
                                builder.append(trans[i]).append(" ");
                            }
                            builder.append("...");
                            translate = builder.toString();
                        }else if (trans.length==3){
                            translate = trans[0]+" "+trans[1]+"...";
                        }
                    } else {
                        //截取translate开头的三个字符
                        int start = 0;
                        int end = 3;
                        if (!TextUtils.isEmpty(translate) && translate.length()>3) {
                            translate = translate.substring(start, end)+"...";
                        }
                    }
                }
            }
            viewHolder.setText(R.id.text_1, item.getContentOrig());
            viewHolder.getView(R.id.tv_unlock_all).setVisibility(singleLine?View.GONE:View.VISIBLE);
            // State 0 shows the translation, while any other state leaves text_2 empty. The voice
            // view's visibility set here is overridden just below by the TTS check.
            switch (item.getTranslateState()){
                case 0:
                    viewHolder.setText(R.id.text_2, translate);
                    viewHolder.setGone(R.id.view_voice,false);
                    break;
                case 1:
                    viewHolder.setGone(R.id.view_voice,true);
                    break;
            }
            // True only when the target language and its TTS code exist and the code is non-empty.
            boolean haveVoiceCode = (item.getLanguageTo()!=null&&item.getLanguageTo().getTtsCode()!=null)?!item.getLanguageTo().getTtsCode().isEmpty():false;
            viewHolder.getView(R.id.view_voice).setVisibility(haveVoiceCode?View.VISIBLE:View.GONE);
            //判断是否要直接播放翻译出来的声音
            if (playingPosition == position&&haveVoiceCode) {
                playingPosition = -1;
                VoiceRecordItemListener listener = (VoiceRecordItemListener) itemActionListener;
                View voiceView = viewHolder.getView(R.id.view_voice);
                if (PreferenceMgr.getInstance().getTranslatePreference().getVoiceAuto()) {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"};
                    boolean canPlay;
                    // Automatic playback needs the voiceAuto preference, the activity's
                    // canAutoPlay, and storage permissions already granted; nothing is requested
                    // here.
                    if (listener.activity.canAutoPlay()) {
                        canPlay = true;
                    } else {
                        Limit4UseListenner limitListener = VoiceHomeActivity2.limitListener;
                        canPlay = false;
                    }
                    if (canPlay) {
                        TransBaseActivity activity = listener.activity;
                        if (activity.permissionHelper.hasPermissions(activity, permissions)) {
                            // performClick goes through the child-click handler's view_voice
                            // branch, so the debounce and permission steps there still apply.
                            voiceView.performClick();
                        }
                    }
                }
            }
            // 根据 expandedPosition 显示或隐藏子布局
            if (expandedPosition == position) {
                viewHolder.setGone(R.id.ly_menu, false);
            } else {
                viewHolder.setGone(R.id.ly_menu, true);
            }
            ImageTextView menuCollect = viewHolder.getView(R.id.menu_collect);
            // Index 1 is the top drawable. Level 2 marks a collected record and level 1 an
            // uncollected one, and the drawable is then set back as the only compound drawable.
            Drawable drawable = menuCollect.getCompoundDrawables()[1];
            if (item.getIsCollected()){
                drawable.setLevel(2);
            }else {
                drawable.setLevel(1);
            }
            menuCollect.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // Removing a row shifts the indexes after it down by one. With expandedPosition 4,
        // removing row 2 gives 3, removing row 4 gives -1, and removing row 6 leaves 4;
        // playingPosition follows the same rule.
        if (expandedPosition == position) {
            expandedPosition = -1;
        } else if (expandedPosition > position) {
            expandedPosition--;
        }
        if (playingPosition == position) {
            playingPosition = -1;
        } else if (playingPosition > position) {
            playingPosition--;
        }
    }
}
