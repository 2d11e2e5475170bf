/*
 * Connects the activity-scoped RecordFavoritesModel to a list. Each resume asks the model to
 * reload. Each list it emits refills the rows, shows or hides the empty notice, and posts its size
 * on the event bus. A row tap asks for storage access before opening the record. A delete made
 * through the row handler reloads the favorites, so the rows and the count stay in step.
 */
package com.obrodex.audiototext.ui.fragment.home

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.binding5.RecordListBinding
import app.ui.fragment.BaseBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.utils.PermissionHelper

/**
 * The favorites page of /app/record: the marked records ([RecordFavoritesModel]); their number
 * goes to the tab label (KEY_FAVORITES_COUNT_CHANGED). A tap reopens the record's page.
 */
class RecordFavoritesFragment : BaseBindingFragment<RecordListBinding>() {
    /**
     * Activity-scoped, so every fragment of the same activity that asks for RecordFavoritesModel
     * gets this instance and its LiveData.
     */
    private val favoritesViewModel by activityViewModels<RecordFavoritesModel>()
    private val recordVm by lazy {
        RecordVm(requireBaseActivity(), favoritesViewModel, HandlerType.SHOW).apply {
            // After a delete, the marked records are fetched again instead of the deleted row
            // being dropped locally.
            deleteCallback = { favoritesViewModel.loadFavorites() }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_record_list

    override fun shouldShowStatusBar(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means a mark changed while this page was hidden shows once it
        // is visible again.
        favoritesViewModel.loadFavorites()
    }

    override fun initView(binding: RecordListBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.recyclerView.adapter = ItemAdapter(recordVm)
        bindViewModel(favoritesViewModel)
        observeLiveData(favoritesViewModel.favoritesLiveData) {
            recordVm.setItems(it)
            CommonUtils.setVisibleOrGone(binding.tvEmpty, it.isEmpty())
            // Posted on every emission, including an empty list, so the label can drop to 0.
            LiveEventBus.get("KEY_FAVORITES_COUNT_CHANGED", RCEvent.FavoritesCount::class.java).post(RCEvent.FavoritesCount(it.size))
        }
        recordVm.setItemRangeListener { item, _, _ ->
            PermissionHelper.requestStorage(requireBaseActivity(), {
                // Runs only inside the callback handed to requestStorage, after storage access is
                // granted.
                RouterUtils.openRecordByType(requireBaseActivity(), item)
            })
        }
    }
}
