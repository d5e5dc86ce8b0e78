/*
 * Singleton holding country, state and zip-code lookups parsed from the countryDic1 JSON, along
 * with the current country, state and time-zone selection. getStateList caches one country's
 * states, and the zip-code and time-zone calls reuse that cache. validateZipCode checks a zip
 * against selectedState and stores the matching state's time zone in selectedTimeZone. Until it
 * succeeds, getTimeZoneForState returns only the empty default. All of this state is shared across
 * the process.
 */
package com.mitenia.usecaselib_android.features.homes.model.address

import android.util.Log
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CountrySelectionUtility {
    var countryList : List<Country> = emptyList()
    var stateList : List<State> = emptyList()
    var stateForZipcode = ""
    /**
     * Country code that stateList was loaded for; passing a different code to getStateList forces
     * a reload.
     */
    private var stateListCountry = ""

    var selectedState = ""
    var selectedCountry = "USA"
    var selectedTimeZone = ""

    fun getCountries(): List<Country> {
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<Country>>() {}.type
            // Only countries named in HomesConstants.countryNames are kept; if parsing fails,
            // countryList stays as it was and an empty list is returned.
            countryList = gson.fromJson<List<Country>>(countryDic1, type)
                .filter { HomesConstants.countryNames.contains(it.name) }
            countryList
        } catch (e : Exception) {
            Log.e("Countries", "Error in parsing country json", e)
            emptyList()
        }
    }

    // One state per name, sorted by name
    fun getFilteredStateList(countryId : String): List<State> {
        return getStateList(countryId).groupBy { it.name }.mapNotNull { it.value.firstOrNull() }.sortedBy{it.name}
    }

    fun getStateList(countryId : String): List<State> {
        if(countryList.isEmpty()) {
            countryList = getCountries()
        }
        // Reloads when the cache is empty or holds another country, e.g. asking for USA and then
        // CAN; an unknown code gives an empty list, so the next call searches again.
        if(stateList.isEmpty() || stateListCountry != countryId) {
            stateList = countryList.find { it.code == countryId }?.states ?: emptyList()
            stateListCountry = countryId
        }
        return stateList
    }

    fun getZipCodeList(stateCode : String, countryId: String): List<Int>{
        if(stateList.isEmpty()) {
            stateList = getStateList(countryId)
        }
        return stateList.find { it.stateCode == stateCode }?.zipcodes ?: emptyList()
    }

    fun validateZipCode(zipCode : Int) : Boolean {
        if(stateList.isEmpty()) {
            stateList = getStateList(selectedCountry)
        }
        // Several entries may share one name, so each is checked; the first one holding the zip
        // sets selectedTimeZone.
        val states = stateList.filter { it.name == selectedState }
        for (state in states) {
            if(state.zipcodes != null && state.zipcodes!!.contains(zipCode)) {
                selectedTimeZone = state.timezone.toString()
                return true
            }
        }
        return false
    }

    private val TimeZoneMapping = mapOf(
        "HST" to "America/Adak",
        "AKST" to "America/Anchorage",
        "MST" to "America/Denver",
        "CST" to "America/Chicago",
        "EST" to "America/New_York",
        "PST" to "America/Los_Angeles",
    )

    fun getTimeZoneForState(): String {
        if(stateList.isEmpty()) {
            stateList = getStateList(selectedCountry)
        }

        return selectedTimeZone
    }
}
