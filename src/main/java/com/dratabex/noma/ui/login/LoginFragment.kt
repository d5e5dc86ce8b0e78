/*
 * Runs the login screen: button taps arrive from LoginViewModel as events, and each becomes
 * navigation, a password or biometric sign-in, or a reset or resend request whose LiveData result
 * is observed here. After a successful sign-in, the fragment registers session callbacks on the
 * shared verification model and stores the credentials and user identifier. It then reads the
 * household and goes to home or to household setup. Errors are matched by substring against server
 * messages, turned into localized snackbars and reported to analytics under LOGIN_SCREEN_NAME.
 * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
 */
package com.dratabex.noma.ui.login

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.dratabex.core.model.household.Household
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.DataPayLoad
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.core.util.biometricauth.CredentialNotFoundException
import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentLoginBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.home.MainViewModel
import com.dratabex.noma.ui.home.verification.VerificationViewModel
import com.dratabex.noma.util.BindingAdapter
import com.dratabex.noma.util.KeyboardUtils
import com.dratabex.noma.util.loadGifImageOnce
import com.dratabex.noma.util.showErrorCodesDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt-injected fragment that inflates fragment_login and binds its view model to the BR.viewModel
 * layout variable. It listens for soft-keyboard toggles and for long clicks on the logo.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(
    R.layout.fragment_login, BR.viewModel
),
    KeyboardUtils.SoftKeyboardToggleListener, View.OnLongClickListener {

    /**
     * Filled in by Hilt, so it is available from onViewCreated onward; used only for the biometric
     * prompt and for invalidating the key.
     */
    @Inject
    lateinit var secureBiometricAuthUtil: SecureBiometricAuthUtil

    /**
     * Scoped to this fragment; owns the login inputs, progress flag, click events and analytics.
     */
    override val viewModel by viewModels<LoginViewModel>()

    /**
     * Activity-scoped, so flags set here, such as shouldShowNextModal, are still there once the
     * home screen is shown.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Shared at activity level with the reset-password and resend-confirmation dialogs, which post
     * their confirmations to it for this fragment to pick up.
     */
    private val loginDialogsSharedViewModel by activityViewModels<LoginDialogsSharedViewModel>()
    /**
     * Shared verification model; login marks credentialsVerificationCompleted on it and observes
     * its token refresh events.
     */
    private val verificationSharedViewModel by activityViewModels<VerificationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the biometric label to the button with two drawables, ic_face_id and
        // ic_fingerprint, each paired with the key "1" or "2".
        BindingAdapter.formatSpannableDrawable(
            binding().btnBiometricLogin,
            R.string.login_biometric_label, "1" to R.drawable.ic_face_id,
            "2" to R.drawable.ic_fingerprint
        )
        // Back on the login screen closes the activity instead of popping the back stack; the
        // callback is tied to the view lifecycle and removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            activity?.finish()
        }
        // Observers are attached before the keyboard listener and logo setup, so events queued in
        // the view models reach this view as soon as it exists.
        observeViewModel()
        setInputsListener()
        // A long press on the logo opens the log-sharing email chooser through onLongClick.
        binding().ivNomaLogo.setOnLongClickListener(this)
        binding().ivNomaLogo.loadGifImageOnce(R.drawable.noma_iq_animation)

    }

    private fun observeViewModel() {
        verificationSharedViewModel.triggerRefreshTokenEvent.observe(
            viewLifecycleOwner, onRefreshTokenObserved()
        )
        viewModel.itemClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        loginDialogsSharedViewModel.dialogPositiveEvent.observe(
            viewLifecycleOwner, onDialogPositiveEventObserved()
        )

    }

    /**
     * Handles confirmations posted by the login dialogs; the eventId picks the request and the
     * payload is passed on unchanged as its argument.
     */
    private fun onDialogPositiveEventObserved(): Observer<Event<DataPayLoad<String>>> {
        // getContentIfNotHandled returning null means the emission is dropped; any other eventId
        // falls through the when and does nothing.
        return Observer { resourcePayload ->
            resourcePayload?.getContentIfNotHandled()?.let { data ->
                when (data.eventId) {
                    // Forgot password dialog confirmed
                    LoginDialogsSharedViewModel.POSITIVE_CTA_CLICK_EVENT -> {
                        // Each confirmation starts a new request LiveData and a new observer, so
                        // repeated confirmations each get their own result stream.
                        loginDialogsSharedViewModel.requestForgotPassword(data.payload)
                            .observe(
                                viewLifecycleOwner, onRequestResetPasswordObserved()
                            )
                    }
                    // Resend confirmation dialog confirmed
                    LoginDialogsSharedViewModel.POSITIVE_RESEND_CONFIRMATION_CLICK_EVENT -> {
                        loginDialogsSharedViewModel.resendConfirmation(data.payload).observe(
                            viewLifecycleOwner, observeResendConfirmation()
                        )
                    }

                }
            }
        }
    }

    /**
     * Maps click event ids from LoginViewModel to actions; unknown ids are only logged.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer { resourcePayload ->
            resourcePayload?.getContentIfNotHandled()?.let { event ->
                Log.d(TAG, "onClickEventObserved: event :: 1  $event")
                when (event) {
                    // Password login; its results go through onLoginRequestObserved, the same path
                    // biometric login uses.
                    LoginViewModel.LOGIN_CLICK_EVENT -> viewModel.loginUserIn()
                        .observe(viewLifecycleOwner, onLoginRequestObserved())
                    LoginViewModel.SIGN_UP_CLICK_EVENT -> findNavController().navigateSafe(R.id.action_loginFragment_to_userAgreementFragment)
                    LoginViewModel.RESET_PASSWORD_EVENT -> findNavController().navigateSafe(R.id.resetPasswordDialogFragment)
                    LoginViewModel.RESEND_CONFIRMATION_EVENT -> findNavController().navigateSafe(R.id.resendConfirmationDialogFragment)
                    // Biometric login is attempted only on API 23 and above; on older devices the
                    // tap does nothing.
                    LoginViewModel.BIOMETRIC_LOGIN_CLICK_EVENT -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        loginWithBiometrics()
                    }
                    LoginViewModel.CHECK_HERE_CLICK_EVENT -> findNavController().navigateSafe(R.id.verifyEmailFragment)
                    else -> Log.d(TAG, "onClickEventObserved: event :: 2$event")
                }
            }
        }
    }

    /**
     * Clears every listener registered through KeyboardUtils, including the one added in
     * setInputsListener, so no keyboard callback reaches this fragment after its binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.removeAllKeyboardToggleListeners()

    }

    /**
     * Only the keyboard-shown case acts; hiding the keyboard leaves the scroll position as it is.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (isVisible) {
            // Posted so the work runs after the pending layout pass, once the scroll view has been
            // resized for the keyboard.
            binding().scvLogin.post {
                val bottomBar = Rect()
                // getHitRect gives the divider's bounds in its parent's coordinates; that
                // rectangle is then requested on screen for clLoginInputs so the inputs area
                // scrolls up above the keyboard.
                binding().viewBottomDivider.getHitRect(bottomBar)
                // false requests a smooth scroll instead of an immediate jump.
                binding().scvLogin.requestChildRectangleOnScreen(
                    binding().clLoginInputs, bottomBar,
                    false
                )
            }

        }
    }

    private fun setInputsListener() {
        KeyboardUtils.addKeyboardToggleListener(binding().rlMainLogin, this)
    }

    /**
     * Shared handler for password and biometric sign-in results.
     */
    private fun onLoginRequestObserved(): Observer<Event<Resource<AylaAuthorization>>> {
        return Observer { resourcePayload ->
            resourcePayload?.getContentIfNotHandled()
                ?.let { resource ->
                    Log.d(
                        TAG,
                        "onClickEventObserved: event :: 4 ${resource.status} " +
                                "message ::${resource.message}"
                    )
                    when (resource.status) {
                        // Session callbacks are registered before the household read starts;
                        // credentials and the user identifier are saved before it too.
                        Status.SUCCESS -> {
                            verificationSharedViewModel.setSessionManagerCallbacks()
                            viewModel.saveCredentials()
                            viewModel.saveUserIdentifier()
                            viewModel.readHousehold()
                                .observe(viewLifecycleOwner, onReadHouseholdObserved())

                        }
                        // The progress bar is hidden first because every error branch below ends
                        // the attempt.
                        Status.ERROR -> {
                            viewModel.progressBarVisibility.set(false)
                            when {
                                // message.toString() turns a null message into "null", which
                                // matches no pattern here; a null message therefore skips this
                                // branch and the let below and shows nothing.
                                resource.message.toString().contains(SERVER_ERROR_404) -> {
                                    val generalErrorMessage =
                                        getString(R.string.general_error)
                                    showSnackBar(generalErrorMessage)
                                    trackForErrorMsg(resource.message.toString())
                                }
                                else -> {
                                    var genericMessage = getString(R.string.general_error)
                                    resource.message?.let { message ->
                                        when {
                                            // Checks run in order, so a message containing both
                                            // the invalid-password and the locked text is treated
                                            // as invalid password.
                                            message.contains(SERVER_ERROR_INVALID_PASSWORD) -> {
                                                genericMessage =
                                                    getString(R.string.invalid_email_password)
                                                viewModel.analyticEvents.trackErrorEvent(
                                                    null,
                                                    SERVER_ERROR_INVALID_PASSWORD,
                                                    LOGIN_SCREEN_NAME,
                                                    "Generic"
                                                )
                                            }
                                            message.contains(SERVER_ERROR_ACCOUNT_LOCKED) -> {
                                                genericMessage =
                                                    getString(R.string.your_account_lock)
                                                viewModel.analyticEvents.trackErrorEvent(
                                                    null,
                                                    SERVER_ERROR_ACCOUNT_LOCKED,
                                                    LOGIN_SCREEN_NAME,
                                                    "Generic"
                                                )
                                            }
                                            // Covers any other non-blank message: the SDK helper
                                            // extracts a readable text, falling back to
                                            // general_error when it returns null. A blank message
                                            // keeps general_error and is not tracked.
                                            message.isNotBlank() -> {
                                                genericMessage =
                                                    AylaErrorUtil.obtainErrorMessageFromObject(message)
                                                        ?: getString(R.string.general_error)
                                                viewModel.analyticEvents.trackErrorEvent(
                                                    null,
                                                    genericMessage,
                                                    LOGIN_SCREEN_NAME,
                                                    "Generic"
                                                )
                                            }
                                        }

                                        // Only the extracted-text branch can produce this exact
                                        // string, because the other branches assign localized
                                        // resources. Example: if the server text resolves to "You
                                        // have to confirm your account before continuing.", the
                                        // app opens verifyEmailFragment instead of showing a
                                        // snackbar.
                                        if (genericMessage == SERVER_ERROR_CONFIRM_ACCOUNT_BEFORE_CONTINUING) {
                                            findNavController().navigateSafe(
                                                R.id.verifyEmailFragment
                                            )
                                            return@Observer
                                        }

                                        showSnackBar(genericMessage)
                                        return@Observer
                                    }

                                }
                            }

                        }
                        // Runs when the request starts: it clears any previously cached household,
                        // hides the keyboard and shows progress.
                        Status.LOADING -> {
                            viewModel.clearHouseHold()
                            KeyboardUtils.dismissKeyboardImplicitly(binding().rlMainLogin)
                            viewModel.progressBarVisibility.set(true)
                        }
                    }
                }

        }
    }

    /**
     * Shows the account confirmation error dialog for the entered email.
     */
    private fun showErrorCodeDialog() {
        // Dialog text comes from string resources; the detail string is formatted with the current
        // userEmail value, which may be null.
        val title =
            requireContext().getString(R.string.error_code_account_confirmation)
        val message = String.format(
            requireContext().getString(
                R.string.error_code_account_confirmation_detail
            ), viewModel.userEmail.value
        )
        val okTxt = requireContext().getString(R.string.general_ok)
        // The empty lambda means tapping OK only closes the dialog.
        requireContext().showErrorCodesDialog(title, message, okTxt) { }
    }

    /**
     * Unlike the other handlers this observer has no getContentIfNotHandled guard, so every
     * emission of the household LiveData is processed.
     */
    private fun onReadHouseholdObserved(): Observer<Resource<Household>> {
        return Observer { result ->

            Log.d(
                TAG,
                "onClickEventObserved: event :: 5 ${result?.status}   message ::${result?.message}"
            )

            when (result.status) {
                Status.SUCCESS -> {

                    viewModel.progressBarVisibility.set(false)
                    // A successful read with data marks verification done, asks the main screen to
                    // show its next modal, stores the household and goes home. Successful read
                    // with null data means the user has no household yet, so it goes to setup
                    // instead.
                    result.data?.let {
                        verificationSharedViewModel.credentialsVerificationCompleted = true
                        mainViewModel.shouldShowNextModal = true
                        viewModel.setCurrentHousehold(it)
                        findNavController().navigateSafe(R.id.action_loginFragment_to_homeFragment)
                    } ?: run {
                        findNavController().navigateSafe(R.id.action_loginFragment_to_setupHouseholdFragment)
                    }

                }
                // A failed household read still navigates home, so a sign-in that succeeded is not
                // blocked by this error.
                Status.ERROR -> {
                    viewModel.progressBarVisibility.set(false)
                    findNavController().navigateSafe(R.id.action_loginFragment_to_homeFragment)
                }
                Status.LOADING -> {
                    viewModel.progressBarVisibility.set(true)
                }
                else -> {
                    Log.d(TAG, "onClickEventObserved: event :: 6 " + result?.status)

                }
            }

        }
    }

    /**
     * Result handler for the forgot-password request started from the dialog confirmation.
     */
    private fun onRequestResetPasswordObserved(): Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return Observer { resourcePayload ->
            resourcePayload?.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    // A server-supplied message takes priority over the default success text.
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(
                            resource.message
                                ?: getString(R.string.forgot_password_success_message)
                        )
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        when {
                            resource.message.toString().contains(SERVER_ERROR_404) -> {
                                val generalErrorMessage =
                                    getString(R.string.general_error)
                                showSnackBar(generalErrorMessage)
                            }
                            else -> {
                                showSnackBar(
                                    resource.message
                                        ?: getString(R.string.general_error)
                                )
                            }
                        }

                        // Analytics runs for every error, including the 404 case, after the
                        // snackbar is shown.
                        trackForErrorMsg(resource.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }

        }
    }

    /**
     * Result handler for resending the confirmation email; it never changes the progress bar.
     */
    private fun observeResendConfirmation(): Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return Observer { resourcePayload ->
            resourcePayload?.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {

                        showSnackBar(
                            getString(
                                R.string.resend_confirmation_success_message
                            )
                        )

                    }
                    Status.ERROR -> {

                        when {
                            // 404 is checked before 422, so a message containing both is treated
                            // as 404.
                            resource.message.toString()
                                .contains(SERVER_ERROR_404) -> {
                                showSnackBar(getString(R.string.general_error))
                                trackForErrorMsg(resource.message.toString())
                            }
                            resource.message.toString()
                                .contains(SERVER_ERROR_422) -> {
                                showSnackBar(
                                    getString(
                                        R.string.email_was_already_confirmed
                                    )
                                )
                                // Tracked under the fixed SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED
                                // text rather than the raw server message.
                                viewModel.analyticEvents.trackErrorEvent(
                                    null,
                                    SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED,
                                    LOGIN_SCREEN_NAME,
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
                    // While the resend is in progress a snackbar reports loading instead of the
                    // progress bar.
                    Status.LOADING -> {
                        showSnackBar(
                            getString(
                                R.string.login_loading
                            )
                        )

                    }
                }
            }

        }
    }


    /**
     * Does nothing unless the view model reports biometric login as enabled.
     */
    private fun loginWithBiometrics() {
        if (viewModel.isBiometricAuthEnabled()) {
            try {
                // The success callback receives the value decrypted behind the prompt and signs in
                // with it. The error callback ignores null messages and replaces any 404 text with
                // general_error.
                secureBiometricAuthUtil.showBiometricPromptForDecryption(this, {
                    viewModel.biometricLogin(it)
                        .observe(viewLifecycleOwner, onLoginRequestObserved())
                }, { errorMsg ->
                    errorMsg?.let { message ->
                        if (message.contains(SERVER_ERROR_404)) {
                            val generalErrorMessage =
                                getString(R.string.general_error)
                            showSnackBar(generalErrorMessage)
                        } else {
                            showSnackBar(message)
                        }

                    }
                })
            } catch (credentialNotFoundException: CredentialNotFoundException) {
                // No stored credential to decrypt: the user sees the invalid-fingerprint message
                // and the biometric option is withdrawn.
                showFingerprintInvalidMessage()
                viewModel.isBiometricLoginOffered.value = false
            } catch (ex: KeyPermanentlyInvalidatedException) {
                // The key was invalidated by the system, for example after enrolment changes, so
                // it is also dropped through invalidateKey before the biometric option is
                // withdrawn.
                showFingerprintInvalidMessage()
                secureBiometricAuthUtil.invalidateKey()
                viewModel.isBiometricLoginOffered.value = false
            } catch (ex: Exception) {
                // Any other failure is only logged; the user sees nothing.
                Log.e("TAG", "loginWithBiometrics: ${ex.message}")
            }
        }
    }

    private fun showFingerprintInvalidMessage() {
        // LENGTH_INDEFINITE keeps the message up until it is dismissed; tapping its view dismisses
        // it.
        val snackbar = Snackbar.make(
            binding().root,
            getString(R.string.login_fingerprint_key_invalidated_error),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.view.setOnClickListener { snackbar.dismiss() }
        snackbar.show()
    }

    /**
     * Extracts a readable message from the raw error response and tracks it; nothing is tracked
     * when extraction yields null.
     */
    private fun trackForErrorMsg(errmsg: String) {
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(errmsg)?.let {
            viewModel.analyticEvents.trackErrorEvent(
                null,
                it,
                LOGIN_SCREEN_NAME,
                "Generic"
            )
        }
    }

    override fun onLongClick(v: View?): Boolean {
        handleSendEmail()
        // Returning true consumes the long press so no click is delivered afterwards.
        return true
    }

    /**
     * Open email client to send diagnostic data to Ayla
     */
    fun handleSendEmail() {
        // The recipient is the support address from the SDK; AylaLog builds an email intent that
        // may be null.
        val recipient = arrayOf(MiteNia.getSupportEmail())
        val body = StringBuilder(200)
        body.append("Logs Available")
        val intent = AylaLog.getEmailIntent(
            context?.applicationContext,
            recipient,
            "NOMA - LOG FILE",
            body.toString()
        )
        // The chooser is started only when an intent exists and an app can handle it, so an intent
        // with no handler is not launched.
        if ((intent != null) and (intent?.resolveActivity(context?.applicationContext?.packageManager!!) != null)) {
            startActivity(Intent.createChooser(intent, "Select application"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires every time the screen resumes, including returns from dialogs or other screens.
        viewModel.analyticEvents.trackUserSessionEvent(LOGIN_SCREEN_NAME)
    }

    companion object {
        /**
         * Screen name passed to every analytics call from this fragment.
         */
        const val LOGIN_SCREEN_NAME = "Login"

        /**
         * The constants below are matched as substrings of server messages, so any surrounding
         * text does not matter; the confirm-account one is instead compared for equality with the
         * extracted message.
         */
        private const val SERVER_ERROR_404 = "Server error: 404"
        private const val SERVER_ERROR_422 = "Server error: 422"
        private const val SERVER_ERROR_INVALID_PASSWORD = "Invalid email or password"
        private const val SERVER_ERROR_ACCOUNT_LOCKED = "Your account is locked"
        private const val SERVER_ERROR_CONFIRM_ACCOUNT_BEFORE_CONTINUING =
            "You have to confirm your account before continuing."
        private const val SERVER_ERROR_EMAIL_WAS_ALREADY_CONFIRMED = "Email was already confirmed, please try signing in."


    }

    /**
     * Only logs. The first two logs run on every emission; the inner logs run only when the event
     * content has not yet been consumed.
     */
    private fun onRefreshTokenObserved(): Observer<Event<AylaAuthorization>> {
        return Observer {
            AylaLog.d(
                "Token",
                "onRefreshTokenObserved() method called "
            )
            Log.e("Token ", "onRefreshTokenObserved ")

            it?.getContentIfNotHandled()?.let {
                AylaLog.d(
                    "Token",
                    "Authorization received"
                )
                Log.e(
                    "Token ",
                    "onRefreshTokenObserved authorization received"
                )
            }

        }

    }
}
