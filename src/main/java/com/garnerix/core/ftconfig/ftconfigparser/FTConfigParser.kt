package com.garnerix.core.ftconfig.ftconfigparser

import android.content.Context
import android.util.Log

import com.dratabex.core.util.Constants

import java.io.IOException
import kotlin.text.Charsets

/**
 * A single process-wide holder for raw JSON text loaded from the app's assets.
 */
object FTConfigParser {
    /**
     * Null until loadConfiguration finishes a read; an IOException leaves the previous value in
     * place.
     */
    var jsonData: String? = null
    /**
     * Null until defaultFixtureList reads fixture_list.json; unchanged if opening or reading
     * throws.
     */
    var fixtureDataList: String? = null
    val name: String? = null
    val applicationIdentifier: String? = null
    val version: String? = null
    val rootDependencies: List<Any>? = null
    val foundation: List<Any>? = null
    val sdkConfig: SdkConfig? = null
    val services: List<Service>? = null
    val foundationUI: FoundationUI? = null
    val devices: List<Device>? = null
    val uiControls: UiControls? = null
    val features: List<Feature>? = null
    val allowSSLPinning: Boolean = true

    fun loadConfiguration(context: Context, flavorCust: String, flavorEnvironment: String) {
        try {
            val fileName = getConfigurationJson(flavorCust, flavorEnvironment)
            Log.d("FLAVOR_CHECK", "loadConfiguration: configurationJson = $fileName")
            if (fileName.isNotEmpty()) {
                val inputStream = context.assets.open(fileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                // Asset bytes are decoded as UTF-8 into raw JSON text; no parsing happens here.
                jsonData = String(buffer, Charsets.UTF_8)
            } else {
                // An empty file name gives an empty string rather than null, so "no config chosen"
                // differs from "never loaded".
                jsonData = String()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun defaultFixtureList(context: Context) {
        try {
            val fileName = "fixture_list.json"

            val inputStream = context.assets.open(fileName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            fixtureDataList =  String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getConfigurationJson(flavorCust: String, flavorEnvironment: String): String {
        Log.d("FLAVOR_CHECK", "getConfigurationJson: flavorCust = $flavorCust, flavorEnvironment = $flavorEnvironment, Constants.ENVIRONMENT.DEV.tag = ${Constants.ENVIRONMENT.DEV.tag}, Constants.FLAVOR.VOLT.tag = ${Constants.FLAVOR.VOLT.tag}")
        // Both flavor arguments are only logged, so every flavor and environment gets the same
        // asset name.
        return "ctc.json"
    }

    // Data classes for JSON structure
    data class App(
        val router: String,
        val presenter: String,
        val ui: Map<String, String>
    )


    data class ActionHighlightedBtn1(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class Action(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class ActionDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class ActionHighlighted(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class Body(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class BodyDisabled(
        val color: String,
        val name: String,
        val size: Float,
        val alpha: Float
    )

    data class ActionOemModel(
        val propName: String,
        val oemModel: String
    )

}
