package com.mitenia.usecaselib_android

import com.android.volley.AuthFailureError
import com.dratabex.standin.VoiceStandIn
import com.mitenia.aylasdk.error.AuthError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The library's voice-assistant module (VoiceAssistantModule) over the loopback voice services. */
@Suppress("DEPRECATION")
class VoiceAssistantTest : LibraryTest() {
    @After
    fun stopVoice() = VoiceStandIn.shutdown()

    @Test
    fun alexaSkillIsEnabledWithTheAmazonTokenAndTheAccountCode() {
        signIn()
        VoiceStandIn.start()
        val voice = module.voiceAssistantModule.usecase
        val amazon = voice.fetchAmazonAccessToken("amazon-code").await()
        voice.fetchAylaAuthorisation().await()
        // authorizedUsers holds one email per issued code, so an equal one-element list proves
        // exactly one code was issued, and to email.
        assertEquals(listOf(email), VoiceStandIn.authorizedUsers().toList())
        assertTrue(voice.enableAmazonSkill("c0ffee", amazon.access_token).await())
        assertEquals("c0ffee", VoiceStandIn.linkedCode("noma-skill"))
        // A token Amazon did not issue is refused before any skill is enabled.
        assertTrue(runCatching { voice.enableAmazonSkill("bad", "Atza|unknown").await() }.exceptionOrNull() is AuthFailureError)
        assertEquals("c0ffee", VoiceStandIn.linkedCode("noma-skill"))
    }

    @Test
    fun sdkLinkingIsOffWhileTheAppListsNoVoiceAssistant() {
        signIn()
        val error = runCatching { module.voiceAssistantModule.usecase.enableGoogleFlip("https://noma.example/link").await() }.exceptionOrNull()
        assertTrue(error is AuthError)
    }
}
