/*
 * Starts ServerStandIn and builds three repositories on Retrofit APIs from RetrofitFactory, all
 * sharing one ServerTimeApi instance. Each expected answer is the target language in brackets
 * followed by the source text.
 */
package network

import app.remote.repository.TransDictRepository
import com.obrodex.audiototext.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.runBlocking
import com.obrodex.audiototext.model.repository.impl.AiChatRepositoryImpl
import network.api.AiChatApi
import network.api.DictionaryApi
import network.api.OcrApi
import network.api.ServerTimeApi
import network.api.TranslationTaskApi
import common.app.base.util.context.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ServerStandIn

/** A text translation, a dictionary look-up and an AI chat answer return through the repositories from the server. */
@RunWith(RobolectricTestRunner::class)
class TranslationRepositoryTest {
    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun translationAndLookupReturnThroughRepositories() = runBlocking {
        AppContext.init(RuntimeEnvironment.getApplication())
        ServerStandIn.start()
        val time = RetrofitFactory.create(ServerTimeApi::class.java)
        val ocr = OcrRepositoryImpl(RetrofitFactory.create(TranslationTaskApi::class.java), RetrofitFactory.create(OcrApi::class.java), time)
        assertEquals("[zh] hello", ocr.translate("en", "zh", "hello"))
        // The word is passed with spaces on both sides, yet the answer is "[zh] apple", so they
        // are trimmed before the answer is formed.
        val dict = TransDictRepository(RetrofitFactory.create(DictionaryApi::class.java), time).getTransDictEx(" apple ")
        assertEquals("[zh] apple", dict.data.translation)
        val ai = AiChatRepositoryImpl(RetrofitFactory.create(AiChatApi::class.java), time)
        // Empty strings and a null fill the other arguments; only the task id is kept for the
        // poll.
        val task = ai.createTask("", "", "hi", null).task_id
        // Waits before polling so that the first getAiResponse call can already report "done".
        Thread.sleep(700)
        assertEquals("done", ai.getAiResponse("", "", task).status)
    }
}
