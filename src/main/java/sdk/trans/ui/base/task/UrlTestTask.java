package sdk.trans.ui.base.task;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.DomainManager;

/**
 * Tests which hosts of the SDK's services answer, then lets TransInit take their URLs
 * (initDomainUrls), which also starts the time sync.
 */
public class UrlTestTask implements Runnable {
    private final TransInit transInit;

    public UrlTestTask(TransInit transInit) {
        this.transInit = transInit;
    }

    @Override
    public void run() {
        DomainManager manager = DomainManager.INSTANCE;
        manager.setProductId(String.valueOf(TransInit.getProductId()));
        manager.setDomainTargets(DomainManager.Domain.app_xunjiepdf_com,
                DomainManager.Domain.xiaomaai_nnxieli_com, DomainManager.Domain.api_xunjietupian_com);
        manager.startDomainTestAsyn(transInit::initDomainUrls);
    }
}
