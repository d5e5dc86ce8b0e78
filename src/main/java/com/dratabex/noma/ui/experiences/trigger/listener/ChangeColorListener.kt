/*
 * Callback contract that hands implementers one Int color through onChangeColorTint.
 */
package com.dratabex.noma.ui.experiences.trigger.listener

interface ChangeColorListener {
    fun onChangeColorTint(color: Int)
}
