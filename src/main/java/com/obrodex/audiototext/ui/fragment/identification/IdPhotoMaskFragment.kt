/*
 * Shows a photo mask over a screen and hosts a child menu list of photo spec types. Arguments give
 * the starting type, which becomes selectedIndex. onBind puts the menu into the layout, and its
 * click listener either changes the injected config's spec and redraws the mask, or opens another
 * spec screen. updateMask runs on every resume and after in-place choices. It syncs the adapter's
 * highlighted row to selectedIndex and toggles the wedding mask or the normal mask from the spec
 * name.
 */
package com.obrodex.audiototext.ui.fragment.identification

import app.base.ui.ext.view.setVisibleOrGone
import app.main.module.databinding.FragmentIdMaskBinding
import app.ui.listener2.MenuFragment as MenuListFragment
import app.ui.fragment.BaseBindingFragment
import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.graphics.Color
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.CETSpecInfo
import com.obrodex.audiototext.model.bean.IDPhotoConfig
import com.obrodex.audiototext.model.bean.OneInchSpecInfo
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.ResumeSpecInfo
import com.obrodex.audiototext.model.bean.TwoInchSpecInfo
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.utils.QuickToast

/**
 * Field injection through Injector in onAttach has to finish before onBind or onResume call
 * requireIdPhotoConfig.
 */
class IdPhotoMaskFragment: BaseBindingFragment<FragmentIdMaskBinding>() {

    /**
     * Assigned by the injector; it is not read anywhere in this class.
     */
    var toast: QuickToast?= null

    /**
     * Index into idPhotoMenu of the highlighted row, which the menu reads as "paramTwo" and
     * updateMask applies to the adapter.
     */
    var selectedIndex = defaultIndex

    /**
     * Source of the spec; the four in-place menu branches write to it and updateMask reads its
     * name.
     */
    var viewModel : IDPhotoConfig?= null

    /** The fragment component sets [toast] and [viewModel] through this. */
    interface Injector { fun injectIdPhotoMaskFragment(fragment: IdPhotoMaskFragment) }

    /**
     * The injector is called only after super.onAttach, and the cast fails with ClassCastException
     * if the generated component does not implement Injector.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as Injector).injectIdPhotoMaskFragment(this)
    }

    /**
     * Lazy, so one child instance is created on first use and reused by onBind and each
     * updateMask.
     */
    val menuFragment by lazy {
        MenuListFragment()
    }

    val idPhotoMenu = UIDataProvider.getIdPhotoMenu()

    /**
     * With no "ocrType" argument the default is IdPhotoOneInch. The loop has no break, so the last
     * matching item wins, and if nothing matches selectedIndex stays at defaultIndex (0). A
     * non-RCOcrType value fails the cast.
     */
    override fun handleArguments(args: Bundle) {
        val ocrType = (args.getSerializable("ocrType") ?: RCOcrType.IdPhotoOneInch) as RCOcrType
        idPhotoMenu.forEachIndexed { index, item ->
            if (item.ocrType == ocrType) {
                selectedIndex = index
            }
        }
    }

    /**
     * This also runs when returning from the spec screens opened by the menu, so the row chosen
     * there is highlighted then.
     */
    override fun onResume() {
        super.onResume()
        updateMask()
    }

    override fun getLayoutId(): Int = R.layout.fragment_id_mask

    override fun shouldShowStatusBar(): Boolean= false

    override fun getStatusBarColor(): Int= Color.TRANSPARENT

