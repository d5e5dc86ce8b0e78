/*
 * Wraps one nullable color Int in a mutable data class.
 */
package com.dratabex.core.model

data class RecentColor(var color: Int?)
