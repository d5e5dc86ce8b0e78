package com.mitenia.usecaselib_android.features.homes.store

import com.mitenia.usecaselib_android.features.homes.model.HomeWithState

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Writes and list fetches are reactive. Single-home lookups are synchronous and return null when
 * absent.
 */
interface HomesStoreInterface {

    // Insert a home into the store
    fun insert(homeModel: HomeWithState): Single<HomeWithState>

    fun deleteHome(id: String): Completable

    fun deleteHomes(ids: List<String>): Completable

    // Update an existing home in the store
    fun updateHome(homeModel: HomeWithState): Single<HomeWithState>

    // Fetch all homes from the store
    fun fetchAllHomes(): Observable<List<HomeWithState>>

    // Fetch the homes matching the given ID
    fun fetchHomeById(id: String): Observable<List<HomeWithState>>

    /**
     * Returns null when no home matches.
     */
    fun fetchHomeByName(homeName: String): HomeWithState?

    fun fetchHomeByLocalHostName(localHostName: String, exceptHomeWithId: String?): HomeWithState?

    fun fetchHomeBySerialNumber(serialNumber: String): HomeWithState?
}
