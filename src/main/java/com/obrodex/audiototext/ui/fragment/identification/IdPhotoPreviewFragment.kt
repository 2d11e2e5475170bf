/*
 * Shows one image and a second image generated from it, then either saves both to the gallery for
 * VIP users or sends other users to the cashier. onAttach injects idPhotoConfig and quickToast.
 * onBind then reads specInfo, loads the image named by the "paramOne" argument and starts
 * makePrintIdPhoto. The generated path comes back through imagePathLiveData and makes the second
 * image visible. The view model is scoped to the activity, so other fragments in the same activity
 * share it.
 */
package com.obrodex.audiototext.ui.fragment.identification

import android.content.Context
import android.text.TextUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.login.LoginEntry
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garsalix.frame.base.BaseViewModel
import com.bravotra.loginandpaylib.entity.response.UserInfo
import app.analytics.EventTracker
import com.idphoto.app.data.repo.IdPhotoRepo
import app.ui.binding5.ItemLayoutBinding
import app.ui.fragment.BaseBindingFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.IDPhotoConfig
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.ImageUtil
import com.obrodex.audiototext.utils.QuickToast

@Route(path = "/app/idPhotoPreview")
class IdPhotoPreviewFragment : BaseBindingFragment<ItemLayoutBinding>() {

    lateinit var quickToast: QuickToast

    private val viewModel by activityViewModels<IdPhotoPreviewViewModel>()

    lateinit var idPhotoConfig: IDPhotoConfig

    /** The fragment component sets [idPhotoConfig] and [quickToast] through this. */
    interface Injector { fun injectIdPhotoPreviewFragment(fragment: IdPhotoPreviewFragment) }

    /**
     * Injection runs here so the lateinit fields are set before onBind and the click handler read
     * them; reading them any earlier throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as Injector).injectIdPhotoPreviewFragment(this)
    }

    /**
     * Resolves to an empty string when there are no arguments or no "paramOne" key, and is read
     * only once.
     */
    private val imagePath by lazy { arguments?.getString("paramOne").orEmpty() }

    override fun onViewClick(view: View) {
        binding.run {
            when (view) {
                titleBar.backIcon -> {
                    requireBaseActivity().finish()
                }
                leftIcon -> {
                    ARouter.getInstance().build("/app/home").navigation(requireBaseActivity())
                }
                titleText -> {
                    // VIP users may save the photos; everyone else is sent to the cashier
                    val v = if (LoginEntry.getInstance().userLiveData != null) {
                        val data: UserInfo = LoginEntry.getInstance().userLiveData.value!!
                        if (data.vip != null) {
                            !data.vip.isEmpty() && data.vip[0].auth_value > data.nowtime
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                    if (v) {
                        // Until a generated path has been posted, or if generation produced null,
                        // only the original image is saved; after that both paths go to the
                        // gallery.
                        if (TextUtils.isEmpty(viewModel.imagePathLiveData.value)) {
                            viewModel.save2Album(arrayOf(imagePath), { quickToast.showTextRes(R.string.identification_save_image) })
                        } else {
                            viewModel.imagePathLiveData.value?.let {
                                viewModel.save2Album(arrayOf(imagePath, it), { quickToast.showTextRes(R.string.identification_save_image) })
                            }
                        }
                    } else {
                        // specInfo must be non-null here as well, because its name is passed to
                        // the cashier.
                        RouterUtils.toCashier(
                            requireBaseActivity(),
                            idPhotoConfig.specInfo!!.name
                        )
                    }
                }
            }
        }
    }

    override fun onBind(dataBinding: ItemLayoutBinding) {
        EventTracker.trackViewWithDefaults(
            pageName = "证件照拍照预览页面"
        )
        dataBinding.apply {
            val specInfo = idPhotoConfig.specInfo!!
            setClickListener(this@IdPhotoPreviewFragment)
            title = specInfo.name
            Glide.with(rightIcon).load(imagePath).into(rightIcon)
            bindViewModel(viewModel)
            // The second image view and the subtitle stay hidden until the view model posts a
            // generated path.
            observeLiveData(viewModel.imagePathLiveData) {
                binding.closeIcon.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                Glide.with(closeIcon).asBitmap().load(it).into(closeIcon)
            }
            // Generation starts again on every onBind, so a recreated view requests a new image.
            viewModel.makePrintIdPhoto(imagePath)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_id_photo_result
    }

    class IdPhotoPreviewViewModel(val idPhotoRepo: IdPhotoRepo) : BaseViewModel() {

        private val mutableImagePath = MutableLiveData<String>()

        val imagePathLiveData: LiveData<String> = mutableImagePath

        fun makePrintIdPhoto(path: String) {
            launch {
                showLoading(true) {
                    // A null result from the repo is never posted, so observers never see it;
                    // postValue lets this run off the main thread.
                    idPhotoRepo.generatePrintImage(path)?.let { mutableImagePath.postValue(it) }
                }
            }
        }

        fun save2Album(paths: Array<String>, block: () -> Unit) {
            launch {
                showLoading(true) {
                    ImageUtil.save2Gallery(*paths)
                    // The callback runs only after save2Gallery returns, and still inside the
                    // loading scope.
                    block()
                }
            }
        }
    }
}
