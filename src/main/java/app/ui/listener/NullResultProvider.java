package app.ui.listener;

import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;

/**
 * Stateless shared instance whose invoke always returns null.
 */
public final class NullResultProvider implements kotlin.jvm.functions.Function0 {
    public static final NullResultProvider INSTANCE = new NullResultProvider();

    @Override
    public final Object invoke() {
        int classInit = RectificationEditDataActivity.classInit;
        return null;
    }
}
