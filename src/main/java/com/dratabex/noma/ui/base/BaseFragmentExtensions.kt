/*
 * Inflation and navigation helpers: a generic data-binding inflater, plus NavController wrappers
 * that log failures instead of throwing them.
 */
package com.dratabex.noma.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.dratabex.core.util.getTAG

/**
 * This is an unchecked cast: T must be the binding class generated for layoutId, or a
 * ClassCastException appears where the result is used.
 */
fun <T : ViewDataBinding> dataBindingInflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    layoutId: Int
): T = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as T

/**
 * Only IllegalArgumentException is caught, which navigation raises for directions unknown from the
 * current destination. Other exceptions still propagate.
 */
fun NavController.navigateSafe(navDirections: NavDirections){
    try {
        navigate(navDirections)
    } catch (ex: IllegalArgumentException){
        Log.e(getTAG(), "can't navigate cause the destination doesn't belong to this nav controller")
    }
}

/**
 * This and the remaining wrappers catch every Exception and log a fixed message that leaves out
 * the exception itself.
 */
fun NavController.navigateSafe(navigateId:Int){
    try {
        navigate(navigateId)
    } catch (ex: Exception){
        Log.e("TAG", "navigateSafe: ")
    }
}

fun NavController.navigateSafe(navigateId:Int,args :Bundle?, navOptions: NavOptions?){
    try {
        navigate(navigateId, args, navOptions)
    } catch (ex: Exception){
        Log.e("TAG", "navigateSafe: ")
    }
}

fun NavController.popBackStackSafe(navigateId:Int,inclusive :Boolean){
    try {
        popBackStack(navigateId,inclusive)
    } catch (ex: Exception){
        Log.e("TAG", "popBackStackSafe: ")
    }
}

fun NavController.navigateSafe(navigateId:Int,args : Bundle?){
    try {
        navigate(navigateId,args)
    } catch (ex: Exception){
        Log.e("TAG", "navigateSafe: ")
    }
}
