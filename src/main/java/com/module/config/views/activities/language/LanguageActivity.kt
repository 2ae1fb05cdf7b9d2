/*
 * Lets the user choose the app language from a fixed list, then saves it and moves on. initViews
 * marks the saved code in the adapter and fills the list. The done button takes the adapter's
 * current selectedCode, stores it and applies it to this context. It then opens a screen based on
 * the OPEN_FROM_SETTINGS extra and closes itself.
 */
package com.module.config.views.activities.language

import android.content.Intent
import com.module.config.R
import com.module.config.databinding.ActivityLanguageBinding
import com.module.config.models.LanguageModel
import com.module.config.utils.LanguageUtils
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.activities.on_boarding.OnBoardingActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.onClick

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    /**
     * A single adapter lives as long as the activity and holds the selection that the done button
     * reads.
     */
    private val languageAdapter = LanguageAdapter()

    override fun getLayoutActivity(): Int {
        return R.layout.activity_language
    }

    override fun initViews() {
        super.initViews()
        // Set before submitData so the first bind already checks the saved language. With nothing
        // saved, the default "en" marks English.
        languageAdapter.selectedCode = LanguageUtils.getLanguageCode()
        // Each code is what Locale gets later. For example, picking Filipino saves "fil" and
        // setLocale builds Locale("fil"). Names are written in their own language, so the list
        // reads the same under any current locale.
        languageAdapter.submitData(
            listOf(
                LanguageModel("en", "English", R.drawable.ic_language_english),
                LanguageModel("hr", "Hrvatski", R.drawable.ic_language_croatia),
                LanguageModel("cs", "Čeština", R.drawable.ic_language_czech_republic),
                LanguageModel("nl", "Nederlands", R.drawable.ic_language_dutch),
                LanguageModel("fil", "Filipino", R.drawable.ic_language_filipino),
                LanguageModel("fr", "Français", R.drawable.ic_language_france),
                LanguageModel("de", "Deutsch", R.drawable.ic_language_german),
                LanguageModel("hi", "हिन्दी", R.drawable.ic_language_hindi),
                LanguageModel("in", "Bahasa Indonesia", R.drawable.ic_language_indonesian),
                LanguageModel("it", "Italiano", R.drawable.ic_language_italian),
                LanguageModel("ja", "日本語", R.drawable.ic_language_japan),
                LanguageModel("ko", "한국어", R.drawable.ic_language_korean),
                LanguageModel("ms", "Bahasa Melayu", R.drawable.ic_language_malay),
                LanguageModel("pl", "Polski", R.drawable.ic_language_polish),
                LanguageModel("pt", "Português", R.drawable.ic_language_portugal),
                LanguageModel("ru", "Русский", R.drawable.ic_language_russian),
                LanguageModel("sr", "Српски", R.drawable.ic_language_serbian),
                LanguageModel("es", "Español", R.drawable.ic_language_spanish),
                LanguageModel("sv", "Svenska", R.drawable.ic_language_swedish),
                LanguageModel("tr", "Türkçe", R.drawable.ic_language_turkish),
                LanguageModel("vi", "Tiếng Việt", R.drawable.ic_language_vietnamese),
            )
        )
        mBinding.rvLanguage.adapter = languageAdapter
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivDone.onClick {
            // The code is saved first because setLocale reads the language back from preferences,
            // not from the adapter.
            LanguageUtils.setLanguageCode(languageAdapter.selectedCode)
            LanguageUtils.setLocale(this@LanguageActivity)
            // From Settings the app restarts on MainActivity so every screen picks up the new
            // language; on first launch the user goes on to onboarding.
            if (intent.getBooleanExtra("OPEN_FROM_SETTINGS", false)) {
                val mainIntent = Intent(this@LanguageActivity, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so no
                // screen built with the old language stays behind MainActivity.
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(mainIntent)
            } else {
                startActivity(Intent(this@LanguageActivity, OnBoardingActivity::class.java))
            }
            // In the first-launch branch, finishing keeps this screen out of the back stack, so
            // Back from onboarding does not return here.
            finish()
        }
    }
}
