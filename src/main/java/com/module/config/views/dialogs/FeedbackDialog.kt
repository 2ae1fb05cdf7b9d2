/*
 * Collects typed feedback and hands it to an email app as a prefilled message. The message has a
 * fixed subject and a body made of a lead-in, the text, and a line with the device model.
 */
package com.module.config.views.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.module.config.R
import com.module.config.databinding.DialogFeedbackBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.ext.onClick

class FeedbackDialog(context: Context) : BaseDialog<DialogFeedbackBinding>(context) {

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnFeedback.onClick {
            val text = mBinding.edtFeedback.text.toString()
            // Blank or whitespace-only input does nothing, and the dialog stays open.
            if (text.isNotBlank()) {
                val body = context.getString(R.string.email_feedback_body) + text + "\n" +
                        context.getString(R.string.email_feedback_sent_from) + Build.MODEL
                // ACTION_SENDTO with a bare mailto: Uri lets only email apps answer. With none
                // installed, startActivity throws ActivityNotFoundException, which the catch below
                // turns into a toast.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_feedback_subject))
                intent.putExtra(Intent.EXTRA_TEXT, body)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.install_application_email, Toast.LENGTH_SHORT).show()
                }
                // The dialog closes whether or not an email app was found.
                dismiss()
            }
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_feedback
    }
}
