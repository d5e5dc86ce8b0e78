/*
 * Lets the user pick an experience color and shows a short list of recent colors under the picker.
 * Each picked color becomes the selection in the activity-scoped shared view model and is added to
 * this screen's recent list, after which the list layout and adapter are refreshed. Tapping a
 * recent color puts it back into the picker and the selection. The recent list is saved when the
 * view is destroyed, and a save event navigates up.
 */
package com.dratabex.noma.ui.experiences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.core.model.RecentColor
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentExperiencesColorPickerBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.device.colorbulb.RecentColorAdapter
import com.dratabex.noma.util.OnItemClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ExperiencesColorPickerFragment :
    Hilt_ExperiencesColorPickerFragment<FragmentExperiencesColorPickerBinding>(
        R.layout.fragment_experiences_color_picker,
        BR.viewModel
    ) {

    companion object {
        /**
         * Above this many recent colors, items spread with SPACE_BETWEEN and the adapter aligns
         * them; at this count or fewer, they pack to the end.
         */
        const val MAX_ITEM_ALIGNMENT = 4
        const val EXPERIENCE_COLOR_PICKER_SCREEN_NAME = "Experience Color Picker"
    }

    private lateinit var adapter: RecentColorAdapter
    private lateinit var recyclerView: RecyclerView

    override val viewModel: ExperiencesColorPickerViewModel by viewModels()

    /**
     * Scoped to the activity, so the selected color outlives this fragment and can be read by
     * other fragments of the same activity.
     */
    private val sharedViewModel: ExperienceSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they stop when the view whose binding they
        // touch is destroyed.
        viewModel.triggerEvent.observe(
            viewLifecycleOwner,
            onColorSelectedObserved()
        )

        viewModel.onSaveEvent.observe(
            viewLifecycleOwner,
            onSaveObserver()
        )

        initColorPicker()
        setupRecentColours()
    }

    /**
     * Acts only when contentIfNotHandled yields content and the eventId is 1, which sets the
     * picker to the payload color; other ids are ignored.
     */
    private fun onColorSelectedObserved(): Observer<Event<DataPayLoad<Int>>> {
        return Observer {
            val content = it.contentIfNotHandled

            content?.let { data ->
                when (data.eventId) {
                    1 -> {
                        binding().colorPicker.setInitialColor(data.payload)
                    }
                }
            }
        }
    }

    private fun onSaveObserver(): Observer<Event<Any>> {
        return Observer {
            it.contentIfNotHandled?.run {
                findNavController().navigateUp()
            }
        }
    }

    private fun initColorPicker() {
        // The layout is rebuilt before notifyDataSetChanged because adding a color can push the
        // count past MAX_ITEM_ALIGNMENT and change the alignment.
        binding().colorPicker.subscribe { color, _, _ ->
            sharedViewModel.selectedColor = color
            viewModel.addRecentColor(RecentColor(color))
            shouldAlignColorItems()
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecentColours() {
        adapter = RecentColorAdapter(onColorItemClicked())
        recyclerView = binding().includedRecentColoursComponent.rvRecentColours
        val temporaryColors = viewModel.getTemporaryColors()
        adapter.setData(temporaryColors)
        recyclerView.adapter = adapter
        shouldAlignColorItems()
        // addRecentColor appends, so the last entry is the newest; for [red, green, blue] the
        // picker starts on blue and blue becomes the shared selection.
        if (temporaryColors.size > 0) {
            val color = temporaryColors[temporaryColors.size - 1].color
            sharedViewModel.selectedColor = color
            binding().colorPicker.setInitialColor(color!!)
        }
    }

    private fun shouldAlignColorItems() {
        val size = viewModel.getTemporaryColors().size
        // ROW_REVERSE lays the items out starting from the right edge.
        val flexDirection = FlexDirection.ROW_REVERSE
        val justifyContent: Int
        // Example: 5 recent colors gives 5 > 4, so SPACE_BETWEEN applies; 4 colors keeps FLEX_END.
        if (size > MAX_ITEM_ALIGNMENT) {
            justifyContent = JustifyContent.SPACE_BETWEEN
            adapter.alignColorItems = true
        } else {
            adapter.alignColorItems = false
            justifyContent = JustifyContent.FLEX_END
        }
        // A new layout manager is built on every call and replaces the previous one.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = flexDirection
        layoutManager.justifyContent = justifyContent
        recyclerView.layoutManager = layoutManager
    }

    private fun onColorItemClicked(): OnItemClickListener {
        return OnItemClickListener { item ->
            val color = (item as RecentColor).color
            if (color != null) {
                binding().colorPicker.setInitialColor(color)
                sharedViewModel.selectedColor = color
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is written to the repository only here, once per view, rather than on each
        // pick.
        viewModel.saveRecentColors(viewModel.getTemporaryColors())
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen name on every resume, including returns from other screens.
        viewModel.firebaseAnalyticEvents.trackUserSessionEvent(EXPERIENCE_COLOR_PICKER_SCREEN_NAME)
    }
}
