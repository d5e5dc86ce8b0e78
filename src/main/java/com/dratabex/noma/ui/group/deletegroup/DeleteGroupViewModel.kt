/*
 * Backs a delete-group screen. deleteGroup and getExperiencesIds return repository LiveData. The
 * observers from onDeleteGroup and onGetGroup map those results to busy state, events and error
 * alerts. A successful group fetch is stored in the companion's dataGroup before event 2 fires, so
 * a handler of that event can read the group there.
 */
package com.dratabex.noma.ui.group.deletegroup

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Group
import com.dratabex.core.repository.GroupRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class DeleteGroupViewModel @Inject constructor(
  private val groupRepository: GroupRepository,
  var firebaseAnalyticEvents: FirebaseAnalyticEvents,
) : BaseViewModel() {

  fun deleteGroup(uuId: String): MutableLiveData<Resource<*>> {
    return groupRepository.deleteGroup(uuId)
  }

  fun getExperiencesIds(uuId: String): LiveData<Resource<Group>> {
    Log.d("UUIDSss", uuId)
    val groupLiveData = groupRepository.getGroupById(uuId)
    Log.d("XXXX", groupLiveData.toString())
    return groupLiveData
  }

  fun onDeleteGroup() = Observer<Resource<*>> {
    when (it.status) {
      Status.SUCCESS -> {
        // isBusy is left unchanged on success; only the error branch clears it.
        triggerEvent(GROUP_DELETED_EVENT)
      }
      Status.ERROR -> {
        isBusy.value = false
        displayAlert(message = it.message.toString())
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(it.message.toString())?.let { errorMsg ->
          firebaseAnalyticEvents.trackErrorEvent(
              null,
              errorMsg,
              DELETE_GROUP_SCREEN_NAME,
              "Generic"
          )
        }
      }
      Status.LOADING -> {
        isBusy.value = true
      }
    }
  }

  /**
   * Like onDeleteGroup, each call returns a fresh Observer instance.
   */
  fun onGetGroup() = Observer<Resource<Group>> {
    when (it.status) {
      Status.SUCCESS -> {
        // The result is written to a companion field, so it is shared by every instance and
        // outlives this view model.
        dataGroup = it
        triggerEvent(GROUP_DELETED_EVENT_EXPERIENCES)
      }
      Status.ERROR -> {
        isBusy.value = false
        displayAlert(message = it.message.toString())
        AylaErrorUtil.gettingErrorMessageFromErrorResponse(it.message.toString())?.let { errorMsg ->
          firebaseAnalyticEvents.trackErrorEvent(
              null,
              errorMsg,
              DELETE_GROUP_SCREEN_NAME,
              "Generic"
          )
        }

      }
      Status.LOADING -> {
        isBusy.value = true
      }
    }
  }

  companion object {
    /**
     * Holds the last successful group lookup. It is null until onGetGroup sees a success, and it
     * is never cleared here.
     */
    var dataGroup: Resource<Group>? = null
    /**
     * These two codes must stay distinct, because the same triggerEvent channel carries both the
     * deletion result and the group-fetch result.
     */
    const val GROUP_DELETED_EVENT = 1
    const val GROUP_DELETED_EVENT_EXPERIENCES = 2
    const val DELETE_GROUP_SCREEN_NAME = "Delete Group"
  }
}
