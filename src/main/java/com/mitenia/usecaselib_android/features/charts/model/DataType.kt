/*
 * Names what an axis's values are: plain values, datapoint indexes or time.
 */
package com.mitenia.usecaselib_android.features.charts.model

enum class DataType{
    VALUE,
    DATAPOINT_INDEX,
    TIME
}
