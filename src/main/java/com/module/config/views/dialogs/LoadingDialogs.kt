package com.module.config.views.dialogs

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.module.config.R
import com.module.config.databinding.DialogLoadingBinding
import com.module.config.views.bases.BaseDialog

class LoadingDialogs(context: Context) : BaseDialog<DialogLoadingBinding>(context) {
    private val handler = Handler(Looper.getMainLooper())
    private val activity = context as? Activity

    override fun initViews() {
        super.initViews()
        // Touches outside the dialog don't close it.
        setCanceledOnTouchOutside(false)
    }

    fun dismissDialog() {
        // The dismiss is posted to the main looper and happens 1000 ms later, so the dialog stays
        // up one more second. showDialog cancels it, and a destroyed screen is left alone.
        handler.postDelayed({
            if (activity?.isDestroyed != true) dismiss()
        }, 1000)
    }

    fun showDialog() {
        handler.removeCallbacksAndMessages(null)
        show()
    }

    override fun getLayoutDialog() = R.layout.dialog_loading

}
