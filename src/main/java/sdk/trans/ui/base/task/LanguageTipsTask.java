package sdk.trans.ui.base.task;

import android.content.Context;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.ui.base.TransInit;

import java.util.HashMap;

/**
 * Builds TransInit.languageTipsMap: for each language with speech recognition, the prompt shown
 * while it listens (tipsSb). The end prompt (tipsJs) stays empty, so screens show their own.
 */
public class LanguageTipsTask implements Runnable {
    private final TransInit transInit;

    public LanguageTipsTask(TransInit transInit) {
        this.transInit = transInit;
    }

    @Override
    public void run() {
        Context context = TransInit.getTransApplicationContext();
        HashMap<String, LanguageTips> map = new HashMap<>();
        for (HuDunLanguage language : DataBaseMgr.getInstance().getAllLanguages(false)) {
            if (language.getAliAppKey() != null && !language.getAliAppKey().isEmpty()) {
                String speak = context.getString(R.string.hdtrans_tips_speak, language.getName());
                map.put(language.getName(), new LanguageTips(language.getName(), speak, ""));
            }
        }
        TransInit.languageTipsMap = map;
    }
}
