/*
 * A fragment reachable at route "/app/testOcr" that turns button taps into photo picks and hands
 * the chosen image paths to crop screens, tagged with an RCOcrType. onBind gives the binding the
 * fragment as its click variable, and onViewClick branches on the tapped view's id. Each branch
 * calls RouterUtils.toSelectPhoto with a maximum pick count and a callback that receives the
 * picked paths. Single-pick branches take the first path through CommonUtils.firstOrNullOf and do
 * nothing when it is null. Multi-pick branches pass the whole list on.
 */
package com.obrodex.audiototext.ui.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.obrodex.audiototext.utils.CommonUtils
import app.audio.main.ui.fragment.Hilt_RCTestOcrFragment
import app.ui.databinding.layouts.FragmentOcrTestBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils

@Route(path = "/app/testOcr")
class RCTestOcrFragment : Hilt_RCTestOcrFragment<FragmentOcrTestBinding>() {

    override fun getLayoutId() = 2131493159

    /**
     * Scoped to the host activity, so every fragment of that activity asking for TestViewModel
     * gets the same instance, created on first access.
     */
    private val testViewModel by activityViewModels<TestViewModule>()

    override fun onBind(dataBinding: FragmentOcrTestBinding) {
        dataBinding.click = this
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAG", "onDestroy() called")
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            2131296537 -> {
                // A count of 1 limits the picker to one photo; the callback ignores its first
                // argument and uses only the path list.
                RouterUtils.toSelectPhoto(requireBaseActivity(), 1) { _, list ->
                    CommonUtils.firstOrNullOf(list)?.let {
                        recognizeWords(it, 1)
                    }
                }
            }
            2131296538 -> {
                RouterUtils.toSelectPhoto(requireBaseActivity(), 1) { _, list ->
                    CommonUtils.firstOrNullOf(list)?.let {
                        // The single path is wrapped in a one-element list under "paramOne", and
                        // fromCamera is false because the image comes from the picker here.
                        ARouter.getInstance().build("/app/cropTran")
                            .withStringArrayList("paramOne", arrayListOf(it))
                            .withBoolean("fromCamera", false)
                            .withSerializable("paramTwo", RCOcrType.CameraTranslate)
                            .navigation(requireBaseActivity())
                    }
                }
            }
            2131296535 -> {
                // Up to 30 photos can be picked, and the whole list goes to the multi-image crop
                // screen.
                RouterUtils.toSelectPhoto(requireBaseActivity(), 30) { _, list ->
                    openCropMore(list, 1)
                }
            }
            2131296536 -> {
                RouterUtils.toSelectPhoto(requireBaseActivity(), 30) { _, list ->
                    onPathsPicked(list, 1)
                }
            }
            2131296457 -> {
                RouterUtils.toSelectPhoto(requireBaseActivity(), 1) { _, list ->
                    CommonUtils.firstOrNullOf(list)?.let {
                        // This opens the same crop screen as the next branch; only the RCOcrType
                        // differs, Image2Excel here and Image2Word there.
                        RouterUtils.toCropOne(requireBaseActivity(), arrayListOf(it), RCOcrType.Image2Excel)
                    }
                }
            }
            2131296503 -> {
                RouterUtils.toSelectPhoto(requireBaseActivity(), 1) { _, list ->
                    CommonUtils.firstOrNullOf(list)?.let {
                        RouterUtils.toCropOne(requireBaseActivity(), arrayListOf(it), RCOcrType.Image2Word)
                    }
                }
            }
            2131296576 -> {
                RouterUtils.toSelectPhoto(requireBaseActivity(), 30) { _, _ ->
                }
            }
            2131296577 -> {
                RouterUtils.toSelectPhoto(requireBaseActivity(), 30) { _, _ ->
                }
            }
            2131296593 -> {
                RouterUtils.toSelectPhoto(requireBaseActivity(), 2) { _, _ ->
                }
            }
            2131296578 -> {
                // No photo is picked first; this goes straight to the scan screen.
                RouterUtils.toScanFile(requireBaseActivity())
            }
        }
    }

    fun recognizeWords(path: String, fromType: Int) {
        // The path is wrapped in a list because toCropOne takes a list, and the type is always
        // CameraWords.
        RouterUtils.toCropOne(requireBaseActivity(), arrayListOf(path), RCOcrType.CameraWords)
    }

    fun openCropMore(path: ArrayList<String>, fromType: Int) {
        ARouter.getInstance().build("/app/cropMore")
            .withStringArrayList("paramOne", path)
            .withSerializable("paramTwo", RCOcrType.CameraWords)
            .withBoolean("isAdd", false)
            .navigation(requireBaseActivity(), 1)
    }

    fun onPathsPicked(path: ArrayList<String>, fromType: Int) {
    }
}
