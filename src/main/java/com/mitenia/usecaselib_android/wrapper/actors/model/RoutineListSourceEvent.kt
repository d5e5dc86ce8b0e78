/*
 * Holds the routine list and scene manager delivered by a routine-manager source event. Its
 * eventMethod is fixed at construction and is read only through getEventMethod.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

public class RoutineListSourceEvent(
    changeType: Change? = null,
    sceneManager: AylaSceneManager? = null,
    event: Event,
    routineList: List<AylaCollection> = emptyList(),
) : SourceEvent(changeType, event, SourceType.routineManager) {
    /**
     * The private setter means only this class can replace the list. After construction it holds
     * the argument, or an empty list by default.
     */
    public var routineList: List<AylaCollection>? = null
        private set
    public var sceneManager: AylaSceneManager? = null
    private val eventMethod: String = "RoutineList.${ResponseTypeConstants.event}"

    /**
     * This block must stay below the property declarations, because their null initializers run
     * first in textual order and would otherwise overwrite the values set here.
     */
    init {
        this.routineList = routineList
        this.sceneManager = sceneManager
        this.changeType = changeType
        this.event = event
        this.sourceType = SourceType.routineManager
    }

    public fun getEventMethod(): String {
        return eventMethod
    }

}
