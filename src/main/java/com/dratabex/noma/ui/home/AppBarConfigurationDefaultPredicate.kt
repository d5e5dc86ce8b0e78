/*
 * Zero-argument predicate that always answers false, with no state consulted.
 */
package com.dratabex.noma.ui.home

internal object AppBarConfigurationDefaultPredicate : () -> Boolean {
    override fun invoke(): Boolean = false
}
