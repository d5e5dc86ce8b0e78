/*
 * Screen shown before the first device is added. It has no view model of its own. Its Next button
 * sends the user into the add-device navigation graph, and it logs a user-session analytics event
 * each time the screen resumes.
 */
package com.dratabex.noma.ui.member.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAddFirstDeviceBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AddFirstDeviceFragment :
    Hilt_AddFirstDeviceFragment<FragmentAddFirstDeviceBinding>(R.layout.fragment_add_first_device, BR.viewModel) {

    companion object {
        private const val ADD_FIRST_DEVICE_SCREEN_NAME = "Add First Device"
    }

    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    /**
     * Null because this screen binds no view model, even though BR.viewModel is still passed to
     * the base class.
     */
    override val viewModel: ViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().btnAddFirstDeviceNext.setOnClickListener {
            // Navigates to the add-device graph with no arguments, using the base fragment's
            // simpleNavOption.
            findNavController().navigateSafe(
                R.id.add_device_nav_graph,
                null,
                simpleNavOption()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume rather than onViewCreated, so returning to this screen from the back
        // stack is tracked again.
        firebaseAnalyticEvents.trackUserSessionEvent(ADD_FIRST_DEVICE_SCREEN_NAME)
    }
}
