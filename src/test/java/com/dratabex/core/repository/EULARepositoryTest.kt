/*
 * Compares the EULA and terms text from the repository with the asset files read directly, first
 * in the default locale and then under fr-rCA.
 */
package com.dratabex.core.repository

import com.dratabex.core.CoreTest
import com.dratabex.core.util.AssetReaderUtil_Factory
import com.dratabex.core.util.ResourceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** EULA and terms of service follow the app language: French files for "fr", English otherwise. */
class EULARepositoryTest : CoreTest() {
    private fun repo() = EULARepository_Factory.newInstance(AssetReaderUtil_Factory.newInstance(app), ResourceManager(app))
    /**
     * Reads a whole asset as UTF-8; this is the expected text for each comparison.
     */
    private fun asset(name: String) = app.assets.open(name).bufferedReader(Charsets.UTF_8).readText()

    @Test
    fun englishByDefault() {
        assertEquals(asset("eula.txt"), repo().getEULA())
        assertEquals(asset("terms_of_service.txt"), repo().getTermsOfService())
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    fun frenchForFrenchLocales() {
        assertEquals(asset("eula_fr.txt"), repo().getEULA())
        assertEquals(asset("terms_of_service_fr.txt"), repo().getTermsOfService())
    }
}
