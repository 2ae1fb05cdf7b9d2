/*
 * Keeps one non-cancelable AlertDialog with the loading layout, built lazily on the first
 * showDialog and reused afterwards. Both showDialog and dismissDialog return at once when
 * onCheckActivityIsFinished reports true.
 */
package com.module.config.views.dialogs

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.module.config.databinding.DialogLoadingBinding
import com.module.config.views.bases.ext.onCheckActivityIsFinished

class LoadingDialog(private val activity: Activity) {

    /**
     * Null until the first showDialog; after that the same instance is shown and hidden and never
     * rebuilt.
     */
    private var alertDialogLoading: AlertDialog? = null

    fun showDialog() {
        if (activity.onCheckActivityIsFinished()) return

        if (alertDialogLoading == null) {
            val builder = AlertDialog.Builder(activity)
            val binding = DialogLoadingBinding.inflate(LayoutInflater.from(activity))

            builder.setView(binding.root)
            builder.setCancelable(false)

            alertDialogLoading = builder.create()
            alertDialogLoading?.show()
        } else {
            alertDialogLoading?.show()
        }
    }

    fun dismissDialog() {
        if (activity.onCheckActivityIsFinished()) return

        // Dismisses only while showing, so calling dismissDialog twice or before showDialog does
        // nothing.
        if (alertDialogLoading != null && alertDialogLoading?.isShowing == true) {
            alertDialogLoading?.dismiss()
        }
    }
}
