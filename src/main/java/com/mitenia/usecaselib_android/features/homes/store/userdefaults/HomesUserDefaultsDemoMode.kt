package com.mitenia.usecaselib_android.features.homes.store.userdefaults

import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Class responsible for managing home-related user preferences in demo mode.
 */
internal class HomesUserDefaultsDemoMode() : HomesUserDefaultsInterface {

    /**
     * This starts as "" and is written only by clearConnectedHome. No interface method reads it.
     */
    private val connectedHomeIdSubject = BehaviorSubject.createDefault<String>("")
    /**
     * setPrivacyPolicyStatus does nothing here, so this stays true and subscribers only ever see
     * true.
     */
    private val privacyPolicyAcceptedSubject = BehaviorSubject.createDefault(true)

    /**
     * Saves the address for the current session.
     * In demo mode, this function does nothing.
     *
     * @param address The address to be saved.
     */
    override fun saveAddress(address: Address) {
        // Address storage not required in demo mode
    }

    /**
     * Retrieves the address for the current session.
     * In demo mode, this function always returns null.
     *
     * @return Always null in demo mode.
     */
    override fun getAddress(): Address? {
        return null
    }


    /**
     * In demo mode, this function does nothing.
     */
    override fun setPrivacyPolicyStatus() {
        // No action required in demo mode
    }

    /**
     * An observable stream indicating whether the privacy policy has been accepted in the demo mode.
     * This returns an observable that emits a boolean value indicating whether the privacy policy
     * has been accepted. The observable is hidden to prevent users from emitting new values directly,
     * providing a read-only view of the privacy policy acceptance status.
     *
     * It is initially set to `true`, indicating that the privacy policy is accepted in demo mode.
     *
     * @return An `Observable<Boolean>` stream indicating whether the privacy policy has been accepted.
     */
    override fun isPrivacyPolicyAccepted(): Observable<Boolean> {
        // hide() stops callers from casting back to the subject and pushing values.
        return privacyPolicyAcceptedSubject.hide()
    }

    /**
     * Not implemented in demo mode.
     *
     * @param homes The list of homes to be saved.
     */
    override fun saveHomes(homes: List<HomeWithState>) {
        TODO("Not yet implemented")
    }

    /**
     * Not implemented in demo mode.
     */
    override fun getCurrentHome(): Home? {
        TODO("Not yet implemented")
    }

    /**
     * Not implemented in demo mode.
     */
    override fun getHomes(): Observable<List<HomeWithState>> {
        TODO("Not yet implemented")
    }

    /**
     * Not implemented in demo mode.
     */
    override fun getCurrentHomeId(): Observable<String> {
        TODO("Not yet implemented")
    }

    /**
     * Throws NotImplementedError when called, like the other unimplemented members.
     */
    override fun getHomesWithStatePrefs(): Observable<List<HomeWithState>> {
        TODO("Not yet implemented")
    }

    /**
     * Not implemented in demo mode.
     */
    override fun switchHome(home: Home) {
        TODO("Not yet implemented")
    }

    /**
     * Clears the connected home ID.
     */
    fun clearConnectedHome() {
        // Pushing "" resets the value without completing the subject.
        connectedHomeIdSubject.onNext("")
    }

    /**
     * Throws NotImplementedError when called.
     */
    override fun getCurrentHomeIdAsString(): String? {
        TODO("Not yet implemented")
    }

    /**
     * Not implemented in demo mode.
     *
     * @param id The ID of the current home.
     */
    override fun setCurrentHome(id: String) {
        TODO("Not yet implemented")
    }

    /**
     * Not implemented in demo mode.
     */
    override fun removeCurrentHomeId() {
        TODO("Not yet implemented")
    }
}
