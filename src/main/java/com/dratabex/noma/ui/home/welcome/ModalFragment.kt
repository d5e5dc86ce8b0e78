/*
 * Shows a card with a colour, title, description and optional button. All of these arrive as
 * resource ids in the fragment arguments and are copied into ModalViewModel's observable fields
 * once the view exists. Clicks come back from the view model as Int events, which the fragment
 * maps to three optional callbacks set by the host. Only the call-to-action callback can be passed
 * through newInstance; onClose and wholeCardClickAction must be assigned on the instance.
 */
package com.dratabex.noma.ui.home.welcome

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dratabex.core.util.Event
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentModalBinding
import com.dratabex.noma.ui.base.BaseFragment

class ModalFragment : BaseFragment<FragmentModalBinding>(R.layout.fragment_modal, BR.viewModel) {

    override val viewModel: ModalViewModel by viewModels()

    /**
     * These callbacks live only in fields, not in the arguments bundle. They are null again if the
     * system recreates the fragment.
     */
    var onClose: (() -> Unit)? = null
    var callToAction: (() -> Unit)? = null
    var wholeCardClickAction: (() -> Unit)? = null

    companion object {

        private const val BACKGROUND_COLOR = "BACKGROUND_COLOR"
        private const val TITLE = "TITLE"
        private const val DESCRIPTION = "DESCRIPTION"
        private const val BUTTON_TITLE = "BUTTON_TITLE"

        @JvmStatic
        fun newInstance(
            backgroundColor: Int,
            title: Int,
            description: Int,
            buttonTitle: Int? = null,
            action: (() -> Unit)? = null
        ): ModalFragment {
            return ModalFragment().apply {
                arguments = Bundle().apply {
                    putInt(BACKGROUND_COLOR, backgroundColor)
                    putInt(TITLE, title)
                    putInt(DESCRIPTION, description)
                    // Leaving the key out is how a card without a button is requested, and
                    // onViewCreated then reads 0 for it.
                    if (buttonTitle != null) {
                        putInt(BUTTON_TITLE, buttonTitle)
                    }
                }
                callToAction = action
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            viewModel.cardBackgroundColor.set(
                ContextCompat.getColor(
                    requireContext(),
                    bundle.getInt(BACKGROUND_COLOR)
                )
            )
            viewModel.title.set(getString(bundle.getInt(TITLE)))
            viewModel.description.set(getString(bundle.getInt(DESCRIPTION)))
            // getInt returns 0 for a missing key, and getString(0) throws
            // Resources.NotFoundException, which is caught to hide the button. Any other id that
            // does not resolve hides it the same way.
            try {
                bundle.getInt(BUTTON_TITLE)
                    .also { viewModel.buttonTitle.set(getString(it)) }
                    .also { viewModel.isButtonVisible.set(true) }
            } catch (exc: Resources.NotFoundException) {
                viewModel.isButtonVisible.set(false)
            }
        }
        observeViewModel()
    }

    fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the subscription to the view. It is dropped when
        // the view is destroyed and added again on the next onViewCreated.
        viewModel.triggerEvent.observe(viewLifecycleOwner, onEventObserved())
    }

    private fun onEventObserved(): Observer<Event<Int>> {
        return Observer {
            // Codes with no matching branch do nothing, as does a branch whose callback was never
            // set.
            when (it.getContentIfNotHandled()) {
                ModalViewModel.CALL_TO_ACTION_EVENT -> {
                    callToAction?.also { callback -> callback.invoke() }
                }
                ModalViewModel.CLOSE_EVENT -> {
                    onClose?.also { callback -> callback.invoke() }
                }
                ModalViewModel.WHOLE_CARD_CLICK_EVENT -> {
                    wholeCardClickAction?.also { callback -> callback.invoke() }
                }
            }
        }
    }
}
