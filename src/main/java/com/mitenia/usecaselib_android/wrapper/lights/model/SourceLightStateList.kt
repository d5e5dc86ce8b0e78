/*
 * Bundles light states with a revision stamp; both default to empty and zero.
 */
package com.mitenia.usecaselib_android.wrapper.lights.model

data class SourceLightStateList(
	val lightStates: List<SourceLightState> = listOf(),
	val lightStateRevstamp: Int = 0
)
