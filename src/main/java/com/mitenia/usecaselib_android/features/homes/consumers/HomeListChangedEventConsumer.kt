/*
 * Turns home-list change events from the group manager into SourceHome models and pushes them to a
 * shared BehaviorSubject. handle passes all work to a background processor. That work casts the
 * event to HomeListSourceEvent and maps each home's child collections into Group objects. It
 * rebuilds the home's Address from JSON when it can, then emits the whole list with onNext. If the
 * event carries no home list, it emits onError instead.
 */
package com.mitenia.usecaselib_android.features.homes.consumers

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.getTAG
import com.mitenia.usecaselib_android.features.group.SourceGroupsConstants
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.groupattribute.model.defaultDeviceWithState
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.features.homes.model.SourceHome
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.homes.model.address.Location
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.EventNameConstants
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The publisher is passed in by the caller, so every subscriber of that subject sees the lists
 * this consumer emits.
 */
class HomeListChangedEventConsumer(
    var publisher: BehaviorSubject<List<SourceHome>>
) :
    EventConsumer(SourceGroupsConstants.groupEventMethod, EventNameConstants.homeListChangeEventName) {
    /**
     * handle does nothing directly; all of its work runs inside this processor's
     * startScheduledTask block.
     */
    private val eventChangeBackGroundProcessor = SdkInteractor.EventChangeBackGroundProcessor()
    override fun handle(sourceEvent: SourceEvent) {
        eventChangeBackGroundProcessor.startScheduledTask {
            // Events of any other source type are dropped without publishing anything.
            if (sourceEvent.sourceType == SourceEvent.SourceType.groupManager) {
                // The safe cast gives null when the event is not a HomeListSourceEvent or its
                // homeList is null, which leads to the error branch below. Each group is built
                // with isActive false, index 0 and no linked groups. Icon, groupType and
                // deviceType default to "". deviceWithState is seeded from the first device's dsn,
                // or "" when the group has no devices.
                val sourceHomeList: List<SourceHome>? =
                    (sourceEvent as? HomeListSourceEvent)?.homeList?.map { targetHome ->
                        val groupList = targetHome.childCollections.map { targetGroup ->
                            Group(
                                id = targetGroup.collectionUuid,
                                name = targetGroup.name,
                                icon = targetGroup.custom_attributes?.get("homeIcon") ?: "",
                                associatedGroups = mutableListOf(),
                                associatedDevices = targetGroup.devices?.map { it.dsn }?.toMutableList() ?: mutableListOf(),
                                isActive = false,
                                index = 0,
                                homeId = targetHome.collectionUuid,
                                customAttributes = targetGroup.custom_attributes,
                                groupType = targetGroup.custom_attributes?.get("groupType") ?: "",
                                deviceType = targetGroup.custom_attributes?.get("deviceType") ?: "",
                                groupProperties = HashMap(),
                                deviceWithState = defaultDeviceWithState(
                                    targetGroup.devices?.firstOrNull()?.dsn ?: ""
                                )
                            )
                        }
                        // Placeholder address, replaced by the home's stored address JSON when it parses
                        var address = Address(Location("", ""), "", "", "", "", 123456, "", "")
                        (targetHome.custom_attributes?.get(HomesConstants.homeAddress) as? String)?.let { addressJson ->
                            try {
                                // The homeAddress value is parsed only when it is a String; any
                                // other type keeps the placeholder. A parse failure throws into
                                // the catch below.
                                val parsedAddress = Gson().fromJson(addressJson, Address::class.java)
                                // Copies the parsed fields into a fresh Address, which replaces
                                // the placeholder for this home only.
                                address = Address(
                                    parsedAddress.location,
                                    parsedAddress.city,
                                    parsedAddress.county,
                                    parsedAddress.addressLine1,
                                    parsedAddress.addressLine2,
                                    parsedAddress.pincode,
                                    parsedAddress.houseNo,
                                    parsedAddress.state,
                                    parsedAddress.timeZoneIdentifier
                                )
                            } catch (e: Exception) {
                                // A bad address is only logged, so this home keeps the placeholder
                                // and the other homes are still mapped.
                                AylaLog.e(
                                    getTAG(this),
                                    "GROUPS_NOT_AVAILABLE_ISSUE: inside HomeListChangedEventConsumer: " +
                                            "catch block: ${e.message}"
                                )
                            }
                        }
                        // Null dsns are dropped here with mapNotNull, while group device lists
                        // above keep every dsn.
                        SourceHome(
                            name = targetHome.name,
                            id = targetHome.collectionUuid,
                            icon = targetHome.custom_attributes?.get("homeIcon") ?: "",
                            associatedGroups = groupList,
                            associatedDevices = targetHome.devices.mapNotNull { it.dsn }.toMutableList(),
                            supportedDeviceTypes = mutableListOf(),
                            actions = listOf(),
                            address = address
                        )
                    }
                // An empty home list is still published as an empty list; only a null list takes
                // the error path.
                sourceHomeList?.let {
                    AylaLog.e(
                        getTAG(this),
                        "GROUPS_NOT_AVAILABLE_ISSUE: inside HomeListChangedEventConsumer: " +
                                "publishing sourceHomeList with size ${it.size}"
                    )
                    // A BehaviorSubject replays this latest list to subscribers that join later.
                    publisher.onNext(
                        it
                    )
                } ?: kotlin.run {
                    AylaLog.e(
                        getTAG(this),
                        "GROUPS_NOT_AVAILABLE_ISSUE: inside HomeListChangedEventConsumer:" +
                                " throwing sourceHomeList error"
                    )
                    // onError ends the subject, so in RxJava any lists from later events are no
                    // longer delivered to subscribers.
                    publisher.onError(
                        Throwable(
                            "invalidResponse"
                        )
                    )
                }
            }
        }
    }
}
