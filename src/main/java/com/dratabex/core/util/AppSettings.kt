/*
 * Builds the version text shown to users from the installed package's version name and long
 * version code, formatted through the general_app_version string resource.
 */
package com.dratabex.core.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.dratabex.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppSettings @Inject constructor(@ApplicationContext val context: Context) {

    val appVersionString: String
        get() {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 1)
            // The long version code is turned into text before it is passed as the resource's
            // second format argument.
            return context.getString(
                R.string.general_app_version,
                packageInfo.versionName,
                PackageInfoCompat.getLongVersionCode(packageInfo).toString()
            )
        }
}
