/*
 * Declares an empty class with no members, state or behavior.
 */
package com.mitenia.usecaselib_android.features.charts.model

class ChartEnums {
}
