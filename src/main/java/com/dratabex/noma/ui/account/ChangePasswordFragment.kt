/*
 * Asks the user to confirm a password change, then runs the view model's change request and reacts
 * to each status it reports. A click event carrying 1 dismisses the keyboard and opens a yes/no
 * dialog, and confirming starts viewModel.changePassword() and observes the LiveData it returns.
 * On success the progress bar is hidden, biometric auth is turned off in the activity-scoped
 * shared view model and a password-changed event is posted. On error the fragment shows an alert,
 * a snackbar or a server-unavailable dialog, then tracks the error for analytics.
 */
package com.dratabex.noma.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaLog
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.databinding.FragmentChangePasswordBinding
import com.dratabex.noma.util.KeyboardUtils
import com.dratabex.noma.util.showErrorCodesDialog
import com.dratabex.noma.util.showGenericAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding>(
    R.layout.fragment_change_password,
    BR.viewModel
) {
    override val viewModel: ChangePasswordViewModel by viewModels()
    /**
     * Scoped to the activity, so the biometric setting and the posted account event reach owners
     * outside this fragment.
     */
    private val accountSharedViewModel: AccountSharedViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // not added twice after it is recreated.
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
    }

    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let {
                // Only the value 1 starts the change flow; any other click value is ignored.
                if (it != 1) return@Observer

                KeyboardUtils.dismissKeyboardImplicitly(binding().root)
                // The request starts only from the positive button, and each confirmation observes
                // the new LiveData returned by changePassword().
                requireContext().showGenericAlertDialog(
                    getString(R.string.account_change_password),
                    getString(R.string.change_password_alert_description),
                    getString(R.string.general_yes_title),
                    getString(R.string.general_no_title)
                ) { _, _ ->
                    viewModel.changePassword()
                        .observe(viewLifecycleOwner, onChangePasswordObserved())
                }

            }
        }
    }

    private fun onChangePasswordObserved(): Observer<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        return Observer {
            it.contentIfNotHandled?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        // Biometric auth is turned off before the event is sent, so listeners of
                        // PASSWORD_CHANGED_EVENT already see it off.
                        accountSharedViewModel.turnOffBiometricAuth()
                        sendChangePasswordEvent()
                    }

                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        AylaLog.e(TAG, "error: ${it.message}")
                        // When obtainDefaultErrorMessage returns null, the general_error string is
                        // used, so the branches below always get a non-null message.
                        var aylaErrorMessage =
                            AylaErrorUtil.obtainDefaultErrorMessage(
                                it.message.toString()
                            )
                                ?: getString(R.string.general_error)

                        // Matching is by case-sensitive substring, and all three checks run
                        // because `or` does not short-circuit; a message containing "current
                        // password is invalid" is shown as is in an OK alert.
                        if (aylaErrorMessage.contains(PASSWORD_INVALID) or
                            aylaErrorMessage.contains(PASSWORD_IDENTICAL) or
                            aylaErrorMessage.contains(PASSWORD_LENGTH)
                        ) {
                            requireContext().showGenericAlertDialog(
                                getString(R.string.general_error),
                                aylaErrorMessage,
                                getString(R.string.general_ok)
                            ) { _, _ -> }
                        } else
                            if (aylaErrorMessage.contains("java.net.UnknownHostException")) {
                                // The snackbar text is the exception name itself, not a localized
                                // string.
                                showSnackBar("java.net.UnknownHostException")
                            } else {
                                showErrorCodeDialog()
                            }

                        // Analytics runs for every error, whichever dialog or snackbar was shown,
                        // and uses the raw message, not the fallback text.
                        trackForErrorMsg(it.message.toString())
                    }

                    Status.LOADING -> viewModel.progressBarVisibility.set(true)
                }
            }
        }
    }

    private fun showErrorCodeDialog() {
        requireContext().showErrorCodesDialog(
            requireContext().getString(R.string.error_code_server_unavailabale),
            requireContext().getString(R.string.error_code_server_unavailable_detail1),
            requireContext().getString(R.string.general_ok)
        ) {}
    }

    private fun sendChangePasswordEvent() {
        // Reports the password change to the activity-scoped account flow.
        accountSharedViewModel.triggerAccountManagerEvent.value =
            Event(AccountSharedViewModel.PASSWORD_CHANGED_EVENT)
    }

    private fun trackForErrorMsg(message: String) {
        // Nothing is tracked when no default message can be obtained, since this path has no
        // general_error fallback.
        AylaErrorUtil.obtainDefaultErrorMessage(message)?.let {
            viewModel.analyticEvents.trackErrorEvent(
                null,
                it,
                ChangePasswordViewModel.CHANGE_PASSWORD_SCREEN,
                "Generic"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back to this screen counts as a new session event.
        viewModel.analyticEvents.trackUserSessionEvent(ChangePasswordViewModel.CHANGE_PASSWORD_SCREEN)
    }

    companion object {
        /**
         * These must match the server's wording exactly, because the error branch finds them with
         * contains().
         */
        private const val PASSWORD_IDENTICAL = "Current and new password are identical"
        private const val PASSWORD_INVALID = "current password is invalid"
        private const val PASSWORD_LENGTH = "password must be between 8 and 128 characters long"
    }
}
