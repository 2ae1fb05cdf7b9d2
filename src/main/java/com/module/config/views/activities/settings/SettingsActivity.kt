/*
 * Settings screen that shows the VIP buttons only when a remote flag allows it, and sends each
 * header button to an analytics event and then to a screen, a share sheet or a dialog. The two
 * overrides split the work: initViews decides which VIP buttons are visible, and onClickViews
 * attaches every click handler through the binding.
 */
package com.module.config.views.activities.settings

import android.content.Intent
import com.module.config.R
import com.module.config.databinding.ActivitySettingsBinding
import com.module.config.utils.AppUtils
import com.module.config.views.activities.iap.IAPActivity
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.onClick
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.FeedbackDialog
import com.module.config.views.dialogs.RateAppDialog
import com.module.max_configs.query.FirebaseQuery

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    override fun getLayoutActivity() = R.layout.activity_settings
    override fun initViews() {
        super.initViews()
        // Both VIP entry points are shown or hidden together, so the purchase screen can be
        // reached from here only when FirebaseQuery.getIAP returns true.
        if (FirebaseQuery.getIAP(this)) {
            mBinding.btnVipHeader.visibleView()
            mBinding.btnTryNow.visibleView()
        } else {
            mBinding.btnVipHeader.goneView()
            mBinding.btnTryNow.goneView()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.apply {
            // Every handler logs its event name first and then acts, so the event is recorded even
            // if the action that follows fails.
            btnBack.onClick {
                logEvents("CLICK_BACK_SETTING")
                finish()
            }
            // btnTryNow and btnVipHeader log the same event name and open the same IAPActivity, so
            // analytics cannot tell these two buttons apart.
            btnTryNow.onClick {
                logEvents("CLICK_GET_VIP_SETTING")
                val intent = Intent(this@SettingsActivity, IAPActivity::class.java)
                startActivity(intent)
            }
            btnChangeLanguageHeader.onClick {
                logEvents("CLICK_CHANGE_LANGUAGE_SETTING")
                val intent = Intent(this@SettingsActivity, LanguageActivity::class.java)
                // The OPEN_FROM_SETTINGS extra is set to true, so the language screen receives a
                // flag that names settings as its caller.
                intent.putExtra("OPEN_FROM_SETTINGS", true)
                startActivity(intent)
            }
            btnVipHeader.onClick {
                logEvents("CLICK_GET_VIP_SETTING")
                val intent = Intent(this@SettingsActivity, IAPActivity::class.java)
                startActivity(intent)
            }
            btnShareHeader.onClick {
                logEvents("CLICK_SHARE_SETTING")
                // The store link is built at click time from this app's own packageName, so it
                // follows whatever application id the build uses.
                AppUtils.shareAppLink(
                    this@SettingsActivity,
                    "https://play.google.com/store/apps/details?id=${packageName}"
                )
            }
            btnRateHeader.onClick {
                logEvents("CLICK_RATE_SETTING")
                RateAppDialog(this@SettingsActivity).show()
            }
            btnFeedbackHeader.onClick {
                logEvents("CLICK_FEEDBACK_SETTING")
                FeedbackDialog(this@SettingsActivity).show()
            }
        }
    }
}
