/*
 * Runs the account settings screen: it loads the user profile and saved temperature unit, and
 * turns view-model click events into dialogs, navigation, update or delete requests, and biometric
 * enrolment. Each request returns a LiveData of Event-wrapped Resource values, and its observer
 * shows or hides the progress bar, shows a snackbar and logs parsed errors to analytics.
 * Account-level results (deletion, email change, biometrics off) go to the activity-scoped shared
 * model so other screens can react. The biometric switch value lives in isBiometricAuthChecked:
 * the prompt callbacks write to it and its observer passes every value back to the view model.
 */
package com.dratabex.noma.ui.account

import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaUser
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.biometricauth.CredentialNotFoundException
import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil
import com.dratabex.noma.BR
import com.dratabex.noma.R
import com.dratabex.noma.databinding.FragmentAccountBinding
import com.dratabex.noma.ui.base.BaseFragment
import com.dratabex.noma.ui.base.navigateSafe
import com.dratabex.noma.util.BindingAdapter
import com.dratabex.noma.util.KeyboardUtils
import com.dratabex.noma.util.showGenericAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class AccountFragment : Hilt_AccountFragment<FragmentAccountBinding>(R.layout.fragment_account, BR.viewModel) {

    /**
     * Scoped to this fragment, so its state is discarded when the fragment is destroyed.
     */
    override val viewModel: AccountViewModel by viewModels()

    /**
     * Scoped to the host activity, so every fragment there that asks for this type gets the same
     * instance.
     */
    private val accountSharedViewModel: AccountSharedViewModel by activityViewModels()

    /**
     * Hilt sets this while the fragment is being attached, before onViewCreated runs.
     */
    @Inject
    lateinit var secureBiometricAuthUtil: SecureBiometricAuthUtil

    /**
     * super runs first so that binding() is usable when the switch label is built from the string
     * resource and the face and fingerprint drawables.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BindingAdapter.formatSpannableDrawable(binding().switchFingerprint, R.string.login_biometric_label, Pair("1", R.drawable.ic_face_id), Pair("2", R.drawable.ic_fingerprint))
        observeViewModel()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and registered again with a fresh view. The "C" passed to getTempUnit is a second argument
     * beside the key.
     */
    private fun observeViewModel() {
        viewModel.triggerClickEvent.observe(viewLifecycleOwner, onClickEventObserved())
        viewModel.getProfile().observe(viewLifecycleOwner, onRequestProfileObserved())
        viewModel.isBiometricAuthChecked.observe(viewLifecycleOwner, onBiometricAuthCheckedObserved())
        viewModel.getTempUnit(AccountViewModel.TEMP_UNIT_KEY, "C").observe(viewLifecycleOwner, onRequestTempUnitObserved())
    }

    /**
     * A value is handled only when contentIfNotHandled returns non-null; any unknown id is only
     * logged.
     */
    private fun onClickEventObserved(): Observer<Event<Int>> {
        return Observer {
            it.contentIfNotHandled?.let { cta ->
                when (cta) {
                    // All three update ids lead to one confirmation dialog; the id then picks
                    // which requests run after OK.
                    AccountViewModel.UPDATE_ACCOUNT_FIRST_CASE, AccountViewModel.UPDATE_ACCOUNT_SECOND_CASE, AccountViewModel.UPDATE_ACCOUNT_THIRD_CASE -> {
                        showUpdateProfileConfirmation(cta)
                    }
                    AccountViewModel.GO_TO_CHANGE_PASSWORD_EVENT -> {
                        navigateSafe(findNavController(), R.id.action_accountFragment_to_changePasswordFragment)
                    }
                    AccountViewModel.DELETE_ACCOUNT_EVENT -> {
                        // The delete request is started from the dialog listener lambda, not when
                        // the button is clicked.
                        requireContext().showGenericAlertDialog(getString(R.string.account_delete_account), getString(R.string.account_delete_confirmation_message), getString(R.string.general_ok), getString(R.string.general_cancel)) { _, _ ->
                            viewModel.deleteCurrentAccount().observe(viewLifecycleOwner, onDeleteAccountObserved())
                        }
                    }
                    AccountViewModel.BIOMETRIC_AUTH_EVENT -> {
                        // Below API 23 (M) this click does nothing.
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            biometricAuthentication()
                        }
                    }
                    AccountViewModel.CELSIUS_EVENT -> {
                        // The buttons are restyled before the save request finishes; a failed save
                        // only logs the error, so the new selection stays on screen.
                        enableButton(binding().tvButtonCelcius)
                        disableButton(binding().tvButtonFahrenheit)
                        viewModel.updateTempUnit(AccountViewModel.TEMP_UNIT_KEY, "C").observe(this.viewLifecycleOwner, onUpdateTempUnitObserved())
                    }
                    AccountViewModel.FAHRENHEIT_EVENT -> {
                        enableButton(binding().tvButtonFahrenheit)
                        disableButton(binding().tvButtonCelcius)
                        viewModel.updateTempUnit(AccountViewModel.TEMP_UNIT_KEY, "F").observe(this.viewLifecycleOwner, onUpdateTempUnitObserved())
                    }
                    else -> Log.i("TAG", "onClickEventObserved: Else")
                }
            }
        }
    }

    /**
     * Closes the keyboard first so it does not cover the dialog. Example: SECOND_CASE sends only
     * updateUserEmail; THIRD_CASE saves the profile and, on success, onUpdateProfileObserved(true)
     * then starts updateUserEmail; FIRST_CASE saves the profile alone.
     */
    private fun showUpdateProfileConfirmation(ctaCase: Int) {
        KeyboardUtils.dismissKeyboardImplicitly(binding().clAccountManager)
        requireContext().showGenericAlertDialog(
                getString(R.string.account_profile_update_title),
                getString(R.string.account_profile_update_message),
                getString(R.string.general_ok),
                getString(R.string.general_cancel)) { _, _ ->
            when(ctaCase) {
                AccountViewModel.UPDATE_ACCOUNT_FIRST_CASE -> {
                    viewModel.updateUserProfile(updateEmailAddress = false).observe(viewLifecycleOwner, onUpdateProfileObserved(false))
                }
                AccountViewModel.UPDATE_ACCOUNT_SECOND_CASE -> {
                    viewModel.updateUserEmail().observe(viewLifecycleOwner, onUpdateEmailAddressObserved())
                }
                AccountViewModel.UPDATE_ACCOUNT_THIRD_CASE -> {
                    viewModel.updateUserProfile(updateEmailAddress = true).observe(viewLifecycleOwner, onUpdateProfileObserved(true))
                }
            }
        }

    }

    /**
     * On success the safe calls pass null for all three fields when data is null.
     */
    private fun onRequestProfileObserved(): Observer<Event<Resource<AylaUser?>>> {
        return Observer {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        with(response.data) {
                            viewModel.displayUserProfile(this?.firstname, this?.lastname, this?.email)
                        }
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        // The snackbar falls back to general_error, but the tracking call gets
                        // message.toString(), which is the text "null" when there is no message.
                        showSnackBar(response.message ?: getString(R.string.general_error))
                        trackForErrorMsg(response.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }
    }

    /**
     * Reading the unit does not touch the progress bar; LOADING and any other status are ignored.
     */
    private fun onRequestTempUnitObserved(): Observer<Event<Resource<AylaDatum>>> {
        return Observer {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        updateTempUnitUI(response.data?.value)
                    }
                    Status.ERROR -> {
                        trackForErrorMsg(response.message.toString())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The match is exact and case sensitive: null, "c" or any other value leaves both buttons as
     * they are.
     */
    private fun updateTempUnitUI(unit: String?) {
        unit?.let {
            if(unit.equals("C")){
                enableButton(binding().tvButtonCelcius)
                disableButton(binding().tvButtonFahrenheit)

            } else if(unit.equals("F")){
                enableButton(binding().tvButtonFahrenheit)
                disableButton(binding().tvButtonCelcius)
            }
        }
    }

    /**
     * Styles the chosen unit: blue background, white text and 4f elevation, against 0f for the
     * other. context!! throws if the fragment is detached, but it is only reached from observers
     * on viewLifecycleOwner.
     */
    private fun enableButton(textView: TextView) {
        textView.setBackgroundResource(R.drawable.bg_button_blue)
        textView.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
        textView.elevation = 4f
    }

    /**
     * The counterpart of enableButton: a flat card-coloured background with dark indigo text.
     */
    private fun disableButton(textView: TextView) {
        textView.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhiteCardDetail))
        textView.setTextColor(ContextCompat.getColor(context!!, R.color.colorDarkIndigo))
        textView.elevation = 0f
    }

    /**
     * Success passes false to the deletion tracker, turns off biometrics in the shared model and
     * then posts ACCOUNT_DELETED_EVENT.
     */
    private fun onDeleteAccountObserved(): Observer<Event<Resource<AylaAPIRequest.EmptyResponse?>>> {
        return Observer {
            it.contentIfNotHandled?.let { accountResponse ->
                when (accountResponse.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        viewModel.getAnalyticEvents().trackDeletionEvent(false)
                        accountSharedViewModel.turnOffBiometricAuth()
                        sendDeletedAccountEvent()
                    }
                    Status.ERROR -> {
                        // Uses the parsed default message for the error, falling back to
                        // general_error when parsing returns null.
                        val errorMessage = AylaErrorUtil.obtainDefaultErrorMessage(accountResponse.message.toString())
                                ?: getString(R.string.general_error)
                        showSnackBar(errorMessage)
                        viewModel.progressBarVisibility.set(false)
                        trackForErrorMsg(accountResponse.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }
    }

    /**
     * The flag is captured in the observer. True hands over to the email request, which drives the
     * progress bar from then on. False shows a message and displays the returned names, passing
     * null for the email.
     */
    private fun onUpdateProfileObserved(updateEmailAddress: Boolean): Observer<Event<Resource<AylaUser?>>> {
        return Observer {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        if (updateEmailAddress) {
                            viewModel.updateUserEmail().observe(viewLifecycleOwner, onUpdateEmailAddressObserved())
                        } else {
                            // A message from the response takes precedence over the stock success
                            // text.
                            showSnackBar(response.message
                                    ?: getString(R.string.account_profile_updated_success_message))

                            with(response.data) {
                                viewModel.displayUserProfile(this?.firstname, this?.lastname, null)
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(response.message ?: getString(R.string.general_error))
                        trackForErrorMsg(response.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }
    }

    /**
     * Only the progress bar and error tracking respond here; the unit buttons are not reverted on
     * ERROR.
     */
    private fun onUpdateTempUnitObserved(): Observer<Event<Resource<AylaDatum?>>> {
        return Observer {
            it.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        trackForErrorMsg(response.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }
    }

    /**
     * Reached directly from SECOND_CASE, or after a profile save in THIRD_CASE.
     */
    private fun onUpdateEmailAddressObserved(): Observer<Event<Resource<AylaAPIRequest.EmptyResponse?>>> {
        return Observer { emptyResponse ->
            emptyResponse.contentIfNotHandled?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(response.message
                                ?: getString(R.string.account_profile_updated_success_message))

                        // Biometric login is turned off before the email-updated event is posted.
                        accountSharedViewModel.turnOffBiometricAuth()

                        // Posted on the activity-scoped shared model so it outlives this fragment.
                        // PROFILE_EMAIL_UPDATED_EVENT follows an email change and ACCOUNT_DELETED_EVENT
                        // follows a deletion.
                        accountSharedViewModel.triggerAccountManagerEvent.value = Event(AccountSharedViewModel.PROFILE_EMAIL_UPDATED_EVENT)
                    }
                    Status.ERROR -> {
                        viewModel.progressBarVisibility.set(false)
                        showSnackBar(response.message ?: getString(R.string.general_error))
                        trackForErrorMsg(response.message.toString())
                    }
                    Status.LOADING -> {
                        viewModel.progressBarVisibility.set(true)
                    }
                }
            }
        }
    }

    /**
     * Sets value directly, which LiveData allows only on the main thread; the observer callbacks
     * that call this run there.
     */
    private fun sendDeletedAccountEvent() {
        accountSharedViewModel.triggerAccountManagerEvent.value = Event(AccountSharedViewModel.ACCOUNT_DELETED_EVENT)
    }

    /**
     * The value is a plain Boolean, not an Event, so the current value is delivered again each
     * time the view is recreated and forwarded every time.
     */
    private fun onBiometricAuthCheckedObserved(): Observer<Boolean> {
        return Observer {
            viewModel.onBiometricAuthChecked(it)
        }
    }

    /**
     * When isBiometricAuthSupported is false nothing happens and the switch value is left as it
     * is. A missing credential resets the switch and asks the user to log in again. An invalidated
     * key is discarded and its message shown, but the switch value is not changed.
     */
    private fun biometricAuthentication() {
        try {
            if (secureBiometricAuthUtil.isBiometricAuthSupported()) {
                secureBiometricAuthUtil.showBiometricPromptForEncryption(
                        currentFragment = this,
                        onSuccess = {
                            // On first: the switch observer compares with the stored flag and would prompt again.
                            secureBiometricAuthUtil.turnOnBiometricAuth()
                            viewModel.isBiometricAuthChecked.value = true
                        },
                        onError = { message ->
                            viewModel.isBiometricAuthChecked.value = false
                            message?.let { showSnackBar(it) }
                        }
                )
            }
        }
        catch (credentialException: CredentialNotFoundException) {
            viewModel.isBiometricAuthChecked.value = false
            showSnackBar(getString(R.string.general_login_again))
        }
        catch (keyInvalidatedException: KeyPermanentlyInvalidatedException) {
            secureBiometricAuthUtil.invalidateKey()
            showSnackBar(keyInvalidatedException.message.toString())
        }
    }

    /**
     * Analytics are recorded only when the parser returns a non-null error; the first argument is
     * always null and the category is "Generic".
     */
    private fun trackForErrorMsg(errorMessage: String) {
        val error = AylaErrorUtil.gettingErrorMessageFromErrorResponse(errorMessage)

        if (error != null) {
            viewModel.getAnalyticEvents().trackErrorEvent(
                    null,
                    error,
                    AccountViewModel.ACCOUNT_MANAGEMENT_SCREEN,
                    "Generic"
            )
        }
    }

    /**
     * Runs on every resume, so coming back from the change password screen or from the background
     * logs another session event for this screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getAnalyticEvents().trackUserSessionEvent(AccountViewModel.ACCOUNT_MANAGEMENT_SCREEN)
    }
}
