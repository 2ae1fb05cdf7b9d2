/*
 * Asks the user to confirm completion: btnComplete runs onClickComplete and then closes the
 * dialog, while btnNotYet only closes it.
 */
package com.module.config.views.dialogs

import android.content.Context
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.DialogCompleteBinding
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.ext.onClick

class CompleteDialog(context: Context, val onClickComplete: () -> Unit) :
    BaseDialog<DialogCompleteBinding>(context) {

    override fun initViews() {
        super.initViews()
        // The picture is a bundled drawable, loaded through Glide when the views are set up.
        Glide.with(context).load(R.drawable.img_text_note).into(mBinding.imgTextNote)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnComplete.onClick {
            // The callback runs before dismiss, the reverse of the order ExitAppDialog uses.
            onClickComplete.invoke()
            dismiss()
        }
        mBinding.btnNotYet.onClick {
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_complete
    }
}
