/*
 * Implements the homes data-source contract with fixed results and no stored data. Queries emit
 * nothing, or a single empty or false value, and commands report success at once. Setters and
 * commands ignore their arguments, so reading a value after a write gives the same result as
 * before. The only state is homeReadySubject. It starts at false and no method here changes it.
 */
package com.mitenia.usecaselib_android.features.homes.datasource

import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.homes.model.Home
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HomesDemoModeDataSource : HomesDataSourceInterface{
    /**
     * BehaviorSubject replays its latest value to each new subscriber. Nothing in this class calls
     * onNext, so false is the only value it ever holds.
     */
    private val homeReadySubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The given stream is discarded, so getCurrentHome still emits nothing afterwards.
     */
    override fun setCurrentHome(value: Observable<Home>) {
    }

    override fun getCurrentHome(): Observable<Home> {
        // Completes without emitting, so a subscriber gets only onComplete. Operators such as
        // firstOrError would signal NoSuchElementException.
        return Observable.empty()
    }

    override fun getDraftHome(): Observable<Home> {
        return Observable.empty()
    }

    override fun createHome(
        name: String,
        icon: String?,
        associatedGroups: List<String>?,
        associatedDevices: List<String>,
        supportedDeviceTypes: List<String>?
    ): Observable<Home> {
        TODO("Not yet implemented")
    }

    override fun isHomeFeatureAvailable(): Observable<Boolean> {
        // Emits a single false and completes, so callers treat the home feature as off.
        return Observable.just(false)
    }

    override fun setSelectedHome(value: Observable<Home>) {
    }

    override fun getSelectedHome(): Observable<Home> {
        return Observable.empty()
    }

    override fun getName(): Observable<String> {
        // Emits one empty string rather than completing empty, so subscribers do receive an item.
        return Observable.just("")
    }

    override fun getHomes(): Observable<List<Home>> {
        // Emits exactly one empty list. By contrast, queryHomes completes without any list.
        return Observable.just(emptyList())
    }

    override fun getHome(): Observable<Home> {
        return Observable.empty()
    }

    override fun getEligibleDevices(): Observable<Map<String, LinkedHashSet<String>>> {
        // One empty map: no device type keys and no device id sets.
        return Observable.just(emptyMap())
    }

    override fun getEligibleDevicesForDraftHome(): Observable<Map<String, LinkedHashSet<String>>> {
        return Observable.just(emptyMap())
    }

    override fun selectHome(home: Home) {
    }

    override fun isHomeReady(): Observable<Boolean> {
        // share() subscribes to the subject once while any subscriber is present. A subscriber
        // that joins while another is already connected does not get the replayed false, because
        // the subject emits nothing further.
        return homeReadySubject.share()
    }

    /**
     * Ignores the stream and leaves homeReadySubject untouched, so isHomeReady keeps reporting
     * false.
     */
    fun setHomeReady(value: Observable<Boolean>) {
    }

    fun getSelectedDraftHome(): Observable<Home> {
        return Observable.empty()
    }

    override fun updateHubIds(hubIds: List<String>){

    }

    fun isUserPasswordEnabled(): Maybe<Boolean> {
        // Maybe.just emits false and completes; it never completes empty.
        return Maybe.just(false)
    }

    override fun setDraftHome(value: Observable<Home>) {

    }

    override fun startEdit() {

    }

    override fun endEdit() {
    }

    override fun editHome(home: Home) {
    }

    override fun clearMemoryCache() {
        TODO("Not yet implemented")
    }

    override fun queryHomes(): Observable<List<Home>> {
        // Completes with no item, unlike getHomes, which emits an empty list.
        return Observable.empty()
    }

    override fun editHome(forId: String, withName: String): Completable {
        // Reports success immediately without changing any home; setIcon and removeIcon behave the
        // same way.
        return Completable.complete()
    }

    override fun setIcon(forHome: String, icon: String): Completable {
        return Completable.complete()
    }

    override fun removeIcon(forHome: String): Completable {
        return Completable.complete()
    }

    override fun createHome(
        withName: String,
        icon: String?,
        associatedGroups: List<String>?,
        associatedDevices: List<String>
    ): Observable<Home> {
        // This four-argument overload returns no created home, only completion.
        return Observable.empty()
    }

    override fun createHome(home: Home): Observable<String> {
        // Emits one empty string as the created home's id.
        return Observable.just("")
    }

    override fun removeHome(homeid: String): Completable {
        return Completable.complete()
    }

    override fun updateHome(home:Home): Completable{
        return Completable.complete()
    }

    override fun updateHome(): Completable{
        return Completable.complete()
    }

    override fun updateHomeAddress(): Completable{
        return Completable.complete()
    }

    override fun addGroupToHome(home: Home): Observable<Home> {
        return Observable.empty()
    }

    override fun addSceneToHome(homeId: String, sceneId: String): Completable {
        TODO("Not yet implemented")
    }

    override fun addDeviceToHome(
        home: Home
    ): Completable {
        return Completable.complete()
    }

    fun queryDevices(): Observable<List<DeviceWithState>> {
        // Emits a single empty device list, then completes.
        return Observable.just(emptyList())
    }

    fun addChildGroupToHome(home:Home): Observable<Home>{
        return Observable.empty()
    }

    override fun removeDevice(home: Home): Observable<Home> {
        return Observable.empty()
    }

    override fun removeHome(): Completable{
        return Completable.complete()
    }

    override fun switchHome(home: Home) {
    }
}
