/*
 * Drives the home screen: setup shows banner and native ads, ties a no-internet dialog to a
 * connection LiveData, writes first-open flags, creates two folders, and loads eight category
 * thumbnails and their JSON lists. The category, camera and gallery buttons run an interstitial
 * first. Its callback either opens CategoryExampleActivity with an index or swaps a fragment into
 * frameFragmentMain. Camera and gallery check permission first, and a later grant comes back
 * through EasyPermissions to onPermissionsGranted, which repeats the same steps. Both lateinit
 * fields are set in initDialogInternet and read in onResume and onDestroy, so initViews must run
 * before either.
 */
package com.module.config.views.activities.main

import android.content.Intent
import android.provider.Settings
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.app.AppConstants
import com.module.config.databinding.ActivityMainBinding
import com.module.config.utils.ConnectionLiveData
import com.module.config.utils.DataUtils
import com.module.config.utils.FileUtils
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.category.CategoryExampleActivity
import com.module.config.views.activities.settings.SettingsActivity
import com.module.config.views.activities.yourart.YourArtActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.onCheckActivityIsFinished
import com.module.config.views.bases.ext.canTouch
import com.module.config.views.bases.ext.isNetwork
import com.module.config.views.bases.ext.onClick
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.dialogs.ExitAppDialog
import com.module.config.views.dialogs.NoInternetDialog
import com.module.config.views.fragments.IntroductionFragment
import com.module.config.views.fragments.camera.CameraFragment
import com.module.config.views.fragments.gallery.GalleryFragment
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.module.max_configs.network.max.NativeCenterMAX
import com.module.max_configs.utils.FirstOpenUtils
import com.module.max_configs.utils.UpdateAppDialog
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import java.io.File
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>(), EasyPermissions.PermissionCallbacks {

    /**
     * Created once in initDialogInternet; initViews, the connection observer and onDestroy all
     * check isShowing on it before acting.
     */
    private lateinit var noInternetDialog: NoInternetDialog
    /**
     * Supplies true or false for connectivity to the observer set up in initDialogInternet;
     * onResume asks it to update each time the screen returns.
     */
    private lateinit var connectionLiveData: ConnectionLiveData

    override fun initViews() {
        super.initViews()
        initAds()
        // Must run before the isShowing check below, since reading noInternetDialog before
        // assignment throws UninitializedPropertyAccessException.
        initDialogInternet()
        // First-open state goes to two stores: FirstOpenUtils gets true while the preference key
        // KEY_FIRST_APP gets false, and both writes repeat on every initViews run.
        FirstOpenUtils.setFirstOpenApp(this, true)
        SharePreferUtils.putBoolean("KEY_FIRST_APP", false)
        UpdateAppDialog.showDialogUpdate(this)

        // Checks right away so the dialog can appear without waiting for the LiveData to emit; the
        // isShowing guard avoids a second show call.
        if (!isNetwork(this)) {
            if (!noInternetDialog.isShowing) {
                noInternetDialog.show()
            }
        }

        // mkdirs also creates any missing parent folders, and the exists check skips the call when
        // the folder is already present.
        val videoFile = File(AppConstants.videoPath)
        if (!videoFile.exists()) {
            videoFile.mkdirs()
        }
        // The second folder is an ARSketch subfolder under the directory returned by FileUtils,
        // created the same way.
        val videoFileARSketch = File(FileUtils.getPathFileDir(this) + "/ARSketch/")
        if (!videoFileARSketch.exists()) {
            videoFileARSketch.mkdirs()
        }

        initImage()
        initJson()
    }

    /**
     * Thumbnails load in the same order as initJson and the SEND_ID_CATEGORY values 0 to 7; for
     * example, img_chibi is fourth and pairs with index 3.
     */
    private fun initImage() {
        Glide.with(this).load(R.drawable.img_anime).into(mBinding.imgAnime)
        Glide.with(this).load(R.drawable.img_animal).into(mBinding.imgAnimal)
        Glide.with(this).load(R.drawable.img_emoji).into(mBinding.imgEmoji)
        Glide.with(this).load(R.drawable.img_chibi).into(mBinding.imgChibi)
        Glide.with(this).load(R.drawable.img_kid).into(mBinding.imgKid)
        Glide.with(this).load(R.drawable.img_warrior).into(mBinding.imgWarrior)
        Glide.with(this).load(R.drawable.img_meme).into(mBinding.imgMeme)
        Glide.with(this).load(R.drawable.img_food).into(mBinding.imgFood)
    }

    override fun onResume() {
        super.onResume()
        // Re-checks connectivity when the screen comes back, for example after the user returns
        // from the Wi-Fi settings screen opened by the dialog.
        connectionLiveData.updateConnection()
    }

    /**
     * The list names follow the category index order, so list_anime pairs with 0 and list_food
     * with 7.
     */
    private fun initJson() {
        DataUtils.initJson("list_anime", this)
        DataUtils.initJson("list_animal", this)
        DataUtils.initJson("list_emoji", this)
        DataUtils.initJson("list_chibi", this)
        DataUtils.initJson("list_kid", this)
        DataUtils.initJson("list_warrior", this)
        DataUtils.initJson("list_meme", this)
        DataUtils.initJson("list_food", this)
    }

    private fun initDialogInternet() {
        noInternetDialog = NoInternetDialog(this) {
            // When canTouch returns false, the tap does nothing.
            if (!canTouch()) {
                return@NoInternetDialog
            }
            // Starting the Wi-Fi settings intent throws ActivityNotFoundException if no app
            // handles it; the catch only prints the trace.
            try {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        connectionLiveData = ConnectionLiveData(this)
        // On true, the screen is rebuilt only if the dialog was up and the activity is not
        // finishing, so an update while already online changes nothing. On false, the dialog is
        // shown.
        connectionLiveData.observe(this) { hasConnected ->
            if (hasConnected) {
                if (!onCheckActivityIsFinished()) {
                    if (noInternetDialog.isShowing) {
                        noInternetDialog.dismiss()
                        // recreate destroys this instance, which runs onDestroy, and builds a new
                        // one.
                        recreate()
                    }
                }
            } else {
                noInternetDialog.show()
            }
        }
    }

    override fun onClickViews() {
        super.onClickViews()

        // Handlers log through logEvents and logEventsScreen under event_screen_main. Camera and
        // gallery log only when permission is already held.
        with(mBinding) {
            btnInfor.onClick {
                logEvents("CLICK_INFORMATION_MAIN")
                logEventsScreen("event_screen_main", "CLICK_INFORMATION_MAIN")
                // Info and settings open without an interstitial.
                replaceFragment(IntroductionFragment(), this@MainActivity, R.id.frameFragmentMain)
            }

            btnSettings.onClick {
                logEvents("CLICK_SETTING_MAIN")
                logEventsScreen("event_screen_main", "CLICK_SETTING_MAIN")
                val intent = Intent(this@MainActivity, SettingsActivity::class.java)
                startActivity(intent)
            }

            btnCategoryAnime.onClick {
                logEvents("CLICK_TEMPLATES_ANIME_MAIN")
                logEventsScreen("event_screen_main", "CLICK_TEMPLATES_ANIME_MAIN")
                // The activity starts only inside the callback passed to showInterstitial. The
                // extra 0 selects anime, the first entry in initJson and initImage.
                InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                    val intent = Intent(this@MainActivity, CategoryExampleActivity::class.java)
                    intent.putExtra("SEND_ID_CATEGORY", 0)
                    startActivity(intent)
                }
            }


            btnCategoryAnimal.onClick {
                logEvents("CLICK_TEMPLATES_ANIMAL_MAIN")
                logEventsScreen("event_screen_main", "CLICK_TEMPLATES_ANIMAL_MAIN")
                InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                    val intent = Intent(this@MainActivity, CategoryExampleActivity::class.java)
                    intent.putExtra("SEND_ID_CATEGORY", 1)
                    startActivity(intent)
                }
            }

            btnCategoryEmoji.onClick {
                logEvents("CLICK_TEMPLATES_EMOJI_MAIN")
                logEventsScreen("event_screen_main", "CLICK_TEMPLATES_EMOJI_MAIN")
                InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                    val intent = Intent(this@MainActivity, CategoryExampleActivity::class.java)
                    intent.putExtra("SEND_ID_CATEGORY", 2)
                    startActivity(intent)
                }
            }

            btnCategoryChibi.onClick {
                logEvents("CLICK_TEMPLATES_CHIBI_MAIN")
                logEventsScreen("event_screen_main", "CLICK_TEMPLATES_CHIBI_MAIN")
                InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                    val intent = Intent(this@MainActivity, CategoryExampleActivity::class.java)
                    intent.putExtra("SEND_ID_CATEGORY", 3)
                    startActivity(intent)
                }
            }


            btnCategoryKids.onClick {
                logEvents("CLICK_TEMPLATES_KIDS_MAIN")
                logEventsScreen("event_screen_main", "CLICK_TEMPLATES_KIDS_MAIN")
                InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                    val intent = Intent(this@MainActivity, CategoryExampleActivity::class.java)
                    intent.putExtra("SEND_ID_CATEGORY", 4)
                    startActivity(intent)
                }
            }

            btnCategoryWarrior.onClick {
                logEvents("CLICK_TEMPLATES_WARRIOR_MAIN")
                logEventsScreen("event_screen_main", "CLICK_TEMPLATES_WARRIOR_MAIN")

                InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                    val intent = Intent(this@MainActivity, CategoryExampleActivity::class.java)
                    intent.putExtra("SEND_ID_CATEGORY", 5)
                    startActivity(intent)
                }
            }


            btnCategoryMeme.onClick {
                logEvents("CLICK_TEMPLATES_MEME_MAIN")
                logEventsScreen("event_screen_main", "CLICK_TEMPLATES_MEME_MAIN")
                InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                    val intent = Intent(this@MainActivity, CategoryExampleActivity::class.java)
                    intent.putExtra("SEND_ID_CATEGORY", 6)
                    startActivity(intent)
                }
            }

            btnCategoryFood.onClick {
                logEvents("CLICK_TEMPLATES_FOOD_MAIN")
                logEventsScreen("event_screen_main", "CLICK_TEMPLATES_FOOD_MAIN")
                InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                    val intent = Intent(this@MainActivity, CategoryExampleActivity::class.java)
                    intent.putExtra("SEND_ID_CATEGORY", 7)
                    // Food is the last index, 7, matching list_food and img_food as the eighth
                    // entries.
                    startActivity(intent)
                }
            }

            btnCamera.onClick {
                // Without camera permission, only the request is made and nothing is logged. After
                // a grant, onPermissionsGranted code 5 repeats this branch.
                if (PermissionUtils.hasCamera(this@MainActivity)) {
                    logEvents("CLICK_CAMERA_MAIN")
                    logEventsScreen("event_screen_main", "CLICK_CAMERA_MAIN")
                    InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                        replaceFragment(CameraFragment(), this@MainActivity, R.id.frameFragmentMain)
                        // KEY_CAMERA is written only after the callback has swapped in
                        // CameraFragment.
                        SharePreferUtils.putInt("KEY_CAMERA", 1)
                    }
                } else {
                    PermissionUtils.requestCamera(this@MainActivity, "Turn on camera permissions to use this feature")
                }
            }

            btnGallery.onClick {
                if (PermissionUtils.hasReadImage(this@MainActivity)) {
                    logEvents("CLICK_GALLERY_MAIN")
                    logEventsScreen("event_screen_main", "CLICK_GALLERY_MAIN")
                    InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {
                        replaceFragment(GalleryFragment(), this@MainActivity, R.id.frameFragmentMain)
                    }
                } else {
                    // Gallery mirrors the camera path; on a grant, code 2 in onPermissionsGranted
                    // runs the same logging, interstitial and GalleryFragment swap.
                    PermissionUtils.requestReadImage(this@MainActivity, "Turn on image permissions to use this feature")
                }
            }

            // Your art opens directly, with no permission check and no interstitial.
            btnViewArt.onClick {
                logEvents("CLICK_YOUR_ART_MAIN")
                logEventsScreen("event_screen_main", "CLICK_YOUR_ART_MAIN")
                val intent = Intent(this@MainActivity, YourArtActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutActivity(): Int = R.layout.activity_main

    private fun initAds() {
        // Runs first in initViews, before the dialog, flags and folders are set up.
        BannerMAX.getInstance().showBanner(this, mBinding.lnBanner)
        NativeCenterMAX.getInstance().showNative(this, mBinding.lnNative)
    }

    override fun onDestroy() {
        // Dismissing a still-showing dialog before super.onDestroy avoids Android's leaked-window
        // error for this activity.
        if (noInternetDialog.isShowing) {
            noInternetDialog.dismiss()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With one or more fragment back-stack entries, backStack handles the press. With none,
        // ExitAppDialog asks first, and its callback ends the whole process with status 0 instead
        // of just finishing the activity.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            backStack()
        } else {
            ExitAppDialog(this) {
                exitProcess(0)
            }.show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reads the result and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The settings dialog appears only when a permission was denied with "don't ask again"; an
        // ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Request codes other than 2 and 5 are ignored. Code 2 repeats the gallery button's
        // granted path, and 5 the camera button's, including the KEY_CAMERA write.
        when (requestCode) {
            2 -> {
                logEvents("CLICK_GALLERY_MAIN")
                logEventsScreen("event_screen_main", "CLICK_GALLERY_MAIN")
                InterInAppMAX.getInstance().showInterstitial(this) {
                    replaceFragment(GalleryFragment(), this, R.id.frameFragmentMain)
                }
            }
            5 -> {
                logEvents("CLICK_CAMERA_MAIN")
                logEventsScreen("event_screen_main", "CLICK_CAMERA_MAIN")
                InterInAppMAX.getInstance().showInterstitial(this) {
                    replaceFragment(CameraFragment(), this, R.id.frameFragmentMain)
                    SharePreferUtils.putInt("KEY_CAMERA", 1)
                }
            }
        }
    }
}
