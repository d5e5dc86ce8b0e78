package com.mitenia.usecaselib_android.wrapper.subsystems

/**
 * List of all the supported subsystem types
 */
enum class SupportedSubsystemType(id: Int) {
    /**
     * The id is not kept as a property; ordinal is zero-based, so lights has ordinal 0 beside id
     * 1.
     */
    lights(1),
    locks(2),
    thermostats(3),
    doorbells(4),
}
