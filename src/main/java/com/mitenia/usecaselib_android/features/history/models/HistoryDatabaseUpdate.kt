package com.mitenia.usecaselib_android.features.history.models

import com.mitenia.usecaselib_android.features.otaupdate.domain.models.ConnectionHistoryData
import java.util.Date

/**
 * Only connectionHistoryList is var, so it can be reassigned after construction; all other fields
 * are fixed.
 */
data class HistoryDatabaseUpdate(
    val deviceId: String,
    val propertyName: String,
    val from: Date?,              //start date can be null
    val until: Date?,             //End date can be null
    val datapoints: List<Datapoint>,
    var connectionHistoryList: List<ConnectionHistoryData>
)
