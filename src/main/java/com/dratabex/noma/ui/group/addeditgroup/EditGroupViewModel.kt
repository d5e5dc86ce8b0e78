/*
 * Backs a group-rename screen: groupName is the observable text a layout can bind to, and
 * extraGroupUuid identifies the group to rename. A click only raises RENAME_EVENT. renameGroup
 * then sends the current name to the repository. The observer from onGroupChange turns that result
 * into busy state, navigation back, or an alert plus analytics.
 */
package com.dratabex.noma.ui.group.addeditgroup

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.dratabex.analytics.FirebaseAnalyticEvents
import com.dratabex.core.model.household.Room
import com.dratabex.core.repository.RoomRepository
import com.dratabex.core.util.AylaErrorUtil
import com.dratabex.core.util.Resource
import com.dratabex.core.util.Status
import com.dratabex.noma.ui.base.BaseViewModel
import javax.inject.Inject

class EditGroupViewModel @Inject constructor(
    private val roomRepository: RoomRepository, var firebaseAnalyticEvents: FirebaseAnalyticEvents
) : BaseViewModel() {
    var oldName = ""
    val groupName = ObservableField("")
    /**
     * Starts empty and must be set before renameGroup runs, since it is passed unchanged as the
     * group id.
     */
    var extraGroupUuid = ""

    fun onClickEvent() = triggerEvent(RENAME_EVENT)

    fun renameGroup() = roomRepository.renameRoomOrGroup(extraGroupUuid, groupName.get().toString())

    /**
     * Each call builds a new Observer, so an observer handed to LiveData must be kept if it is to
     * be removed later.
     */
    fun onGroupChange() = Observer<Resource<Room>> {
        when (it.status) {
            Status.SUCCESS -> {
                isBusy.value = false
                navigateBack()
            }
            Status.ERROR -> {
                isBusy.value = false
                displayAlert(message = it.message.toString())
                // Analytics are recorded only when the error text yields a message; otherwise the
                // user still sees the alert.
                AylaErrorUtil.gettingErrorMessageFromErrorResponse(it.message.toString())
                    ?.let { errorMsg ->
                        firebaseAnalyticEvents.trackErrorEvent(
                            null,
                            errorMsg,
                            GROUP_EDIT_NAME_SCREEN_NAME,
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
        const val RENAME_EVENT = 1
        const val GROUP_EDIT_NAME_SCREEN_NAME = "Group Edit Name"
    }
}
