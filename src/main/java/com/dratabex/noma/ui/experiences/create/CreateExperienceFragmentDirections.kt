/*
 * Builds the navigation requests that leave the create-experience screen, each pairing a fixed
 * action resource id with a Bundle of the values the target screen receives. Callers only use the
 * companion factories, which return the NavDirections interface and hide the private data classes
 * behind it. Each data class stores its parameters as immutable properties and turns them into a
 * Bundle only when arguments is read, so no state is shared between requests. Actions that carry
 * no values go through ActionOnlyNavDirections, which supplies the id with an empty arguments
 * Bundle. None of these calls has to follow another, and none of them navigates by itself; the
 * returned object has to be handed to a NavController.
 */
package com.dratabex.noma.ui.experiences.create

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratabex.noma.R

/**
 * The private constructor means no instance of the outer class can exist, so it serves only as a
 * namespace for the companion factory functions.
 */
class CreateExperienceFragmentDirections private constructor() {
    /**
     * Every data class below follows one pattern: constructor values become properties, equality
     * and hashCode come from those properties, and the Bundle is rebuilt from them on each read of
     * arguments.
     */
    private data class ActionCreateExperienceToCreateExperience(val isManageExpScreen:
            Boolean = false) : NavDirections {
        /**
         * The id is fixed per class and does not depend on any constructor value, so two requests
         * of the same class differ only in their arguments.
         */
        override val actionId: Int = R.id.action_createExperience_to_createExperience

        /**
         * A custom getter instead of a stored Bundle means each read gets a fresh Bundle, and a
         * caller that changes one copy cannot change what a later read returns.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The value is always written, even when it equals the false default, so the
                // receiver finds the key present in every case.
                result.putBoolean("isManageExpScreen", this.isManageExpScreen)
                return result
            }
    }

    /**
     * Builds the request for the device-selection action; isDeviceAsTrigger is the only value it
     * carries.
     */
    private data class ActionCreateExperienceToSelectDevice(val isDeviceAsTrigger: Boolean =
            false) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_selectDevice

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key string must stay identical to the name under which the value is read
                // back, because Bundle matches on the exact text.
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                return result
            }
    }

    /**
     * Both values are nullable and default to null, so a request can be built with neither name
     * known.
     */
    private data class ActionCreateExperienceToConfirmationFragment(
        val experienceName: String? = null,
        val triggerName: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_ConfirmationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle.putString accepts null, so a missing name is stored as a null entry under
                // its key rather than being left out.
                result.putString("experienceName", this.experienceName)
                result.putString("triggerName", this.triggerName)
                return result
            }
    }

    /**
     * The four values here make up the argument set shared by most of the device action requests
     * below: whether the device acts as the trigger, its name, its id and whether an existing
     * entry is being edited.
     */
    private data class ActionCreateExperienceToDualPowerActions(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_dualPowerActions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The two Boolean values are written with putBoolean and the two nullable Strings
                // with putString, matching the declared types; reading one back with a getter of
                // the other type would not return the stored value.
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Carries the same four values and writes the same four keys as the dual-power request; only
     * the action id differs.
     */
    private data class ActionCreateExperienceToQuadPowerActions(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_quadPowerActions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Carries the shared four-value argument set; only the action id distinguishes it from its
     * neighbours.
     */
    private data class ActionCreateExperienceToColorLedActions(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_ColorLedActions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Carries the shared four-value argument set under its own action id.
     */
    private data class ActionCreateExperienceToDimmerLedActions(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_DimmerLedActions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Carries the shared four-value argument set under its own action id.
     */
    private data class ActionCreateExperienceToTemperatureBulbActions(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_TemperatureBulbActions

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Carries the shared four-value argument set under its own action id.
     */
    private data class ActionCreateExperienceToOnOffFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_On_Off_Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Extends the shared set with tempUnit, which may be null, and controllerId, which is a
     * non-null String that defaults to an empty string.
     */
    private data class ActionCreateExperienceToACActionsFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false,
        val tempUnit: String? = null,
        val controllerId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_AC_Actions_Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                // For example, the factory called with only deviceName and isEditing = true yields
                // isDeviceAsTrigger false, id null, isEditing true, tempUnit null and controllerId
                // empty, with all six keys present.
                result.putString("tempUnit", this.tempUnit)
                // controllerId is never null here, so the Bundle always holds a String for this
                // key, unlike tempUnit.
                result.putString("controllerId", this.controllerId)
                return result
            }
    }

    /**
     * Carries the shared four-value argument set under its own action id.
     */
    private data class ActionCreateExperienceToHumidifierActionsFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_Humidifier_Actions_Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Carries the shared four-value argument set under its own action id.
     */
    private data class ActionCreateExperienceToDeHumidifierActionsFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_createExperience_to_DeHumidifierActionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Adds isSubDevice to the shared set; like the other Boolean flags it defaults to false and is
     * always written.
     */
    private data class ActionCreateExperienceToGarageDoorOpenerActionsFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false,
        val isSubDevice: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateExperienceToGarageDoorOpenerActionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                // This key is written only by this request, so no other action in this class
                // supplies isSubDevice.
                result.putBoolean("isSubDevice", this.isSubDevice)
                return result
            }
    }

    /**
     * Adds controllerId to the shared set, with the same non-null empty-string default used by the
     * AC request.
     */
    private data class ActionCreateExperienceToWaterControllerActionsFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false,
        val controllerId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateExperienceToWaterControllerActionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                result.putString("controllerId", this.controllerId)
                return result
            }
    }

    /**
     * Holds the same five values and writes the same five keys as the water-controller request
     * above, but reads its id from a different action resource.
     */
    private data class ActionExperiencesDevicesFragmentToWaterControllerActionsFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false,
        val controllerId: String = ""
    ) : NavDirections {
        /**
         * This id comes from a separate resource entry from the one used by the create-experience
         * water-controller action, so the two requests are not equal even with identical
         * arguments.
         */
        override val actionId: Int = R.id.actionExperiencesDevicesFragmentToWaterControllerActionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                result.putString("controllerId", this.controllerId)
                return result
            }
    }

    /**
     * Carries the shared four-value argument set under its own action id.
     */
    private data class ActionCreateExperienceToCeilingFanActionsFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateExperienceToCeilingFanActionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Carries the shared four-value argument set under its own action id.
     */
    private data class ActionCreateExperienceToCeilingFanLightActionsFragment(
        val isDeviceAsTrigger: Boolean = false,
        val deviceName: String? = null,
        val id: String? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateExperienceToCeilingFanLightActionsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDeviceAsTrigger", this.isDeviceAsTrigger)
                result.putString("deviceName", this.deviceName)
                result.putString("id", this.id)
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    /**
     * Each factory here mirrors one action: its default values match the data class defaults, and
     * its declared return type is NavDirections, so callers cannot reach the private classes or
     * their properties.
     */
    companion object {
        /**
         * Called with no argument, it builds a request whose Bundle holds isManageExpScreen =
         * false.
         */
        fun actionCreateExperienceToCreateExperience(isManageExpScreen: Boolean = false): NavDirections =
                ActionCreateExperienceToCreateExperience(isManageExpScreen)

        /**
         * Action-only factories like this one pass just the resource id and create no Bundle
         * entries.
         */
        fun actionCreateExperienceToNameExperience(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createExperience_to_nameExperience)

        fun actionCreateExperienceToExperienceTrigger(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createExperience_to_experienceTrigger)

        /**
         * Defaults to false, so a call with no argument still writes isDeviceAsTrigger into the
         * Bundle.
         */
        fun actionCreateExperienceToSelectDevice(isDeviceAsTrigger: Boolean = false): NavDirections
                = ActionCreateExperienceToSelectDevice(isDeviceAsTrigger)

        /**
         * Both names are optional; omitting them stores null under both keys rather than leaving
         * the keys out.
         */
        fun actionCreateExperienceToConfirmationFragment(experienceName: String? = null,
                triggerName: String? = null): NavDirections = ActionCreateExperienceToConfirmationFragment(experienceName, triggerName)

        /**
         * Carries no arguments; only the action id is sent.
         */
        fun actionCreateExperienceToMainViewPagerFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createExperience_to_mainViewPagerFragment)

        fun actionCreateExperienceToExperienceManagement(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createExperience_to_experienceManagement)

        fun actionCreateExperienceToDetails(): NavDirections =
                ActionOnlyNavDirections(R.id.action_createExperience_to_Details)

        /**
         * Arguments are passed positionally in the order the data class declares them, so
         * reordering the constructor parameters without matching this call would swap deviceName
         * and id silently, since both are String?.
         */
        fun actionCreateExperienceToDualPowerActions(isDeviceAsTrigger: Boolean = false,
                deviceName: String? = null, id: String? = null, isEditing: Boolean = false): NavDirections = ActionCreateExperienceToDualPowerActions(isDeviceAsTrigger, deviceName, id, isEditing)

        fun actionCreateExperienceToQuadPowerActions(isDeviceAsTrigger: Boolean = false,
                deviceName: String? = null, id: String? = null, isEditing: Boolean = false): NavDirections = ActionCreateExperienceToQuadPowerActions(isDeviceAsTrigger, deviceName, id, isEditing)

        fun actionCreateExperienceToColorLedActions(isDeviceAsTrigger: Boolean = false,
                deviceName: String? = null, id: String? = null, isEditing: Boolean = false): NavDirections = ActionCreateExperienceToColorLedActions(isDeviceAsTrigger, deviceName, id, isEditing)

        fun actionCreateExperienceToDimmerLedActions(isDeviceAsTrigger: Boolean = false,
                deviceName: String? = null, id: String? = null, isEditing: Boolean = false): NavDirections = ActionCreateExperienceToDimmerLedActions(isDeviceAsTrigger, deviceName, id, isEditing)

        fun actionCreateExperienceToTemperatureBulbActions(isDeviceAsTrigger: Boolean = false,
                deviceName: String? = null, id: String? = null, isEditing: Boolean = false): NavDirections = ActionCreateExperienceToTemperatureBulbActions(isDeviceAsTrigger, deviceName, id, isEditing)

        /**
         * The result is identical in shape to the dual-power request apart from the action id.
         */
        fun actionCreateExperienceToOnOffFragment(isDeviceAsTrigger: Boolean = false, deviceName:
                String? = null, id: String? = null, isEditing: Boolean = false): NavDirections =
                ActionCreateExperienceToOnOffFragment(isDeviceAsTrigger, deviceName, id, isEditing)

        /**
         * tempUnit and controllerId come last; named arguments let a caller set controllerId
         * without also giving tempUnit.
         */
        fun actionCreateExperienceToACActionsFragment(isDeviceAsTrigger: Boolean = false,
                deviceName: String? = null, id: String? = null, isEditing: Boolean = false,
                tempUnit: String? = null, controllerId: String = ""): NavDirections =
                ActionCreateExperienceToACActionsFragment(isDeviceAsTrigger, deviceName, id, isEditing,
                        tempUnit, controllerId)

        fun actionCreateExperienceToHumidifierActionsFragment(isDeviceAsTrigger: Boolean = false,
                deviceName: String? = null, id: String? = null, isEditing: Boolean = false):
                NavDirections = ActionCreateExperienceToHumidifierActionsFragment(isDeviceAsTrigger,
                deviceName, id, isEditing)

        fun actionCreateExperienceToDeHumidifierActionsFragment(isDeviceAsTrigger: Boolean = false,
                deviceName: String? = null, id: String? = null, isEditing: Boolean = false):
                NavDirections = ActionCreateExperienceToDeHumidifierActionsFragment(isDeviceAsTrigger,
                deviceName, id, isEditing)

        /**
         * isSubDevice is the last parameter and is passed positionally to the data class in the
         * same order.
         */
        fun actionCreateExperienceToGarageDoorOpenerActionsFragment(
            isDeviceAsTrigger: Boolean = false,
            deviceName: String? = null,
            id: String? = null,
            isEditing: Boolean = false,
            isSubDevice: Boolean = false
        ): NavDirections = ActionCreateExperienceToGarageDoorOpenerActionsFragment(
            isDeviceAsTrigger,
            deviceName,
            id,
            isEditing,
            isSubDevice
        )

        /**
         * controllerId defaults to an empty string, so a caller that omits it still produces a
         * non-null Bundle value.
         */
        fun actionCreateExperienceToWaterControllerActionsFragment(
            isDeviceAsTrigger: Boolean = false,
            deviceName: String? = null,
            id: String? = null,
            isEditing: Boolean = false,
            controllerId: String = ""
        ): NavDirections = ActionCreateExperienceToWaterControllerActionsFragment(
            isDeviceAsTrigger,
            deviceName,
            id,
            isEditing,
            controllerId
        )

        /**
         * Takes the same parameters as the factory above but returns the request bound to the
         * other water-controller action id.
         */
        fun actionExperiencesDevicesFragmentToWaterControllerActionsFragment(
            isDeviceAsTrigger: Boolean = false,
            deviceName: String? = null,
            id: String? = null,
            isEditing: Boolean = false,
            controllerId: String = ""
        ): NavDirections = ActionExperiencesDevicesFragmentToWaterControllerActionsFragment(
            isDeviceAsTrigger,
            deviceName,
            id,
            isEditing,
            controllerId
        )

        /**
         * Builds the ceiling-fan request from the shared four values, passed in constructor order.
         */
        fun actionCreateExperienceToCeilingFanActionsFragment(
            isDeviceAsTrigger: Boolean = false,
            deviceName: String? = null,
            id: String? = null,
            isEditing: Boolean = false
        ): NavDirections = ActionCreateExperienceToCeilingFanActionsFragment(
            isDeviceAsTrigger,
            deviceName,
            id,
            isEditing
        )

        /**
         * Builds the ceiling-fan light request from the shared four values, passed in constructor
         * order.
         */
        fun actionCreateExperienceToCeilingFanLightActionsFragment(
            isDeviceAsTrigger: Boolean = false,
            deviceName: String? = null,
            id: String? = null,
            isEditing: Boolean = false
        ): NavDirections = ActionCreateExperienceToCeilingFanLightActionsFragment(
            isDeviceAsTrigger,
            deviceName,
            id,
            isEditing
        )

    }
}
