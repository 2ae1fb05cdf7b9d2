/*
 * Shows the finished image, decoded from a Base64 string saved under the preference key
 * "profileImg", and writes a PNG copy into an ARSketch folder in the app's file directory when the
 * views are set up. The share button rebuilds that folder path with the same imageName, so it
 * depends on initViews having cached the file first. The other buttons log two events each, then
 * close the screen, restart at the main screen, or save the bitmap.
 */
package com.module.config.views.activities.complete

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.ActivityCompleteBinding
import com.module.config.utils.BitmapConverter
import com.module.config.utils.FileUtils
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.onClick

import java.io.File

class CompleteActivity : BaseActivity<ActivityCompleteBinding>() {
    private val mConverterImg = BitmapConverter()
    private var mBitmapImage: Bitmap? = null
    /**
     * Computed once per activity instance, so the cache write and the share button point at the
     * same file name.
     */
    private val imageName = "image_" + System.currentTimeMillis() + ".png"

    override fun initViews() {
        super.initViews()
        try {
            // A missing key falls back to an empty string, and a decoding exception is only
            // printed, which leaves mBitmapImage null.
            mBitmapImage = mConverterImg.decodeBase64(SharePreferUtils.getString("profileImg", ""))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        Glide.with(this)
            .load(mBitmapImage)
            .into(mBinding.imgSuccess)

        // When decoding failed, nothing is written, so the later share points at a file this
        // screen never created.
        mBitmapImage?.let { saveImageToCache(it, this) }
    }

    private fun saveImageToCache(bitmap: Bitmap, act: Activity) {
        val cacheFolder = File("${FileUtils.getPathFileDir(act)}/ARSketch/")
        FileUtils.saveImageCache(
            bitmap,
            imageName,
            act,
            cacheFolder
        )
    }

    override fun onClickViews() {
        super.onClickViews()

        mBinding.btnBack.onClick {
            logEvents("CLICK_BACK_COMPLETE")
            logEventsScreen("event_screen_complete", "CLICK_BACK_COMPLETE")
            finish()
        }
        mBinding.btnBackSketch.onClick {
            logEvents("CLICK_BACK_SKETCH_COMPLETE")
            logEventsScreen("event_screen_complete", "CLICK_BACK_SKETCH_COMPLETE")
            finish()
        }
        mBinding.btnHome.onClick {
            logEvents("CLICK_HOME_COMPLETE")
            logEventsScreen("event_screen_complete", "CLICK_HOME_COMPLETE")
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
            // MainActivity becomes the only screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
        mBinding.btnSave.onClick {
            logEvents("CLICK_SAVE_COMPLETE")
            logEventsScreen("event_screen_complete", "CLICK_SAVE_COMPLETE")
            // Without storage permission this tap only asks for it, and the user must tap again
            // after granting to actually save.
            if (!PermissionUtils.hasStorage(this)) {
                PermissionUtils.requestStorage(this, "Turn on image permissions to use this feature")
            } else {
                mBitmapImage?.let { FileUtils.saveImage(it, "image", this) }
            }
        }

        mBinding.btnShare.onClick {
            logEvents("CLICK_SHARE_COMPLETE")
            logEventsScreen("event_screen_complete", "CLICK_SHARE_COMPLETE")
            // Must match the folder and name used in saveImageToCache, or the share finds no file.
            val pathFile = File("${FileUtils.getPathFileDir(this)}/ARSketch/$imageName")
            FileUtils.shareImage(this, pathFile)
        }
    }

    override fun getLayoutActivity(): Int = R.layout.activity_complete
}
