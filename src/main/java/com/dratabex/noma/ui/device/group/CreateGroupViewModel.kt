/*
 * Keeps the form state for naming a new device group and turns repository results into UI state.
 * groupName drives isNameValid through a MediatorLiveData. The saveGroup overloads ask
 * GroupRepository to create a group from the current name. The caller attaches the Observer from
 * onSaveGroup to the returned LiveData, which updates the busy flag, the new group id, alerts and
 * analytics. Both overloads return null without calling the repository when groupName has no
 * value.
 */
package com.dratabex.noma.ui.device.group

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Group
import com.dratabex.core.repository.ExperienceRepository
import com.dratabex.core.repository.GroupRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class CreateGroupViewModel @Inject constructor(
    private val groupRepository: GroupRepository,
    val experiencesRepository: ExperienceRepository,
    var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : BaseViewModel() {
    companion object {
        const val GROUP_CREATED_EVENT = 1
        const val CREATE_GROUP_SCREEN_NAME = "Create Group"
    }

    val groupName = MutableLiveData<String>("")
    val dataResponse = MutableLiveData<Resource<Group>>()
    val groupId: MutableLiveData<String> = MutableLiveData<String>()

    private val _isNameValid = MediatorLiveData<Boolean>()
    val isNameValid: LiveData<Boolean> = _isNameValid

    init {
        // This runs on every groupName change: the initial "" and a blank " " give false, and
        // "Den" gives true. A MediatorLiveData watches its source only while it has an active
        // observer itself.
        _isNameValid.addSource(groupName) {
            _isNameValid.value = !it.isNullOrBlank()
        }
    }

    /**
     * customAttribute must be non-null here, because the !! throws NullPointerException before the
     * repository is called.
     */
    fun saveGroup(dsnList: List<String>, customAttribute: Int?): MutableLiveData<Resource<Group>>? =
        groupName.value?.let {
            groupRepository.createGroup(
                it, dsnList,
                customAttribute!!
            )
        }

    /**
     * This does the same as the first overload, but calls createWcGroup and also passes the extra
     * string map.
     */
    fun saveGroup(
        dsnList: List<String>, customAttribute: Int?,
        customAttributeWc: MutableMap<String, String>,
    ): MutableLiveData<Resource<Group>>? =
        groupName.value?.let {
            groupRepository.createWcGroup(
                it,
                dsnList,
                customAttribute!!,
                customAttributeWc,

                )
        }

    fun onSaveGroup(): Observer<Resource<Group>> {
        return Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    dataResponse.value=result
                    // SUCCESS expects both data and its allCollection to be present. The new group
                    // id comes from allCollection's collectionUuid.
                    groupId.value = result.data!!.allCollection!!.collectionUuid
                    Log.d("GROUPDATA", result.data!!.allCollection.toString())
                    Log.d("GROUPIDD", groupId.value.toString())
                    isBusy.value = false
                    // The event is triggered last, so dataResponse and groupId already hold the
                    // new group when it is handled.
                    triggerEvent(GROUP_CREATED_EVENT)
                }
                Status.ERROR -> {
                    isBusy.value = false
                    displayAlert(message = result.message.toString())
                    // The alert always shows the raw message. An analytics error is sent only when
                    // a message can be extracted from it.
                    val error =AylaErrorUtil.gettingErrorMessageFromErrorResponse(result.message.toString())
                    error?.let {
                        firebaseAnalyticEvents.trackErrorEvent(
                            null,
                            it,
                            CREATE_GROUP_SCREEN_NAME,
                            "Generic"
                        )
                    }
                }
                // LOADING marks the screen busy, and any other status leaves all state unchanged.
                Status.LOADING -> isBusy.value = true
                else -> {
                }
            }

        }
    }

    fun getDataGroup():MutableLiveData<Resource<Group>>{
        return dataResponse
    }

    fun getAllGroups() = groupRepository.getGroups()

    fun addAttributesToGroup(groupId: String, customAttributes: MutableMap<String, String>) =
        groupRepository.addAttributesToGroup(groupId, customAttributes)
 }
