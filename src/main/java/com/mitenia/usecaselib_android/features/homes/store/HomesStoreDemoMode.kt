/*
 * Serves a fixed in-memory set of two demo homes and rejects every write with a HomesStoreError.
 * The init block fills a BehaviorSubject once, and only the name and local-host-name lookups read
 * its current value synchronously. fetchAllHomes returns an empty Observable, so fetchHomeById,
 * which maps over it, never emits. The serial-number lookup always returns null.
 */
package com.mitenia.usecaselib_android.features.homes.store

import com.mitenia.usecaselib_android.features.homes.model.HomeWithState
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.homes.model.address.Location
import com.mitenia.usecaselib_android.features.homes.store.homestoreerror.HomesStoreError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class HomesStoreDemoMode: HomesStoreInterface {

    /**
     * The subject starts with an empty list, so value is never null before init runs addHomes,
     * which replaces it with the two demo homes.
     */
    private val homeSubject: BehaviorSubject<List<HomeWithState>> = BehaviorSubject.createDefault(emptyList())

    init {
        addHomes()
    }

    override fun insert(homeModel: HomeWithState): Single<HomeWithState> {
        return Single.error(HomesStoreError.InsertFailed("Not supported"))
    }

    override fun deleteHome(id: String): Completable {
        return Completable.error(HomesStoreError.DeleteFailed("Not supported"))
    }

    override fun deleteHomes(ids: List<String>): Completable {
        return Completable.error(HomesStoreError.DeleteFailed("Not supported"))
    }

    override fun updateHome(homeModel: HomeWithState): Single<HomeWithState> {
        return Single.error(HomesStoreError.UpdateFailed("Not supported"))
    }

    override fun fetchAllHomes(): Observable<List<HomeWithState>> {
       return Observable.empty()
    }

    override fun fetchHomeById(id: String): Observable<List<HomeWithState>> {
        return fetchAllHomes().map { homes ->
            homes.filter {
                it.id == id
            }
        }
    }

    override fun fetchHomeByName(homeName: String): HomeWithState? {
       return homeSubject.value?.firstOrNull {
           it.name == homeName
       }
    }

    override fun fetchHomeByLocalHostName(
        name: String,
        exceptHomeWithId: String?
    ): HomeWithState? {
        return homeSubject.value?.firstOrNull {
            // Matches on the home's name field. A non-null id excludes that home: "My house" with
            // exceptHomeWithId "1" returns null, and with "2" it returns home 1.
            it.name == name && (exceptHomeWithId == null || (it.id != exceptHomeWithId))
        }
    }

    override fun fetchHomeBySerialNumber(serialNumber: String): HomeWithState? {
        return null
    }

    // Builds the demo homes and publishes the list to the subject
    private fun addHomes() {
        val homeVM1 = buildHome("1", "My house")
        val homeVM2 = buildHome("2", "My Beach house")
        homeSubject.onNext(listOf(
            homeVM1,
            homeVM2
        ))
    }

    /**
     * Every demo home gets index 0, an empty icon, no devices or groups, and a blank address with
     * pincode 0.
     */
    private fun buildHome(id: String, name: String): HomeWithState {
       return HomeWithState(
            id = id,
            name = name,
            icon = "",
           associatedDevices = emptyList(),
            associatedGroups = emptyList(),
            index = 0,
           address = Address(
               location = Location("",""),
               addressLine1 = "",
               city = "",
               county = "",
               state = "",
               pincode = 0,
               houseNo = "",
               addressLine2 = ""
               )
        )
    }
}
