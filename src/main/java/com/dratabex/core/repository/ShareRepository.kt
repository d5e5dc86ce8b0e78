/*
 * Wraps the session manager's group-sharing calls so households can be shared with members,
 * listed, and have their shares removed. Each method reaches the SDK through
 * SharedInstances.sessionManager. When that is null, nothing is sent: LiveData results stay at
 * their initial loading value and callback-style methods never call back. Results arrive
 * asynchronously through SDK callbacks, so callers must observe the returned LiveData rather than
 * read it straight away.
 */
package com.dratabex.core.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaShare
import com.dratabex.core.model.household.Household
import com.dratabex.core.model.household.Member
import com.dratabex.core.util.DateUtils
import com.dratabex.core.util.Event
import com.dratabex.core.util.Resource
import com.dratabex.core.util.ResourceManager
import com.dratabex.core.util.SharedInstances
import com.dratabex.core.util.getTAG
import javax.inject.Inject

open class ShareRepository @Inject constructor() {
    @Inject
    lateinit var resourceManager: ResourceManager

    fun shareHousehold(
        member: Member,
        household: Household,
    ): MutableLiveData<Event<Resource<AylaShare>>> {
        // Starts in loading so observers see a pending state until a shareGroup callback replaces
        // it.
        val request: MutableLiveData<Event<Resource<AylaShare>>> = MutableLiveData(Event(Resource.loading(null)))
        // The start date is set to the start of its day in UTC; a null end date stays null rather
        // than being converted.
        val startDate = DateUtils.toUTCStartOfDay(member.permission.startDate)
        val endDate = member.permission.endDate?.let { DateUtils.toUTCEndOfDay(it) }
        val newShare: AylaShare =
            AylaShare(
                member.email,
                member.permission.operation,
                household.id,
                RESOURCE_TYPE,
                null,
                startDate,
                endDate,
            )

        SharedInstances.sessionManager?.groupManager?.shareGroup(
            newShare,
            { ayeShare -> request.value = Event(Resource.success(ayeShare)) },
            { ayeError -> request.value = Event(Resource.error(ayeError.message.toString(), null)) },
        )
        return request
    }

    private fun getEmailTemplate(): String {
        return if (resourceManager.isFr()) {
            "ctc_share_device_fr"
        } else {
            "ctc_share_device"
        }
    }

    fun receivedHouseholds(
        onSuccess: (List<AylaShare>) -> Unit,
        onError: (String) -> Unit,
    ) {
        // Success copies the received shares into a List; failure passes on only the message text
        // and is also logged.
        SharedInstances.sessionManager?.let { session ->
            session.groupManager.fetchReceivedShares(
                { onSuccess(it.toList()) },
                {
                    onError(it.message.toString())
                    Log.d(getTAG(this), "error retriving shares: " + it.toString())
                },
            )
        }
    }

    fun deleteHouseholdMemberShares(member: Member): MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> {
        val request: MutableLiveData<Event<Resource<AylaAPIRequest.EmptyResponse>>> = MutableLiveData(Event(Resource.loading(null)))

        // Matching is exact, case-sensitive equality between the member's email and each owned
        // share's userEmail.
        SharedInstances.sessionManager?.let { session ->
            session.groupManager.fetchOwnedShares(
                {
                    // Shares owned by the user that were given to this member
                    val matchingShares: List<AylaShare> =
                        it.filter { share ->
                            member.email == share.userEmail
                        }

                    // With no match, no delete callback would ever fire, so the request succeeds
                    // at once with an empty response.
                    if (matchingShares.isEmpty()) {
                        request.value = Event(Resource.success(AylaAPIRequest.EmptyResponse()))
                        return@fetchOwnedShares
                    }

                    // One delete is issued per matching share and every callback writes to the
                    // same request, so observers see whichever result arrives last, not a combined
                    // outcome.
                    for (share in matchingShares) {
                        session.groupManager.deleteGroupShare(
                            share.id,
                            { request.value = Event(Resource.success(it)) },
                            { ayeError -> request.value = Event(Resource.error(ayeError.message.toString(), null)) },
                        )
                    }
                },
                {
                    request.value = Event(Resource.error(it.message.toString(), null))
                },
            )
        }

        return request
    }

    /**
     * Deletes every share the user owns, not only those of one household or member; nothing is
     * reported to the caller and each outcome is only logged.
     */
    fun deleteAllSharedHouseholds() {
        SharedInstances.sessionManager?.let { session ->
            session.groupManager.fetchOwnedShares(
                { allShares ->
                    allShares.forEach { share ->
                        session.groupManager.deleteGroupShare(
                            share.id,
                            {
                                Log.d(
                                    getTAG(this),
                                    "share " + share.id + " has been deleted",
                                )
                            },
                            { Log.d(getTAG(this), "error " + it.message) },
                        )
                    }
                },
                {
                    Log.d(getTAG(this), "error deleting share: " + it.toString())
                },
            )
        }
    }

    companion object {
        private const val RESOURCE_TYPE = "GROUP"
    }
}
