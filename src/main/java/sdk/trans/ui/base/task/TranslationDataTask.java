package sdk.trans.ui.base.task;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.base.TransInit;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the SDK's language table from its language list, leaving out the languages the host
 * disabled (TransInit.Builde.setDisableLanguages). Runs on a pool thread of TransInit.initDB().
 */
public class TranslationDataTask implements Runnable {
    private final TransInit transInit;
    private final List<HuDunLanguage> oldLanguages;

    public TranslationDataTask(TransInit transInit, List<HuDunLanguage> oldLanguages) {
        this.transInit = transInit;
        this.oldLanguages = oldLanguages;
    }

    @Override
    public void run() {
        TransInit.DisabledLanguageFilter disabled = transInit.new DisabledLanguageFilter();
        List<HuDunLanguage> languages = new ArrayList<>();
        for (HuDunLanguage language : DataBaseMgr.getDefaultLanguages()) {
            if (!disabled.test(language)) {
                languages.add(language);
            }
        }
        DataBaseMgr db = DataBaseMgr.getInstance();
        if (!oldLanguages.isEmpty()) {
            db.deleteAllLanguages();
        }
        db.addLanguages(languages);
        // The prompts read the table, so they are built only now that it is filled.
        new LanguageTipsTask(transInit).run();
    }
}
