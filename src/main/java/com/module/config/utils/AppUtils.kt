/*
 * Shares a link as plain text through the system chooser, titled with the app's share string and
 * started from the given activity.
 */
package com.module.config.utils

import android.app.Activity
import android.content.Intent
import com.module.config.R

object AppUtils {
    fun shareAppLink(activity: Activity, link: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }
}
