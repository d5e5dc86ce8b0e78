/*
 * Carries a property name and integer value for the device identified by deviceDsn.
 */
package com.dratabex.noma.ui.device.util

data class DataFromRuleExpression(
    val deviceDsn: String,
    val devicePropertyName: String,
    val devicePropertyValue: Int
)
