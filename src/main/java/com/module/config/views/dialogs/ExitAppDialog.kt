/*
 * Confirms leaving the app: tvExit closes the dialog and then runs onClickExit, while tvContinue
 * only closes it.
 */
package com.module.config.views.dialogs

import android.content.Context
import com.module.config.R
import com.module.config.databinding.DialogExitAppBinding
import com.module.config.views.bases.BaseDialog

class ExitAppDialog(context: Context, val onClickExit: () -> Unit) :
    BaseDialog<DialogExitAppBinding>(context) {

    override fun initViews() {
        super.initViews()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvExit.setOnClickListener {
            // Dismissing first means the dialog is already closing when onClickExit runs, for
            // example if the callback finishes the activity.
            dismiss()
            onClickExit.invoke()
        }
        mBinding.tvContinue.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_exit_app
    }
}
