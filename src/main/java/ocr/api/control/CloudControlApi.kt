/*
 * Implements ControlApi by handing each lookup key to the injected ControlService and returning
 * its nullable response unchanged.
 */
package ocr.api.control

import app.core.network.data.api.ControlApi
import app.core.network.data.service.ControlService
import com.obrodex.audiototext.model.bean.CloudControlResp

class CloudControlApi(
    private val controlService: ControlService
) : ControlApi {
    override suspend fun fetchCloudControl(key: String): CloudControlResp? {
        return controlService.fetchCloudControl(key)
    }
}
