/*
 * Wraps a Kotlin function as a LiveData Observer so every emitted value is handed straight to that
 * function.
 */
package app.invite.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {

	public final Function1 callback;

	public LiveDataObserver(Function1 callback) {
		this.callback = callback;
	}

	@Override
	public final void onChanged(Object value) {
		Function1 callback = this.callback;
		// With a null function, the NullPointerException surfaces on the first emission rather
		// than at construction.
		Intrinsics.checkNotNullParameter(callback, "$tmp0");
		callback.invoke(value);
	}
}
