/*
 * Callback for a tapped experience: a CountDown trigger first asks for confirmation in an alert
 * dialog, and only its OK button starts the countdown through the fragment's view model, while any
 * other trigger runs the experience's scene at once. The experience arrives as Any and is cast to
 * Experience where it is used.
 */
package com.dratabex.noma.ui.device.growlights

import com.dratabex.core.model.group.Experience
import com.dratabex.core.repository.experience.triggers.CountDown
import com.dratabex.core.repository.experience.triggers.ShortCutTrigger
import com.dratabex.noma.R
import com.dratabex.noma.util.showGenericAlertDialog
import java.util.Locale

internal class OnExperienceClickedHandler(
    private val fragment: DeviceGrowLightFragment,
    private val experience: Any,
) : Function1<ShortCutTrigger, Unit> {
    override fun invoke(trigger: ShortCutTrigger) {
        if (trigger is CountDown) {
            fragment.requireContext().showGenericAlertDialog(
                fragment.getString(R.string.countdown_started_title),
                String.format(
                    Locale.getDefault(),
                    fragment.getString(R.string.count_down_started_message),
                    (experience as Experience).aylaCollection.name,
                    experience.aylaCollection.schedule.duration / 60
                ),
                fragment.getString(R.string.general_ok),
                fragment.getString(R.string.biometric_auth_cancel),
                { dialog, _ ->
                    fragment.viewModel.updateCountDown(experience, trigger)
                    dialog.dismiss()
                },
                { dialog, _ -> dialog.dismiss() }
            )
        } else {
            fragment.viewModel.triggerScene(experience as Experience)
        }
    }
}
