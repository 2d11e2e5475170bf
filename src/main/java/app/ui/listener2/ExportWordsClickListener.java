/*
 * Exports the fragment's selected dictionary words to a file with a .doc name and opens sharing
 * for it. Each TransDictBean becomes a four-line text block, the blocks are joined with newlines,
 * and the text is written to a file named from the current date-time. MediaUtils.shareFile then
 * shares that file. An empty or null selection shows a toast and stops early.
 */
package app.ui.listener2;

import android.view.View;

import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.obrodex.audiototext.utils.FileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ocr.viewmodel.MediaUtils;
import app.util.text.join.JoinHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * VocalBookFragment 导出词汇按钮点击监听器
 * 点击后：
 * 1. 拼接所有选中单词为文本
 * 2. 写入 DOC 文件
 * 3. 调用分享功能
 */
public final class ExportWordsClickListener implements View.OnClickListener {

    public final VocalBookFragment fragment;

    public ExportWordsClickListener(VocalBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 获取已选中的单词列表
        ArrayList<TransDictBean> selectedList = fragment.selectedWords;
        // The early return still reports the click to analytics, just as the normal path does at
        // the end.
        if (selectedList == null || selectedList.size() == 0) {
            ToastUtils.showNormal("暂未选择单词");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        List selectedListk = fragment.selectedWords;

        // 将选中的单词转换为格式化字符串
        Iterable checkedThingk = (Iterable) selectedListk;
        // Capacity is taken from the selection size, so the list holds one formatted string per
        // selected word.
        ArrayList playList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                checkedThingk, 10));
        Iterator it = checkedThingk.iterator();

        while (it.hasNext()) {
            TransDictBean item = (TransDictBean) it.next();
            // StringBuilder appends a null getter result as the text "null", so missing fields
            // still keep their labels.
            StringBuilder sb = JoinHelper.newStringBuilder("单词：");
            sb.append((Object) item.getWord());
            sb.append(",\n音标：");
            sb.append((Object) item.getPhonetic());
            sb.append(",\n英文释义:");
            sb.append((Object) item.getParaphraseEn());
            sb.append(",\n中文释义：");
            sb.append((Object) item.getParaphraseZh());

            playList.add(sb.toString());
        }

        // The join uses "\n" with no prefix, postfix or limit (-1), so three words give three
        // blocks separated by single newlines.
        List checkedList = (List) playList;

        // 用换行符分隔所有单词
        String result = CollectionsKt.joinToString(
                checkedList,
                "\n",
                "", "", -1, "...", null);

        // 获取导出文件的路径和名称
        FileUtils fileUtils = FileUtils.INSTANCE;
        String shareFileName = fileUtils.getShareFileName(".doc", fileUtils.getCurrentDateTime());

        // 创建文件并写入内容
        File file = new File(shareFileName);
        // The file is written before sharing because shareFile receives the File, not the text.
        fileUtils.writeStringToFile(result, file);

        // 分享生成的 DOC 文件
        MediaUtils.shareFile(fragment.requireBaseActivity(), file, "导出为WORD");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
