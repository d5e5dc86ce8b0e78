package com.garnerix.core.ftconfig.ftconfigparser

object FTConfigParser {

    /**
     * Every timeout is a required non-null Int with no default, so all six must be supplied.
     */
    data class SetupParams(
        val confirmDeviceConnectedToCloudTimeout: Int,
        val connectDeviceToServiceTimeout: Int,
        val connectToNewDeviceTimeout: Int,
        val fetchWifiAccessPointsTimeout: Int,
        val reconnectToOriginalNetworkTimeout_WIFI: Int,
        val scanForDeviceTimeout: Int
    )

    /**
     * Unlike the sibling classes, these property names are snake_case; renaming them changes the
     * generated accessors and componentN order stays positional, so update every reader together.
     */
    data class SetupInstruction(
        val id: String,
        val descriptive_image: String,
        val instruction_message: String,
        val title: String,
        val help_message: String
    )

    data class SetupWifiSelectionScreen(
        val instructionMessage: String,
        val title: String,
    )

    data class SetupProgressScreen(
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String
    )

    data class SetupSuccessfullScreen(
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String
    )

    data class SetupDeviceConnectingScreen(
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String
    )

    data class SetupDeviceHelpScreen(
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String
    )
}
