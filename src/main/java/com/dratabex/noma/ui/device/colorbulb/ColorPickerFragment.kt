/*
 * Lets the user pick a color for the device held in the activity-scoped shared view model, and
 * shows a list of recently used colors. On view creation, the fragment initializes its own view
 * model with that device and observes the initial-color event and the recent colors from the
 * server. It then wires up the picker and the recent-color list. Picker changes and recent-color
 * taps both go through updateRecentColorProperty, which sends the color to the view model and
 * watches the result for errors. When the view is destroyed, the recent colors are saved and the
 * device listener is removed.
 */
package com.dratabex.noma.ui.device.colorbulb

import android.annotation.SuppressLint
import com.dratabex.noma.ui.device.BaseDeviceFragment
import android.graphics.Color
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
import com.dratabex.noma.databinding.FragmentColorPickerBinding
import com.dratabex.noma.ui.device.base.DeviceDetailSharedViewModel
import com.dratabex.noma.util.OnItemClickListener
import com.dratabex.noma.util.colorToHex
import com.dratabex.noma.util.getDecimalColor
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDeviceFragment::class)
class ColorPickerFragment : Hilt_ColorPickerFragment<FragmentColorPickerBinding>(R.layout.fragment_color_picker, BR.viewModel) {

    override val viewModel: ColorPickerViewModel by viewModels()
    private val sharedViewModel: DeviceDetailSharedViewModel by activityViewModels()
    private lateinit var adapter: RecentColorAdapter
    private lateinit var recyclerView: RecyclerView

    companion object {
        const val HSV_SIZE = 3
        const val MAX_ITEM_ALIGNMENT = 4
        const val COLOR_PICKER_SCREEN_NAME = "Color Picker"
        const val SATURATION_VALUE100 = 100
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected device, initialize is skipped, but the observers below are still
        // registered.
        sharedViewModel.selectedDevice?.run {
            viewModel.initialize(this)
        }
        viewModel.triggerEvent.observe(viewLifecycleOwner, onColorSelectedObserved())
        // LiveData delivers only once the view lifecycle is started, which is after
        // setupRecentColours has set adapter and recyclerView. Each server list is merged in, and
        // the layout is rebuilt because the count may now cross MAX_ITEM_ALIGNMENT.
        viewModel.recentColorListfromServer.observe(viewLifecycleOwner) {
            viewModel.addRecentColors(it)
            adapter.notifyDataSetChanged()
            shouldAlignColorItems()
            adapter.notifyDataSetChanged()
        }
        initColorPicker()
        setupRecentColours()
    }

    private fun onColorSelectedObserved(): Observer<Event<DataPayLoad<Int>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let {
                when (it.eventId) {
                    // UPDATE_INITIAL_COLOR carries an Int color that resets the picker. Other ids
                    // are ignored.
                    ColorPickerViewModel.UPDATE_INITIAL_COLOR -> {
                        val newColor = it.payload as Int
                        binding().colorPicker.setInitialColor(newColor)
                    }

                }
            }
        }
    }

    private fun initColorPicker() {
        binding().colorPicker.subscribe { color, _, _ ->
            updateRecentColorProperty(color)
        }
    }

    private fun setupRecentColours() {
        adapter = RecentColorAdapter(onColorItemClicked())
        recyclerView = binding().includedRecentColoursComponent.rvRecentColours
        adapter.setData(viewModel.getTemporaryColors())
        recyclerView.adapter = adapter
        shouldAlignColorItems()
    }

    private fun shouldAlignColorItems() {
        // For example, five temporary colors exceed 4, giving SPACE_BETWEEN with alignColorItems
        // true. Four or fewer give FLEX_END with alignColorItems false.
        val justifyItems = if (viewModel.getTemporaryColors().size > MAX_ITEM_ALIGNMENT) {
            adapter.alignColorItems = true
            JustifyContent.SPACE_BETWEEN
        } else {
            adapter.alignColorItems = false
            JustifyContent.FLEX_END
        }
        // A new layout manager is built on every call and replaces the previous one.
        val layoutManager = FlexboxLayoutManager(requireContext())
        (layoutManager)
            .apply {
                justifyContent = justifyItems
            }
        recyclerView.layoutManager = layoutManager
    }

    private fun onColorItemClicked(): OnItemClickListener =
        OnItemClickListener {
            // The cast assumes the clicked item is a RecentColor. A null color makes the tap do
            // nothing.
            val color = (it as RecentColor).color
            color?.let {
                // The picker is reset to the tapped color, the change is sent, and the color is
                // stored in the shared view model for the activity.
                binding().colorPicker.setInitialColor(color)
                updateRecentColorProperty(color)
                sharedViewModel.selectedColor = color
            }

        }

    @SuppressLint("UseKtx")
    private fun updateRecentColorProperty(color: Int) {
        val hsv = FloatArray(HSV_SIZE)
        Color.colorToHSV(color, hsv)
        val newColor = color.colorToHex()
        // The color goes through colorToHex and then getDecimalColor, with saturation fixed at
        // 100.
        val eventDataPayload = viewModel.changeColorSelected(
            newColor.getDecimalColor(),
            SATURATION_VALUE100
        )
        // A null result means nothing is observed. Each call otherwise adds another observer tied
        // to the view lifecycle.
        eventDataPayload?.observe(
            viewLifecycleOwner
        ) { it ->
            it.contentIfNotHandled?.let { eventPayload ->
                when (eventPayload.status) {
                    Status.ERROR -> {
                        viewModel.onError()
                    }
                    else -> Unit
                }
            }
            // This runs on every emission, even when the content was already handled.
            onBatchPropertiesObserved()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Temporary colors are persisted first. The listener is removed only when a device is
        // still selected.
        viewModel.saveRecentColors(viewModel.getTemporaryColors())
        sharedViewModel.selectedDevice?.let {
            viewModel.removeListener(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen logs another session event.
        viewModel.analyticEvents.trackUserSessionEvent(COLOR_PICKER_SCREEN_NAME)
    }
}