    override fun onBind(dataBinding: FragmentIdMaskBinding) {

        childFragmentManager.commit {
            // The arguments and the listener are set inside the transaction block, before replace
            // adds the fragment.
            menuFragment.arguments = bundleOf("paramOne" to idPhotoMenu, "paramTwo" to selectedIndex)
            // The first four types set a fixed spec and refresh at once, using indices 0 to 3. The
            // others open a spec screen and only record 4 to 8, which onResume applies later.
            menuFragment.onItemClickListener = { item, _ ->
                when (item.ocrType) {
                    RCOcrType.IdPhotoOneInch -> {
                        requireIdPhotoConfig().specInfo = OneInchSpecInfo
                        selectedIndex = 0
                        updateMask()
                    }
                    RCOcrType.IdPhotoTwoInch -> {
                        requireIdPhotoConfig().specInfo = TwoInchSpecInfo
                        selectedIndex = 1
                        updateMask()
                    }
                    RCOcrType.IdPhotoResume -> {
                        this@IdPhotoMaskFragment.requireIdPhotoConfig().specInfo = ResumeSpecInfo
                        selectedIndex = 2
                        updateMask()
                    }
                    RCOcrType.IdPhotoCET -> {
                        requireIdPhotoConfig().specInfo = CETSpecInfo
                        selectedIndex = 3
                        updateMask()
                    }
                    RCOcrType.IdPhotoVisa -> {
                        // The extra sent is a spec number, not the menu index: Visa sends
                        // defaultIndex (0), small licence sends 1, large licence sends 2 and Edu
                        // sends 3.
                        ARouter.getInstance().build("/app/idPhotoSpecs")
                            .withInt("paramOne", defaultIndex)
                            .navigation(requireBaseActivity())
                        selectedIndex = 4
                    }
                    RCOcrType.IdPhotoDrivingLicenseSm -> {
                        ARouter.getInstance().build("/app/idPhotoSpecs")
                            .withInt("paramOne", 1)
                            .navigation(requireBaseActivity())
                        selectedIndex = 5
                    }
                    RCOcrType.IdPhotoDrivingLicenseBg -> {
                        ARouter.getInstance().build("/app/idPhotoSpecs")
                            .withInt("paramOne", 2)
                            .navigation(requireBaseActivity())
                        selectedIndex = 6
                    }
                    RCOcrType.IdPhotoEdu -> {
                        ARouter.getInstance().build("/app/idPhotoSpecs")
                            .withInt("paramOne", 3)
                            .navigation(requireBaseActivity())
                        selectedIndex = 7
                    }
                    RCOcrType.IdPhotoCustom -> {
                        // The custom spec screen gets no extra, unlike the four spec routes above.
                        ARouter.getInstance().build("/app/setIdPhotoSpec")
                            .navigation(requireBaseActivity())
                        selectedIndex = 8
                    }
                    else -> {}
                }
            }
            // Puts the menu into the fmlRecyclerview container, replacing any fragment that was
            // there.
            replace(R.id.fmlRecyclerview, menuFragment)
        }
    }

    /**
     * Moves the menu selection to [selectedIndex] and shows the mask matching the current spec.
     */
    fun updateMask() {
        // Both the new and the old rows are notified so that both redraw. When they are equal, the
        // same row is notified twice.
        menuFragment.adapter.apply {
            val newSelectedPosition = selectedIndex
            val previousSelectedPosition = selectedPosition

            selectedPosition = newSelectedPosition

            notifyItemChanged(newSelectedPosition)
            notifyItemChanged(previousSelectedPosition)
        }
        // The two masks are exclusive. A null specInfo gives a null name, which never equals the
        // wedding title, so the normal mask shows and the wedding mask is gone.
        mDataBinding.ivMask.setVisibleOrGone(requireIdPhotoConfig().specInfo?.name != getString(R.string.box_title_wedding))
        mDataBinding.ivWeddingMsk.setVisibleOrGone(requireIdPhotoConfig().specInfo?.name == getString(R.string.box_title_wedding))
    }

    companion object {
        /**
         * The fallback menu index, also sent as the Visa route's "paramOne".
         */
        const val defaultIndex = 0
    }


    fun requireIdPhotoConfig(): IDPhotoConfig {
        // Throws when viewModel was never assigned; the first four menu branches and updateMask depend
        // on it.
        return viewModel ?: throw UninitializedPropertyAccessException("idPhotoConfig")
    }
}
