/*
 * Models one indexed segment of a lightstrip with optional color and white settings.
 */
package com.mitenia.usecaselib_android.wrapper.lightstrips

data class LightstripSegment (val index: Int, var lightStripColor: LightStripColor?) {
    /**
     * Only the full constructor assigns this; after the primary or white-only constructor, reading
     * it throws until it is set.
     */
    lateinit var selectedMode: LightStripColorType
    var isEnabled: Boolean = true
    var lightStripWhite: LightStripWhite? = null
    var id: String = ""
    var segmentName: String = ""

    /**
     * Equality and copy come from the primary constructor, so they compare only index and
     * lightStripColor.
     */
    constructor(index: Int, lightStripWhite: LightStripWhite) : this(index, null) {
        this.lightStripWhite = lightStripWhite
    }

    constructor(index: Int, lightStripWhite: LightStripWhite?, lightStripColor: LightStripColor?, selectedMode: LightStripColorType, isEnabled: Boolean, id: String = "", segmentName: String = "") : this(index, lightStripColor) {
        this.isEnabled = isEnabled
        this.selectedMode = selectedMode
        this.lightStripWhite = lightStripWhite
        this.id = id
        this.segmentName = segmentName
    }
}
