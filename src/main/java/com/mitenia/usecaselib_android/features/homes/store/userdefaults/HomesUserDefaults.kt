package com.mitenia.usecaselib_android.features.homes.store.userdefaults

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Class responsible for managing home-related user preferences.
 */
internal class HomesUserDefaults: HomesUserDefaultsInterface {
    // SharedPreferences instance
    private lateinit var sharedPreferences: SharedPreferences

    // BehaviorSubject to track privacy policy acceptance status
    private val isPrivacyPolicyAcceptedSubject = BehaviorSubject.createDefault(false)


    /**
     * Returns an Observable stream of boolean indicating whether the
     * privacy policy has been accepted, emitting events that reflect changes to the privacy policy
     * acceptance status.
     *
     * @return An Observable that emits a Boolean value indicating the privacy policy acceptance status.
     */
    override fun isPrivacyPolicyAccepted(): Observable<Boolean> {
        // Subscribers get the current value at once. Equal values in a row are dropped, so calling
        // setPrivacyPolicyStatus twice emits true only once. The subject is seeded from the stored
        // status at init and is set to true by setPrivacyPolicyStatus.
        return isPrivacyPolicyAcceptedSubject.distinctUntilChanged()
    }

    /**
     * Marks the privacy policy as accepted and notifies subscribers.
     *
     * This function stores the accepted status in SharedPreferences and emits
     * `true` to any subscribed Observers.
     */
    override fun setPrivacyPolicyStatus() {
        // The androidx edit block applies the change asynchronously, but the in-memory value
        // updates at once. Subscribers told on the next line therefore already read true from
        // sharedPreferences.
        sharedPreferences.edit {
            putBoolean(HomesUserDefaultsKeys.isPrivacyPolicyAccepted, true)
        }
        isPrivacyPolicyAcceptedSubject.onNext(true)
    }

    /**
     * Saves the given address as a JSON string in SharedPreferences.
     *
     * This function converts the provided `Address` object to a JSON string
     * using Gson and stores it in SharedPreferences under the key `homeAddress`.
     */
    override fun saveAddress(address: Address) {
        val gson = Gson()
        val addressJson = gson.toJson(address)
        sharedPreferences.edit {
            putString(HomesUserDefaultsKeys.homeAddress, addressJson)
        }
    }

    /**
     * Retrieves the saved address from SharedPreferences.
     *
     * This function fetches the address stored as a JSON string using the key `homeAddress`
     * and converts it back to an `Address` object using Gson.
     */
    override fun getAddress(): Address? {
        // When no address has been saved, the default null skips parsing and the method returns
        // null.
        val addressJson = sharedPreferences.getString(HomesUserDefaultsKeys.homeAddress, null)
        val gson = Gson()
        return addressJson?.let { gson.fromJson(it, Address::class.java) }
    }

    /**
     * Retrieves the privacy policy acceptance status from SharedPreferences.
     *
     * This function retrieves the boolean value stored in SharedPreferences
     * under the key `isPrivacyPolicyAccepted`. It is a private internal
     * function within the class and returns a boolean indicating whether
     * the privacy policy has been accepted.
     *
     * @return A Boolean value indicating whether the privacy policy has been accepted.
     */
    private fun getPrivacyPolicyStatus(): Boolean {
        // The default is false, so a missing key counts as not accepted.
        return sharedPreferences.getBoolean(HomesUserDefaultsKeys.isPrivacyPolicyAccepted, false)
    }

    // BehaviorSubject to emit changes to preferences as String
    val prefSubject: BehaviorSubject<String> = BehaviorSubject.create()

    // BehaviorSubject to emit changes to current home
    val currentHomeIdSubject: BehaviorSubject<String> = BehaviorSubject.create()

