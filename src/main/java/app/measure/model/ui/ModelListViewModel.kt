/*
 * Gives views the model list held by the shared ModelManager.INSTANCE through getModels.
 */
package app.measure.model.ui

import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.imagecount.ModelManager

class ModelListViewModel : BaseViewModel(){

    val modelManager: ModelManager = ModelManager.INSTANCE

    fun getModels(): ArrayList<ModelManager.ModelBean> = modelManager.modelList

}
