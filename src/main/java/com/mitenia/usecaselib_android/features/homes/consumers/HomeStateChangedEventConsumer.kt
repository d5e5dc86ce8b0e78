/*
 * Turns a home's group-state-change event into a SourceHome and pushes it into a shared
 * BehaviorSubject. handle passes all the work to a background processor through
 * startScheduledTask. Inside that block, a home-typed GroupSourceEvent is mapped in three steps:
 * its child collections become Group entries, its devices become a DSN list, and its stored JSON
 * address is parsed with Gson. A non-home event, or a home event without a group, ends the subject
 * with an "invalidResponse" error, and RxJava ignores any later onNext on a terminated subject.
 */
package com.mitenia.usecaselib_android.features.homes.consumers

import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.features.common.TAG
import com.mitenia.usecaselib_android.features.group.SourceGroupsConstants
import com.mitenia.usecaselib_android.features.group.model.Group
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.model.SourceHome
import com.mitenia.usecaselib_android.features.homes.model.address.Address
import com.mitenia.usecaselib_android.features.homes.model.address.Location
import com.mitenia.usecaselib_android.wrapper.actors.eventconsumer.EventConsumer
import com.mitenia.usecaselib_android.wrapper.actors.model.GroupSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The publisher comes from the caller and may be shared with others; as a BehaviorSubject it
 * replays the latest SourceHome to each new subscriber. The superclass receives the group event
 * method constant and the name "groupStateChange".
 */
class HomeStateChangedEventConsumer(val publisher: BehaviorSubject<SourceHome>) :
    EventConsumer(
        SourceGroupsConstants.groupEventMethod,
        "groupStateChange"
    ) {

    /**
     * Each consumer instance owns one processor, and every handle call goes through it.
     */
    private var eventChangeBackGroundProcessor =
        SdkInteractor.EventChangeBackGroundProcessor()


    override fun handle(sourceEvent: SourceEvent) {

        // handle returns before the home is published, because the processor decides when the
        // block runs.
        eventChangeBackGroundProcessor.startScheduledTask ({

            if (sourceEvent.sourceType == SourceEvent.SourceType.home) {
                // The safe cast gives null for any event that is not a GroupSourceEvent, so that
                // case takes the same error branch as a missing group.
                val group = (sourceEvent as? GroupSourceEvent)?.group
                if (group != null) {

                    // Each child collection becomes a Group that uses its uuid as both id and
                    // homeId, with index 0, inactive, and empty association lists; icon, groupType
                    // and deviceType fall back to "" when the attributes or the key are missing.
                    val groups = group.childCollections.map {
                        Group(
                            it.collectionUuid,
                            name = it.name,
                            icon = it.custom_attributes?.get("homeIcon") ?: "",
                            associatedGroups = mutableListOf(),
                            associatedDevices = mutableListOf(),
                            isActive = false,
                            index = 0,
                            homeId = it.collectionUuid,
                            customAttributes = it.custom_attributes,
                            groupType = it.custom_attributes?.get("groupType") ?: "",
                            deviceType = it.custom_attributes?.get("deviceType") ?: "",
                            deviceWithState = null,
                        )
                    }

                    // Devices with a null dsn are dropped; for example, three devices with one
                    // lacking a dsn give two DSNs.
                    val lightDsns = group.devices.mapNotNull { it.dsn }

                    // The stored value is parsed only when it is a String; a missing key or any
                    // other type goes to the placeholder branch.
                    var address = group.custom_attributes[HomesConstants.homeAddress] as? String
                    val jsonObject = if (address != null) {
                        try {
                            val gson = Gson()
                            // The parsed result is copied field by field into a new Address; if
                            // Gson returns null, the field access throws and the catch below
                            // handles it.
                            val address =
                                gson.fromJson(address, Address::class.java)
                            Address(
                                address.location,
                                address.city,
                                address.county,
                                address.addressLine1,
                                address.addressLine2,
                                address.pincode,
                                address.houseNo,
                                address.state,
                                address.timeZoneIdentifier
                            )
                        } catch (e: Exception) {
                            // A parse failure is logged and replaced by a placeholder address, so
                            // the event still publishes a home.
                            AylaLog.e(
                                TAG,
                                "GROUPS_NOT_AVAILABLE_ISSUE: inside HomeStateChangedEventConsumer: catch block: " + e.message
                            )
                            Address(Location("", ""), "", "", "", "", 123456, "", "")
                        }
                    } else {
                        // No stored address: fall back to a placeholder address
                        Address(Location("", ""), "", "", "", "", 123456, "", "")
                    }
                    // Every branch above yields a constructed Address, so the later jsonObject!!
                    // does not throw.
                    val sourceHome = SourceHome(
                        name = group.name,
                        id = group.collectionUuid,
                        icon = group.custom_attributes?.get("homeIcon") ?: "",
                        associatedGroups = groups,
                        associatedDevices = lightDsns,
                        supportedDeviceTypes = mutableListOf(),
                        actions = listOf(),
                        address = jsonObject!!
                    )
                    AylaLog.e(
                        TAG,
                        "GROUPS_NOT_AVAILABLE_ISSUE: inside HomeStateChangedEventConsumer: publishing sourceHome " + sourceHome.name
                    )
                    // onNext replaces the latest value that the subject replays.
                    publisher.onNext(sourceHome)
                } else {
                    AylaLog.e(
                        TAG,
                        "GROUPS_NOT_AVAILABLE_ISSUE: inside HomeStateChangedEventConsumer: throwing error1"
                    )
                    // onError terminates the subject, and this consumer can publish no further
                    // homes through it.
                    publisher.onError(Throwable("invalidResponse"))
                }
            } else {
                AylaLog.e(
                    TAG,
                    "GROUPS_NOT_AVAILABLE_ISSUE: inside HomeStateChangedEventConsumer: throwing error2"
                )
                publisher.onError(Throwable("invalidResponse"))
            }

        })
    }
}