    // Listener for preference changes; re-emits the stored homes JSON when it changes
    private val prefChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            if (key == HomesUserDefaultsKeys.homes) {
                // Only writes to the homes key re-emit. The value is read again on the io
                // scheduler, so prefSubject observers may receive it on an io thread. A removed
                // key reads as the "" default, which maps to an empty list downstream.
                Observable.fromCallable { prefs.getString(HomesUserDefaultsKeys.homes, "") }
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .subscribe { value ->
                        prefSubject.onNext(value)
                    }
            }
        }

    /**
     * Initializes the `HomesUserDefaults` class by obtaining a reference to
     * the shared preferences using the application context.
     *
     * This block is executed during the class's initialization
     * and is responsible for emitting initial values to subscribers and setting up a listener
     * to observe changes to shared preferences.
     */
    init {
        // Obtain a reference to the shared preferences using the application context
        UsecaseLibraryModule.appContext?.let {
            // If appContext is null, sharedPreferences is never assigned. Every later call that
            // touches it then throws UninitializedPropertyAccessException.
            sharedPreferences = it.getSharedPreferences(
                HomesUserDefaultsKeys.homePref, Context.MODE_PRIVATE
            )
            // This seeds the stored JSON, or "" when absent, so subscribers that arrive before any
            // save still receive the current list.
            sharedPreferences.getString(HomesUserDefaultsKeys.homes, "")?.let {
                prefSubject.onNext(it)
            }
            // This key holds the plain id that setCurrentHome and switchHome store.
            val home = sharedPreferences.getString(HomesUserDefaultsKeys.activedHomeId, "")
            home?.let {
                currentHomeIdSubject.onNext(it)
            }
            isPrivacyPolicyAcceptedSubject.onNext(getPrivacyPolicyStatus())
            // Registration comes after seeding, so the initial values come from direct reads. The
            // listener is kept in a field because SharedPreferences holds listeners only weakly.
            sharedPreferences.registerOnSharedPreferenceChangeListener(prefChangeListener)
        }
    }

    /**
     * Saves a list of homes to SharedPreferences.
     *
     * This function saves the list of homes to SharedPreferences in JSON format under the key "homes".
     * Errors during the save operation are caught and ignored.
     */
    override fun saveHomes(homes: List<HomeWithState>) {
        // A serialization failure leaves the stored homes unchanged and is not reported.
        try {
            val jsonString = Gson().toJson(homes).toString()
            sharedPreferences.edit {
                putString(HomesUserDefaultsKeys.homes, jsonString)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Retrieves the current home object from SharedPreferences.
     *
     * This method reads the current home information from SharedPreferences and deserializes it from GSON format.
     * If the current home ID is not available or if an error occurs during deserialization, returns null.
     */
    override fun getCurrentHome(): Home? {
        // This finds the stored id among the stored homes. With no home of that id, it returns
        // null.
        val currentHomeIdAsString =
            sharedPreferences.getString(HomesUserDefaultsKeys.activedHomeId, "")
        if (currentHomeIdAsString.isNullOrEmpty()) return null
        return try {
            getHomes().blockingFirst().find { it.id == currentHomeIdAsString }?.toHomeDraftWithState()?.toHome()
        } catch (e: Exception) {
            Log.e("HomesUserDefaults", "Error deserializing Home: ${e.message}")
            null
        }
    }

    /**
     * Retrieves a list of homes from SharedPreferences.
     *
     * This function retrieves the list of homes from SharedPreferences, deserializes it from GSON format,
     * and wraps it in an Observable. If the list is not available or if an error occurs during deserialization,
     * it returns an empty list wrapped in an Observable.
     */
    override fun getHomes(): Observable<List<HomeWithState>> {
        // A missing key reads as "" and yields an empty list rather than an error.
        val homesJson = sharedPreferences.getString(HomesUserDefaultsKeys.homes, "")
        if (homesJson.isNullOrEmpty()) {
            return Observable.just(emptyList())
        }

        val gson = Gson()
        val type = object : TypeToken<List<HomeWithState>>() {}.type
        return try {
            val homes: List<HomeWithState> = gson.fromJson(homesJson, type)
            Observable.just(homes)
        } catch (e: Exception) {
            // Malformed JSON is logged and turned into an empty list, so callers never receive an
            // error event.
            Log.e("HomesUserDefaults", "Error deserializing List<HomeWithState>: ${e.message}")
            Observable.just(emptyList())
        }
    }

    /**
     * Retrieves the current home ID as a string from SharedPreferences.
     *
     * This function returns the ID of the current home stored in SharedPreferences as a string.
     * If the ID is not available, it returns an empty string.
     */
    override fun getCurrentHomeIdAsString(): String? {
        // This returns "" when nothing was ever set, not null.
        return sharedPreferences.getString(HomesUserDefaultsKeys.activedHomeId, "")
    }

    /**
     * Retrieves the current home ID as an Observable stream.
     *
     * This function returns an Observable stream of the current home ID as a string.
     * Observers can subscribe to this stream to be notified of changes to the current home ID.
     */
    override fun getCurrentHomeId(): Observable<String> {
        // This emits from the init seed, setCurrentHome and switchHome. removeCurrentHomeId does
        // not emit.
        return currentHomeIdSubject
    }

    /**
     * Retrieves a list of homes from SharedPreferences.
     *
     * This function returns an Observable that emits the list of homes based on changes to SharedPreferences.
     * Only homes whose address has a non-empty city are emitted.
     * If the list is not available or if an error occurs during deserialization, it emits an empty list.
     * Note: This function can be used to monitor changes to the list of homes in SharedPreferences.
     */
    override fun getHomesWithStatePrefs(): Observable<List<HomeWithState>> {
        // An identical JSON string is not parsed again. Example: a stored list of three homes
        // where one has a null address yields two homes.
        return prefSubject
            .distinctUntilChanged()
            .map { value ->
                if (value.isEmpty()) {
                    emptyList()
                } else {
                    val gson = Gson()
                    val type = object : TypeToken<List<HomeWithState>>() {}.type
                    try {
                        (gson.fromJson<List<HomeWithState>>(value, type))
                            .filter { it.address?.city.isNullOrEmpty() == false }
                    } catch (e: Exception) {
                        // A parse failure becomes an empty list instead of an error, so the
                        // subscription stays alive for later saves.
                        e.printStackTrace()
                        Log.e(
                            "HomesUserDefaults",
                            "Error deserializing List<HomeWithState>: ${e.message}"
                        )
                        emptyList()
                    }
                }
            }
    }


    /**
     * Sets the current home ID in SharedPreferences and notifies observers.
     *
     * This function sets the ID of the current home in SharedPreferences and notifies all registered observers
     * with the updated ID. It uses SharedPreferences to store the current home ID and notifies observers
     * using `currentHomeIdSubject`.
     */
    override fun setCurrentHome(id: String) {
        // The value is stored before it is emitted, so observers that read
        // getCurrentHomeIdAsString see the new id.
        sharedPreferences.edit {
            putString(HomesUserDefaultsKeys.activedHomeId, id)
        }
        currentHomeIdSubject.onNext(id)
    }

    /**
     * Removes the current home ID from SharedPreferences.
     *
     * This function removes the stored ID of the current home from SharedPreferences.
     * It checks if the ID is already null before performing the removal operation.
     */
    override fun removeCurrentHomeId() {
        // Removal happens only when a value exists. currentHomeIdSubject is not told, so observers
        // keep the last id.
        if (sharedPreferences.getString(HomesUserDefaultsKeys.activedHomeId, null) != null) {
            sharedPreferences.edit {
                remove(HomesUserDefaultsKeys.activedHomeId)
            }
        }
    }

    /**
     * Switches the current home for the application.
     *
     * This function sets the specified home as the current home in SharedPreferences.
     * It stores the home's id in SharedPreferences and notifies observers, as setCurrentHome does.
     * Any errors during this process are caught and ignored.
     */
    override fun switchHome(home: Home) {
        try {
            sharedPreferences.edit {
                putString(HomesUserDefaultsKeys.activedHomeId, home.id)
            }
            currentHomeIdSubject.onNext(home.id)
        } catch (_: Exception) {

        }
    }
}
