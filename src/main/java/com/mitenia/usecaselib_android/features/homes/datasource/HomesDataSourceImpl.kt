/*
 * Keeps in-memory home state for the use-case layer and passes home changes to the SDK layer. The
 * home list arrives through a consumer registered with the event dispatcher and is replayed to
 * subscribers through a BehaviorSubject. The selected home and the draft home are each mirrored
 * into a field by subscriptions made at construction. Editing runs in order: startEdit copies the
 * selection into the draft, editHome(home) replaces it, updateHome() or updateHomeAddress()
 * promotes the draft and sends it through SdkInteractor, and endEdit drops it.
 */
package com.mitenia.usecaselib_android.features.homes.datasource

import android.util.Log

import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.AylaSessionManager
import com.mitenia.usecaselib_android.features.homes.consumers.HomeListChangedEventConsumer
import com.mitenia.usecaselib_android.features.homes.consumers.HomeStateChangedEventConsumer
import com.mitenia.usecaselib_android.features.homes.model.Home
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.features.homes.model.SourceHome
import com.mitenia.usecaselib_android.wrapper.actors.eventdispacher.EventDispatcherInterface
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.LinkedHashSet

class HomesDataSourceImpl(
  private var eventDispatcher: EventDispatcherInterface,
  private var homeListChangedEventConsumer: HomeListChangedEventConsumer,
  private var homeStatesChangedEventConsumer: HomeStateChangedEventConsumer,
  private val sdkInteractor: SdkInteractor
) : HomesDataSourceInterface {
  /**
   * Mirror of the latest selected home, written only by the subscription in init, so that
   * synchronous callers such as removeHome() can read it.
   */
  private var selectedHomeData: Home? = null
  private var draftHomeData: Home? = null
  /**
   * The draft has no replay, so only subscribers present when startEdit or editHome emits receive
   * it; init subscribes first, so draftHomeData always sees each emission.
   */
  private val draftHomePublisher = PublishSubject.create<Home>()

  private val compositeDisposable = CompositeDisposable()
  /**
   * Given to the list consumer in init; as a BehaviorSubject it hands the last list to each new
   * queryHome subscriber.
   */
  private val homeListChangedEventsPublisher: BehaviorSubject<List<SourceHome>> = BehaviorSubject.create()
  /**
   * The default Home makes the selection non-empty from construction, before any selectHome call.
   */
  private val selectedHomePublisher: BehaviorSubject<Home> = BehaviorSubject.createDefault(Home("","", "", emptyList(), emptyList(),false, 0, null))
  private val selectedDraftPublisher : PublishSubject<Home> = PublishSubject.create()
  /**
   * Carries only switches made after subscribing, kept apart from the selection.
   */
  private val switchHomePublisher : PublishSubject<Home> = PublishSubject.create()



  init {
    // Must run before registration so the consumer already has a publisher when the dispatcher
    // delivers the first list event.
    homeListChangedEventConsumer.publisher = homeListChangedEventsPublisher
    eventDispatcher.register(homeListChangedEventConsumer)
    eventDispatcher.register(homeStatesChangedEventConsumer)

    // The BehaviorSubject emits its default at once, so selectedHomeData holds the default Home
    // from the end of construction onward.
    compositeDisposable.add(
      getSelectedHome().subscribe(
        {
          selectedHomeData = it
        },
        {

        }
      )
    )

    compositeDisposable.add(
      getDraftHome().subscribe(
        {
          draftHomeData = it
        },
        {

        }
      )
    )
  }

  override fun setCurrentHome(value: Observable<Home>) {

  }

  override fun setDraftHome(value: Observable<Home>) {

  }

  override fun setSelectedHome(value: Observable<Home>) {

  }

  override fun isHomeFeatureAvailable(): Observable<Boolean> {
    return  Observable.just(false)
  }

  override fun getName(): Observable<String> {
    return  Observable.just("")
  }
  override fun getHomes() : Observable<List<Home>> {
    return Observable.just(emptyList())
  }

  override fun getHome(): Observable<Home> {
    TODO("Not yet implemented")
  }

  override fun getEligibleDevices(): Observable<Map<String, LinkedHashSet<String>>> {
    TODO("Not yet implemented")
  }

  override fun getEligibleDevicesForDraftHome(): Observable<Map<String, LinkedHashSet<String>>> {
    TODO("Not yet implemented")
  }
  override fun isHomeReady(): Observable<Boolean> {
    return Observable.just(true)
  }
  override fun getSelectedHome(): Observable<Home> {
    return selectedHomePublisher
  }
  override fun getCurrentHome(): Observable<Home> {
    return switchHomePublisher
  }
  fun getSelectedDraftHome(): Observable<Home> {
    return selectedDraftPublisher
  }
  override fun getDraftHome(): Observable<Home> {
    return draftHomePublisher
  }

  override fun queryHomes(): Observable<List<Home>> {
    return queryHome()
      .map {
        it.map { home -> home.toModel() }
      }
      .distinctUntilChanged()
  }

  // Home list sorted by name, then by id
  fun queryHome() :
    Observable<List<SourceHome>> {
      // Repeated equal lists are dropped before sorting. Example: homes (b,1), (a,2), (a,1) become
      // (a,1), (a,2), (b,1).
      return homeListChangedEventConsumer.publisher
        .distinctUntilChanged()
        .map {
          return@map it.sortedWith(compareBy( { it.name }, {it.id} ))
        }
    }

  override fun createHome(
    name: String,
    icon: String?,
    associatedGroups: List<String>?,
    associatedDevices: List<String>
  ): Observable<Home> {
    return Observable.empty()
  }


  override fun createHome(home: Home): Observable<String> {
    Log.e("homeAddress ","Home not called")
    return sdkInteractor.createHome(home.toSourceHome())
  }

  override fun editHome(homeId: String, name: String): Completable {
    return sdkInteractor.editHome(homeId,name)
  }

  override fun editHome(home: Home) {
      draftHomePublisher.onNext(home)
  }

  override fun setIcon(homeId: String, icon: String): Completable {
    return Completable.complete()
  }

  override fun removeIcon(homeId: String): Completable {
    return Completable.complete()
  }

  override fun removeHome(homeId: String): Completable {

    return sdkInteractor.removeHome(homeId)
  }

  override fun removeHome(): Completable {
    // Uses the id of the mirrored selection, which is the default Home's id until selectHome or
    // updateHome sets another.
    val homeId = selectedHomeData?.id ?: ""
    return sdkInteractor.removeHome(homeId)
  }

  override fun updateHome(home : Home): Completable {
    return sdkInteractor.updateHome(home.toSourceHome())
  }

  override fun updateHome(): Completable {

    // Without a prior startEdit or editHome there is nothing to save, so no SDK call is made.
    if(draftHomeData==null){
      return Completable.complete()
    }
    // The selection changes here, before the returned Completable is subscribed, and stays changed
    // whatever the SDK call does.
    selectedHomePublisher.onNext(draftHomeData!!)
    return sdkInteractor.updateHome(draftHomeData!!.toSourceHome()) //Call update

  }
  override fun updateHomeAddress(): Completable {

    if(draftHomeData==null){
      return Completable.complete()
    }
    selectedHomePublisher.onNext(draftHomeData!!)
    return sdkInteractor.updateHomeAddress(draftHomeData!!.toSourceHome()) //Call update

  }

  override fun addGroupToHome(home: Home): Observable<Home> {

    return Observable.empty()
  }

  override fun addSceneToHome(homeId: String, sceneId: String): Completable {
    return sdkInteractor.addSceneToHome(homeId,sceneId)
  }

  override fun addDeviceToHome(home : Home) : Completable {
    return sdkInteractor.addDevicesToHome(home.toSourceHome())
  }

  override fun removeDevice(home: Home): Observable<Home> {
    return Observable.empty()
  }

  fun getSessionManager() : AylaSessionManager {
    return MiteNia.sharedInstance().getSessionManager("EtisalatSession")
  }

  override fun switchHome(home: Home) {
    switchHomePublisher.onNext(home)
  }
  override fun selectHome(home: Home) {
    selectedHomePublisher.onNext(home)
  }

  override fun createHome(name: String,icon: String?,associatedGroups: List<String>?,associatedDevices: List<String>, supportedDeviceTypes : List<String>?): Observable<Home> {
    TODO("Not yet implemented")
  }

  override fun startEdit() {
    // Emitting through the publisher, not assigning the field, lets the init subscription and
    // other draft subscribers both see the copy.
    if(selectedHomeData!=null)
      draftHomePublisher.onNext(selectedHomeData!!)
  }

  override fun endEdit() {
    // Only the field is cleared; nothing is emitted, so draft subscribers keep the last draft they
    // got.
    draftHomeData = null
  }
  override fun clearMemoryCache() {
    val event = HomeListSourceEvent(
      changeType = null,
      event = SourceEvent.Event.homeListChange,
      homeList = emptyList()
    )
    // The empty list goes through the dispatcher, not straight onto the publisher, so it takes the
    // same consumer route as an SDK event.
    eventDispatcher.handleSourceEvent(event)
  }

  override fun updateHubIds(hubIds: List<String>) {
    sdkInteractor.updateHubIds(hubIds)
  }
}
