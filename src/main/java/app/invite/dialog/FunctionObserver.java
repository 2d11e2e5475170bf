/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value to it
 * unchanged.
 */
package app.invite.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer {

	public final Function1 callback;

	public FunctionObserver(Function1 callback) {
		this.callback = callback;
	}

	@Override
	public final void onChanged(Object value) {
		Function1 callback = this.callback;
		// A null function fails here, at the first change, not when the observer is built.
		Intrinsics.checkNotNullParameter(callback, "$tmp0");
		callback.invoke(value);
	}
}
