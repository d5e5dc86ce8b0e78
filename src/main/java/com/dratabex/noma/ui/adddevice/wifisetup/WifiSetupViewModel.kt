/*
 * Drives a Wi-Fi setup form. On creation it reads the current SSID, flags it invalid when it is
 * empty or the unknown-SSID placeholder, and prefills any password stored under that name in the
 * secure cache. A mediator recomputes form validity whenever the name or password changes.
 * One-shot events tell the view about a failed SSID lookup or a completed save.
 */
package com.dratabex.noma.ui.adddevice.wifisetup

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.util.Event
import com.dratabex.noma.R
import com.dratabex.noma.util.NetworkUtils
import javax.inject.Inject

class WifiSetupViewModel @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val secureCacheRepository: SecureCacheRepository,
    val analyticEvents: FirebaseAnalyticEvents
) : ViewModel() {

    companion object{
        const val UNKNOWN_SSID = "<unknown ssid>"
        const val WIFI_SETUP_SCREEN_NAME = "Wifi Setup"
        /**
         * Payloads carried by triggerEvent, so the view can tell a save from a failed SSID lookup.
         */
        const val SAVE_CLICK_EVENT = 1
        const val ERROR_RETRIEVING_SSID_EVENT = 2
    }

    val networkName = MutableLiveData<String>()
    val shouldSavePassword = ObservableBoolean()
    val networkPassword = MutableLiveData<String>("")
    val triggerEvent = MutableLiveData<Event<Int>>()
    private val _isFormValid = MediatorLiveData<Boolean>()
    val isFormValid: LiveData<Boolean> = _isFormValid
    val isNetworkNameValid = MutableLiveData(false)

    init{
        getCurrentSsid()
        _isFormValid.addSource(networkName) { _isFormValid.value = checkFormValid() }
        _isFormValid.addSource(networkPassword) { _isFormValid.value = checkFormValid() }
    }

    private fun checkFormValid(): Boolean {
        // Example: name "Home" with password "" gives false, and the placeholder SSID fails even
        // with a password.
        return !networkName.value.isNullOrEmpty() && (networkName.value != UNKNOWN_SSID) && !networkPassword.value.isNullOrEmpty()
    }

    fun getCurrentSsid() {
        val ssid = networkUtils.getCurrentSsid()
        isNetworkNameValid.value = !ssid.isNullOrEmpty() && (ssid != UNKNOWN_SSID)
        networkName.value = ssid
        // The invalid SSID is still written to networkName before the error event fires.
        if(isNetworkNameValid.value == false)
            triggerEvent.value = Event(ERROR_RETRIEVING_SSID_EVENT)

        // Saved passwords are keyed by network name
        networkName.value?.let {
            networkPassword.value = secureCacheRepository.sharedPreferences.getString(it, "") as String
            // The save box starts ticked only when a non-empty password was stored. A missing
            // entry falls back to "" and leaves it unticked.
            shouldSavePassword.set(!networkPassword.value.isNullOrEmpty())
        }
    }

    fun onClickEvent(id: Int){
        when(id){
            R.id.mb_wifi_setup_save_button -> {
                if(shouldSavePassword.get() && !networkName.value.isNullOrEmpty())
                    secureCacheRepository.sharedPreferences.edit()
                        .putString(networkName.value.toString(), networkPassword.value as String).apply()
                // Saving with the box unticked overwrites the stored entry with "", which erases
                // an earlier saved password. SAVE_CLICK_EVENT fires even when the name is empty.
                if(!shouldSavePassword.get() && !networkName.value.isNullOrEmpty())
                    secureCacheRepository.sharedPreferences.edit()
                        .putString(networkName.value.toString(), "").apply()
                triggerEvent.value = Event(SAVE_CLICK_EVENT)
            }
        }
    }
}
