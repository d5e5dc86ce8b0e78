package com.mitenia.usecaselib_android.features.lights.domain.models

enum class LightCapabilities ( val rawValue : String) {

    NONE("None"),
    SWITCHED("Switched"),
    PRESET2("Preset2"),
    PRESET3("Preset3"),
    PRESET4("Preset4"),
    /**
     * Capabilities are not carried over, so a round trip through SourceLight keeps the id, the
     * name and a converted state, but it comes back with an empty capability list.
     */
    DIMMABLE("Dimmable"),
    BRIGHTNESS("Brightness"),
    RGB("Rgb"),
    RGBW("Rgbw"),
    COLOR_TEMP("ColorTemp"),
    COLOR_X("ColorX"),
    COLOR_Y("ColorY");

    companion object {

        fun isDimmable(capabilities: List<LightCapabilities>) : Boolean {
            return capabilities.contains(DIMMABLE);
        }

        fun isPreset2(capabilities: List<LightCapabilities>) : Boolean {
            return capabilities.contains(PRESET2)
        }

        fun isPreset3(capabilities: List<LightCapabilities>) : Boolean {

            return capabilities.contains(PRESET3)
        }

        fun isPreset4(capabilities: List<LightCapabilities>) : Boolean {

            return capabilities.contains(PRESET4)
        }

        fun isSwitchable(capabilities: List<LightCapabilities>) : Boolean {

            return capabilities.contains(SWITCHED)
        }

        // Level that switches a light on, chosen by its first matching capability
        fun onLevel(capabilities: List<LightCapabilities>) : Int {

            if(this.isDimmable(capabilities)) {

                return OnLevel.DIMMABLE

            } else if (this.isPreset2(capabilities)) {

                return OnLevel.PRESET2

            } else if (this.isPreset3(capabilities)) {

                return OnLevel.PRESET3

            } else if (this.isPreset4(capabilities)) {

                return OnLevel.PRESET4
            }
            else {
                return OnLevel.OTHER
            }
        }

        const val OFF_LEVEL : Int = 0

        fun onLevel(capability: LightCapabilities) : Int {

            return onLevel(listOf(capability))
        }

        object OnLevel  {

            const val DIMMABLE : Int = 65535
            const val OTHER : Int = 65535
            /**
             * Wraps the single capability in a list so it follows the same priority, for example
             * onLevel(PRESET2) gives 3.
             */
            const val PRESET2 : Int = 3
            const val PRESET3 : Int = 4
            const val PRESET4 : Int = 5
        }

    }

}
