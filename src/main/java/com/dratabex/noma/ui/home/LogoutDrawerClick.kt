/*
 * Dialog button handler that closes MainActivity's start-side drawer and then runs its logout
 * handling, whichever button was pressed.
 */
package com.dratabex.noma.ui.home

import android.content.DialogInterface
import androidx.core.view.GravityCompat

internal class LogoutDrawerClick(
    private val activity: MainActivity,
) : (DialogInterface, Int) -> Unit {
    override fun invoke(
        dialog: DialogInterface,
        which: Int,
    ) {
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
        activity.handleLogout()
    }
}
