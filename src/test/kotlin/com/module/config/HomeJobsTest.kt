/*
 * Robolectric tests with native graphics that drive the home screen, category lists and gallery
 * picker, asserting which screens, dialogs and toasts each tap brings. Remote config values are
 * set per test through setServerValuesForTest and copied in by home() before MainActivity reads
 * them; reset() clears them and the update list after every test. Asynchronous UI is checked
 * through waitFor, started activities through the shadow's nextStartedActivity, and picked
 * pictures by decoding the Base64 string stored under profileImg.
 */
package com.module.config

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.module.config.TestSupport.app
import com.module.config.TestSupport.grant
import com.module.config.TestSupport.launch
import com.module.config.TestSupport.tap
import com.module.config.TestSupport.waitFor
import com.module.config.utils.BitmapConverter
import com.module.config.utils.DataUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.category.CategoryExampleActivity
import com.module.config.views.activities.edit.EditImageSketchActivity
import com.module.config.views.activities.edit.EditImageTraceActivity
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.activities.settings.SettingsActivity
import com.module.config.views.activities.yourart.YourArtActivity
import com.module.config.views.dialogs.ExitAppDialog
import com.module.config.views.fragments.HelpFragment
import com.module.config.views.fragments.IntroductionFragment
import com.module.config.views.fragments.SelectSketchTraceFragment
import com.module.config.views.fragments.camera.CameraFragment
import com.module.config.views.fragments.gallery.GalleryFragment
import com.module.max_configs.query.FirebaseQuery
import com.module.max_configs.R as MaxR
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    /**
     * Clears the update list so entries fetched in one test can't show the update dialog in
     * another, and drops the server values home() set.
     */
    @After
    fun reset() {
        FirebaseRemoteConfig.setServerValuesForTest(null)
        FirebaseQuery.getConfigController().mListUpdateApp.clear()
    }

    /** Remote config (stand-in server values) copied into preferences, then Home reads the lists. */
    private fun home(values: Map<String, String> = emptyMap()): MainActivity {
        FirebaseRemoteConfig.setServerValuesForTest(values)
        // The first MainActivity only serves as the context for initFirebase; idling the looper
        // lets the fetch and its copy into preferences finish, so the second launch reads the new
        // values when it is created.
        FirebaseQuery.getConfigController().initFirebase(launch(MainActivity::class.java)) {}
        ShadowLooper.idleMainLooper()
        return launch(MainActivity::class.java)
    }

    /**
     * The fragment now in the container, or null when it is empty; tests compare with null to see
     * a fragment closed.
     */
    private fun FragmentActivity.shown(container: Int) = supportFragmentManager.findFragmentById(container)
    /**
     * The !! calls turn a missing fragment or view into an immediate failure.
     */
    private fun FragmentActivity.click(container: Int, id: Int) = shown(container)!!.requireView().findViewById<View>(id)!!.tap()
    /**
     * Opens a category with the same extra Home's cards send, so ids with no card, such as 8, can
     * be tried.
     */
    private fun category(id: Int) = launch(CategoryExampleActivity::class.java,
        Intent(app, CategoryExampleActivity::class.java).putExtra("SEND_ID_CATEGORY", id))
    /**
     * findViewHolderForAdapterPosition gives null for a row not laid out yet, so callers wait on
     * the grid first.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** Cards open the category with ids 0..7; Settings, Your art, Info (three pictures, Back) and Back's exit dialog. */
    @Test
    fun homeOpensEveryScreen() {
        val home = launch(MainActivity::class.java)
        val cards = listOf(R.id.btnCategoryAnime, R.id.btnCategoryAnimal, R.id.btnCategoryEmoji, R.id.btnCategoryChibi,
            R.id.btnCategoryKids, R.id.btnCategoryWarrior, R.id.btnCategoryMeme, R.id.btnCategoryFood)
        // Card order matches category ids, Anime 0 to Food 7, so index i is the id each intent
        // must carry.
        cards.forEachIndexed { i, card ->
            home.findViewById<View>(card)!!.tap()
            // nextStartedActivity removes the intent it returns, so each turn reads only what its
            // own tap started.
            val next = shadowOf(home).nextStartedActivity
            assertEquals(CategoryExampleActivity::class.java.name, next.component!!.className)
            assertEquals(i, next.getIntExtra("SEND_ID_CATEGORY", -1))
        }
        home.findViewById<View>(R.id.btnSettings)!!.tap()
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.btnViewArt)!!.tap()
        assertEquals(YourArtActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        home.findViewById<View>(R.id.btnInfor)!!.tap()
        assertTrue(waitFor { home.shown(R.id.frameFragmentMain) is IntroductionFragment })
        val intro = home.shown(R.id.frameFragmentMain)!!.requireView()
        assertTrue(waitFor {
            listOf(R.id.img_intro_1, R.id.img_intro_2, R.id.img_intro_3).all { intro.findViewById<ImageView>(it)!!.drawable != null }
        })
        intro.findViewById<View>(R.id.btnBack)!!.tap()
        assertTrue(waitFor { home.shown(R.id.frameFragmentMain) == null })

        // With no fragment left in frameFragmentMain, Back shows ExitAppDialog instead of closing;
        // Continue only dismisses it.
        home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit is ExitAppDialog && exit.isShowing)
        exit.findViewById<View>(R.id.tv_continue)!!.tap()
        assertFalse(exit.isShowing)
    }

    /** Camera asks with code 5 and Gallery with code 2; each grant resumes its own screen. */
    @Test
    fun cameraAndGalleryAskPermissionThenOpen() {
        // False skips the help screen that otherwise comes first, as helpOnFirstGalleryUse shows.
        SharePreferUtils.putBoolean("KEY_INTRODUCTION_SKETCH", false)
        val home = launch(MainActivity::class.java)
        fun answer(button: Int, code: Int, permission: String, screen: Class<*>) {
            home.findViewById<View>(button)!!.tap()
            val asked = shadowOf(home).lastRequestedPermission
            assertEquals(code, asked.requestCode)
            assertArrayEquals(arrayOf(permission), asked.requestedPermissions)
            // Granting first lets the screen's permission check pass; the result is then delivered
            // directly with the code the screen asked with.
            grant(permission)
            home.onRequestPermissionsResult(code, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertTrue(waitFor { screen.isInstance(home.shown(R.id.frameFragmentMain)) })
        }
        answer(R.id.btnCamera, 5, Manifest.permission.CAMERA, CameraFragment::class.java)
        // KEY_CAMERA is read with 0 as default, so 1 shows opening the camera wrote it.
        assertEquals(1, SharePreferUtils.getInt("KEY_CAMERA", 0))
        answer(R.id.btnGallery, 2, Manifest.permission.READ_MEDIA_IMAGES, GalleryFragment::class.java)
    }

    /** An "update" entry newer than the installed version shows the update dialog; OK opens its link. */
    @Test
    fun newerVersionShowsUpdateDialog() {
        // The two %d slots fill version_code and version_name, so format(2, 2) gives code 2 and
        // name "2.0".
        val update = """{"title":"New","des":"Faster","status":1,"url":"https://example.com/app","force":false,
            "version_code":%d,"version_name":"%d.0","number_show":1,"banner_update":""}"""
        // Version code 1 is not newer than the installed app, so the first pass shows no dialog.
        home(mapOf("update" to update.format(1, 1)))
        assertNull(ShadowDialog.getLatestDialog())
        val home = home(mapOf("update" to update.format(2, 2)))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("2.0", dialog.findViewById<TextView>(MaxR.id.tv_version_update)!!.text.toString())
        assertEquals("Faster", dialog.findViewById<TextView>(MaxR.id.tv_content_new_version)!!.text.toString())
        dialog.findViewById<View>(MaxR.id.tv_ok_update)!!.tap()
        assertEquals("https://example.com/app", shadowOf(home).nextStartedActivity.dataString)
        // force is false, so OK dismisses the dialog after starting the link.
        assertFalse(dialog.isShowing)
    }

    /** Templates in two columns with the blank ad row at 2; Help shows the introduction; a loaded one is stored and opens the chooser: Sketch, then Trace. */
    @Test
    fun browseTemplatesThenSketchOrTrace() {
        val home = home()
        home.findViewById<View>(R.id.btnCategoryAnime)!!.tap()
        val screen = launch(CategoryExampleActivity::class.java, shadowOf(home).nextStartedActivity)
        val grid = screen.findViewById<RecyclerView>(R.id.rcvTemplates)!!
        // Five entries: four templates and an empty string at position 2 that becomes the ad row.
        assertTrue(waitFor { grid.adapter?.itemCount == 5 })
        val layout = grid.layoutManager as GridLayoutManager
        assertEquals(2, layout.spanCount)
        // Span size 2 in a two-column grid makes the ad row full width.
        assertEquals(2, layout.spanSizeLookup.getSpanSize(2))
        assertNotNull(grid.row(2).findViewById<View>(R.id.ln_native))
        // Row 0's picture must be loaded before the tap, or the screen asks to wait, as the kids
        // case below shows.
        assertTrue(waitFor { grid.row(0).findViewById<ImageView>(R.id.imgSketch)!!.drawable != null })
        screen.findViewById<View>(R.id.btnHelp)!!.tap()
        assertTrue(waitFor { screen.shown(R.id.frameFragmentSketch) is IntroductionFragment })
        screen.click(R.id.frameFragmentSketch, R.id.btnBack)

        grant(Manifest.permission.CAMERA)
        for ((button, editor) in listOf(R.id.btnSketch to EditImageSketchActivity::class.java, R.id.btnTrace to EditImageTraceActivity::class.java)) {
            // Emptied before each round so the decode below proves this tap stored a new picture.
            SharePreferUtils.putString("profileImg", "")
            grid.row(0).findViewById<View>(R.id.layoutSketch)!!.tap()
            assertTrue(waitFor { screen.shown(R.id.frameFragmentSketch) is SelectSketchTraceFragment })
            assertNotNull(BitmapConverter().decodeBase64(SharePreferUtils.getString("profileImg", "")))
            screen.click(R.id.frameFragmentSketch, button)
            assertEquals(editor.name, shadowOf(screen).nextStartedActivity.component!!.className)
            assertTrue(waitFor { screen.shown(R.id.frameFragmentSketch) == null })
        }
    }

    /** Ids 0..7 pick their own list; a short list has no blank row and an unloaded tap asks to wait; bad JSON or an unknown id shows "Empty". */
    @Test
    fun categoryListsAndTheirEdges() {
        // list_kid becomes one entry whose asset does not exist, and list_food text that is not
        // JSON.
        home(mapOf("list_kid" to """[{"imageLink":"file:///android_asset/none.png"}]""", "list_food" to "{bad"))
        assertTrue(DataUtils.dataListFood.isEmpty())
        // The index is the category id; null marks id 4, the kids list replaced above.
        listOf("anime", "animal", "emoji", "chibi", null, "warrior", "meme").forEachIndexed { id, name ->
            val screen = category(id)
            val grid = screen.findViewById<RecyclerView>(R.id.rcvTemplates)!!
            if (name == null) {
                // One entry means no blank ad row; its picture never loads, so a tap gives the
                // wait toast.
                assertTrue(waitFor { grid.adapter?.itemCount == 1 })
                grid.row(0).findViewById<View>(R.id.layoutSketch)!!.tap()
                assertEquals("Downloading photos. Please try again later.", ShadowToast.getTextOfLatestToast())
            } else {
                assertTrue(waitFor { grid.adapter?.itemCount == 5 })
                // Unchanged lists keep five entries: the first url names the category and position
                // 2 is the blank ad row.
                assertTrue(screen.listTemplates[0].contains("/${name}_") && screen.listTemplates[2] == "")
            }
        }
        // Id 7 is food, left empty by the bad JSON, and 8 has no list; both show "Empty".
        // Resetting toasts keeps an older one from passing the wait.
        for (id in listOf(7, 8)) {
            ShadowToast.reset()
            category(id)
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Empty" })
        }
    }

    /** Help shows on first gallery use; Start now closes it, clears KEY_INTRODUCTION_SKETCH and the gallery goes on. */
    @Test
    fun helpOnFirstGalleryUse() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val home = launch(MainActivity::class.java)
        home.findViewById<View>(R.id.btnGallery)!!.tap()
        assertTrue(waitFor { home.shown(R.id.frameFragmentMain) is HelpFragment })
        val help = home.shown(R.id.frameFragmentMain)!!.requireView()
        assertEquals(app.getString(R.string.how_to_sketch), help.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
        help.findViewById<View>(R.id.btnStartNow)!!.tap()
        assertTrue(waitFor { home.shown(R.id.frameFragmentMain) is GalleryFragment })
        // Read with true as default, so false proves Start now wrote the key.
        assertFalse(SharePreferUtils.getBoolean("KEY_INTRODUCTION_SKETCH", true))
    }

    /** The platform's getBitmap (Robolectric fakes it with a blank picture): decodes what the content holds. */
    @Implements(MediaStore.Images.Media::class)
    class RealGetBitmap {
        /**
         * Robolectric calls this in place of MediaStore's getBitmap; decodeStream gives null for
         * bytes that are no picture, and !! throws if openInputStream gives null.
         */
        companion object {
            @JvmStatic @Implementation
            fun getBitmap(cr: ContentResolver, uri: Uri): Bitmap? = cr.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    /** MediaStore images in three columns with the ad row inserted at 3; unreadable or unopenable ones show the error, a good one is stored and opens the chooser. */
    @Test
    @Config(shadows = [RealGetBitmap::class])
    fun pickFromGallery() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        SharePreferUtils.putBoolean("KEY_INTRODUCTION_SKETCH", false)
        // Six images with DATE_ADDED 1 to 6: p1 to p4 get a real PNG, p5 gets three bytes that are
        // no picture, p6 gets no content.
        for (i in 1..6) app.contentResolver.run {
            val uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "p$i.png") })!!
            update(uri, ContentValues().apply { put(MediaStore.Images.Media.DATE_ADDED, i) }, null, null)
            if (i < 6) openOutputStream(uri)!!.use { if (i == 5) it.write(byteArrayOf(1, 2, 3)) else TestSupport.picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val home = launch(MainActivity::class.java)
        home.findViewById<View>(R.id.btnGallery)!!.tap()
        assertTrue(waitFor { home.shown(R.id.frameFragmentMain) is GalleryFragment })
        val grid = home.shown(R.id.frameFragmentMain)!!.requireView().findViewById<RecyclerView>(R.id.rcvImageSketch)!!
        // Seven items are six images plus the ad row; waiting for holder 4 makes sure the rows
        // tapped below are laid out.
        assertTrue(waitFor { grid.adapter?.itemCount == 7 && grid.findViewHolderForAdapterPosition(4) != null })
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertNotNull(grid.row(3).findViewById<View>(R.id.ln_native))

        // Newest first, rows 0 and 1 hold p6 and p5, so both give the error toast; p4 is row 2,
        // the ad row 3 and p3 row 4.
        for (row in 0..1) {
            ShadowToast.reset()
            grid.row(row).findViewById<View>(R.id.layoutSketch)!!.tap()
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Error Image, please choose other image!" })
        }
        grid.row(4).findViewById<View>(R.id.layoutSketch)!!.tap()
        assertTrue(waitFor { home.shown(R.id.frameFragmentMain) is SelectSketchTraceFragment })
        // The good images were written from TestSupport.picture(), so width 40 and black at (20,
        // 20) match it unscaled.
        val stored = BitmapConverter().decodeBase64(SharePreferUtils.getString("profileImg", ""))!!
        assertEquals(40, stored.width)
        assertEquals(Color.BLACK, stored.getPixel(20, 20))
    }
}
