/*
 * Shows the members, rooms and devices pager under a tab bar and opens it at the tab named by the
 * navigation argument. On view creation it hides the add-device button in the activity-scoped
 * MainViewModel, has its own view model set the household name, attaches the adapter, links the
 * tabs, then selects the start page.
 */
package com.dratabex.noma.ui.commonmenu

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.dratabex.core.util.ResourceManager
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentMainViewpagerBinding
import com.dratabex.noma.ui.home.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import com.dratabex.noma.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class MainViewPagerFragment : Hilt_MainViewPagerFragment<FragmentMainViewpagerBinding>(
    R.layout.fragment_main_viewpager, BR.viewModel
) {

    @Inject
    lateinit var resourceManager: ResourceManager

    override val viewModel: MainViewPagerSharedViewModel by viewModels()
    private val mainSharedViewModel: MainViewModel by activityViewModels()
    private val args: MainViewPagerFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hide add device button
        mainSharedViewModel.addDeviceButtonIsVisible.value = false
        setupViewPager()
    }

    private fun setupViewPager() {
        viewModel.setHouseholdName()
        // view pager
        binding().mainViewPager.adapter =
            MainViewPagerAdapter(childFragmentManager, resourceManager)
        // tab
        binding().mainTab.setupWithViewPager(binding().mainViewPager)
        // Must run after the adapter is set, because the pager ignores a current item while it has
        // no adapter.
        scrollToPagerPage()
    }

    private fun scrollToPagerPage() {
        // For example, an itemId of R.id.menu_device_item selects index 2, while any id not
        // matched here falls back to index 0.
        val pagerItemIndex = when (args.itemId) {
            R.id.menu_room_item -> MainViewPagerAdapter.ROOM_LIST_PAGE_INDEX
            R.id.menu_device_item -> MainViewPagerAdapter.DEVICE_LIST_PAGE_INDEX
            else -> MainViewPagerAdapter.MEMBER_LIST_PAGE_INDEX
        }
        binding().mainViewPager.currentItem = pagerItemIndex
    }

    companion object {
        const val VIEW_PAGER_TAB_ID_KEY = "itemId"
    }
}
