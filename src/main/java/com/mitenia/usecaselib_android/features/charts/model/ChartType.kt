/*
 * Lists the seven chart kinds a chart may be drawn as, with no attached data.
 */
package com.mitenia.usecaselib_android.features.charts.model

enum class ChartType{
    STEP_CHART,
    LINE_CHART,
    BAR_CHART,
    GROUPED_BAR_CHART,
    STACKED_BAR_CHART,
    PIE_CHART,
    COMBINED_CHART }
