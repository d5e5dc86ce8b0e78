/*
 * Lets the user pick one color for a group of lights and sends each picked color to every device
 * held by the view model. On view creation it seeds the view model from the activity-scoped shared
 * view model, then observes initial-color events and the recent colors loaded from the server. A
 * color reaches updateRecentColorProperty either from the picker's subscription or from a tap on a
 * recent-color item. The list of recent colors held in temporaryColors is saved when the view is
 * destroyed.
 */
package com.dratabex.noma.ui.device.lightsgroup

import android.graphics.Color
import com.dratabex.noma.ui.device.BaseDeviceFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.RecentColor
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentGroupColorPickerBinding
import com.dratabex.noma.ui.device.base.GroupDetailSharedViewModel
import com.dratabex.noma.ui.device.colorbulb.RecentColorAdapter
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.colorToHex
import com.dratabex.noma.util.getDecimalColor
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDeviceFragment::class)
class GroupColorPickerFragment :
    Hilt_GroupColorPickerFragment<FragmentGroupColorPickerBinding>(
        R.layout.fragment_group_color_picker,
        BR.viewModel
    ) {
    companion object {
        const val SATURATION_VALUE100 = 100
        const val MAX_ITEM_ALIGNMENT = 4
        const val HSV_SIZE = 3
        const val GROUP_COLOR_PICKER_SCREEN_NAME = "Group Color Picker"
    }

    private lateinit var adapter: RecentColorAdapter
    private lateinit var recyclerView: RecyclerView
    override val viewModel: GroupColorPickerViewModel by viewModels()
    private val sharedViewModel: GroupDetailSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val devices = sharedViewModel.devices
        // The view model is initialized only when the shared view model has a main device; with a
        // null main device this step is skipped.
        sharedViewModel.mainDevice?.let {
            viewModel.initialize(it, devices)
        }
        viewModel.triggerEvent.observe(viewLifecycleOwner, onColorSelectedObserved())

        // LiveData delivers to this observer only once the view lifecycle is started, after
        // onViewCreated returns, so adapter and recyclerView are already set by
        // setupRecentColours.
        viewModel.recentColorListfromServer.observe(viewLifecycleOwner) { recentColorsFromServer ->
            viewModel.addRecentColors(recentColorsFromServer)
            adapter.notifyDataSetChanged()
            shouldAlignColorItems()
            adapter.notifyDataSetChanged()
        }

        initGroupColorPicker()
        setupRecentColours()
    }

    private fun onColorSelectedObserved() = Observer<Event<DataPayLoad<Int>>> {

        it.getContentIfNotHandled()?.let { eventOne ->

            // UPDATE_INITIAL_COLOR carries the initial color
            when (eventOne.eventId) {
                // The payload is an Int color, which becomes the picker's starting color.
                GroupColorPickerViewModel.UPDATE_INITIAL_COLOR -> {
                    val initialColor = eventOne.payload
                    binding().colorPicker.setInitialColor(initialColor)
                }
            }
        }
    }

    private fun initGroupColorPicker() {
        binding().colorPicker.apply {
            subscribe { color, _, _ ->
                updateRecentColorProperty(color)
            }
        }
    }

    private fun setupRecentColours() {
        adapter = RecentColorAdapter(onColorItemClicked())
        recyclerView = binding().includedRecentColoursComponent.rvRecentColours
        adapter.setData(viewModel.temporaryColors)
        recyclerView.adapter = adapter
        shouldAlignColorItems()
    }

    /**
     * With five recent colors, the count exceeds four, so items use SPACE_BETWEEN and the adapter
     * is told to align them. With four or fewer, they pack toward the end. A new
     * FlexboxLayoutManager is attached on each call.
     */
    private fun shouldAlignColorItems() {
        var justifyContent = JustifyContent.FLEX_END
        if (viewModel.temporaryColors.size > MAX_ITEM_ALIGNMENT) {
            justifyContent = JustifyContent.SPACE_BETWEEN
            adapter.alignColorItems = true
        } else {
            adapter.alignColorItems = false
        }
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.apply {
            this.justifyContent = justifyContent
        }
        recyclerView.layoutManager = layoutManager
    }

    /**
     * The clicked item is cast to RecentColor, and a null color is ignored. Otherwise the color
     * moves the picker, goes to every device and is stored as the shared selected color.
     */
    private fun onColorItemClicked() = OnItemClickListener { item ->
        val recentColor = item as RecentColor
        recentColor.color?.let {
            binding().colorPicker.setInitialColor(it)
            updateRecentColorProperty(it)
            sharedViewModel.selectedColor = it
        }
    }

    /**
     * The color is converted to hex and then to a decimal value, and it is sent with a fixed
     * saturation of 100. Each call adds one observer per device for the change result. An ERROR
     * status is reported through onError, while onBatchPropertiesObserved runs on every emission.
     */
    private fun updateRecentColorProperty(value: Int) {
        val hsvArray = FloatArray(HSV_SIZE)
        Color.colorToHSV(value, hsvArray)
        val hexCode = value.colorToHex()
        viewModel.devices?.forEach {
            val result = viewModel.changeColorSelected(
                it,
                hexCode.getDecimalColor(),
                SATURATION_VALUE100
            )
            result?.let { resultObserved ->
                resultObserved.observe(viewLifecycleOwner) { setObservedResource ->
                    setObservedResource.getContentIfNotHandled()?.run {
                        if (status === Status.ERROR) {
                            viewModel.onError()
                        }
                    }
                    onBatchPropertiesObserved()
                }
            }
        }
    }

    /**
     * Saving here keeps the colors gathered during this view's lifetime once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.saveRecentColors(viewModel.temporaryColors)
    }

    /**
     * The screen event is logged on every resume, not only on the first display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(GROUP_COLOR_PICKER_SCREEN_NAME)
    }
}
