/*
 * Loads, creates and updates the user's household group through the base repository's
 * groupManager, and reports results as Resource values in LiveData. getHousehold either fetches
 * one group by id or registers listener callbacks, and those callbacks look up the group named
 * "household" and post to the shared request LiveData. Each path then calls fetchReceivedShares to
 * decide ownership: a household whose collectionUuid appears among the shares this user received
 * is treated as not owned. Setting a non-null currentHousehold posts HOUSEHOLD_CHANGED_EVENT to
 * householdDataEvent.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.change.ListChange
import com.mitenia.aylasdk.error.AylaError
import com.mitenia.aylasdk.gss.AylaCollectionManagerImp
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.dratabex.core.model.household.Household
import com.dratabex.core.model.household.HouseholdMetadata
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.core.util.TAG
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HouseholdRepository @Inject constructor() : BaseGroupRepository() {

    /**
     * Assigning null is ignored, so the field keeps its old value and no event is posted. A
     * non-null value is stored and then HOUSEHOLD_CHANGED_EVENT is posted with setValue, so
     * assignments must run on the main thread.
     */
    var currentHousehold: Household? = null
        set(value) {
            value?.let {
                field = it
                householdDataEvent.value = Event(HOUSEHOLD_CHANGED_EVENT)
            }
        }

    // Callers use the accessor form as well as the property.
    @JvmName("currentHouseholdOrNull") fun getCurrentHousehold() = currentHousehold
    @JvmName("assignCurrentHousehold") fun setCurrentHousehold(household: Household?) { currentHousehold = household }

    /**
     * One LiveData is shared by getHousehold, clearHouseHold and every listener callback, and it
     * starts in LOADING. Because getHousehold returns this same instance each time, observers from
     * an earlier call also receive later results.
     */
    val request = MutableLiveData<Resource<Household>>(Resource.loading(null))
    val householdDataEvent = MutableLiveData<Event<Int>>()

    /**
     * With an id the group is fetched directly. With no id the result arrives later through the
     * listener callbacks. Either way the same request LiveData is returned before any result is
     * posted.
     */
    fun getHousehold(householdId: String? = null): LiveData<Resource<Household>> {
        deleteCurrentHouseholdData()
        if (householdId != null) {
            getHouseholdById(householdId, request)
        } else {
            getDefaultHousehold(request)
        }
        return request
    }

    /**
     * Puts request back to LOADING with no data, so observers see a pending state until the next
     * result arrives.
     */
    fun clearHouseHold() {
        request.value = Resource(Status.LOADING, null, null)
    }

    private fun getHouseholdById(
        id: String,
        request: MutableLiveData<Resource<Household>>
    ) {
        groupManager?.fetchGroup(
            id,
            { response ->
                response?.let {
                    groupManager?.fetchReceivedShares({ shares ->
                        Log.d(
                            TAG,
                            "onClickEventObserved: event :: 10 getHouseholdById: pass ::  shares :" +
                                    Gson().toJson(shares)
                        )
                        // The household counts as owned unless it is among the shares this user
                        // received. For example, if a share's resourceId equals
                        // response.collectionUuid, find returns it, let yields false and isOwner
                        // is false. A null shares list or no match reaches the elvis and gives
                        // true.
                        val isOwner = shares?.find { it.resourceId == response.collectionUuid }?.let {
                            false
                        } ?: true
                        request.value =
                            Resource(Status.SUCCESS, Household(response, isOwner), null)
                    }, { error ->
                        request.value = Resource(Status.ERROR, null, error.message)
                    })
                } ?: run {
                    // A null group is reported as SUCCESS with null data rather than as an error,
                    // so observers must handle a missing household.
                    request.value = Resource(Status.SUCCESS, null, null)
                }
                Log.d(
                    TAG,
                    "onClickEventObserved: event :: 11 getHouseholdById: pass :: response " +
                            Gson().toJson(response?.devices)
                )
            },
            { error ->
                Log.d(TAG, "onClickEventObserved: event :: 12 getHouseholdById: error :  " + error.message)
                request.value = Resource(Status.ERROR, null, error.message)
            })
    }

    /**
     * Registers this repository as the listener. The default household is posted to request from
     * collectionManagerInitComplete, collectionManagerStateChanged or collectionListChanged.
     */
    private fun getDefaultHousehold(request: MutableLiveData<Resource<Household>>) {
        Log.d(TAG, "onClickEventObserved: event :: 8 ${request.value}")
        initCollectionRemoveListener(this)
        initCollectionAddListener(this)
    }

    /**
     * Each call returns a new LiveData starting in LOADING. If groupManager is null nothing is
     * requested and it stays LOADING.
     */
    fun createHousehold(household: HouseholdMetadata?): LiveData<Resource<Household>> {
        val request: MutableLiveData<Resource<Household>> = MutableLiveData(Resource.loading(null))
        // "household" is the name collectionManagerInitComplete and collectionManagerStateChanged
        // look for, and the creator is always marked as owner.
        groupManager?.createGroup(
            "household",
            null,
            null,
            household?.toMap(),
            { response ->
                request.value = Resource(Status.SUCCESS, Household(response, true), null)
            },
            { error ->
                request.value = Resource(Status.ERROR, null, error.message)
            }
        )
        return request
    }

    fun updateHousehold(
        id: String,
        household: HouseholdMetadata?
    ): LiveData<Resource<Household>> {
        val request: MutableLiveData<Resource<Household>> = MutableLiveData(Resource.loading(null))
        // Null metadata ends the call at once with an ERROR that has no message, before the group
        // manager is used.
        val householdProps = household?.toMap() ?: run {
            request.value = Resource(Status.ERROR, null, null)
            return request
        }
        // The trailing elvis posts ERROR when this call expression is null, which includes a null
        // groupManager. Otherwise the callbacks post the result, and the updater is always marked
        // as owner.
        groupManager?.updateAttributesForGroup(
            id,
            householdProps,
            {
                request.value = Resource(Status.SUCCESS, Household(it, true), null)
            },
            {
                request.value = Resource(Status.ERROR, null, it.message)
            }) ?: run {
            request.value = Resource(Status.ERROR, null, null)
        }

        return request
    }

    fun deleteCurrentHouseholdData() {
        this.currentHousehold = null
    }

    override fun collectionManagerInitComplete(
        collectionFailures: MutableMap<String, AylaError>
    ) {
        // Only the first group named "household" is used.
        val list = groupManager?.groups
        Log.d(TAG, "getGroup: list of  :: collectionManagerInitComplete" + list?.size)
        val response = list?.find { it.name == "household" }

        Log.d(TAG, "getGroup: list of  :: ${list?.size}")
        // The value is null when no household was found or groupManager is null, and the check
        // below then posts SUCCESS with null data.
        var getReceivedSharedRequest: AylaAPIRequest<*>? = response?.let { result ->
            groupManager?.fetchReceivedShares({ shares ->

                val isOwner = shares?.find { it.resourceId == result.collectionUuid } != null
                try {
                    // Here isOwner is true when the household is among the received shares, so it
                    // is negated. A shared household therefore ends up not owned, as in
                    // getHouseholdById.
                    request.value = Resource(Status.SUCCESS, Household(result, !isOwner), null)
                } catch (e: Exception) {
                }
            }, { error ->
                request.value = Resource(Status.ERROR, null, error.message)
            })
        }

        if (getReceivedSharedRequest == null) {
            request.value = Resource(Status.SUCCESS, null, null)
        }
    }

    /**
     * Only logs. The request is left as it was, so observers keep seeing LOADING or the last
     * result.
     */
    override fun collectionManagerInitFailure(
        error: AylaError?,
        collectionManagerState: AylaCollectionManagerImp.CollectionManagerState?
    ) {
        val list = groupManager?.groups
        Log.d("TAG", "getGroup: list of  :: collectionManagerInitFailure" + list?.size)
    }

    override fun collectionListChanged(listChanged: ListChange?) {
        Log.d(TAG, "getGroup: list of  :: ###")
        // A household gained or lost (a share made or ended) is read again, as at init.
        collectionManagerInitComplete(HashMap())
    }

    override fun collectionManagerError(error: AylaError?) {
        val list = groupManager?.groups
        Log.d(TAG, "getGroup: list of  :: collectionManagerError" + list?.size)
    }

    /**
     * Performs the same lookup as collectionManagerInitComplete, but only when the group list is
     * non-empty. An empty list posts nothing.
     */
    override fun collectionManagerStateChanged(
        oldState: AylaCollectionManagerImp.CollectionManagerState?,
        newState: AylaCollectionManagerImp.CollectionManagerState?
    ) {
        val list = groupManager?.groups
        Log.d(TAG, "getGroup: list of  :: collectionManagerStateChanged" + list?.size)

        if (list?.size!! <= 0) {

        } else {
            Log.d(TAG, "getGroup: list of  :: ${list?.size}")
            val response = list?.find { it.name == "household" }
            var getReceivedSharedRequest = response?.let { result ->
                groupManager?.fetchReceivedShares({ shares ->
                    val isOwner = shares?.find { it.resourceId == result.collectionUuid } == null
                    try {
                        request.value = Resource(Status.SUCCESS, Household(result, isOwner), null)
                    } catch (e: Exception) {
                    }
                }, { error ->
                    request.value = Resource(Status.ERROR, null, error.message)
                })
            }

            if (getReceivedSharedRequest == null) {
                request.value = Resource(Status.SUCCESS, null, null)
            }
        }
    }

    /**
     * Accepts every collection.
     */
    override fun isAValidGroup(group: AylaCollection?): Boolean {
        return true
    }

    companion object {
        /**
         * Posted through householdDataEvent whenever a non-null currentHousehold is set.
         */
        const val HOUSEHOLD_CHANGED_EVENT = 1
    }

}
