package app.core.network.data.api

import com.obrodex.audiototext.model.bean.CloudControlResp

/** Cloud-control source; null when the server has no answer for the key. */
interface ControlApi {
    suspend fun fetchCloudControl(key: String): CloudControlResp?
}
