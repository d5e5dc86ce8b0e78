/*
 * Serves favorites data by delegating reads and writes to SdkInteractor and republishing update
 * progress through one BehaviorSubject of signaling events. An update first emits a request-type
 * event, then hands the SDK a callback that pushes each event it reports into the same subject.
 * Subscribers from getFavoriteSignal therefore see the request marker followed by SDK events, and
 * a late subscriber receives the most recent event at once.
 */
package com.mitenia.usecaselib_android.features.favorites.datasource

import com.mitenia.usecaselib_android.features.favorites.model.Favorite
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

private const val TAG = "FavoritesDataSourceImpl"

internal class FavoritesDataSourceImpl(private val sdkInteractor: SdkInteractor) :
  FavoritesDataSourceInterface  {

   /**
    * Seeded with a none-key, none-type event so any subscriber gets a value immediately, even
    * before an update has run.
    */
   private val signalingEventPublisher = BehaviorSubject.createDefault(
        SdkInteractor.SignalingEvent(
            SdkInteractor.SignalingEventId("", SdkInteractor.SignalingEventKey.none),
            SdkInteractor.SignalingEventType.none
        )
    )

    /**
     * Returns the subject itself typed as Observable, so all callers share one stream instead of
     * each getting a copy.
     */
    override fun getFavoriteSignal(): Observable<SdkInteractor.SignalingEvent> {
        return signalingEventPublisher
    }

    override fun getFavoriteDevices(): Observable<List<String>> {
        TODO("Not yet implemented")
    }

    override fun getFavoriteGroups(): Observable<List<String>> {
        TODO("Not yet implemented")
    }

    override fun getFavoriteRooms(): Observable<List<String>> {
        TODO("Not yet implemented")
    }

    override fun getFavoriteRoutines(): Observable<List<String>> {
        TODO("Not yet implemented")
    }

    override fun setFavoriteDevices(value: Observable<List<String>>) {
    }

    override fun setFavoriteGroups(value: Observable<List<String>>) {
    }

    override fun setFavoriteRooms(value: Observable<List<String>>) {
    }

    override fun setFavoriteRoutines(value: Observable<List<String>>) {
    }

    override fun setFavoriteSignal(value: Observable<SdkInteractor.SignalingEvent>) {
    }

    /**
     * Plain delegation: fetching and creating favorites emit nothing on the signaling subject,
     * unlike updates.
     */
    override fun getFavoritesofType(): Observable<List<Favorite>> {
        return sdkInteractor.getFavoritesOfType()
    }

    override fun createFavoriteDatumOfType(key: String, favorite: Favorite): Observable<Favorite> {
        return sdkInteractor.createFavoriteDatumOfType(key, favorite)
    }

    override fun updateFavouritesDatumOfType(
        key: String,
        favorite: Favorite
    ): Observable<Favorite> {
        // Emitted before the SDK call starts, so listeners observe the request marker ahead of any
        // event the SDK reports for this update.
        signalingEventPublisher.onNext(
            SdkInteractor.SignalingEvent(
                SdkInteractor.SignalingEventId("", SdkInteractor.SignalingEventKey.none),
                SdkInteractor.SignalingEventType.request,
                ""
            )
        )
        // When the callback fires is up to SdkInteractor; each event it passes is forwarded
        // unchanged into the shared subject.
        return sdkInteractor.updateFavoriteDatumOfType(key, favorite){
            signalingEventPublisher.onNext(it)
        }
    }

    override fun getUserDatum(key: String) {
        TODO("Not yet implemented")
    }
}
