/*
 * Shows the screen that follows registration and lets the user resend the confirmation email or
 * register again under a different address. onViewCreated first copies the sign-up details from
 * the navigation arguments into the view model, then wires the two buttons and the form-validity
 * observer. On a resend click the typed address is compared with the original one. An unchanged
 * address goes to the activity-scoped dialogs view model, and a changed one goes to this screen's
 * own sign-up call. Both return observable events, and their loading, success and error states
 * become snackbars, progress-bar changes and error analytics.
 */
package com.dratabex.noma.ui.signupconfirmation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaUser
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSignUpConfirmationBinding
import com.dratabex.noma.ui.adddevice.troubleshooting.TroubleshootingFragmentDirections
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.login.LoginDialogsSharedViewModel
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_SignUpConfirmationFragment as the superclass, built from BaseFragment with
 * this layout and the binding variable id that receives the view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class SignUpConfirmationFragment
    : Hilt_SignUpConfirmationFragment<FragmentSignUpConfirmationBinding>(
    R.layout.fragment_sign_up_confirmation, BR.viewModel
) {
    @Inject
    lateinit var firebaseAnalyticEvents: FirebaseAnalyticEvents

    // Scoped to this fragment; the overridden viewModel property below returns this same instance,
    // so both names refer to one object.
    private val signUpViewModel by viewModels<SignUpConfirmationViewModel>()
    override val viewModel get() = signUpViewModel

    // Activity-scoped, so it is shared with other fragments of the same activity; here it only
    // sends the resend-confirmation request.
    private val loginDialogsSharedViewModel by activityViewModels<LoginDialogsSharedViewModel>()
    val args: SignUpConfirmationFragmentArgs by navArgs()

    // Passed as the single argument of the navigation action to the troubleshooting web view.
    private val troubleshootUrl = "https://www.store.example/en/all-brands/customer-service.html"

    companion object {
        private const val DELAY: Long = 5000
        private const val SIGN_UP_CONFIRMATION_SCREEN_NAME = "SignUp Confirmation"
        /**
         * Error results are matched by substring against these texts, so any surrounding wording
         * in the message does not affect the match.
         */
        private const val SERVER_ERROR_404 = "Server error: 404"
        private const val SERVER_ERROR_422 = "Server error: 422"
        private const val SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED =
            "Email was already confirmed, please try signing in."
        private const val HALF_TRANSPARENCY = 0.5f
        private const val FULL_TRANSPARENCY = 1.0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The password and names are kept so that a registration under a new address can reuse
        // them without asking again.
        viewModel.userEmail.value = args.userMail
        viewModel.password.value = args.password
        viewModel.firstName.value = args.firstName
        viewModel.lastName.value = args.lastName
        binding().btnTroubleShoot.setOnClickListener {
            urlTroubleshooted()
        }
        binding().btnResendConfirmation.setOnClickListener {
            checkingMailForResend()
        }
        observeViewModel()
    }

    // Same address as signed up with: resend the confirmation; otherwise sign up again with the new address.
    private fun checkingMailForResend() {
        if (binding().tieResendEmail.text.toString() == args.userMail) {
            resendConfirmationToSameMailId()
        } else {
            registrationForNewMail()
        }
    }

    private fun resendConfirmationToSameMailId() {
        // Each click observes a fresh result stream for the fragment's view lifecycle, and the
        // observer reads contentIfNotHandled so content already taken from the event is skipped.
        loginDialogsSharedViewModel.resendConfirmation(binding().tieResendEmail.text.toString())
            .observe(viewLifecycleOwner, observeResendConfirmation())
    }

    private fun observeResendConfirmation(): Observer<Event<Resource<AylaAPIRequest.EmptyResponse?>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        showSnackBar(
                            getString(R.string.resend_confirmation_success_message)
                        )
                    }
                    Status.LOADING -> showSnackBar(
                        getString(R.string.login_loading)
                    )
                    Status.ERROR -> when {
                        // The 404 branch is checked first, so a message containing both
                        // server-error texts is handled as 404.
                        it.message.toString().contains(SERVER_ERROR_404) -> {
                            showSnackBar(getString(R.string.general_error))
                            trackForErrorMsg(it.message.toString())
                        }
                        it.message.toString().contains(SERVER_ERROR_422) -> {
                            // On resend, 422 means the address was already confirmed; the fixed
                            // English text is sent to analytics instead of the server's message.
                            showSnackBar(getString(R.string.email_was_already_confirmed))
                            firebaseAnalyticEvents.trackErrorEvent(
                                null,
                                SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED,
                                SIGN_UP_CONFIRMATION_SCREEN_NAME,
                                "Generic"
                            )
                        }
                        else -> {
                            // If no default message can be derived from the error text, the
                            // generic error string is shown.
                            showSnackBar(
                                AylaErrorUtil.obtainDefaultErrorMessage(it.message.toString())
                                    ?: getString(R.string.general_error)
                            )
                            trackForErrorMsg(it.message.toString())
                        }
                    }
                }
            }
        }
    }

    private fun registrationForNewMail() {
        // Progress is switched on by the loading state and switched off again on both success and
        // error.
        viewModel.signUpUser().observe(
            viewLifecycleOwner,
            onNewSignUpRequestObserved()
        )
    }

    private fun onNewSignUpRequestObserved(): Observer<Event<Resource<AylaUser?>>> {
        return Observer { event ->
            event.contentIfNotHandled?.let {
                when (it.status) {
                    Status.LOADING -> onSigUpLoading()
                    Status.ERROR -> onSigUpError(it.message)
                    Status.SUCCESS -> onSigUpSuccess()
                }
            }
        }
    }

    private fun onSigUpSuccess() {
        viewModel.progressBarVisibility.set(false)
        showSnackBar(
            getString(R.string.resend_confirmation_success_message)
        )
    }

    private fun onSigUpError(error: String?) {
        viewModel.progressBarVisibility.set(false)
        when {
            // Here any error text containing "422" matches, not only the full "Server error: 422"
            // prefix used on the resend path, and it is reported as the address being taken.
            error.toString().contains("422") -> {
                showSnackBar(getString(R.string.email_taken))
                firebaseAnalyticEvents.trackErrorEvent(
                    null, "Email has already been taken.",
                    SIGN_UP_CONFIRMATION_SCREEN_NAME, "Generic"
                )
            }
            else -> showSnackBar(
                AylaErrorUtil.obtainDefaultErrorMessage(error.toString())
                    ?: getString(R.string.general_error)
            )
        }
    }

    private fun onSigUpLoading() {
        val clSignUpConfirmation: ConstraintLayout = binding().clSignUpConfirmation
        // Hides the soft keyboard as soon as the request starts, before the progress bar appears.
        KeyboardUtils.dismissKeyboardImplicitly(clSignUpConfirmation)
        viewModel.progressBarVisibility.set(true)
    }

    private fun observeViewModel() {
        viewModel.isFormValid.observe(
            viewLifecycleOwner,
            onFormValidationObserved()
        )
    }

    private fun onFormValidationObserved(): Observer<Boolean> {
        return Observer { result: Boolean? ->
            binding().btnResendConfirmation.isEnabled = result!!
            if (result) {
                binding().btnResendConfirmation.alpha = FULL_TRANSPARENCY
            } else {
                binding().btnResendConfirmation.alpha = HALF_TRANSPARENCY
            }
        }
    }

    private fun urlTroubleshooted() {
        val action =
            TroubleshootingFragmentDirections
                .actionTroubleshootingFragmentToTroubleshootingWebViewFragmentFragment(
                troubleshootUrl
            )
        findNavController().navigateSafe(action)
    }

    private fun trackForErrorMsg(errorMessage: String) {
        // Analytics are recorded only when an error message can be extracted from the response
        // text; otherwise nothing is tracked.
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMessage)?.let { error ->
            firebaseAnalyticEvents.trackErrorEvent(
                null,
                error,
                SIGN_UP_CONFIRMATION_SCREEN_NAME,
                "Generic"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the troubleshooting web view logs another
        // session event for this screen.
        firebaseAnalyticEvents.trackUserSessionEvent(SIGN_UP_CONFIRMATION_SCREEN_NAME)
    }
}
