/*
 * Wraps a scene-list change as a SourceEvent whose source type is always the scene manager,
 * carrying the affected collections and, optionally, the manager that produced them. The public
 * getters expose them; only the constructor can set them.
 */
package com.mitenia.usecaselib_android.features.routines.module

import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.AylaSceneManager
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.wrapper.actors.model.SourceEvent
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

class SceneListSourceEvent(
    changeType: Change? = null,
    sceneManager: AylaSceneManager? = null,
    event: SourceEvent.Event,
    sceneList: List<AylaCollection> = emptyList()
) : SourceEvent(changeType, event, SourceEvent.SourceType.sceneManager) {

    var sceneList: List<AylaCollection> = sceneList
        get() {
            return field
        }
        private set

    var sceneManager: AylaSceneManager? = null
        get() {
            return field
        }
        private set

    val eventMethod: String = "SceneList." + ResponseTypeConstants.event

    /**
     * This block must stay below both property declarations: initializers run in textual order, so
     * sceneManager's null initializer runs first and is then replaced here.
     */
    init {
        this.sceneList = sceneList
        this.sceneManager = sceneManager
        super.changeType = changeType
        super.event = event
        super.sourceType = SourceType.sceneManager
    }
}
