/*
 * Non-cancelable dialog whose retry button runs onRetry. It never dismisses itself, so the caller
 * decides when to close it.
 */
package com.module.config.views.dialogs

import android.content.Context
import com.module.config.R
import com.module.config.databinding.DialogNoInternetBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.ext.onClick

class NoInternetDialog(context: Context, val onRetry: () -> Unit) :
    BaseDialog<DialogNoInternetBinding>(context) {

    override fun initViews() {
        super.initViews()
        // The screens dismiss it themselves once the connection is back.
        setCancelable(false)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.tvRetry.onClick {
            // Runs on every tap while the dialog is open, so onRetry can be called several times
            // before the caller dismisses it.
            onRetry.invoke()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_no_internet
    }
}
