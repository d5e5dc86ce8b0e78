/*
 * Runs the screen where a user enters an emailed verification code and either completes sign-up or
 * asks for a new code. Clicks in the layout arrive as integer ids on viewModel.itemClickEvent, and
 * one observer routes each id to the resend dialog, to completion, or to a help page. Completion
 * observes the LiveData that completeValidation returns, then turns LOADING, SUCCESS and ERROR
 * into snackbars, analytics events and a delayed navigation. The resend request goes through the
 * activity-scoped LoginDialogsSharedViewModel, whose dialog result is handled the same way. A
 * main-looper Handler holds the delayed navigation, and onDestroyView clears it.
 */
package com.dratabex.noma.ui.verifyemail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaAPIRequest
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentVerifyEmailBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.login.LoginDialogsSharedViewModel
import com.dratabex.noma.util.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dratabex.noma.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class VerifyEmailFragment :
    Hilt_VerifyEmailFragment<FragmentVerifyEmailBinding>(R.layout.fragment_verify_email, BR.viewModel) {

    /**
     * Scoped to this fragment and bound to the layout through BR.viewModel, so layout clicks reach
     * itemClickEvent.
     */
    override val viewModel: VerifyEmailViewModel by viewModels()
    /**
     * Activity-scoped, so the resend confirmation dialog and this fragment share one instance, and
     * the dialog's positive button reaches this screen through it.
     */
    private val loginDialogsSharedViewModel: LoginDialogsSharedViewModel by activityViewModels()
    private val args: VerifyEmailFragmentArgs by navArgs()
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents
    /**
     * Runs its callbacks on the UI thread. It only holds the success navigation, and onDestroyView
     * empties it.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model with the field's current text, so it starts from what is on screen
        // rather than from an unset value.
        viewModel.verificationCode.value = binding().tieVerificationCode.text.toString()

        //show back button if its coming from login screen
        val emailFromLogin = args.backValue
        binding().backButton.visibility = if (emailFromLogin) View.VISIBLE else View.GONE

        // Stored on the activity-scoped model, so the flag outlives this fragment's view.
        loginDialogsSharedViewModel.isFromLogin = emailFromLogin
        observeViewModel()
        // The button is only visible when backValue is true, so this pop only happens for that
        // entry path.
        binding().backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
     * attached again each time the view is recreated.
     */
    private fun observeViewModel() {
        // Click events in Verification Code View
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        // Positive events from the resend confirmation dialog
        loginDialogsSharedViewModel.dialogPositiveEvent.observe(
            viewLifecycleOwner,
            onDialogPositiveEventObserved()
        )
    }

    private fun onClickEventObserved(): Observer<Event<Int>> =
        Observer {
            // contentIfNotHandled gives each click id once, so a re-delivered event does not
            // navigate twice. A null or unknown id matches no branch and does nothing.
            when (it.contentIfNotHandled) {
                VerifyEmailViewModel.RESEND_CODE_CLICK_EVENT -> navigateSafe(
                    findNavController(),
                    R.id.resendConfirmationDialogFragment
                )
                VerifyEmailViewModel.COMPLETE_VERIFICATION_CLICK_EVENT -> completeVerification()
                VerifyEmailViewModel.TROUBLESHOOT_EVENT -> urlTroubleshooted()
            }
        }

    private fun urlTroubleshooted() {
        val action =
            TroubleshootingFragmentDirections.actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                "https://www.store.example/en/all-brands/product/customer-service.html"
            )
        navigateSafe(findNavController(), action)
    }

    private fun completeVerification() {
        // The code is read from the field at click time. Each click creates a new LiveData and a
        // new observer tied to the view lifecycle.
        viewModel.completeValidation(binding().tieVerificationCode.text.toString())
            .observe(viewLifecycleOwner, onCompleteVerificationObserved())
    }

    private fun onDialogPositiveEventObserved(): Observer<Event<DataPayLoad<String>>> = Observer {
        it.contentIfNotHandled?.let { dataPayLoad ->
            if (dataPayLoad.eventId == 2) {
                loginDialogsSharedViewModel.resendConfirmation(dataPayLoad.payload).observe(
                    viewLifecycleOwner,
                    observeResendConfirmation()
                )
            }
        }
    }

    private fun onCompleteVerificationObserved() = Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        // Each result event is consumed once, and its status selects the loading, success or error
        // handler.
        it.contentIfNotHandled?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    onSignUpConfirmationSuccess()
                }
                Status.ERROR -> {
                    onSignUpConfirmationError(resource.message)
                }
                Status.LOADING -> {
                    onSignUpConfirmationLoading()
                }
            }
        }
    }

    private fun onSignUpConfirmationLoading() {
        showSnackBar(getString(R.string.login_loading))
    }

    private fun onSignUpConfirmationSuccess() {
        showSnackBar(getString(R.string.sign_up_confirmation_was_successful))

        // Navigate to the account graph once the success message has been shown
        navigationHandler.postDelayed(
            { navigateSafe(findNavController(), R.id.account_nav_graph) },
            2000L
        )
    }

    private fun onSignUpConfirmationError(message: String?) {
        // Branches match substrings of the message in order: invalid token, then already
        // confirmed, then 404, then the default. A null message becomes the text "null" here, so
        // it reaches the default branch. Example: "Server error: 404" shows general_error.
        if (message.toString().contains(SERVER_ERROR_TOKEN_INVALID)) {
            // Shows the constant text itself rather than a string resource.
            binding().clSignUpConfirmation.showSnackBar(SERVER_ERROR_TOKEN_INVALID)
            firebaseAnalyticEvents.trackErrorEvent(
                null,
                SERVER_ERROR_TOKEN_INVALID,
                VERIFY_EMAIL_SCREEN_NAME,
                "Generic"
            )
        } else if (message.toString().contains(SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED)) {
            val error = getString(R.string.email_was_already_confirmed)
            showSnackBar(error)
            firebaseAnalyticEvents.trackErrorEvent(
                null,
                SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED,
                VERIFY_EMAIL_SCREEN_NAME,
                "Generic"
            )
        } else if (message.toString().contains(SERVER_ERROR_404)) {
            val error = getString(R.string.general_error)
            binding().clSignUpConfirmation.showSnackBar(error)
            message?.let {
                trackForErrorMsg(it)
            }
        } else {
            val error =
                AylaErrorUtil.obtainDefaultErrorMessage(message.toString())
            // obtainDefaultErrorMessage may return null, in which case general_error is shown.
            binding().clSignUpConfirmation.showSnackBar(error ?: getString(R.string.general_error))
            // Tracking only happens for a non-null message, and trackForErrorMsg logs only what it
            // can extract.
            message?.let {
                trackForErrorMsg(it)
            }
        }
    }

    private fun observeResendConfirmation() =
        Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        showSnackBar(getString(R.string.resend_confirmation_success_message))
                    }
                    Status.ERROR -> {
                        // A null message becomes "null", matches neither code and falls to the
                        // else branch.
                        val message = resource.message.toString()
                        when {
                            message.contains(SERVER_ERROR_404) -> {
                                showSnackBar(getString(R.string.general_error))
                                trackForErrorMsg(resource.message.toString())
                            }
                            // A 422 is treated as an already-confirmed email and logged under that
                            // constant.
                            message.contains(SERVER_ERROR_422) -> {
                                showSnackBar(getString(R.string.email_was_already_confirmed))
                                firebaseAnalyticEvents.trackErrorEvent(
                                    null,
                                    SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED,
                                    VERIFY_EMAIL_SCREEN_NAME,
                                    "Generic"
                                )
                            }
                            else -> {
                                showSnackBar(
                                    AylaErrorUtil.obtainDefaultErrorMessage(resource.message.toString())
                                        ?: getString(R.string.general_error)
                                )
                                trackForErrorMsg(resource.message.toString())
                            }
                        }
                    }
                    Status.LOADING -> {
                        showSnackBar(getString(R.string.login_loading))
                    }
                }
            }
        }

    private fun trackForErrorMsg(message: String) {
        // Logs nothing when no error text can be extracted from the response message.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(message)?.let {
            firebaseAnalyticEvents.trackErrorEvent(null, it, VERIFY_EMAIL_SCREEN_NAME, "Generic")
        }
    }


    override fun onDestroyView() {
        // A null token removes every pending callback, so the delayed navigation cannot run after
        // the view is gone.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen counts as another session event.
        firebaseAnalyticEvents.trackUserSessionEvent(VERIFY_EMAIL_SCREEN_NAME)
    }

    companion object {
        /**
         * Public constants. The first two are matched against server messages by substring, and
         * they are also sent as error names to analytics.
         */
        const val SERVER_ERROR_TOKEN_INVALID = "Confirmation token is invalid"
        const val SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED = "Email was already confirmed, please try signing in"
        private const val SERVER_ERROR_404 = "Server error: 404"
        private const val SERVER_ERROR_422 = "Server error: 422"
        private const val DELAY = 5000L
        private const val VERIFY_EMAIL_SCREEN_NAME = "Verify Email"
        private const val FULL_TRANSPARENCY = 1F
        private const val HALF_TRANSPARENCY = 0.5F
    }
}
