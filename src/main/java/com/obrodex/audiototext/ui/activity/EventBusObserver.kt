/*
 * Event callback that runs setup only when it receives the value true. It initializes the scan
 * counter and the model manager, using the activity's files directory, then starts X5
 * initialization. It then checks that both native libraries can be found, and only then launches a
 * coroutine that initializes SmartCropper on the IO dispatcher.
 */
package com.obrodex.audiototext.ui.activity

import android.util.Log
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.TbsInitializer
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.imagecount.ScanCounter
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper
import kotlinx.coroutines.Dispatchers
import java.io.File

class EventBusObserver(private val homeFragment: HomeFragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // The comparison works on the boxed Any?, so null, false and any non-Boolean event skip
        // all setup.
        if (event == true) {
            val context = homeFragment.requireBaseActivity()
            ScanCounter.INSTANCE.initialize()
            ModelManager.initialize(context.filesDir.path)
            FileUtils.tempOut.absolutePath
            TbsInitializer.initX5(null)
            val soName = arrayOf("libsmart_cropper.so", "libtensorflowlite_gpu_jni.so")
            // A library counts as present if it is in the downloaded so folder or in the app's native folder
            val allLoaded = soName.all { name ->
                val file = File(FileUtils.getSoFileAbsolutePath(), name)
                if (!file.exists()) {
                    File(CommonUtils.appContext.applicationInfo.nativeLibraryDir, name).exists()
                } else {
                    file.exists()
                }
            }
            if (allLoaded) {
                GlobalScope.launch {
                    Log.v("dbg--", "SmartCropper：加载裁剪库")
                    withContext(Dispatchers.IO) {
                        SmartCropper.init(context)
                    }
                }
            }
        }
    }
}
