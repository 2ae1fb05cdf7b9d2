/*
 * Robolectric tests for the camera, Complete, Your art and IAP screens and for Bitmap JSON,
 * checking files on disk, MediaStore inserts, share intents and started activities. Camera shots
 * land in a folder named after the app and finished art in ARSketch, both under
 * FileUtils.getPathFileDir, and shares go out as FileProvider uris. Billing answers are set per
 * test through BillingClient's test methods and reset after each test.
 */
package com.module.config

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.GsonBuilder
import com.module.config.TestSupport.launch
import com.module.config.TestSupport.tap
import com.module.config.TestSupport.waitFor
import com.module.config.network.serialize.BitmapSerializer
import com.module.config.utils.BitmapConverter
import com.module.config.utils.FileUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.complete.CompleteActivity
import com.module.config.views.activities.iap.IAPActivity
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.activities.splash.SplashActivity
import com.module.config.views.activities.yourart.YourArtActivity
import com.module.config.views.dialogs.ArtDialog
import com.module.config.views.fragments.HelpFragment
import com.module.config.views.fragments.SelectSketchTraceFragment
import com.module.config.views.fragments.camera.CameraFragment
import com.module.max_configs.utils.PurchaseUtils
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaJobsTest {
    /**
     * Masking the flags with both and comparing to both checks that NEW_TASK and CLEAR_TASK are
     * each set, whatever other flags exist.
     */
    private val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /** FileProvider caches its roots statically, while each test gets new app folders. */
    @Before
    fun freshFileProvider() = FileProvider::class.java.getDeclaredField("sCache").run {
        // sCache is a private static map, so reflection opens it and get(null) reads it without an
        // instance.
        isAccessible = true
        (get(null) as HashMap<*, *>).clear()
    }

    /**
     * Drops the products and purchase state buyVip sets, so no other test sees them.
     */
    @After
    fun resetBilling() = BillingClient.resetForTest()

    /**
     * Folder where Complete keeps its copy and whose files Your art lists.
     */
    private fun artDir() = File(FileUtils.getPathFileDir(TestSupport.app), "ARSketch")

    /**
     * Shares come wrapped in a chooser: the ACTION_SEND sits in EXTRA_INTENT, and its EXTRA_STREAM
     * must be a uri from the app's FileProvider authority.
     */
    private fun sharedUri(chooser: Intent): Uri {
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.also { assertEquals("com.module.config.provider", it.authority) }
    }

    /** Home > Camera: help first, photo, preview, back, photo again, Done stores it and opens the chooser. */
    @Test
    fun takePhotoFromHome() {
        TestSupport.grant(Manifest.permission.CAMERA)
        // True makes the help screen come first, so Start now is the way into the camera.
        SharePreferUtils.putBoolean("KEY_INTRODUCTION_SKETCH", true)
        val main = launch(MainActivity::class.java)
        val fm = main.supportFragmentManager
        val shots = File(FileUtils.getPathFileDir(main), main.getString(R.string.app_name))
        main.mBinding.btnCamera.tap()
        assertTrue(waitFor { fm.findFragmentById(R.id.frameFragmentMain) is HelpFragment })
        (fm.findFragmentById(R.id.frameFragmentMain) as HelpFragment).mBinding.btnStartNow.tap()
        assertTrue(waitFor { fm.findFragmentById(R.id.frameFragmentMain) is CameraFragment })
        with((fm.findFragmentById(R.id.frameFragmentMain) as CameraFragment).mBinding) {
            btnTakePhoto.tap()
            assertTrue(waitFor { layoutPreviewImage.visibility == View.VISIBLE })
            assertEquals(View.GONE, btnTakePhoto.visibility)
            btnBackPreview.tap()
            assertEquals(View.GONE, layoutPreviewImage.visibility)
            btnTakePhoto.tap()
            assertTrue(waitFor { layoutPreviewImage.visibility == View.VISIBLE })
            // Back from the preview leaves the first shot on disk, so two files exist after the
            // second photo.
            assertEquals(2, shots.list()!!.size)
            btnDone.tap()
        }
        assertTrue(waitFor { fm.findFragmentById(R.id.frameFragmentMain) is SelectSketchTraceFragment })
        val photo = BitmapConverter().decodeBase64(SharePreferUtils.getString("profileImg", ""))!!
        // The stored photo is 1080 by 1920, and after Done one file remains in the folder.
        assertEquals(1080 to 1920, photo.width to photo.height)
        assertEquals(1, shots.list()!!.size)
    }

    /** Complete keeps a copy in ARSketch; Save goes to the gallery without a permission on SDK 35; Share and Home. */
    @Test
    fun complete() {
        // The picture must be stored before launch; CompleteActivity then leaves exactly one
        // 40-pixel-wide copy in ARSketch.
        TestSupport.storePicture()
        val act = launch(CompleteActivity::class.java)
        val copy = artDir().listFiles()!!.single()
        assertEquals(40, BitmapFactory.decodeFile(copy.path).width)
        act.mBinding.btnSave.tap()
        assertNull(shadowOf(act).lastRequestedPermission)
        assertEquals(act.getString(R.string.saved), ShadowToast.getTextOfLatestToast())
        // Save writes one MediaStore row named image.png.
        val insert = shadowOf(act.contentResolver).insertStatements.single()
        assertEquals("image.png", insert.contentValues.getAsString("_display_name"))
        act.mBinding.btnShare.tap()
        // Share sends the ARSketch copy itself, matched by file name.
        assertEquals(copy.name, sharedUri(shadowOf(act).nextStartedActivity).lastPathSegment)
        act.mBinding.btnHome.tap()
        val home = shadowOf(act).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(newTask, home.flags and newTask)
        assertTrue(act.isFinishing)
    }

    /** No stored picture: Save does nothing and the screen stays up. */
    @Test
    fun saveWithoutPicture() {
        // With nothing stored, Save inserts no MediaStore row.
        val act = launch(CompleteActivity::class.java)
        act.mBinding.btnSave.tap()
        assertTrue(shadowOf(act.contentResolver).insertStatements.isEmpty())
    }

    /** Your art lists ARSketch; ArtDialog Delete removes the file and the entry, Share sends the other. */
    @Test
    fun yourArt() {
        // Two PNGs written straight into ARSketch before the screen opens, so it lists both.
        val files = listOf("a.png", "b.png").map { name ->
            File(artDir().apply { mkdirs() }, name).apply {
                outputStream().use { TestSupport.picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val act = launch(YourArtActivity::class.java)
        val grid = act.mBinding.rcvArt
        assertTrue(waitFor { grid.childCount == 2 })
        // Child 0 is a.png, which Delete removes; after it only b.png remains to share.
        grid.getChildAt(0).tap()
        val dialog = ShadowDialog.getLatestDialog() as ArtDialog
        dialog.mBinding.btnDelete.tap()
        assertFalse(files[0].exists())
        assertFalse(dialog.isShowing)
        assertTrue(waitFor { grid.childCount == 1 })
        grid.getChildAt(0).tap()
        (ShadowDialog.getLatestDialog() as ArtDialog).mBinding.btnShare.tap()
        assertEquals("b.png", sharedUri(shadowOf(act).nextStartedActivity).lastPathSegment)
        // The empty layout stays hidden while one file is left.
        assertEquals(View.GONE, act.mBinding.layoutListEmpty.visibility)
    }

    @Test
    fun yourArtEmpty() {
        val act = launch(YourArtActivity::class.java)
        // With no ARSketch files the empty layout shows once the list loads.
        assertTrue(waitFor { act.mBinding.layoutListEmpty.visibility == View.VISIBLE })
    }

    /** Prices from billing; unpaid or pending answers restart nothing; a paid one restarts at Splash; policy link. */
    @Test
    fun buyVip() {
        // Ids come from PurchaseUtils so the IAPUtils queries find these products.
        BillingClient.addProductForTest(PurchaseUtils.getIdMonth(), BillingClient.ProductType.SUBS, "$1.99")
        BillingClient.addProductForTest(PurchaseUtils.getIdTrialYear(), BillingClient.ProductType.SUBS, "$9.99")
        BillingClient.addProductForTest(PurchaseUtils.getIdOneTime(), BillingClient.ProductType.INAPP, "$4.99")
        val act = launch(IAPActivity::class.java)
        with(act.mBinding) {
            assertEquals("$1.99", txtMonthPrice.text.toString())
            assertEquals("$4.99", txtOncePrice.text.toString())
            // The trial text ends with the yearly price on its own line, taken by reportPrice from
            // the last pricing phase.
            assertTrue(txtTrial.text.endsWith("\n$9.99"))
            val buttons = listOf(btnPayMonthly, btnPayOnceTime, btnTrial)
            // These three taps and the PENDING tap all start nothing; no intent has been read yet,
            // so one null check covers all four.
            buttons.forEach { it.tap() }
            BillingClient.setPurchaseStateForTest(Purchase.PurchaseState.PENDING)
            btnPayMonthly.tap()
            assertNull(shadowOf(act).nextStartedActivity)
            // PURCHASED purchases are acknowledged and reported as success, after which each
            // button restarts the app at Splash with a cleared task.
            BillingClient.setPurchaseStateForTest(Purchase.PurchaseState.PURCHASED)
            buttons.forEach {
                it.tap()
                val next = shadowOf(act).nextStartedActivity
                assertEquals(SplashActivity::class.java.name, next.component!!.className)
                assertEquals(newTask, next.flags and newTask)
            }
            val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy.txt"))
            // Registering a browser activity gives the ACTION_VIEW intent something to resolve to,
            // so the policy button starts it.
            shadowOf(act.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
            })
            btnPolicy.tap()
            assertEquals(view.data, shadowOf(act).nextStartedActivity.data)
        }
    }

    /** A Bitmap goes through Gson as a Base64 string and comes back the same size and nearly the same pixels. */
    @Test
    fun bitmapJson() {
        // BitmapSerializer is registered for Bitmap so toJson and fromJson both go through it.
        val gson = GsonBuilder().registerTypeAdapter(Bitmap::class.java, BitmapSerializer()).create()
        val json = gson.toJson(TestSupport.picture(), Bitmap::class.java)
        // The Bitmap is written as one JSON string, so the output starts with a quote.
        assertTrue(json.startsWith("\"/9j/"))
        val back = gson.fromJson(json, Bitmap::class.java)
        assertEquals(40 to 40, back.width to back.height)
        // Loose bounds allow for lossy encoding: the centre stays dark and the corner light.
        assertTrue(Color.red(back.getPixel(20, 20)) < 40 && Color.red(back.getPixel(2, 2)) > 215)
    }
}
