/*
 * Implements CloudControlRepository by handing the app id unchanged to CloudControlApi and
 * returning its response as is.
 */
package app.recognize.core.data.repository.impl

import app.recognize.core.data.repository.CloudControlRepository
import network.api.CloudControlApi

class CloudControlRepositoryImpl(private val cloudControlService: CloudControlApi) : CloudControlRepository {
    override suspend fun fetchCloudControl(appId: String) = cloudControlService.getCloudControl(appId)
}
