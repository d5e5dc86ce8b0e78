/*
 * A no-argument lambda of type () -> Unit with an empty body.
 */
package com.dratabex.noma.ui.device.watercontroller

val statusDialogCallback = {

}
