/*
 * Kotlin Function0 whose invoke always returns null, shared through INSTANCE.
 */
package app.ui.listener;

public final class NullResultProvider implements kotlin.jvm.functions.Function0 {
    public static final NullResultProvider INSTANCE = new NullResultProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
