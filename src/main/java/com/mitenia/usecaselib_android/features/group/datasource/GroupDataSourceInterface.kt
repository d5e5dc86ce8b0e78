/*
 * Declares the group operations a data source offers as RxJava streams. Writes return Completable
 * and reads return Observable. The two createGroup overloads differ: one builds a group from a
 * name and id lists and only completes, while the other takes a Group and emits a String.
 * Favourite controls are addressed by groupId, and some of those calls also take a key.
 */
package com.mitenia.usecaselib_android.features.group.datasource

import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.group.model.SourceGroup
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface GroupDataSourceInterface {
        fun getName(): Observable<String>
        fun getId(): Observable<Int>
        fun createGroup(
                name: String,
                associatedGroups: List<String>,
                associatedDevices: List<String>,
                supportedDeviceTypes: List<String>
        ): Completable

        fun editGroup(groupId: String, name: String): Completable
        fun updateGroup(group: Group): Completable
        /**
         * Returns nothing, so any result can reach callers only through one of the other streams.
         */
        fun queryGroups()
        fun getGroups(): Observable<List<Group>>
        fun getGroup(): Observable<Group>
        fun removeGroup(groupId: String): Completable
        fun createGroup(group: Group): Observable<String>
        fun addDevicesToGroup(group: Group): Completable
        fun isHomeReady(): Observable<Boolean>
        fun getEligibleDevices(): Observable<MutableMap<String, MutableList<String>>>
        fun getEligibleDevicesForDraftGroup(): Observable<MutableMap<String, MutableList<String>>>

        fun triggerGroup(group: Group, powerValue: Boolean): Completable;

        fun removeDevice(sourceGroup: SourceGroup): Observable<AylaCollection>
        fun isGroupsFeatureAvailable(): Observable<Boolean>

        fun getFavoriteGroupControl(): Observable<ArrayList<FavouriteControl>>

        /**
         * Takes an Observable rather than a list, the same type that getFavoriteGroupControl
         * returns.
         */
        fun setFavoriteGroupControl(favoriteGroupControl:Observable<ArrayList<FavouriteControl>>)
        fun addFavoritesGroupControl(groupId:String,value:FavouriteControl,key:String): Completable

        fun reOrderFavoriteGroupControls(groupId: String, newOrder:List<FavouriteControl>):Completable

        fun updateFavoriteGroupControl(groupId:String, groupControl:FavouriteControl): Completable

        fun removeFavoriteGroupControls(groupId:String,groupControl: FavouriteControl):Completable
        /**
         * Despite its get name, this returns a Completable, so it emits no controls itself.
         */
        fun getFavoriteGroupControls(groupId:String, key:String): Completable
}
