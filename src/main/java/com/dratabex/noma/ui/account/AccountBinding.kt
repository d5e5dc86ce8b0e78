/*
 * Data-binding adapter that sets a button's login label from a boolean attribute.
 */
package com.dratabex.noma.ui.account

import android.widget.Button
import androidx.databinding.BindingAdapter
import com.dratabex.noma.R

object AccountBinding {

    @JvmStatic
    @BindingAdapter("biometricLogin")
    fun Button.biometricLogin(hasFaceId: Boolean) {
        // Only true selects the face-ID string; false selects the fingerprint string.
        text = if (hasFaceId) {
            context.getString(R.string.login_face_id_switch_label)
        } else {
            context.getString(R.string.login_fingerprint_switch_label)
        }
    }
}
