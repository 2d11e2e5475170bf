package app.recognize.core.data.repository

import com.obrodex.audiototext.model.bean.CloudControlResp

/** Cloud control: whether the free mode is open, for which versions/channels, and the free quotas. */
interface CloudControlRepository {
    suspend fun fetchCloudControl(appId: String): CloudControlResp
}
