/*
 * Maps a tapped row of a list to one of six fixed function-type strings, records a click event
 * with that string, and opens AiChatActivity with it as the "FunctionType" extra, using the panel
 * fragment's context.
 */
package app.ui.listener2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garsalix.frame.base.BetterBaseFragment;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.activity.AiChatActivity;

public final class AiFunctionItemClickListener implements OnItemClickListener {
    public final AiItemMenuPanel panel;

    public AiFunctionItemClickListener(AiItemMenuPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BetterBaseFragment fragment = panel;
        String functionType;
        // Only positions 0 to 5 have a type. Any other position returns before the tracker call
        // and before the launch, so a new row needs a new case here. For example, position 2 picks
        // the third string and position 6 does nothing.
        switch (position) {
            case 0:
                functionType = "AI\u5916\u6559";
                break;
            case 1:
                functionType = "AI\u7ffb\u8bd1\u5b98";
                break;
            case 2:
                functionType = "AI\u5199\u4f5c";
                break;
            case 3:
                functionType = "AI\u53e3\u8bed";
                break;
            case 4:
                functionType = "AI\u9605\u8bfb";
                break;
            case 5:
                functionType = "AI\u8003\u7ea7";
                break;
            default:
                return;
        }
        TransInit.getTrackerListener().click("AI\u7ffb\u8bd1", functionType);
        // requireContext throws if the panel is not attached, so a click on a detached panel fails
        // here rather than launching.
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, AiChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("FunctionType", functionType);
        context.startActivity(intent);
    }
}
