/*
 * Lets the user email the SDK's logs. handleSendEmail asks AylaLog for an email intent built from
 * a fixed subject and a body listing phone model, OS, SDK, country, language, network operator,
 * Ayla SDK version, app version and build type. It then shows a chooser of apps that can handle
 * the intent. When no app can handle it, or no intent comes back, a short toast reports the
 * problem instead.
 */
package com.dratabex.core.util

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.mitenia.aylasdk.AylaLog
import com.mitenia.aylasdk.MiteNia
import com.mitenia.aylasdk.util.SystemInfoUtils
import com.dratabex.core.R

object AylaLogUtil {
    private const val SUBJECT = "Noma Logs"
    private const val TITLE = "Latest logs from Noma app attached"
    /**
     * Each label starts with a newline so the body shows one detail per line, and PHONE_MODEL also
     * leaves a blank line after the title.
     */
    private const val PHONE_MODEL = "\n\nPhone model:"
    private const val OS_VERSION = "\nOS Version:"
    private const val SDK_VERSION = "\nSDK Version:"
    private const val COUNTRY = "\nCountry:"
    private const val LANGUAGE = "\nLanguage:"
    private const val NETWORK_OPERATOR = "\nNetwork Operator:"
    private const val AYLA_SDK_VERSION = "\nAyla SDK version:"
    private const val APP_VERSION = "\nNoma app version:"
    private const val BUILD_TYPE = "\nNoma Build Type:"

    //this function will generate the logs,then open dialog for user to select
    //any application from device email application list from chooser
    fun handleSendEmail(context: Context) {
        MiteNia.getSupportEmail()
        //Getting log file
        val emailIntent: Intent? = AylaLog.getEmailIntent(
            context, null, SUBJECT,
            TITLE + PHONE_MODEL + " " + SystemInfoUtils.getModel() +
                    OS_VERSION + " " + SystemInfoUtils.getOSVersion() +
                    SDK_VERSION + " " + SystemInfoUtils.getSDKVersion() +
                    COUNTRY + " " + SystemInfoUtils.getCountry() +
                    LANGUAGE + " " + SystemInfoUtils.getLanguage() +
                    NETWORK_OPERATOR + " " + SystemInfoUtils.getNetworkOperator() +
                    AYLA_SDK_VERSION + " " + MiteNia.getVersion() +
                    APP_VERSION + " " + SystemInfoUtils.getAppVersion(context) +
                    BUILD_TYPE + " " + "release"
        )
        //Open email app chooser
        emailIntent?.let {
            // Checking for a handling activity first avoids calling startActivity when no
            // installed app can receive the intent.
            if (it.resolveActivity(context.packageManager) != null) {
                context.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        context.resources.getString(R.string.log_util_app_chooser_title)
                    )
                )
            } else {
                // This toast covers an intent that was built but that no installed app can handle,
                // unlike the toast below for a missing intent.
                Toast.makeText(
                    context,
                    R.string.log_util_no_configured_email_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } ?: run {
            // emailIntent is null. Could not generate the logs
            Toast.makeText(
                context,
                context.resources.getString(R.string.log_util_email_send_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
