package com.garnerix.core.ftconfig.ftconfigparser

// Data classes for security, service, setup and setup screen settings.
object FTConfigParser{

    data class Security(
        val presenter: String,
        val router: String,
        val ui1: List<String>,
        val usecase: String
    )

    data class Service(
        val demoMode: DemoMode,
        val keychain: Keychain,
        val location: Location,
        val security: Security,
        val toast: Toast
    )

    /**
     * Only setupInstructions is non-null; every named screen and setupParams may be null, so
     * callers must handle a missing screen.
     */
    data class Setup(
        val setupInstructions:List<SetupInstruction>,
        val setup_confirm: SetupInstruction?,
        val setup_device_help: SetupInstruction?,
        val setup_device_connecting: SetupInstruction?,
        val setup_wifi_selection: SetupInstruction?,
        val setup_connectivity_help: SetupConnectivityHelpScreen?,
        val setup_progress: SetupInstruction?,
        val setup_successfull: SetupInstruction?,
        val permission:PermissionScreen?,
        val setupParams : SetupParams?
    )

    data class SetupConfirmScreen(
        val id: String,
        val descriptiveImage: String,
        val instructionMessage: String,
        val title: String,
        val helpMessage:String
    )

    /**
     * Holds a list of Instruction steps instead of one message, and spells its image field
     * descriptive_image, unlike SetupConfirmScreen.
     */
    data class SetupConnectivityHelpScreen(
        val id: String,
        val descriptive_image: String,
        val instructions: List<Instruction>,
        val title: String
    )

}
