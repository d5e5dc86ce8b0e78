package com.mitenia.usecaselib_android.features.homes.store.userdefaults

import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import io.reactivex.rxjava3.core.Observable

/**
 * Interface defining the contract for managing user preferences related to homes.
 * This interface provides methods to handle saving, reading, switching current home, etc.
 */
interface HomesUserDefaultsInterface {
    fun isPrivacyPolicyAccepted(): Observable<Boolean>
    fun saveHomes(homes: List<HomeWithState>)
    fun getCurrentHome(): Home?
    fun getHomes(): Observable<List<HomeWithState>>
    fun getCurrentHomeIdAsString(): String?
    fun getCurrentHomeId(): Observable<String>
    /**
     * Emits the stored homes that have a city, and emits again when the homes are saved.
     */
    fun getHomesWithStatePrefs(): Observable<List<HomeWithState>>
    /**
     * switchHome and setCurrentHome both store the home's plain id.
     */
    fun switchHome(home: Home)
    fun setCurrentHome(id: String)
    fun removeCurrentHomeId()
    fun setPrivacyPolicyStatus()
    fun saveAddress(address: Address)
    fun getAddress(): Address?
}
