/*
 * Base binding for a layout with a RelativeLayout root, two TextView items and a VoicePlayView.
 * Its one public field, rootLayout, is taken from the first view argument, and a subclass passes
 * the views in this order.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;

public abstract class VoicePlayBinding2 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public VoicePlayBinding2(Object bindingComponent, View root, int localFieldCount,
                             RelativeLayout rootLayout,
                             TextView firstText,
                             TextView secondText,
                             VoicePlayView voicePlayView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
