package roomext

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Dispatchers over a database's executors: transaction work runs on the transaction executor
 * (one at a time), plain queries on the query executor.
 */
object TransactionDispatchers {
    @JvmStatic
    fun transactionDispatcher(db: RoomDatabase): CoroutineDispatcher = db.transactionExecutor.asCoroutineDispatcher()

    @JvmStatic
    fun queryDispatcher(db: RoomDatabase): CoroutineDispatcher = db.queryExecutor.asCoroutineDispatcher()
}
