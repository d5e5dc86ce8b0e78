package com.dratabex.core.repository

/** Whether an end trigger refers to the devices' ON state (the end experience runs with the start). */
enum class ExperienceTriggerReference { ON, OFF }

/** A property value that an end experience restores on a device. */
class PropertyData

/** A scheduled day that the user last picked. */
class DaySchedule

/** A scene's scheduled run, keyed by scene id in the runtime maps. */
class ScheduledRuntime
