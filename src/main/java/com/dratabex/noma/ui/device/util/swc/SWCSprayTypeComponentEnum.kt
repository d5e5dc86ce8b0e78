/*
 * Lists the spray modes, whose mixed-case names the String lookups must match exactly.
 */
package com.dratabex.noma.ui.device.util.swc

enum class SWCSprayTypeComponentEnum {
    Continuous,
    Intermittent
}
