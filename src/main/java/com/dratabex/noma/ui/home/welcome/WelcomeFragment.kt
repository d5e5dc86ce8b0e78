/*
 * Shows the welcome screen and reacts to clicks on the welcome card by highlighting the toolbar's
 * add-device menu item with a tap-target overlay. Tapping that item navigates to the add-device
 * graph. The constructor passes the layout and binding variable to the generated Hilt base class.
 * onViewCreated starts observing the view model's click events for the view's lifetime.
 */
package com.dratabex.noma.ui.home.welcome

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dratabex.core.util.Event
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentWelcomeBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class WelcomeFragment :
    Hilt_WelcomeFragment<FragmentWelcomeBinding>(
        R.layout.fragment_welcome,
        BR.viewModel
    ) {

    private val welcomeViewModel: WelcomeViewModel by viewModels()

    override val viewModel: WelcomeViewModel get() = welcomeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, even if the fragment itself lives on.
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onEventObserved())
    }

    private fun onEventObserved() = Observer<Event<Int>> {
        // Any other result, including null from getContentIfNotHandled, does nothing.
        when (it.getContentIfNotHandled()) {
            WelcomeViewModel.HIGHLIGHT_ADD_DEVICE_BUTTON_EVENT -> {
                onBoardingTapTarget()
            }
        }
    }

    private fun onBoardingTapTarget() {
        // The toolbar is looked up in the host activity rather than this fragment's layout. If the
        // fragment is detached or the toolbar is missing, no overlay is shown.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            try {
                // cancelable(false) keeps the overlay up until the target is tapped, and the 0.01
                // alpha leaves the outer circle nearly invisible. Any exception here is logged and
                // swallowed.
                TapTargetView.showFor(activity as Activity,
                    TapTarget.forToolbarMenuItem(
                        toolbar, R.id.add_device_nav_graph, ""
                    ).outerCircleAlpha(OUTER_CIRCLE_ALPHA)
                        .targetCircleColor(R.color.colorBrilliantBlue).dimColor(R.color.colorWhite)
                        .cancelable(false).transparentTarget(true),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)
                            navigateSafe(findNavController(), R.id.add_device_nav_graph)
                        }
                    })
            } catch (e: Exception) {
                Log.d("WelcomeFragment", "View not found")
            }

        }
    }

    companion object {
        private const val OUTER_CIRCLE_ALPHA = 0.01f
    }
}
