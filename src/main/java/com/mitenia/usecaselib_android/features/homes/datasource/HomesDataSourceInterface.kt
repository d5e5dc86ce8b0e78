/*
 * Contract through which the use-case layer reads and changes homes. Reads are Observables, SDK
 * changes are Completables, and state moves such as select, switch and edit return nothing. The
 * no-argument update and remove calls act on state held by the implementation, so they depend on
 * earlier selectHome or startEdit calls.
 */
package com.mitenia.usecaselib_android.features.homes.datasource

import com.mitenia.usecaselib_android.features.homes.model.Home

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.util.LinkedHashSet

interface HomesDataSourceInterface {

  fun  isHomeFeatureAvailable(): Observable<Boolean>

  fun  getName(): Observable<String>

  fun getHomes() : Observable<List<Home>>

  fun getHome(): Observable<Home>

  fun getEligibleDevices(): Observable<Map<String, LinkedHashSet<String>>>

  fun getEligibleDevicesForDraftHome(): Observable<Map<String, LinkedHashSet<String>>>
  fun isHomeReady(): Observable<Boolean>

  /**
   * The implementation here replays the latest selection and starts from a default Home.
   */
  fun getSelectedHome(): Observable<Home>

  fun setSelectedHome(value: Observable<Home>)

  /**
   * Stream of homes passed to switchHome, kept apart from the selection.
   */
  fun getCurrentHome(): Observable<Home>

  fun setCurrentHome(value: Observable<Home>)

  /**
   * Emits whatever startEdit or editHome(home) last put into the draft.
   */
  fun getDraftHome(): Observable<Home>


  fun setDraftHome(value: Observable<Home>)

  fun queryHomes(): Observable<List<Home>>

  fun createHome(
    name: String,
    icon: String?,
    associatedGroups: List<String>?,
    associatedDevices: List<String>
  ): Observable<Home>

  fun createHome(home: Home): Observable<String>

  fun editHome(homeId: String, name: String): Completable

  fun editHome(home: Home)

  fun setIcon(homeid: String, icon: String): Completable

  fun removeIcon(homeid: String): Completable

  fun removeHome(homeId: String): Completable

  fun removeHome(): Completable

  fun updateHome(home: Home): Completable

  /**
   * Saves the current draft, so it needs startEdit or editHome first; with no draft it completes
   * without effect.
   */
  fun updateHome(): Completable

  fun updateHomeAddress(): Completable

  fun addGroupToHome(home: Home): Observable<Home>

  fun addSceneToHome(homeId: String, sceneId: String) : Completable

  fun addDeviceToHome(home : Home) : Completable

  fun removeDevice(home: Home): Observable<Home>
  fun switchHome(home: Home)

  fun selectHome(home: Home)

  fun clearMemoryCache()

  fun createHome(name: String,icon: String?,associatedGroups: List<String>?,associatedDevices: List<String>, supportedDeviceTypes : List<String>?): Observable<Home>

  /**
   * Begins an edit session; endEdit closes it and drops the draft.
   */
  fun startEdit()

  fun endEdit()

  fun updateHubIds( hubIds : List<String>)

}
