/*
 * Holds the voice assistant module id and the tag enums whose strings VoiceAssistantModule passes,
 * with that id, to AppModule.getTag when it builds container lookup keys.
 */
package com.dratabex.noma

class VoiceAssistantConstants {

    companion object {
        const val MODULE_ID = "voice_assistant"
    }

    enum class DependencyTag(val tagname:String) {
        router("router"),
        presenter("presenter"),
        list("list"),
        google_flip("google_flip"),
        alexa("alexa"),
        google_home("google_home"),
        razer_chroma("razer_chroma"),
        desktop_app("desktop_app");
    }

    enum class DependencyTagVersion(val tagversion:String) {
        HFT_1_0("hft-1.0");
    }

}
