/*
 * Exercises the start-up path (Splash, Language, Onboarding, Home), Settings and the ad helpers
 * under Robolectric. Each test seeds remote-config values, preference flags or connectivity,
 * launches an activity, and reads the next started intent instead of running the target screen.
 * The helpers idle the main looper before reading that intent, because screens post their
 * navigation; idle(ms) moves the looper clock, so delays can be measured. reset puts server values
 * and consent back after each test, so a change made in one test does not reach the next.
 */
package com.module.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.module.config.TestSupport.app
import com.module.config.TestSupport.launch
import com.module.config.TestSupport.tap
import com.module.config.utils.LanguageUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.activities.on_boarding.OnBoardingActivity
import com.module.config.views.activities.settings.SettingsActivity
import com.module.config.views.activities.splash.SplashActivity
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.module.max_configs.network.max.NativeCenterMAX
import com.module.max_configs.network.max.OpenAdMAX
import com.module.max_configs.query.FirebaseQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @After
    fun reset() {
        FirebaseRemoteConfig.setServerValuesForTest(null)
        UserMessagingPlatform.getConsentInformation(app).setCanRequestAdsForTest(true)
    }

    /**
     * With 0, runs only tasks already due; a larger value moves the looper clock forward and runs
     * the delayed tasks whose time falls inside it.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * nextStartedActivity removes the intent it returns, so a second call gives the following
     * intent or null.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity
    /**
     * Idles first so that a posted startActivity is recorded, then gives the started class name,
     * or null if nothing was started.
     */
    private fun opened(activity: Activity): String? { idle(); return next(activity)?.component?.className }
    /**
     * commit() writes synchronously into the preference file named after the package, so the flag
     * is in place before the launched activity reads it.
     */
    private fun flag(key: String, value: Boolean) =
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit()

    /** Splash fetches the remote config into preferences and, on first launch, opens the language screen. */
    @Test
    fun firstLaunchCopiesConfigAndOpensLanguage() {
        FirebaseRemoteConfig.setServerValuesForTest(mapOf("isShowIAP" to "false", "list_anime" to "[1]"))
        val splash = launch(SplashActivity::class.java)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.img_splash)!!.visibility)
        assertEquals(LanguageActivity::class.java.name, opened(splash))
        // FirebaseQuery now returns the seeded server values, which shows that Splash copied them
        // into preferences.
        assertFalse(FirebaseQuery.getIAP(splash))
        assertEquals("[1]", FirebaseQuery.getJsonArray(FirebaseQuery.LIST_ANIME, splash))
    }

    /** Consent asked and denied: the app still goes on from Splash. */
    @Test
    fun deniedConsentStillLeavesSplash() {
        // CHECK_COUNTRY "true" sends Splash through consent, and canRequestAds false stands for
        // the user's refusal.
        FirebaseRemoteConfig.setServerValuesForTest(mapOf(FirebaseQuery.CHECK_COUNTRY to "true"))
        UserMessagingPlatform.getConsentInformation(app).setCanRequestAdsForTest(false)
        assertEquals(LanguageActivity::class.java.name, opened(launch(SplashActivity::class.java)))
    }

    /** With isShowLanguage off a first launch opens Home; later launches open Home only after 500 ms. */
    @Test
    fun firstAndLaterLaunchBranches() {
        // With the language screen switched off, the first launch goes straight to Home.
        flag(FirebaseQuery.IS_SHOW_LANGUAGE, false)
        assertEquals(MainActivity::class.java.name, opened(launch(SplashActivity::class.java)))
        SharePreferUtils.putBoolean("KEY_FIRST_APP", false)
        // Pausing the choreographer keeps frame callbacks from running while the clock is moved.
        ShadowChoreographer.setPaused(true)
        val later = launch(SplashActivity::class.java)
        // After 400 ms nothing has started; 100 ms more reaches 500 ms, and Home opens.
        idle(400)
        assertNull(next(later))
        idle(100)
        assertEquals(MainActivity::class.java.name, opened(later))
    }

    /** Offline: the dialog shows, Retry opens Wi-Fi settings; back online it closes and the app goes on once. */
    @Test
    fun offlineStartThenBackOnline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Keeps the real network info so it can be restored after the offline part.
        val online = cm.activeNetworkInfo
        // A null active network makes Splash see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_retry)!!.tap()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(splash)!!.action)
        // Retry started only the Wi-Fi settings intent; nothing else follows while offline.
        assertNull(opened(splash))
        shadowOf(cm).setActiveNetworkInfo(online)
        // Calls onAvailable on every registered callback, as the platform does when a network
        // appears.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        controller.pause().resume()
        assertEquals(LanguageActivity::class.java.name, opened(splash))
        assertFalse(dialog.isShowing)
        // A null here shows the app went on only once, even though both the callback and the
        // resume could move it on.
        assertNull(next(splash))
    }

    /** Picking a flagged language and Done saves and applies it; first launch goes on to onboarding, Settings back to Home. */
    @Test
    fun chooseLanguage() {
        val language = launch(LanguageActivity::class.java)
        val rv = language.findViewById<RecyclerView>(R.id.rv_language)!!
        idle()
        // The third row is expected to be Czech, with its flag image bound.
        val row = rv.findViewHolderForAdapterPosition(2)!!.itemView
        assertNotNull(row.findViewById<ImageView>(R.id.img_language)!!.drawable)
        assertEquals("Čeština", row.findViewById<TextView>(R.id.tv_language)!!.text)
        row.tap()
        language.findViewById<View>(R.id.iv_done)!!.tap()
        assertEquals("cs", LanguageUtils.getLanguageCode())
        // Done both saves the code and applies it to the resources' configuration.
        assertEquals("cs", language.resources.configuration.locales[0].language)
        assertEquals(OnBoardingActivity::class.java.name, opened(language))

        val settings = launch(SettingsActivity::class.java)
        settings.findViewById<View>(R.id.btnChangeLanguageHeader)!!.tap()
        // Launches LanguageActivity with the very intent Settings produced, so the screen sees how
        // it was opened.
        val fromSettings = launch(LanguageActivity::class.java, next(settings))
        fromSettings.findViewById<View>(R.id.iv_done)!!.tap()
        val home = next(fromSettings)
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Checked with a bitwise and, since other flags may be set alongside NEW_TASK.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /** Three bound pages with indicator; Next moves on, Continue on the last page opens Home (through the interstitial). */
    @Test
    fun onboarding() {
        flag(FirebaseQuery.SHOW_ON_BOARD, true)
        val onBoarding = launch(OnBoardingActivity::class.java)
        idle()
        val pager = onBoarding.mBinding.vpOnBoarding
        // ViewPager2's first child is its inner RecyclerView; in page 0's layout, children 1 and 2
        // are the title and the content.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        assertEquals(app.getString(R.string.title_on_boarding_1), (page.getChildAt(1) as TextView).text)
        assertEquals(app.getString(R.string.content_on_boarding_1), (page.getChildAt(2) as TextView).text)
        assertEquals(3, onBoarding.mBinding.circleIndicator.childCount)
        assertEquals(View.GONE, onBoarding.mBinding.lnNative.visibility)
        val button = onBoarding.mBinding.tvNext
        // Touch events are dispatched instead of performClick, idling after each one so the posted
        // page changes run.
        fun press() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
            idle()
        }
        press()
        assertEquals(1, pager.currentItem)
        press()
        assertEquals(2, pager.currentItem)
        assertEquals(app.getString(R.string.text_continue), button.text)
        // The last page only relabels the button; nothing has been started yet.
        assertNull(next(onBoarding))
        press()
        // The third press, from the last page, opens Home.
        assertEquals(MainActivity::class.java.name, opened(onBoarding))
    }

    /** VIP buttons follow isShowIAP; share sends the link; rate opens the store for 4-5 stars, else thanks; feedback mails the text. */
    @Test
    fun settings() {
        // By default the VIP button is shown; the flag set to false below hides both VIP buttons.
        assertEquals(View.VISIBLE, launch(SettingsActivity::class.java).findViewById<View>(R.id.btnTryNow)!!.visibility)
        flag(FirebaseQuery.IS_SHOW_IAP, false)
        val settings = launch(SettingsActivity::class.java)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.btnTryNow)!!.visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.btnVipHeader)!!.visibility)
        // The expected store link is built from the package name.
        val link = "https://play.google.com/store/apps/details?id=${app.packageName}"

        settings.findViewById<View>(R.id.btnShareHeader)!!.tap()
        val chooser = next(settings)
        // Share wraps a send intent in a chooser; the inner intent carries the link as its text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(link, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Rates 5 and then 3 stars; the dialog closes in both cases.
        for (stars in listOf(5f, 3f)) {
            settings.findViewById<View>(R.id.btnRateHeader)!!.tap()
            val rate = ShadowDialog.getLatestDialog()
            rate.findViewById<RatingBar>(R.id.simpleRatingBar)!!.rating = stars
            rate.findViewById<View>(R.id.tv_rate_now)!!.tap()
            assertFalse(rate.isShowing)
        }
        // Only the 5-star pass opened the link; the 3-star pass started nothing and showed the
        // thank-you toast.
        assertEquals(link, next(settings).dataString)
        assertNull(next(settings))
        assertEquals(app.getString(R.string.text_thank_you), ShadowToast.getTextOfLatestToast())

        settings.findViewById<View>(R.id.btnFeedbackHeader)!!.tap()
        val feedback = ShadowDialog.getLatestDialog()
        feedback.findViewById<View>(R.id.btn_feedback)!!.tap()
        // Sending empty feedback starts no intent.
        assertNull(next(settings))
        feedback.findViewById<EditText>(R.id.edt_feedback)!!.setText("Great app")
        feedback.findViewById<View>(R.id.btn_feedback)!!.tap()
        val mail = next(settings)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // A bare mailto: data with the typed text in EXTRA_TEXT.
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Great app"))
    }

    /** Against the ad SDK stand-in, banner and native slots stay hidden and interstitial/open-ad callbacks go on at once. */
    @Test
    fun adsNeverBlock() {
        val activity = launch(SettingsActivity::class.java)
        val banner = FrameLayout(activity)
        val native = FrameLayout(activity)
        BannerMAX.getInstance().showBanner(activity, banner)
        NativeCenterMAX.getInstance().showNative(activity, native)
        InterInAppMAX.getInstance().loadInterstitial(activity)
        var openAdDone = false
        OpenAdMAX.getInstance().showOpenAds(activity) { openAdDone = true }
        idle()
        // The open-ad callback has already run after a single idle.
        assertTrue(openAdDone)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.GONE, native.visibility)
        var ran = false
        InterInAppMAX.getInstance().showInterstitial(activity) { ran = true }
        // The interstitial callback runs within the call itself, with no idle in between.
        assertTrue(ran)
    }
}
