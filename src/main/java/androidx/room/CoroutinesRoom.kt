package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import roomext.CoroutineContextKey
import roomext.TransactionDispatchers

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            // When both checks on db pass, the callable runs on the caller's thread and coroutine.
            // There is no dispatcher switch and no cancellation hook.
            return if (db.isOpen && db.inTransaction()) {
                // Fast path: run the callable directly.
                callable.call()
            } else {
                coroutineContext[CoroutineContextKey]
                // Transaction work and plain queries go to separate dispatchers. The callable's
                // result or exception comes back through withContext.
                withContext(
                    if (inTransaction) TransactionDispatchers.transactionDispatcher(db)
                    else TransactionDispatchers.queryDispatcher(db)
                ) { callable.call() }
            }
        }

        /**
         * Executes a callable with support for cancellation in Coroutines.
         *
         * @param db            The database to execute in.
         * @param inTransaction `true` if it should be executed in a transaction, `false`
         * otherwise.
         * @param signal        The signal to observe whether the running query is cancelled.
         * @param callable The callable to execute.
         * @param <R>      The result type.
         * @return The result of the callable.
         */
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal,
            callable: Callable<R>
        ): R {
            return if (db.isOpen && db.inTransaction()) {
                // Fast path: run the callable directly.
                callable.call()
            } else {
                coroutineContext[CoroutineContextKey]
                val transactionDispatcher =
                    if (inTransaction) TransactionDispatchers.transactionDispatcher(db)
                    else TransactionDispatchers.queryDispatcher(db)
                // The work is launched in GlobalScope, so it is not a child of the caller's job.
                // Cancelling the caller reaches it only through invokeOnCancellation below.
                suspendCancellableCoroutine<R> { cancellableContinuation ->
                    val job = GlobalScope.launch(transactionDispatcher) {
                        try {
                            val result = callable.call()
                            cancellableContinuation.resume(result)
                        } catch (exception: Throwable) {
                            cancellableContinuation.resumeWithException(exception)
                        }
                    }
                    // signal.cancel() lets a running query stop. job.cancel() alone would not
                    // interrupt a blocking callable.call().
                    cancellableContinuation.invokeOnCancellation {
                        signal.cancel()
                        job.cancel()
                    }
                }
            }
        }
    }
}
