package app.core.network.data.service

import com.obrodex.audiototext.model.bean.CloudControlResp
import retrofit2.http.GET
import retrofit2.http.Path

/** Retrofit service of the cloud-control JSON, keyed by the app id. */
interface ControlService {
    @GET("/android_cloud_json/{appId}/control.json")
    suspend fun fetchCloudControl(@Path("appId") key: String): CloudControlResp?
}
