/*
 * Backs the home screen with two separate jobs: showing the current household's weather and
 * tracking how many welcome modals the signed-in user has seen. fetchWeather hands back the
 * weather repository's LiveData for the household postal code, or null when there is none to use.
 * updateWeatherInfo turns a Weather (or null) into the greeting-style text and icon URL held in
 * LiveData. The modal counters read, bump and reset one integer stored in secure shared
 * preferences under a key built from a fixed prefix plus the user identifier, so each user keeps a
 * separate count.
 */
package com.dratabex.noma.ui.home

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mitenia.aylasdk.AylaUser
import com.dratabex.core.model.weather.Weather
import com.dratabex.core.repository.AccountRepository
import com.dratabex.core.repository.HouseholdRepository
import com.dratabex.core.repository.SecureCacheRepository
import com.dratabex.core.repository.SecurityRepository
import com.dratabex.core.repository.WeatherRepository
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.getTAG
import com.dratabex.noma.R
import com.dratabex.noma.ui.base.SecurityViewModel
import com.dratabex.noma.util.UtilMethods

import javax.inject.Inject

/**
 * Home Screen View Model class to show Home Fragment UI
 */
class HomeViewModel @Inject constructor(
    private val weatherRepository: WeatherRepository,
    private val accountRepository: AccountRepository,
    private val resourceManager: ResourceManager,
    private val secureCacheRepository: SecureCacheRepository,
    private val householdRepository: HouseholdRepository,
    securityRepository: SecurityRepository
) : SecurityViewModel(securityRepository) {

    val progressBarVisibility = ObservableBoolean(false)
    val greeting = MutableLiveData<String>()
    val householdWeather = MutableLiveData<String>()
    val weatherIconUrl = MutableLiveData<String>()
    val weatherEvent = weatherRepository.weatherEvent
    val shouldShowWelcomeScreen = MutableLiveData(false)
    val shouldShowModal = MutableLiveData(false)
    val modalWasClosed = MutableLiveData(false)
    var emptyExperiences = ObservableBoolean(false)
    val isTempUnitCelsius =  MutableLiveData(true)

    companion object{
        // Holds the string form of the current permission status, rewritten on every fetchWeather
        // call; as a companion member it is shared by all instances.
        var access = ""
        // Defining all necessary constants
        private const val METRIC = "metric"
        private const val CA = "ca"
        private const val US = "us"
        private const val NULL = "null"
        private const val MODAL_SHOWN_INDEX_KEY = "MODAL_SHOWN_INDEX_KEY"
        // A lookahead that matches any position followed somewhere by a letter, so a contains
        // check is true when the postal code has any letter at all: "K1A 0B1" gives CA, "90210"
        // gives US.
        private const val CANADA_ZIP_CODE_PATTERN = "(?=.*?[a-zA-Z])"
        const val NUMBER_OF_MODALS = 4
    }

    private fun getUserIdentifier(): String {
        // The identifier is appended to the modal key, which keeps each user's modal counter
        // separate.
        return secureCacheRepository.sharedPreferences.getString("USER_IDENTIFIER_KEY", "") as String
    }

    /**
     * Get Weather Update
     */
    fun fetchWeather(): LiveData<Resource<Weather>>? {
        access = securityRepository.currentPermissionStatus.value.toString()

        val units = getUnits()
        val code = householdRepository.getCurrentHousehold()
        // No fetch happens when there is no household, the postal code is blank, or it holds the
        // literal text "null".
        if(code != null && !code.postalCode.isNullOrBlank() &&  code.postalCode !=NULL) {
            code.postalCode?.let { postalCode ->
                return weatherRepository.fetchWeather(
                    postalCode,
                    getCountryCode(postalCode),
                    units
                )
            }
        }
        // Null tells the caller that no weather request was started.
        return null
    }

    /**
     * Update the household weather text and icon from the given weather data
     */
    fun updateWeatherInfo(data:Weather?){
        val currentHousehold = householdRepository.getCurrentHousehold()
        // An unnamed or missing household gives an empty name, which the null-data branch below
        // treats as nothing to show.
        val name: String = currentHousehold?.name?:""
        data?.let { it ->
            var temperature:String? = null
            // Only an exact true picks Celsius; false or a null value falls through to Fahrenheit.
            if(isTempUnitCelsius.value == true){
                // If the conversion yields null, temperature stays null and the formatted text
                // gets an empty string in its place.
                UtilMethods.temperatureInCelsius(it.main.temp)
                    ?.let { temp -> temperature = String.format("%s%s", temp, resourceManager.getString(
                        R.string.unit_celcius)) }
            }else{
                UtilMethods.temperatureInFahrenheit(it.main.temp)
                    ?.let { temp -> temperature = String.format("%s%s", temp, resourceManager.getString(
                        R.string.unit_fahrenheit)) }

            }

            householdWeather.value = resourceManager.getString(
                R.string.home_household_weather,
                temperature ?: "",
                name
            )

            weatherIconUrl.value = it.iconUrl
        } ?: run {
            // Clear the weather icon when the postal code is blank or "null"
            if(householdRepository.getCurrentHousehold()?.postalCode?.isBlank() == true || householdRepository.getCurrentHousehold()?.postalCode == NULL){
                weatherIconUrl.value = null
            }
            // Replaces any weather text with the bare household name, for example "21°C Home"
            // becomes "Home"; an empty name leaves the old text and is only logged.
            if(householdWeather.value.isNullOrEmpty() || householdWeather.value != name){
                if (name!= ""){
                    householdWeather.value = name
                }
                else
                    Log.i(this.getTAG(), "updateWeatherInfo: $name")
            }
        }
    }

    /**
     * Get Country Code from the postal code
     * @param - Pass Zip Code
     */
    private fun getCountryCode(postalCode: String): String {
        return if (postalCode.contains(CANADA_ZIP_CODE_PATTERN.toRegex())) {
            CA
        } else {
            US
        }
    }

    /**
     * Get Userprofile
     * @return live data of AlyaUser class to hold user details
     * @see AylaUser
     */
    fun getProfile(): LiveData<Event<Resource<AylaUser>>> {
        return accountRepository.getUserProfile()
    }

    /**
     * A missing key counts as 0, and a read failure also returns 0.
     */
    fun getCurrentModalIndex(): Int {
        var index = 0
        try {
            val key = "$MODAL_SHOWN_INDEX_KEY${getUserIdentifier()}"
            index = secureCacheRepository.sharedPreferences.getInt(key, 0)
        } catch (e: java.lang.Exception) {
            Log.d(this.getTAG(), "Decryption exception " + e.message)
        }
        return index
    }

    /**
     * Unlike getCurrentModalIndex, a missing key counts as 3, while a read failure still returns
     * 0.
     */
    fun getCurrentModalIndexMember(): Int =
        try {
            val key = "$MODAL_SHOWN_INDEX_KEY${getUserIdentifier()}"
            secureCacheRepository.sharedPreferences.getInt(key, 3)
        } catch (e: java.lang.Exception) {
            Log.d(this.getTAG(), "Decryption exception " + e.message)
            0
        }

    fun incrementModalIndex() {
        try {
            var index = getCurrentModalIndex()
            // The check runs before the increment, so a stored 4 still becomes 5 and the stored
            // value stops growing at 5.
            if (index > NUMBER_OF_MODALS) {
                return
            }
            index++
            val key = "$MODAL_SHOWN_INDEX_KEY${getUserIdentifier()}"
            secureCacheRepository.sharedPreferences.edit().putInt(key, index).apply()
            // Reads the value back after the write only to log it.
            Log.d(this.getTAG(), getCurrentModalIndex().toString())
        } catch (e: java.lang.Exception) {
            Log.d(this.getTAG(), "Decryption exception " + e.message)
        }
    }

    fun incrementModalIndexMember() {
        try {
            // Because the member read defaults to 3, the first increment for a user with no stored
            // value writes 4.
            var index = getCurrentModalIndexMember()
            if (index > NUMBER_OF_MODALS) {
                return
            }
            index++
            val key = "$MODAL_SHOWN_INDEX_KEY${getUserIdentifier()}"
            secureCacheRepository.sharedPreferences.edit().putInt(key, index).apply()
        } catch (e: java.lang.Exception) {
            Log.d(this.getTAG(), "Decryption exception " + e.message)
        }
    }

    // Reset Welcome Modal index
    fun resetModalIndexNumber() {
        // Writes 0 under the same per-user key, so both increment paths start counting again from
        // zero.
        val key = "$MODAL_SHOWN_INDEX_KEY${getUserIdentifier()}"
        secureCacheRepository.sharedPreferences.edit().putInt(key, 0).apply()
    }

    /**
     * Units are fixed to metric for every weather request, whatever the temperature unit flag
     * says.
     */
    private fun getUnits(): String {
        return METRIC
    }
}
