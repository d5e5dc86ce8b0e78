/*
 * Runs the registration screen. A click event from SignUpViewModel calls onSigUp, which saves the
 * typed email in an activity-scoped shared model. It then either shows a custom confirmation
 * dialog for hotmail.com addresses or starts the sign-up request at once. Both paths observe the
 * LiveData from signUpUser with the same observer, which turns LOADING, SUCCESS and ERROR into
 * keyboard, progress-bar, navigation and snackbar updates. The progress flag set on loading is
 * cleared on success and on error.
 */
package com.dratabex.noma.ui.signup

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaUser
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentSignUpBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.ui.login.LoginDialogsSharedViewModel
import com.dratabex.noma.util.BindingAdapter
import com.dratabex.noma.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SignUpFragment : Hilt_SignUpFragment<FragmentSignUpBinding>(R.layout.fragment_sign_up, BR.viewModel) {

    override val viewModel: SignUpViewModel by viewModels()

    /**
     * Obtained through activityViewModels, so values written here stay readable by other fragments
     * in the same activity after this screen is gone.
     */
    private val loginDialogsSharedViewModel: LoginDialogsSharedViewModel by activityViewModels()


    companion object {
        // Sent as the error label to analytics when the server message contains "422".
        const val EMAIL_ALREADY_TAKEN = "Email has already been taken."
        private const val USERNAME_ALREADY_TAKEN = "Username has already been taken."
        private const val SIGN_UP_SCREEN = "Registration"
        // Fraction of the screen width: a 1080-pixel-wide screen gives an 864-pixel dialog.
        private const val WIDTH_POPUP = 0.8 // Define the width of the popup as a percentage of the screen width
        private const val HOTMAIL_DOMAIN = "hotmail.com"
        private const val DELIMITER = "@"

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        // The lambdas read the view model values each time they are invoked, so the error follows
        // the current strength and match state rather than values captured here.
        BindingAdapter.unfocusedError(binding().tilSignUpPassword) { viewModel.isPasswordStrong.value }
        BindingAdapter.unfocusedError(binding().tilSignUpConfirmPassword) { viewModel.passwordsMatch.value }

    }

    private fun observeViewModel() {
        viewModel.getTriggerClickEvent().observe(viewLifecycleOwner, onEventObserved())
    }

    /**
     * Acts only when contentIfNotHandled yields a value, and ignores any event other than
     * SIGN_UP_CLICK_EVENT.
     */
    private fun onEventObserved() = Observer<Event<Int>> {
        it.contentIfNotHandled?.let { value ->
            when (value) {
                SignUpViewModel.SIGN_UP_CLICK_EVENT -> {
                    onSigUp()
                }
            }
        }
    }

    private fun onSigUp() {
        val userEmailEditText =
            binding().tilSignUpEmail.editText?.text.toString() // Getting the entered email address
        // Stored before the domain check, so the shared model holds the entered address on both
        // paths, including after "continue" in the hotmail dialog.
        loginDialogsSharedViewModel.userEmailRequiredForResendConfirmaion.value =
            userEmailEditText
        if (isHotmailOrOutlookEmail(userEmailEditText)) {
            showSignpDialogForHotmailDomain()
        } else {
            // Each call observes a new LiveData from signUpUser, tied to viewLifecycleOwner so the
            // observer is removed when the view is destroyed.
            viewModel.signUpUser().observe(viewLifecycleOwner, onSignUpRequestObserved())
        }
    }

    private fun showSignpDialogForHotmailDomain() {
        // inflate custom layout for AlertDialog
        val popupView: View =
            layoutInflater.inflate(R.layout.popup_hotmail_signup_error, null)

        // get references to the TextViews of custom layout
        val tvContinue = popupView.findViewById<View>(R.id.tv_continue) as TextView
        val tvChange = popupView.findViewById<View>(R.id.tv_change) as TextView

        // build AlertDialog and set custom layout
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setView(popupView)
        val myDialog = builder.create()

        //set views
        tvContinue.setOnClickListener {
            myDialog.dismiss()
            // Uses the same request and observer as the direct path in onSigUp, so result handling
            // does not depend on whether the dialog was shown.
            viewModel.signUpUser()
                .observe(viewLifecycleOwner, onSignUpRequestObserved())
        }
        tvChange.setOnClickListener {
            myDialog.dismiss()
            // Keeps the typed email and only moves focus to the field; no request is made.
            binding().tilSignUpEmail.requestFocus()
        }

        // Calculate the width of the popup as a percentage of the screen width
        val displayMetrics = requireContext().resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val popupWidth = (screenWidth * WIDTH_POPUP).toInt()

        // show the custom dialog and set background and width of the custom layout
        myDialog.show()
        // Width and transparent background are set on the dialog window after show(). The height
        // stays WRAP_CONTENT to fit the custom layout.
        myDialog.window?.setLayout(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        myDialog.window?.setBackgroundDrawableResource(android.R.color.transparent) // Set the background color to transparent


    }


    private fun isHotmailOrOutlookEmail(email: String): Boolean {
        // Split the email by the '@' symbol
        val domain = email.split(DELIMITER).getOrNull(1) ?: return false

        // Check if the domain equals "hotmail.com" (case-insensitive)
        return domain.equals(HOTMAIL_DOMAIN, ignoreCase = true)
    }



    private fun onSignUpRequestObserved() = Observer<Event<Resource<AylaUser>>> {
        it.contentIfNotHandled?.let { result ->
            when (result.status) {
                Status.SUCCESS -> onSigUpSuccess()
                Status.ERROR -> onSigUpError(result.message)
                Status.LOADING -> onSigUpLoading()
            }
        }
    }

    private fun onSigUpSuccess() {
        viewModel.progressBarVisibility.set(false)
        findNavController().navigateSafe(R.id.action_signUpFragment_to_verifyEmailFragment)
    }

    private fun onSigUpError(errorMessage: String?) {
        viewModel.progressBarVisibility.set(false)
        // A null message becomes the string "null" and falls to the else branch. Any message
        // containing "422" anywhere is handled as an already-taken email.
        if (errorMessage.toString().contains("422")) {
            val errorText = getString(R.string.email_taken)
            showSnackBar(errorText)
            viewModel.analyticEvents.trackErrorEvent(
                null,
                EMAIL_ALREADY_TAKEN,
                SIGN_UP_SCREEN,
                "Generic"
            )
        } else {
            showSnackBar(
                AylaErrorUtil.obtainDefaultErrorMessage(errorMessage.toString())
                    ?: getString(R.string.general_error)
            )
        }
    }

    private fun onSigUpLoading() {
        // Hides the keyboard through the root layout clSignUp as soon as a request reports
        // loading.
        with(binding()) { KeyboardUtils.dismissKeyboardImplicitly(clSignUp) }
        viewModel.progressBarVisibility.set(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records another session event.
        viewModel.analyticEvents.trackUserSessionEvent(SIGN_UP_SCREEN)
    }
}
