/*
 * View model for an account screen that holds editable first name, last name and email as
 * LiveData, derives form validity from them through chained MediatorLiveData, and turns button
 * clicks into one-shot numbered Events on triggerClickEvent for the view to act on. Profile,
 * temperature unit and account deletion calls pass straight to AccountRepository.
 * displayUserProfile should run before edits, because it sets the baseline values that decide
 * whether anything changed. Biometric support and state are read once, when the object is
 * constructed.
 */
package com.dratabex.noma.ui.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaUser
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.AccountRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil
import com.dratabex.noma.R
import com.dratabex.noma.util.ValidatorUtil
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val secureBiometricAuthUtil: SecureBiometricAuthUtil,
    private val analyticEvents: FirebaseAnalyticEvents
) :
    ViewModel() {
    /**
     * Codes posted through triggerClickEvent. A save click yields one of the three update cases,
     * depending on which fields differ from their baselines.
     */
    companion object {
        const val ACCOUNT_MANAGEMENT_SCREEN = "Account Management"

        const val UPDATE_ACCOUNT_FIRST_CASE = 1
        const val UPDATE_ACCOUNT_SECOND_CASE = 2
        const val UPDATE_ACCOUNT_THIRD_CASE = 3
        const val GO_TO_CHANGE_PASSWORD_EVENT = 4
        const val DELETE_ACCOUNT_EVENT = 5
        const val BIOMETRIC_AUTH_EVENT = 6
        const val CELSIUS_EVENT = 7
        const val FAHRENHEIT_EVENT = 8

        const val ELEVATION_ENABLED = 4f
        const val ELEVATION_DISABLED = 0f
        const val TEMP_UNIT_KEY = "tempUnit"
    }

    fun getAnalyticEvents(): FirebaseAnalyticEvents = analyticEvents

    // Used to check if the form is fully filled out
    private var formFillOut = MediatorLiveData<Boolean>()

    // Check isFormValid
    private val _isFormValid = MediatorLiveData<Boolean>()
    var isFormValid: LiveData<Boolean> = _isFormValid

    // Used to check if the current email input is a valid email format
    private val _isEmailValid = MediatorLiveData<Boolean>()
    val isEmailValid: LiveData<Boolean> = _isEmailValid

    // Account info
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val email = MutableLiveData("")

    /**
     * Baselines written only by displayUserProfile. Until then they stay empty, so any non-blank
     * field counts as changed.
     */
    private var initialFirstName = ""
    private var initialLastName = ""
    private var initialEmail = ""

    // Trigger the click event
    val triggerClickEvent = MutableLiveData<Event<Int>>()

    // Progress bar status
    val progressBarVisibility = ObservableBoolean(false)

    val isBiometricAuthChecked: MutableLiveData<Boolean> =
        MutableLiveData(false)
    val isBiometricAuthSupported: MutableLiveData<Boolean> =
        MutableLiveData(false)

    /**
     * Sources are added in order: formFillOut and _isEmailValid first, then _isFormValid, which
     * reads their cached values.
     */
    init {
        // Track whether all input fields are filled out
        formFillOut.apply {
            addSource(firstName) { value = isFormFillOut() }
            addSource(lastName) { value = isFormFillOut() }
            addSource(email) { value = isFormFillOut() }
        }

        _isEmailValid.apply {
            addSource(email) {
                value = ValidatorUtil.isEmailValid(email.value)
            }
        }

        _isFormValid.apply {
            // Each source recomputes the value from current state when it fires. The three field
            // sources below also require some field to differ from its baseline.
            addSource(formFillOut) { value = isFormFillOut() }
            addSource(isEmailValid) { value = isValidEmail() }
            addSource(firstName) { value = isFormFillOut() && isValidEmail() && hasAnyInputFieldChanged() }
            addSource(lastName) { value = isFormFillOut() && isValidEmail() && hasAnyInputFieldChanged() }
            addSource(email) { value = isFormFillOut() && isValidEmail() && hasAnyInputFieldChanged() }
        }

        // The email starts out marked valid so no error shows before input. The form starts
        // invalid, so saving is blocked until an edit happens.
        _isEmailValid.value = true
        _isFormValid.value = false
        // The checked state is read from the util only when biometrics are supported; otherwise it
        // keeps its false default.
        if (secureBiometricAuthUtil.isBiometricAuthSupported()) {
            isBiometricAuthChecked.value = secureBiometricAuthUtil.isBiometricAuthTurnedOn()
            isBiometricAuthSupported.value = true
        } else {
            isBiometricAuthSupported.value = false
        }
    }

    private fun isFormFillOut(): Boolean =
        !firstName.value.isNullOrBlank() && !lastName.value.isNullOrBlank() && !email.value.isNullOrBlank()

    /**
     * Reads formFillOut's cached value, which is kept current only while _isFormValid has active
     * observers, since formFillOut has no other observer.
     */
    private fun isValidEmail(): Boolean =
        formFillOut.value == true && isEmailValid.value == true

    /**
     * True if at least one field differs from its baseline according to
     * ValidatorUtil.areNotSameValues.
     */
    private fun hasAnyInputFieldChanged(): Boolean =
        ValidatorUtil.areNotSameValues(
            firstName.value,
            initialFirstName
        ) || ValidatorUtil.areNotSameValues(
            lastName.value,
            initialLastName
        ) || ValidatorUtil.areNotSameValues(email.value, initialEmail)

    /**
     * Picks the update case from which fields changed. If only the first name changed, the result
     * is case 1. If only the email changed, it is case 2. If a name and the email both changed, it
     * is case 3. If nothing differs, no branch matches and no event is posted.
     */
    private fun handleValidationCase() {
        when {
            // Edit first and last name
            (ValidatorUtil.areNotSameValues(
                firstName.value,
                initialFirstName
            ) || ValidatorUtil.areNotSameValues(
                lastName.value,
                initialLastName
            )) && !ValidatorUtil.areNotSameValues(
                email.value,
                initialEmail
            ) -> {
                triggerClickEvent.value = Event(UPDATE_ACCOUNT_FIRST_CASE)
            }

            // Edit email
            !ValidatorUtil.areNotSameValues(
                firstName.value,
                initialFirstName
            ) && !ValidatorUtil.areNotSameValues(
                lastName.value,
                initialLastName
            ) && ValidatorUtil.areNotSameValues(email.value, initialEmail) -> {
                triggerClickEvent.value = Event(UPDATE_ACCOUNT_SECOND_CASE)
            }

            // Edit first, last name and email
            (ValidatorUtil.areNotSameValues(firstName.value, initialFirstName) ||
                    ValidatorUtil.areNotSameValues(lastName.value, initialLastName)) &&
                    ValidatorUtil.areNotSameValues(email.value, initialEmail) -> {
                triggerClickEvent.value = Event(UPDATE_ACCOUNT_THIRD_CASE)
            }
        }
    }

    /** Delete account */
    fun deleteCurrentAccount() = accountRepository.deleteAccount()

    /**
     * When updateEmailAddress is false, the email is left unset on the new AylaUser, so only the
     * names are sent.
     */
    private fun setUpAylaUser(updateEmailAddress: Boolean): AylaUser {
        val user = AylaUser()
        user.firstname = firstName.value
        user.lastname = lastName.value
        if (updateEmailAddress) {
            user.email = email.value
        }
        return user
    }

    /** Get profile */
    fun getProfile() = accountRepository.getUserProfile()

    /** Get temp unit */
    fun getTempUnit(key: String, defValue: String) =
        accountRepository.getTempUnit(key, defValue)

    /** Set temperature unit */
    fun setTempUnit(key: String, unit: String) =
        accountRepository.setTempUnit(key, unit)

    /** Update current temperature unit */
    fun updateTempUnit(key: String, unit: String) =
        accountRepository.updateTempUnit(key, unit)

    /** Update user profile */
    fun updateUserProfile(updateEmailAddress: Boolean) =
        accountRepository.updateUserProfile(setUpAylaUser(updateEmailAddress))

    /** Update user email address */
    fun updateUserEmail() = accountRepository.updateUserEmailAddress(email.value.toString())

    /**
     * A null argument leaves both that field and its baseline untouched. Each baseline is written
     * before its LiveData value, so the observers triggered by the assignment compare against the
     * new baseline and see no change.
     */
    fun displayUserProfile(userFirstName: String?, userLastName: String?, userEmail: String?) {
        userFirstName?.apply {
            initialFirstName = this
            firstName.value = this
        }
        userLastName?.apply {
            initialLastName = this
            lastName.value = this
        }
        userEmail?.apply {
            initialEmail = this
            email.value = this
        }
    }

    /**
     * Only the save button runs validation; the other buttons post their fixed event codes.
     * Unmatched ids are ignored.
     */
    fun onClickEvent(id: Int) {
        when (id) {
            R.id.mb_save_account_info -> {
                handleValidationCase()
            }
            R.id.btn_go_to_change_password -> {
                triggerClickEvent.value = Event(GO_TO_CHANGE_PASSWORD_EVENT)
            }
            R.id.btn_delete_account -> {
                triggerClickEvent.value = Event(DELETE_ACCOUNT_EVENT)
            }
            R.id.tv_button_celcius -> {
                triggerClickEvent.value = Event(CELSIUS_EVENT)
            }
            R.id.tv_button_fahrenheit -> {
                triggerClickEvent.value = Event(FAHRENHEIT_EVENT)
            }
        }
    }

    /**
     * Returns early when the requested state already matches the stored one, so re-reporting the
     * current state does nothing. Enabling only posts an event for the view to handle, while
     * disabling acts directly through the util.
     */
    fun onBiometricAuthChecked(isEnabled: Boolean) {
        if (secureBiometricAuthUtil.isBiometricAuthTurnedOn() == isEnabled) return
        if (isEnabled) {
            triggerClickEvent.value = Event(BIOMETRIC_AUTH_EVENT)
        } else {
            secureBiometricAuthUtil.turnOffBiometricAuth()
        }
    }
}
