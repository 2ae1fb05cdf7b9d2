/*
 * Shows the image at the path item in a dialog, loaded with Glide, and offers delete and share
 * buttons that each close the dialog afterwards.
 */
package com.module.config.views.dialogs

import android.app.Activity
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.DialogArtBinding
import com.module.config.utils.FileUtils
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.ext.onClick
import java.io.File

class ArtDialog(
    val item: String,
    private val context: Activity,
    val onClickDelete: (String) -> Unit
) : BaseDialog<DialogArtBinding>(context) {

    override fun initViews() {
        super.initViews()
        Glide.with(context).load(item).into(mBinding.imgArt)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnDelete.onClick {
            // The file call runs before onClickDelete gets the same path, so the caller is told
            // only after FileUtils.deleteFile has returned.
            FileUtils.deleteFile(item)
            onClickDelete.invoke(item)
            dismiss()
        }
        mBinding.btnShare.onClick {
            FileUtils.shareImage(context, File(item))
            dismiss()
        }
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_art
    }
}
