/*
 * Shared account state: an integer-coded event stream, deletion and password-change flags, and a
 * pass-through that turns off biometric login through the injected utility.
 */
package com.dratabex.noma.ui.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.core.util.Event
import com.dratabex.core.util.biometricauth.SecureBiometricAuthUtil
import javax.inject.Inject

class AccountSharedViewModel @Inject
constructor(val secureBiometricAuthUtil: SecureBiometricAuthUtil) : ViewModel() {

  val triggerAccountManagerEvent = MutableLiveData<Event<Int>>()

  val accountDeleted = ObservableBoolean(false)
  val passwordChanged = ObservableBoolean(false)

  companion object {
    const val ACCOUNT_DELETED_EVENT = 1
    const val PASSWORD_CHANGED_EVENT = 2
    const val PROFILE_EMAIL_UPDATED_EVENT = 3
  }

  // Keeps no biometric state itself; it only forwards the call.
  fun turnOffBiometricAuth() {
    secureBiometricAuthUtil.turnOffBiometricAuth()
  }
}
