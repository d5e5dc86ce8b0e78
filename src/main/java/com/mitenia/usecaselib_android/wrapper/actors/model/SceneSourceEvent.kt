/*
 * Wraps one scene collection as a scene-type source event. Both constructors store the scene and
 * derive eventMethod from its type name plus ResponseTypeConstants.event.
 */
package com.mitenia.usecaselib_android.wrapper.actors.model

import com.mitenia.aylasdk.change.Change
import com.mitenia.aylasdk.gss.model.AylaCollection
import com.mitenia.usecaselib_android.wrapper.lightstrips.ResponseTypeConstants

public class SceneSourceEvent : SourceEvent {
    /**
     * This property is non-null and has no initializer, so every constructor has to assign it
     * before returning.
     */
    public var scene: AylaCollection
    public var eventMethod: String? = null

    public constructor(changeType: Change?, event: Event, scene: AylaCollection) : super(
        changeType,
        event,
        SourceType.scene
    ) {
        this.scene = scene
        eventMethod = "${scene.type}.${ResponseTypeConstants.event}"
    }

    public constructor(scene: AylaCollection, event: Event) : super(
        event,
        SourceType.scene
    ) {
        this.scene = scene
        eventMethod = "${scene.type}.${ResponseTypeConstants.event}"
    }

}
