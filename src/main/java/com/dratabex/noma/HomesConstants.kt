/*
 * Constants for the homes module: the module id and dependency tag names that HomesModule combines
 * through AppModule.getTag, a version tag, and string keys for authentication checks.
 */
package com.dratabex.noma

class HomesConstants {

    companion object{
        const val MODULE_ID = "homes"

    }

    enum class DependencyTag constructor( val tagname: String)
    {
        router("router"),
        presenter("presenter"),
        list("list"),
        editlist("editlist"),
        edit("edit"),
        address_edit("address_edit"),
        address_create("address_create"),
        name_create("name_create"),
        name_update("name_update"),
        success("success"),
        country_state_name("country_state_name"),
        delete_conformation("delete_conformation")

    }
    enum class DependencyTagVersion constructor( val tagversion: String)
    {
        HFT_1_0("hft-1.0")
    }

    object AuthenticationConstants{
        /**
         * These are var, so any code can reassign them at runtime.
         */
        var EIGHT_CHAR = "8char"
        var UPPER_CASE = "upper_case"
        var LOWER_CASE = "lower_case"
        var NUMBER = "number"
        var VALID_PASSWORD = "valid_password"
        var VALID_EMAIL = "valid_email"
    }
}
