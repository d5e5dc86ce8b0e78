/*
 * Both overloads forward their arguments unchanged to the matching NavController extension and
 * return its result. The id overload defaults args and navOptions to null, so callers may pass
 * just an id.
 */
package com.dratabex.noma.ui.base

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

// The navigateSafe extensions called with the controller as first argument.
fun navigateSafe(navController: NavController, navDirections: NavDirections) =
    navController.navigateSafe(navDirections)

fun navigateSafe(navController: NavController, navigateId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    navController.navigateSafe(navigateId, args, navOptions)
