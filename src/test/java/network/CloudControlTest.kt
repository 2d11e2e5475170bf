/*
 * Runs on the plain JVM, without Robolectric: the repository gets a CloudControlApi built by
 * RetrofitFactory for ApiUrls.CLOUD_BASE_URL, which ServerStandIn answers once started.
 */
package network

import app.database.factory.ApiUrls
import app.recognize.core.data.repository.impl.CloudControlRepositoryImpl
import kotlinx.coroutines.runBlocking
import network.api.CloudControlApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import standin.ServerStandIn

/** Start-up: the cloud-control answer reaches MainViewModel's repository closed (no free VIP) with 3 free uses. */
class CloudControlTest {
    @After
    fun stop() = ServerStandIn.stop()

    @Test
    fun cloudControlComesBackClosedWithFreeQuota() = runBlocking {
        ServerStandIn.start()
        val repo = CloudControlRepositoryImpl(RetrofitFactory.create(CloudControlApi::class.java, ApiUrls.CLOUD_BASE_URL))
        val resp = repo.fetchCloudControl("com.obrodex.audiototext")
        assertFalse(resp.is_open())
        assertEquals(3, resp.free_times)
    }
}
