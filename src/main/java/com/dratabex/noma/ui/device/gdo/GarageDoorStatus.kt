/*
 * Lists garage door states, each paired with its raw status string.
 */
package com.dratabex.noma.ui.device.gdo

enum class GarageDoorStatus(val originalValue: String) {
    OPEN("full_open"),
    CLOSE("closed"),
    OPENING("opening"),
    CLOSING("closing"),
    PAUSE("half_open")
}
