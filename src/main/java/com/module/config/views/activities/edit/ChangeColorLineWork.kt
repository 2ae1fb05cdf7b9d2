/*
 * Recolors a bitmap's line pixels with OpenCV and passes the result to ChangeColorLineApply on the
 * main dispatcher. The bitmap becomes a Mat, an inRange mask picks the pixels to repaint, setTo
 * paints them, and a new ARGB_8888 bitmap receives the output.
 */
package com.module.config.views.activities.edit

import android.graphics.Bitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar

class ChangeColorLineWork(
    private val img: Bitmap,
    private val red: Double, private val green: Double, private val blue: Double,
    private val alpha: Double,
    private val activity: EditImageTraceActivity
) {

    suspend fun run() {
        val mat = Mat()
        Utils.bitmapToMat(img, mat)
        val img2 = Mat(mat.size(), CvType.CV_8UC4, Scalar(0.0))
        // Mask every fully opaque pixel that is not pure white, then paint it with the chosen color
        Core.inRange(
            mat,
            Scalar(0.0, 0.0, 0.0, 255.0),
            Scalar(254.0, 254.0, 254.0, 255.0),
            img2
        )
        // Example: the pixel (10,10,10,255) is masked and becomes (red,green,blue,alpha), while
        // white or translucent pixels keep their values.
        mat.setTo(Scalar(red, green, blue, alpha), img2)
        val bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(mat, bitmap)
        mat.release()
        img2.release()
        withContext(Dispatchers.Main) {
            ChangeColorLineApply(activity, bitmap).run()
        }
    }
}
