/*
 * Turns one collection change into a dispatched source event, chosen by the collection's type. For
 * a group change it reloads every group from the session's group manager, splits them by whether
 * they carry the home address attribute, and sends both halves. For a scene change it sends one
 * routine or scene event that carries the change. It runs as a plain function, and a null
 * collection or any other type sends nothing.
 */
package com.mitenia.usecaselib_android.wrapper.sdk

import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.mitenia.usecaselib_android.features.group.model.GroupListSourceEvent
import com.mitenia.usecaselib_android.features.homes.HomesConstants
import com.mitenia.usecaselib_android.features.homes.model.HomeListSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.RoutineSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SceneSourceEvent
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent

internal class CollectionChangedCallback (
    private val collection: AylaCollection?,
    private val change: Change,
    private val interactor: SdkInteractor
) : () -> Unit {

    override fun invoke() {
        if(collection == null)
            return

        if (collection?.type == "GROUP") {
            val mSession = MiteNia.sharedInstance().getSessionManager(UsecaseLibraryModule.sessionName)
            val groupManager = mSession?.groupManager
            // The safe cast gives null when the session, manager or list is missing or of another
            // type, and then neither event below is sent.
            val groups = groupManager?.groups as? List<AylaCollection>
            val mGroupsList = groups?.filter {
                // A collection without custom attributes counts as lacking the key, so it goes
                // into the second list.
                it.custom_attributes?.containsKey(HomesConstants.homeAddress) ?: false
            }
            val mHomesList = groups?.filterNot {
                it.custom_attributes?.containsKey(
                    HomesConstants.homeAddress
                ) ?: false
            }
            // Collections holding the home address key go out as a home list change and the rest
            // as a group list change. Both events are sent on each group change, and the incoming
            // change object is not included.
            mGroupsList?.let {
                interactor.eventDispatcher.handleSourceEvent(
                    HomeListSourceEvent(
                        null,
                        groupManager,
                        SourceEvent.Event.homeListChange, it
                    )
                )
            }
            mHomesList?.let {
                interactor.eventDispatcher.handleSourceEvent(
                    GroupListSourceEvent(
                        null,
                        groupManager,
                        SourceEvent.Event.groupListChange, it
                    )
                )
            }
        }else if(collection?.type == "SCENE") {
            // A missing sceneType becomes an empty string, so it falls through to an ordinary
            // scene event.
            val sceneType =  collection.custom_attributes.get("sceneType") ?: ""
            if(sceneType == "ROUTINE") {
                interactor.eventDispatcher.handleSourceEvent(
                    RoutineSourceEvent(
                        change, SourceEvent.Event.routineStateChange,
                        collection
                    )
                )
            }else {
                interactor.eventDispatcher.handleSourceEvent(
                    SceneSourceEvent(
                        change, SourceEvent.Event.sceneStateChange,
                        collection
                    )
                )
            }
        }
    }
}
