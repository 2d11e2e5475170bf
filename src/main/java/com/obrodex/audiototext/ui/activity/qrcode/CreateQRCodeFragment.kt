/*
 * Turns typed text into a QR code image that the user can then save to the gallery or share. On
 * the generate click, the fragment trims the text and rejects it if empty, then checks VIP status
 * or the free-use allowance before asking the view model for a bitmap. The view model posts the
 * bitmap to LiveData, and the observer in initView reveals the result area and loads the image.
 * Save and share both read the last posted bitmap and write it to a jpg off the main thread, so
 * they do nothing until a code has been generated.
 */
package com.obrodex.audiototext.ui.activity.qrcode

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obrodex.audiototext.utils.CommonUtils
import com.garsalix.frame.base.BaseViewModel
import com.feature.core.common.base.fragment.BaseClickFragment
import app.ocr.viewmodel.MediaUtils
import app.ui.binding5.InputBinding
import app.analytics.EventTracker
import app.analytics.MaxBytesInputFilter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.ImageUtil
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.QuickToast
import app.login.LoginEntry

@Route(path = "/app/createQRCode")
class CreateQRCodeFragment : BaseClickFragment<InputBinding>() {

    /**
     * Assigned in onAttach through the Injector cast, which happens before any click can reach
     * showText.
     */
    lateinit var quickToast: QuickToast

    interface Injector { fun injectCreateQRCodeFragment(fragment: CreateQRCodeFragment) }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (dagger.hilt.android.internal.managers.FragmentComponentManager(this).generatedComponent() as Injector).injectCreateQRCodeFragment(this)
    }
    /**
     * Scoped to the host activity, so the generated bitmap is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val viewModel:
        CreateQRCodeViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_qrcode
    }

    /**
     * Finds the action by comparing the clicked view with the binding's views; a click on any
     * other view does nothing.
     */
    override fun onViewClick(view: View) {
        val binding = dataBinding
        if (view == binding.inputLayout.imageView) {
            // Hides the keyboard first so it does not stay open while the activity finishes.
            CommonUtils.hideKeyboardFromActivity(requireBaseActivity())
            requireBaseActivity().finish()
        } else if (view == binding.subtitleText) {
            binding.editText.setText(null)
        } else if (view == binding.titleText) {
            // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and only
            // the toast is shown.
            val content = binding.editText.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                quickToast.showText(getString(R.string.text_can_not_empty))
                return
            }
            CommonUtils.hideKeyboardFromActivity(requireBaseActivity())
            // A VIP with an unexpired subscription is not held to the free-use limit
            var isVip = false
            // Counts as VIP only when the first vip entry's auth_value is strictly greater than
            // nowtime; a null user, an empty list or an equal value counts as not VIP.
            if (LoginEntry.getInstance().userLiveData != null) {
                val data: UserInfo? = LoginEntry.getInstance().userLiveData.value
                if (data?.vip != null && data.vip.isNotEmpty() &&
                    data.vip[0].auth_value > data.nowtime
                ) {
                    isVip = true
                }
            }
            // A non-VIP user with no allowance left is sent to the cashier and no code is
            // generated.
            if (!isVip && !Config.canUseOcr(RCOcrType.CreateQRCode)) {
                RouterUtils.toCashier(requireBaseActivity(), MediaUtils.getOcrTypeName(RCOcrType.CreateQRCode))
                return
            }
            // Runs for VIP users too, and before generation, so a use is counted even if creating
            // the bitmap later fails.
            Config.consumeFreeTimes(RCOcrType.CreateQRCode)
            getQRCodeViewModel().createQRCode(content)
        } else if (view == binding.actionText) {
            getQRCodeViewModel().shareQRCode(requireBaseActivity())
        } else if (view == binding.hintText) {
            // Saving starts only in the permission callback, and the toast is shown only after the
            // view model invokes its block.
            PermissionHelper.requestStorage(requireBaseActivity(), {
                getQRCodeViewModel().saveToAlbum {
                    quickToast.showTextRes(R.string.save_result)
                }
            })
        }
    }

    override fun initView(dataBinding: InputBinding) {
        val inputBinding = dataBinding
        EventTracker.trackView(title = getString(R.string.scewm))
        inputBinding.clickListener = this
        inputBinding.inputText = getString(R.string.scewm)
        bindViewModel(getQRCodeViewModel())

        // Runs for every new bitmap; disk caching is turned off because the image is an in-memory
        // bitmap that changes with each generation.
        observe(getQRCodeViewModel().qrCodeBitmap) {
            inputBinding.container.setBackgroundColor(resources.getColor(R.color.background, null))
            CommonUtils.setVisibleOrGone(inputBinding.llBottom, true)
            CommonUtils.setVisibleOrGone(inputBinding.ivResult, true)
            Glide.with(inputBinding.ivResult).asBitmap().load(it)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).dontAnimate()
                .into(inputBinding.ivResult)
        }

        // Assigning the array replaces any filters the layout already set on the field.
        inputBinding.editText.filters = arrayOf(MaxBytesInputFilter(1200))
    }

    fun getQRCodeViewModel(): CreateQRCodeViewModel {
        return viewModel
    }

    class CreateQRCodeViewModel : BaseViewModel() {

        /**
         * Writable only inside the view model; the fragment sees the read-only qrCodeBitmap.
         */
        private val mutableQrCodeBitmap = MutableLiveData<Bitmap>()

        val qrCodeBitmap: LiveData<Bitmap> = mutableQrCodeBitmap

        /**
         * 异步创建二维码
         */
        fun createQRCode(text: String) {
            // Repeats the fragment's check so that other callers cannot generate from empty text.
            if (TextUtils.isEmpty(text)) {
                return
            }

            launchJob {
                runWithLoading(true) {
                    val bitmap = CommonUtils.createQrCode(
                        text,
                        400
                    )
                    // postValue is used because the block may not be on the main thread; observers
                    // get only the latest bitmap.
                    mutableQrCodeBitmap.postValue(bitmap)
                }
            }

        }

        /**
         * 保存二维码
         */
        fun saveToAlbum(block: () -> Unit) {
            // Nothing is saved unless a bitmap has been posted; the IO block reads value again
            // with !!, relying on it still being set.
            qrCodeBitmap.value?.let {
                launchJob {
                    runWithLoading(true) {
                        var path: String? = null
                        CommonUtils.withIO {
                            path = FileUtils.savePhoto(
                                qrCodeBitmap.value!!,
                                false,
                                fileName = LocalHelper.createRecordName(RCOcrType.CreateQRCode.des, ".jpg")
                            )
                        }
                        // If no file was written, the loading block ends early, with no gallery
                        // step and no callback.
                        val savedPath = path ?: return@runWithLoading null
                        ImageUtil.saveToGallery(arrayOf(savedPath))
                        // The temporary jpg is deleted after the gallery step, and block runs only
                        // after both steps have finished.
                        FileUtils.deleteFile(savedPath)

                        block.invoke()
                    }
                }
            }
        }

        fun shareQRCode(activity: AppCompatActivity) {
            qrCodeBitmap.value?.let {
                launchJob {
                    runWithLoading(true) {
                        var path: String? = null
                        CommonUtils.withIO {
                            val fileName =
                                LocalHelper.createRecordName(RCOcrType.CreateQRCode.des, ".jpg")

                            path = FileUtils.savePhoto(qrCodeBitmap.value!!, false, fileName = fileName)
                        }

                        // Unlike saving, the written file is left in place after it is handed to
                        // shareFile.
                        path?.let { MediaUtils.shareFile(activity, it) }
                    }
                }
            }
        }
    }
}
