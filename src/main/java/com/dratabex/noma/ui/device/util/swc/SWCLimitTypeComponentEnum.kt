/*
 * Lists the two limit kinds that SWCLimitTypeComponent offers as buttons.
 */
package com.dratabex.noma.ui.device.util.swc

enum class SWCLimitTypeComponentEnum{
    TIME,
    WATER
}
