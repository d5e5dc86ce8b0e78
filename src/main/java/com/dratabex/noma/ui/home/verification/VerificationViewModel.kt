/*
 * Decides where the verification screen goes next, and passes session manager callbacks to the UI
 * as one-shot Event LiveData. handleSessionManager reads the shared session manager and the
 * repository's current household, then emits one of three MainViewModel codes. Only on the success
 * path does it register this view model as a session listener. After that, authorizationRefreshed
 * and sessionClosed can post further events.
 */
package com.dratabex.noma.ui.home.verification

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.aylasdk.error.AylaError
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Household
import com.dratabex.core.repository.HouseholdRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.getTAG
import com.dratabex.noma.ui.home.MainViewModel
import javax.inject.Inject

class VerificationViewModel @Inject constructor(
    private val householdRepository: HouseholdRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel(), AylaSessionManager.SessionManagerListener {

    companion object {
        const val EVENT_BACK_PRESSED = 10
    }

    /**
     * Carries a refreshed authorization to observers. It is posted only when the session manager
     * supplies a non-null authorization.
     */
    val triggerRefreshTokenEvent = MutableLiveData<Event<AylaAuthorization>>()

    val progressBarVisibility = ObservableBoolean(false)
    val triggerSessionManagerEvent = MutableLiveData<Event<Int>>()
    val backPressEvent = MutableLiveData<Event<Int>>()

    /**
     * Becomes true only on the success path of handleSessionManager, and nothing here resets it.
     */
    var credentialsVerificationCompleted = false

    fun handleSessionManager() {
        // The checks run in order, so a missing session manager wins over a missing household.
        // With both absent, only NO_SESSION_MANAGER is emitted.
        if (SharedInstances.sessionManager == null) {
            triggerSessionManagerEvent.value = Event(MainViewModel.NO_SESSION_MANAGER)
        } else {
            val householdOfCurrentAccount = householdRepository.getCurrentHousehold()
            when {
                householdOfCurrentAccount == null -> {
                    triggerSessionManagerEvent.value = Event(MainViewModel.NO_USER_METADATA)
                }
                else -> {
                    // The listener is registered before LOGGED_IN_EVENT is posted, so refresh and
                    // close callbacks are already wired when observers react to the login event.
                    setSessionManagerCallbacks()
                    credentialsVerificationCompleted = true
                    Log.d(this.getTAG(), "signed In, take it to HomeScreen")
                    triggerSessionManagerEvent.value = Event(MainViewModel.LOGGED_IN_EVENT)
                }
            }
        }
    }

    fun onBackPressed() {
        backPressEvent.value = Event(EVENT_BACK_PRESSED)
    }

    fun setSessionManagerCallbacks() {
        Log.d(this.getTAG(), "sessionManagerCallback called")
        // The ?. call skips registration when no session manager is set. Calling this again hands
        // the same listener to addListener once more.
        SharedInstances.sessionManager?.addListener(this)
    }

    fun readHousehold(): LiveData<Resource<Household>> {
        return householdRepository.getHousehold()
    }

    fun setCurrentHousehold(household: Household) {
        householdRepository.setCurrentHousehold(household)
    }

    override fun authorizationRefreshed(
        sessionName: String?,
        authorization: AylaAuthorization?
    ) {
        Log.d(this.getTAG(), "authorizationRefreshed: $sessionName")
        Log.e("Token ", "authorizationRefreshed ")
        AylaLog.d("Token ", "authorizationRefreshed() method called $sessionName")
        if (authorization != null) {
            // Assigning value requires the main thread, so this line relies on the session manager
            // delivering the callback there.
            triggerRefreshTokenEvent.value = Event(authorization)
        }
    }

    override fun sessionClosed(sessionName: String?, aylaError: AylaError?) {
        Log.e("Token ", "sessionClosed ")
        AylaLog.d("Token ", "sessionClosed() method called $sessionName $aylaError")
        Log.d(this.getTAG(), "sessionClosed: $sessionName error: $aylaError")
        // A close that reports an error posts nothing. Observers only hear about closes that came
        // without an error.
        if (aylaError == null) {
            triggerSessionManagerEvent.value = Event(MainViewModel.SESSION_CLOSED_SUCCESSFULLY)
        }
    }
}
