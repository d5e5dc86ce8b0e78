/*
 * Shows a reset-password screen that gets its token from navigation arguments and sends the reset
 * request when the view model signals a click. onViewCreated must store the token in the view
 * model before it starts observing click events, because resetPassword reads the token back from
 * that field. The request returns an observable stream of Resource events. The observer on that
 * stream shows or hides the progress bar, shows a snackbar, leaves the screen on success and
 * records errors in analytics. The view model's analyticEvents is shared by error tracking and by
 * the session tracking that runs on each resume.
 */
package com.dratabex.noma.ui.resetpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaAPIRequest
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.databinding.FragmentResetPasswordBinding
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding>(
    R.layout.fragment_reset_password,
    BR.viewModel
) {

    override val viewModel: ResetPasswordViewModel by viewModels()
    private val args: ResetPasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the bundle has no "token" key, the value stored here is the literal string "null",
        // not a Kotlin null.
        viewModel.resetPasswordToken.set(args.token)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            // Only the reset click constant triggers a request; any other value, including null,
            // falls through the when and does nothing.
            val shouldUseEvent = it.contentIfNotHandled
            when (shouldUseEvent) {
                ResetPasswordViewModel.RESET_PASSWORD_CLICK_EVENT -> {
                    resetPassword()
                }
            }
        }
    }

    private fun resetPassword() {
        val resetPasswordToken = viewModel.resetPasswordToken.get()
        // The observable field's get can return null, so no request is made until a token has been
        // set.
        if (resetPasswordToken != null) {
            // Each click starts a new request and observes its result for the lifetime of the
            // view.
            viewModel.requestResetPassword(resetPasswordToken)
                .observe(viewLifecycleOwner, onResetPasswordObserved())
        }
    }

    private fun onResetPasswordObserved(): Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return Observer {
            val resource = it.contentIfNotHandled
            when (resource?.status) {
                Status.SUCCESS -> {
                    viewModel.progressBarVisibility.set(false)
                    // A message from the server takes priority; the localized success text is used
                    // only when the resource has no message.
                    var msg: String? = resource.message
                    if (msg == null) {
                        msg = getString(R.string.change_password_success_message)
                    }
                    showSnackBar(msg)
                    // The screen is left only on success; on error the user stays here and can
                    // retry.
                    findNavController().popBackStack()
                }
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    var error =
                        AylaErrorUtil.obtainDefaultErrorMessage(resource.message.toString())
                    if (error == null) {
                        error = getString(R.string.general_error)
                    }
                    showSnackBar(error)
                    trackForErrorMsg(resource.message.toString())
                }
                Status.LOADING -> {
                    // The keyboard is hidden while loading, and the progress bar stays visible
                    // until SUCCESS or ERROR hides it.
                    KeyboardUtils.dismissKeyboardImplicitly(binding().root)
                    viewModel.progressBarVisibility.set(true)
                }
                else -> {}
            }
        }
    }

    private fun trackForErrorMsg(msg: String) {
        // The error is recorded in analytics only when an error code can be taken from the raw
        // message.
        val errorCode = AylaErrorUtil.gettingErrorMessageFromErrorResponse(msg)
        if (errorCode != null) {
            viewModel.analyticEvents.trackErrorEvent(
                null,
                errorCode,
                ResetPasswordViewModel.RESET_PASSWORD_SCREEN,
                "Generic"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to this screen records a separate session
        // event.
        viewModel.analyticEvents.trackUserSessionEvent(ResetPasswordViewModel.RESET_PASSWORD_SCREEN)
    }
}
