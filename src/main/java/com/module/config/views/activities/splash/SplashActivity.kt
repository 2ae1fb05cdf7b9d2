/*
 * Splash screen that plays entry animations, hides the system bars and holds the user until the
 * network is available. The ConnectionLiveData observer is the gate: the first time it reports a
 * connection, it dismisses the no-internet dialog and calls nextScreen once. nextScreen picks
 * LanguageActivity or MainActivity from a stored first-run flag and a remote flag, and it starts
 * the chosen screen only inside the callback of initFirebase. onResume asks the LiveData to check
 * again, which lets a user coming back from Wi-Fi settings continue.
 */
package com.module.config.views.activities.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.ActivitySplashBinding
import com.module.config.utils.ConnectionLiveData
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.bases.ext.canTouch
import com.module.config.views.bases.ext.isNetwork
import com.module.config.views.bases.ext.onCheckActivityIsFinished
import com.module.config.views.dialogs.NoInternetDialog
import com.module.max_configs.network.max.InterInAppMAX
import com.module.max_configs.query.FirebaseQuery

class SplashActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySplashBinding
    private lateinit var topAnim: Animation
    private lateinit var bottomAnim: Animation

    private lateinit var noInternetDialog: NoInternetDialog
    private lateinit var connectionLiveData: ConnectionLiveData
    /**
     * One-shot guard that is cleared on the first connected report, so later reconnects do not
     * start navigation a second time.
     */
    var isNextScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the window flags are already applied when the layout is
        // inflated.
        hideNavigationBar()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        initViews()
    }


    private fun initViews() {
        topAnim = AnimationUtils.loadAnimation(this, R.anim.top_animation)
        bottomAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_animation)
        mBinding.imgSplash.animation = topAnim
        mBinding.titleSplash.animation = bottomAnim
        Glide.with(this).load(R.drawable.name_splash).into(mBinding.titleSplash)
        initDialogInternet()
        // This first check only shows the dialog. Navigation always waits for the LiveData
        // observer to report a connection.
        if (!this@SplashActivity.isNetwork()) {
            if (!noInternetDialog.isShowing) {
                noInternetDialog.show()
            }
        }
    }

    private fun nextScreen() {
        // The default of true means a missing key counts as a first run. For example, a fresh
        // install with getLanguage returning true goes to LanguageActivity, and with getLanguage
        // returning false it goes straight to MainActivity.
        if (SharePreferUtils.getBoolean("KEY_FIRST_APP", true)) {
            if (FirebaseQuery.getLanguage(this)) {
                FirebaseQuery.getConfigController().initFirebase(this) {
                    startActivity(Intent(this, LanguageActivity::class.java))
                    finish()
                }
            } else {
                FirebaseQuery.getConfigController().initFirebase(this) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        } else {
            // Returning users wait 500 ms before initFirebase. They then preload an interstitial
            // through InterInAppMAX before MainActivity opens.
            Handler().postDelayed({
                FirebaseQuery.getConfigController().initFirebase(this) {
                    InterInAppMAX.getInstance().loadInterstitial(this)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }, 500)
        }
    }

    private fun hideNavigationBar() {
        // On API 30 and above the insets controller hides both bars, and a swipe shows them again
        // only for a moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            hideSystemUIBelowR()
        }
    }

    private fun hideSystemUIBelowR() {
        val decorView = window.decorView
        // The new flags are ORed into the current visibility, so flags that were already set stay
        // in place.
        val uiOptions = (decorView.systemUiVisibility
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        decorView.systemUiVisibility = uiOptions
    }

    private fun initDialogInternet() {
        Log.e("TAG", "initDialogInternet: 1")
        noInternetDialog = NoInternetDialog(this) {
            // The dialog's action opens Wi-Fi settings only when canTouch() allows it. If the
            // launch fails, the exception is caught and printed instead of crashing the splash.
            if (canTouch()) {
                try {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        connectionLiveData = ConnectionLiveData(this)
        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        connectionLiveData.observe(this) { isNetworkAvailable ->
            Log.e("TAG", "initDialogInternet: 2")
            if (isNetworkAvailable) {
                if (isNextScreen) {
                    isNextScreen = false
                    Log.e("TAG", "initDialogInternet: 3")
                    // Navigation is skipped if the activity is already finishing. In that case
                    // isNextScreen has still been cleared, so no later report retries it.
                    if (!this.onCheckActivityIsFinished()) {
                        if (noInternetDialog.isShowing) {
                            noInternetDialog.dismiss()
                        }
                        Log.e("TAG", "initDialogInternet: 4")
                        nextScreen()
                    }
                }
            } else noInternetDialog.show()
        }
    }


    override fun onResume() {
        super.onResume()
        // connectionLiveData is lateinit and is assigned during onCreate through initViews, so
        // that assignment must come before this call.
        connectionLiveData.updateConnection()
    }

    // Back navigation is disabled on the splash screen
    override fun onBackPressed() {

    }


    override fun onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so its window is not leaked.
        if (noInternetDialog.isShowing) {
            noInternetDialog.dismiss()
        }
        super.onDestroy()
    }
}
