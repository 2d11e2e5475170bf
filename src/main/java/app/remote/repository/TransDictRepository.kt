/*
 * Serves dictionary lookups from DictionaryApi as the translation module's TransRepository,
 * trimming the word first so surrounding spaces never reach the request; the time service only
 * goes to BaseRepository.
 */
package app.remote.repository

import com.obrodex.audiototext.model.repository.BaseRepository
import network.api.DictionaryApi
import network.api.ServerTimeApi
import translation.dict.data.source.repository.TransRepository

class TransDictRepository(private val transServer: DictionaryApi, timeService: ServerTimeApi) :
    BaseRepository(timeService), TransRepository {

    /** Looks the word up English into Chinese, the dictionary's direction. */
    override suspend fun getTransDictEx(content: String) = transServer.lookupWord("en", "zh", content.trim())
}
