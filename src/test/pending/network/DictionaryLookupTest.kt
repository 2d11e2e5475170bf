package network

import app.remote.repository.TransDictRepository
import kotlinx.coroutines.runBlocking
import network.api.DictionaryApi
import network.api.ServerTimeApi
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.ServerStandIn

/** J12: a dictionary look-up goes through TransRepository and Retrofit to the server and back. */
class DictionaryLookupTest {
    @Test
    fun lookupReturnsThroughRepository() = runBlocking {
        ServerStandIn.start()
        val repo = TransDictRepository(RetrofitFactory.create(DictionaryApi::class.java), RetrofitFactory.create(ServerTimeApi::class.java))
        val res = repo.getTransDictEx(" apple ")
        assertEquals("apple", res.data.word)
        assertEquals("[zh] apple", res.data.translation)
    }
}
