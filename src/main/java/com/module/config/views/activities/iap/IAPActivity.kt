/*
 * Shows a purchase screen. It loads a banner image, registers a result callback with IAPUtils that
 * fills the price labels, and lets the user start a monthly subscription, a trial-year
 * subscription or a one-time purchase. The purchase setup starts from initViews and is released in
 * onDestroy, before the base teardown runs. A successful purchase restarts the app at
 * SplashActivity. The policy and terms buttons both open the same web page.
 */
package com.module.config.views.activities.iap

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.views.activities.splash.SplashActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.databinding.ActivityIapactivityBinding
import com.module.config.views.bases.ext.onClick
import com.module.max_configs.utils.IAPUtils
import com.module.max_configs.utils.IAPUtils.onResult
import com.module.max_configs.utils.PurchaseUtils

class IAPActivity: BaseActivity<ActivityIapactivityBinding>() {
    override fun getLayoutActivity(): Int {
        return R.layout.activity_iapactivity
    }

    override fun initViews() {
        super.initViews()
        Glide.with(this)
            .load(R.drawable.img_iap)
            .into(mBinding.icVipIap)
        // Prices arrive through the callbacks registered here and are written into the binding's
        // text views, so the labels stay unchanged until IAPUtils reports them.
        initPurchase()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.apply {
            btnBack.onClick {
                logEvents("CLICK_BACK_IAP")
                finish()
            }
            btnPayMonthly.onClick {
                logEvents("CLICK_MONTHLY_IAP")
                IAPUtils.getInstance().callSub(this@IAPActivity, PurchaseUtils.getIdMonth())
            }
            btnPayOnceTime.onClick {
                logEvents("CLICK_ONCE_TIME_IAP")
                IAPUtils.getInstance().callPurchase(
                    this@IAPActivity,
                    PurchaseUtils.getIdOneTime()
                )
            }
            btnTrial.onClick {
                logEvents("CLICK_TRIAL_IAP")
                IAPUtils.getInstance().callSub(this@IAPActivity, PurchaseUtils.getIdTrialYear())
            }
            btnPolicy.onClick {
                logEvents("CLICK_POLICY_IAP")
                policyApp(this@IAPActivity)
            }
            btnTermCondition.onClick {
                logEvents("CLICK_POLICY_IAP")
                policyApp(this@IAPActivity)
            }
        }

    }
    private fun initPurchase(){
        IAPUtils.getInstance().initPurchase(this, object : onResult {
            override fun onSuccess() {
                val intent = Intent(this@IAPActivity, SplashActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task,
                // including this screen, so Back cannot return here after a purchase.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            // The history, yearly-price, remove-ads and failure callbacks do nothing, so those
            // events change nothing on screen.
            override fun onHistory() {}

            override fun onPriceMonth(price: String) {
                mBinding.txtMonthPrice.text=price
            }
            override fun onPriceYear(price: String) { }
            override fun onPriceYearTrial(price: String) {
                // The label shows the trial string resource and then the price on its own line,
                // for example the trial text followed by "\n" and "$4.99".
                mBinding.txtTrial.text = "${getString(R.string._7_days_free_trial)} \n$price"
            }
            override fun onPriceOneTime(price: String) {
                mBinding.txtOncePrice.text=price
            }
            override fun onRemoveAds(price: String) {  }
            override fun onFail(error: String) {  }
        })
    }
    private fun policyApp(context: Context){
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://policy.example/privacy.txt")
            )
            // resolveActivity returns null when no installed app can view the link. In that case a
            // toast is shown instead of calling startActivity.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else Toast.makeText(
                context,
                "Don't have web application",
                Toast.LENGTH_SHORT
            ).show()
        } catch (ex: Exception) {
            // Any exception from building or starting the intent is only logged, and the screen
            // stays open.
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        IAPUtils.getInstance().onDestroyIAP()
        super.onDestroy()
    }
}
