/*
 * A three-valued flag that adds UNDETERMINED beside plain true and false.
 */
package com.mitenia.usecaselib_android.features.attributedscenes.model

enum class AggregatedBool {
    TRUE,FALSE,UNDETERMINED
}
