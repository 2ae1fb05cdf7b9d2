package com.module.config.utils

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import com.module.config.R
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    /**
     * The app's own files folder: on external storage when there is one, otherwise internal.
     */
    fun getPathFileDir(context: Context): String =
        (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath

    /**
     * Paths of the files in dir, sorted by path; empty when dir is missing.
     */
    fun readFilePaths(dir: File): ArrayList<String> =
        dir.listFiles()?.filter { it.isFile }?.map { it.absolutePath }?.sorted()?.let { ArrayList(it) } ?: ArrayList()

    /**
     * Writes bitmap as a PNG named name into dir, making dir if missing.
     */
    fun saveImageCache(bitmap: Bitmap, name: String, activity: Activity, dir: File) {
        dir.mkdirs()
        FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Adds bitmap to the device gallery as name.png and tells the user whether that worked.
     */
    fun saveImage(bitmap: Bitmap, name: String, activity: Activity) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val saved = try {
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri != null && activity.contentResolver.openOutputStream(uri)
                ?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        Toast.makeText(activity, if (saved) R.string.saved else R.string.failed_to_save, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the share sheet for the image file, handed out through the app's FileProvider.
     */
    fun shareImage(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }

    fun deleteFile(path: String) {
        File(path).delete()
    }

    /**
     * Content Uris of the images in the device's media store, newest first.
     */
    fun getAllImagesFromExternalStorage(activity: Activity): ArrayList<Uri> {
        val images = ArrayList<Uri>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        activity.contentResolver.query(
            collection,
            arrayOf(MediaStore.Images.Media._ID),
            null,
            null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)))
            }
        }
        return images
    }
}
