/*
 * Declares PhotoRepairApiImpl as a LocalScanFileService with no body of its own.
 */
package network.impl

import translation.dict.dao.LocalScanFileService

class PhotoRepairApiImpl : LocalScanFileService
