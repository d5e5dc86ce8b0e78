/*
 * Holds a transformer's readings, with wattages kept as strings, plus fixture lists that start
 * empty and are assigned after construction.
 */
package com.mitenia.usecaselib_android.features.transformers.models

class TransformerState(
    val id: String,
    val name: String,
    val model: String,
    val macAddress: String,
    val ipAddress: String,
    val maxWattage: String ,
    val currentWattage: String,
) {
    var fixtureConfigList: List<FixtureConfig> = listOf()
    var fixtureTableList: List<FixtureTable> = listOf()
}
