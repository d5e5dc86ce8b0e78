/*
 * Declares the operations for editing an attributed group. Creation and validation return
 * Observable streams, while group edits, removal and triggering return Completables that signal
 * only completion or error; the control-mode and device-update methods return nothing.
 */
package com.mitenia.usecaselib_android.features.groupattribute.usecase

import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.device.domain.models.DeviceWithState
import com.mitenia.usecaselib_android.features.group.model.GroupWithState
import com.mitenia.usecaselib_android.features.groupattribute.model.AttributedGroupDraftWithState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface AttributedGroupsUpdateUsecaseInterface {
    fun initiateGroupDetails() : Completable
    /**
     * Empty is the protobuf empty message, so each result carries a validation outcome without a
     * payload.
     */
    fun validateGroupName(groupName: String) : Observable<FormValidationResult<Empty>>
    fun createGroup(name: String) : Observable<String>
    fun removeFromCustomAttribute(dsn: String, fixtureId : String) : Observable<Boolean>
    fun updateCustomAttribute(dsn: String, fixtureId: String) : Observable<Boolean>
    fun removeDevice(device: DeviceWithState, fromGroup: GroupWithState) : Observable<Boolean>
    fun addDevicesToGroup(attributedDraftWithState : AttributedGroupDraftWithState) : Completable
    fun editGroupName(name: String): Completable
    fun updateGroup(attributedDraftWithState : AttributedGroupDraftWithState) : Completable
    fun removeGroup() : Completable
    /**
     * Takes no draft, unlike the overload above, so its input must come from the implementer
     * itself.
     */
    fun updateGroup(): Completable
    fun triggerAttributedGroup(): Completable
    fun setGroupControlMode(groupControlMode : Boolean)
    fun groupcontrolStarted()
    fun groupdControlFinished()
    fun updateState(deviceWithState: DeviceWithState)
    fun updateDevice(deviceId: String)
    /**
     * List overload of the single-id updateDevice above.
     */
    fun updateDevice(deviceIds: List<String>)
}
